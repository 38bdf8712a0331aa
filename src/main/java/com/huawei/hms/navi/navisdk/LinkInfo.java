package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The link (or run of links) a step drives, with its road attributes as flags.
 */
public final class LinkInfo {
    public static final int FERRY = 1;
    public static final int EXIT = 1 << 1;
    public static final int BRANCH = 1 << 2;
    public static final int UTURN = 1 << 3;
    public static final int UTURN_CONNECT = 1 << 4;
    public static final int JUNCTION = 1 << 5;
    public static final int CROSS = 1 << 6;
    public static final int HIGHWAY = 1 << 7;
    public static final int MAIN_ROAD = 1 << 8;
    public static final int TOLL_GATE = 1 << 9;
    public static final int RAMP = 1 << 10;
    public static final int START_PROHIBITED = 1 << 11;
    public static final int LINK_END = 1 << 12;

    /** Distance from the route start to the start of this link, in meters. */
    public float totalLength;
    public float sectionLength;
    public String countryCode = "";
    public String roadName = "";
    public List<GuideEvent> events = new ArrayList<>();
    /** 1 for a link that belongs to a side branch of the same crossing, else 0. */
    public int linkType;
    public int[] linkIds = new int[0];
    public PlanePoint[] points = new PlanePoint[0];
    public int attrs;

    public int getLinkType() {
        return linkType;
    }

    public int getLinkId(int index) {
        return linkIds[index];
    }

    public PlanePoint[] getPoints() {
        return points;
    }
}
