/*
 * Shows a full-screen bottom popup with two actions on one team member: transfer leadership to
 * userId, or call climber_team_leave_tichu with teamId and userId. Both actions go straight to the
 * shared UnionGroupViewModel, and the popup stays open until dismiss is called. The second action
 * and its divider are hidden when userId is the signed-in user. dismiss clears popupWindow, so an
 * instance can be shown only until its first dismissal.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.union.fragment.UnionGroupViewModel;

import java.util.Objects;

public class BottomUnionTeamChangeLeaderPopup {
    private PopupWindow popupWindow;
    private View inflatedView;
    /**
     * Host activity window used by setAlpha; it stays null when the context is not an Activity.
     */
    private Window window;

    TextView textleavesubmitt;
    TextView textsubmit;

    public BottomUnionTeamChangeLeaderPopup(Context context, UnionGroupViewModel teamViewModel, String teamId, String userId) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_team_leadersetting, null);
        textleavesubmitt = (TextView) inflatedView.findViewById(R.id.textleavesubmitt);
        textsubmit = (TextView) inflatedView.findViewById(R.id.textsubmit);
        View view8 = inflatedView.findViewById(R.id.view8);

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Compares the target userId with the id of the current user from UserManager; on a match,
        // the second action and its divider view8 are hidden.
        if (Objects.equals(userId, UserManager.get().getUser().id)) {
            textleavesubmitt.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);
        }

        if (context instanceof Activity) {
            this.window = ((Activity) context).getWindow();
        }

        // Both the cancel row and the full-screen root close the popup.
        LinearLayout llcansl = (LinearLayout) inflatedView.findViewById(R.id.llcansl);
        llcansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        LinearLayout llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only forwards the request to the view model; closing the popup is left to
                // whoever calls dismiss.
                teamViewModel.climber_team_transferleader(userId);


            }
        });

        textleavesubmitt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teamViewModel.climber_team_leave_tichu(teamId, userId);
            }
        });

    }



    /**
     * Requires window to have been set from an Activity context.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }


    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Clearing popupWindow turns later show and dismiss calls into no-ops, so reopening needs a
     * new instance.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }


    public interface PopSubmitClickListener {
        void onSubmitClick();
    }
}
