/*
 * Shows a full-screen bottom popup where the user types a team invitation code and submits it to
 * the view model's climber_team_join. Confirm rejects empty input with an error message and
 * otherwise leaves the popup open, so the join result is handled outside this class. The submit
 * text link closes this popup and opens a BottomHelpContactUsPopup with a fixed title. show() and
 * dismiss() share popupWindow, and dismiss() nulls it, so an instance cannot be shown again after
 * it closes.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.union.fragment.UnionGroupViewModel;
import com.quareria.spacey.utils.Util;

/**
 * Implements the contact-us popup's listener interface, but the callback body is empty.
 */
public class BottomUnionTeamJoinByCodePopup implements BottomHelpContactUsPopup.PopSubmitClickListener {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    Button confirm_button;
    EditText userdesc;


    /**
     * Declared for the constructor's listener parameter; this class never calls it.
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String kId, String kType);
    }
    TextView textsubmit;
    Switch switch_auto;

    @Override
    public void onSubmitJonClick(String kId, String kType) {

    }

    public BottomUnionTeamJoinByCodePopup(Context context, UnionGroupViewModel teamViewModel, String teamId, PopSubmitClickListener mListener) {
        // Inflated with no parent, so the PopupWindow below sets the content size to MATCH_PARENT
        // in both directions.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_unionteam_join_code, null);
        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        userdesc=inflatedView.findViewById(R.id.userdesc);
        textsubmit=inflatedView.findViewById(R.id.textsubmit);
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key input, which the EditText needs for typing the code.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Color.TRANSPARENT has alpha 0, so the popup background is fully transparent over the host screen.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        // With clipping off, the popup window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        // window stays null for non-Activity contexts, and setAlpha reads it on every show and
        // dismiss.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            window = activity.getWindow();
        }
        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This popup closes before the contact-us popup opens, so the two are never shown
                // together.
                dismiss();
                BottomHelpContactUsPopup  mBottomPopup=new  BottomHelpContactUsPopup(context,"微信扫码入群招募队友");
                mBottomPopup.show();
            }
        });

        // Taps on the root layout that no child consumes close the popup.
        LinearLayout llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is not trimmed, so "" fails here but a single space passes and is sent as
                // the code.
                if(userdesc.getText().length()<1){
                    Util.showError("请输入入队邀请码",context);
                    return;
                }
                teamViewModel.climber_team_join(userdesc.getText().toString());
            }
        });

        if (context instanceof LifecycleOwner) {

        }
    }

    /**
     * Sets the alpha of the whole host Activity window, where 1.0 is fully opaque.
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
     * Acts only while showing, so a second call or a call after an outside-touch close does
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
