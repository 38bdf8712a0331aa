/*
 * Adapts AvatarListModel.AvatarList.Avatar entries for RcvMultiAdapter through a single
 * Rev_AvatarListView.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.AvatarListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.Rev_AvatarListView;

import java.util.List;

public class AvatarMultiAdapter extends RcvMultiAdapter<AvatarListModel.AvatarList.Avatar> {

    /**
     * The click listener is handed only to that item view, and clearHeaderViews is called once the
     * view has been added.
     */
    public AvatarMultiAdapter(Context context, List<AvatarListModel.AvatarList.Avatar> datas, Rev_AvatarListView.OnLogItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new Rev_AvatarListView(onItemClickListener));
        clearHeaderViews();
    }

}
