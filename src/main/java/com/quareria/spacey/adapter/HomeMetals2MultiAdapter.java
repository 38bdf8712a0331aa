/*
 * Adapts HomeMedalListModel.MedalList.Medal entries for RcvMultiAdapter, with a body that matches
 * HomeMetals1MultiAdapter and HomeMetals3MultiAdapter.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.temp.HomeMedalListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.activity.Rev_MetalsListView;

import java.util.List;

public class HomeMetals2MultiAdapter extends RcvMultiAdapter<HomeMedalListModel.MedalList.Medal> {

    /**
     * Each instance builds its own Rev_MetalsListView around the given listener, then calls
     * clearHeaderViews.
     */
    public HomeMetals2MultiAdapter(Context context, List<HomeMedalListModel.MedalList.Medal> datas, Rev_MetalsListView.OnLogItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new Rev_MetalsListView(onItemClickListener));
        clearHeaderViews();
    }

}
