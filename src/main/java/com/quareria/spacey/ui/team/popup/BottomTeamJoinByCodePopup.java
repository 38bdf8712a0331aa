/*
 * Shows a full-screen bottom popup where the user types an invitation code to join a team. The
 * constructor inflates the layout, sets up the PopupWindow and wires three actions. Tapping the
 * surrounding layout closes the popup. The help text closes it and opens the contact popup.
 * Confirm checks that a code was entered and passes it to the view model's join call. show() and
 * dismiss() work as in the other team popups, and a dismissed instance cannot be shown again.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.home.fragment.team.TeamViewModel;
import com.quareria.spacey.utils.Util;

public class BottomTeamJoinByCodePopup implements BottomHelpContactUsPopup.PopSubmitClickListener {

    private PopupWindow popupWindow;
    private Window window;
    private View inflatedView;

    public interface PopSubmitClickListener {
        void onSubmitJonClick(String keyId, String keyType);
    }

    Button confirm_button;
    EditText userdesc;
    TextView textsubmit;
    Switch switch_auto;
    public BottomTeamJoinByCodePopup(Context context, TeamViewModel teamViewModel, String teamId, final PopSubmitClickListener mListener) {

        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_team_join_code, null);
        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        userdesc = inflatedView.findViewById(R.id.userdesc);
        textsubmit = inflatedView.findViewById(R.id.textsubmit);

    
        // Covers the whole screen, and the transparent background with focus lets the back key
        // close it.
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT, // 100% width
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        // The Activity window is needed by setAlpha, which show() and dismiss() both call.
        if (context instanceof Activity) {
            window = ((Activity)context).getWindow();
        }
        // Set up event listeners and bind data
  
        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // This popup is dismissed before the contact popup opens, so the two are never
                // shown together.
                new BottomHelpContactUsPopup(context, "微信扫码入群招募队友").show();
            }
        });

        // Any tap on the surrounding layout closes the popup without joining.
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirm_button.setOnClickListener(view -> {
            // Only emptiness is checked. Any non-empty text, even a single space, is sent as
            // typed.
            if (userdesc.getText().length() < 1) {
                Util.showError("请输入入队邀请码", context);
            }else{
                // The popup stays open after the join request, and it is closed only by the user
                // or by the caller.
                teamViewModel.climber_team_join(userdesc.getText().toString());
            }

        });
        if (context instanceof LifecycleOwner) {
         LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
      }
    }

    @Override
    public void onSubmitJonClick(String keyId, String keyType) {

    }

    /**
     * Sets the host window's opacity; both callers pass 1.0, leaving the host undimmed.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView,
                    Gravity.BOTTOM, 0, 0);
        }
    }
    /**
     * Safe to call repeatedly: after the first dismissal popupWindow is null and nothing more
     * happens.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }
}
