/*
 * Adapts UserMainDataModel.UserData.UserWorkout entries for RcvMultiAdapter through one
 * RevUserMainLogListView.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.temp.UserMainDataModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.userinfo.RevUserMainLogListView;

import java.util.List;

public class UserMainClimbDataListAdapter extends RcvMultiAdapter<UserMainDataModel.UserData.UserWorkout> {

    /**
     * No listener is accepted; the item view is built with its no-argument constructor, and
     * clearHeaderViews follows.
     */
    public UserMainClimbDataListAdapter(Context context, List<UserMainDataModel.UserData.UserWorkout> datas) {
        super(context, datas);
        addItemView(new RevUserMainLogListView());
        clearHeaderViews();
    }

}
