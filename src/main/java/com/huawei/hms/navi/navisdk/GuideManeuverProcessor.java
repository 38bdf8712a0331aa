/*
 * Post-processes the guidance steps of a route. It merges or drops neighbouring guide nodes,
 * removes nodes that repeat a group id, marks steps at a bifurcation and collects road names. One
 * shared instance is reached through getInstance and holds the RouteConfig and LaneHelper
 * singletons. RouteConfig decides which node pairs get merged. Nodes are found in their steps by
 * reference identity, and the methods edit the node lists owned by the steps passed in.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class GuideManeuverProcessor {
    /**
     * Set by the first constructor run; any later direct construction throws, so callers must go
     * through getInstance.
     */
    public static volatile boolean instanceCreated = false;

    public final NaviContext naviContext;

    public RouteConfig routeConfig;

    public LaneHelper laneHelper;

    public GuideManeuverProcessor() {
        naviContext = NaviContext.INSTANCE;
        routeConfig = RouteConfig.getInstance();
        laneHelper = LaneHelper.getInstance();
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        } else {
            instanceCreated = true;
        }
    }

    public static final class SingleHolder {
        public static final GuideManeuverProcessor INSTANCE = new GuideManeuverProcessor();
    }

    /**
     * 获取实例
     *
     * @return 返回该类的唯一实例
     */
    public static GuideManeuverProcessor getInstance() {
        return SingleHolder.INSTANCE;
    }

    public final void mergeSpeechGuides(List<GuideStep> steps, GuideSegment guideSegment) {
        String strategyType = guideSegment.text;
        if (CollectionUtils.isEmpty(steps)) {
            return;
        }

        int maneuverCount = 0;
        for (GuideStep step : steps) {
            ArrayList<GuideNode> guideNodes = step.guideInfo.guideNodes;
            if (!CollectionUtils.isEmpty(guideNodes)) {
                maneuverCount = maneuverCount + guideNodes.size();
            }
        }
        // With exactly one guide node across all steps there is nothing to merge; zero nodes falls
        // through to the empty check below.
        if (maneuverCount == 1) {
            return;
        }

        // A flat list of the same node objects in step order. Removals below edit the steps' own
        // lists, not this one, so indexes in the backward walk stay stable.
        List<GuideNode> guideNodes = new ArrayList<>();
        for (GuideStep step : steps) {
            if (!step.guideInfo.guideNodes.isEmpty()) {
                guideNodes.addAll(step.guideInfo.guideNodes);
            }
        }
        if (CollectionUtils.isEmpty(guideNodes)) {
            return;
        }

        int lastIndex = guideNodes.size() - 1;
        GuideNode lastNode = guideNodes.get(lastIndex);
        // Walks backwards from the second-to-last node and compares each node with lastNode, which
        // starts as the final node.
        for (int index = lastIndex - 1; index >= 0; index--) {
            GuideNode currNode = guideNodes.get(index);
            // A start-speech node absorbs lastNode: labels "Exit" and "keep right" become "Exit,
            // keep right" on currNode, and lastNode is removed from its step. lastNode is not
            // moved on in this branch, whether merged or not.
            if (GuideSpeechType.GUIDE_SPEECH_START.equals(currNode.speechType)) {
                if (!routeConfig.shouldMergeGuides(steps.get(0), lastNode, currNode, strategyType)) {
                    continue;
                }
                GuideStep lastStep = getStepContaining(steps, lastNode);
                GuideStep currStep = getStepContaining(steps, currNode);
                List<GuideNode> currGuides = Optional.ofNullable(currStep).map(GuideStep::getGuideInfo)
                        .map(GuideInfo::getGuideNodes).orElse(new ArrayList<>());
                List<GuideNode> lastGuides = Optional.ofNullable(lastStep).map(GuideStep::getGuideInfo)
                        .map(GuideInfo::getGuideNodes).orElse(new ArrayList<>());
                if (CollectionUtils.isEmpty(currGuides) || CollectionUtils.isEmpty(lastGuides)) {
                    continue;
                }

                // Nodes are matched within their step by reference, as in the branch below.
                for (int i = 0; i < currGuides.size(); i++) {
                    if (currGuides.get(i) == currNode) {
                        // The node at i is currNode itself, so its label is changed in place.
                        GuideNode guideNode = currStep.guideInfo.guideNodes.get(i);
                        guideNode.label = currNode.label + ", " + lastNode.label;
                        break;
                    }
                }
                for (int i = 0; i < lastGuides.size(); i++) {
                    if (lastGuides.get(i) == lastNode) {
                        lastStep.guideInfo.guideNodes.remove(i);
                        break;
                    }
                }
            } else {
                // A refused pair makes currNode the new target. An accepted pair removes currNode
                // from its step and keeps the same target, so several nodes can be dropped against
                // one later node.
                if (!routeConfig.shouldMergeGuides(steps.get(0), lastNode, currNode, strategyType)) {
                    lastNode = currNode;
                    continue;
                }
                GuideStep currStep = getStepContaining(steps, currNode);
                List<GuideNode> currGuides = Optional.ofNullable(currStep).map(GuideStep::getGuideInfo)
                        .map(GuideInfo::getGuideNodes).orElse(new ArrayList<>());
                if (CollectionUtils.isEmpty(currGuides)) {
                    continue;
                }
                for (int i = 0; i < currGuides.size(); i++) {
                    if (currGuides.get(i) == currNode) {
                        currStep.guideInfo.guideNodes.remove(i);
                        break;
                    }
                }
            }
        }
    }

    // Keeps the first guide node of each group id and drops the later ones
    public final void removeDuplicateGuides(List<GuideNode> guideNodes) {
        // Runs in place in quadratic time. After a removal j steps back, so the element shifted
        // into j is also checked; group ids [1, 2, 1, 1] leave [1, 2].
        for (int i = 0; i < guideNodes.size(); i++) {
            for (int j = i + 1; j < guideNodes.size(); j++) {
                if (guideNodes.get(i).groupId == guideNodes.get(j).groupId) {
                    guideNodes.remove(j);
                    j--;
                }
            }
        }
    }

    /**
     * Matches by reference rather than equals and returns the first step holding the node, or null
     * when no step does.
     */
    public final GuideStep getStepContaining(List<GuideStep> steps, GuideNode node) {
        for (GuideStep step : steps) {
            for (GuideNode guide : step.guideInfo.guideNodes) {
                if (guide == node) {
                    return step;
                }
            }
        }
        return null;
    }

    /**
     * Returns true only for exactly two steps with allowPair set; every other path returns false,
     * and the marking below is a side effect.
     */
    public final boolean markBifurcationSteps(List<GuideStep> steps, boolean allowPair) {
        if (CollectionUtils.isEmpty(steps)) {
            return false;
        }
        int size = steps.size();
        if (size == 2 && allowPair) {
            return true;
        }
        List<Integer> bifurcationIndexes = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            GuideStep step = steps.get(i);
            ManeuverType maneuverType = step.guideInfo.maneuverType;
            boolean isBifurcation;
            // A step counts as a bifurcation either by its maneuver type or, when the type is null
            // or different, by its numeric code.
            if (maneuverType == null || !ManeuverType.BIFURCATION.equals(maneuverType)) {
                int maneuverCode = step.guideInfo.code;
                // Maneuver codes that are handled like a bifurcation
                isBifurcation = (maneuverCode >= 44 && maneuverCode <= 56) || 28 == maneuverCode
                        || 27 == maneuverCode;
            } else {
                isBifurcation = true;
            }
            if (isBifurcation) {
                bifurcationIndexes.add(i);
            }
        }
        // The collected indexes are only checked for emptiness: one bifurcation step is enough to
        // mark the whole list.
        if (CollectionUtils.isEmpty(bifurcationIndexes)) {
            return false;
        }
        List<String> roadNames = steps.stream().map(GuideManeuverProcessor::getRoadName)
                .collect(Collectors.toList());
        // Visits indexes 0 to size-1, so every step gets hasBifurcation, not only the bifurcation
        // steps.
        Stream.iterate(0, index -> index + 1).limit(steps.size())
                .forEach(index -> markStep(steps, roadNames, index));
        return false;
    }

    public static String getRoadName(GuideStep step) {
        return step.roadInfo.roadName;
    }

    /**
     * The first step also receives the road names of all steps; the same list object is assigned,
     * not a copy.
     */
    public static void markStep(List<GuideStep> steps, List<String> roadNames, Integer index) {
        steps.get(index).guideInfo.hasBifurcation = true;
        if (index.intValue() == 0) {
            steps.get(index).roadNames = roadNames;
        }
    }

    /**
     * False when the step, its guide info or its distance is absent. The comparison is strict, so
     * a distance of 100 against threshold 100 gives false.
     */
    public final boolean isDistanceLessThan(GuideStep step, int threshold) {
        return Optional.ofNullable(step).map(GuideStep::getGuideInfo).map(GuideInfo::getDistance)
                .filter(distance -> distance < threshold).isPresent();
    }

    /**
     * Null legs and missing step groups are skipped. Names come from each step's road segment, one
     * entry per step, in leg order.
     */
    public final List<String> collectRoadNames(List<GuideLeg> legs) {
        List<GuideStep> steps = new ArrayList<>();
        for (GuideLeg leg : legs) {
            steps.addAll(Optional.ofNullable(leg).map(GuideLeg::getStepGroup).map(StepGroup::getSteps)
                    .orElse(Collections.emptyList()));
        }
        if (CollectionUtils.isEmpty(steps)) {
            return new ArrayList<>();
        }
        return steps.stream().map(GuideStep::getRoadSegment).map(RoadSegment::getRoadName)
                .collect(Collectors.toList());
    }
}
