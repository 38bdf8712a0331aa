// Stand-in for HMS Location Kit's LocationRequest: the settings a location update request carries.
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000L;
    private boolean needAddress;
    private int priority = 102;
    private int coordinateType;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }

    public LocationRequest setPriority(int value) {
        priority = value;
        return this;
    }

    /**
     * The type is only stored, so locations keep Android's coordinates, while HMS can convert them
     * by this type.
     */
    public LocationRequest setCoordinateType(int type) {
        coordinateType = type;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public int getPriority() {
        return priority;
    }

    public int getCoordinateType() {
        return coordinateType;
    }
}
