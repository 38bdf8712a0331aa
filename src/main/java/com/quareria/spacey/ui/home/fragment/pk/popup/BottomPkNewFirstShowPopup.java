/*
 * Shows a full-screen, bottom-anchored popup whose only control is a close button. Pressing that
 * button reports "newfirstshow" with empty content to the listener, then closes the popup.
 */
package com.quareria.spacey.ui.home.fragment.pk.popup;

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

import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.fragment.pk.PkViewModel;

public class BottomPkNewFirstShowPopup {

    private PopupWindow popupWindow;
    /**
     * The host Activity's window; it stays null when the context is not an Activity, and setAlpha
     * reads it on every show and dismiss.
     */
    private Window window;
    private View inflatedView;


    public interface PopSubmitClickListener {
        void onSubmitClick(String content, String storeId);
    }


    public BottomPkNewFirstShowPopup(final Context context, PkViewModel pkViewModel, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_pk_first_show, null);
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        ImageButton close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener((view) -> {
            // The listener is told first, while this popup is still showing. The popup closes only
            // after the listener returns.
            mListener.onSubmitClick("","newfirstshow");
            dismiss();
        });
    }


    /**
     * Writes alpha into the host window's layout params. The callers pass only 1.0, which keeps
     * the window fully opaque.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * Does nothing once dismiss has cleared popupWindow, so a closed instance cannot be reopened
     * and a new one must be built.
     */
    public void show() {
        if (popupWindow == null)
            return;
        setAlpha(1.0f);
        popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The isShowing guard makes repeat calls harmless. After a real dismiss, popupWindow is null
     * for good.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }


}
