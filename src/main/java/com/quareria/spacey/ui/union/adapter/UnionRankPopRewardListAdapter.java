/*
 * Shows RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals entries through
 * RcvMultiAdapter, each row drawn by one Rev_UnionPopWindowRewardListView holding the caller's
 * listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionPopWindowRewardListView;

import java.util.List;

/**
 * 组队PopWindow 奖项列表
 */

public class UnionRankPopRewardListAdapter extends RcvMultiAdapter<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals> {
    /**
     * The element type sits one level below UnionRankRewardListAdapter's EventLevels, so this
     * adapter receives the medals of a single level.
     */
    public UnionRankPopRewardListAdapter(Context context, List<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals> data,
                                         Rev_UnionPopWindowRewardListView.OnItemClickListener listener) {
        super(context, data);
        addItemView(new Rev_UnionPopWindowRewardListView(listener));
        // Header views are cleared after the only row view this constructor registers.
        clearHeaderViews();
    }
}
