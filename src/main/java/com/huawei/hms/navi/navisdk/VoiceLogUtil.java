/*
 * Logs an error whose message is the two parts joined with no separator; the tag is the last
 * argument.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

public final class VoiceLogUtil {
    private VoiceLogUtil() {
    }

    public static void logError(String first, String second, String tag) {
        NaviLog.e(tag, first + second);
    }
}
