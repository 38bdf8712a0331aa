/*
 * Full-screen popup shown from the bottom that asks the user to read and accept the privacy terms
 * at login. The constructor inflates the layout, builds a focusable PopupWindow and wires its
 * controls to a PopSubmitClickListener. Tapping the text reports "read" and leaves the popup open.
 * The two buttons report "ok" or "nook" and then close it. Tapping the background closes it
 * without a callback. Once dismissed, the PopupWindow reference is null, so show does nothing on
 * that instance again.
 */
package com.quareria.spacey.ui.login.popup;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;

public class BottomLoginReadPrivacyPopup {

    private PopupWindow popupWindow;
    /**
     * Only assigned when the constructor gets an Activity; setAlpha uses it, so show and dismiss
     * need an Activity context.
     */
    private Window window;
    private View inflatedView;

    Button confirm_button;
    Button noconfirm_button;
    TextView textsubmit;

    /**
     * In every shown caller content is empty and the second argument holds the action: "read",
     * "ok" or "nook".
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String content,String strcacel);
    }

    public BottomLoginReadPrivacyPopup(final Context mContext, final PopSubmitClickListener mListener) {
        // 加载布局文件
        inflatedView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_login_readprivacy, null);
        confirm_button = (Button) inflatedView.findViewById(R.id.confirm_button);
        noconfirm_button = (Button) inflatedView.findViewById(R.id.noconfirm_button);
        textsubmit = (TextView) inflatedView.findViewById(R.id.textsubmit);

        // 创建PopupWindow对象
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key events such as back, and it can then be
        // dismissed without going through dismiss().
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // 设置popupwindow显示和消失时候的动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // 设置popwindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 将窗口设为该Activity所控制的窗口
        if (mContext instanceof Activity) {
            window = ((Activity) mContext).getWindow();
        }

        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSubmitClick("","read");
            }
        });

        LinearLayout llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);

        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onSubmitClick("","ok");

                dismiss();
            }
        });
        noconfirm_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onSubmitClick("","nook");

                dismiss();
            }
        });


        if (mContext instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) mContext;
        }
    }

    /**
     * Sets the host window's alpha; both callers pass 1.0f, so the window stays fully opaque.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            // Clearing the reference makes later show and dismiss calls do nothing, so a new popup
            // object is needed to show it again.
            popupWindow = null;
        }
    }
}
