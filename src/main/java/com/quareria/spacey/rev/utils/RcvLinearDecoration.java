/*
 * Reserves a gap of size pixels after every row except the last, below rows in a vertical list or
 * to the right in a horizontal one, and paints that gap with the paint's colour. getItemOffsets
 * makes the space, and onDraw fills it behind the rows. Any orientation value other than VERTICAL
 * is treated as horizontal.
 */
package com.quareria.spacey.rev.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of the given colour and thickness (px) between the rows of a linear list;
 * orientation is LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0).
 */
public class RcvLinearDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final int orientation;

    public RcvLinearDecoration(int color, int size, int orientation) {
        paint.setColor(color);
        this.size = size;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item gets no gap, and neither does a view without an adapter position, such as
        // one being removed: with 5 items, only positions 0 to 3 get a divider.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The row's translation is added so the divider moves with a row while it
                // animates.
                float top = child.getBottom() + child.getTranslationY();
                // The divider spans the list's width inside its left and right padding.
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                float left = child.getRight() + child.getTranslationX();
                // The divider spans the list's height inside its top and bottom padding.
                canvas.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
