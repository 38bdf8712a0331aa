/*
 * Draws the rows of an adapter around a fractional scroll position measured in rows, with the row
 * nearest to it in the middle and the others fading with distance. A drag changes that position
 * directly. On release a ValueAnimator slides it to a whole row, chosen from the fling speed or
 * from the tapped row. When the animation ends the index is wrapped into range and passed to the
 * listener. Only one settle animation runs at a time, and a new touch, a new settle,
 * setCurrentItem or detaching cancels the running one without reporting it.
 */
package com.quareria.spacey.widgets.wheelview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.quareria.spacey.widgets.wheelview.adapter.ArrayWheelAdapter;
import com.quareria.spacey.widgets.wheelview.listener.OnItemSelectedListener;

/**
 * A picker wheel showing five rows with the selected one in the middle between two lines. It is
 * dragged or flung up and down, or a row is tapped, and it then settles on one row and tells the
 * listener that row's index. setCurrentItem moves it without telling the listener. A cyclic wheel
 * wraps from the last row to the first; a non-cyclic one stops at both ends.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Height of one row in pixels; every conversion between pixels and rows uses it.
     */
    private final float itemHeight;
    private final int touchSlop;

    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    /** Scroll position in rows; the row nearest to it is in the middle. */
    private float position;

    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.9f);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        // Example: 18sp at a scaled density of 2 gives 36 px text and rows 79.2 px high.
        itemHeight = textSize * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Snaps a fractional position to a whole row inside the new list: position 7.4 with 5
        // items becomes 4, and with no items it becomes 0.
        position = clampIndex(Math.round(position));
        // Layout is requested because the measured width depends on the widest item.
        requestLayout();
        invalidate();
    }

    /** Moves the wheel to the row without telling the listener. */
    public void setCurrentItem(int index) {
        cancelSettle();
        position = clampIndex(index);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        return count() == 0 ? 0 : Math.max(0, Math.min(count() - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        // One row height is added to the widest text as horizontal margin, and the height fits
        // exactly five rows.
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + (int) itemHeight;
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, linePaint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, linePaint);
        int n = count();
        if (n == 0) {
            return;
        }
        // Example: position 2.25 gives first 2 and fraction 0.25, so row 2 is drawn a quarter row
        // above the centre and row 3 three quarters of a row below it.
        int first = (int) Math.floor(position);
        float fraction = position - first;
        int half = VISIBLE_ITEMS / 2;
        // k runs from -3 to 3, one row beyond each side of the five visible ones, so rows sliding
        // in at the top and bottom edges are drawn while the wheel moves.
        for (int k = -half - 1; k <= half + 1; k++) {
            int index = first + k;
            if (cyclic) {
                // floorMod keeps negative indexes in range: index -1 with 5 items is row 4.
                index = Math.floorMod(index, n);
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = cy + (k - fraction) * itemHeight;
            float distance = Math.abs(y - cy);
            Paint paint = distance < itemHeight / 2 ? centerPaint : outerPaint;
            // Alpha falls linearly from 255 at the centre to 0 three rows away, so a row one row
            // from the centre gets 170.
            paint.setAlpha((int) (255 * Math.max(0f, 1f - distance / (itemHeight * (half + 1)))));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent moves the baseline so the text is centred
            // vertically on y.
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running settle where it is, without reporting it, so the finger catches
                // the wheel in mid-motion.
                cancelSettle();
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Once the wheel is touched, the parent must not take vertical moves away from
                    // it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger down lowers the position, bringing earlier rows into the
                    // middle; a 40 px move with 80 px rows shifts it by half a row.
                    position -= (event.getY() - lastY) / itemHeight;
                    if (!cyclic) {
                        position = Math.max(0, Math.min(count() - 1, position));
                    }
                    invalidate();
                }
                // lastY is also updated before dragging starts, so the distance moved inside the
                // touch slop is not added to the position.
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity is in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    // A fling carries on for about a third of a second at its speed.
                    float target = position - velocityTracker.getYVelocity() / itemHeight * 0.3f;
                    // Example: an upward fling at -1000 px/s with 80 px rows puts the target 3.75
                    // rows past the current position before rounding.
                    settleTo(Math.round(target));
                } else {
                    // A tap on a row above or below the middle brings that row to the middle.
                    settleTo(Math.round(position) + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                    // The tap above rounds its distance from the centre to whole rows, so a tap
                    // 1.6 rows below the centre brings the row two below into the middle. Touches
                    // are all consumed, so the tap is also reported as a click.
                    performClick();
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still settles on the nearest row and reports it.
                settleTo(Math.round(position));
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            // Listeners are removed first because cancel() also ends the animation, and the end
            // listener would otherwise jump to the target and report it.
            settleAnimator.removeAllListeners();
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void settleTo(int target) {
        cancelSettle();
        int n = count();
        if (!cyclic) {
            // A non-cyclic wheel cannot settle past either end, while a cyclic target may lie
            // outside 0..n-1 and is wrapped only when the animation ends.
            target = clampIndex(target);
        }
        final int finalTarget = target;
        // 150 ms plus 100 ms per row to travel, capped at 600 ms: 2.4 rows take 390 ms, and five
        // or more rows take 600 ms.
        long duration = (long) Math.min(600, 150 + 100 * Math.abs(target - position));
        settleAnimator = ValueAnimator.ofFloat(position, target);
        settleAnimator.setDuration(duration);
        settleAnimator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settleAnimator = null;
                // Wrapping changes the number but not the row shown: target -2 with 5 items
                // becomes 3. Every settle ends with a report, even one to the row already in the
                // middle.
                int index = Math.floorMod(finalTarget, n);
                position = index;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            }
        });
        settleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation so that no listener call arrives after the view has left the window.
        cancelSettle();
        super.onDetachedFromWindow();
    }
}
