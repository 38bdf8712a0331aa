// Stand-in for the navi base NaviJniManager (the native navigation engine): no engine runs here.
package com.huawei.navi.navibase.service.jni;

import android.content.Context;

import java.io.File;
import java.util.List;

public final class NaviJniManager {
    /** Way points already passed on the current route; the engine tracks this while guiding. */
    public static volatile int passbyWayPoints = 0;
    private static volatile boolean offlineDataValid = false;

    private NaviJniManager() {
    }

    /** Offline data counts as loaded when its directory exists. */
    public static boolean initOfflineNaviJni(String dataPath) {
        offlineDataValid = dataPath != null && new File(dataPath).isDirectory();
        return offlineDataValid;
    }

    public static boolean isOfflineNaviValidJni() {
        return offlineDataValid;
    }

    public static int getPassbyWayPointsJni() {
        return passbyWayPoints;
    }

    /** There is no native ISA calculator here, so an offline calculation never succeeds. */
    public static boolean calcOfflineISAJni(String requestJson, Context context) {
        return false;
    }

    public static List<String> getOfflineRoutingResultDataJni() {
        return null;
    }
}
