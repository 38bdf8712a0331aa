// Stand-in for HMS AGCUtils: reads the app id from the manifest meta-data "com.huawei.hms.client.appid".
package com.huawei.hms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AGCUtils {
    private AGCUtils() {
    }

    public static String getAppId(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Object value = info.metaData == null ? null : info.metaData.get("com.huawei.hms.client.appid");
        if (value == null) {
            return null;
        }
        String appId = String.valueOf(value);
        return appId.startsWith("appid=") ? appId.substring("appid=".length()) : appId;
    }
}
