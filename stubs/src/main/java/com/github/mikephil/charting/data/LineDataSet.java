// Stand-in for MPAndroidChart's LineDataSet: one series drawn as a line with optional circles at its points.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private int circleColor = Color.WHITE;
    private int fillColor = ColorTemplate.getHoloBlue();
    private int fillAlpha = 64;
    private int highLightColor = Color.RED;
    private float lineWidth = Utils.convertDpToPixel(1f);
    private float circleRadius = Utils.convertDpToPixel(3f);
    private boolean drawCircleHole = true;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** Fill colour and alpha of the area under the line, which is drawn only when filling is on (never here). */
    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    /**
     * The width is converted to pixels as given, while MPAndroidChart first clamps it to the range
     * 0 to 10 dp.
     */
    public void setLineWidth(float dp) {
        lineWidth = Utils.convertDpToPixel(dp);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Any radius is taken here, while MPAndroidChart ignores a radius below 1 dp and logs an
     * error.
     */
    public void setCircleRadius(float dp) {
        circleRadius = Utils.convertDpToPixel(dp);
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }
}
