package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

public final class TimeLogger {
    private TimeLogger() {
    }

    /** Logs the builder's text followed by end - start. */
    public static void logElapsed(long end, long start, StringBuilder builder, String tag) {
        NaviLog.i(tag, builder.append(end - start).toString());
    }
}
