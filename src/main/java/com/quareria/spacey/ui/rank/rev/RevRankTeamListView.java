/*
 * Binds one team rank entry into the team item layout: name, title, floors, calories rounded up,
 * the rank label, and a marker for the logged-in user. A tap on the row reports the entry id to
 * the listener. isForViewType accepts every item.
 */
package com.quareria.spacey.ui.rank.rev;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

/**
 * 排行榜数据列表控件
 */
public class RevRankTeamListView  extends RcvBaseItemView<RankTempModel.RankInfo> {

    private OnListItemClickListener mListener;

    public RevRankTeamListView(OnListItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_rank_team_item;
    }

    @Override
    public boolean isForViewType(RankTempModel.RankInfo item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, RankTempModel.RankInfo climbDetail, int position) {
        holder.setTvText(R.id.item_name, climbDetail.name);
        holder.setTvText(R.id.item_text, climbDetail.title);
        holder.setTvText(R.id.item_ceng, climbDetail.climbNum+" 层");
        // Math.ceil rounds up before the int cast, so 99.2 shows as "100 千卡".
        holder.setTvText(R.id.item_ka, (int) Math.ceil(climbDetail.calorie)+" 千卡");
        // Only ranks 1 to 100 show the number; 0 and anything above, such as 101, show "未入榜".
        holder.setTvText(R.id.item_ranking, 100>=climbDetail.rankNum && climbDetail.rankNum!=0?""+climbDetail.rankNum:"未入榜");
        // Both branches set the visibility so that a reused holder does not keep the marker from
        // the logged-in user's row.
        if(climbDetail.isloginUser)
        {
            holder.setVisibility(R.id.item_name_my, View.VISIBLE);
        }else{
            holder.setVisibility(R.id.item_name_my, View.GONE);
        }
        // A new listener is set on each bind and captures this climbDetail, so the tap reports the
        // id of the entry bound now.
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
