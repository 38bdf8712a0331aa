/*
 * Adapts WorkOutDetailModel items directly, rather than a nested type, for RcvMultiAdapter, using
 * one RevUserClimbListView.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.WorkOutDetailModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.userinfo.RevUserClimbListView;

import java.util.List;

public class UserClimbDataListAdapter extends RcvMultiAdapter<WorkOutDetailModel> {

    /**
     * The listener is held only by the item view, and clearHeaderViews runs once that view has
     * been added.
     */
    public UserClimbDataListAdapter(Context context, List<WorkOutDetailModel> datas, RevUserClimbListView.OnUserClimbItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new RevUserClimbListView(onItemClickListener));
        clearHeaderViews();
    }

}
