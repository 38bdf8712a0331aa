// Stand-in for the SDK's setting recorder (used for support reports): keeps the last value of each setting.
package com.huawei.hms.navi.navisdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the last value each SDK setting was given, for support and reporting.
 */
public final class SettingParamRecorder {
    private static final SettingParamRecorder INSTANCE = new SettingParamRecorder();

    public final Map<String, String> records = new ConcurrentHashMap<>();

    public static SettingParamRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String category, String event, String key, String value) {
        records.put(category + "/" + event + "/" + key, value);
    }
}
