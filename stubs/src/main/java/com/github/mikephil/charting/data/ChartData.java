// Stand-in for MPAndroidChart's ChartData: the data sets of one chart and the bounds of their values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    private final List<T> dataSets;
    private float xMin;
    private float xMax;
    private final float[] yMin = new float[2];
    private final float[] yMax = new float[2];
    private int entryCount;

    protected ChartData(List<T> dataSets) {
        // The list is copied, so sets added to or removed from the caller's list afterwards are
        // not seen, while MPAndroidChart's ChartData keeps the caller's list itself.
        this.dataSets = new ArrayList<>(dataSets);
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float dp) {
        for (T set : dataSets) {
            set.setValueTextSize(dp);
        }
    }

    /** Recomputes the value bounds after entries changed. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin[0] = yMin[1] = Float.MAX_VALUE;
        yMax[0] = yMax[1] = -Float.MAX_VALUE;
        entryCount = 0;
        for (T set : dataSets) {
            int side = set.getAxisDependency().ordinal();
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin[side] = Math.min(yMin[side], e.getY());
                yMax[side] = Math.max(yMax[side], e.getY());
                entryCount++;
            }
        }
    }

    public int getEntryCount() {
        return entryCount;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** An axis no data set depends on takes the other axis's bounds. */
    public float getYMin(YAxis.AxisDependency axis) {
        int side = axis.ordinal();
        return yMin[side] != Float.MAX_VALUE ? yMin[side] : yMin[1 - side];
    }

    public float getYMax(YAxis.AxisDependency axis) {
        int side = axis.ordinal();
        return yMax[side] != -Float.MAX_VALUE ? yMax[side] : yMax[1 - side];
    }
}
