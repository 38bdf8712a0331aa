// Stand-in for the navi base model TurnPoint: a turn's type, position and distance along the route.
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public class TurnPoint {
    private final int type;
    private final NaviLatLng coord;
    private final float distance;

    public TurnPoint(int type, NaviLatLng coord, float distance) {
        this.type = type;
        this.coord = coord;
        this.distance = distance;
    }

    public int getType() {
        return type;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public float getDistance() {
        return distance;
    }
}
