package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A lane point computed by the guide engine: where the lanes are shown and the lane texts.
 */
public class LanePointInfo {
    public PlanePoint coordinate = new PlanePoint();
    public List<String> laneInfoList = new ArrayList<>();
    public float firstDistance;
    public float secondDistance;

    public PlanePoint getCoordinate() {
        return coordinate;
    }

    public List<String> getLaneInfoList() {
        return laneInfoList;
    }

    public float getFirstDistance() {
        return firstDistance;
    }

    public float getSecondDistance() {
        return secondDistance;
    }
}
