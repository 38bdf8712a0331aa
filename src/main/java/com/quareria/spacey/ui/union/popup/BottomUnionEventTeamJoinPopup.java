/*
 * Shows a full-screen bottom popup that lets the user choose how to join a team: from a list or
 * with an invite code. Each choice closes the popup first, then reports to the listener with an
 * empty keyType and keyId set to "list" or "code". The close button and the background also close
 * it. dismiss drops the PopupWindow, so each instance serves one showing.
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

public class BottomUnionEventTeamJoinPopup {
        private View inflatedView;
        private PopupWindow popupWindow;
        private Window window;
        Button btn_join_team,btn_join_bycode;

        public BottomUnionEventTeamJoinPopup(Context context,  BottomUnionEventTeamJoinPopup.PopSubmitClickListener mListener) {

            inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_unionteam_join, null);
            btn_join_team = (Button) inflatedView.findViewById(R.id.btn_join_team);
            btn_join_bycode= (Button) inflatedView.findViewById(R.id.btn_join_bycode);

            popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);// 取得焦点
            popupWindow.setTouchable(true);
            // 设置弹出窗体的动画效果
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            // 实例化一个ColorDrawable颜色为透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setClippingEnabled(false);
            // The window is taken only from an Activity context. Only then is the status bar
            // hidden through the content view while the popup is up.
            if (context instanceof Activity) {
                window = ((Activity) context).getWindow();
                popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }

            //关闭窗口
            ImageButton imbClose = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
            imbClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // The outer container fills the popup, so a tap outside the inner panel closes it.
            LinearLayout ll_parent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // The popup closes before the listener runs. The listener tells the two choices apart
            // by keyId alone, since keyType is always "".
            btn_join_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    mListener.onSubmitClick("","list");
                }
            });
            btn_join_bycode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    mListener.onSubmitClick("","code");
                }
            });

            if (context instanceof LifecycleOwner) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            }
        }

        /**
         * Changes the host Activity window's alpha; callers here always pass 1.0f.
         */
        private void setAlpha(float alpha) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }

        public void show() {
            if (popupWindow != null) {
                setAlpha(1.0f);
                popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            }
        }


        /**
         * Nulls the PopupWindow after closing it, so a later show() on this instance does nothing.
         */
        public void dismiss() {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                setAlpha(1.0f);
                popupWindow = null;
            }
        }
        public interface PopSubmitClickListener {
            void onSubmitClick(String keyType, String keyId);
        }


}
