/*
 * Null-tolerant text checks: empty means no characters, and blank means nothing is left after
 * trim.
 */
package com.huawei.hms.navi.navisdk;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        // trim removes only characters up to U+0020, so " \t" counts as blank but a no-break space
        // does not.
        return text == null || text.trim().isEmpty();
    }
}
