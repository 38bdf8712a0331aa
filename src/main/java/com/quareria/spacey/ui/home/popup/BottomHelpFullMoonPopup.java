/*
 * Builds a full-screen bottom popup from R.layout.fragment_user_fullmoon that holds two
 * MoonPhaseView instances sharing one light color but given different half-month progress values.
 * The constructor does all the setup. show() then displays the popup at the bottom, and dismiss()
 * closes it. Both reset the host window's alpha through the window captured in the constructor.
 * Once dismiss() has closed a showing popup, popupWindow becomes null, so any later show() call on
 * the same instance does nothing.
 */
package com.quareria.spacey.ui.home.popup;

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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.MoonPhaseView;

public class BottomHelpFullMoonPopup {

    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;

    public interface PopSubmitClickListener {
        void onSubmitJonClick(String toPhoneNo, String inviteCd);
    }

    public BottomHelpFullMoonPopup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.fragment_user_fullmoon, null);
        //yueliang 23
        MoonPhaseView viewmoon1 = inflatedView.findViewById(R.id.imageView23);
        // One color is resolved once and applied to both moon views; only their half-month
        // progress differs, 0 versus 90.
        int cstcolor = ContextCompat.getColor(context, R.color.log_s);
        viewmoon1.setLightColor(cstcolor);
        viewmoon1.setHalfMonthProgress(0);
        //yueluan 27
        MoonPhaseView viewmoon2 = inflatedView.findViewById(R.id.imageView27);
        viewmoon2.setLightColor(cstcolor);
        viewmoon2.setHalfMonthProgress(90);
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); //设置动画 style
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置透明背景
        // 允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);
        // 记录宿主窗口，用于调整透明度
        if (context instanceof Activity) {
            // Only an Activity context assigns window; setAlpha reads it on every show() and
            // dismiss().
            window = ((Activity) context).getWindow();
        }
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }
        // The close button goes through dismiss(), so it gets the same alpha reset and clearing as
        // an outside call.
        ImageButton imgbtnjs = inflatedView.findViewById(R.id.close_window_btn);
        imgbtnjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomHelpFullMoonPopup.this.dismiss();
            }
        });
    }


    // 设置添加屏幕的背景透明度参数
    private void setAlpha(float value) {
        // The attributes are edited and then passed back to setAttributes, which is what applies
        // the new alpha to the window.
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
        if(popupWindow==null) {
            return;
        }
        // Only a showing popup is closed and cleared; a popup that is not showing keeps its
        // reference, and the alpha is left untouched.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            // 恢复屏幕的背景透明度参数
            setAlpha(1.0f);
            popupWindow=null;
        }
    }

}
