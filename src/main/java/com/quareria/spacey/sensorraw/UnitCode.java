package com.quareria.spacey.sensorraw;

/**
 * 单位码（段文件 header 的 unitCode 字节）+ 传感器类型名。
 */
public final class UnitCode {

    // 单位码
    public static final byte NONE = 0;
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
        switch (type) {
            case 2:
                return "acc";
            case 3:
                return "gyro";
            case 4:
                return "mag";
            case 1:
                return "pressure";
            case 5:
                return "step";
            case 7:
                return "linear_acc";
            case 6:
                return "gps";
            case 9:
                return "marker";
            default:
                return "unknown";
        }
    }

}
