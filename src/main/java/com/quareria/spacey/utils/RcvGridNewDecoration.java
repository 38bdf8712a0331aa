package com.quareria.spacey.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid gaps only between cells: hSpace px between columns, shared so that every column keeps the
 * same width, and vSpace px between rows; no gap on the outer edges. Gaps are painted like
 * RcvGridDecoration's.
 */
public class RcvGridNewDecoration extends RcvGridDecoration {

    public RcvGridNewDecoration(int color, int hSpace, int vSpace) {
        super(color, hSpace, vSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || isFullRow(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = 1;
        int column = 0;
        int row = position;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
            row = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        }
        outRect.left = column * hSpace / spanCount;
        outRect.right = hSpace - (column + 1) * hSpace / spanCount;
        outRect.top = row > 0 ? vSpace : 0;
        outRect.bottom = 0;
    }
}
