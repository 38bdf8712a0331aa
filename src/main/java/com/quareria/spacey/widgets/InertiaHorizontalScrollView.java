package com.quareria.spacey.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller with a softer glide: a fling keeps half its speed, so the rank cards drift
 * on by inertia instead of racing past.
 */
public class InertiaHorizontalScrollView extends HorizontalScrollView {

    private static final float FLING_FACTOR = 0.5f;

    public InertiaHorizontalScrollView(Context context) {
        this(context, null);
    }

    public InertiaHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    public void fling(int velocityX) {
        super.fling((int) (velocityX * FLING_FACTOR));
    }
}
