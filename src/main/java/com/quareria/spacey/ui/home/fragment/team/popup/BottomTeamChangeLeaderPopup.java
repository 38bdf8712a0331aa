/*
 * Builds a full-screen popup from the leader-settings layout, wires its buttons to the team view
 * model, and shows it at the bottom of the screen. The constructor does all of the setup, so show
 * and dismiss only toggle the window. Once a showing popup is dismissed, popupWindow is cleared
 * and later show calls do nothing, so a new instance is needed to display it again. When the
 * passed uid equals the signed-in user's id, the second action is hidden.
 */
package com.quareria.spacey.ui.home.fragment.team.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.home.fragment.team.TeamViewModel;

import java.util.Objects;

/**
 * Full-screen bottom sheet for changing the team leader. textsubmit transfers leadership to
 * newleaderUid. textleavesubmitt passes both teamId and newleaderUid to climber_team_leave_tichu.
 */
public class BottomTeamChangeLeaderPopup {

    private final View inflatedView;
    private PopupWindow popupWindow;
    /**
     * Host activity window whose attributes setAlpha writes; it stays null when the context passed
     * in is not an Activity.
     */
    private Window window;
    TextView textleavesubmitt;
    TextView textsubmit;
    public BottomTeamChangeLeaderPopup(Context mContext, TeamViewModel teamViewModel, String teamId, String newleaderUid) {

        // 加载布局文件
        inflatedView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_team_leadersetting, null);
        textleavesubmitt = inflatedView.findViewById(R.id.textleavesubmitt);
        textsubmit = inflatedView.findViewById(R.id.textsubmit);
        View view = inflatedView.findViewById(R.id.view8);
        // 创建 PopupWindow 并设置其大小和布局和方向
        popupWindow = new PopupWindow(inflatedView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Objects.equals keeps a null newleaderUid from throwing here; when the target is the
        // current user, the leave action is removed together with view8 so no stray divider is
        // left.
        if (Objects.equals(newleaderUid, UserManager.get().getUser().id)) {
            textleavesubmitt.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        //获取Window
        if (mContext instanceof Activity) {
            window = ((Activity) mContext).getWindow();
        }
        // 设置按钮点击事件
        // 取消监听
        LinearLayout llcansl = inflatedView.findViewById(R.id.llcansl);
        // Both llcansl and llparent close the popup through the same dismiss path, which also
        // restores the window alpha.
        llcansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        textsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sends the request; the popup stays open and any result comes back through
                // TeamViewModel's own LiveData.
                teamViewModel.climber_team_transferleader(newleaderUid);
            }
        });
        textleavesubmitt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teamViewModel.climber_team_leave_tichu(teamId,newleaderUid);
            }
        });
    }
    public interface PopSubmitClickListener {
        void onSubmitClick();
    }

    /**
     * Writes alpha into the host window's layout params; show and dismiss both pass 1f, so the
     * background is kept fully opaque rather than dimmed.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;// 设置透明度
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            // 在指定视图的底部弹出菜单
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        // The isShowing check makes repeated dismiss calls harmless, and alpha is reset before the
        // reference is dropped.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);//设置透明度,背景恢复原状
            popupWindow = null;
        }
    }

}
