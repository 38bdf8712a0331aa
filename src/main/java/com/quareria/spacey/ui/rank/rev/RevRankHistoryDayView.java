/*
 * Binds one date-range entry into the history-day item. The TimeName label is grade_s when the
 * entry is checked and dark_gray otherwise. A tap colours the label at once and passes the name,
 * start and end dates and VIP flag to the listener.
 */
package com.quareria.spacey.ui.rank.rev;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.DateRankListUtils;

/**
 * 历史排行榜日期天列表
 */
public class RevRankHistoryDayView extends RcvBaseItemView<DateRankListUtils.RangTimes> {

    private OnListItemClickListener mListener;
    public RevRankHistoryDayView(OnListItemClickListener listener) {
        this.mListener = listener;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_rankhistory_day;
    }
    @Override
    public boolean isForViewType(DateRankListUtils.RangTimes item, int position) {
        return true;
    }
    @Override
    public void onBindView(RcvHolder holder, DateRankListUtils.RangTimes dayStr, int position) {
        // The colour is reset first because a reused holder may still have the checked colour from
        // another entry.
        holder.setTvColorRes(R.id.textdaytime,R.color.dark_gray);
        if(dayStr.isChecked)
        {
            holder.setTvColorRes(R.id.textdaytime,R.color.grade_s);
        }
        holder.setTvText(R.id.textdaytime,dayStr.TimeName);
        holder.findView(R.id.lldayview).setOnClickListener(v -> {
            // With no listener the tap does nothing, and the label is not coloured either.
            if (mListener != null) {
                // Colours only this row at once; other rows change only when the listener reloads
                // the list, as the popup does with refreshDatas.
                holder.setTvColorRes(R.id.textdaytime,R.color.grade_s);
                mListener.onItemClick(dayStr.TimeName,dayStr.startDate,dayStr.endDate,dayStr.isVip);
            }
        });
    }
    public interface OnListItemClickListener {
        void onItemClick(String itemId,int StartDate,int EndDate,boolean isVip);
    }
}
