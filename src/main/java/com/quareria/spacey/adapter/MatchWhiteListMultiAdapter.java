/*
 * Adapts MedalListModel.Medal entries for RcvMultiAdapter through one Rev_MatchWhiteListView,
 * using the same model type as MatchListMultiAdapter.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.activity.Rev_MatchWhiteListView;

import java.util.List;

public class MatchWhiteListMultiAdapter extends RcvMultiAdapter<MedalListModel.Medal> {

    /**
     * The caller's listener goes only into the item view, and clearHeaderViews runs once the view
     * has been added.
     */
    public MatchWhiteListMultiAdapter(Context context, List<MedalListModel.Medal> datas, Rev_MatchWhiteListView.OnItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new Rev_MatchWhiteListView(onItemClickListener));
        clearHeaderViews();
    }

}
