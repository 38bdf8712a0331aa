// Stand-in for the offline guide engine's start-up; the engine runs in-process here, so start-up always succeeds.
package com.huawei.hms.navi.navisdk;

public final class OfflineEngine {
    private OfflineEngine() {
    }

    public static boolean init() {
        return true;
    }
}
