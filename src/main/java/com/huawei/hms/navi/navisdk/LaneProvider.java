package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The lanes at the current maneuver and the ids of the road segments around it.
 */
public final class LaneProvider {
    public List<LaneInfo> lanes = new ArrayList<>();
    public List<List<Long>> segmentIds = new ArrayList<>();

    public List<LaneInfo> getLanes() {
        return lanes;
    }

    public List<List<Long>> getSegmentIds() {
        return segmentIds;
    }

    /** 1-based position of the lane pointing closest to the current step's direction, 0 without lanes. */
    public int getLanePosition(RouteContext ctx) {
        int angle = NaviContext.getTurnAngle(ctx.current);
        int best = 0;
        for (int i = 1; i < lanes.size(); i++) {
            if (Math.abs(lanes.get(i).angle - angle) < Math.abs(lanes.get(best).angle - angle)) {
                best = i;
            }
        }
        return lanes.isEmpty() ? 0 : best + 1;
    }

    /** The current step's turn type; 600 when it goes straight on. */
    public int getRouteType(RouteContext ctx) {
        return TurnHelper.getInstance().getTurnType(NaviContext.getTurnAngle(ctx.current));
    }

    /** The turn type of the lane at getLanePosition, 600 without lanes. */
    public int resolveIconCode(RouteContext ctx) {
        int position = getLanePosition(ctx);
        return position == 0 ? 600 : TurnHelper.getInstance().getTurnType(lanes.get(position - 1).angle);
    }
}
