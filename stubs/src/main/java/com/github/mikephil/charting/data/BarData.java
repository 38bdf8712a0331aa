// Stand-in for MPAndroidChart's BarData: the bar data sets of a bar chart, their bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.8f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** In x-axis units. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Places the i-th bars of all sets side by side as group i. Group i starts at
     * fromX + i * (groupSpace + sets * (barWidth + barSpace)); half the groupSpace comes before the
     * first bar, and each bar takes barSpace / 2 on either side. The entries' x values are rewritten.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<IBarDataSet> sets = getDataSets();
        int groups = 0;
        for (IBarDataSet set : sets) {
            groups = Math.max(groups, set.getValues().size());
        }
        float groupWidth = groupSpace + sets.size() * (barWidth + barSpace);
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : sets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getValues().size()) {
                    set.getValues().get(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
        }
        notifyDataChanged();
    }
}
