/*
 * Binds one square team-member cell. Each cell's side is a seventh of the screen width minus
 * 150dp. A filled slot shows the member's avatar and frame, loaded through Glide into views that
 * RcvHolder finds, while a slot with no _id shows only its rank number. Taps on a filled slot pass
 * the member's _id to the OnLogItemClickListener given to the constructor; the no-argument
 * constructor leaves mListener unset.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_UnionGroupMemberView extends RcvBaseItemView<RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers> {
    /**
     * Receives the member _id on taps; set only by the one-argument constructor.
     */
    private OnLogItemClickListener mListener;


    public Rev_UnionGroupMemberView(OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_UnionGroupMemberView(){

    }

    @Override
    public void onBindView(RcvHolder holder, RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers itemData, int position) {
        // Both sides use (screenWidthDp - 150) / 7 in float math, so a 360dp screen gives 210 / 7
        // = 30dp and a 400dp screen gives 250 / 7 ≈ 35.7dp before conversion to pixels.
        int screenWidthDp = Util.getScreenWidthDp(holder.getContext());
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        int itemwidth = screenWidthDp-150;
        params.width = Util.dpToPx(holder.getContext(), (float) itemwidth/7);
        params.height = Util.dpToPx(holder.getContext(), (float) itemwidth/7);
        holder.itemView.setLayoutParams(params);
        // An empty or null _id marks an unfilled slot: the avatar block is hidden and rankNum is
        // shown as text in its place.
        if (Objects.equals(itemData._id, "") || itemData._id == null){
            holder.setVisibility(R.id.fl_user_head,View.GONE);
            holder.setVisibility(R.id.climblog_middle,View.VISIBLE);
            holder.setTvText(R.id.climblog_middle,(itemData.rankNum) + "");
        }
        else {
            holder.setVisibility(R.id.fl_user_head,View.VISIBLE);
            holder.setVisibility(R.id.climblog_middle,View.GONE);
            // skipMemoryCache(true) makes the avatar come from disk or network on each bind rather
            // than from Glide's memory cache.
            if (!Objects.equals(itemData.avatar, "")) {
                Glide.with(holder.getContext())
                        .load("https://img.app.example/" + itemData.avatar)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into((ImageView) holder.findView(R.id.item_imageview));
            } else {
                // Clearing cancels any request still aimed at this recycled ImageView, so an
                // avatar from an earlier binding cannot land after the default is set.
                Glide.with(holder.getContext()).clear((ImageView) holder.findView(R.id.item_imageview));
                holder.setBackgroundRes(R.id.item_imageview, R.drawable.avatar_default);
            }
            if (!Objects.equals(itemData.avatarFrame, "")) {
                Glide.with(holder.getContext())
                        .load("https://img.app.example/" + itemData.avatarFrame)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into((ImageView) holder.findView(R.id.userheadframeurl));
            } else {
                // Removing the drawable keeps a frame from a previously bound member from staying
                // on a recycled cell.
                holder.setImageDrawableNull(R.id.userheadframeurl);
            }
        }
        holder.setClickListener(R.id.LinearLayoutFrame, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same _id test as above keeps taps on rank-only slots from reaching the
                // listener.
                if (!Objects.equals(itemData._id, "") && itemData._id != null){
                    mListener.onLogItemClick(itemData._id);
                }

            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_uniongroupmember;
    }

    @Override
    public boolean isForViewType(RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers item, int position) {
        return true;
    }

    public interface OnLogItemClickListener{
        void onLogItemClick(String vlogid);
    }


    /**
     * True for the first position of each row: with 7 columns, pos 0 gives 1 % 7 = 1 and pos 7
     * gives 8 % 7 = 1, while pos 6 gives 0.
     */
    private boolean isFirstRaw(ClimbLogData itemData, int pos, int columnsCount) {
        return (pos + 1) % columnsCount == 1;
    }

}
