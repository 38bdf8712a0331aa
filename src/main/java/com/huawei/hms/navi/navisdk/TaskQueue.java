package com.huawei.hms.navi.navisdk;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The SDK's work queues: tasks to run and responses to deliver. The SDK's scheduler thread calls
 * drain, so results are handled one at a time, off the network threads.
 */
public final class TaskQueue {
    public static final Queue<ResponseEvent> queue = new ConcurrentLinkedQueue<>();
    public static final Queue<NaviTaskBase> tasks = new ConcurrentLinkedQueue<>();

    private TaskQueue() {
    }

    /** Runs queued tasks and delivers queued responses until both queues are empty. */
    public static void drain() {
        while (true) {
            NaviTaskBase task = tasks.poll();
            if (task != null) {
                task.execute();
                continue;
            }
            ResponseEvent event = queue.poll();
            if (event == null) {
                return;
            }
            RefreshCallbackListener listener = TaskRegistry.drivingBackupRoutesResponseListener;
            if (listener != null) {
                listener.onResponse(event);
            }
        }
    }
}
