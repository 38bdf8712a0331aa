/*
 * Sweeps a light band across the text by setting a gradient shader on the text paint and sliding
 * it with a local matrix each frame. The position comes from the clock, so no animation state is
 * stored. The gradient is cached and rebuilt only after a size change or a new text colour, and
 * frames keep coming only while the view is shown.
 */
package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a white shine that sweeps across it from left to right, over and over, while shown.
 */
public class ShineTextView extends AppCompatTextView {

    private static final long SWEEP_MS = 2000;

    private final Matrix matrix = new Matrix();
    private LinearGradient shine;
    private int shineBase;

    public ShineTextView(Context context) {
        this(context, null);
    }

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        if (width > 0) {
            int base = getCurrentTextColor();
            // The cached gradient depends on width and colour: onSizeChanged clears it, and
            // shineBase catches a colour change.
            if (shine == null || shineBase != base) {
                // A band one third of the width: text colour, white in the middle, text colour.
                shineBase = base;
                // Outside the band, CLAMP keeps the text colour, so only the band shines.
                shine = new LinearGradient(0, 0, width / 3f, 0, new int[]{base, Color.WHITE, base},
                        new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            }
            // phase runs from 0 to 1 every 2 seconds of uptime.
            float phase = (SystemClock.uptimeMillis() % SWEEP_MS) / (float) SWEEP_MS;
            // The offset runs from -width/3 to width, so for width 300 the band moves from -100 to
            // 300 and sits at 200 at phase 0.75.
            matrix.setTranslate(-width / 3f + phase * (width + width / 3f), 0);
            shine.setLocalMatrix(matrix);
            getPaint().setShader(shine);
        }
        super.onDraw(canvas);
        // Once hidden, the sweep halts until another draw happens.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shine = null;
    }
}
