package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A moon whose dark part is a percentage: 0 is a full moon, 50 a half moon lit on the right, 100 a
 * new moon. The lit part is drawn in the light colour over a dim disc.
 */
public class MoonPhaseView extends View {

    private final Paint darkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path litPath = new Path();
    private final RectF disc = new RectF();
    private final RectF terminator = new RectF();
    private int darkPercent = 100;

    public MoonPhaseView(Context context) {
        this(context, null);
    }

    public MoonPhaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        darkPaint.setColor(Color.argb(60, 255, 255, 255));
        lightPaint.setColor(Color.WHITE);
    }

    public void setLightColor(int color) {
        lightPaint.setColor(color);
        invalidate();
    }

    /** Shows the moon with the given dark part, 0..100. */
    public void refrashMoon(int darkPercent) {
        this.darkPercent = Math.max(0, Math.min(100, darkPercent));
        invalidate();
    }

    /** Shows the moon of a point in the half month, given as its dark part 0..100. */
    public void setHalfMonthProgress(int progress) {
        refrashMoon(progress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets a 48 dp square.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx - getPaddingLeft(), cy - getPaddingTop());
        if (r <= 0) {
            return;
        }
        disc.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawOval(disc, darkPaint);
        float lit = 1f - darkPercent / 100f;
        if (lit <= 0f) {
            return;
        }
        if (lit >= 1f) {
            canvas.drawOval(disc, lightPaint);
            return;
        }
        // The right half is lit; the terminator is half an ellipse whose width shrinks to zero at
        // half moon. Above half it bulges to the left (more lit), below half to the right.
        float rx = r * Math.abs(2f * lit - 1f);
        terminator.set(cx - rx, cy - r, cx + rx, cy + r);
        litPath.reset();
        litPath.moveTo(cx, cy - r);
        litPath.arcTo(disc, -90f, 180f, false);
        litPath.arcTo(terminator, 90f, lit > 0.5f ? 180f : -180f, false);
        litPath.close();
        canvas.drawPath(litPath, lightPaint);
    }
}
