// Stand-in for the guide engine enum BroadcastingType: where a guide is broadcast.
package com.huawei.map.navigate.guideengine.common.consts;

public enum BroadcastingType {
    MANEUVER_POINT
}
