/*
 * Lets the user edit their nickname in a bottom sheet and sends a valid value to
 * UserInfoViewModel. The constructor copies the current nickname from the profile binding into the
 * edit box, then builds a full-screen PopupWindow. It wires a backdrop tap to dismiss and the
 * confirm button to validate and submit. show and dismiss both reset the host Activity window's
 * alpha through setAlpha. dismiss discards the PopupWindow, so each instance is used once.
 */
package com.quareria.spacey.ui.userinfo.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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

public class BottomNickNamePopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;

    EditText editTextUserNickName;

    TextView textview_nickname;

    Button btnsubmit;  // 提交按钮


    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    public BottomNickNamePopup(final Context context, final UserInfoViewModel userinfoViewModel, final ActivityUserInfoBinding binding) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_userinfo_nickname, null);

        // 找到编辑框和提交按钮
        btnsubmit = inflatedView.findViewById(R.id.confirm_button);
        textview_nickname = binding.textviewNickname;
        editTextUserNickName = inflatedView.findViewById(R.id.username);
        // The binding shows the placeholder "未填写" when no nickname is set; in that case the box
        // starts empty instead of holding the placeholder as editable text.
        editTextUserNickName.setText(TextUtils.equals(textview_nickname.getText(), "未填写")?"":textview_nickname.getText());

        // 创建 PopupWindow
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true); // 可以获取焦点
        popupWindow.setTouchable(true); // 可以接受触摸事件
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); // 设置动画样式

        // 设置 PopupWindow 背景色为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setClippingEnabled(false); // 窗口不会被裁剪
        if(context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }



        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);


        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });


        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Util.needIgnoreClick decides whether this tap is dropped; when it returns true
                // nothing is validated or sent.
                if (!Util.needIgnoreClick(v)) {
                    // 长度校验
                    if(8>=editTextUserNickName.getText().toString().length() && !editTextUserNickName.getText().toString().isEmpty()){
                        userinfoViewModel.users_update_nickname(editTextUserNickName.getText().toString());
                    }else{
                        Util.showError("昵称长度限制8个字以内！",context);
                        return;
                    }

                    // This is reached only after a successful submit, so the sheet closes without
                    // waiting for the update result.
                    dismiss();

                }


            }
        });


        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;


        }


    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha; // 设置为指定的透明度
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0); // 在屏幕底部居中显示


        }
    }

   

    /**
     * Restoring alpha after dismissing leaves the Activity window opaque. Setting popupWindow to
     * null makes repeat dismiss and show calls no-ops.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow = null;

        }
    }


    public interface PopSubmitClickListener {
        void onSubmitClick();// 定义接口方法
    }
}
