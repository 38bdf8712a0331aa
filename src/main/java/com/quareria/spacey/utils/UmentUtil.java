/*
 * Sends analytics events through MobclickAgent with a common payload. getEventMap gathers the
 * signed-in user's id, name and phone when present, plus a device description, the current time
 * and a fixed app version. loginEvent reports a registration, then an install-source event that
 * markAppSource picks from the installer package name.
 */
package com.quareria.spacey.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.quareria.spacey.data.UserManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UmentUtil {

    public static Map<String, Object> getEventMap() {
        Map<String, Object> map = new HashMap<>();
        // An exception stops the filling, but the map is still returned, so callers may get only
        // the fields put before the failure. User fields are absent when no user is loaded.
        try {
            if (UserManager.get() != null && UserManager.get().getUser() != null) {
                map.put("loginid", UserManager.get().getUser().id);
                // A null name or phone becomes an empty string, so these keys never carry null.
                map.put("name", UserManager.get().getUser().name == null ? "" : UserManager.get().getUser().name);
                map.put("phone", UserManager.get().getUser().phone == null ? "" : UserManager.get().getUser().phone);
            }
            String model = Build.MODEL;
            // Brand, model, device and product, in that order, joined by single spaces.
            map.put("phoneDeviceInfo", Build.BRAND + " " + model + " " + Build.DEVICE + " " + Build.PRODUCT);
            map.put("time", Util.getCurrentTime());
            // A fixed literal, not read from the installed package, so it does not follow the real
            // version.
            map.put("appVersion", "2.4.7");
        } catch (Exception ignored) { }
        return map;
    }

    public static void loginEvent(Context context) {
        // Each call sends two events: user_register with the common map, then one registerby
        // source event.
        MobclickAgent.onEventObject(context, "user_register", getEventMap());
        markAppSource(context);
    }

    public static void addUmentEvent(Context context, String keyId) {
        MobclickAgent.onEventObject(context, keyId, getEventMap());
    }

    /**
     * Sends the caller's map as it is, without the common fields from getEventMap.
     */
    public static void addUmentEvent(Context context, String keyId, Map<String, Object> eventmap) {
        MobclickAgent.onEventObject(context, keyId, eventmap);
    }

    /**
     * Classifies the install source by substrings of the installer package name (vivo's store is
     * com.bbk.appstore, OPPO's newer one com.heytap.market). The first match in the listed
     * order wins. No match, or any lookup failure, reports registerbygf.
     */
    public static void markAppSource(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // getInstallerPackageName returns null when no installer is recorded; the contains
            // call below then throws, and the catch reports registerbygf.
            String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
            if (installerPackageName.contains("vending") || Objects.equals("gf", "vending")) {
                // 谷歌市场下载
                addUmentEvent(context, "registerbygoogle");
            } else if (installerPackageName.contains("xiaomi") || Objects.equals("gf", "xiaomi")) {
                // 小米应用商店
                addUmentEvent(context, "registerbyxiaomi");
            } else if (installerPackageName.contains("huawei") || Objects.equals("gf", "huawei")) {
                // 华为应用市场
                addUmentEvent(context, "registerbyhw");
            } else if (installerPackageName.contains("oppo") || installerPackageName.contains("heytap") || Objects.equals("gf", "oppo")) {
                // OPPO应用市场
                addUmentEvent(context, "registerbyoppo");
            } else if (installerPackageName.contains("vivo") || installerPackageName.contains("bbk") || Objects.equals("gf", "vivo")) {
                // VIVO应用市场
                addUmentEvent(context, "registerbyvivo");
            } else if (installerPackageName.contains("honor") || Objects.equals("gf", "honor")) {
                // 荣耀应用市场
                addUmentEvent(context, "registerbyry");
            } else if (installerPackageName.contains("samsung") || Objects.equals("gf", "samsung")) {
                // 三星应用市场
                addUmentEvent(context, "registerbysum");
            } else if (installerPackageName.contains("tencent") || Objects.equals("gf", "tencent")) {
                // 腾讯应用市场（应用宝）
                addUmentEvent(context, "registerbyyyb");
            } else {
                // 默认
                addUmentEvent(context, "registerbygf");
            }
        } catch (Exception e) {
            // 获取失败默认官网下载
            addUmentEvent(context, "registerbygf");
        }
    }
}
