package com.huawei.hms.navi.navisdk;

/**
 * A step found by a link search: the step, its first link id, how many steps from the search
 * start it is, and its turn direction (0 straight to 8, as TurnHelper numbers them).
 */
public final class GuideLink {
    public final GuideStep step;
    public final int roadId;
    public final int turnIndex;
    public final int direction;

    public GuideLink(GuideStep step, int roadId, int turnIndex, int direction) {
        this.step = step;
        this.roadId = roadId;
        this.turnIndex = turnIndex;
        this.direction = direction;
    }
}
