/*
 * Starts a log message as a StringBuilder seeded with the given text; callers append the rest.
 */
package com.huawei.hms.navi.navisdk;

public final class LogStringFactory {
    private LogStringFactory() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
