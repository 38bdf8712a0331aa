/*
 * Shows UnionSoreDataModel.HwWorkOutData.Devices entries through RcvMultiAdapter, with one
 * Rev_WatchBrandListView drawing each row and reporting taps to the caller's listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.UnionSoreDataModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_WatchBrandListView;

import java.util.List;

/**
 * 手表品牌 adaptor
 */

public class UnionWatchBrandListAdapter extends RcvMultiAdapter<UnionSoreDataModel.HwWorkOutData.Devices> {
    /**
     * The listener type is Rev_WatchBrandListView.OnUserClimbItemClickListener, and the list goes
     * directly to the base class.
     */
    public UnionWatchBrandListAdapter(Context context, List<UnionSoreDataModel.HwWorkOutData.Devices> data,
                                      Rev_WatchBrandListView.OnUserClimbItemClickListener listener) {
        super(context, data);
        addItemView(new Rev_WatchBrandListView(listener));
        // Runs after the row view is registered, so no header views remain.
        clearHeaderViews();
    }
}
