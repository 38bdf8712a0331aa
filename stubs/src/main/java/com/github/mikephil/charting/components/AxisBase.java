// Stand-in for MPAndroidChart's AxisBase: an axis's range, label positions, grid and label formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter formatter;
    private int gridColor = Color.GRAY;
    private DashPathEffect gridDash;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMin;
    private boolean customMax;
    private float min;
    private float max = 1f;
    private float[] entries = new float[0];

    /** About count labels; with force, exactly count labels from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(1, count);
        forceLabels = force;
    }

    public void setAxisMinimum(float value) {
        customMin = true;
        min = value;
    }

    public void setAxisMaximum(float value) {
        customMax = true;
        max = value;
    }

    /** Labels go halfway between the label positions instead of on them. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** With granularity on, labels are never closer together than the granularity. */
    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setGranularity(float value) {
        granularity = value;
        granularityEnabled = true;
    }

    /** No limit lines are ever added, so there is nothing to draw behind or over the data. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDash;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (formatter == null) {
            formatter = new ValueFormatter() {
            };
        }
        return formatter;
    }

    public float getAxisMinimum() {
        return min;
    }

    public float getAxisMaximum() {
        return max;
    }

    /** Values at which labels (and grid lines) go, from the last calculate(). */
    public float[] getEntries() {
        return entries;
    }

    /** Takes the range from the data unless a minimum or maximum was set, then places the labels. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) {
            min = dataMin;
        }
        if (!customMax) {
            max = dataMax;
        }
        if (max <= min) {
            if (customMax && !customMin) {
                min = max - 1f;
            } else {
                max = min + 1f;
            }
        }
        float range = max - min;
        float interval;
        int count;
        float first;
        if (forceLabels) {
            count = labelCount;
            interval = count > 1 ? range / (count - 1) : range;
            first = min;
        } else {
            float raw = range / labelCount;
            if (granularityEnabled && raw < granularity) {
                raw = granularity;
            }
            // Rounded down to one significant digit (1.07 -> 1, 27 -> 20), never below the granularity.
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            interval = (float) (Math.floor(raw / magnitude) * magnitude);
            if (granularityEnabled && interval < granularity) {
                interval = granularity;
            }
            first = (float) (Math.ceil(min / interval) * interval);
            count = interval <= 0 ? 1 : (int) Math.min(1000, Math.floor((max - first) / interval + 1e-4) + 1);
        }
        if (centerAxisLabels && count > 1 && forceLabels) {
            count--;
        }
        entries = new float[Math.max(count, 0)];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = first + i * interval + (centerAxisLabels ? interval / 2f : 0f);
        }
    }
}
