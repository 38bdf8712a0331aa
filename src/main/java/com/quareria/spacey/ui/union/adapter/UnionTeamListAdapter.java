/*
 * Shows UnionTeamListModel.TeamInfo.TeamList entries through RcvMultiAdapter, with one
 * Rev_UnionTeamListView drawing each row and passing taps to the caller's listener.
 */
package com.quareria.spacey.ui.union.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.UnionTeamListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionTeamListView;

import java.util.List;

public class UnionTeamListAdapter extends RcvMultiAdapter<UnionTeamListModel.TeamInfo.TeamList> {
    /**
     * Its listener type is Rev_UnionTeamListView.OnTeamItemClickListener, and the list is handed
     * to the base class unchanged.
     */
    public UnionTeamListAdapter(Context context, List<UnionTeamListModel.TeamInfo.TeamList> data,
                                       Rev_UnionTeamListView.OnTeamItemClickListener listener) {
        super(context, data);
        addItemView(new Rev_UnionTeamListView(listener));
        // Runs after the row view is registered, leaving the adapter without header views.
        clearHeaderViews();
    }
}
