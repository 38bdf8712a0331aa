package com.huawei.hms.navi.navisdk;

/**
 * What a maneuver processor works on: the current guide step and the lane data around it.
 */
public final class RouteContext {
    public GuideStep current;
    public LaneProvider lanes = new LaneProvider();
}
