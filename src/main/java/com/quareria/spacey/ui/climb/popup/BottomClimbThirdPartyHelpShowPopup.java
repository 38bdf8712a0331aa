/*
 * Builds a full-screen help popup, shown from the bottom, whose title and visible help section
 * depend on pagetype. The constructor inflates the layout, sets up the PopupWindow, picks the
 * section and wires the buttons; show and dismiss then drive the window. The confirm and settings
 * buttons both close the popup, while the contact button opens a separate contact popup on top of
 * it. After dismiss clears the popup window reference, show does nothing, so a new instance is
 * needed to show the help again.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;

//显示第三方（华为运动健康）同步数据的帮助说明
public class BottomClimbThirdPartyHelpShowPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    /**
     * Host activity window, assigned only when the constructor's context is an Activity; setAlpha
     * writes its alpha through this reference.
     */
    private Window window;


    private Button btntosetting;
    private TextView btnkefu;

    private LinearLayout huawei_help,huawei_help2;

    private TextView textView40;


    public BottomClimbThirdPartyHelpShowPopup(Context context, int pagetype) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_climb_thirdparty_helpshow, null);
        // MATCH_PARENT in both directions makes the popup cover the whole screen, and disabled
        // clipping lets its window be laid out past the screen edges.
        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);


        btntosetting = inflatedView.findViewById(R.id.btntosetting);
        btnkefu = inflatedView.findViewById(R.id.btnkefu);

        huawei_help = inflatedView.findViewById(R.id.huawei_help);
        huawei_help2 = inflatedView.findViewById(R.id.huawei_help2);

        textView40 = inflatedView.findViewById(R.id.textView40);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // Only a pagetype of 1 selects the first help section and its title; any other value, e.g.
        // 0 or 2, selects the second section. Exactly one of the two sections stays visible.
        if (pagetype==1)
        {
            textView40.setText("如何从华为运动健康同步数据");
            huawei_help.setVisibility(View.VISIBLE);
            huawei_help2.setVisibility(View.GONE);
        }
        else
        {
            textView40.setText("华为运动健康无法同步数据自检说明");

            huawei_help.setVisibility(View.GONE);
            huawei_help2.setVisibility(View.VISIBLE);
        }


        ImageButton confirmButton = inflatedView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The settings button only closes the popup here; it starts no navigation of its own.
        btntosetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Opens the contact popup without closing this one, so both stay stacked until each is
        // dismissed.
        btnkefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BottomHelpContactUsPopup BottomHelpContactUsPopup_ = new BottomHelpContactUsPopup(context, "「微信扫码联系客服人员」");
                BottomHelpContactUsPopup_.show();

            }
        });

         if (context instanceof LifecycleOwner) {
             LifecycleOwner activity = (LifecycleOwner) context;
         }

    }


    /**
     * Requires window to be set, which happens only for an Activity context; both callers pass 1f,
     * keeping the host window fully opaque.
     */
    private void setAlpha(float alpha) {

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha; // 透明度
        window.setAttributes(layoutParams);

    }

    public void show() {
        // 在底部显示弹窗
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Acts only while the popup is showing; clearing popupWindow afterwards turns later show and
     * dismiss calls on this instance into no-ops.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow=null;
        }
    }


    public interface PopSubmitClickListener {
        void onSubmitJonClick(String workOutId, String now_step);
    }

}
