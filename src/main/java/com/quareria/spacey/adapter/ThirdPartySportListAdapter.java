/*
 * Adapts ThirdPartyDataSportListModel.ThirdPartyDataSport entries for RcvMultiAdapter, with one
 * RevThirdPartySportListView as its item view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.ThirdPartyDataSportListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.climb.RevThirdPartySportListView;

import java.util.List;

public class ThirdPartySportListAdapter extends RcvMultiAdapter<ThirdPartyDataSportListModel.ThirdPartyDataSport> {

    /**
     * The listener goes only into that view, and clearHeaderViews is called after addItemView.
     */
    public ThirdPartySportListAdapter(Context context, List<ThirdPartyDataSportListModel.ThirdPartyDataSport> datas, RevThirdPartySportListView.OnItemClickListener onListItemClickListener) {
        super(context, datas);
        addItemView(new RevThirdPartySportListView(onListItemClickListener));
        clearHeaderViews();
    }

}
