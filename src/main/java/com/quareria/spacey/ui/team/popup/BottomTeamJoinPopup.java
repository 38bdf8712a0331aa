/*
 * Shows a full-screen bottom popup offering two ways to join a team, from a list or by code, plus
 * a link to the contact popup. It opens neither screen itself. Each join button dismisses this
 * popup first, then reports "list" or "code" to the caller's listener with an empty id, and the
 * caller opens the next screen. When built from an Activity it also asks for full-screen system UI
 * on its content view.
 */
package com.quareria.spacey.ui.team.popup;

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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.home.fragment.team.TeamViewModel;

public class BottomTeamJoinPopup {

    private PopupWindow popupWindow;
    private Window window;
    private View inflatedView;
    public interface PopSubmitClickListener {
        void onSubmitClick(String keyId, String keyType);
    }

    Button btn_join_team;
    Button btn_join_bycode;
    TextView textview_dismission;
    EditText editTextTeamName; EditText editTextTeamDesc;
    Switch switch_auto;
    TextView textsubmit ;
    TextView textview_yqm_title;
    LinearLayout linearlayout_yqm;

    /**
     * teamId is accepted but not used. The listener is required, because both join buttons call
     * it.
     */
    public BottomTeamJoinPopup(Context context, TeamViewModel teamViewModel,String teamId, final PopSubmitClickListener mListener) {

        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_team_join, null);
        btn_join_team = inflatedView.findViewById(R.id.btn_join_team);
        btn_join_bycode = inflatedView.findViewById(R.id.btn_join_bycode);
        textsubmit = inflatedView.findViewById(R.id.textsubmit);
        
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        if (context instanceof Activity) {
            window = ((Activity)context).getWindow();

            // Hides the status bar while this popup's content is visible, and only for an Activity
            // context.
            popupWindow.getContentView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    
        // Set up event listeners and bind data
        ImageButton closeButton = inflatedView.findViewById(R.id.close_window_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Tapping the surrounding layout closes the popup with no callback.
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    btn_join_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback makes sure this popup is gone before the listener
                // opens its next screen.
                dismiss();
                // "list" tells the caller to offer a team list. The id is empty because no team
                // has been chosen yet.
                mListener.onSubmitClick("", "list");
            }
        });
        btn_join_bycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // "code" tells the caller to ask for an invitation code, as the code-entry popup
                // does.
                mListener.onSubmitClick("", "code");
            }
        });
        
        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The contact popup replaces this one rather than stacking over it.
                new BottomHelpContactUsPopup(context, "微信扫码入群招募队友").show();
            }
        });

        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }
    }

    /**
     * Requires the Activity window set in the constructor; both callers restore full opacity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * Does nothing once dismiss() has nulled popupWindow, so a new instance is needed to show it
     * again.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView,
                    Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Closes only a showing popup and then drops the reference, so repeated calls are harmless.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }
}
