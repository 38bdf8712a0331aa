/*
 * Renders a map as one comma-separated line of key=value pairs for logs.
 */
package com.huawei.hms.navi.navisdk;

import java.util.Map;

public final class MapFormatter {
    private MapFormatter() {
    }

    /** "k1=v1, k2=v2" in the map's iteration order. */
    public static String format(Map<?, ?> map) {
        StringBuilder builder = new StringBuilder();
        // The separator goes before every pair but the first, which is found by the builder still
        // being empty; {a=1, b=2} gives "a=1, b=2", and an empty map gives "".
        map.forEach((key, value) -> builder.append(builder.length() == 0 ? "" : ", ").append(key).append('=').append(value));
        return builder.toString();
    }
}
