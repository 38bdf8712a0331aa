/*
 * Adapts MedalUserHaveListModel.MedalUserHave.RealMedalsWithUserStatus entries for
 * RcvMultiAdapter, with one Rev_UserMetalsListView as its item view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.activity.Rev_UserMetalsListView;

import java.util.List;

public class UserMedalListMultiAdapter extends RcvMultiAdapter<MedalUserHaveListModel.MedalUserHave.RealMedalsWithUserStatus> {

    /**
     * The caller's listener is stored only in that item view, and clearHeaderViews is called after
     * addItemView.
     */
    public UserMedalListMultiAdapter(Context context, List<MedalUserHaveListModel.MedalUserHave.RealMedalsWithUserStatus> datas, Rev_UserMetalsListView.OnItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new Rev_UserMetalsListView(onItemClickListener));
        clearHeaderViews();
    }

}
