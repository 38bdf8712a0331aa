/*
 * Lists CampusRankListModel.CampusRankList.Union entries through RcvMultiAdapter, with one
 * Rev_CampusUnionListView drawing each row and carrying the caller's click listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.CampusRankListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_CampusUnionListView;

import java.util.List;

/**
 * 全部社团 adaptor
 */

public class AllUnionAdapter  extends RcvMultiAdapter<CampusRankListModel.CampusRankList.Union> {
    public AllUnionAdapter(Context context, List<CampusRankListModel.CampusRankList.Union> data,
                                            Rev_CampusUnionListView.OnLogItemClickListener listener) {
        super(context, data);
        // The listener is kept only by this row view, since the adapter declares no fields; header
        // views are cleared after the row view is registered.
        addItemView(new Rev_CampusUnionListView(listener));
        clearHeaderViews();
    }
}
