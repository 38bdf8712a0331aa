// Stand-in for the navi base enum GenderEnum: voice genders, their codes and directory names.
package com.huawei.navi.navibase.data.enums;

public enum GenderEnum {
    FEMALE(0, "female"),
    MALE(1, "male");

    private final int code;
    private final String type;

    GenderEnum(int code, String type) {
        this.code = code;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    /** Null for an unknown code. */
    public static String getGenderTypeByCode(int code) {
        for (GenderEnum gender : values()) {
            if (gender.code == code) {
                return gender.type;
            }
        }
        return null;
    }
}
