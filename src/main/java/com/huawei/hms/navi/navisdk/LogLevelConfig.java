package com.huawei.hms.navi.navisdk;

/**
 * The lowest level written to log files: 1 debug, 2 info, 3 warning, 4 error.
 */
public final class LogLevelConfig {
    public static volatile int level;

    private LogLevelConfig() {
    }

    public static boolean isEnabled(int logLevel) {
        return logLevel >= level;
    }
}
