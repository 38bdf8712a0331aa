/*
 * Lets the user edit the profile description in a bottom sheet and sends a non-empty value of at
 * most 500 characters to UserInfoViewModel. The constructor pre-fills the edit box from the
 * binding's description text and builds a full-screen PopupWindow. The confirm button validates
 * and submits, and a backdrop tap dismisses. show and dismiss both go through setAlpha on the host
 * Activity window. dismiss nulls the PopupWindow, so each instance serves a single showing.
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

public class BottomUserDescPopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;

    EditText editTextUserDesc;

    TextView textview_desc;

    Button btnsubmit;  // 提交按钮


    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    public BottomUserDescPopup(final Context context, final UserInfoViewModel userinfoViewModel, final ActivityUserInfoBinding binding) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_userinfo_desc, null);

        // 找到编辑框和提交按钮
        btnsubmit = inflatedView.findViewById(R.id.confirm_button);
        textview_desc = binding.textviewDesc;
        editTextUserDesc = inflatedView.findViewById(R.id.userdesc);
        // When the bound text is the "未填写" placeholder the editor starts empty, so the placeholder
        // is never submitted by accident.
        editTextUserDesc.setText(TextUtils.equals(textview_desc.getText(), "未填写")?"":textview_desc.getText());


        // 创建 PopupWindow
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true); // 可以获取焦点
        popupWindow.setTouchable(true); // 可以接受触摸事件
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); // 设置动画样式

        // 设置 PopupWindow 背景色为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setClippingEnabled(false); // 窗口不会被裁剪
        if(context instanceof Activity) {
            // The window is captured only for an Activity context, and setAlpha reads it, so an
            // Activity is expected here.
            window = ((Activity) context).getWindow();
        }

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Util.needIgnoreClick returns true for this view, the tap is dropped before
                // any validation.
                if (Util.needIgnoreClick(v)) {
                            return;
                        } else {
                            // Length is counted in UTF-16 units, from 1 to 500. Both an empty text
                            // and a 501-character text show the same error message, which names
                            // only the upper limit, and the sheet stays open.
                            if(500>=editTextUserDesc.getText().toString().length() && !editTextUserDesc.getText().toString().isEmpty()){
                                userinfoViewModel.users_update_desc(editTextUserDesc.getText().toString());
                            } else{
                                Util.showError("信号长度限制500个字以内!",context);
                                return;
                            }

                            // Only a successful submit reaches this point; a validation failure
                            // returns earlier, keeping the user's text for correction.
                            dismiss();
                        }


            }
        });



        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);


        // A tap on llparent closes the sheet without saving the edited text.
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
     * The isShowing check makes repeat calls harmless, and clearing popupWindow stops later show
     * calls from redisplaying it.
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
