/*
 * Lets the user enter a whole-number weight in a full-screen bottom popup and passes it to
 * UserInfoViewModel. The constructor inflates the layout and pre-fills the edit box from the
 * weight shown on the user-info screen. It then builds the PopupWindow and wires two listeners: a
 * confirm button that validates and submits, and a root-layout tap that closes the popup. show()
 * displays the popup; dismiss() closes it and drops the PopupWindow, so an instance is single-use.
 */
package com.quareria.spacey.ui.userinfo.popup;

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
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.databinding.ActivityUserInfoBinding;
import com.quareria.spacey.ui.userinfo.UserInfoViewModel;
import com.quareria.spacey.utils.Util;

public class BottomUserWeightPopup {

    TextView textview_value;
    TextView textview_nickname;
    EditText editTextUserInfo;
    private View parentView; // 父布局的View
    private View inflatedView; // 充气视图
    private PopupWindow popupWindow;
    private Window window;
    Button btnsubmit;

    public BottomUserWeightPopup(final Context context, final UserInfoViewModel userinfoViewModel, ActivityUserInfoBinding binding) {
        // 用layoutInflater充气的方式获取填装到PopupWindow中的填充布局
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflatedView = layoutInflater.inflate(R.layout.popwindow_userinfo_weight, null);
        parentView = layoutInflater.inflate(R.layout.activity_user_info, null);
        btnsubmit = (Button) inflatedView.findViewById(R.id.confirm_button);
        textview_value = binding.textviewUserweight;
        editTextUserInfo = (EditText) inflatedView.findViewById(R.id.userweight);
        // The box starts with the screen's current weight text only when Util.isIntNumeric accepts
        // it. Any other text, such as a placeholder label, leaves the box empty.
        editTextUserInfo.setText(Util.isIntNumeric((String) textview_value.getText())?textview_value.getText():"");

        // 初始化PopupWindow
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus lets the edit box receive keyboard input and lets the back key close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 可以不使用 可用于设置弹出菜单的背景色，如果不设置默认为黑色
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        // setAlpha reads window, so show and dismiss need this popup to be built with an Activity
        // context.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        //点击任意位置关闭
        LinearLayout llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // 添加关闭窗口按钮
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                //验证成功
                if(!editTextUserInfo.getText().toString().isEmpty() && Util.isIntNumeric(editTextUserInfo.getText().toString())){
                    //将最新值更新到界面显示
                    userinfoViewModel.users_update_weight(Util.toInt(editTextUserInfo.getText().toString()));
                    dismiss();
                }
                else{
                    Util.showError("请输入正确的体重数据！",context);
                }
            }
        });

        if (context instanceof LifecycleOwner) {
            //生命周期所有者，暂未使用
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * Has no effect after dismiss has nulled popupWindow. Otherwise it restores the host window to
     * full opacity first.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);

            // Zero offsets with Gravity.BOTTOM; because the popup is full-screen, its own layout
            // positions the input and the button.
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);

            /**
             * 注意:
             *
             *  若宽高填充屏幕(match_parent),则showAsDropDown无效
             */
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            // Later show or dismiss calls become no-ops. Reopening the editor needs a new
            // instance, which also re-reads the displayed weight.
            popupWindow = null;
        }
    }

    public interface PopSubmitClickListener {
        /**
         * 接口点击事件
         */
        void onSubmitClick();

    }

}
