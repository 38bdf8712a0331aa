/*
 * Adapter for ChallengeLevels rows: the constructor passes the list to RcvMultiAdapter, registers
 * Rev_MetalTaskListView with the caller's click listener and then calls clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_MetalTaskListView;

import java.util.List;

public class MetalTaskListMultiAdapter extends RcvMultiAdapter<MedalListModel.Medal.ChallengeLevels> {

    public MetalTaskListMultiAdapter(Context context, List<MedalListModel.Medal.ChallengeLevels> datas, Rev_MetalTaskListView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_MetalTaskListView(clickLisener));
        clearHeaderViews();
    }
}
