/*
 * Adapter for Workout rows from MedalUserWorkoutListModel: the constructor passes the list to
 * RcvMultiAdapter, adds Rev_MetalScoreListView as its item view wired to the given listener, and
 * then calls clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.MedalUserWorkoutListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_MetalScoreListView;

import java.util.List;

public class MetalScoreListMultiAdapter extends RcvMultiAdapter<MedalUserWorkoutListModel.MedalUserWorkoutList.Workout> {

    public MetalScoreListMultiAdapter(Context context, List<MedalUserWorkoutListModel.MedalUserWorkoutList.Workout> datas, Rev_MetalScoreListView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_MetalScoreListView(clickLisener));
        clearHeaderViews();
    }
}
