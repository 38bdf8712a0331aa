package com.huawei.hms.navi.navisdk;

/**
 * A part of the guide, named by the routing strategy it was computed with.
 */
public final class GuideSegment {
    public String text = "";
}
