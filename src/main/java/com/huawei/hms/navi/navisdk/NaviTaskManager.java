package com.huawei.hms.navi.navisdk;

/**
 * Which navigation task is current; results of any other task are dropped.
 */
public final class NaviTaskManager {
    public static final NaviTaskManager instance = new NaviTaskManager();

    public final Object lock = new Object();
    public String currentTaskId;

    public String getCurrentTaskId() {
        synchronized (lock) {
            return currentTaskId;
        }
    }
}
