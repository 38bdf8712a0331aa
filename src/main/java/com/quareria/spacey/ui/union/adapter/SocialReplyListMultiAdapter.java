/*
 * Shows SocialShareReplyListModel.SocialReplyListShareList.ReplyList entries through
 * RcvMultiAdapter, each row drawn by one Rev_SocialReplyListView that holds the caller's click
 * listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.SocialShareReplyListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_SocialReplyListView;

import java.util.ArrayList;

/**
 * 小广场评论详情回复adaptor
 */
public class SocialReplyListMultiAdapter extends RcvMultiAdapter<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> {
    /**
     * The data parameter is typed ArrayList, so a caller holding a plain List must convert it
     * before building this adapter.
     */
    public SocialReplyListMultiAdapter(Context context, ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> data,
                                       Rev_SocialReplyListView.OnLogItemClickListener listener) {
        super(context, data);
        // The listener goes into the row view rather than a field here; header views are cleared
        // once this view is added.
        addItemView(new Rev_SocialReplyListView(listener));
        clearHeaderViews();
    }
}
