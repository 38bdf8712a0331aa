/*
 * Shows RankCompetitionListModel.RankCompetitionList.Events entries through RcvMultiAdapter,
 * drawing each with one Rev_UnionRankCListView that carries the caller's click listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankCListView;

import java.util.List;

/**
 * 组队排名列表adaptor
 */

public class UnionRankCListAdapter extends RcvMultiAdapter<RankCompetitionListModel.RankCompetitionList.Events> {
    /**
     * The listener type is Rev_UnionRankCListView.OnItemClickListener, and the list is passed
     * straight to the base class.
     */
    public UnionRankCListAdapter(Context context, List<RankCompetitionListModel.RankCompetitionList.Events> data,
                                 Rev_UnionRankCListView.OnItemClickListener listener) {
        super(context, data);
        addItemView(new Rev_UnionRankCListView(listener));
        // Runs after the row view is added, so the adapter is left without header views.
        clearHeaderViews();
    }
}
