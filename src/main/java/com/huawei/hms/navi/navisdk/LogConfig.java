package com.huawei.hms.navi.navisdk;

/**
 * Whether SDK logs also go to files, and into which directory.
 */
public final class LogConfig {
    public static volatile boolean enabled;
    public static volatile String logDir;

    private LogConfig() {
    }
}
