/*
 * Adapts MedalListModel.Medal entries for RcvMultiAdapter, using one Rev_MatchListView as its item
 * view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.activity.Rev_MatchListView;

import java.util.List;

public class MatchListMultiAdapter extends RcvMultiAdapter<MedalListModel.Medal> {

    /**
     * Only the item view keeps the listener, and clearHeaderViews is called after that view is
     * added.
     */
    public MatchListMultiAdapter(Context context, List<MedalListModel.Medal> datas, Rev_MatchListView.OnItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new Rev_MatchListView(onItemClickListener));
        clearHeaderViews();
    }

}
