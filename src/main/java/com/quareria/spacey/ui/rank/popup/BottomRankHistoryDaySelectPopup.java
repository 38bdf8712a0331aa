/*
 * Shows a full-screen popup with a horizontal list of date ranges that slides in from the bottom,
 * and reports the chosen range to a caller-supplied listener. The rank flag picks the list: days
 * from the start of the year to today, weeks, or months. The constructor inflates the layout,
 * fills the adapter, scrolls to the last entry and lets a tap on the bottom container close the
 * popup. A selection is stored locally and in the static DateRankListUtils.selectDayStr. The list
 * is then regenerated and the range and VIP flag are forwarded. show() and dismiss() also set the
 * alpha of the host window, which is captured only when the context is an Activity.
 */
package com.quareria.spacey.ui.rank.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.rank.adapter.RankHistoryDayAdapter;
import com.quareria.spacey.ui.rank.rev.RevRankHistoryDayView;
import com.quareria.spacey.utils.DateRankListUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BottomRankHistoryDaySelectPopup implements RevRankHistoryDayView.OnListItemClickListener {
    private View inflatedView;
    RecyclerView recyclerViewDayList;
    private RankHistoryDayAdapter mAdapter;
    private Window window;
    private PopupWindow popupWindow;
    PopSubmitClickListener pageListener;
    private String selectDayStr;
    /**
     * Holds "day", "week" or "month"; any other value leaves the day list that the constructor
     * builds first.
     */
    private String pageRankFlag;
    public BottomRankHistoryDaySelectPopup(Context context, String rankflag,PopSubmitClickListener listener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_rankhistory_dayselect, null);
        recyclerViewDayList=inflatedView.findViewById(R.id.recyclerViewDayList);
        pageListener=listener;
        pageRankFlag=rankflag;

        // MATCH_PARENT in both directions makes the popup cover the whole screen, so the bottom
        // container can take taps outside the list.
        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A focusable PopupWindow takes key events, so the back key can close it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off, the popup may extend past the screen bounds instead of being pushed
        // inside them.
        popupWindow.setClippingEnabled(false);
        // 如果context是Activity，将其window对象赋值给window变量
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // The local and the shared static selection are both cleared before any list below is
        // generated, so a selection left by an earlier popup does not reach these generators.
        selectDayStr="";
        DateRankListUtils.selectDayStr="";
        // The day list is the default; the day branch only rebuilds the same list.
        List<DateRankListUtils.RangTimes> dayitems= DateRankListUtils.getDateListFromYearStartToToday();
        if(Objects.equals(pageRankFlag, "day"))
        {
            dayitems= DateRankListUtils.getDateListFromYearStartToToday();
        }
        if(Objects.equals(pageRankFlag, "week"))
        {
            dayitems= DateRankListUtils.generateWeeklyArray();
        }
        if(Objects.equals(pageRankFlag, "month"))
        {
            dayitems= DateRankListUtils.generateMonthlyArray();
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        int bgcolor= ContextCompat.getColor(context,R.color.white);
        recyclerViewDayList.setHasFixedSize(true);
        recyclerViewDayList.setLayoutManager(mLayoutManager);
        mAdapter = new RankHistoryDayAdapter(context,dayitems,this);
        mAdapter.enableItemShowingAnim(true);
        recyclerViewDayList.setAdapter(mAdapter);
        mAdapter.refreshDatas(dayitems);
        // The scroll is posted so that it runs after the RecyclerView has its layout; the guard
        // skips it for an empty list, where getItemCount() - 1 would be -1.
        recyclerViewDayList.post(new Runnable() {
            @Override
            public void run() {
                int lastItemPosition = mAdapter.getItemCount() - 1;
                if (lastItemPosition >= 0) {
                    recyclerViewDayList.scrollToPosition(lastItemPosition);
                }
            }
        });
        LinearLayout clBottom=inflatedView.findViewById(R.id.llcanslparent);
        clBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }


    /**
     * Writes the alpha into the host window's attributes; show() and dismiss() both pass 1f, which
     * is fully opaque.
     */
    private void setAlpha(float v) {
        //设置背景不透明度
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = v;
        window.setAttributes(layoutParams);
    }
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        // The isShowing check makes a second dismiss(), for example a repeated tap on the bottom
        // container, do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }
    @Override
    public void onItemClick(String itemId, int startDate, int endDate, boolean isVip) {
        selectDayStr=itemId;
        // The static field is set before the list is regenerated, so the DateRankListUtils
        // generators called below already see the new selection.
        DateRankListUtils.selectDayStr=itemId;
        if(Objects.equals(pageRankFlag, "day"))
        {
            List<DateRankListUtils.RangTimes> dayitems = DateRankListUtils.getDateListFromYearStartToToday();
            mAdapter.refreshDatas(dayitems);
        }
        if(Objects.equals(pageRankFlag, "week"))
        {
            List<DateRankListUtils.RangTimes> dayitems =DateRankListUtils.generateWeeklyArray();
            mAdapter.refreshDatas(dayitems);

        }
        if(Objects.equals(pageRankFlag, "month"))
        {
            List<DateRankListUtils.RangTimes> dayitems =DateRankListUtils.generateMonthlyArray();
            mAdapter.refreshDatas(dayitems);

        }
        // The flag passed on is always the fixed string "rankday", whatever pageRankFlag is.
        pageListener.onCommitClick("rankday",itemId,startDate,endDate,isVip);
    }
    public interface PopSubmitClickListener{
        void onCommitClick(String rankflag,String itemId, int startDate, int endDate, boolean isVip);
    }
}
