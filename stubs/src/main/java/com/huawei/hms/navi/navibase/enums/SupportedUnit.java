// Stand-in for the navi base enum SupportedUnit: distance unit systems and their codes.
package com.huawei.hms.navi.navibase.enums;

public enum SupportedUnit {
    METRIC(0),
    IMPERIAL(1);

    private final int code;

    SupportedUnit(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Null for a code no unit has. */
    public static SupportedUnit getByCode(int code) {
        for (SupportedUnit unit : values()) {
            if (unit.code == code) {
                return unit;
            }
        }
        return null;
    }
}
