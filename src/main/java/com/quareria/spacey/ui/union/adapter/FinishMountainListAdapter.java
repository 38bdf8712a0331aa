/*
 * Shows FinishedUserMountainsListModel.FinishedUserMountainsList.FinishedUserMountains entries
 * through RcvMultiAdapter, where one Rev_FinishMountainListView draws every row and forwards taps
 * to the supplied listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.FinishedUserMountainsListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_FinishMountainListView;

import java.util.List;

/**
 * 我的攀登  完成历史adaptor
 */

public class FinishMountainListAdapter  extends RcvMultiAdapter<FinishedUserMountainsListModel.FinishedUserMountainsList.FinishedUserMountains> {
    public FinishMountainListAdapter(Context context, List<FinishedUserMountainsListModel.FinishedUserMountainsList.FinishedUserMountains> data,
                                     Rev_FinishMountainListView.OnLogItemClickListener listener) {
        // The caller's list is handed to the base class as is; this adapter adds no state of its
        // own.
        super(context, data);
        // The row view is registered before clearHeaderViews runs, and the listener reaches
        // callers only through it.
        addItemView(new Rev_FinishMountainListView(listener));
        clearHeaderViews();
    }
}
