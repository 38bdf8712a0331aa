/*
 * Holds a shared executor for voice work in one static field, which is null until assigned.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.ThreadPoolExecutor;

public final class VoiceExecutorHolder {
    public static ThreadPoolExecutor executor;

    private VoiceExecutorHolder() {
    }
}
