/*
 * Lazily looks up the host app's app id, package name and version code through
 * NativeRouteContext.context, and caches each result in a static string. Each getter returns its
 * cached value when it is non-empty; otherwise it looks the value up, stores it and returns it. A
 * lookup that throws is logged and leaves the cache unchanged, so a null or empty value is looked
 * up again on the next call.
 */
package com.huawei.hms.navi.navisdk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hms.common.util.AGCUtils;
import com.huawei.navi.navibase.common.log.NaviLog;

public final class CpApkUtil {
    public static String appId;
    public static String cpPackageName;
    public static String cpVersionCode;

    public static String getAppId() {
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }
        try {
            appId = AGCUtils.getAppId(NativeRouteContext.context);
        } catch (Exception e) {
            NaviLog.e("CPApkUtil", "getAppId Exception");
        }
        return appId;
    }

    public static String getCpPackageName() {
        if (!TextUtils.isEmpty(cpPackageName)) {
            return cpPackageName;
        }
        try {
            cpPackageName = NativeRouteContext.context.getPackageName();
        } catch (Exception e) {
            NaviLog.e("CPApkUtil", "getCpPackageName Exception");
        }
        return cpPackageName;
    }

    public static String getCpVersionCode() {
        if (!TextUtils.isEmpty(cpVersionCode)) {
            return cpVersionCode;
        }
        try {
            String packageName = NativeRouteContext.context.getPackageName();
            // Used when the package name is empty or getPackageInfo fails; the version code is
            // then read from this blank object.
            PackageInfo packageInfo = new PackageInfo();
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    packageInfo = NativeRouteContext.context.getPackageManager().getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    NaviLog.e("CPApkUtil", "getPackageInfo NameNotFoundException");
                } catch (Exception e) {
                    NaviLog.e("CPApkUtil", "getPackageInfo Exception");
                }
            }
            // Stored as a decimal string; a long version code of 10203, for example, becomes
            // "10203".
            cpVersionCode = String.valueOf(packageInfo.getLongVersionCode());
        } catch (Exception e) {
            NaviLog.e("CPApkUtil", "getCpVersionCode Exception");
        }
        return cpVersionCode;
    }
}
