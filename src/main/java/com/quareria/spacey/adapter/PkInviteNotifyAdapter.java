/*
 * Adapts UserNotifyListModel.NotifyData entries for RcvMultiAdapter through one
 * RevPkInviteNotifyListView, the same model type used by both team notify adapters.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.temp.UserNotifyListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.userinfo.RevPkInviteNotifyListView;

import java.util.List;

public class PkInviteNotifyAdapter extends RcvMultiAdapter<UserNotifyListModel.NotifyData> {

    /**
     * The click listener lives only in the item view, and clearHeaderViews follows its
     * registration.
     */
    public PkInviteNotifyAdapter(Context context, List<UserNotifyListModel.NotifyData> datas, RevPkInviteNotifyListView.OnItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new RevPkInviteNotifyListView(onItemClickListener));
        clearHeaderViews();
    }

}
