/*
 * Asks the user to confirm deleting a comment in a full-screen bottom popup. The confirm text
 * dismisses the popup and then calls the listener with the action "deletecomment" and the
 * commentId given at construction. Two cancel areas only dismiss. Unlike the other bottom popups
 * here, dismiss keeps popupWindow, so the same instance can be shown again.
 */
package com.quareria.spacey.ui.common.popup;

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

//底部提交删除框
public class BottomSocialCommitPopup {
    private PopupWindow popupWindow;
    private Window window;

    private View inflatedView;
    TextView btnsubmit, confirmdesc;

    public interface PopSubmitClickListener {
        void onCommitClick(String ausubmit, String commentId);
    }

    public BottomSocialCommitPopup(final Context context, String commentId, PopSubmitClickListener listener) {

        // 填充布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_social_submit, null);

        btnsubmit = inflatedView.findViewById(R.id.textsubmit1);
        confirmdesc = inflatedView.findViewById(R.id.confirmdesc);

        // 创建 PopupWindow 对象
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置焦点
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        //设置动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        // 获取窗口，用于设置透明度
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // 确认删除按钮点击监听器
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is dismissed before the callback runs, so the listener acts with the
                // popup already closing; listener must be non-null or the click throws.
                BottomSocialCommitPopup.this.dismiss();
                // 调用传入的回调方法
                listener.onCommitClick("deletecomment", commentId);
            }
        });


        // 空白canel按钮点击监听器
        LinearLayout llcanslparent = inflatedView.findViewById(R.id.llcanslparent);
        // Tapping the blank area around the dialog cancels without calling the listener.
        llcanslparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BottomSocialCommitPopup.this.dismiss();
            }
        });


        // 空白canel按钮点击监听器
        LinearLayout llcansl = inflatedView.findViewById(R.id.llcansl);
        // A second cancel target that also only dismisses.
        llcansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BottomSocialCommitPopup.this.dismiss();
            }
        });


    }

    /**
     * Every call passes 1f, so this only restores the host window to full opacity; window is set
     * only when the context is an Activity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * popupWindow is kept after dismissing, so show can display this instance again.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }

}
