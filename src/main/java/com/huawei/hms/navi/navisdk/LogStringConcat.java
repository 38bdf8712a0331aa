/*
 * concat("id=", 5, ";") returns a StringBuilder holding "id=5;", which callers can keep appending
 * to.
 */
package com.huawei.hms.navi.navisdk;

public final class LogStringConcat {
    private LogStringConcat() {
    }

    public static StringBuilder concat(String before, int value, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
