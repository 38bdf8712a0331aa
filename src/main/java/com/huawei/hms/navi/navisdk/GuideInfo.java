/*
 * Holds the maneuver, icon, lane and tip codes of one step together with its guide nodes, and
 * processors fill it in through public fields.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.ArrayList;
import java.util.List;

/**
 * The maneuver codes and spoken guide nodes of one step.
 */
public final class GuideInfo {
    public int actionCode;
    public int iconCode;
    public int assistType;
    public int lanePosition;
    public int code;
    public int forkIndex;
    public int tipCode;
    public int tipType;
    public int distance;
    public ManeuverType maneuverType;
    public ForkIconTypeEnum forkIconType;
    /**
     * getGuideNodes returns this same list rather than a copy, so changes a caller makes show up
     * in this GuideInfo.
     */
    public ArrayList<GuideNode> guideNodes = new ArrayList<>();
    public boolean hasBifurcation;

    public List<GuideNode> getGuideNodes() {
        return guideNodes;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getDistance() {
        return distance;
    }
}
