/*
 * Adapts a list of calendar climb log entries to RcvMultiAdapter with a single item view,
 * RevClimbMonthDayLogView, which receives the click listener; header views are cleared after the
 * item view is added.
 */
package com.quareria.spacey.ui.vip;

import android.content.Context;

import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;

import java.util.List;

public class VipClimbMonthDayAdapter extends RcvMultiAdapter<CalendarClimbDateLogModel> {
    public VipClimbMonthDayAdapter(Context context, List<CalendarClimbDateLogModel> datas, RevClimbMonthDayLogView.OnLogItemClickListener listener) {
        super(context, datas);
        addItemView(new RevClimbMonthDayLogView(listener));
        clearHeaderViews();
    }
}
