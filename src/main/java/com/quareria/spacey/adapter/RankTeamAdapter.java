/*
 * Adapts RankTempModel.RankInfo entries for RcvMultiAdapter through one RevRankTeamListView,
 * sharing its model type with the city and personal rank adapters.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.rank.rev.RevRankTeamListView;

import java.util.List;

public class RankTeamAdapter extends RcvMultiAdapter<RankTempModel.RankInfo> {

    /**
     * The listener goes only into the item view, and clearHeaderViews is called after it.
     */
    public RankTeamAdapter(Context context, List<RankTempModel.RankInfo> datas, RevRankTeamListView.OnListItemClickListener onListItemClickListener) {
        super(context, datas);
        addItemView(new RevRankTeamListView(onListItemClickListener));
        clearHeaderViews();
    }

}
