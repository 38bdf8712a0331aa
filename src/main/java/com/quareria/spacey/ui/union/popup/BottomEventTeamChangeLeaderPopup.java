/*
 * Shows a full-screen bottom sheet for an event team with two actions on the member userId.
 * Tapping the confirm text asks the view model to transfer leadership to userId, and tapping the
 * leave text asks it to remove userId from teamId. The leave option and its divider are hidden
 * when userId is the signed-in user. A tap on the cancel row or on llparent closes the sheet.
 * After dismiss the instance cannot be shown again.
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
import com.quareria.spacey.ui.union.activity.RankingGroupViewModel;

import java.util.Objects;

public class BottomEventTeamChangeLeaderPopup {
    private Window window;
    private PopupWindow popupWindow;
    private View inflatedView;
    TextView textsubmit;
    TextView textleavesubmitt;
    /**
     * teamViewModel performs both actions; neither click handler closes the popup itself.
     */
    public BottomEventTeamChangeLeaderPopup(Context context,RankingGroupViewModel teamViewModel,String teamId,String userId) {
        // 加载弹出窗口布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_team_leadersetting, null);

        textleavesubmitt = inflatedView.findViewById(R.id.textleavesubmitt);
        textsubmit = inflatedView.findViewById(R.id.textsubmit);
        View viewLine1 = inflatedView.findViewById(R.id.view8);
        // 创建弹出窗口
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 当前用户自己时隐藏离队选项
        if (Objects.equals(userId, UserManager.get().getUser().id)){
            textleavesubmitt.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
        }

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        LinearLayout llcansl = inflatedView.findViewById(R.id.llcansl);
        llcansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on llparent closes the popup, just like the cancel row.
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamViewModel.ranking_eventteam_transferleader(userId);
            }
        });
        textleavesubmitt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamViewModel.ranking_eventteam_leave(teamId,userId);
            }
        });
    }

    // 定义一个回调接口供活动使用
    public interface PopSubmitClickListener {
        void onSubmitClick();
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
            // Clearing popupWindow makes later show and dismiss calls do nothing, so each instance
            // is used once.
            popupWindow = null;
        }
    }
}
