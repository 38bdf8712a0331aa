/*
 * Shows UnionSoreDataModel.HwWorkOutData.UserWorkouts entries through RcvMultiAdapter, each row
 * drawn by one Rev_UnionScoreListView that keeps the caller's click listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.UnionSoreDataModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionScoreListView;

import java.util.List;

/**
 * 积分详情列表 adaptor
 */

public class UnionScoreListAdapter extends RcvMultiAdapter<UnionSoreDataModel.HwWorkOutData.UserWorkouts> {
    /**
     * UnionWatchBrandListAdapter reads Devices from the same HwWorkOutData model, but this adapter
     * takes its UserWorkouts list.
     */
    public UnionScoreListAdapter(Context context, List<UnionSoreDataModel.HwWorkOutData.UserWorkouts> data,
                                Rev_UnionScoreListView.OnItemClickListener listener) {
        super(context, data);
        addItemView(new Rev_UnionScoreListView(listener));
        // Header views are cleared after the row view is added.
        clearHeaderViews();
    }
}
