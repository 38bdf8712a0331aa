// Stand-in for the host's route planner hooks around a route update: it tracks whether an update is running and counts finished ones.
package com.huawei.hms.navi.navisdk;

public final class RoutePlanner {
    public static volatile boolean updating;
    public static volatile int updatesNotified;

    private RoutePlanner() {
    }

    public static void beforeRoutesUpdate() {
        updating = true;
    }

    public static void afterRoutesUpdate() {
        updating = false;
    }

    public static void notifyRoutesUpdated() {
        updatesNotified++;
    }
}
