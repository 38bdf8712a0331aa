package com.quareria.spacey.rev.base;

import com.quareria.spacey.rev.holder.RcvHolder;

/**
 * One row type of a RcvMultiAdapter: its layout, which items it takes, and how it binds one.
 */
public abstract class RcvBaseItemView<T> {

    public RcvBaseItemView() {
    }

    /** Layout inflated for each row of this type. */
    public abstract int getItemViewLayoutId();

    /** True when this row type draws the given item; the adapter asks its row types in order. */
    public abstract boolean isForViewType(T item, int position);

    /** Fills the row's views from the item; position is the item's index in the data list. */
    public abstract void onBindView(RcvHolder holder, T itemData, int position);
}
