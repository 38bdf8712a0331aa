/*
 * Clips the whole image view, background and image, to a rounded rectangle that covers the view.
 * The clip path is rebuilt in pixels on each size change and applied around draw().
 */
package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image with rounded corners (8 dp radius); background and image are both clipped.
 */
public class RadiusImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 8f;

    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is fixed in dp, so at density 2.75 it is 22 px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, w, h);
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Wrapping draw() clips the background as well, and restoring to the saved count removes
        // the clip for whatever is drawn after this view.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
