// Stand-in for MPAndroidChart's LineChart: a working replacement that draws the lines it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends ChartView<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0f;
    }

    @Override
    protected boolean startAtZero() {
        return false;
    }

    /**
     * Joins each set's entries in order with a line, then circles at the points. The animation
     * draws the first phaseX share of the points, with y scaled by phaseY.
     */
    @Override
    protected void drawData(Canvas c) {
        Entry highlighted = null;
        LineDataSet highlightedSet = null;
        for (LineDataSet set : mData.getDataSets()) {
            Transformer t = getTransformer(set.getAxisDependency());
            List<Entry> values = set.getValues();
            // Entries are always joined with straight segments and nothing is filled under the
            // line, unlike MPAndroidChart's line renderer, which draws cubic, stepped or filled
            // lines when the data set asks for them.
            int count = (int) Math.ceil(values.size() * phaseX);
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = values.get(i);
                float x = t.pixelX(e.getX());
                float y = t.pixelY(e.getY() * phaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                if (highlighted == null && e.getX() == highlightX) {
                    highlighted = e;
                    highlightedSet = set;
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            c.drawPath(path, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    Entry e = values.get(i);
                    float x = t.pixelX(e.getX());
                    float y = t.pixelY(e.getY() * phaseY);
                    paint.setColor(set.getCircleColor());
                    c.drawCircle(x, y, set.getCircleRadius(), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        c.drawCircle(x, y, set.getCircleRadius() / 2f, paint);
                    }
                }
            }
        }
        if (highlighted != null) {
            Transformer t = getTransformer(highlightedSet.getAxisDependency());
            RectF r = getViewPortHandler().getContentRect();
            float x = t.pixelX(highlighted.getX());
            float y = t.pixelY(highlighted.getY() * phaseY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(1f));
            paint.setColor(highlightedSet.getHighLightColor());
            c.drawLine(x, r.top, x, r.bottom, paint);
            c.drawLine(r.left, y, r.right, y, paint);
        }
        drawValues(c);
    }
}
