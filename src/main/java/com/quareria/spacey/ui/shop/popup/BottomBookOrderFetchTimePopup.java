/*
 * A full-screen bottom popup for picking a visit date and time: one of three day cells, counted
 * from the moment of construction, and one of five two-hour slots. The constructor inflates the
 * layout, builds the PopupWindow and wires every listener. Each tap recolors its own group of
 * cells and records the choice in pageSelectData or pageSelectTime. Confirm requires both choices,
 * dismisses the popup, then reports "booktimeconfirm" with "date  slot" to the listener. show and
 * dismiss both reset the host window's alpha through window, which is assigned only when the
 * context is an Activity. Because dismiss drops the PopupWindow, each instance can be shown only
 * once.
 */
package com.quareria.spacey.ui.shop.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quareria.spacey.R;
import com.quareria.spacey.utils.Util;

import java.util.Date;
import java.util.Objects;

public class BottomBookOrderFetchTimePopup {

    private View inflatedView;
    private TextView text_data1, text_data2, text_data3, text_time1, text_time2, text_time3, text_time4, text_time5,text_selecttitle;
    private TextView btnconfirem;
    /**
     * An empty string means no choice has been made yet. The confirm handler checks for exactly
     * this value.
     */
    String pageSelectTime = "";
    String pageSelectData = "";

    /**
     * The date labels and the stored selections are all computed from this one instant, with the
     * same format and offsets 1, 2 and 3. The submitted date therefore matches the label tapped,
     * even if the day changes while the popup is open.
     */
    Date todayData;
    // 声明变量
    private PopupWindow popupWindow;
    private Context pageContext;

    private Window window;

    PopSubmitClickListener mPageListener;

    public interface PopSubmitClickListener {
        void onSubmitClick(String type, String data);
    }

    public BottomBookOrderFetchTimePopup(Context context, PopSubmitClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_fetchtime_select, null);
        pageContext = context;
        mPageListener = listener;
        // 初始化布局和点击事件
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable with a non-null transparent background lets the popup take key and touch
        // input itself. Disabling clipping lets the window extend past the screen bounds.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        text_selecttitle = inflatedView.findViewById(R.id.text_selecttitle);
        btnconfirem = inflatedView.findViewById(R.id.btn_nextorder);
        text_data1 = inflatedView.findViewById(R.id.text_data1);
        text_data2 = inflatedView.findViewById(R.id.text_data2);
        text_data3 = inflatedView.findViewById(R.id.text_data3);
        text_time1 = inflatedView.findViewById(R.id.text_time1);
        text_time2 = inflatedView.findViewById(R.id.text_time2);
        text_time3 = inflatedView.findViewById(R.id.text_time3);
        text_time4 = inflatedView.findViewById(R.id.text_time4);
        text_time5 = inflatedView.findViewById(R.id.text_time5);

        todayData = new Date();
        // The labels add a "tomorrow" or "day after" suffix, but pageSelectData stores only the
        // bare yyyy-MM-dd text.
        text_data1.setText(Util.getDateString(todayData, "yyyy-MM-dd", 1) + " 明天");
        text_data2.setText(Util.getDateString(todayData, "yyyy-MM-dd", 2) + " 后天");
        text_data3.setText(Util.getDateString(todayData, "yyyy-MM-dd", 3));

        // 获取当前Activity的Window对象
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        ImageButton closeButton = inflatedView.findViewById(R.id.close_window_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other cells, closing skips the needIgnoreClick check. Any choices
                // made are discarded with the instance.
                dismiss();
            }
        });

        btnconfirem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                // Both a day and a slot must be chosen. If either is still empty, a toast-style
                // message asks for the expected visit time and the popup stays open.
                if (Objects.equals(pageSelectData, "")
                        || Objects.equals(pageSelectTime, "")) {
                    Util.showM("请选择期望上门时间", pageContext);
                    return;
                }
                // The popup is dismissed before the callback runs, so the listener may open other
                // UI without this popup on top. For example, choosing the third slot sends the
                // date, two spaces, then "13:00-15:00".
                dismiss();
                listener.onSubmitClick("booktimeconfirm", pageSelectData + "  " + pageSelectTime);
            }
        });

        // The colors are resolved once here and captured by every click listener below.
        int colorWhite = ContextCompat.getColor(context,R.color.white);
        int colorGreen = ContextCompat.getColor(context,R.color.green24C688);
        int colorGray = ContextCompat.getColor(context,R.color.light_gray);

        // In the day group the chosen cell turns white and the other two turn light gray. Tapping
        // again simply re-selects, and there is no way to clear a choice.
        text_data1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                text_data1.setBackgroundColor(colorWhite);
                text_data2.setBackgroundColor(colorGray);
                text_data3.setBackgroundColor(colorGray);
                pageSelectData = Util.getDateString(todayData, "yyyy-MM-dd", 1);
            }
        });
        text_data2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                text_data1.setBackgroundColor(colorGray);
                text_data2.setBackgroundColor(colorWhite);
                text_data3.setBackgroundColor(colorGray);
                pageSelectData = Util.getDateString(todayData, "yyyy-MM-dd", 2);
            }
        });
        text_data3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                text_data1.setBackgroundColor(colorGray);
                text_data2.setBackgroundColor(colorGray);
                text_data3.setBackgroundColor(colorWhite);
                pageSelectData = Util.getDateString(todayData, "yyyy-MM-dd", 3);
            }
        });

        // In the slot group the chosen cell turns green and the other four turn white. Each slot
        // stores a fixed range string, from "9:00-11:00" up to "17:00-19:00".
        text_time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;

                text_time1.setBackgroundColor(colorGreen);
                text_time3.setBackgroundColor(colorWhite);
                text_time4.setBackgroundColor(colorWhite);
                text_time5.setBackgroundColor(colorWhite);
                text_time2.setBackgroundColor(colorWhite);
                pageSelectTime = "9:00-11:00";
            }
        });
        text_time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                text_time1.setBackgroundColor(colorWhite);
                text_time3.setBackgroundColor(colorWhite);
                text_time4.setBackgroundColor(colorWhite);
                text_time5.setBackgroundColor(colorWhite);
                text_time2.setBackgroundColor(colorGreen);
                pageSelectTime = "11:00-13:00";
            }
        });
        text_time3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                text_time1.setBackgroundColor(colorWhite);
                text_time3.setBackgroundColor(colorGreen);
                text_time4.setBackgroundColor(colorWhite);
                text_time5.setBackgroundColor(colorWhite);
                text_time2.setBackgroundColor(colorWhite);
                pageSelectTime = "13:00-15:00";
            }
        });
        text_time4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                text_time1.setBackgroundColor(colorWhite);
                text_time3.setBackgroundColor(colorWhite);
                text_time4.setBackgroundColor(colorGreen);
                text_time5.setBackgroundColor(colorWhite);
                text_time2.setBackgroundColor(colorWhite);
                pageSelectTime = "15:00-17:00";
            }
        });
        text_time5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                text_time1.setBackgroundColor(colorWhite);
                text_time3.setBackgroundColor(colorWhite);
                text_time4.setBackgroundColor(colorWhite);
                text_time5.setBackgroundColor(colorGreen);
                text_time2.setBackgroundColor(colorWhite);
                pageSelectTime = "17:00-19:00";
            }
        });
    }


    /**
     * This changes the alpha of the host activity's window, not of the popup. Both callers pass
     * 1.0, so the host is only ever kept fully opaque.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * After dismiss has set popupWindow to null this does nothing, so a new instance is needed to
     * show the picker again.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The isShowing check makes repeated calls harmless. Setting popupWindow to null afterwards is
     * what makes the instance single-use.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }

}
