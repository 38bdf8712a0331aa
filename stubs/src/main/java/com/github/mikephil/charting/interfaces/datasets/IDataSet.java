// Stand-in for MPAndroidChart's data set interface: what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet {
    List<? extends Entry> getValues();

    String getLabel();

    int getColor();

    boolean isDrawValues();

    int getValueTextColor();

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float dp);

    YAxis.AxisDependency getAxisDependency();
}
