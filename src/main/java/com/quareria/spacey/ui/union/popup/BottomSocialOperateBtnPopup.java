/*
 * Shows a full-screen bottom menu for one reply, with reply and delete choices. Either choice
 * calls the listener with "sendreply" or "deletereply" and the reply id that was given to the
 * constructor, and then closes the menu. Closing through a background tap, the cancel row or a
 * choice drops the PopupWindow, so each instance can be shown only once.
 */
package com.quareria.spacey.ui.union.popup;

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
import android.widget.TextView;

import com.quareria.spacey.R;

public class BottomSocialOperateBtnPopup {

    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    TextView textleavesubmitt;
    TextView textsubmit;

    /**
     * pageReplyId is captured by both click handlers and returned unchanged.
     */
    public BottomSocialOperateBtnPopup(Context context, PopSubmitClickListener mlister, String pageReplyId) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_social_operatebtn, null);

        textleavesubmitt=inflatedView.findViewById(R.id.textleavesubmitt);
        textsubmit=inflatedView.findViewById(R.id.textsubmit);
        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);// 点击框外区域，关闭弹窗
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 透明背景
        popupWindow.setClippingEnabled(false);

        //获取activity
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        // 取消按钮
        LinearLayout linearLayout = inflatedView.findViewById(R.id.llcansl);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View v) {
                dismiss();
            }
        });
        // 点击空白处关闭弹窗
        LinearLayout linearLayoutall = inflatedView.findViewById(R.id.llparent);
        linearLayoutall.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View v) {
                dismiss();
            }
        });

        //删除
        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View v) {
                //关闭窗体
                mlister.onSubmitClick("deletereply",pageReplyId);
                dismiss();
            }
        });
        //回复
        textleavesubmitt.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View v) {
                //关闭窗体
                mlister.onSubmitClick("sendreply",pageReplyId);
                dismiss();
            }
        });
    }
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
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            // After this, show() skips because popupWindow is null, and a second dismiss does
            // nothing.
            popupWindow = null;
        }
    }
    /**
     * In this class, keyType is either "sendreply" or "deletereply".
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String keyType,String KeyId);
    }
}
