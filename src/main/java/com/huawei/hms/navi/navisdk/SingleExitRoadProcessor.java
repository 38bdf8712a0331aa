/*
 * Handles the SINGLE_EXIT_ROAD maneuver by adjusting icon and guide codes on the step after the
 * current one, or on a step further along. shouldProcess accepts a context only when its current
 * step is not a branch link and its lane list is empty; preprocess returns the context unchanged.
 * postprocess turns the index resolved by NaviContext into a maneuver icon code through
 * TurnHelper. Depending on lane guidance, exit links, branch links and that code, it then writes
 * exit hints, the icon code, or the 600/317 pair. One instance exists, reached through
 * InstanceHolder and guarded by created.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.Optional;

public final class SingleExitRoadProcessor extends BaseProcessor {
    public static volatile boolean created;
    public NaviContext laneContext = NaviContext.INSTANCE;
    public LaneHelper bifurcationChecker = LaneHelper.getInstance();
    public TurnHelper iconMapper = TurnHelper.getInstance();

    /**
     * Writes code 27, the given icon, fork index 640 and the eight-direction fork icon type into
     * the guide info.
     */
    public static void applyExitRoadHint(int turnIcon, GuideInfo info) {
        info.code = 27;
        info.iconCode = turnIcon;
        info.forkIndex = 640;
        info.forkIconType = ForkIconTypeEnum.EIGHT_DIRECTIONS;
    }

    /**
     * Same as applyExitRoadHint but with code 28, and the fork index is left as it was.
     */
    public static void applyExitRoadAltHint(int turnIcon, GuideInfo info) {
        info.code = 28;
        info.iconCode = turnIcon;
        info.forkIconType = ForkIconTypeEnum.EIGHT_DIRECTIONS;
    }

    @Override // com.huawei.hms.navi.navisdk.BaseProcessor
    public RouteContext postprocess(RouteContext context) {
        GuideStep currentStep = context.current;
        GuideStep guideStep = currentStep.nextStep;
        // A current step with no following step leaves the context unchanged.
        if (guideStep == null) {
            return context;
        }
        // Despite its name, this holds the next step's guide info; every write in this method
        // targets the next step or one after it.
        GuideInfo currentStepGuideInfo = guideStep.guideInfo;
        // With no lane info on the current step, the next step falls back to icon 600 with code
        // 317 and no icon code is resolved.
        if (CollectionUtils.isEmpty(currentStep.laneInfos)) {
            currentStepGuideInfo.iconCode = 600;
            currentStepGuideInfo.code = 317;
            return context;
        }
        int iconCode = this.iconMapper.toManeuverCode(this.laneContext.resolveIndex(context, 25, true));
        context.lanes.getLanes();
        if (this.bifurcationChecker.isLaneGuided(currentStep)) {
            // Optional skips the hint when the next step has no guide info.
            Optional.ofNullable(currentStep.nextStep.guideInfo).ifPresent(info -> applyExitRoadHint(iconCode, info));
            return context;
        }
        // Applies only when the current step is an exit link and the next step has an exit road;
        // earlier returns mean lane guidance takes priority.
        if (this.laneContext.isExitLink(currentStep) && this.laneContext.hasExitRoad(currentStep.nextStep)) {
            Optional.ofNullable(currentStep.nextStep.guideInfo).ifPresent(info -> applyExitRoadAltHint(iconCode, info));
            return context;
        }
        // The code groups tested below don't overlap, so at most one of the following blocks
        // changes anything.
        if (iconCode == 600 || iconCode == 603 || iconCode == 604) {
            currentStepGuideInfo.iconCode = 600;
            currentStepGuideInfo.code = 317;
        }
        if (iconCode == 601 || iconCode == 602 || iconCode == 605 || iconCode == 606) {
            // When the next step starts a run of branch links, the icon may go to the first
            // non-branch step after the run. Example: next step branch, two more branch steps,
            // then step S with icon 600 and no bifurcation, so S gets iconCode. Otherwise, or if
            // the run reaches the route's end, the next step gets it.
            if (!this.laneContext.isBranchLink(currentStep) && this.laneContext.isBranchLink(guideStep)) {
                // Skip the run of consecutive branch links following the next step
                GuideStep step = guideStep.nextStep;
                while (step != null && this.laneContext.isBranchLink(step)) {
                    step = step.nextStep;
                }
                if (step != null) {
                    GuideInfo extendedGuideInfo = step.guideInfo;
                    boolean applyToBranch = extendedGuideInfo.maneuverType != ManeuverType.BIFURCATION && (extendedGuideInfo.iconCode == 600 || extendedGuideInfo.code == 317 || extendedGuideInfo.code == 57);
                    if (applyToBranch) {
                        extendedGuideInfo.iconCode = iconCode;
                    } else {
                        guideStep.guideInfo.iconCode = iconCode;
                    }
                } else {
                    guideStep.guideInfo.iconCode = iconCode;
                }
            } else {
                guideStep.guideInfo.iconCode = iconCode;
            }
        }
        if (iconCode == 607 || iconCode == 608) {
            // For 607 and 608 the resolved code is not used; the next step's icon comes from the
            // lane data instead.
            currentStepGuideInfo.iconCode = context.lanes.resolveIconCode(context);
        }
        return context;
    }

    @Override // com.huawei.hms.navi.navisdk.BaseProcessor
    public boolean shouldProcess(RouteContext context) {
        // Accepts only when the current step is not a branch link and the context's lane list is
        // empty.
        List<LaneInfo> lanes = context.lanes.getLanes();
        if (this.laneContext.isBranchLink(context.current)) {
            return false;
        }
        return CollectionUtils.isEmpty(lanes);
    }

    @Override // com.huawei.hms.navi.navisdk.BaseProcessor
    public ManeuverType getManeuverType() {
        return ManeuverType.SINGLE_EXIT_ROAD;
    }

    public static final class InstanceHolder {
        public static final SingleExitRoadProcessor INSTANCE = new SingleExitRoadProcessor();
    }

    /**
     * A second construction throws, so InstanceHolder.INSTANCE stays the only instance.
     */
    public SingleExitRoadProcessor() {
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    @Override // com.huawei.hms.navi.navisdk.BaseProcessor
    public RouteContext preprocess(RouteContext context) {
        return context;
    }
}
