package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One box of the verification-code input: start() makes a text cursor blink in it, remove() stops
 * it. The cursor is drawn in the text colour at the centre of the box.
 */
public class BlinkTextView extends AppCompatTextView {

    private static final long BLINK_MS = 500;

    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean blinking;
    private boolean cursorOn;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            cursorOn = !cursorOn;
            invalidate();
            postDelayed(this, BLINK_MS);
        }
    };

    public BlinkTextView(Context context) {
        this(context, null);
    }

    public BlinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the cursor blink; calling it again while blinking changes nothing. */
    public void start() {
        if (blinking) {
            return;
        }
        blinking = true;
        cursorOn = true;
        invalidate();
        postDelayed(blink, BLINK_MS);
    }

    /** Stops the blink and hides the cursor. */
    public void remove() {
        blinking = false;
        cursorOn = false;
        removeCallbacks(blink);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (blinking) {
            removeCallbacks(blink);
            postDelayed(blink, BLINK_MS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blinking && cursorOn) {
            cursorPaint.setColor(getCurrentTextColor());
            cursorPaint.setStrokeWidth(Math.max(2f, getTextSize() / 12f));
            float x = getWidth() / 2f;
            float half = getTextSize() / 2f;
            canvas.drawLine(x, getHeight() / 2f - half, x, getHeight() / 2f + half, cursorPaint);
        }
    }
}
