/*
 * Adapts UserNotifyListModel.NotifyData entries for RcvMultiAdapter through one
 * RevTeamInviteNotifyListView, the same model type as the PK invite and team join adapters.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.temp.UserNotifyListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.userinfo.RevTeamInviteNotifyListView;

import java.util.List;

public class TeamInviteNotifyAdapter extends RcvMultiAdapter<UserNotifyListModel.NotifyData> {

    /**
     * The listener is kept only by the item view, and clearHeaderViews runs once that view has
     * been added.
     */
    public TeamInviteNotifyAdapter(Context context, List<UserNotifyListModel.NotifyData> datas, RevTeamInviteNotifyListView.OnItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new RevTeamInviteNotifyListView(onItemClickListener));
        clearHeaderViews();
    }

}
