// Stand-in for MPAndroidChart's BarChart: a working replacement that draws the bars it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends ChartView<BarData> {
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Widens the x range by half a bar at each end so the outer bars are shown whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float xPadding() {
        return fitBars ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean startAtZero() {
        return true;
    }

    /** Each bar spans barWidth around its x, from zero to y (scaled by the animation). */
    @Override
    protected void drawData(Canvas c) {
        float half = mData.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            Transformer t = getTransformer(set.getAxisDependency());
            for (BarEntry e : set.getValues()) {
                float left = t.pixelX(e.getX() - half);
                float right = t.pixelX(e.getX() + half);
                float top = t.pixelY(Math.max(e.getY(), 0f) * phaseY);
                float bottom = t.pixelY(Math.min(e.getY(), 0f) * phaseY);
                paint.setColor(set.getColor());
                c.drawRect(left, top, right, bottom, paint);
                if (e.getX() == highlightX) {
                    paint.setColor(Color.argb(set.getHighLightAlpha(), 0, 0, 0));
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        }
        drawValues(c);
    }
}
