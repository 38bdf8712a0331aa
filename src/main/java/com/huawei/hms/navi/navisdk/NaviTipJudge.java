/*
 * Guide-step processor that decides whether a lane tip applies to the step ahead and sets its tip
 * code and type. shouldProcess runs a chain of filters over the current step, its linked step, the
 * lanes and the segment bundles. postprocess writes tipCode and tipType into the linked step's
 * guideInfo and lets the shared LaneHelper update lane guidance. isPassingStation, used by both,
 * combines step indexes, branch geometry and a distance check. The constructor allows only one
 * instance, which Holder keeps.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.Map;

public final class NaviTipJudge extends BaseProcessor {
    public static volatile boolean instanceCreated = false;

    public final NaviContext mapData;

    public LaneHelper tipParams;

    public NaviTipJudge() {
        tipParams = LaneHelper.getInstance();
        mapData = NaviContext.INSTANCE;
        // The fields are assigned before this check, but a second construction still throws, so
        // Holder.INSTANCE is the only instance.
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        } else {
            instanceCreated = true;
        }
    }

    public static final class Holder {
        public static final NaviTipJudge INSTANCE = new NaviTipJudge();
    }

    /**
     * get instance
     *
     * @return NaviTipJudge
     */
    public static NaviTipJudge getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public RouteContext postprocess(RouteContext info) {
        GuideStep step = info.current;
        GuideStep ahead = step.linkedStep;
        if (ahead == null) {
            return info;
        }
        // 618 is the default; it is overwritten below only when isPassingStation holds for the
        // current step.
        ahead.guideInfo.tipCode = 618;
        if (isPassingStation(step)) {
            List<LaneInfo> lanes = info.lanes.getLanes();
            // setup tip code
            if (ManeuverUtils.isSameDirection(step.maneuverInfo.direction, lanes.get(0).direction)) {
                ahead.guideInfo.tipCode = 615;
            } else {
                ahead.guideInfo.tipCode = 614;
            }
            // setup tip type
            ahead.guideInfo.tipType = 63;
            // Lane guidance is set only when there is exactly one lane; updateLanes runs for any
            // lane count.
            if (lanes.size() == 1) {
                tipParams.setLaneGuide(step, lanes);
            }
            tipParams.updateLanes(step, lanes);
        } else {
            ahead.guideInfo.tipType = 43;
        }
        return info;
    }

    @Override
    public boolean shouldProcess(RouteContext info) {
        GuideStep curStep = info.current;
        List<LaneInfo> lanes = info.lanes.getLanes();
        // lanes available
        if (lanes.size() < 1) {
            return false;
        }
        // lanes could not be displayed
        if (tipParams.matchLanes(curStep, lanes, 30)) {
            return false;
        }
        LaneProvider segments = info.lanes;
        int sType = segments.getRouteType(info);
        List<List<Long>> bundles = segments.getSegmentIds();
        GuideStep ahead = curStep.linkedStep;
        // There must be exactly 7 segment bundles with one id in the first, and the route type
        // must be 600; any other shape rejects the step.
        if (ahead == null || bundles.size() != 7) {
            return false;
        }
        if (isPassStartOfEnteringFerry(ahead) || bundles.get(0).size() != 1 || sType != 600) {
            return false;
        }
        if (isPassEndOfLeavingFerry(curStep)) {
            return false;
        }
        if (mapData.isFerryStep(ahead)) {
            return false;
        }
        // Rejected when stepChecker reports the same road for both steps.
        if (tipParams.stepChecker.isSameRoad(ahead) && tipParams.stepChecker.isSameRoad(curStep)) {
            return false;
        }
        if (isPassingStation(curStep)) {
            return true;
        }
        // Outside the passing-station case, a tip needs resolved lanes or a closed path on the
        // linked step, plus a lane requirement on the current step.
        return (!CollectionUtils.isEmpty(tipParams.resolveLanes(curStep.linkedStep)) || curStep.linkedStep.pathInfo.isClosed())
                && tipParams.isLaneRequired(curStep);
    }

    /**
     * judge isPassEndOfLeavingFerry
     *
     * @param step    step
     * @return boolean
     */
    private boolean isPassEndOfLeavingFerry(GuideStep step) {
        // Reduces to: the linked step is a main road, or the current step is a main road and the
        // linked step is a toll gate.
        return (mapData.isMainRoad(step.linkedStep) || mapData.isMainRoad(step))
                && (mapData.isMainRoad(step.linkedStep) || mapData.isTollGate(step.linkedStep));
    }

    /**
     * judge isPassStartOfEnteringFerry
     *
     * @param step    step
     * @return boolean
     */
    private boolean isPassStartOfEnteringFerry(GuideStep step) {
        if (step.pathInfo != null) {
            // The step must be off the main road and be a highway or ramp, and at least one
            // successor must be a ferry.
            boolean toward = !mapData.isMainRoad(step)
                && (mapData.isHighway(step) || mapData.isRamp(step));
            boolean accessFerry = hasSuccessorFerry(step);
            if (toward && accessFerry) {
                return true;
            }
        }
        return false;
    }

    /**
     * judge hasSuccessorFerry
     *
     * @param step    step
     * @return boolean
     */
    private boolean hasSuccessorFerry(GuideStep step) {
        Map<GuideStep, Float> successors = step.successors;
        if (successors.size() < 1) {
            return false;
        }
        for (GuideStep guideStep : successors.keySet()) {
            if (mapData.isFerryStep(guideStep)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Judge is static station.
     *
     * @param curStep curStep
     * @return boolean
     */
    public boolean isPassingStation(GuideStep curStep) {
        if (curStep.pathInfo == null) {
            return false;
        }
        GuideStep laStep = curStep.linkedStep;
        if (laStep == null || laStep.pathInfo == null) {
            return false;
        }
        int curIndex = tipParams.getStepIndex(curStep);
        int laIndex = tipParams.getStepIndex(laStep);
        // Both steps need nonzero indexes at least two apart; for example, current 3 and linked 5
        // pass, while 3 and 4 fail.
        if (curIndex == 0 || laIndex == 0 || laIndex - curIndex < 2) {
            return false;
        }

        boolean isDeadEndJudge = false;
        List<GuideStep> branches = mapData.getBranchSteps(curStep);
        boolean seenBranch = branches.size() >= 1;
        if (seenBranch) {
            // With branches present and the current step passed, each successor with at least two
            // points is tested. The turn angle from the linked step's last segment to the
            // successor's first segment is compared with the linked step's bearing, and a
            // difference under 60 counts as a station.
            if (laStep != null && tipParams.isStepPassed(curStep)) {
                PlanePoint[] bePoints = laStep.pathInfo.getPoints();
                for (GuideStep keyStep : laStep.successors.keySet()) {
                    PlanePoint[] keyPoints = keyStep.pathInfo.getPoints();
                    if (keyPoints.length < 2) {
                        continue;
                    }
                    int meneuverAngle = (int) GeoUtils.calcTurnAngle(bePoints[bePoints.length - 2],
                        bePoints[bePoints.length - 1], keyPoints[0], keyPoints[1]);
                    if (Math.abs(meneuverAngle - laStep.bearing) < 60) {
                        isDeadEndJudge = true;
                        break;
                    }
                }
            }
        }
        if (isDeadEndJudge) {
            return true;
        } else {
            // Without such a successor, the answer falls back to LaneHelper's distance check.
            return tipParams.isDistanceReached(curStep);
        }
    }

    @Override
    public RouteContext preprocess(RouteContext info) {
        return info;
    }

    /**
     * Get maneuver type.
     *
     * @return Maneuver type.
     */
    @Override
    public ManeuverType getManeuverType() {
        return ManeuverType.NORMALWAY_STRONG_FORWARD;
    }
}
