/*
 * Full-screen bottom popup that shows whether the user's sports account is authorized, and lets
 * the user authorize, add permissions, refresh, bind or cancel authorization. Each show asks the
 * view model for account info. The observer registered in the constructor turns the "gethwaccount"
 * result into the authorized flag and the matching view states. It turns the "hwauthurl" result
 * into a web view popup that loads the returned link. That web view popup reports back through
 * onSubmitClick here, which fetches account info again so the views refresh, while actions that
 * leave this screen go to the caller's listener as "bind", "reflash" or "canslauth".
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.ui.climb.ThirdPartyDataSourceViewModel;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

/**
 * Implements the web view popup's listener so that popup's submit lands in onSubmitClick below
 * rather than in pageListener.
 */
public class BottomThirdSettingSelectPopup implements BottomWebViewLoadShowPopup.PopSubmitClickListener {
    private View inflatedView;
    private PopupWindow popupWindow;
    ThirdPartyDataSourceViewModel pageViewModel;
    TextView other1statustext2;
    Button confirm_button;
    TextView textViewOper;
    TextView datasource_desc;
    TextView textViewDataSetting;
    ConstraintLayout linearLayoutSetting;
    TextView textViewCanslAuth;
    TextView textviewAddAuth;
    private Window window;
    private Context pageContext;
    BottomWebViewLoadShowPopup bottomWebViewLoadShowPopup;
    PopSubmitClickListener pageListener;
    /**
     * Set only from the account-info result, as the inverse of needLogin; it stays false until
     * that result arrives, so confirm and status taps open the notice dialog first.
     */
    private boolean isHavaAuthFlag = false;
    /**
     * Copied from the same result; it decides whether the add-permission link is shown and which
     * status text appears.
     */
    private boolean needAuthorisation = false;
    /**
     * context serves as the dialog context and as the LifecycleOwner for the observer, and when it
     * is an Activity it supplies the window that setAlpha changes, so callers pass an Activity
     * that is also a LifecycleOwner.
     */
    public BottomThirdSettingSelectPopup(Context context, ThirdPartyDataSourceViewModel thirdPartyDataSourceViewModel, PopSubmitClickListener mlister) {
        // 通过 LayoutInflater 将布局文件转换为 View 对象
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_thirdparty_setting_select, null);

        // 在这里初始化相关控件
        // 可以通过 inflatedView.findViewById() 获取对应控件的实例
        other1statustext2=inflatedView.findViewById(R.id.other1statustext2);
        confirm_button=inflatedView.findViewById(R.id.confirm_button);
        textViewOper=inflatedView.findViewById(R.id.textViewOper);
        datasource_desc=inflatedView.findViewById(R.id.datasource_desc);
        textViewDataSetting=inflatedView.findViewById(R.id.textViewDataSetting);
        linearLayoutSetting=inflatedView.findViewById(R.id.linearLayoutSetting);
        textViewCanslAuth=inflatedView.findViewById(R.id.textViewCanslAuth);
        textviewAddAuth=inflatedView.findViewById(R.id.textviewAddAuth);
        pageContext=context;
        pageListener=mlister;
        pageViewModel=thirdPartyDataSourceViewModel;
        // MATCH_PARENT in both directions makes the popup fill the window area instead of wrapping
        // its content.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置 PopupWindow 的属性
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false); //if u want to overlay status bar


        // 如果传入的是 Activity，则可以获取其 Window 对象
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // 关闭弹窗
        ImageButton closeButton = inflatedView.findViewById(R.id.close_window_btn);
        closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Until the account-info result marks the user authorized, this opens the notice dialog,
        // whose positive button requests the authorization link; once authorized it hands "bind"
        // to the caller and closes.
        confirm_button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(!isHavaAuthFlag) {
                    showPageDialog();
                    return;
                }
                mlister.onSubmitClick("bind","");
                dismiss();
            }
        });
        // Cancelling authorization is confirmed first; only the dialog's positive button forwards
        // "canslauth".
        textViewCanslAuth.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                showAuthPageDialog();
            }
        });
        // Refresh goes to the caller as "reflash" with an empty second argument, and the popup
        // then closes.
        textViewOper.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                mlister.onSubmitClick("reflash","");
                dismiss();
            }
        });
        // The status text behaves exactly like the confirm button.
        other1statustext2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(!isHavaAuthFlag) {
                    showPageDialog();
                    return;
                }
                mlister.onSubmitClick("bind","");
                dismiss();
            }
        });
        // The link is visible only when authorized with missing permissions, and this check also
        // ignores taps before the authorized state is known.
        textviewAddAuth.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(isHavaAuthFlag) {

                    thirdPartyDataSourceViewModel.get_huawei_pop_authorizationcodeurl();
                }
            }
        });
        // Both result kinds arrive on one stream and are told apart by business type; other types
        // are ignored, and a result with neither error nor data changes nothing.
        thirdPartyDataSourceViewModel.getResPopResult().observe((LifecycleOwner) context,resResult -> {
            if (resResult == null) {
                return;
            }

            if(Objects.equals(resResult.getBusinessType(), "gethwaccount")){
                if (resResult.getError() != null) {
                    Util.showError(resResult.getError().getMessage(), context);
                }else if(resResult.getData() != null){
                    // Example: needLogin false with needAuthorisation true gives the authorized
                    // layout, the green status color, a visible add-permission link and then the
                    // missing-permission reminder.
                    isHavaAuthFlag=!resResult.getData().needLogin;
                    needAuthorisation=resResult.getData().needAuthorisation;
                    if(isHavaAuthFlag) {
                        textViewDataSetting.setVisibility(View.VISIBLE);
                        linearLayoutSetting.setVisibility(View.VISIBLE);
                        textViewCanslAuth.setVisibility(View.VISIBLE);
                        // 获取颜色
                        int alphaColor = ContextCompat.getColor(context, R.color.light_green_t);
                        other1statustext2.setTextColor(alphaColor);
                        confirm_button.setText("查看同步数据");
                        if(needAuthorisation){
                            textviewAddAuth.setVisibility(View.VISIBLE);
                            other1statustext2.setText("已授权，权限不足");
                        }
                        else{
                            // INVISIBLE keeps the link's space in the layout while authorized; the
                            // unauthorized branch uses GONE so it collapses along with the
                            // settings rows.
                            textviewAddAuth.setVisibility(View.INVISIBLE);
                            other1statustext2.setText("已授权，权限正常");
                        }
                        // Runs on every authorized result, including the refetch after returning
                        // from the web view, so a permission reminder can appear again each time.
                        showAddAuthPageDialog(resResult.getData());

                    }else{
                        textviewAddAuth.setVisibility(View.GONE);
                        textViewCanslAuth.setVisibility(View.GONE);
                        textViewDataSetting.setVisibility(View.GONE);
                        linearLayoutSetting.setVisibility(View.GONE);
                        other1statustext2.setText("未授权，请授权");
                        confirm_button.setText("去授权");
                    }
                }
            }
            // Answer to get_huawei_pop_authorizationcodeurl, which is requested from the notice
            // dialog, the add-permission link and the reminder dialogs; the link arrives in the
            // ImageUrl field.
            if(Objects.equals(resResult.getBusinessType(), "hwauthurl")){
                if (resResult.getError() != null) {
                    Util.showError("授权失败！", context);
                }else if(resResult.getData() != null){
                    String weblink=resResult.getData().ImageUrl;
                    // The web view popup is created for the first link and reused afterwards
                    // through showSecond; the lambda does not rebind this, so passing this makes
                    // its submit call onSubmitClick on this popup.
                    if(bottomWebViewLoadShowPopup!=null) {
                        bottomWebViewLoadShowPopup.showSecond(weblink);
                    }
                     else {
                        bottomWebViewLoadShowPopup = new BottomWebViewLoadShowPopup(context,this);
                        bottomWebViewLoadShowPopup.show(weblink); // 首次创建并显示弹窗
                    }

                }
            }
        });


    }
    // 设置背景透明度的方法
    private void setAlpha(float alpha) {
        // Needs the Activity window captured in the constructor; show and dismiss both pass 1.0,
        // keeping the host window fully opaque.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }
    // 显示 PopupWindow 的方法
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0F);
            // 将 PopupWindow 放置在屏幕下方
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            // Each show starts a fresh account-info request, and its result updates the views
            // through the constructor's observer.
            pageViewModel.userworkout_getpophuaweiaccountinfo();
        }
    }
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0F);
        }
    }
    /**授权前的须知提示*/
    private void showPageDialog() {
        //创建Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(pageContext);
        builder.setTitle("华为运动健康授权须知");
        builder.setMessage("第一：SpaceY 登月计划需要获取您的华为运动健康的锻炼记录概要和详细数据，其中详细数据主要作为运动真实性校验，暂不做为页面展示，建议勾选全部数据权限 \n第二：仅支持华为运动里的「登山模式」进行爬楼运动，运动结束后，进入「SpaceY登月计划」上传运动数据。");
        builder.setIcon(R.drawable.logo);
        builder.setPositiveButton("知道了，继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 确定
                pageViewModel.get_huawei_pop_authorizationcodeurl();
            }
        });
        // With no negative button and cancelling disabled, the only way out is the positive
        // button, which requests the authorization link.
        builder.setCancelable(false);
        builder.show();
    }
    /**确认是否取消授权*/
    private void showAuthPageDialog() {
        //创建Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(pageContext);
        builder.setTitle("您是否确认以下操作");
        builder.setMessage("取消华为运动健康授权？");

        // dismiss runs before the listener, so this popup is already closed when the caller
        // handles the cancellation.
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 确定
                dismiss();
                pageListener.onSubmitClick("canslauth","");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }
    /**权限不足时提示追加授权*/
    private void showAddAuthPageDialog(ResModel data) {
        //创建Builder
        if(data.needAuthorisation){
            // One reminder at most is shown per result, checked in this order: missing
            // detailed-data permission, then history sync, then manual sync; if all three flags
            // are false no dialog appears, and each positive button requests a new authorization
            // link.
            AlertDialog.Builder builder = new AlertDialog.Builder(pageContext);
            builder.setTitle("华为运动健康授权权限不足提醒");
            builder.setMessage("为了正常使用数据同步功能，需要获取【锻炼记录概要和明细数据】，因此建议您追加勾选这两个权限，否则无法同步运动数据！");

            builder.setPositiveButton("追加授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // 确定
                    pageViewModel.get_huawei_pop_authorizationcodeurl();
                }
            });
            builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.setCancelable(false);
            builder.show();
        } else if (data.needCloudsyncAuthorisation) {
            AlertDialog.Builder builder = new AlertDialog.Builder(pageContext);
            builder.setTitle("华为运动健康授权权限不足提醒");
            builder.setMessage("为了您可以同步前一个月内的数据功能，需要您授权【前一个月的历史数据权限】，因此建议您追加勾选该权限，否则无法同步前一个月内的运动数据！");

            builder.setPositiveButton("追加授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // 确定
                    pageViewModel.get_huawei_pop_authorizationcodeurl();
                }
            });
            builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.setCancelable(false);
            builder.show();
        } else if (data.needManualAuthorisation) {
            AlertDialog.Builder builder = new AlertDialog.Builder(pageContext);
            builder.setTitle("华为运动健康授权权限不足提醒");
            builder.setMessage("为了您可以进行手动同步数据功能，需要您授权【允许触发华为运动健康应用同步个人数据到云】的权限，因此建议您追加勾选该权限，否则无法手动同步运动数据！");

            builder.setPositiveButton("追加授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // 确定
                    pageViewModel.get_huawei_pop_authorizationcodeurl();
                }
            });
            builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }
    /**
     * Called back by the web view popup; both arguments are ignored and account info is fetched
     * again so the authorized state and reminders reflect any new grant.
     */
    @Override
    public void onSubmitClick(String keyId, String miId) {

        pageViewModel.userworkout_getpophuaweiaccountinfo();
    }

    /**
     * Callback for the owner of this popup; keyId is "bind", "reflash" or "canslauth", and miId is
     * always passed empty here.
     */
    public interface PopSubmitClickListener{
        void onSubmitClick(String keyId, String miId);
    }

}
