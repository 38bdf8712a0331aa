/*
 * Turns any object into JSON through one shared Gson instance, which Gson allows to be reused
 * across threads.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.Gson;

public final class JsonSerializer {
    private static final Gson GSON = new Gson();

    private JsonSerializer() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
