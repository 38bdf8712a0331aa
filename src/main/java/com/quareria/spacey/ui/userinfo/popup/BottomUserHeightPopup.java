/*
 * Lets the user enter their height as a whole number in a bottom sheet and sends it to
 * UserInfoViewModel as an int. The constructor pre-fills the edit box from the binding's height
 * text only when Util.isIntNumeric accepts that text. It then builds a full-screen PopupWindow
 * whose confirm button validates the input and submits it. show and dismiss reset the host
 * Activity window's alpha through setAlpha, and dismiss discards the PopupWindow, so each instance
 * is single-use.
 */
package com.quareria.spacey.ui.userinfo.popup;

import android.annotation.SuppressLint;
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

public class BottomUserHeightPopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;

    EditText editTextUserInfo;

    TextView textview_value;

    Button btnsubmit;  // 提交按钮


    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    public BottomUserHeightPopup(final Context context, final UserInfoViewModel userinfoViewModel, final ActivityUserInfoBinding binding) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_userinfo_height, null);

        // 找到编辑框和提交按钮
        btnsubmit = inflatedView.findViewById(R.id.confirm_button);
        textview_value = binding.textviewUserheight;
        editTextUserInfo = inflatedView.findViewById(R.id.userheight);
        // Any bound text that Util.isIntNumeric rejects, such as a placeholder, leaves the box
        // empty. A numeric value like "175" is copied in as it is.
        editTextUserInfo.setText(Util.isIntNumeric((String) textview_value.getText())?textview_value.getText():"");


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

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                            return;
                        } else {
                            // The empty check runs first. Only text that Util.isIntNumeric accepts
                            // reaches Util.toInt, so "175" is sent as 175, while text it rejects
                            // shows the error and keeps the sheet open.
                            if(!editTextUserInfo.getText().toString().isEmpty() && Util.isIntNumeric(editTextUserInfo.getText().toString())){
                                userinfoViewModel.users_update_height(Util.toInt(editTextUserInfo.getText().toString()));
                            } else{
                                Util.showError("请输入正确的身高数据!",context);
                                return;
                            }

                            // Reached only after users_update_height has been called; the sheet
                            // closes without waiting for the result.
                            dismiss();
                        }


            }
        });



        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);


        // A backdrop tap discards the typed value, because only the confirm button submits.
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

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
     * Dismissing twice is a no-op. After the first dismissal popupWindow is null, so show does
     * nothing until a new popup is built.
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
