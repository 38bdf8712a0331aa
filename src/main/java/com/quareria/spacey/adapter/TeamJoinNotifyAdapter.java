/*
 * Adapts UserNotifyListModel.NotifyData entries for RcvMultiAdapter through one
 * RevTeamJoinNotifyListView, sharing its model type with both invite adapters.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.temp.UserNotifyListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.userinfo.RevTeamJoinNotifyListView;

import java.util.List;

public class TeamJoinNotifyAdapter extends RcvMultiAdapter<UserNotifyListModel.NotifyData> {

    /**
     * The caller's listener ends up only in the item view, and clearHeaderViews is called after
     * addItemView.
     */
    public TeamJoinNotifyAdapter(Context context, List<UserNotifyListModel.NotifyData> datas, RevTeamJoinNotifyListView.OnItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new RevTeamJoinNotifyListView(onItemClickListener));
        clearHeaderViews();
    }

}
