/*
 * Shows RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels entries through
 * RcvMultiAdapter, with one Rev_UnionRankRewardListView drawing each row and forwarding taps to
 * the caller.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankRewardListView;

import java.util.List;

/**
 * 组队首页奖励列表
 */

public class UnionRankRewardListAdapter extends RcvMultiAdapter<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels> {
    /**
     * The caller's list goes directly to the base class, and the listener goes only to the row
     * view; the adapter keeps no fields.
     */
    public UnionRankRewardListAdapter(Context context, List<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels> data,
                                      Rev_UnionRankRewardListView.OnItemClickListener listener) {
        super(context, data);
        addItemView(new Rev_UnionRankRewardListView(listener));
        // Header views are cleared once the row view is in place.
        clearHeaderViews();
    }
}
