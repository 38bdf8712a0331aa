/*
 * Appends a number to the caller's builder, then logs its full text at info level.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

public final class LogHelper {
    public static void appendAndLog(StringBuilder builder, int value, String tag) {
        NaviLog.i(tag, builder.append(value).toString());
    }
}
