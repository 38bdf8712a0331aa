/*
 * Lets the user pick a birthday in a bottom-sheet DatePicker and sends the chosen date string to
 * UserInfoViewModel. The constructor reads the date currently shown in the profile binding through
 * Util.convertToLocalData and seeds both the picker and dateSelectStr from it. The picker's change
 * listener then keeps dateSelectStr in step with the selection, and the confirm button submits
 * that string. show and dismiss share the same setAlpha and single-use PopupWindow handling as the
 * other popups in this package.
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.databinding.ActivityUserInfoBinding;
import com.quareria.spacey.ui.userinfo.UserInfoViewModel;
import com.quareria.spacey.utils.Util;

import java.time.LocalDate;

public class BottomUserBirthdayPopup {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;


    TextView textview_value;

    Button btnsubmit;  // 提交按钮

    DatePicker buttonGetDate;

    /**
     * Holds the date that will be submitted; the constructor sets it before the picker can fire,
     * so confirming without touching the picker sends the seeded date.
     */
    private String dateSelectStr;


    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    public BottomUserBirthdayPopup(final Context context, final UserInfoViewModel userinfoViewModel, final ActivityUserInfoBinding binding) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_userinfo_birthday, null);

        // 找到日期选择器和提交按钮
        btnsubmit = inflatedView.findViewById(R.id.confirm_button);
        buttonGetDate = inflatedView.findViewById(R.id.datePickerBirthday);
        textview_value = binding.textviewUserbirthday;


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

        // Whatever LocalDate this helper returns is used directly for the picker's year, month and
        // day, so it must not be null.
        LocalDate localData = Util.convertToLocalData(textview_value.getText().toString(),0);
        // LocalDate.toString pads the month and day with zeros, for example "2000-03-05". The
        // change listener below builds "2000-3-5" for the same date, so the submitted format
        // depends on whether the user moved the picker.
        dateSelectStr = (localData.toString());
        // DatePicker months run from 0 to 11, hence the minus one here and the plus one in the
        // listener. For example, March becomes 2 going in and is turned back into 3 coming out.
        buttonGetDate.init(localData.getYear(), localData.getMonthValue() - 1, localData.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String dd = year + "-" + (monthOfYear+1) + "-" + dayOfMonth;
                // Concatenates the values without padding, giving strings such as "1999-12-1".
                dateSelectStr = year + "-" + (monthOfYear+1) + "-" + dayOfMonth;
            }
        });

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

                if (Util.needIgnoreClick(v)) {
                    return;
                } else {
                    // Util.isEmptyNull guards the submit; on that branch an error is shown and the
                    // sheet stays open.
                    if(Util.isEmptyNull(dateSelectStr)){
                        Util.showError("请选择您的生日！",context);
                        return;
                    } else{
                        userinfoViewModel.users_update_birthday(dateSelectStr);
                    }
                    // Reached only after users_update_birthday has been called, so the sheet
                    // closes before any reply arrives.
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
     * Closes the window, restores full opacity and drops the PopupWindow, so further show or
     * dismiss calls do nothing.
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
