package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * Fields shared by the serialised guide and lane points.
 */
public abstract class LanePointBase {
    public int type;
    public NaviLatLng coordinate;
    public float firstDistance;
    public float secondDistance;
}
