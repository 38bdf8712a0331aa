/*
 * Holds the one executor that request tasks share; the field is public and volatile, so a
 * replacement assigned on any thread is seen by later submitters.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The executor the SDK's request tasks run on.
 */
public final class ExecutorHolder {
    /**
     * Core and maximum are both four threads and the queue is unbounded, so tasks queue rather
     * than being rejected; the 2000 ms keep-alive does not stop core threads.
     */
    public static volatile Executor executor = new ThreadPoolExecutor(4, 4, 2000L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(), new NaviThreadPools.NamedThreadFactory("Navi_request"));

    private ExecutorHolder() {
    }
}
