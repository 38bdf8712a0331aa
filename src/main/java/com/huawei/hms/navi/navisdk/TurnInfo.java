package com.huawei.hms.navi.navisdk;

/**
 * A turn computed by the guide engine: its type, position and distance along the route.
 */
public final class TurnInfo {
    public int type;
    public PlanePoint point = new PlanePoint();
    public float distance;
}
