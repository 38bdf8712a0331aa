/*
 * Shows a full-screen bottom popup for the climb screen that lists setting rows: overlay
 * permission, notification permission, battery-optimization exemption, a rhythm on/off toggle, a
 * help popup and a feedback entry. The constructor inflates the layout, paints rows that are
 * already granted in green, and wires click handlers. Each handler either opens a system settings
 * screen or flips the cached rhythm flag and tells the listener. show() displays the popup and
 * starts a Timer that every 2000 ms refreshes the battery and notification rows on the main
 * thread, so they turn green after the user comes back from settings. dismiss() cancels that timer
 * and nulls the popup, so the instance cannot be shown again.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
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
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomClimbDataAuthorityPopup {

    /**
     * Set only when the constructor's context is an Activity; setAlpha writes the alpha of this
     * window.
     */
    private Window window;
    private View inflatedView;
    /**
     * Nulled by dismiss(); the timer task reads it to decide when to stop refreshing.
     */
    private PopupWindow popupWindow;
    Context pageContext;
    ImageButton close_window_btn;
    Button btnquanfukuang;
    Button btntextjiepai;
    Button btntongzhi;
    /**
     * Battery-optimization row, updated by the constructor, by its own click and by the periodic
     * refresh.
     */
    Button btndianchi;
    Button btnshegndiani;
    private TextView btnkefu;
    public interface PopSubmitClickListener {
        void onSubmitClick(String statues,String contenxt);
    }

    /**
     * Builds the whole popup up front; nothing is shown until show() is called, and the listener
     * receives only the rhythm toggle events.
     */
    public BottomClimbDataAuthorityPopup(Context context, BottomClimbAskPermissionPopup.PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_climb_authority, null);
        pageContext=context;
        close_window_btn=inflatedView.findViewById(R.id.close_window_btn);
        btnquanfukuang=inflatedView.findViewById(R.id.btnquanfukuang);
        btnshegndiani=inflatedView.findViewById(R.id.btnshegndiani);
        btndianchi=inflatedView.findViewById(R.id.btndianchi);
        btntongzhi=inflatedView.findViewById(R.id.btntongzhi);
        btntextjiepai=inflatedView.findViewById(R.id.btntextjiepai);
        // Height is the status bar height plus the display height, for example 60 + 2340 = 2400
        // px; together with disabled clipping this lets the popup cover the status bar area as
        // well.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, Util.getStatusBarHeight(context)+context.getResources().getDisplayMetrics().heightPixels);
        // A focusable popup takes input focus, so it receives key events such as back instead of
        // the activity underneath.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);//// 设置动画效果
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        btnkefu=inflatedView.findViewById(R.id.btnkefu);

        // 检查是否允许后台运行
        String packageName = pageContext.getApplicationContext().getPackageName();
        PowerManager powerManager = (PowerManager) pageContext.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // Initial state only: the battery and notification rows are checked again by the timer,
        // but the overlay row changes later only when it is clicked.
        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName)) {
            btndianchi.setText("已忽略");
            int greenColor = ContextCompat.getColor(context, R.color.light_green_t_t); // 获取绿色颜色
            btndianchi.setTextColor(greenColor); // 设置文本颜色为绿色
            btndianchi.setBackground(null);
        }
        // The rhythm button's label doubles as its state; the "立即关闭" text means the rhythm is
        // currently on, and the click handler reads this label rather than the cached flag.
        if(DataCacheManager.getHomeWorkOutData().climbRhythm){
            btntextjiepai.setText("立即关闭");
            int greenColor = ContextCompat.getColor(context, R.color.light_green_t_t); // 获取绿色颜色
            btntextjiepai.setTextColor(greenColor); // 设置文本颜色为绿色
            btntextjiepai.setBackground(null);
        }
        if (hasOverlayPermission(pageContext)) {
            btnquanfukuang.setText("已设置");
            int greenColor = ContextCompat.getColor(context, R.color.light_green_t_t); // 获取绿色颜色
            btnquanfukuang.setTextColor(greenColor); // 设置文本颜色为绿色
            btnquanfukuang.setBackground(null);
        }
        if (NotificationManagerCompat.from(pageContext).areNotificationsEnabled()) {
            btntongzhi.setText("已设置");
            int greenColor = ContextCompat.getColor(context, R.color.light_green_t_t); // 获取绿色颜色
            btntongzhi.setTextColor(greenColor); // 设置文本颜色为绿色
            btntongzhi.setBackground(null);
        }
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        // Tapping the outer container dismisses the popup; child views that have their own click
        // listeners consume their own taps.
        LinearLayout llparent = inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnquanfukuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the permission is already granted, the row is marked green and a toast is
                // shown. Otherwise the overlay settings screen is opened with request code 10088,
                // which needs pageContext to be an Activity. The result arrives in that Activity,
                // not here.
                if(hasOverlayPermission(pageContext)){
                    btnquanfukuang.setText("已设置");
                    int greenColor = ContextCompat.getColor(pageContext, R.color.light_green_t_t); // 获取绿色颜色
                    btnquanfukuang.setTextColor(greenColor); // 设置文本颜色为绿色
                    btnquanfukuang.setBackground(null);
                    Util.showM("您已经设置悬浮框权限！",pageContext);
                }else{
                    requestOverlayPermission((Activity) pageContext, 10088);
                }
            }
        });
        btntextjiepai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch flips the label, writes the flipped climbRhythm flag back through
                // DataCacheManager, and then notifies the listener with "climbRhythmStop" or
                // "climbRhythmStart" and an empty second argument.
                if(btntextjiepai.getText().toString().equals("立即关闭")){
                    btntextjiepai.setText("立即开启");
                    Util.showM("您已经关闭运行节拍器！",pageContext);
                    HomeCacheDataModel homeData = DataCacheManager.getHomeWorkOutData();
                    homeData.climbRhythm=false;
                    DataCacheManager.get().saveHomeWorkOutData(homeData);
                    mListener.onSubmitClick("climbRhythmStop", "");
                }else{
                    btntextjiepai.setText("立即关闭");
                    Util.showM("您已经设置开启运行节拍器！",pageContext);
                    HomeCacheDataModel homeData = DataCacheManager.getHomeWorkOutData();
                    homeData.climbRhythm=true;
                    DataCacheManager.get().saveHomeWorkOutData(homeData);
                    mListener.onSubmitClick("climbRhythmStart", "");
                }
            }
        });
        btnshegndiani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help popup instance is created on every click.
                BottomClimbAuthorityShowPopup bottomMorePopup = new BottomClimbAuthorityShowPopup(pageContext);
                bottomMorePopup.show();
            }
        });
        btnkefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without doing anything when Util.needIgnoreClick reports that this click
                // should be ignored.
                if (Util.needIgnoreClick(view)) return;
                // The interrupts must be registered before the feedback screen opens. When the
                // feedback SDK is about to request camera or album access, it calls interrupt, and
                // showDialog decides through the callback whether the request goes ahead.
                FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String action, String[] permissions,
                                          InterruptCallback callback) {
                        showDialog(context, "相机", "拍照问题进行反馈", callback);
                    }
                });
                FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String action, String[] permissions,
                                          InterruptCallback callback) {
                        showDialog(context, "相册", "选择问题照片进行反馈",callback);
                    }
                });
                UmentUtil.addUmentEvent(context, "feedback");
                FeedbackAPI.setTranslucent(false);
                FeedbackAPI.setDefaultUserContactInfo("微信：contact-example");
                FeedbackAPI.setUserNick(UserManager.get().getUser().name);
                // Extra info attached to the feedback carries the user id and phone number; a
                // JSONException from put is rethrown unchecked.
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("userid", UserManager.get().getUser().id);
                    jobj.put("userphone", UserManager.get().getUserPhoneNum());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                FeedbackAPI.setAppExtInfo(jobj);
                // Opened last, after nick, contact, translucency and extra info are all
                // configured.
                FeedbackAPI.openFeedbackActivity();
            }
        });
        btntongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same green-marking as the constructor when notifications are enabled; otherwise
                // the app's notification settings page is opened for this package.
                if (NotificationManagerCompat.from(pageContext).areNotificationsEnabled()) {
                    btntongzhi.setText("已设置");
                    int greenColor = ContextCompat.getColor(pageContext, R.color.light_green_t_t); // 获取绿色颜色
                    btntongzhi.setTextColor(greenColor); // 设置文本颜色为绿色
                    btntongzhi.setBackground(null);
                    Util.showM("您已经开启系统熄屏通知权限！",pageContext);
                } else {
                    // 通知权限未开启，跳转到应用的通知权限设置页面
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", pageContext.getApplicationContext().getPackageName());
                    pageContext.startActivity(intent);
                }
            }
        });
        btndianchi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOptimization();
            }
        });
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }

    }
    /**
     * Opens the request-to-ignore-battery-optimizations screen only when the app is not yet exempt
     * and some activity resolves the intent, so on devices without that screen nothing happens.
     * When the app is already exempt, the row is marked green. After the user grants the
     * exemption, the row turns green through the timer refresh rather than here.
     */
    private void checkOptimization() {
        // 检查是否允许后台运行
        String packageName = pageContext.getApplicationContext().getPackageName();
        PowerManager powerManager = (PowerManager) pageContext.getApplicationContext().getSystemService(Context.POWER_SERVICE);

        if (powerManager != null) {
            boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName);
            if (!isIgnoringBatteryOptimizations) {
                // 需要设置为不受电池限制
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(android.net.Uri.parse("package:" + pageContext.getPackageName()));
                if (intent.resolveActivity(pageContext.getPackageManager()) != null) {
                    pageContext.startActivity(intent);
                }
            } else {
                btndianchi.setText("已忽略");
                int greenColor = ContextCompat.getColor(pageContext, R.color.light_green_t_t); // 获取绿色颜色
                btndianchi.setTextColor(greenColor); // 设置文本颜色为绿色
                btndianchi.setBackground(null);
            }
        }
    }
    /**
     * Called from the timer about every two seconds; it only ever turns rows green and never back.
     * The overlay row is not rechecked here.
     */
    private void checkOptimizationAuto() {
        // 检查是否允许后台运行
        String packageName = pageContext.getApplicationContext().getPackageName();
        PowerManager powerManager = (PowerManager) pageContext.getApplicationContext().getSystemService(Context.POWER_SERVICE);

        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName)) {
            btndianchi.setText("已忽略");
            int greenColor = ContextCompat.getColor(pageContext, R.color.light_green_t_t); // 获取绿色颜色
            btndianchi.setTextColor(greenColor); // 设置文本颜色为绿色
            btndianchi.setBackground(null);
        }
        //系统熄灭屏通知权限
        if (NotificationManagerCompat.from(pageContext).areNotificationsEnabled()) {
            btntongzhi.setText("已设置");
            int greenColor = ContextCompat.getColor(pageContext, R.color.light_green_t_t); // 获取绿色颜色
            btntongzhi.setTextColor(greenColor); // 设置文本颜色为绿色
            btntongzhi.setBackground(null);
        }
    }
    /**
     * Settings.canDrawOverlays is available from API level 23.
     */
    public boolean hasOverlayPermission(Context context) {
       return Settings.canDrawOverlays(context);
    }
    /**
     * Builds the explanation dialog, for example title "相机" gives "反馈信号需要您的相机权限授权". The positive
     * button continues the SDK's permission request through goOnRequest, and the negative button
     * stops it. Cancelling with back calls neither button's listener.
     */
    private void showDialog(final Context context, String title, String content,
                            final InterruptCallback callback) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setTitle("反馈信号需要您的" + title + "权限授权");
        String message =title+ "权限作用：" + content;
        mBuilder.setMessage(message);
        mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                callback.goOnRequest();
            }
        });
        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                callback.stopRequest();
            }
        });
        mBuilder.show();
    }
    /**
     * The package URI opens the overlay settings page for this app directly; the result is
     * delivered to the activity's onActivityResult with REQUEST_CODE.
     */
    public void requestOverlayPermission(Activity activity,int REQUEST_CODE) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    /**
     * show() and dismiss() both pass 1f, so the host window is left fully opaque.
     */
    private void setAlpha(float value) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = value;
        window.setAttributes(params);
    }
    /**
     * Shared by show(), the timer task and dismiss(); null whenever no refresh is scheduled.
     */
    Timer countdownTimer=null;
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            // A call to show() while a timer exists reuses it. The local copy lets the task cancel
            // the Timer it runs on even after countdownTimer has been reset.
            if (countdownTimer == null) {
                countdownTimer = new Timer();
            }
            final Timer timer = countdownTimer;
            // 每隔两秒刷新一次权限状态
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Views may only be touched on the main thread, so each tick posts the refresh
                    // to the main looper with a 100 ms delay. A refresh posted in the tick that
                    // stops the timer still runs once.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                      checkOptimizationAuto();
                    }, 100);

                    // The field is read once into a local because dismiss() may null it from the
                    // main thread. When the popup is gone or hidden, the timer cancels itself and
                    // clears the field.
                    PopupWindow pw = popupWindow;
                    if (pw == null || !pw.isShowing()) {
                        timer.cancel();
                        countdownTimer = null; // 清空计时器实例，以便下次使用
                    }
                }
            }, 0, 2000); // 立即开始执行，之后每两秒执行一次


        }
    }

    /**
     * Restores alpha and nulls the popup only when it is showing, after which show() does nothing;
     * the timer is cancelled in either case.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow=null;
        }
        // 停止倒计时
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
