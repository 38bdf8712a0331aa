/*
 * Renders one day cell of a climbing-log calendar grid within the RcvBaseItemView adapter
 * framework. Each cell is forced to a 12 dp square. A cell with an empty date is a blank filler; a
 * dated cell shows a dot that is green when that day logged any calories or floors and grey
 * otherwise.
 */
package com.quareria.spacey.ui.vip;

import android.view.View;
import android.view.ViewGroup;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

public class RevClimbMonthDayLogView extends RcvBaseItemView<CalendarClimbDateLogModel> {

    public interface OnLogItemClickListener {
        void onLogItemClick(String date);
    }

    /**
     * Stays null when the no-argument constructor is used.
     */
    private OnLogItemClickListener mListener;

    // 构造函数，接受监听器参数
    public RevClimbMonthDayLogView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public RevClimbMonthDayLogView() {
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.climbdaylog;
    }

    @Override
    public boolean isForViewType(CalendarClimbDateLogModel item, int position) {
        // Accepts every item, so this view handles all CalendarClimbDateLogModel rows of the list
        // it is registered in.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, CalendarClimbDateLogModel itemData, int position) {

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The size is given in dp and converted to pixels for the device, so the dot keeps the
        // same physical size on any screen.
        layoutParams.width = Util.dpToPx(holder.getContext(), 12);
        layoutParams.height = Util.dpToPx(holder.getContext(), 12);
        holder.itemView.setLayoutParams(layoutParams);

        // An empty date marks a filler slot, and GONE hides its dot.
        if(itemData.date.isEmpty()){
            //隐藏中间的按钮
            holder.setVisibility(R.id.climblog_middle, View.GONE);
        }
        else{
            holder.setVisibility(R.id.climblog_middle, View.VISIBLE);
            // Either count above zero makes an active day: 0 calories with 3 floors is green,
            // while 0 and 0 is grey.
            if(0<itemData.totalCalorie || 0 < itemData.totalFloorsAscended)
            {
                //改为绿色背景
                holder.setBackgroundRes(R.id.climblog_middle,R.drawable.bg_green_circle);
            }
            else{
                //改为浅灰色背景
                holder.setBackgroundRes(R.id.climblog_middle,R.drawable.circle_grey_bgtm20);
            }
        }

    }
}
