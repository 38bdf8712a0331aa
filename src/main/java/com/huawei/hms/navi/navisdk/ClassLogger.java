/*
 * Logs a message as a warning under the simple name of the given class, through one shared
 * instance held by Holder.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

public final class ClassLogger {
    public static final class Holder {
        public static final ClassLogger INSTANCE = new ClassLogger();
    }

    public void log(Class<?> source, String message) {
        NaviLog.w(source.getSimpleName(), message);
    }
}
