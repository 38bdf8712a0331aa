/*
 * Lazily created singleton that initializes the analytics SDK on a background thread and forwards
 * main events to it. Construction starts the init thread, which records its outcome in
 * haInitStatus. The value is 0 while init is pending or after an SDK init that did not take, 1 on
 * success, and 2 when no URL was configured. onMainEvent reads that field and drops events until
 * it is 1, so events sent right after getInstance are lost while init is still running.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.hatool.HmsHiAnalyticsUtils;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;

import java.util.LinkedHashMap;

public final class HiAnalyticsReporter {
    /**
     * Double-checked locking; volatile keeps other threads from seeing a partly built instance.
     */
    public static volatile HiAnalyticsReporter INSTANCE;
    public volatile int haInitStatus = 0;

    public static HiAnalyticsReporter getInstance() {
        if (INSTANCE == null) {
            synchronized (HiAnalyticsReporter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HiAnalyticsReporter();
                }
            }
        }
        return INSTANCE;
    }

    public HiAnalyticsReporter() {
        // Init runs off the calling thread, so getInstance returns before the SDK is ready.
        this.startInitThread();
    }

    public final void startInitThread() {
        new Thread(() -> this.initHiAnalytics(), "navikit-hainit-thread").start();
    }

    private void initHiAnalytics() {
        NaviLog.i("MapNaviHiAnalytics", "MapNaviHiAnalytics init");
        // Domain setting 103 supplies the collection URL; an empty result ends init with status 2.
        String url = UrlDomainNameSettings.getUrlDomainName(103);
        NaviLog.i("MapNaviHiAnalytics", "init hiAnalytics url: " + url);
        if (TextUtils.isEmpty(url)) {
            this.haInitStatus = 2;
            NaviLog.i("MapNaviHiAnalytics", "init Fail, url is null");
            return;
        }
        String packageName = CpApkUtil.getCpPackageName();
        MassTestingLogPrinter.i("MapNaviHiAnalytics", "packageName: " + packageName);
        HmsHiAnalyticsUtils.init(NativeRouteContext.context, false, false, false, url, packageName);
        // When the SDK reports no init, the status stays 0, so onMainEvent keeps rejecting events
        // and its log cannot tell pending from failed.
        if (HmsHiAnalyticsUtils.getInitFlag()) {
            this.haInitStatus = 1;
        } else {
            NaviLog.e("MapNaviHiAnalytics", "hasdk init FAIL");
        }
    }

    public final void onMainEvent(String eventName, LinkedHashMap<String, String> paramsMap) {
        // Events are sent only when init succeeded, NaviSettings.reportEnabled is true and
        // there are parameters. Anything else is logged and discarded.
        if (this.haInitStatus != 1) {
            NaviLog.e("MapNaviHiAnalytics", LogStringFactory.create("onMainEvent HA is not ready, haInitStatus is ").append(this.haInitStatus).toString());
            return;
        }
        if (!NaviSettings.reportEnabled) {
            NaviLog.e("MapNaviHiAnalytics", "onMainEvent need not report");
            return;
        }
        if (paramsMap == null || paramsMap.size() < 1) {
            NaviLog.e("MapNaviHiAnalytics", "onMainEvent param is null");
            return;
        }
        MassTestingLogPrinter.i("MapNaviHiAnalytics", LogStringFactory.create("haInitStatus is ").append(this.haInitStatus).append(", onMainEvent:").append(MapFormatter.format(paramsMap)).toString());
        HmsHiAnalyticsUtils.onEvent(0, eventName, paramsMap);
    }
}
