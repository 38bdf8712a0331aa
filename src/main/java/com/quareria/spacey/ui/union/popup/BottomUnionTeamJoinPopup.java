/*
 * Shows a full-screen bottom chooser with two ways to join a team: from a list or by code. Each
 * button closes the popup, then tells the caller's listener which option was picked. The listener
 * always gets an empty id and the type "list" or "code". The close button and taps on the root
 * layout close the popup without calling the listener.
 */
package com.quareria.spacey.ui.union.popup;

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

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;

public class BottomUnionTeamJoinPopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    Button btn_join_team;
    Button btn_join_bycode;

    /**
     * Receives the choice as kType, and kId is always empty from this class.
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String kId, String kType);
    }

    public BottomUnionTeamJoinPopup(Context context, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_unionteam_join, null);
        btn_join_team = inflatedView.findViewById(R.id.btn_join_team);
        btn_join_bycode = inflatedView.findViewById(R.id.btn_join_bycode);
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Color.TRANSPARENT has alpha 0, so the popup background is fully transparent.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            window = activity.getWindow();
            // On Activity hosts this asks the system to hide the status bar while this content
            // view is visible.
            popupWindow.getContentView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
        // The close button only dismisses, so the listener is not told about a cancel.
        ImageButton close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_join_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the callback, so anything the listener opens appears
                // after this one is gone.
                dismiss();
                // "list" selects joining from the team list.
                mListener.onSubmitClick("","list");
            }
        });
        btn_join_bycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // "code" selects joining by invitation code.
                mListener.onSubmitClick("","code");
            }
        });

        if (context instanceof LifecycleOwner) {

        }
    }

    /**
     * Changes the alpha of the entire host window, not the popup. It needs the Activity window
     * captured in the constructor.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public void show() {
        if (popupWindow != null) {
            // Restores full opacity before showing, so no dimming from earlier remains.
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * After closing, popupWindow is set to null, so later show() calls on this instance do
     * nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            this.popupWindow = null;
        }
    }

}
