/*
 * Logs a runtime exception as an error: its simple class name and message are appended to the
 * caller's builder, which changes it in place.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(RuntimeException exception, StringBuilder builder, String tag) {
        NaviLog.e(tag, builder.append(exception.getClass().getSimpleName()).append(": ")
                .append(exception.getMessage()).toString());
    }
}
