/*
 * Binds one rank entry into the city item layout: name, title with a people suffix, floors,
 * calories rounded up to whole kilocalories, and the rank number. isForViewType accepts every
 * item, so this view handles each row it is registered for.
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
public class RevCityListView extends RcvBaseItemView<RankTempModel.RankInfo> {

    private OnListItemClickListener mListener;

    public RevCityListView(OnListItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_rank_city_item;
    }

    @Override
    public boolean isForViewType(RankTempModel.RankInfo item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, RankTempModel.RankInfo climbDetail, int position) {
        holder.setTvText(R.id.item_name, climbDetail.name);
        holder.setTvText(R.id.item_text, climbDetail.title+"人");
        holder.setTvText(R.id.item_ceng, climbDetail.climbNum+" 层");
        // Math.ceil rounds up before the int cast; for example 12.1 gives "13 千卡".
        holder.setTvText(R.id.item_ka, (int) Math.ceil(climbDetail.calorie)+" 千卡");
        holder.setTvText(R.id.item_ranking, ""+climbDetail.rankNum);
        // Both branches set the visibility because holders are reused, and a marker shown for the
        // logged-in user would otherwise stay on a later row.
        if(climbDetail.isloginUser)
        {
            holder.setVisibility(R.id.item_name_my, View.VISIBLE);
        }else{
            holder.setVisibility(R.id.item_name_my, View.GONE);
        }
    }

    public interface OnListItemClickListener {
        void onItemClick(String id);
    }

}
