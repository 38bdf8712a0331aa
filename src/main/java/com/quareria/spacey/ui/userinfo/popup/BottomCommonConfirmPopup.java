/*
 * Shows a full-screen confirmation sheet with a transparent background, anchored to the bottom of
 * the screen, and reports a confirm tap back to the caller. The constructor inflates the layout,
 * builds the PopupWindow and wires three taps. The submit text calls the listener with the itemId
 * and keyType given at construction, while llcanslparent and llcansl both dismiss. show and
 * dismiss both go through setAlpha, which reads the host Activity window. dismiss drops the
 * PopupWindow, so an instance can be shown only until its first dismissal.
 */
package com.quareria.spacey.ui.userinfo.popup;

import android.annotation.SuppressLint;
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

public class BottomCommonConfirmPopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    private PopSubmitClickListener mListener;

    TextView btnsubmit;  // 提交按钮

    TextView confirmdesc;

    /**
     * Receives the values captured when the popup was built; actionType carries the constructor's
     * keyType argument unchanged.
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(final String itemId,final String actionType);

    }

    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    public BottomCommonConfirmPopup(final Context context, final String itemId, final String keyType,final PopSubmitClickListener listener) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_confirm_submit, null);

        // 找到提交按钮和描述文本
        btnsubmit = inflatedView.findViewById(R.id.textsubmit);
        confirmdesc = inflatedView.findViewById(R.id.confirmdesc);


        // 创建 PopupWindow
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true); // 可以获取焦点
        popupWindow.setTouchable(true); // 可以接受触摸事件
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // 设置 PopupWindow 背景色为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setClippingEnabled(false); // 窗口不会被裁剪
        // window stays null for a non-Activity context, and setAlpha dereferences it, so show and
        // dismiss expect the popup to be built from an Activity.
        if(context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // Submit does not close the sheet itself; the listener has to call dismiss, otherwise the
        // popup stays on screen after the callback.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubmitClick(itemId,keyType);


            }
        });


        LinearLayout llcanslparent = inflatedView.findViewById(R.id.llcanslparent);


        llcanslparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });


        LinearLayout llcansl = inflatedView.findViewById(R.id.llcansl);


        llcansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });


    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha; // 设置为指定的透明度
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow != null) {
            // Alpha 1 keeps the host window fully opaque, so this sheet never dims the content
            // behind it, and dismiss restores the same value.
            setAlpha(1f);

            popupWindow.setAnimationStyle(R.style.popwin_anim_style); // 添加进入动画
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0); // 在屏幕底部居中显示



        }
    }

    public void dismiss() {
        // The isShowing check turns a second dismiss into a no-op. Nulling popupWindow afterwards
        // also makes any later show call do nothing, so a fresh instance is needed to show the
        // sheet again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.style.popwin_anim_style); // 设置退出动画
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow = null;

        }
    }


}
