// Stand-in for the guide engine's road model around a step: attributes are read from LinkInfo flags.
package com.huawei.hms.navi.navisdk;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The guide engine's view of the road around a step, read from the step's link attributes.
 */
public final class NaviContext {
    public static final NaviContext INSTANCE = new NaviContext();

    /** 180 is straight on, smaller turns left, larger turns right. */
    public static int getTurnAngle(GuideStep step) {
        return step.direction.angle;
    }

    private static boolean has(GuideStep step, int flag) {
        return step != null && step.link != null && (step.link.attrs & flag) != 0;
    }

    public boolean isFerryStep(GuideStep step) {
        return has(step, LinkInfo.FERRY);
    }

    public boolean isExitLink(GuideStep step) {
        return has(step, LinkInfo.EXIT);
    }

    /** Whether an exit road branches off this step. */
    public boolean hasExitRoad(GuideStep step) {
        return step != null && step.successors.keySet().stream().anyMatch(this::isExitLink);
    }

    public boolean isBranchLink(GuideStep step) {
        return has(step, LinkInfo.BRANCH);
    }

    public boolean isUTurnLink(GuideStep step) {
        return has(step, LinkInfo.UTURN);
    }

    public boolean isUTurnConnect(GuideStep step) {
        return has(step, LinkInfo.UTURN_CONNECT);
    }

    public boolean isJunctionLink(GuideStep step) {
        return has(step, LinkInfo.JUNCTION);
    }

    public boolean isHighway(GuideStep step) {
        return has(step, LinkInfo.HIGHWAY);
    }

    public boolean isMainRoad(GuideStep step) {
        return has(step, LinkInfo.MAIN_ROAD);
    }

    public boolean isTollGate(GuideStep step) {
        return has(step, LinkInfo.TOLL_GATE);
    }

    public boolean isRamp(GuideStep step) {
        return has(step, LinkInfo.RAMP);
    }

    public boolean isLinkEnd(GuideStep step) {
        return has(step, LinkInfo.LINK_END);
    }

    /** Whether the step continues the named road of the step before it. */
    public boolean isSameRoad(GuideStep step) {
        return step != null && step.prev != null && step.link != null && step.prev.link != null
                && !StringUtils.isEmpty(step.link.roadName) && Objects.equals(step.link.roadName, step.prev.link.roadName);
    }

    /** The successors of the step other than the route's next step. */
    public List<GuideStep> getBranchSteps(GuideStep step) {
        return step.successors.keySet().stream().filter(s -> s != step.nextStep).collect(Collectors.toList());
    }

    /**
     * The turn index (0 straight to 8, as TurnHelper numbers them) of the context's step, or of
     * the step after it when fromNext is set and there is one; turns within straightTolerance
     * degrees count as straight.
     */
    public int resolveIndex(RouteContext ctx, int straightTolerance, boolean fromNext) {
        GuideStep step = fromNext && ctx.current.nextStep != null ? ctx.current.nextStep : ctx.current;
        return TurnHelper.turnIndex(getTurnAngle(step), straightTolerance);
    }
}
