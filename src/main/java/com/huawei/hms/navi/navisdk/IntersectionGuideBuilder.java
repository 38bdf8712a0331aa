/*
 * Adds intersection show and close events to the links of a guide route. buildIntersectionGuides
 * numbers the steps, lets LaneHelper group them around turn candidates, and checks maneuver,
 * distance, length and country rules for each pair of consecutive groups. A passing pair gets an
 * INTERSECTION_SHOW event on a link found by searching backward from the group. It also gets an
 * INTERSECTION_CLOSE event on the first non-U-turn link of the next group. The country set comes
 * from cloud config key intersectionCountry at construction; with none configured the set is empty
 * and no pair passes.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class IntersectionGuideBuilder {
    /**
     * Single-element distance limits passed to LaneHelper's forward and backward searches, chosen
     * by whether the relevant step is on a highway.
     */
    public static final List<Integer> SINGLE_POINT_LIMITS = Collections.unmodifiableList(Arrays.asList(200));
    public static final List<Integer> FORWARD_LIMITS = Collections.unmodifiableList(Arrays.asList(100));
    public static final List<Integer> BACKWARD_LIMITS = Collections.unmodifiableList(Arrays.asList(400));
    public static final List<Integer> INTERSECTION_LIMITS = Collections.unmodifiableList(Arrays.asList(100));
    /**
     * minGap bounds both the distance to the link end and the route left after the next group's
     * start; minLength bounds the group length. Both are static and mutable, so a change affects
     * every caller.
     */
    public static int minGap = 50;
    public static int minLength = 30;
    public static volatile boolean INSTANCE_CREATED = false;
    public NaviContext roadHelper;
    public Set<String> intersectionCountries;
    public LaneHelper turnHelper;

    public static final class InstanceHolder {
        public static final IntersectionGuideBuilder INSTANCE = new IntersectionGuideBuilder();
    }

    public static IntersectionGuideBuilder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Fields are set before the single-instance check; the country set starts empty so a blank
     * config leaves it usable.
     */
    public IntersectionGuideBuilder() {
        this.roadHelper = NaviContext.INSTANCE;
        this.intersectionCountries = new HashSet<String>();
        this.turnHelper = LaneHelper.getInstance();
        if (INSTANCE_CREATED) {
            throw new RuntimeException("the instance has been created!");
        }
        INSTANCE_CREATED = true;
        this.loadIntersectionCountries();
    }

    public final void loadIntersectionCountries() {
        String countryList = NaviCloudConfig.InstanceHolder.INSTANCE.getConfig("intersectionCountry");
        if (StringUtils.isBlank(countryList)) {
            return;
        }
        // Entries are split on commas with no trimming, so a list "A, B" stores " B" with a
        // leading space, which never equals a country code.
        this.intersectionCountries = Arrays.stream(countryList.split(",")).collect(Collectors.toSet());
    }

    public final void buildIntersectionGuides(List<GuideStep> steps, boolean isEnable) {
        List<GuideLinkUtils> guideLinkUtils;
        if (CollectionUtils.isEmpty(steps)) {
            return;
        }
        // Indexes are rewritten to list positions because exit ranges and event texts below are
        // built from step.index.
        for (int i = 0; i < steps.size(); ++i) {
            steps.get(i).index = i;
        }
        guideLinkUtils = this.turnHelper.groupSteps(steps, step -> this.isIntersectionCandidate(isEnable, step));
        float routeLength = this.turnHelper.getRouteLength(steps);
        // Each group is paired with its successor, so the loop stops one short of the end and the
        // last group is never a current group.
        for (int i = 0; i < guideLinkUtils.size() - 1; ++i) {
            GuideLinkUtils currLink = guideLinkUtils.get(i);
            GuideLinkUtils nextLink = guideLinkUtils.get(i + 1);
            GuideStep currStartStep = currLink.getEndStep();
            GuideStep currEndStep = currLink.getEndStep();
            boolean isPreIntersection = true;
            if (currEndStep != null) {
                // The following step is nextStep, or altNext when there is none.
                GuideStep nextStep = currEndStep.nextStep != null ? currEndStep.nextStep : currEndStep.altNext;
                if (nextStep != null) {
                    LinkInfo start = currEndStep.link;
                    LinkInfo end = nextStep.link;
                    // distToEnd is start.totalLength plus start.sectionLength, e.g. 120 + 30 =
                    // 150, which passes minGap 50.
                    float distToEnd = start.totalLength + start.sectionLength;
                    boolean isValidByManeuver = currEndStep.guideInfo.maneuverType != ManeuverType.WAY_POINT;
                    boolean isValidByDistance = !(distToEnd < (float)IntersectionGuideBuilder.minGap);
                    boolean isValidByLength = !(currLink.length < (float)IntersectionGuideBuilder.minLength);
                    boolean allCountriesValid = this.intersectionCountries.contains(start.countryCode) && this.intersectionCountries.contains(end.countryCode);
                    // The pair is skipped unless all four checks pass; a missing end step or
                    // following step also skips it, because isPreIntersection starts true.
                    isPreIntersection = !(isValidByManeuver && isValidByDistance && isValidByLength && allCountriesValid);
                }
            }
            if (isPreIntersection) continue;
            boolean isLeftHand = this.turnHelper.isLeftHand(currStartStep);
            List<GuideLink> upSteps = this.getBackwardLinks(currLink);
            List<GuideLink> downSteps = this.getForwardLinks(nextLink, routeLength);
            // Both searches must find at least one link; only the first of each is used.
            if (CollectionUtils.isEmpty(upSteps) || CollectionUtils.isEmpty(downSteps)) continue;
            List<Integer> indexes;
            // For any maneuver but SINGLE_EXIT_ROAD, or at an exit link, the exit range starts as
            // [index, index + 1]. SINGLE_EXIT_ROAD at a non-exit link yields an empty list, and
            // the pair is skipped.
            if (currStartStep.guideInfo.maneuverType != ManeuverType.SINGLE_EXIT_ROAD || this.roadHelper.isExitLink(currStartStep)) {
                int index = currStartStep.index;
                List<Integer> exitIndexes = new ArrayList<>();
                exitIndexes.add(index);
                exitIndexes.add(index + 1);
                List<Integer> exitStepIndexes = new ArrayList<>();
                if (this.roadHelper.isExitLink(currStartStep)) {
                    exitStepIndexes.add(currStartStep.index);
                }
                // walk the alternative branch while its links are of type 1 and collect the exit steps on it
                GuideStep branchStep = currStartStep.altNext;
                while (branchStep != null) {
                    LinkInfo branchLink = branchStep.link;
                    if (branchLink != null && branchLink.getLinkType() == 1) {
                        if (this.roadHelper.isExitLink(branchStep)) {
                            exitStepIndexes.add(branchStep.index);
                            if (branchStep.altNext != null) {
                                break;
                            }
                        }
                        branchStep = branchStep.nextStep;
                        continue;
                    }
                    // When the branch leaves type-1 links, the range widens to the first collected
                    // exit step through one past the last, e.g. exits 5, 6 and 8 give [5, 9].
                    // Reaching the branch end, or breaking at an exit that has altNext, keeps the
                    // default range.
                    if (!CollectionUtils.isEmpty(exitStepIndexes)) {
                        exitIndexes.clear();
                        exitIndexes.add(exitStepIndexes.get(0));
                        exitIndexes.add(exitStepIndexes.get(exitStepIndexes.size() - 1) + 1);
                    }
                    break;
                }
                indexes = exitIndexes;
            } else {
                indexes = Collections.emptyList();
            }
            if (CollectionUtils.isEmpty(indexes) || indexes.size() < 2) continue;
            GuideLink upLink = upSteps.get(0);
            int exitId = indexes.get(0);
            GuideEvent upEvent = new GuideEvent();
            upEvent.code = upLink.roadId;
            upEvent.level = upLink.turnIndex;
            upEvent.type = GuideEvent.EventType.INTERSECTION_SHOW;
            int turnIndex = upLink.step.index;
            int turnDirection = upLink.direction;
            // Show text is turnDirection,0,turnIndex,exitId,hand, with hand 1 when isLeftHand
            // holds, e.g. direction 3, step 12, exit 5 and hand 0 give "3,0,12,5,0".
            upEvent.text = isLeftHand ? turnDirection + "," + 0 + "," + turnIndex + "," + exitId + "," + 1 : turnDirection + "," + 0 + "," + turnIndex + "," + exitId + "," + 0;
            // The event goes on the link of the step found by the backward search, which may
            // precede the group.
            upLink.step.link.events.add(upEvent);
            GuideLink downLink = downSteps.get(0);
            int exit = indexes.get(1);
            GuideEvent downEvent = new GuideEvent();
            downEvent.level = 0;
            downEvent.type = GuideEvent.EventType.INTERSECTION_CLOSE;
            GuideStep step = nextLink.getStartStep();
            // U-turn links at the start of the next group are skipped; if that walk runs off the
            // route, no close event is added.
            while (this.roadHelper.isUTurnLink(step)) {
                step = step.nextStep;
            }
            if (step != null) {
                LinkInfo link = step.link;
                // The close event's code is the link's id at index 0.
                downEvent.code = link.getLinkId(0);
                int direction = downLink.direction;
                int nextStepIndex = downLink.step.index;
                // Close text puts direction second: 0,direction,exit,nextStepIndex,hand.
                downEvent.text = isLeftHand ? "0," + direction + "," + exit + "," + nextStepIndex + "," + 1 : "0," + direction + "," + exit + "," + nextStepIndex + "," + 0;
                link.events.add(downEvent);
            }
        }
    }

    private boolean isIntersectionCandidate(boolean isEnable, GuideStep step) {
        // A candidate turns at a cross or junction, or satisfies isLeftHand when isEnable is set.
        // A step whose own link and previous link are both junction links is excluded.
        boolean isTurn = this.turnHelper.isTurnAtCross(step) || this.turnHelper.isTurnAtJunction(step) || isEnable && this.turnHelper.isLeftHand(step);
        return isTurn && !(step != null && step.prev != null && this.roadHelper.isJunctionLink(step) && this.roadHelper.isJunctionLink(step.prev));
    }

    public final List<GuideLink> getForwardLinks(GuideLinkUtils linkUtils, float routeLength) {
        List<Integer> limits;
        GuideStep preStep = linkUtils.getStartStep();
        if (preStep == null) {
            return Collections.emptyList();
        }
        List<GuideLink> steps = Collections.emptyList();
        // The limit depends on the step before the group start, checked before U-turn links are
        // skipped.
        limits = this.roadHelper.isHighway(preStep.prev) ? INTERSECTION_LIMITS : FORWARD_LIMITS;
        while (this.roadHelper.isUTurnLink(preStep)) {
            preStep = preStep.nextStep;
        }
        // No search runs when the U-turn walk ends the route, or when routeLength minus the link's
        // totalLength is below minGap, e.g. 1000 - 970 = 30 < 50.
        if (preStep == null || routeLength - preStep.link.totalLength < minGap) {
            return steps;
        }
        // The stop predicate always returns false, so only the limits bound the search.
        steps = this.turnHelper.findForwardLinks(preStep, limits, step -> false);
        return steps;
    }

    public final List<GuideLink> getBackwardLinks(GuideLinkUtils linkUtils) {
        List<Integer> limits;
        GuideStep endStep = linkUtils.getEndStep();
        if (endStep == null) {
            return Collections.emptyList();
        }
        boolean isHighway = this.roadHelper.isHighway(endStep);
        limits = isHighway ? BACKWARD_LIMITS : SINGLE_POINT_LIMITS;
        // The predicate is true at the group's start step or at any step whose link already holds
        // a show or close event.
        return this.turnHelper.findBackwardLinks(endStep, limits, step -> step == linkUtils.getStartStep() || this.hasIntersectionPoint(step));
    }

    public final boolean hasIntersectionPoint(GuideStep step) {
        return step.link.events.stream().anyMatch(IntersectionGuideBuilder::isIntersectionGuide);
    }

    public static boolean isIntersectionGuide(GuideEvent point) {
        return point.type == GuideEvent.EventType.INTERSECTION_CLOSE || point.type == GuideEvent.EventType.INTERSECTION_SHOW;
    }
}
