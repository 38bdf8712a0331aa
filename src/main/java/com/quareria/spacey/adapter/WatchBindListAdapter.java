/*
 * Adapts BindWatchListData.BindedDevices entries for RcvMultiAdapter, using one
 * RevWatchBindListView as its item view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.BindWatchListData;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.climb.rev.RevWatchBindListView;

import java.util.List;

public class WatchBindListAdapter extends RcvMultiAdapter<BindWatchListData.BindedDevices> {
    /**
     * The listener passed in is kept only by the item view, and clearHeaderViews runs after that
     * view is added.
     */
    public WatchBindListAdapter(Context context, List<BindWatchListData.BindedDevices> datas, RevWatchBindListView.OnUserClimbItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new RevWatchBindListView(onItemClickListener));
        clearHeaderViews();
    }
}
