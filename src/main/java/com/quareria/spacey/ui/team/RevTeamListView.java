/*
 * Binds one team into the rev_team_list row through RcvHolder and sends its taps to the listener
 * given at construction. Each bind sets the name, description, floor count, member count against
 * limit, team id and avatar. It then installs new click listeners on the join button, the avatar
 * and the team block, so a recycled row acts on the team it currently shows.
 */
package com.quareria.spacey.ui.team;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.temp.TeamListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

/**
 * Row for one recommended climber team. The team itself is the first teamDetail entry; every item
 * uses this layout.
 */
public class RevTeamListView extends RcvBaseItemView<TeamListModel.TeamInfo.TeamList> {
    public RevTeamListView(OnTeamItemClickListener listener) {
        // The listener may be null; each click handler checks for it and does nothing without one.
        mListener = listener;
    }

    public interface OnTeamItemClickListener {
        void onItemJoinClick(String itemNumber);

        void onItemVewClick(String itemNumber);
    }

    private OnTeamItemClickListener mListener;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_team_list;
    }

    @Override
    public boolean isForViewType(TeamListModel.TeamInfo.TeamList item, int position) {
        // Returns true for every item and position, so this is the only view type.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, TeamListModel.TeamInfo.TeamList item, int position) {
        // Precondition: teamDetail must hold at least one entry, since get(0) throws on an empty
        // list.
        TeamListModel.TeamInfo.TeamList.TeamDetail teamDetail = item.teamDetail.get(0);
        holder.setTvText(R.id.textViewname, teamDetail.name);
        holder.setTvText(R.id.textViewdesc, teamDetail.desc);
        // Appending "" turns the number into text for setTvText.
        holder.setTvText(R.id.textViewclimbnum, teamDetail.floorsAscendedNum + "");
        // Members over limit, e.g. 7 members with a limit of 30 gives "7/30".
        holder.setTvText(R.id.textview_teamusercount, item.numberOfUsers + "/" + teamDetail.memberLimit);
        holder.setTvText(R.id.textview_teamid, teamDetail._id);
        // A null or empty avatar shows the default drawable; any other value is resolved by
        // Util.getTeamAvatarLast and set with rounded corners.
        if (teamDetail.avatar != null && !Objects.equals(teamDetail.avatar, "")) {
            holder.setImgRadiusResource(R.id.imageView1, Util.getTeamAvatarLast(teamDetail.avatar, holder.getContext()));
        } else {
            holder.setImgResource(R.id.imageView1, R.drawable.team_avatar_default);
        }

        // Join sends the team _id; the avatar and the team block both open the team with it.
        holder.findView(R.id.join_btn).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemJoinClick(teamDetail._id);
            }
        });
        holder.findView(R.id.imageView1).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemVewClick(teamDetail._id);
            }
        });
        holder.findView(R.id.LinearLayoutTeam).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemVewClick(teamDetail._id);
            }
        });
    }

}
