/*
 * Adapts TeamUserLog.TeamUser entries for RcvMultiAdapter through a single TeamUserLogListView.
 */
package com.quareria.spacey.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.home.fragment.team.TeamUserLogListView;

import java.util.List;

public class TeamUserListAdapter extends RcvMultiAdapter<TeamUserLog.TeamUser> {

    /**
     * The caller's listener is kept only inside the item view, and clearHeaderViews follows its
     * registration.
     */
    public TeamUserListAdapter(Context context, List<TeamUserLog.TeamUser> datas, TeamUserLogListView.OnUserClimbItemClickListener onItemClickListener) {
        super(context, datas);
        addItemView(new TeamUserLogListView(onItemClickListener));
        clearHeaderViews();
    }

}
