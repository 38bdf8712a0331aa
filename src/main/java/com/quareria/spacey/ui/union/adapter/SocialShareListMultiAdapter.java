/*
 * Shows SocialShareListModel.SocialShareList.SharingList entries through RcvMultiAdapter, with one
 * Rev_SocialCommentListView drawing each row and routing taps to the caller's listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_SocialCommentListView;

import java.util.ArrayList;

/**
 * 小广场列表adaptor
 */

public class SocialShareListMultiAdapter extends RcvMultiAdapter<SocialShareListModel.SocialShareList.SharingList> {
    /**
     * The data parameter is typed ArrayList, not List, so callers must pass that concrete type.
     */
    public SocialShareListMultiAdapter(Context context, ArrayList<SocialShareListModel.SocialShareList.SharingList> data,
                                       Rev_SocialCommentListView.OnLogItemClickListener listener) {
        super(context, data);
        // Header views are cleared after this single row view is registered.
        addItemView(new Rev_SocialCommentListView(listener));
        clearHeaderViews();
    }
}
