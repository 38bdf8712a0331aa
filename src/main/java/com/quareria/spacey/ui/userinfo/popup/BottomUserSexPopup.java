/*
 * Lets the user pick a gender in a full-screen bottom popup and sends the choice to
 * UserInfoViewModel. The constructor inflates the layout, seeds selectedItemSex from the signed-in
 * user, builds the PopupWindow and wires three listeners. The spinner writes selectedItemSex, the
 * confirm button reads and submits it, and a tap on the root layout closes the popup. show()
 * displays the popup; dismiss() closes it and drops the PopupWindow, so each instance can be shown
 * only once.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.databinding.ActivityUserInfoBinding;
import com.quareria.spacey.ui.userinfo.UserInfoViewModel;
import com.quareria.spacey.utils.Util;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class BottomUserSexPopup  {

    NiceSpinner spinnerGender;
    /**
     * Holds the chosen label, "男" or "女". It is the only state shared between the spinner listener
     * and the confirm button.
     */
    String selectedItemSex;
    TextView textview_value;
    private View inflatedView; // 充气视图
    private PopupWindow popupWindow;
    private Window window;
    Button btnsubmit;
    LinearLayout llparent;

    public BottomUserSexPopup(final Context context, final UserInfoViewModel userinfoViewModel, ActivityUserInfoBinding binding) {
        // 用layoutInflater充气的方式获取填装到PopupWindow中的填充布局
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflatedView = layoutInflater.inflate(R.layout.popwindow_userinfo_sex, null);
        btnsubmit = (Button) inflatedView.findViewById(R.id.confirm_button);
        llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
        textview_value = binding.textviewUsersex;//当前界面显示的值
        // A sex code of 1 maps to "男"; any other code, such as 0 or 2, maps to "女".
        selectedItemSex = UserManager.get().getUser().sex==1?"男":"女";

        // 初始化PopupWindow
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus lets the popup take key input, so the back key can close it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 可以不使用 可用于设置弹出菜单的背景色，如果不设置默认为黑色
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        // setAlpha reads window, so show and dismiss rely on this popup being built with an
        // Activity context.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        // 添加关闭窗口按钮
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Util.needIgnoreClick decides whether this tap is skipped, before any validation
                // runs.
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                if(Util.isEmptyNull(selectedItemSex)){
                    Util.showError("请选择正确的性别",context);
                }
                else{
                    // The ViewModel receives the label string itself, not a numeric code. The
                    // popup closes only after a submit.
                    userinfoViewModel.users_update_sex(selectedItemSex);
                    dismiss();
                }

            }
        });
        //点击任意位置关闭
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        if (context instanceof LifecycleOwner) {
            //生命周期所有者，暂未使用
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }

        //初始化top页的组件信息
        spinnerGender = (NiceSpinner) inflatedView.findViewById(R.id.spinner_gender);
        // Order matters here: index 0 is "女" and index 1 is "男", and setSelectedIndex below relies
        // on that.
        List<String> dataset = new LinkedList<>(Arrays.asList("女", "男"));
        spinnerGender.attachDataSource(dataset);
        // String.valueOf turns null into "null", so the comparison cannot throw. Anything other
        // than "男" selects index 0; for example, "女" selects 0.
        spinnerGender.setSelectedIndex(String.valueOf(selectedItemSex).equals("男")?1:0);
        spinnerGender.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Reads the label back from the spinner's own data, so selectedItemSex stays one
                // of the two dataset strings.
                selectedItemSex = (String) parent.getItemAtPosition(position);
            }
        });
    }

    /**
     * Changes the opacity of the host Activity window, not of the popup; 1.0 is fully opaque.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * Does nothing once dismiss has nulled popupWindow. Otherwise it resets the host window to
     * full opacity before showing.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);

            // The popup fills the screen, so Gravity.BOTTOM with zero offsets leaves the placement
            // of the controls to the popup layout.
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
            // After this, show and dismiss are no-ops; a new BottomUserSexPopup is needed to open
            // the picker again.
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
