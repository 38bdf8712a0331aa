// Stand-in for MPAndroidChart's IBarDataSet: a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet extends IDataSet {
    @Override
    List<BarEntry> getValues();

    /** Alpha (0-255) of the dark cover over a touched bar. */
    int getHighLightAlpha();
}
