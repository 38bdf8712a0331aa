/*
 * Binds one team entry to a list row: name, description, floors climbed, a members-over-limit
 * count, the team id, and an avatar picked through a fallback chain. Three controls report back
 * through the listener given at construction, each with the team's _id. The join button calls
 * onItemJoinClick, while the avatar and the whole team layout both call onItemVewClick.
 */
package com.quareria.spacey.ui.union.rev;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UnionTeamListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_UnionTeamListView extends RcvBaseItemView<UnionTeamListModel.TeamInfo.TeamList> {
    public Rev_UnionTeamListView(OnTeamItemClickListener listener) {
        mListener = listener;
    }

    public interface OnTeamItemClickListener {
        void onItemJoinClick(String teamid);

        void onItemVewClick(String teamid);
    }

    private OnTeamItemClickListener mListener;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_unionteam_list;
    }

    @Override
    public boolean isForViewType(UnionTeamListModel.TeamInfo.TeamList item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, UnionTeamListModel.TeamInfo.TeamList item, int position) {
        holder.setTvText(R.id.textViewname, item.teamDetail.name);
        holder.setTvText(R.id.textViewdesc, item.teamDetail.desc);
        holder.setTvText(R.id.textViewclimbnum, item.teamDetail.floorsAscendedNum + "");
        // Shows current users over the member limit, so 3 users with a limit of 10 gives "3/10".
        holder.setTvText(R.id.textview_teamusercount, item.numberOfUsers + "/" + item.teamDetail.memberLimit);
        holder.setTvText(R.id.textview_teamid, item.teamDetail._id);
        // Avatar order: first the team's own avatar via Util.getTeamAvatarLast, then the first
        // leader's avatar loaded from the image host with all corners rounded at radius 10, then
        // the bundled default. An empty leader list goes straight to the default.
        if (!Objects.equals(item.teamDetail.avatar, "")) {
            holder.setImgRadiusResource(R.id.imageView1, Util.getTeamAvatarLast(item.teamDetail.avatar, holder.getContext()));
        } else {
            // Fall back to the team leader's avatar, then to the default image
            if (!item.leader.isEmpty() && !Objects.equals(item.leader.get(0).avatar, "")) {
                Glide.with(holder.getContext()).load("https://img.cdn.example/" + item.leader.get(0).avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into((ImageView) holder.findView(R.id.imageView1));
            } else {
                holder.setImgResource(R.id.imageView1, R.drawable.avatar_default);
            }
        }

        // Every listener call is guarded, so with a null listener the taps do nothing.
        holder.findView(R.id.join_btn).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemJoinClick(item.teamDetail._id);
            }
        });

        holder.findView(R.id.imageView1).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemVewClick(item.teamDetail._id);
            }
        });
        // Tapping the layout has the same effect as tapping the avatar.
        holder.findView(R.id.LinearLayoutTeam).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemVewClick(item.teamDetail._id);
            }
        });

    }

}
