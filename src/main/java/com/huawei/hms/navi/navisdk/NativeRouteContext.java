package com.huawei.hms.navi.navisdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app context the host gives the SDK, lent to native calls between acquire and release.
 */
public final class NativeRouteContext {
    public static volatile Context context;
    private static final AtomicInteger USERS = new AtomicInteger();

    private NativeRouteContext() {
    }

    public static Context acquire() {
        USERS.incrementAndGet();
        return context;
    }

    public static void release() {
        USERS.decrementAndGet();
    }
}
