/*
 * Shows a drawable scaled to fit and centred, then lets touch gestures zoom and pan it through two
 * matrices. base holds the fit worked out in fit(), and user holds every pinch, drag and double
 * tap on top of it; their product is what the view draws. Each gesture changes user and then calls
 * apply(), which pulls the image back so it fills the view along any axis where it is larger and
 * centres it where it is smaller. A new drawable or a new view size resets both matrices, so any
 * zoom is lost.
 */
package com.quareria.spacey.widgets.movescaleimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that fits the view at first and can be zoomed by pinching (1x to 4x), moved by dragging
 * while zoomed, and toggled between 1x and 2x by a double tap.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * Maps the drawable's own pixels to its fitted place in the view; only fit() sets it.
     */
    private final Matrix base = new Matrix();
    /**
     * Zoom and pan added by gestures, applied after base; its x scale is the zoom level relative
     * to the fitted size.
     */
    private final Matrix user = new Matrix();
    private final Matrix shown = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to the superclass because this class's setScaleType ignores every type, and the
        // image matrix only takes effect in MATRIX mode.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the distance since the last scroll event, measured as old minus
                // new, so they are negated to make the image follow the finger; apply() then stops
                // it at the edges.
                user.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = currentScale();
                // Above 1x the factor 1/scale brings the zoom back to exactly 1x, and at 1x the
                // factor 2 doubles it around the tapped point. The 1.01 margin keeps float drift
                // just above 1 from counting as zoomed.
                zoomBy(scale > 1.01f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onTouchEvent consumes every event once a drawable is set, so a confirmed single
                // tap is turned into a click here to keep click listeners working.
                return performClick();
            }
        });
    }

    private float currentScale() {
        float[] values = new float[9];
        user.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float fx, float fy) {
        // The product is clamped to 1..MAX_SCALE and f is the step that reaches it: at 3x a factor
        // of 2 gives target 4 and f 4/3; at 1x a factor of 0.5 gives target 1 and f 1.
        float target = Math.max(1f, Math.min(MAX_SCALE, currentScale() * factor));
        float f = target / currentScale();
        user.postScale(f, f, fx, fy);
        apply();
    }

    /** Keeps the image covering the view where it can, and centred where it is smaller. */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        shown.set(base);
        shown.postConcat(user);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        shown.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // Example along x with a view 1000 px wide: an image 800 wide at left 50 moves by 50, so
        // it is centred at left 100; one 2000 wide at left 20 moves by -20; one 2000 wide whose
        // right edge is at 900 moves by 100.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // The correction goes into user as well, so the next gesture starts from the corrected
        // position instead of snapping back.
        user.postTranslate(dx, dy);
        shown.postTranslate(dx, dy);
        setImageMatrix(shown);
    }

    private void fit() {
        if (base == null) {
            return; // called from ImageView's constructor, before this view's fields are set
        }
        Drawable d = getDrawable();
        base.reset();
        user.reset();
        // Without a drawable, a laid-out size or a positive intrinsic size there is nothing to
        // fit, so the identity matrix is shown.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            setImageMatrix(base);
            return;
        }
        // CENTER scales uniformly until the whole drawable fits inside the view and centres it;
        // this is the 1x state.
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Zooming needs the matrix scale type; others are ignored.
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The pinch detector sees every event, but the drag and tap detector is skipped while a
        // pinch is in progress, so two fingers don't also pan the image.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (getParent() != null) {
            // While the image is zoomed, the parent is asked not to intercept, so drags pan the
            // image; at 1x the parent may take them.
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1.01f);
        }
        return true;
    }
}
