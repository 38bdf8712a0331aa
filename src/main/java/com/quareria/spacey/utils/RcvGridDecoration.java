package com.quareria.spacey.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid gaps: each cell keeps hSpace px free on its right and vSpace px below, and the gaps are
 * painted in the given colour. A full-width row of a multi-column grid (a header) gets no gap.
 */
public class RcvGridDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    protected final int hSpace;
    protected final int vSpace;

    public RcvGridDecoration(int color, int hSpace, int vSpace) {
        paint.setColor(color);
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isFullRow(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, hSpace, vSpace);
        }
    }

    /** True for a cell spanning every column of a grid with more than one column. */
    protected static boolean isFullRow(View view, RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (!(manager instanceof GridLayoutManager) || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return false;
        }
        int spanCount = ((GridLayoutManager) manager).getSpanCount();
        return spanCount > 1 && ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize() == spanCount;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null || Color.alpha(paint.getColor()) == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            canvas.drawRect(left, top, child.getLeft(), bottom, paint);
            canvas.drawRect(child.getRight(), top, right, bottom, paint);
            canvas.drawRect(child.getLeft(), top, child.getRight(), child.getTop(), paint);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bottom, paint);
        }
    }
}
