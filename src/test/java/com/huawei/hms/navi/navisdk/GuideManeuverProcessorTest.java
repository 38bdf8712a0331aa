/*
 * Checks the guide post-processing singleton. It covers merging spoken guides that lie close
 * together into one line, flagging steps around a fork, dropping guides that share a groupId, and
 * gathering road names from legs. Guides are built with a sortKey, a label, a speech type and a
 * speed. The tests show that guides close along sortKey are merged with ', ', and that a guide far
 * away keeps its own label.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuideManeuverProcessorTest {
    private final GuideManeuverProcessor processor = GuideManeuverProcessor.getInstance();

    /**
     * sortKey orders guides along the route; the tests place them at 100, 150, 800, 850 and 900.
     */
    private static GuideNode node(int sortKey, String label, GuideSpeechType type, double speed) {
        GuideNode node = new GuideNode();
        node.sortKey = sortKey;
        node.label = label;
        node.speechType = type;
        node.speedMetersPerSecond = speed;
        return node;
    }

    private static GuideStep step(String roadName, GuideNode... nodes) {
        GuideStep step = new GuideStep();
        step.guideInfo.guideNodes.addAll(Arrays.asList(nodes));
        step.roadInfo.roadName = roadName;
        return step;
    }

    @Test
    public void mergesCloseGuidesIntoOneSpokenLine() {
        GuideStep first = step("A Road", node(100, "Turn left", GuideSpeechType.GUIDE_SPEECH_START, 1.0));
        GuideStep second = step("B Road", node(150, "then turn right", GuideSpeechType.GUIDE_SPEECH_STAKE_BE2, 2.0));
        GuideStep far = step("C Road", node(900, "keep right", GuideSpeechType.GUIDE_SPEECH_STAKE_BE2, 3.0));
        // The guides at 100 and 150 are 50 apart, so the second one's label is appended to the
        // first and the second step is left empty. The guide at 900 stays as it was.
        processor.mergeSpeechGuides(Arrays.asList(first, second, far), new GuideSegment());
        assertEquals("Turn left, then turn right", first.guideInfo.guideNodes.get(0).label);
        assertTrue(second.guideInfo.guideNodes.isEmpty());
        assertEquals("keep right", far.guideInfo.guideNodes.get(0).label);
    }

    @Test
    public void mergingDropsOnlyTheMergedGuide() {
        // early and near share speed 0. After the merge only early remains in the first step,
        // because near, 50 before the guide in the next step, is the one dropped.
        GuideNode early = node(100, "keep left", GuideSpeechType.GUIDE_SPEECH_STAKE_BE2, 0);
        GuideNode near = node(850, "turn right", GuideSpeechType.GUIDE_SPEECH_STAKE_BE2, 0);
        GuideStep first = step("A Road", early, near);
        GuideStep second = step("B Road", node(900, "then turn left", GuideSpeechType.GUIDE_SPEECH_STAKE_BE2, 0));
        processor.mergeSpeechGuides(Arrays.asList(first, second), new GuideSegment());
        assertEquals("a guide at the same speed stays", Arrays.asList(early), first.guideInfo.guideNodes);
    }

    @Test
    public void marksBifurcationsDedupesAndCollectsRoadNames() {
        GuideStep fork = step("A Road");
        // With code 27 on the first step, markBifurcationSteps returns false here, flags both that
        // step and the one after it, and fills its roadNames with both road names.
        fork.guideInfo.code = 27;
        GuideStep after = step("B Road");
        List<GuideStep> steps = Arrays.asList(fork, after);
        assertFalse(processor.markBifurcationSteps(steps, false));
        assertTrue(fork.guideInfo.hasBifurcation && after.guideInfo.hasBifurcation);
        assertEquals(Arrays.asList("A Road", "B Road"), fork.roadNames);

        GuideNode a = node(1, "a", GuideSpeechType.GUIDE_SPEECH_START, 0);
        GuideNode b = node(2, "b", GuideSpeechType.GUIDE_SPEECH_START, 0);
        // b shares a's groupId, so removeDuplicateGuides keeps only the first of the two.
        b.groupId = a.groupId;
        List<GuideNode> nodes = new ArrayList<>(Arrays.asList(a, b));
        processor.removeDuplicateGuides(nodes);
        assertEquals(Arrays.asList(a), nodes);

        GuideLeg leg = new GuideLeg();
        leg.stepGroup = new StepGroup();
        leg.stepGroup.steps = steps;
        // The null leg is skipped rather than causing a failure, and the names come from the steps
        // of the one real leg.
        assertEquals(Arrays.asList("A Road", "B Road"), processor.collectRoadNames(Arrays.asList(leg, null)));
    }

    @Test
    public void mergingLabelsAndDropsTheMergedGuidesNotOthersAtTheSameSpeed() {
        // Within one step, the START guide at 800 takes the label of the guide at 850, which is
        // removed. early at 100 keeps its label even though all three guides share speed 0.
        GuideNode early = node(100, "keep left", GuideSpeechType.GUIDE_SPEECH_STAKE_BE2, 0);
        GuideNode start = node(800, "Turn left", GuideSpeechType.GUIDE_SPEECH_START, 0);
        GuideStep road = step("A Road", early, start, node(850, "then turn right", GuideSpeechType.GUIDE_SPEECH_STAKE_BE2, 0));
        processor.mergeSpeechGuides(Arrays.asList(road), new GuideSegment());
        assertEquals(Arrays.asList(early, start), road.guideInfo.guideNodes);
        assertEquals("keep left", early.label);
        assertEquals("Turn left, then turn right", start.label);
    }
}
