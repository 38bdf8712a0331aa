/*
 * Shows a full-screen bottom popup where the user enters a team invite code to join an event team.
 * Confirming with a non-empty code sends eventId and the code to the view model; an empty field
 * shows an error instead. A secondary text link closes this popup and opens a contact popup with a
 * prompt about recruiting teammates, and tapping llparent closes it. dismiss clears the popup
 * reference, so each instance is shown at most once.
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
import com.quareria.spacey.ui.union.activity.RankingGroupViewModel;
import com.quareria.spacey.utils.Util;

public class BottomEventTeamJoinByCodePopup implements BottomHelpContactUsPopup.PopSubmitClickListener {
    private Window window;
    private PopupWindow popupWindow;
    private View inflatedView;
    Button confirm_button;
    EditText userdesc;
    Switch switch_auto;
    TextView textsubmit;
    /**
     * The constructor wires every handler; the popup stays open after a join request, so closing
     * it on success is left to the caller.
     */
    public BottomEventTeamJoinByCodePopup(Context context, RankingGroupViewModel teamViewModel,String eventId, PopSubmitClickListener mListener) {
        // 加载弹出窗口布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_unionteam_join_code, null);


        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        userdesc = inflatedView.findViewById(R.id.userdesc);
        textsubmit = inflatedView.findViewById(R.id.textsubmit);

        // 创建弹出窗口
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping disabled the window may extend past the screen edges.
        popupWindow.setClippingEnabled(false);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first so the contact popup does not open on top of this one.
                dismiss();
                BottomHelpContactUsPopup popup = new BottomHelpContactUsPopup(context, "微信扫码入群招募队友");
                popup.show();
            }
        });
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks only the length, so a code of two spaces has length 2, passes, and is
                // sent as typed.
                if(userdesc.getText().length()<1){
                    Util.showError("请输入入队邀请码",context);
                    return;
                }
                // The code text goes to the view model exactly as entered, without trimming.
                teamViewModel.ranking_unioneventteamjoin(eventId,userdesc.getText().toString());
            }
        });

        if (context instanceof LifecycleOwner){
            LifecycleOwner mlifeowner=(LifecycleOwner) context;
        }

    }

    @Override
    public void onSubmitJonClick(String inputControlData,String InputAccount) {

    }
    // 定义一个回调接口供活动使用
    public interface PopSubmitClickListener {
        void onSubmitClick(String inputControlData,String InputAccount);
    }



    // 定义一个帮助方法来设置窗口透明度
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }



    public void show() {

        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);

        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            // Clearing popupWindow makes later show and dismiss calls do nothing, so the instance
            // cannot be reopened.
            popupWindow = null;
        }
    }
}
