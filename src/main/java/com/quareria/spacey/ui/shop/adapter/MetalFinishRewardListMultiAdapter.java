/*
 * Adapter for a list of Reward rows: the constructor hands the data to RcvMultiAdapter, registers
 * Rev_FinishRewardListView as the item view with the caller's click listener, then calls
 * clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_FinishRewardListView;

import java.util.List;

public class MetalFinishRewardListMultiAdapter extends RcvMultiAdapter<GradeRewardListModel.RewardAvatarList.Reward> {

    public MetalFinishRewardListMultiAdapter(Context context, List<GradeRewardListModel.RewardAvatarList.Reward> datas, Rev_FinishRewardListView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_FinishRewardListView(clickLisener));
        clearHeaderViews();
    }
}
