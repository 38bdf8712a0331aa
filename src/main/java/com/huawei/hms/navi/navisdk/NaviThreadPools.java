/*
 * Holds the executor for text-to-speech access and a thread factory that names each thread from a
 * prefix and a running count.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public final class NaviThreadPools {
    /**
     * Null until something assigns it.
     */
    public static ThreadPoolExecutor ttsAccessExecutor;

    private NaviThreadPools() {
    }

    /** Daemon threads named prefix-1, prefix-2, ... */
    public static final class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        /**
         * One counter serves every thread this factory makes, so numbers start at 1 and are not
         * reused within one factory.
         */
        private final AtomicInteger count = new AtomicInteger();

        public NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
            thread.setDaemon(true);
            return thread;
        }
    }
}
