/*
 * Guide-step processor for highway multi-branch maneuvers. shouldProcess decides whether the
 * current step qualifies, using the lane list and the link-start and link-end flags of the current
 * and previous steps. postprocess then calls buildMultiBranch with the current step, its lanes and
 * the lane position from the context. buildMultiBranch either marks a bucket-0 near-lane match, or
 * writes a turn code and the lane position onto the previous step and delegates lane building by
 * lane count. preprocess returns the context unchanged.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class HighwayMultiBranchProcessor
        extends BaseProcessor {
    public static volatile boolean INSTANCE_CREATED = false;
    public LaneHelper laneHelper;

    /**
     * laneHelper is assigned before the single-instance check, so LaneHelper.getInstance runs even
     * when a second construction then throws.
     */
    public HighwayMultiBranchProcessor() {
        this.laneHelper = LaneHelper.getInstance();
        if (INSTANCE_CREATED) {
            throw new RuntimeException("the instance has been created!");
        }
        INSTANCE_CREATED = true;
    }

    public static final class InstanceHolder {
        public static final HighwayMultiBranchProcessor INSTANCE = new HighwayMultiBranchProcessor();
    }

    /**
     * A difference under 50 or over 310 counts as near; the second test catches wraparound, e.g.
     * step 10 and lane 340 differ by 330 and are near.
     */
    public static boolean isNearLane(GuideStep step, LaneInfo lane) {
        return Math.abs(step.direction.angle - lane.angle) < 50 || Math.abs(step.direction.angle - lane.angle) > 310;
    }

    /**
     * Writes value into guideInfo.distance; buildMultiBranch uses it to store the 613 or 612 code.
     */
    public static void setTurnType(int value, GuideInfo guideInfo) {
        guideInfo.distance = value;
    }

    @Override
    public final boolean shouldProcess(RouteContext ctx) {
        List<LaneInfo> lanes = ctx.lanes.getLanes();
        GuideStep cur = ctx.current;
        // A step with at most one lane on a single-lane link is rejected.
        if (lanes.size() <= 1 && this.laneHelper.isSingleLaneLink(cur)) {
            return false;
        }
        // An empty lane list always rejects.
        if (lanes.size() < 1) {
            return false;
        }
        // The previous step must itself be link-start prohibited before any other test runs.
        if (!this.laneHelper.isLinkStartProhibited(cur.prev)) {
            return false;
        }
        boolean isPrevProhibition = this.laneHelper.roadHelper.isLinkEnd(cur.prev);
        boolean isLinkStartProhibition = this.laneHelper.isLinkStartProhibited(cur);
        int curLanebucket = ManeuverUtils.getBucket(cur.direction.angle);
        // With the previous link ending, the current start prohibited and bucket 0, acceptance
        // depends only on laneHelper.matchLanes with 50.
        if (isPrevProhibition && isLinkStartProhibition && curLanebucket == 0) {
            if (this.laneHelper.matchLanes(cur, lanes, 50)) {
                return true;
            }
            return false;
        }
        // Otherwise a branch link before the step, or a link end at the step itself, qualifies.
        if (NaviContext.INSTANCE.isBranchLink(cur.prev)) {
            return true;
        }
        return this.laneHelper.roadHelper.isLinkEnd(cur);
    }

    public final boolean buildMultiBranch(GuideStep step, List<LaneInfo> lanes, int multiBranch) {
        GuideStep prev = step.prev;
        if (prev == null) {
            return false;
        }
        boolean prevLinkend = this.laneHelper.roadHelper.isLinkEnd(prev);
        boolean linkStartProhibition = this.laneHelper.isLinkStartProhibited(step);
        int curLanebucket = ManeuverUtils.getBucket(step.direction.angle);
        // Same three conditions as the bucket-0 test in shouldProcess.
        if (prevLinkend && linkStartProhibition && curLanebucket == 0) {
            // keep only the lanes pointing roughly the same way as the current step
            lanes = lanes.stream().filter(lane -> HighwayMultiBranchProcessor.isNearLane(step, lane)).collect(Collectors.toList());
            // A match sets assistType 57 on the current step and returns without touching the
            // previous step's guide info.
            if (!lanes.isEmpty() && this.laneHelper.matchNearLanes(step.prev, step, lanes)) {
                step.guideInfo.assistType = 57;
                return true;
            }
        }
        // The code written to the previous step is 613 when ManeuverUtils.isLeft holds for the
        // step direction against the first lane's angle, otherwise 612.
        boolean isLeftlane = ManeuverUtils.isLeft(step.direction.angle, lanes.get(0).angle);
        int turnType = isLeftlane ? 613 : 612;
        Optional.of(step.prev).map(GuideStep::getGuideInfo).ifPresent(guideInfo -> HighwayMultiBranchProcessor.setTurnType(turnType, guideInfo));
        // multiBranch is the lane position that postprocess takes from ctx.lanes.getLanePosition.
        step.prev.guideInfo.lanePosition = multiBranch;
        // One lane is filled before building; two lanes and more each use their own builder, whose
        // result is returned.
        if (lanes.size() == 1) {
            this.laneHelper.fillSingleLane(step, lanes);
            return this.laneHelper.buildSingleLane(step, lanes);
        }
        if (lanes.size() == 2) {
            return this.laneHelper.buildDoubleLane(step, lanes);
        }
        return this.laneHelper.buildMultiLane(step, lanes);
    }

    @Override
    public final RouteContext preprocess(RouteContext ctx) {
        return ctx;
    }

    @Override
    public final RouteContext postprocess(RouteContext ctx) {
        this.buildMultiBranch(ctx.current, ctx.lanes.getLanes(), ctx.lanes.getLanePosition(ctx));
        return ctx;
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.HIGHWAY_MULTI_BRANCH;
    }
}
