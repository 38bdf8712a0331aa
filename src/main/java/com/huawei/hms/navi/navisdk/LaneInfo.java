package com.huawei.hms.navi.navisdk;

/**
 * One lane: the angle of its arrow (same scale as a step's turn angle, 180 = straight on) and
 * its direction code.
 */
public final class LaneInfo {
    public int angle;
    public int direction;
}
