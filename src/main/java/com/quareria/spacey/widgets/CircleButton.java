/*
 * Clips the whole button, background and text, to a centred circle rebuilt on each size change,
 * and fades the button while it is pressed.
 */
package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Round button: the background and text are clipped to the largest centred circle, and a
 * pressed button dims.
 */
public class CircleButton extends AppCompatButton {

    private final Path clip = new Path();

    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The radius is half the shorter side, so a 100 x 60 button gets a circle of radius 30
        // centred at (50, 30).
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping in draw() also covers the background, and restoreToCount undoes the clip for
        // whatever is drawn later on the canvas.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // View alpha fades everything at once, to 70% while pressed and back to full on release.
        setAlpha(pressed ? 0.7f : 1f);
    }
}
