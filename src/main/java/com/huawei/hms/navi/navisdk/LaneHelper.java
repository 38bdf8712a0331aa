// Stand-in for the guide engine's lane and step rules, reduced to the step data the processors carry.
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/**
 * The guide engine's lane and step rules used by the maneuver processors and the intersection
 * guide builder.
 */
public final class LaneHelper {
    private static final LaneHelper INSTANCE = new LaneHelper();
    private static final int STRAIGHT_TOLERANCE = 20;
    private static final float TIP_DISTANCE = 500f;

    public final NaviContext roadHelper = NaviContext.INSTANCE;
    public final NaviContext stepChecker = NaviContext.INSTANCE;

    public static LaneHelper getInstance() {
        return INSTANCE;
    }

    private static boolean has(GuideStep step, int flag) {
        return step != null && step.link != null && (step.link.attrs & flag) != 0;
    }

    private static boolean isStraight(GuideStep step) {
        return Math.abs(NaviContext.getTurnAngle(step) - 180) <= STRAIGHT_TOLERANCE;
    }

    public boolean isSingleLaneLink(GuideStep step) {
        return step.laneInfos.size() <= 1;
    }

    public boolean isLinkStartProhibited(GuideStep step) {
        return has(step, LinkInfo.START_PROHIBITED);
    }

    /** A turn to the left. */
    public boolean isLeftHand(GuideStep step) {
        return step != null && NaviContext.getTurnAngle(step) < 180 - STRAIGHT_TOLERANCE;
    }

    public boolean isTurnAtCross(GuideStep step) {
        return has(step, LinkInfo.CROSS) && !isStraight(step);
    }

    public boolean isTurnAtJunction(GuideStep step) {
        return has(step, LinkInfo.JUNCTION) && !isStraight(step);
    }

    /** An earlier processor has picked the lane to guide into. */
    public boolean isLaneGuided(GuideStep step) {
        return step.guideInfo.lanePosition > 0;
    }

    public boolean isLaneRequired(GuideStep step) {
        return step.laneInfos.size() > 1;
    }

    /** The step drives straight through. */
    public boolean isStepPassed(GuideStep step) {
        return isStraight(step);
    }

    public boolean isDistanceReached(GuideStep step) {
        return step.link != null && step.link.sectionLength <= TIP_DISTANCE;
    }

    /** Whether a lane points within tolerance degrees of the step's direction. */
    public boolean matchLanes(GuideStep step, List<LaneInfo> lanes, int tolerance) {
        int angle = NaviContext.getTurnAngle(step);
        return lanes.stream().anyMatch(lane -> Math.abs(lane.angle - angle) < tolerance);
    }

    /** The near lanes are only part of the lanes before the fork. */
    public boolean matchNearLanes(GuideStep prev, GuideStep step, List<LaneInfo> lanes) {
        return prev != null && !lanes.isEmpty() && lanes.size() < prev.laneInfos.size();
    }

    public void fillSingleLane(GuideStep step, List<LaneInfo> lanes) {
        step.laneInfos = new ArrayList<>(lanes);
    }

    public boolean buildSingleLane(GuideStep step, List<LaneInfo> lanes) {
        return showLanes(step, lanes, lanes.size() == 1);
    }

    public boolean buildDoubleLane(GuideStep step, List<LaneInfo> lanes) {
        return showLanes(step, lanes, lanes.size() == 2);
    }

    public boolean buildMultiLane(GuideStep step, List<LaneInfo> lanes) {
        return showLanes(step, lanes, lanes.size() > 2);
    }

    private static boolean showLanes(GuideStep step, List<LaneInfo> lanes, boolean fits) {
        if (fits) {
            step.laneInfos = new ArrayList<>(lanes);
        }
        return fits;
    }

    /** The single lane is the one to guide into. */
    public void setLaneGuide(GuideStep step, List<LaneInfo> lanes) {
        step.guideInfo.lanePosition = 1;
    }

    public void updateLanes(GuideStep step, List<LaneInfo> lanes) {
        step.laneInfos = new ArrayList<>(lanes);
    }

    public Collection<LaneInfo> resolveLanes(GuideStep step) {
        return step.laneInfos;
    }

    public int getStepIndex(GuideStep step) {
        return step.index;
    }

    /** Runs of consecutive steps that pass the test, each with its length. */
    public List<GuideLinkUtils> groupSteps(List<GuideStep> steps, Predicate<GuideStep> candidate) {
        List<GuideLinkUtils> groups = new ArrayList<>();
        GuideStep start = null;
        GuideStep end = null;
        float length = 0;
        for (GuideStep step : steps) {
            if (candidate.test(step)) {
                if (start == null) {
                    start = step;
                    length = 0;
                }
                end = step;
                length += step.link == null ? 0 : step.link.sectionLength;
            } else if (start != null) {
                groups.add(new GuideLinkUtils(start, end, length));
                start = null;
            }
        }
        if (start != null) {
            groups.add(new GuideLinkUtils(start, end, length));
        }
        return groups;
    }

    public float getRouteLength(List<GuideStep> steps) {
        float length = 0;
        for (GuideStep step : steps) {
            length += step.link == null ? 0 : step.link.sectionLength;
        }
        return length;
    }

    /** Steps from step onwards, while less than limits.get(0) meters were walked; stops after a step that passes stop. */
    public List<GuideLink> findForwardLinks(GuideStep step, List<Integer> limits, Predicate<GuideStep> stop) {
        return walk(step, limits, stop, true);
    }

    public List<GuideLink> findBackwardLinks(GuideStep step, List<Integer> limits, Predicate<GuideStep> stop) {
        return walk(step, limits, stop, false);
    }

    private static List<GuideLink> walk(GuideStep from, List<Integer> limits, Predicate<GuideStep> stop, boolean forward) {
        List<GuideLink> links = new ArrayList<>();
        int limit = limits.isEmpty() ? 0 : limits.get(0);
        float walked = 0;
        for (GuideStep step = from; step != null && step.link != null && walked < limit;
             step = forward ? step.nextStep : step.prev) {
            links.add(new GuideLink(step, step.link.getLinkId(0), links.size(),
                    TurnHelper.turnIndex(NaviContext.getTurnAngle(step), STRAIGHT_TOLERANCE)));
            walked += step.link.sectionLength;
            if (stop.test(step)) {
                break;
            }
        }
        return links;
    }
}
