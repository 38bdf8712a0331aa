/*
 * Keeps its own copy of the items and a list of header views, and lays them out with the headers
 * first and the data after them, so every data index is the adapter position minus the header
 * count. A header's view type is HEADER_TYPE_BASE plus its header index, and a row's view type is
 * its index in itemViews. onCreateViewHolder and onBindViewHolder decode these types again.
 * Headers are stretched across the row for grid and staggered layouts. The optional entry
 * animation runs at most once per position until refreshDatas resets the counter.
 */
package com.quareria.spacey.rev.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with header views on top and one or more row types. Each row's type is the
 * first registered item view whose isForViewType takes the item.
 */
public class RcvMultiAdapter<T> extends RecyclerView.Adapter<RcvHolder> {

    /**
     * Header types start this high so they cannot collide with row types, which are small
     * itemViews indexes; the second header, for example, gets type 100001.
     */
    private static final int HEADER_TYPE_BASE = 100000;

    /**
     * Holds a copy of the caller's list, so later changes to that list only show through
     * refreshDatas or addDatas.
     */
    private final List<T> mDatas = new ArrayList<>();
    private final List<RcvBaseItemView<T>> itemViews = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();
    private boolean itemShowingAnim;
    /**
     * Highest adapter position that has already been animated; rows at or below it appear without
     * the fade, so scrolling back up does not replay it. -1 means none yet.
     */
    private int lastAnimatedPosition = -1;

    /** The context is the caller's; rows are inflated with the list's own context. */
    public RcvMultiAdapter(Context context, List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    /** Registers a row type; earlier types are asked first. */
    public void addItemView(RcvBaseItemView<T> itemView) {
        itemViews.add(itemView);
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void clearHeaderViews() {
        headerViews.clear();
        notifyDataSetChanged();
    }

    /** Rows fade and slide in the first time they are shown. */
    public void enableItemShowingAnim(boolean enable) {
        itemShowingAnim = enable;
    }

    /** Replaces the data (null empties the list) and redraws. */
    public void refreshDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // The list starts over, so the entry animation may run again from the top.
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Appends a page of data. */
    public void addDatas(List<T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Counts headers as well: with 2 headers and 10 items, the new rows are inserted from
        // position 12.
        int start = headerViews.size() + mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // With 3 headers, positions 0 to 2 are headers and position 3 is data index 0.
            return HEADER_TYPE_BASE + position;
        }
        int dataPosition = position - headerViews.size();
        T item = mDatas.get(dataPosition);
        for (int i = 0; i < itemViews.size(); i++) {
            if (itemViews.get(i).isForViewType(item, dataPosition)) {
                return i;
            }
        }
        // An item that no registered row type takes makes layout throw; registering a row type
        // that takes everything last avoids this.
        throw new IllegalStateException("No item view takes the item at position " + dataPosition);
    }

    @NonNull
    @Override
    public RcvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE_BASE) {
            View header = headerViews.get(viewType - HEADER_TYPE_BASE);
            // A header view is reused across holders, and a View may have only one parent, so it
            // is detached from the old one before a new holder wraps it.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new RcvHolder(header);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(itemViews.get(viewType).getItemViewLayoutId(), parent, false);
        return new RcvHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RcvHolder holder, int position) {
        if (position < headerViews.size()) {
            return;
        }
        int dataPosition = position - headerViews.size();
        // The holder's view type is the itemViews index that getItemViewType chose, so the same
        // row type that matched the item also binds it.
        itemViews.get(holder.getItemViewType()).onBindView(holder, mDatas.get(dataPosition), dataPosition);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            // The previous lookup is kept, so data rows keep their span sizes while headers take
            // the whole span count.
            GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers take a whole row.
                    return position < headerViews.size() ? grid.getSpanCount() : rows.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RcvHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (position < headerViews.size()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // A staggered grid has no span lookup, so its headers are made full width through
            // their layout params when they attach.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        // Only positions beyond the last animated one fade in, so the animation runs once per
        // position while scrolling down.
        if (itemShowingAnim && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            View view = holder.itemView;
            view.setAlpha(0f);
            // The row starts 24 dp below its place and transparent, then slides up and fades in
            // over 300 ms.
            view.setTranslationY(view.getResources().getDisplayMetrics().density * 24);
            view.animate().alpha(1f).translationY(0f).setDuration(300).start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RcvHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancelling and resetting here keeps a recycled view from reappearing half faded or
        // offset if it left the screen mid-animation.
        holder.itemView.animate().cancel();
        holder.itemView.setAlpha(1f);
        holder.itemView.setTranslationY(0f);
    }
}
