// Stand-in for the navi base model NaviInfo: what remains of the current path and the matched location.
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;

public class NaviInfo {
    public int pathRetainDistance;
    public int pathRetainTime;
    public int remainLightNum;
    public CoreLocation curLocation;

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public int getRemainLightNum() {
        return remainLightNum;
    }

    public CoreLocation getCurLocation() {
        return curLocation;
    }
}
