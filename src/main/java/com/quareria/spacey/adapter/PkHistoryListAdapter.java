/*
 * Adapts PkHistoryModel.PkHistoryData entries for RcvMultiAdapter, with a single PkHistoryListView
 * as its item view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.PkHistoryModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.fragment.pk.PkHistoryListView;

import java.util.List;

public class PkHistoryListAdapter extends RcvMultiAdapter<PkHistoryModel.PkHistoryData> {

    /**
     * The listener is kept only inside that item view, and clearHeaderViews is called after
     * addItemView.
     */
    public PkHistoryListAdapter(Context context, List<PkHistoryModel.PkHistoryData> datas, PkHistoryListView.OnItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new PkHistoryListView(onItemClickListener));
        clearHeaderViews();
    }

}
