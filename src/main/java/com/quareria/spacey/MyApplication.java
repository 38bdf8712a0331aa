/*
 * Sets up process-wide services once at startup: MMKV storage, crash capture, BLE, Alibaba HA
 * crash and log reporting, feedback, the WeChat API, Umeng pre-init and the two network base URLs.
 * It also registers lifecycle callbacks that track the most recently created activity and a
 * foreground/background flag. Other code reaches the app through the static instance and
 * getTopActivity(). The activities list used by finishAllActivities is filled only by explicit
 * addActivity/removeActivity calls; the lifecycle callbacks never touch it.
 */
package com.quareria.spacey;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.adapter.service.tlog.TLogLevel;
import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.clj.fastble.BleManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.ThirdPlatApiService;
import com.quareria.spacey.utils.MMKVUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {

    // 弱引用保存顶层 Activity（避免内存泄漏）
    private static WeakReference<Activity> TOP_ACTIVITY;

    /**
     * Returns the reference itself, so callers must call get() and handle null: the field is null
     * until the first activity is created, and the activity can be garbage-collected.
     */
    public static WeakReference<Activity> getTopActivity() {
        return TOP_ACTIVITY;
    }

    private List<Activity> activities = new LinkedList<>();

    /**
     * Set true whenever any activity stops and false whenever any activity starts; nothing in this
     * class reads it.
     */
    boolean isAppInBackground=false;//当前APP是否在后台

    public static MyApplication instance;

    public static IWXAPI iwxapi;
    static {
        // 全局设置下拉刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        // 全局设置下拉刷新底部
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV must be initialized before the crash handler below is installed, because that
        // handler writes the trace to MMKV.
        MMKVUtils.init(this);
        // 设置全局未捕获异常处理程序
        Thread.setDefaultUncaughtExceptionHandler(new MyAppExceptionHandler(this));
        // preStart runs here, and start runs later inside initAliDevToolsHa once the config and
        // plugins are ready.
        AliHaAdapter.getInstance().preStart(this);
        BleManager.getInstance().init(this);

        //初始化 ALiDevTools HA 功能
        initAliDevToolsHa();

        FeedbackAPI.init(this, "", "");
        iwxapi = WXAPIFactory.createWXAPI(this, "", false);
        iwxapi.registerApp("");
        // Forces the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Only a pre-init; Umeng analytics is not fully started until someone calls initYouMeng.
        UMConfigure.preInit(this,"","spacey_android");

//        引入线上环境，打包之前务必要检查
        ApiService.init("https://api.service.example",null);
        // Both clients are pointed at production hosts, and each gets null as its second argument.
        ThirdPlatApiService.init("https://partner-api.example",null);
        Toasty.Config.getInstance().apply();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Updated only when an activity is created, so going back to an earlier activity
                // does not change it.
                TOP_ACTIVITY = new WeakReference<>(activity);

                WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(
                        activity.getWindow(),
                        activity.getWindow().getDecorView()
                );
                // Requests dark status-bar icons, which suit light backgrounds, for every
                // activity.
                insetsController.setAppearanceLightStatusBars(true);
            }


            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if(isAppInBackground){
                    /*进入了前台*/
                    isAppInBackground=false;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if(!isAppInBackground){
                    /*进入后台*/
                    isAppInBackground=true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
            }


        });
    }

    /**
     * Completes the Umeng setup begun by preInit in onCreate and turns on automatic page tracking;
     * it has to be called explicitly.
     */
    public static void initYouMeng(Context context){
        UMConfigure.init(context,"","spacey_android", UMConfigure.DEVICE_TYPE_PHONE,"");
        //允许页面数据采集（在之后调用的MobclickAgent.onPageStart / onPageEnd均有效）。
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static MyApplication getInstance(){
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Calls finish on each tracked activity that is not already finishing, then empties the list
     * right away instead of waiting for the activities to be destroyed.
     */
    public void finishAllActivities() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Registers the crash-reporter and tlog plugins before start, and sets the log level to
     * verbose after start. userNick is whatever phone number UserManager holds at launch.
     */
    private void initAliDevToolsHa() {
        AliHaConfig config = new AliHaConfig();
        config.appKey = "";
        config.appVersion = "2.4.7";
        config.appSecret = "";
        config.channel = "android";
        config.userNick = UserManager.get().getUserPhoneNum();
        config.application = this;
        config.context = getApplicationContext();
        config.isAliyunos = false;
        config.rsaPublicKey = "";

        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);
        AliHaAdapter.getInstance().addPlugin(Plugin.tlog);

        AliHaAdapter.getInstance().start(config);
        TLogService.updateLogLevel(TLogLevel.VERBOSE);
    }

}
