/*
 * Full-screen bottom popup that offers one watch action: unbinding the given bound device when
 * isbind is true, otherwise starting a barcode scan to bind one. The chosen action goes to the
 * caller's listener as "watchunbind" with the device uuid, or as "scanbarcode" with an empty
 * string, and the popup then closes. Tapping the cancel row or the parent layout also closes it.
 * dismiss drops the PopupWindow, so each instance can be shown only once.
 */
package com.quareria.spacey.ui.climb.popup;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.BindWatchListData;

public class BottomWatchSettingSelectPopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    TextView textleavesubmitt;
    TextView textsubmit;
    private Window window;
    /**
     * devices is read only inside the unbind handler, and that handler can only be reached when
     * isbind made the unbind text visible.
     */
    public BottomWatchSettingSelectPopup(Context context, PopSubmitClickListener mlister, BindWatchListData.BindedDevices devices, boolean isbind) {
        // 通过 LayoutInflater 将布局文件转换为 View 对象
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_watch_setting_select, null);

        // 在这里初始化相关控件
        // 可以通过 inflatedView.findViewById() 获取对应控件的实例
        textleavesubmitt=inflatedView.findViewById(R.id.textleavesubmitt);
        textsubmit=inflatedView.findViewById(R.id.textsubmit);
        inflatedView.findViewById(R.id.view8);

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置 PopupWindow 的属性
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false); //if u want to overlay status bar

        // Exactly one of the two action texts is visible; GONE also removes the other from the
        // layout.
        if(isbind) {
            textleavesubmitt.setVisibility(View.VISIBLE);
            textsubmit.setVisibility(View.GONE);

        }else {
            textsubmit.setVisibility(View.VISIBLE);
            textleavesubmitt.setVisibility(View.GONE);
        }
        // 如果传入的是 Activity，则可以获取其 Window 对象
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // 关闭弹窗
        LinearLayout llcanceldelegate=inflatedView.findViewById(R.id.llcansl);
        llcanceldelegate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout llprent=inflatedView.findViewById(R.id.llparent);
        llprent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textsubmit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mlister.onSubmitClick("scanbarcode","");
                dismiss();
            }
        });
        textleavesubmitt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The uuid is read at tap time from the device passed to the constructor.
                mlister.onSubmitClick("watchunbind",devices.uuid);
                dismiss();
            }
        });
    }
    // 设置背景透明度的方法
    private void setAlpha(float alpha) {
        // Requires the window taken from an Activity context; show and dismiss both pass 1.0, so
        // the host window stays fully opaque.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }
    // 显示 PopupWindow 的方法
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0F);
            // 将 PopupWindow 放置在屏幕下方
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0F);
            // Clearing the reference makes later show and dismiss calls do nothing, so a new
            // instance is needed to show the popup again.
            popupWindow=null;
        }
    }

    /**
     * key is "scanbarcode" or "watchunbind"; watchUUID is empty for the scan.
     */
    public interface PopSubmitClickListener{
        void onSubmitClick(String key,String watchUUID);
    }
}
