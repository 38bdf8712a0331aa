/*
 * Binds one rank entry into the personal item layout: name, a one-line summary, the rank label,
 * avatar and frame images, a VIP badge, and a marker and name colour for the logged-in user. A tap
 * on the row reports the entry id to the listener. The summary takes one of three forms. Union
 * entries show the captain, floors and calories. Other entries show summits and total ascent when
 * either is positive, or else floors and calories.
 */
package com.quareria.spacey.ui.rank.rev;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

/**
 * 排行榜数据列表控件
 */
public class RevPersonListView extends RcvBaseItemView<RankTempModel.RankInfo> {

    private OnListItemClickListener mListener;

    /**
     * Taken from the first row that is bound, so that a reused row that had the klein_blue colour
     * for the logged-in user can be given its original colours back.
     */
    private ColorStateList mDefaultNameColors;

    public RevPersonListView(OnListItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_rank_personal_item;
    }

    @Override
    public boolean isForViewType(RankTempModel.RankInfo item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, RankTempModel.RankInfo climbDetail, int position) {
        holder.setTvText(R.id.item_name, climbDetail.name);
        if(climbDetail.isUnionRank)
        {
            holder.setTvTextNoGravity(R.id.item_text, "队长："+climbDetail.title+"  "+climbDetail.climbNum+"层  "+(int) Math.ceil(climbDetail.calorie)+"千卡 ");
        }else{
            //有登顶或爬升数据时显示登山信息
            if(climbDetail.climbCount>0||0.0<climbDetail.totalAscent)
            {
                holder.setTvTextNoGravity(R.id.item_text, "登顶"+climbDetail.climbCount+"座名山 "+"累积爬升"+climbDetail.totalAscent+"米");
            }else{
                holder.setTvTextNoGravity(R.id.item_text, climbDetail.climbNum+" 层 "+(int) Math.ceil(climbDetail.calorie)+" 千卡 ");
            }
        }
        // Ranks 1 to 100 show the number at size 16; 0 and anything above 100 show "未入榜 " at size
        // 12, so 101 gives the label.
        holder.setTvText(R.id.item_ranking, 100>=climbDetail.rankNum && climbDetail.rankNum!=0?""+climbDetail.rankNum:"未入榜 ");
        holder.setTvTextSize(R.id.item_ranking, 100>=climbDetail.rankNum && climbDetail.rankNum!=0?16:12);
        // The image is bound with radius 5 and the one-based row position.
        holder.setImgRadiusResourceByNum(R.id.item_imageview, climbDetail.headImg,5,position+1);
        holder.setImgRadiusResourceForFrame(R.id.userheadframeurl, climbDetail.headFrameImg,2);

        TextView nameView = (TextView) holder.findView(R.id.item_name);
        if (mDefaultNameColors == null) {
            mDefaultNameColors = nameView.getTextColors();
        }
        if(climbDetail.isloginUser)
        {
            holder.setVisibility(R.id.item_name_my, View.VISIBLE);
            holder.setTvColorRes(R.id.item_name, R.color.klein_blue);
        }else{
            holder.setVisibility(R.id.item_name_my, View.GONE);
            nameView.setTextColor(mDefaultNameColors);
        }
        if(!climbDetail.isSubscribed)
        {
            holder.setVisibility(R.id.userheadisvip, View.GONE);
        }else{
            holder.setVisibility(R.id.userheadisvip, View.VISIBLE);
        }
        // The listener is set again on every bind, so a reused row reports the id of the entry
        // bound to it now.
        holder.findView(R.id.item_clview).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(climbDetail.id);
            }
        });
    }

    public interface OnListItemClickListener {
        void onItemClick(String id);
    }

}
