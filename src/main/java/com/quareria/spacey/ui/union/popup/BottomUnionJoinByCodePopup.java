/*
 * Shows a full-screen bottom popup where the user types a join code and submits it to the caller.
 * The constructor inflates the layout, wires the root tap to dismiss() and the confirm button to
 * the listener, and captures the Activity window that setAlpha() uses. Call show() to display it
 * and dismiss() to close it; both reset the window alpha to fully opaque.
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

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.utils.Util;

public class BottomUnionJoinByCodePopup {

    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    Button confirm_button;
    EditText userdesc;

    public BottomUnionJoinByCodePopup(Context context, final PopSubmitClickListener mListener) {
        //加载布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_union_join_code, null);

        confirm_button=inflatedView.findViewById(R.id.confirm_button);
        userdesc=inflatedView.findViewById(R.id.userdesc);


        //加载在PopupWindow中
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true); //可聚焦
        popupWindow.setTouchable(true); // 是否能触摸弹窗
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        // Only an Activity context supplies a window; setAlpha(), called from show() and
        // dismiss(), reads this field.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // 为根布局设置点击事件
        LinearLayout parentLayout =inflatedView.findViewById(R.id.llparent);

        // Tapping the full-screen root closes the popup; taps on child views that have their own
        // click listeners, such as the confirm button, do not reach this handler.
        parentLayout.setOnClickListener(v -> {
            dismiss();
        });

        confirm_button.setOnClickListener(v->{
            // Only an empty field is rejected; any text of one or more characters, spaces
            // included, is passed on.
            if(userdesc.getText().length() < 1) {
                Util.showError("请输入正确的口令", context);
            }else{
                // The popup is left open here, so closing it after a successful join is up to the
                // listener.
                mListener.onItemSubmitClick("unionjoinbycode", userdesc.getText().toString());
            }
        });



        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }

   }

    //设置窗口透明度
    private void setAlpha(float alpha) {
        //设置透明度时内容不能为空
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }


    //弹出
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    //取消弹窗
    public void dismiss() {
        // The isShowing() check makes a second call do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            //取消半透明
            setAlpha(1.0f);
        }
    }

    public interface PopSubmitClickListener {
        void onItemSubmitClick(String type, String markerGuid);
    }

}
