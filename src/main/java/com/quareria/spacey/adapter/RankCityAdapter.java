/*
 * Adapts RankTempModel.RankInfo entries for RcvMultiAdapter through one RevCityListView.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.rank.rev.RevCityListView;

import java.util.List;

public class RankCityAdapter extends RcvMultiAdapter<RankTempModel.RankInfo> {

    /**
     * The listener is passed only to the item view, and clearHeaderViews runs once that view has
     * been added.
     */
    public RankCityAdapter(Context context, List<RankTempModel.RankInfo> datas, RevCityListView.OnListItemClickListener onListItemClickListener) {
        super(context, datas);
        addItemView(new RevCityListView(onListItemClickListener));
        clearHeaderViews();
    }

}
