/*
 * Adapter over the same Reward type as MetalFinishRewardListMultiAdapter but drawn with
 * Rev_GradeRewardHsListView; the constructor passes the data up, registers that item view with the
 * click listener and calls clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_GradeRewardHsListView;

import java.util.List;

public class MetalGradeRewardListMultiAdapter extends RcvMultiAdapter<GradeRewardListModel.RewardAvatarList.Reward> {

    public MetalGradeRewardListMultiAdapter(Context context, List<GradeRewardListModel.RewardAvatarList.Reward> datas, Rev_GradeRewardHsListView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_GradeRewardHsListView(clickLisener));
        clearHeaderViews();
    }
}
