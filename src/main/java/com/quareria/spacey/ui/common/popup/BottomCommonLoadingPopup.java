/*
 * Shows a full-screen loading overlay that, when auto-close is requested, follows request flags
 * kept in CacheManager. A java.util.Timer fires every 200 ms and posts a check to the main thread
 * 10 ms later. Each check reads the flag of every key from configLoadingVoidList: a "1" shows the
 * overlay, and a "0" on the key that opened it closes it again. A counter caps the wait and then
 * forces that key back to "0". dismiss_aotu only hides the overlay for reuse, while dismiss, run
 * on a user tap, also stops the timer and releases the popup.
 */
package com.quareria.spacey.ui.common.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quareria.spacey.R;
import com.quareria.spacey.libnetwork.cache.CacheManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class BottomCommonLoadingPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;

    /**
     * Counts polling ticks while a key is being waited on; at 50 ticks with a 200 ms period, the
     * forced close comes after roughly 10 seconds.
     */
    private int loadingTimerNum;

    /**
     * The key that last read "1"; empty means nothing is being waited on. If several keys read "1"
     * in one pass, the last one in list order wins.
     */
    private String showLoadingVoidName = "";

    private Timer autoCloseTimer;


    /**
     * Built once in the constructor; both the poll and clearAllCache iterate it.
     */
    private ArrayList<String> autoUrlList;


    /**
     * mTimer is only tested for null. Polling starts only when isAutoCloseFlag is true and mTimer
     * is null, and the Timer created here is cancelled when dismiss() releases the popup.
     */
    public BottomCommonLoadingPopup(Context context, boolean isAutoCloseFlag, Timer mTimer) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_loading, null);


        //构造调用方法监听列表
        autoUrlList = configLoadingVoidList();



        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }


        // 设置点击事件监听器
        inflatedView.findViewById(R.id.llparent).setOnClickListener(v -> {
            dismiss();
        });

        if (isAutoCloseFlag) {
            // 构造计时器
            loadingTimerNum = 0;//清空
            if (mTimer == null) {
                autoCloseTimer = new Timer();
                autoCloseTimer.schedule(new TimerTask() {
                    public void run() {
                        // TimerTask runs on the timer's background thread, so the check is posted
                        // to the main looper, where the PopupWindow and these fields are used.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            try {

                                // Example: a key reads "1" at tick 0, and the counter rises by one
                                // on each tick; if its "0" never arrives, the else branch runs
                                // once the counter reaches 50.
                                if (loadingTimerNum < 50) {
                                    //循环监听Cache表
                                    for (int i = 0; i < autoUrlList.size(); i++) {
                                        //监听所有发起loading api请求回调，然后关闭 Loading View
                                        String value = ( String ) CacheManager.getCache(autoUrlList.get(i));
                                        // A "0" closes the overlay only when it belongs to the key
                                        // that opened it, so another request finishing does not
                                        // hide an overlay that is still waiting. A missing (null)
                                        // value matches neither branch.
                                        if ( Objects.equals(value, "0") ) {
                                            if(Objects.equals(showLoadingVoidName, autoUrlList.get(i))){
                                                dismiss_aotu();

                                                showLoadingVoidName = "";
                                                loadingTimerNum = 0;
                                            }
                                        }else if( Objects.equals(value, "1") ){
                                            showLoadingVoidName = autoUrlList.get(i);
                                            // Called on every tick while a key stays "1";
                                            // PopupWindow.showAtLocation returns early while the
                                            // popup is already showing.
                                            show();
                                        }
                                    }

                                    // Counts only while a key is being waited on, so idle ticks
                                    // never advance the timeout.
                                    if (!showLoadingVoidName.isEmpty()) {
                                        loadingTimerNum = loadingTimerNum + 1;
                                    }

                                }else{
                                    // The stuck key is written back to "0"; otherwise its
                                    // lingering "1" would reopen the overlay on the next tick.
                                    CacheManager.save(showLoadingVoidName,"0");
                                    showLoadingVoidName = "";
                                    // timer 时间耗尽
                                    dismiss_aotu();
                                    loadingTimerNum = 0;
                                }

                            } catch (Exception ex) {
                                // Any failure, such as a cached value that is not a String, is
                                // logged, and the next tick tries again.
                                Log.e("BottomCommonLoadingPopup", "loading poll failed", ex);
                            }

                        }, 10);
                    }
                }, 0, 200);
            }
        }

    }

    // 透明度
    private void setAlpha(float alpha) {
        // Every caller passes 1f, so the host window is kept fully opaque.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    /**
     * 删除缓存
     */
    public void clearAllCache() {
        // Writes "0" under every listed key, so stale "1" flags stop reopening the overlay.
        for (int i = 0; i < autoUrlList.size(); i++) {
            CacheManager.save(autoUrlList.get(i), "0");
        }
    }


    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The auto-close path hides the overlay but keeps the popup and the timer, so a later "1" can
     * show it again.
     */
    public void dismiss_aotu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            // After a user tap clears popupWindow, polling is stopped and the overlay is not shown
            // again.
            popupWindow = null;
            if (autoCloseTimer != null) {
                autoCloseTimer.cancel();
                autoCloseTimer = null;
            }
        }
    }


    public interface PopSubmitClickListener {
        void onSubmitClick();
    }


    // 自动构造加载环列表
    public ArrayList<String> configLoadingVoidList() {

        // Each key is the API path with every slash removed, plus the suffix; for example,
        // /v1/pk/match becomes v1pkmatch_key_page_loading_flag. The poll reads CacheManager under
        // exactly these names.
        ArrayList<String> list = new ArrayList<String>();


        String keyname = "_key_page_loading_flag";

        //区队信息更新
        list.add("/v1/climber/Team/update".replace("/","") + keyname);

        //申请加入
        list.add("/v1/climberTeam/apply".replace("/","") + keyname);

        //PK邀请同意
        list.add("/v1/pk/inviteAccept".replace("/","") + keyname);

        // 同意加入申请
        list.add("/v1/climberTeam/applyAccept".replace("/","") + keyname);
        // 同意邀请加入
        list.add("/v1/climberTeam/inviteAccept".replace("/","") + keyname);
        // 社团-新建
        list.add("/v1/climberTeam/create".replace("/","") + keyname);
        // 社团-直接加入
        list.add("/v1/climberTeam/join".replace("/","") + keyname);
        // 社团-退出
        list.add("/v1/climberTeam/leave".replace("/","") + keyname);
        // 社团-解散
        list.add("/v1/climberTeam/disband".replace("/","") + keyname);
        // 社团-匹配PK,普通匹配
        list.add("/v1/pk/match".replace("/","") + keyname);
        // 社团-匹配PK,码匹配
        list.add("/v1/pk/matchWithCode".replace("/","") + keyname);
        // 社团-匹配PK,生成码
        list.add("/v1/pk/generate".replace("/","") + keyname);
        // 社团-匹配PK,主动取消匹配
        list.add("/v1/pk/cancel".replace("/","") + keyname);

        // 登录 phone login
        list.add("/v1/auth/loginWithPhoneNew".replace("/","") + keyname);
        list.add("/v1/auth/checkMsgCode".replace("/","") + keyname);
        // LoginWithWechat here and loginWithWechat below differ in case, so they produce two
        // distinct keys.
        list.add("/v1/auth/LoginWithWechat".replace("/","") + keyname);
        list.add("/v1/auth/registerWithPhone".replace("/","") + keyname);

        // login with wechat
        list.add("/v1/auth/loginWithWechat".replace("/","") + keyname);

        // logout
        list.add("/v1/auth/logout".replace("/","") + keyname);


        // 修改头像
        list.add("/v1/users/update/avatar".replace("/","") + keyname);


        return list;

    }
}
