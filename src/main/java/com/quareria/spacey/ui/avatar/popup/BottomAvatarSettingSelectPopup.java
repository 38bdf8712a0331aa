/*
 * Shows a full-screen bottom chooser with two options that report through PopSubmitClickListener
 * and then close. One option sends "avatarframe" and the other sends "avatar", each with an empty
 * second argument. Tapping llcansl or llparent closes the popup without a callback.
 */
package com.quareria.spacey.ui.avatar.popup;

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

public class BottomAvatarSettingSelectPopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;



    TextView  textleavesubmitt,textsubmit;

    /**
     * mlister must be non-null, because both option taps call it before closing.
     */
    public BottomAvatarSettingSelectPopup(Context context, PopSubmitClickListener mlister) {
        // 加载布局文件
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_avatar_setting_select, null);

        textleavesubmitt = inflatedView.findViewById(R.id.textleavesubmitt);
        textsubmit = inflatedView.findViewById(R.id.textsubmit);
        View    view8 = inflatedView.findViewById(R.id.view8);

        // 创建 PopupWindow
        popupWindow = new PopupWindow(
                inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // 设置 PopupWindow 为触摸可关闭
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // 设置 PopupWindow 的动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // 设置 PopupWindow 的背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        // setAlpha reads window, which is assigned only here and only for an Activity context.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        LinearLayout llcansl = (LinearLayout)  inflatedView.findViewById(R.id.llcansl);
        llcansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // llparent closes on tap as well, so a touch on that container dismisses the popup just as
        // llcansl does.
        LinearLayout llparent = (LinearLayout)  inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The callback runs before dismiss, while the popup is still showing.
        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlister.onSubmitClick("avatarframe","");
                dismiss();
            }
        });

        // Same flow as textsubmit, with "avatar" as the first argument.
        textleavesubmitt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlister.onSubmitClick("avatar","");
                dismiss();
            }
        });

    }



    /**
     * Both show and dismiss pass 1.0, so the host window stays fully opaque.
     */
    private void setAlpha(float alpha) {

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);

    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Only the first call while showing closes it; popupWindow then becomes null, so show does
     * nothing afterwards.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }



    public interface PopSubmitClickListener {
        void onSubmitClick(String modelStr,String quesId);
    }

}
