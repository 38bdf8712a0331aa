/*
 * Shows a full-screen bottom alert popup with agree and disagree buttons and a review link, and
 * reports each choice to the listener as a type string: "agree", "noagree" or "review". The title,
 * content and link views are kept in package-private fields, and no text is set on them here.
 * dismiss releases the PopupWindow, so after the first close later show and dismiss calls do
 * nothing.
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
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;

public class BottomAlertDialogCommonPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;

    Button btn_agree;
    /**
     * These views are only looked up here; textsubmit_2 is the only one that gets a click handler.
     */
    TextView btn_no_agree,alertTitle,alertContent,textsubmit_1,textsubmit_2;

    public BottomAlertDialogCommonPopup(Context context, final PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_alertdialog_common, null);

        // get control refrence

        btn_agree = inflatedView.findViewById(R.id.btn_agree);
        btn_no_agree = inflatedView.findViewById(R.id.btn_no_agree);

        alertTitle = inflatedView.findViewById(R.id.textsubmit);
        alertContent = inflatedView.findViewById(R.id.alertContent);

        textsubmit_1 = inflatedView.findViewById(R.id.textsubmit_1);
        textsubmit_2 = inflatedView.findViewById(R.id.textsubmit_2);




        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
            // Hides the system status bar through the content view, and only when an Activity
            // context supplied a window.
            popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        // 设置点击事件监听器
        inflatedView.findViewById(R.id.llparent).setOnClickListener(v -> {

            // Tapping the root layout closes without any callback, so the listener hears nothing
            // on a plain dismiss.
            dismiss();

        });

        // 设置点击事件监听器
        textsubmit_2.setOnClickListener(v -> {
            // The review link reports without dismissing, so the popup stays open until something
            // else closes it.
            mListener.onSubmitClick("","review");
        });

        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismiss runs before the callback, so the listener sees an already closed popup.
                dismiss();

                mListener.onSubmitClick("","agree");
            }
        });

        btn_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.onSubmitClick("","noagree");
            }
        });


        if (context instanceof LifecycleOwner) {
            LifecycleOwner mLifecycleOwner = (LifecycleOwner) context;

        }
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
        // The isShowing check makes repeated calls, such as a second tap during closing, do
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);

            // Dropping the reference makes the instance single-use: show and dismiss both skip
            // afterwards.
            popupWindow = null;
        }
    }

    public interface PopSubmitClickListener {
        void onSubmitClick(String keyId,String keyType);
    }
}
