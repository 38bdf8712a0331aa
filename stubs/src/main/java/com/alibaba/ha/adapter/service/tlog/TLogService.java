// Stand-in for Aliyun EMAS HA's TLogService: keeps the log level; nothing is uploaded.
package com.alibaba.ha.adapter.service.tlog;

public final class TLogService {
    private static TLogLevel level = TLogLevel.INFO;

    private TLogService() {}

    public static void updateLogLevel(TLogLevel value) {
        level = value;
    }

    public static TLogLevel getLogLevel() {
        return level;
    }
}
