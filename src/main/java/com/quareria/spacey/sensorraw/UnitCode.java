/*
 * Holds byte codes for the unit stored in a segment header's unitCode field and maps a header's
 * sensorType byte to a short lowercase name.
 */
package com.quareria.spacey.sensorraw;

/**
 * 单位码（段文件 header 的 unitCode 字节）+ 传感器类型名。
 */
public final class UnitCode {

    // 单位码
    public static final byte NONE = 0;
    /**
     * decode returns this byte unchanged in DecodedSegment.unitCode without checking it.
     */
    public static final byte HPA = 1;
    public static final byte MS2 = 2;
    public static final byte RADS = 3;
    public static final byte UT = 4;
    public static final byte STEP = 5;
    public static final byte DEG = 6;

    private UnitCode() {
    }

    /** sensorType byte → sensor 名 */
    public static String sensorName(byte type) {
        // Any byte that matches none of the SensorRawConfig type constants maps to "unknown"
        // instead of failing.
        switch (type) {
            case SensorRawConfig.TYPE_ACC:
                return "acc";
            case SensorRawConfig.TYPE_GYRO:
                return "gyro";
            case SensorRawConfig.TYPE_MAG:
                return "mag";
            case SensorRawConfig.TYPE_PRESSURE:
                return "pressure";
            case SensorRawConfig.TYPE_STEP:
                return "step";
            case SensorRawConfig.TYPE_LINEAR_ACC:
                return "linear_acc";
            case SensorRawConfig.TYPE_GPS:
                return "gps";
            case SensorRawConfig.TYPE_MARKER:
                return "marker";
            default:
                return "unknown";
        }
    }

}
