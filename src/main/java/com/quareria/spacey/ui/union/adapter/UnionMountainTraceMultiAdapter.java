/*
 * Shows UnionMountainListModel.UnionMountainList.MountainsList.Mountains entries through
 * RcvMultiAdapter with Rev_UnionMountainTraceView rows, the same data
 * UnionMountainListMultiAdapter draws with a different view.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.UnionMountainListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionMountainTraceView;

import java.util.List;

/**
 * 登山足迹adaptor
 */

public class UnionMountainTraceMultiAdapter extends RcvMultiAdapter<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> {

    /**
     * Takes any List, unlike UnionMountainListMultiAdapter, which requires an ArrayList of the
     * same elements.
     */
    public UnionMountainTraceMultiAdapter(Context context, List<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> data,
                                          Rev_UnionMountainTraceView.OnLogItemClickListener listener) {
        super(context, data);
        // No clearHeaderViews call follows here, so any header views held by the base class stay
        // in place.
        addItemView(new Rev_UnionMountainTraceView(listener));
    }
}
