// Stand-in for MPAndroidChart's XAxisRenderer: draws the x-axis labels; subclasses can draw each label their own way.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected XAxis mXAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** One label per axis entry, below the data area (or above it for a TOP axis), offset by the axis's y offset. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        RectF r = mViewPortHandler.getContentRect();
        // Every position other than BOTTOM is drawn above the content area, with the label's
        // bottom on the point, while MPAndroidChart places its inside and both-sided positions
        // differently.
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? r.bottom + mXAxis.getYOffset() : r.top - mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        float[] entries = mXAxis.getEntries();
        for (int i = 0; i < entries.length; i++) {
            float x = mTrans.pixelX(entries[i]);
            if (x < r.left - 0.5f || x > r.right + 0.5f) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(entries[i], mXAxis);
            if (mXAxis.isAvoidFirstLastClippingEnabled() && (i == 0 || i == entries.length - 1)) {
                float half = mAxisLabelPaint.measureText(label) / 2f;
                x = Math.max(r.left + half, Math.min(r.right - half, x));
            }
            // The angle here is always 0, while MPAndroidChart passes the axis's label rotation
            // angle.
            drawLabel(c, label, x, y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
