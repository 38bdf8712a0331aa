/*
 * A road segment holding only its name, which starts as empty text rather than null.
 */
package com.huawei.hms.navi.navisdk;

public final class RoadSegment {
    public String roadName = "";

    public String getRoadName() {
        return roadName;
    }
}
