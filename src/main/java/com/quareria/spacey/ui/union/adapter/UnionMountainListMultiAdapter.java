/*
 * Shows UnionMountainListModel.UnionMountainList.MountainsList.Mountains entries through
 * RcvMultiAdapter, each row drawn by one Rev_UnionMountainListView; UnionMountainTraceMultiAdapter
 * takes the same element type but a different row view.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.UnionMountainListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionMountainListView;

import java.util.ArrayList;

/**
 * 登山记录列表adaptor
 */

public class UnionMountainListMultiAdapter extends RcvMultiAdapter<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> {
    /**
     * The data parameter is typed ArrayList, so a plain List must be converted before it is passed
     * in.
     */
    public UnionMountainListMultiAdapter(Context context, ArrayList<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> data,
                                         Rev_UnionMountainListView.OnLogItemClickListener listener) {
        super(context, data);
        // The listener lives in the row view only; header views are cleared after it is
        // registered.
        addItemView(new Rev_UnionMountainListView(listener));
        clearHeaderViews();
    }
}
