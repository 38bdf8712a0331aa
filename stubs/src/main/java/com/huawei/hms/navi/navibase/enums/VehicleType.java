// Stand-in for the navi base enum VehicleType: how the user travels.
package com.huawei.hms.navi.navibase.enums;

public enum VehicleType {
    DRIVING,
    WALKING,
    CYCLING
}
