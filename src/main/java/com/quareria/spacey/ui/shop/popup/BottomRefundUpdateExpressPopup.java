/*
 * Presents a full-screen bottom form for entering a courier company and a tracking number for a
 * refund, and passes both to the caller once neither field is empty. The constructor wires the
 * form and the confirm check, and show displays it with the popwin_anim_style animation. A
 * successful confirm notifies the listener first and then dismisses. Because dismiss drops the
 * PopupWindow reference, an instance can be shown only once.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.utils.Util;

public class BottomRefundUpdateExpressPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;
    Button confirm_button;
    EditText expresscompany, expressno;
    public BottomRefundUpdateExpressPopup(
            @NonNull Context context,
            PopSubmitClickListener mListener) {

        /*
         * 加载popupWindow的布局文件
         * */
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflatedView = layoutInflater.inflate(R.layout.popwindow_refund_update_express, null);
        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        expresscompany = inflatedView.findViewById(R.id.expresscompany);
        expressno = inflatedView.findViewById(R.id.expressno);

        /*
         * 将加载的布局设置成popupWindow的内容
         * 并设置popupWindow的宽高
         * */
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // Tapping the llparent layout closes the form without submitting anything.
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The company is checked before the number, so with both blank only the company
                // error appears; each failure returns with the popup still open and the typed text
                // intact.
                if (expresscompany.getText().toString().isEmpty()) {
                    Util.showError("请输入快递公司名称", context);
                    return;
                }

                if (expressno.getText().toString().isEmpty()) {
                    Util.showError("请输入快递单号", context);
                    return;
                }

                // The listener runs before dismiss, receiving the company first and the number
                // second, e.g. onSubmitExpressClick("X", "123").
                mListener.onSubmitExpressClick(expresscompany.getText().toString(), expressno.getText().toString());
                dismiss();
            }
        });
        if (context instanceof LifecycleOwner) {
        }
    }
    /**
     * 设置背景透明度
     */
    private void setAlpha(float alpha) {

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    /**
     * 显示
     */
    public void show() {

        if (popupWindow != null) {
            // Alpha is held at 1, so the activity behind stays fully opaque while the form shows.
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 取消弹窗
     */
    public void dismiss() {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            // Clearing the reference makes later show and dismiss calls do nothing; a new instance
            // is needed to show the form again.
            popupWindow = null;
        }
    }

    public interface PopSubmitClickListener {
        void onSubmitExpressClick( String expressCompany, String expressNo);
    }
}
