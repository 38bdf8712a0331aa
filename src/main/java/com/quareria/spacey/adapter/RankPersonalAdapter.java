/*
 * Adapts RankTempModel.RankInfo entries for RcvMultiAdapter, using one Rev_UnionRankPersonListView
 * as its item view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankPersonListView;

import java.util.List;

public class RankPersonalAdapter extends RcvMultiAdapter<RankTempModel.RankInfo> {

    /**
     * The caller's listener is held only by that view, and clearHeaderViews follows addItemView.
     */
    public RankPersonalAdapter(Context context, List<RankTempModel.RankInfo> datas, Rev_UnionRankPersonListView.OnListItemClickListener onListItemClickListener) {
        super(context, datas);
        addItemView(new Rev_UnionRankPersonListView(onListItemClickListener));
        clearHeaderViews();
    }

}
