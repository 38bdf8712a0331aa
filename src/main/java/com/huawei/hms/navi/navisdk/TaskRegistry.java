/*
 * Holds the one listener that TaskQueue.drain hands each queued response to; registering replaces
 * any earlier listener.
 */
package com.huawei.hms.navi.navisdk;

public final class TaskRegistry {
    /**
     * volatile so drain, on another thread, sees the latest registration; while it is null,
     * drained responses are dropped.
     */
    public static volatile RefreshCallbackListener drivingBackupRoutesResponseListener;

    private TaskRegistry() {
    }

    public static void register(RefreshCallbackListener listener) {
        drivingBackupRoutesResponseListener = listener;
    }
}
