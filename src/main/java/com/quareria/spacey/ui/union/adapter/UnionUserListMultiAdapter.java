/*
 * Shows UnionUserListModel.UnionUserList.UnionUser entries through RcvMultiAdapter, each row drawn
 * by one Rev_UnionUserListView holding the caller's click listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.UnionUserListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionUserListView;

import java.util.ArrayList;

/**
 * 登山者列表adaptor
 */

public class UnionUserListMultiAdapter extends RcvMultiAdapter<UnionUserListModel.UnionUserList.UnionUser> {
    /**
     * The data parameter is typed ArrayList, so callers holding a plain List must convert it
     * first.
     */
    public UnionUserListMultiAdapter(Context context, ArrayList<UnionUserListModel.UnionUserList.UnionUser> data,
                                     Rev_UnionUserListView.OnLogItemClickListener listener) {
        super(context, data);
        addItemView(new Rev_UnionUserListView(listener));
        // Header views are cleared after the single row view this constructor adds.
        clearHeaderViews();
    }
}
