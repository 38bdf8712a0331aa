/*
 * Adapts MedalListModel.Medal.ChallengeLevels entries for RcvMultiAdapter through one
 * Rev_MatchHaveMetalListView.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.activity.Rev_MatchHaveMetalListView;

import java.util.List;

public class MatchHaveMetalListMultiAdapter extends RcvMultiAdapter<MedalListModel.Medal.ChallengeLevels> {

    /**
     * Callers cannot supply a click listener here; the item view is always built with null, and
     * clearHeaderViews follows.
     */
    public MatchHaveMetalListMultiAdapter(Context context, List<MedalListModel.Medal.ChallengeLevels> datas) {
        super(context, datas);
        addItemView(new Rev_MatchHaveMetalListView(null));
        clearHeaderViews();
    }

}
