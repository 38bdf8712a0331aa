/*
 * Shows a full-screen bottom popup from R.layout.popwindow_getian_baohu whose tip text and button
 * depend on whether UserManager reports the current user as subscribed. For a non-subscribed user,
 * the constructor replaces both texts, and the button opens VipBuyActivity before closing the
 * popup. For a subscribed user, the button only closes it. Tapping the llparent layout also closes
 * it. show() and dismiss() set the host window's alpha through the window taken from an Activity
 * context, and dismiss() nulls the popup so the instance cannot be shown again.
 */
package com.quareria.spacey.ui.home.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.vip.VipBuyActivity;

public class BottomHelpGeTianPopup {

    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;

    public interface PopSubmitClickListener {
        void onSubmitJonClick(String toPhoneNo, String inviteCd);
    }

    public BottomHelpGeTianPopup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_getian_baohu, null);
        // 实例化 PopupWindow

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); //设置动画 style
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置透明背景
        // 允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);

        // 记录宿主窗口，用于调整透明度
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }
        TextView textTip = inflatedView.findViewById(R.id.textView121);
        Button btnok = inflatedView.findViewById(R.id.btnisok);
        // Subscribed users keep the layout's default texts; only the non-subscribed case
        // overwrites them.
        if (!UserManager.get().getUser().isSubscribed) {
            textTip.setText("未开启隔天保护机制");
            btnok.setText("加入会员，开启保护机制");
        }
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subscription is read again at click time, so if it changed after construction,
                // the branch follows the new state while the texts still show the old one.
                if (!UserManager.get().getUser().isSubscribed) {
                    // The activity is started from the constructor's context before dismiss(), so
                    // the popup closes after the launch has been requested.
                    Intent intent = new Intent(context, VipBuyActivity.class);
                    context.startActivity(intent);
                    BottomHelpGeTianPopup.this.dismiss();
                }else {
                    BottomHelpGeTianPopup.this.dismiss();
                }
            }
        });
        // Both tap handlers close through dismiss() and so share its alpha reset.
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomHelpGeTianPopup.this.dismiss();
            }
        });
    }

    // 设置添加屏幕的背景透明度参数
    private void setAlpha(float value) {
        WindowManager.LayoutParams lps = window.getAttributes();
        lps.alpha = value;
        window.setAttributes(lps);
    }

    public void show() {
        if (popupWindow!=null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            /// 相对于父控件的位置（例如正中央Gravity.CENTER，下方Gravity.BOTTOM等）
        }
    }

    public void dismiss() {
        // A null popupWindow means an earlier dismiss() already closed the popup; returning early
        // makes repeated calls harmless.
        if(popupWindow==null) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            // 恢复屏幕的背景透明度参数
            setAlpha(1.0f);
            popupWindow=null;
        }
    }
}
