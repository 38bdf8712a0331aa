/*
 * Shows a full-screen bottom confirmation popup whose description and button text come from the
 * constructor. The submit button dismisses and then passes the constructor's keyId and keyType
 * back through onCommitClick, so each caller tags its confirmation with its own keys; the two
 * cancel areas only dismiss. Unlike the alert popup, dismiss keeps the PopupWindow, so the same
 * instance can be shown again.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareria.spacey.R;

public class BottomCommonCommitPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;

    TextView btnsubmit,confirmdesc;

    /**
     * keyId and keyType are only captured by the submit handler and returned unchanged.
     */
    public BottomCommonCommitPopup(Context context, String keyId, String keyType, String desc, String committext, final PopSubmitClickListener listener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_confirm_submit, null);
        // get control refrence
        btnsubmit = inflatedView.findViewById(R.id.textsubmit);
        confirmdesc = inflatedView.findViewById(R.id.confirmdesc);


        confirmdesc.setText(desc);
        btnsubmit.setText(committext);


        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        //内部的view动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }


        // 设置点击事件监听器
        btnsubmit.setOnClickListener(v -> {

            // Dismissing before the callback leaves the host window at full opacity when the
            // listener runs.
            dismiss();

            listener.onCommitClick(keyId,keyType);

        });

        // llcanslparent 关闭窗口取消
        inflatedView.findViewById(R.id.llcanslparent).setOnClickListener(v -> {
            dismiss();
        });

        // llcansl 关闭窗口取消
        inflatedView.findViewById(R.id.llcansl).setOnClickListener(v -> {
            dismiss();
        });

    }

    // 透明度
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }


    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }



    public void dismiss() {
        // Does nothing when the popup is not showing, so extra taps on the cancel areas are
        // ignored.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }

    public interface PopSubmitClickListener {
        void onCommitClick(String keyId,String keyType);
    }
}
