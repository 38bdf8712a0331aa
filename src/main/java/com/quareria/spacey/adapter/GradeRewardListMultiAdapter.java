/*
 * Adapts GradeRewardListModel.RewardAvatarList.Reward entries for RcvMultiAdapter, using one
 * Rev_GradeRewardListView as its item view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.activity.Rev_GradeRewardListView;

import java.util.List;

public class GradeRewardListMultiAdapter extends RcvMultiAdapter<GradeRewardListModel.RewardAvatarList.Reward> {

    /**
     * The listener passed in is kept only inside the new item view, and clearHeaderViews follows
     * addItemView.
     */
    public GradeRewardListMultiAdapter(Context context, List<GradeRewardListModel.RewardAvatarList.Reward> datas, Rev_GradeRewardListView.OnLogItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new Rev_GradeRewardListView(onItemClickListener));
        clearHeaderViews();
    }

}
