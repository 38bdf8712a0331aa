/*
 * Shows a full-screen popup that offers ways to start or join a PK. Each of the three choices
 * closes the popup, then calls the listener with empty content and a type string: "autopk" for the
 * auto button, "codepk" for the invite-code button and "codejoin" for the submit text. Tapping the
 * root layout or the close button only closes the popup, without calling the listener.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.fragment.pk.PkViewModel;

public class BottomPkStartSelectPopup {
    /**
     * Cleared by dismiss, after which show does nothing, so each instance can be opened once only.
     */
    private PopupWindow popupWindow;
    /**
     * The host Activity's window, read by setAlpha; it stays null when the context is not an
     * Activity.
     */
    private Window window;
    private View inflatedView;
    private Button btn_auto_pk;
    private Button btn_pk_bycode;
    private TextView textsubmit;

    public interface PopSubmitClickListener {
        void onSubmitClick(String content, String type);
    }


    public BottomPkStartSelectPopup(final Context context, PkViewModel pkViewModel, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_pk_match, null);
        btn_auto_pk = inflatedView.findViewById(R.id.btn_auto_pk);
        btn_pk_bycode = inflatedView.findViewById(R.id.btn_pk_bycode);
        textsubmit = inflatedView.findViewById(R.id.textsubmit);

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        // Taps on the clickable buttons are handled by those buttons, so this fires only for taps
        // on the root's own area.
        llparent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ImageButton close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btn_auto_pk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed first, so the listener runs with it off screen. The choice
                // reaches the listener only through the type string.
                dismiss();

                mListener.onSubmitClick("", "autopk");
            }
        });

        btn_pk_bycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                mListener.onSubmitClick("", "codepk");
            }
        });

        // This text view acts as a third choice alongside the two buttons.
        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mListener.onSubmitClick("", "codejoin");
            }
        });

        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;

        }

    }


    /**
     * Writes alpha into the host window's layout params. show and dismiss both pass 1.0, so the
     * host window stays fully opaque.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow == null)
            return;
        setAlpha(1.0f);
        popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The isShowing guard makes repeat calls, or calls before show, do nothing. After a real
     * dismiss, popupWindow is null and the instance is spent.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }


}
