/*
 * Draws a ring of spokes whose brightness fades behind a current step. The tick runnable advances
 * that step every 80 ms, redraws and posts itself again, so one turn takes 12 × 80 = 960 ms.
 * updateSpinning starts or stops the loop whenever attachment or visibility changes. The spinning
 * flag keeps it from being posted twice.
 */
package com.quareria.spacey.rev.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Load-more spinner of the rev list footer: twelve spokes whose bright end turns while the view
 * is shown, and stops when it is hidden or detached.
 */
public class RcvLoadingView extends View {

    private static final int SPOKES = 12;
    private static final long FRAME_MS = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;
    private boolean spinning;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The step wraps around within 0..11.
            step = (step + 1) % SPOKES;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public RcvLoadingView(Context context) {
        this(context, null);
    }

    public RcvLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets a 24 dp square.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        // resolveSize lets an exact size from the layout win and caps the 24 dp size at an at-most
        // limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the smaller side, so the spokes fit a non-square view.
        float radius = Math.min(cx, cy);
        if (radius <= 0) {
            return;
        }
        // The stroke width scales with the view: a 24-pixel radius gives 4-pixel spokes.
        paint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < SPOKES; i++) {
            // The spoke at the current step is brightest; the ones behind it fade out.
            int age = (step - i + SPOKES) % SPOKES;
            paint.setAlpha(255 - age * 200 / SPOKES);
            canvas.save();
            canvas.rotate(i * 360f / SPOKES, cx, cy);
            // Each spoke runs from half to nine tenths of the radius, and the canvas is rotated
            // 30° per spoke.
            canvas.drawLine(cx, cy - radius * 0.5f, cx, cy - radius * 0.9f, paint);
            canvas.restore();
        }
    }

    private void updateSpinning() {
        boolean shouldSpin = isAttachedToWindow() && isShown();
        // Returning when nothing changed keeps repeated visibility callbacks from restarting the
        // timing.
        if (shouldSpin == spinning) {
            return;
        }
        spinning = shouldSpin;
        // Removing before posting keeps at most one tick queued.
        removeCallbacks(tick);
        if (spinning) {
            postDelayed(tick, FRAME_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSpinning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is cleared as well, so a later attach goes through updateSpinning and starts
        // the loop again.
        spinning = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateSpinning();
    }
}
