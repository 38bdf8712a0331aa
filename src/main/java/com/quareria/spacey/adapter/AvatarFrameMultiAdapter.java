/*
 * Adapts AvatarFrameListModel.AvatarFrameList entries for RcvMultiAdapter, with one
 * Rev_AvatarFrameListView as the item view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.AvatarFrameListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.Rev_AvatarFrameListView;

import java.util.List;

public class AvatarFrameMultiAdapter extends RcvMultiAdapter<AvatarFrameListModel.AvatarFrameList> {

    /**
     * The caller's listener goes straight into that item view; the adapter keeps no reference to
     * it, and clearHeaderViews runs after the view is added.
     */
    public AvatarFrameMultiAdapter(Context context, List<AvatarFrameListModel.AvatarFrameList> datas, Rev_AvatarFrameListView.OnLogItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new Rev_AvatarFrameListView(onItemClickListener));
        clearHeaderViews();
    }

}
