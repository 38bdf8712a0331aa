package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One step of the guide engine's route: the link it drives, its links to the steps around it
 * and the guide info the processors write.
 */
public final class GuideStep {
    public GuideStep prev;
    public GuideStep nextStep;
    /** The first step of the branch not taken, when the route forks here. */
    public GuideStep altNext;
    /** The step a lane tip given here refers to. */
    public GuideStep linkedStep;
    /** Steps reachable from this one, with the distance to each. */
    public Map<GuideStep, Float> successors = new HashMap<>();
    public GuideInfo guideInfo = new GuideInfo();
    public int index;
    public LinkInfo link;
    public Path pathInfo;
    public Direction direction = new Direction();
    public Maneuver maneuverInfo = new Maneuver();
    public int bearing;
    public List<LaneInfo> laneInfos = new ArrayList<>();
    public RoadSegment roadInfo = new RoadSegment();
    public List<String> roadNames;
    public LinkSource linkSource;

    public GuideInfo getGuideInfo() {
        return guideInfo;
    }

    public Direction getDirection() {
        return direction;
    }

    public RoadSegment getRoadSegment() {
        return roadInfo;
    }

    public LinkSource getLinkSource() {
        return linkSource;
    }

    /** Turn angle into this step (180 = straight on, less = left) and the travel direction code on its link. */
    public static final class Direction {
        public int angle = 180;
        public int code;

        public int getCode() {
            return code;
        }
    }

    public static final class Maneuver {
        public int direction;
    }

    /** The step's shape; closed when the path loops back on itself. */
    public static final class Path {
        public PlanePoint[] points = new PlanePoint[0];
        public boolean closed;

        public boolean isClosed() {
            return closed;
        }

        public PlanePoint[] getPoints() {
            return points;
        }
    }
}
