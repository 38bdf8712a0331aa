/*
 * Builds a name by putting the separator between two parts; a null part becomes "null".
 */
package com.huawei.hms.navi.navisdk;

public final class VoiceNameUtil {
    private VoiceNameUtil() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
