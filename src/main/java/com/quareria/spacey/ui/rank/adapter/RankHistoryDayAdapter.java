/*
 * Adapts a list of DateRankListUtils.RangTimes to a RecyclerView. Every row is drawn by one
 * RevRankHistoryDayView, which gets the given click listener, and the header views are cleared
 * once that item view is registered.
 */
package com.quareria.spacey.ui.rank.adapter;

import android.content.Context;

import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.rank.rev.RevRankHistoryDayView;
import com.quareria.spacey.utils.DateRankListUtils;

import java.util.List;

public class RankHistoryDayAdapter extends RcvMultiAdapter<DateRankListUtils.RangTimes> {

    public RankHistoryDayAdapter(Context context, List<DateRankListUtils.RangTimes> mDatas, RevRankHistoryDayView.OnListItemClickListener onListItemClickListener) {
        super(context, mDatas);

        // 设置 item View
        this.addItemView(new RevRankHistoryDayView(onListItemClickListener));
        this.clearHeaderViews();
    }
}
