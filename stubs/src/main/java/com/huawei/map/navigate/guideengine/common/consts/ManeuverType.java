// Stand-in for the guide engine enum ManeuverType: the maneuver kinds the processors handle.
package com.huawei.map.navigate.guideengine.common.consts;

public enum ManeuverType {
    FERRY,
    HIGHWAY_MULTI_BRANCH,
    BIFURCATION,
    SINGLE_EXIT_ROAD,
    WAY_POINT,
    PLURAL_UTURN,
    NORMALWAY_STRONG_FORWARD
}
