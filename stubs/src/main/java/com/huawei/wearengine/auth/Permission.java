// Stand-in for Huawei Wear Engine's Permission: the permissions a phone app asks the wearable service for.
package com.huawei.wearengine.auth;

public final class Permission {
    public static final Permission DEVICE_MANAGER = new Permission("device_manager");
    public static final Permission MOTION_SENSOR = new Permission("motion_sensor");
    public static final Permission SENSOR = new Permission("sensor");
    public static final Permission WEAR_USER_STATUS = new Permission("wear_user_status");

    private final String name;

    private Permission(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
