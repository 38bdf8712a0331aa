/*
 * Binds one ranking row from a RankInfo. It fills the name, two stat lines, a rank image and
 * number, either a personal avatar with frame or a union name and logo, a highlight for the
 * logged-in user and a subscriber mark. Which stat lines appear depends on isUnionRank and, when
 * that is false, on whether any summit or ascent was recorded. A tap on the row's container
 * reports the entry's id to the listener when one is set.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

import java.util.Objects;

public class Rev_UnionRankPersonListView extends RcvBaseItemView<RankTempModel.RankInfo>{

    private OnListItemClickListener mListener;

    public interface OnListItemClickListener {

        //点击列表
        void onItemClick(String id);
    }

    public Rev_UnionRankPersonListView(OnListItemClickListener listener){

        this.mListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_unionrank_personal_item;
    }

    @Override
    public boolean isForViewType(RankTempModel.RankInfo item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, RankTempModel.RankInfo climbDetail, int position) {
        holder.setTvText(R.id.item_name, climbDetail.name);
        // Union rankings always show floors and calories. Math.ceil rounds calories up, so 12.1
        // shows as 13.
        if (climbDetail.isUnionRank){
            holder.setTvTextNoGravity(R.id.item_text,climbDetail.climbNum + " 层");
            holder.setTvTextNoGravity(R.id.item_calorie,(int)Math.ceil(climbDetail.calorie)+ " 千卡");
        }else {
            // Outside union rankings, any summit or any positive ascent switches the row to summit
            // count and ascent metres. The ascent is cut to an int, so 85.9 shows as 85. With
            // neither, the row falls back to floors and calories.
            if (climbDetail.climbCount > 0 || 0 < climbDetail.totalAscent) {
                holder.setTvTextNoGravity(R.id.item_text, "登顶" + climbDetail.climbCount + "座名山");
                holder.setTvTextNoGravity(R.id.item_calorie, "爬升" + (int)climbDetail.totalAscent + "米");
            } else {
                holder.setTvTextNoGravity(R.id.item_text,climbDetail.climbNum + " 层");
                holder.setTvTextNoGravity(R.id.item_calorie,(int)Math.ceil(climbDetail.calorie)+ " 千卡");
            }
        }

        holder.setImgRadiusResourceByNum(R.id.item_imageviewleft, "", 5,climbDetail.rankNum);
        // Every rank below 4 hides the number text and leaves only the rank image. That covers
        // ranks 1 to 3 and also 0.
        if (climbDetail.rankNum < 4){
            holder.setVisibility(R.id.item_ranking, View.GONE);
        }else {
            holder.setVisibility(R.id.item_ranking, View.VISIBLE);
        }

        // Ranks 1 to 100 show the number at size 14, and any other rank shows the not-ranked text
        // at size 12. So rank 7 shows 7, and rank 150 shows the not-ranked label.
        holder.setTvText(R.id.item_ranking, (100 >= climbDetail.rankNum && climbDetail.rankNum != 0)?climbDetail.rankNum+"":"未入榜 ");
        holder.setTvTextSize(R.id.item_ranking, (100 >= climbDetail.rankNum && climbDetail.rankNum != 0) ? 14 :12);

        // Team rankings swap the personal avatar for the union row, which stays hidden when
        // unionName is empty.
        if (climbDetail.isUnionTeamRank){
            holder.setVisibility(R.id.fl_user_head, View.GONE);
            if (Objects.equals(climbDetail.unionName, "")){
                holder.setVisibility(R.id.ll_item_union_name, View.GONE);
            }else {
                holder.setVisibility(R.id.ll_item_union_name, View.VISIBLE);
                holder.setTvText(R.id.item_union_name, climbDetail.unionName);
                holder.setImgRadiusResourceByHeadImage(R.id.item_union_imageview, climbDetail.unionImg,0);
            }
        }else {
            holder.setVisibility(R.id.fl_user_head, View.VISIBLE);
            holder.setVisibility(R.id.ll_item_union_name, View.GONE);
            holder.setImgRadiusResourceByHeadImage(R.id.item_imageview, climbDetail.headImg,5);
            holder.setImgRadiusResourceForFrame(R.id.userheadframeurl,climbDetail.headFrameImg, 2);
        }
        // Both branches set the marker's visibility and the name colour, so a recycled row never
        // keeps the previous user's highlight.
        if (climbDetail.isloginUser) {
            holder.setVisibility(R.id.item_name_my, View.VISIBLE);
            holder.setTvColorRes(R.id.item_name,R.color.klein_blue);
        }else {
            holder.setVisibility(R.id.item_name_my, View.GONE);
            holder.setTvColor(R.id.item_name, 0xFF222222); // the layout's colour
        }
        if(!climbDetail.isSubscribed){
            holder.setVisibility(R.id.userheadisvip, View.GONE);
        }else {
            holder.setVisibility(R.id.userheadisvip, View.VISIBLE);
        }
        // The lambda captures this bind's entry, and the null check lets the row work without a
        // listener.
        holder.findView(R.id.item_clview).setOnClickListener(view ->{
            if (mListener != null) {
                mListener.onItemClick(climbDetail.id);
            }
        });

    }
}
