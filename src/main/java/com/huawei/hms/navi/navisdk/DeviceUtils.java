/*
 * Keeps a brand string in a volatile static field, so a write from one thread is visible to
 * others.
 */
package com.huawei.hms.navi.navisdk;

public final class DeviceUtils {
    /** Build.BRAND, read once. */
    public static volatile String brand;

    private DeviceUtils() {
    }
}
