/*
 * Holds one child view per adapter row, of which only the row at index current is visible, and
 * rolls to the next row on a repeating timer posted to the view's own message queue. The adapter
 * calls rebuild() whenever its data changes, which recreates all rows and restarts the timer if
 * auto play was on. The timer is removed on detach and posted again on attach while auto play is
 * set.
 */
package com.quareria.spacey.widgets.textbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.quareria.spacey.widgets.textbanner.adapter.TextBannerCustomAdapter;

/**
 * Vertical rolling text: shows one row of its adapter at a time and, once auto play is started,
 * rolls the next row up from below every few seconds, wrapping around to the first.
 */
public class TextBanner extends FrameLayout {

    private static final long INTERVAL_MS = 3000;
    private static final long ROLL_MS = 400;

    private TextBannerCustomAdapter adapter;
    private int current;
    private boolean autoPlay;

    /**
     * Posts itself again after every roll, so a single post keeps the banner rolling until
     * removeCallbacks stops it.
     */
    private final Runnable rollNext = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TextBannerCustomAdapter adapter) {
        this.adapter = adapter;
        // The adapter must not be null here, because setDataObserver is called on it before
        // rebuild runs.
        adapter.setDataObserver(this::rebuild);
        rebuild();
    }

    /** Starts rolling through the rows; with fewer than two rows nothing rolls. */
    public void startAutoPlay() {
        autoPlay = true;
        // Removing first keeps repeated calls from stacking several timers, so a rebuild that
        // leaves one row or none also stops the rolling.
        removeCallbacks(rollNext);
        if (getChildCount() > 1) {
            postDelayed(rollNext, INTERVAL_MS);
        }
    }

    private void rebuild() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        // Keeps the visible index valid after the list shrinks: for example, current 4 with 3 rows
        // falls back to row 0.
        if (current >= count) {
            current = 0;
        }
        for (int i = 0; i < count; i++) {
            View row = adapter.getView(this, i);
            row.setVisibility(i == current ? VISIBLE : GONE);
            addView(row);
        }
        if (autoPlay) {
            startAutoPlay();
        }
    }

    private void showNext() {
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        View out = getChildAt(current);
        // Wraps around: with 3 rows, index 2 is followed by 0.
        current = (current + 1) % count;
        View in = getChildAt(current);
        // The outgoing row slides up by its own height while the incoming one slides from one
        // height below into place; a ViewGroup keeps drawing a child while its animation runs,
        // even after it is set GONE.
        out.startAnimation(roll(0f, -1f));
        out.setVisibility(GONE);
        in.setVisibility(VISIBLE);
        in.startAnimation(roll(1f, 0f));
    }

    private static Animation roll(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ROLL_MS);
        return animation;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(rollNext);
        super.onDetachedFromWindow();
    }
}
