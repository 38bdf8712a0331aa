package com.huawei.hms.navi.navisdk;

/**
 * Cloud-set thresholds of the guiding cost reports (0 means the built-in default), and whether
 * the SDK runs offline.
 */
public final class MapCloudEnvironment {
    public static volatile boolean offlineEnabled;
    /** Requests slower than this are not reported. */
    public static volatile int reportTimeoutMs;
    /** From this duration on, slow downloads are not reported. */
    public static volatile int lowSpeedCheckMs;
    /** Slowest reported download, in thousandths of a byte per millisecond. */
    public static volatile int lowSpeedThreshold;

    private MapCloudEnvironment() {
    }
}
