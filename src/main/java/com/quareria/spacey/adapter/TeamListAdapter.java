/*
 * Adapts TeamListModel.TeamInfo.TeamList entries for RcvMultiAdapter, with one RevTeamListView as
 * its item view.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.temp.TeamListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.team.RevTeamListView;

import java.util.List;

public class TeamListAdapter extends RcvMultiAdapter<TeamListModel.TeamInfo.TeamList> {

    /**
     * The listener is passed only to that item view, and clearHeaderViews runs after the view is
     * added.
     */
    public TeamListAdapter(Context context, List<TeamListModel.TeamInfo.TeamList> datas, RevTeamListView.OnTeamItemClickListener onListItemClickListener) {
        super(context, datas);
        addItemView(new RevTeamListView(onListItemClickListener));
        clearHeaderViews();
    }

}
