/*
 * Detects plural U-turns, where a run of U-turn or U-turn-connect steps leads into the current
 * step, and marks them on guide info. shouldProcess walks back over that run to the step before it
 * (outStep) and measures the turn from outStep's link end into the current link. It then tries in
 * order a direction vote, a resolution from connect-step turn types, a two-step angle sum, and a
 * geometric loop test in tryUTurnLoop. Every accepting path ends in applyUTurn with 607 or 608 on
 * outStep. preprocess and postprocess return the context unchanged, so all marking happens in
 * shouldProcess.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;
import com.huawei.map.navigate.guideengine.common.consts.TurnType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class UTurnProcessor
        extends BaseProcessor {
    public static volatile boolean INSTANCE_CREATED = false;
    public final NaviContext roadHelper;
    public TurnHelper turnHelper;

    public static final class InstanceHolder {
        public static final UTurnProcessor INSTANCE = new UTurnProcessor();
    }

    /**
     * Stores the 607 or 608 code itself in distance.
     */
    public static void setDistance(int value, GuideInfo guideInfo) {
        guideInfo.distance = value;
    }

    public static void applyAssistType(int res, GuideInfo guideInfo) {
        guideInfo.assistType = TurnType.getAssiTypeByTurnType(res);
    }

    /**
     * Writes 600 into distance; applyUTurn uses it on the entered step only when that step is a
     * U-turn connect.
     */
    public static void applyDefaultDistance(GuideInfo guideInfo) {
        guideInfo.distance = 600;
    }

    public static void applyPluralUturn(GuideInfo guideInfo) {
        guideInfo.maneuverType = ManeuverType.PLURAL_UTURN;
    }

    public static void applyEightDirections(GuideInfo guideInfo) {
        guideInfo.forkIconType = ForkIconTypeEnum.EIGHT_DIRECTIONS;
    }

    public UTurnProcessor() {
        this.roadHelper = NaviContext.INSTANCE;
        this.turnHelper = TurnHelper.getInstance();
        if (INSTANCE_CREATED) {
            throw new RuntimeException("the instance has been created!");
        }
        INSTANCE_CREATED = true;
    }

    @Override
    public final RouteContext preprocess(RouteContext ctx) {
        return ctx;
    }

    @Override
    public final RouteContext postprocess(RouteContext ctx) {
        return ctx;
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.PLURAL_UTURN;
    }

    @Override
    public final boolean shouldProcess(RouteContext ctx) {
        GuideStep cur = ctx.current;
        GuideStep prev = cur.prev;
        // Nothing to do unless the step just before the current one is a U-turn or U-turn-connect
        // step.
        boolean isPrevUTurn = prev != null && (this.roadHelper.isUTurnLink(prev) || this.roadHelper.isUTurnConnect(prev));
        if (!isPrevUTurn) {
            return false;
        }
        List<GuideStep> uTurnSteps = new ArrayList<GuideStep>();
        List<GuideStep> specialLinks = new ArrayList<GuideStep>();
        GuideStep outStep = prev;
        // specialLinks gets the run nearest first, then outStep, the first earlier step that is
        // neither; e.g. A, U1, U2, cur yield [U2, U1, A].
        while (outStep != null) {
            boolean isUturn = this.roadHelper.isUTurnLink(outStep) || this.roadHelper.isUTurnConnect(outStep);
            if (!isUturn) break;
            specialLinks.add(outStep);
            outStep = outStep.prev;
        }
        // outStep is added even when null; the check after it returns false when the run reaches
        // the start of the route.
        specialLinks.add(outStep);
        if (outStep == null) {
            return false;
        }
        PlanePoint[] precedingPts = outStep.link.getPoints();
        PlanePoint[] currentPts = cur.link.getPoints();
        if (precedingPts.length >= 2 && currentPts.length >= 2) {
            GuideStep curRefStep;
            // The angle between outStep's last segment and the current link's first segment is
            // truncated to int, then mapped to a turn type.
            int uTurnSpecialAngle = (int)GeoUtils.calcTurnAngle(precedingPts[precedingPts.length - 2], precedingPts[precedingPts.length - 1], currentPts[0], currentPts[1]);
            int outStepAngle = this.turnHelper.getTurnType(uTurnSpecialAngle);
            boolean isUturnOrSharpTurn = TurnType.isUTurn(outStepAngle);
            // a sharp turn only counts when the road name leads back to the outgoing road
            if (!isUturnOrSharpTurn && TurnType.isSharpTurnType(uTurnSpecialAngle)) {
                boolean nameMatchFlag = false;
                String outStepName = outStep.link.roadName;
                String curRefRoadName = cur.link.roadName;
                if (StringUtils.isEmpty(outStepName) || StringUtils.isEmpty(curRefRoadName)) {
                    nameMatchFlag = false;
                } else {
                    if (outStepName.equals(curRefRoadName)) {
                        nameMatchFlag = true;
                    } else {
                        curRefStep = cur.prev;
                        // Walks back from cur.prev to a step with the current road name, stopping
                        // at outStep; only a match found after outStep counts.
                        while (outStep != curRefStep && curRefStep != null && !curRefRoadName.equals(curRefStep.link.roadName)) {
                            curRefStep = curRefStep.prev;
                        }
                        nameMatchFlag = outStep != curRefStep && curRefStep != null;
                    }
                }
                isUturnOrSharpTurn = nameMatchFlag;
            }
            if (isUturnOrSharpTurn) {
                // The vote runs on specialLinks: 607 when the left test holds, else 608 when the
                // right test holds; otherwise control falls through.
                if (this.isLeftUturnSequence(specialLinks)) {
                    return this.applyUTurn(prev, outStep, 607);
                }
                if (this.isRightUturnSequence(specialLinks)) {
                    return this.applyUTurn(prev, outStep, 608);
                }
            }
            // Scans from outStep toward prev, so connect steps land in uTurnSteps in route order.
            // uTurnConnectStep ends as the connect step nearest cur whose previous step is also a
            // connect step.
            int i = specialLinks.size() - 1;
            GuideStep uTurnConnectStep = null;
            while (i >= 0) {
                boolean isUturnConnectLink;
                curRefStep = specialLinks.get(i);
                if (curRefStep != null && curRefStep.prev != null) {
                    boolean isUturnConnectStep = TurnType.isUturnConnectLink(this.getTurnType(curRefStep));
                    isUturnConnectLink = TurnType.isUturnConnectLink(this.getTurnType(curRefStep.prev));
                    if (isUturnConnectStep && isUturnConnectLink) {
                        uTurnConnectStep = curRefStep;
                    }
                    if (TurnType.isUturnConnectLink(this.getTurnType(curRefStep))) {
                        uTurnSteps.add(curRefStep);
                    }
                }
                --i;
            }
            // No adjacent connect pair and fewer than two connect steps leave only the geometric
            // loop test.
            if (uTurnConnectStep == null && uTurnSteps.size() < 2) {
                return this.tryUTurnLoop(ctx, outStep, prev);
            }
            // Resolves from the later step of the adjacent pair if one exists, else from the first
            // collected connect step, with 600 and UTURN mode.
            int turnResByThreeRoutesUtil = uTurnConnectStep != null
                    ? this.turnHelper.resolveTurnType(NaviContext.getTurnAngle(uTurnConnectStep), 600, TurnCalcMode.UTURN)
                    : this.turnHelper.resolveTurnType(NaviContext.getTurnAngle(uTurnSteps.get(0)), 600, TurnCalcMode.UTURN);
            // Applies only when the outStep angle already mapped to 607 or 608; the resolved code
            // then decides which of the two is applied.
            if (outStepAngle == 607 || outStepAngle == 608) {
                if (turnResByThreeRoutesUtil == 607) {
                    return this.applyUTurn(prev, outStep, 607);
                }
                if (turnResByThreeRoutesUtil == 608) {
                    return this.applyUTurn(prev, outStep, 608);
                }
            }
            GuideStep loopStartStep = ctx.current.prev;
            GuideStep uTurnStepOne = uTurnConnectStep != null ? uTurnConnectStep.prev : uTurnSteps.get(0);
            GuideStep uTurnStepTwo = uTurnConnectStep != null ? uTurnConnectStep : uTurnSteps.get(1);
            int nextnextAngle = this.turnHelper.getUTurnDirection(NaviContext.getTurnAngle(uTurnStepOne));
            int nextAngle = this.turnHelper.getUTurnDirection(NaviContext.getTurnAngle(uTurnStepTwo));
            // overAngle is 720 minus both turn angles, e.g. 260 and 280 give 180, under 200; both
            // steps must also map to the same direction code.
            int overAngle = 720 - NaviContext.getTurnAngle(uTurnStepOne) - NaviContext.getTurnAngle(uTurnStepTwo);
            if (overAngle < 200 && nextnextAngle == 607 && nextAngle == 607) {
                // loopStartStep is ctx.current.prev, the same step as prev.
                return this.applyUTurn(loopStartStep, outStep, 607);
            }
            if (overAngle < 200 && nextnextAngle == 608 && nextAngle == 608) {
                return this.applyUTurn(loopStartStep, outStep, 608);
            }
            // Otherwise the geometric loop test decides.
            return this.tryUTurnLoop(ctx, outStep, loopStartStep);
        }
        return false;
    }

    public final boolean tryUTurnLoop(RouteContext ctx, GuideStep from, GuideStep to) {
        GuideStep cur = ctx.current;
        PlanePoint[] precedingPts = from.link.getPoints();
        PlanePoint[] currentPts = cur.link.getPoints();
        if (precedingPts.length >= 2 && currentPts.length >= 2) {
            // nextAngle is the turn from outStep's last segment into the gap to the current link;
            // nextnextAngle is the turn from that gap into the current link's first segment.
            int nextAngle = (int)GeoUtils.calcTurnAngle(precedingPts[precedingPts.length - 2], precedingPts[precedingPts.length - 1], precedingPts[precedingPts.length - 1], currentPts[0]);
            int nextnextAngle = (int)GeoUtils.calcTurnAngle(precedingPts[precedingPts.length - 1], currentPts[0], currentPts[0], currentPts[1]);
            int nextType = this.turnHelper.getUTurnDirection(nextAngle);
            int nextnextType = this.turnHelper.getUTurnDirection(nextnextAngle);
            // The two turns are summed, e.g. 90 + 95 = 185 is under 200; both must also map to the
            // same direction code.
            int overAngle = nextAngle + nextnextAngle;
            if (overAngle < 200 && nextType == 607 && nextnextType == 607) {
                return this.applyUTurn(to, from, 607);
            }
            if (overAngle < 200 && nextType == 608 && nextnextType == 608) {
                return this.applyUTurn(to, from, 608);
            }
        }
        return false;
    }

    /**
     * Angles under 170 vote left and over 190 vote right, and 170 to 190 vote neither; a strict
     * left majority returns true. With exactly two entries, an angle under 180 at the second entry
     * forces true.
     */
    public final boolean isLeftUturnSequence(List<GuideStep> steps) {
        int leftVotes;
        if (CollectionUtils.isEmpty(steps)) {
            return false;
        }
        int rightVotes = 0;
        leftVotes = 0;
        for (GuideStep step : steps) {
            if (NaviContext.getTurnAngle(step) < 170) {
                ++leftVotes;
            }
            if (NaviContext.getTurnAngle(step) <= 190) continue;
            ++rightVotes;
        }
        boolean result = leftVotes > rightVotes;
        if (steps.size() == 2 && NaviContext.getTurnAngle(steps.get(1)) < 180) {
            return true;
        }
        return result;
    }

    /**
     * Over 170 votes right and under 190 votes left, so 171 to 189 vote both ways; with exactly
     * two entries, an angle over 180 at the first entry forces true.
     */
    public final boolean isRightUturnSequence(List<GuideStep> steps) {
        int rightVotes;
        if (CollectionUtils.isEmpty(steps)) {
            return false;
        }
        int leftVotes = 0;
        rightVotes = 0;
        for (GuideStep step : steps) {
            if (NaviContext.getTurnAngle(step) > 170) {
                ++rightVotes;
            }
            if (NaviContext.getTurnAngle(step) >= 190) continue;
            ++leftVotes;
        }
        boolean result = rightVotes > leftVotes;
        if (steps.size() == 2 && NaviContext.getTurnAngle(steps.get(0)) > 180) {
            return true;
        }
        return result;
    }

    public final int getTurnType(GuideStep step) {
        int angle = NaviContext.getTurnAngle(step);
        return this.turnHelper.getTurnType(angle);
    }

    public final boolean applyUTurn(GuideStep entered, GuideStep uturn, int uTurnRes) {
        // Only 607 and 608 are applied; any other code changes nothing and returns false.
        if (uTurnRes != 607 && uTurnRes != 608) {
            return false;
        }
        // Each write is skipped when guideInfo is null, yet the method still returns true.
        Optional.ofNullable(uturn.guideInfo).ifPresent(guideInfo -> UTurnProcessor.setDistance(uTurnRes, guideInfo));
        Optional.ofNullable(uturn.guideInfo).ifPresent(guideInfo -> UTurnProcessor.applyAssistType(uTurnRes, guideInfo));
        Optional.ofNullable(uturn.guideInfo).ifPresent(UTurnProcessor::applyPluralUturn);
        Optional.ofNullable(uturn.guideInfo).ifPresent(UTurnProcessor::applyEightDirections);
        if (this.roadHelper.isUTurnConnect(entered)) {
            Optional.ofNullable(entered.guideInfo).ifPresent(UTurnProcessor::applyDefaultDistance);
        }
        return true;
    }
}
