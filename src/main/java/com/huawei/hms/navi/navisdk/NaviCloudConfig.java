// Stand-in for the SDK's cloud configuration store: the host puts the values it received.
package com.huawei.hms.navi.navisdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote configuration values of the SDK, by key.
 */
public final class NaviCloudConfig {
    public final Map<String, String> configs = new ConcurrentHashMap<>();

    public static final class InstanceHolder {
        public static final NaviCloudConfig INSTANCE = new NaviCloudConfig();
    }

    public String getConfig(String key) {
        return configs.get(key);
    }
}
