/*
 * Checks several maneuver processors. Each one goes through preprocess, shouldProcess and
 * postprocess over a RouteContext built around the current step. Small static helpers build steps,
 * chain them into a doubly linked list through prev and nextStep, and make lanes, contexts and
 * plane points; IntersectionGuideBuilderTest reuses them. The processors are singletons. Several
 * tests change a step or the context after a first run and call the processor again to check a
 * second case on the same objects.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ManeuverProcessorsTest {
    /**
     * Each step gets its own LinkInfo, so attribute flags and geometry set on one step never touch
     * another.
     */
    static GuideStep step(int angle, int attrs) {
        GuideStep step = new GuideStep();
        step.direction.angle = angle;
        step.link = new LinkInfo();
        step.link.attrs = attrs;
        return step;
    }

    /**
     * Links the steps in the given order: each step's prev is the step before it, and that step's
     * nextStep points back to it. Chaining a step again overwrites only the links this call
     * touches.
     */
    static void chain(GuideStep... steps) {
        for (int i = 1; i < steps.length; i++) {
            steps[i].prev = steps[i - 1];
            steps[i - 1].nextStep = steps[i];
        }
    }

    static LaneInfo lane(int angle, int direction) {
        LaneInfo lane = new LaneInfo();
        lane.angle = angle;
        lane.direction = direction;
        return lane;
    }

    /**
     * The lanes are copied into a new ArrayList, because the list from Arrays.asList is fixed-size
     * and a processor may add or remove lanes.
     */
    static RouteContext context(GuideStep current, LaneInfo... lanes) {
        RouteContext ctx = new RouteContext();
        ctx.current = current;
        ctx.lanes.lanes = new ArrayList<>(Arrays.asList(lanes));
        return ctx;
    }

    /**
     * x holds longitude and y holds latitude.
     */
    static PlanePoint point(double lon, double lat) {
        PlanePoint point = new PlanePoint();
        point.x = lon;
        point.y = lat;
        return point;
    }

    @Test
    public void ferryEntryMarksTheStepBeforeTheFerry() {
        GuideStep road = step(180, 0);
        GuideStep ferry = step(180, LinkInfo.FERRY);
        chain(road, ferry);
        FerryStrategy processor = FerryStrategy.Holder.INSTANCE;
        // preprocess returns the context that shouldProcess and passThrough then use.
        RouteContext ctx = processor.preprocess(context(ferry));
        assertTrue(processor.shouldProcess(ctx));
        DefaultProcessor strategy = DefaultProcessor.getInstance();
        // The ferry processor is installed as the delegate of DefaultProcessor. passThrough then
        // writes the expected action and icon codes onto the road step before the ferry, not onto
        // the ferry step.
        strategy.delegate = processor;
        strategy.passThrough(ctx);
        assertEquals(616, road.guideInfo.actionCode);
        assertEquals(59, road.guideInfo.iconCode);

        GuideStep secondFerryStep = step(180, LinkInfo.FERRY);
        chain(ferry, secondFerryStep);
        // A ferry step whose previous step is also a ferry is not an entry, so shouldProcess is
        // false.
        assertFalse(processor.shouldProcess(context(secondFerryStep)));
    }

    @Test
    public void highwayMultiBranchPicksTheSideOfTheFirstLane() {
        // The current step points at 200 and the first lane at 150. The processor records 613 for
        // a first lane on the left, and 2 as the position of the lane that matches the step's 200.
        GuideStep fork = step(180, LinkInfo.START_PROHIBITED | LinkInfo.BRANCH);
        GuideStep current = step(200, 0);
        chain(fork, current);
        HighwayMultiBranchProcessor processor = HighwayMultiBranchProcessor.InstanceHolder.INSTANCE;
        RouteContext ctx = context(current, lane(150, 0), lane(200, 0));
        assertTrue(processor.shouldProcess(ctx));
        processor.postprocess(ctx);
        assertEquals("first lane lies left of the step", 613, fork.guideInfo.distance);
        assertEquals("the lane pointing like the step is the second", 2, fork.guideInfo.lanePosition);
        // postprocess leaves both lanes on the current step.
        assertEquals(2, current.laneInfos.size());

        GuideStep end = step(180, LinkInfo.LINK_END | LinkInfo.START_PROHIBITED);
        end.laneInfos = Arrays.asList(lane(170, 0), lane(185, 0), lane(260, 0));
        GuideStep straight = step(180, LinkInfo.START_PROHIBITED);
        chain(end, straight);
        // Of lanes at 170, 185 and 260, the two near the straight 180 lead to assist type 57 on
        // the step after the link end.
        assertTrue(processor.buildMultiBranch(straight, Arrays.asList(lane(170, 0), lane(185, 0), lane(260, 0)), 1));
        assertEquals("two of three lanes keep going straight", 57, straight.guideInfo.assistType);
    }

    @Test
    public void singleExitRoadSetsTheNextStepsIcon() {
        SingleExitRoadProcessor processor = SingleExitRoadProcessor.InstanceHolder.INSTANCE;
        GuideStep current = step(180, 0);
        // One lane pointing at 180 and a next step at 90 lead to icon 601 on the next step.
        current.laneInfos = Arrays.asList(lane(180, 0));
        GuideStep next = step(90, 0);
        chain(current, next);
        RouteContext ctx = processor.preprocess(context(current));
        assertTrue(processor.shouldProcess(ctx));
        processor.postprocess(ctx);
        assertEquals("left turn icon on the next step", 601, next.guideInfo.iconCode);

        // Setting lanePosition 1 on the current step changes the result on the next step to code
        // 27, forkIndex 640 and the eight-direction fork icon.
        current.guideInfo.lanePosition = 1;
        processor.postprocess(ctx);
        assertEquals(27, next.guideInfo.code);
        assertEquals(640, next.guideInfo.forkIndex);
        assertSame(ForkIconTypeEnum.EIGHT_DIRECTIONS, next.guideInfo.forkIconType);

        // With no lanes, the next step gets icon 600 and code 317. shouldProcess is false when the
        // context itself carries lanes.
        current.laneInfos = Collections.emptyList();
        processor.postprocess(ctx);
        assertEquals(600, next.guideInfo.iconCode);
        assertEquals(317, next.guideInfo.code);
        assertFalse("not with lanes", processor.shouldProcess(context(current, lane(180, 0))));
    }

    @Test
    public void uTurnOverAConnectorIsMarkedOnTheEntryStep() {
        UTurnProcessor processor = UTurnProcessor.InstanceHolder.INSTANCE;
        GuideStep entry = step(180, 0);
        entry.link.points = new PlanePoint[] {point(116.0, 39.0), point(116.0, 39.001)};
        GuideStep connector = step(90, LinkInfo.UTURN | LinkInfo.UTURN_CONNECT);
        GuideStep back = step(100, 0);
        back.link.points = new PlanePoint[] {point(115.9998, 39.001), point(115.9998, 39.0)};
        chain(entry, connector, back);
        // The results are written onto entry and connector when shouldProcess runs. The same
        // context is reused after the connector's angle is changed.
        RouteContext ctx = processor.preprocess(context(back));
        assertTrue(processor.shouldProcess(ctx));
        assertEquals(ManeuverType.PLURAL_UTURN, entry.guideInfo.maneuverType);
        // A connector at 90 gives 607 on the entry step and 600 on the connector; turning the
        // connector to 270 gives 608.
        assertEquals("left U-turn", 607, entry.guideInfo.distance);
        assertEquals(600, connector.guideInfo.distance);

        connector.direction.angle = 270;
        processor.shouldProcess(ctx);
        assertEquals("right U-turn", 608, entry.guideInfo.distance);

        GuideStep plain = step(180, 0);
        // Chaining entry to a plain step replaces entry.nextStep, so plain's only predecessor is
        // an ordinary road and no U-turn is found.
        chain(entry, plain);
        assertFalse(processor.shouldProcess(context(plain)));

        // A sharp turn (140 degrees off straight) back onto the road it left is a U-turn; onto another road it is not.
        GuideStep road = step(180, 0);
        road.link.roadName = "长安街";
        road.link.points = new PlanePoint[] {point(116.0, 39.0), point(116.0, 39.001)};
        GuideStep link = step(90, LinkInfo.UTURN);
        GuideStep sharp = step(40, 0);
        sharp.link.roadName = "长安街";
        // Scaling the longitude change by cos 39 degrees gives about 0.0005 west against 0.000595
        // south, a heading about 40 degrees west of due south.
        sharp.link.points = new PlanePoint[] {point(115.9998, 39.001), point(115.999157, 39.000405)};
        chain(road, link, sharp);
        assertTrue(processor.shouldProcess(context(sharp)));
        assertEquals(ManeuverType.PLURAL_UTURN, road.guideInfo.maneuverType);
        assertEquals("left U-turn", 607, road.guideInfo.distance);
        sharp.link.roadName = "西单北大街";
        assertFalse(processor.shouldProcess(context(sharp)));
        link.link.roadName = null;
        assertFalse("an unnamed U-turn link in between", processor.shouldProcess(context(sharp)));
    }

    @Test
    public void strongForwardTipOnAPassingStation() {
        // The tip is judged from current, but its codes are written onto ahead, which current
        // reaches through linkedStep.
        NaviTipJudge judge = NaviTipJudge.getInstance();
        GuideStep current = step(180, 0);
        current.index = 1;
        current.link.sectionLength = 300;
        current.pathInfo = new GuideStep.Path();
        current.maneuverInfo.direction = 3;
        GuideStep ahead = step(180, 0);
        ahead.index = 3;
        ahead.pathInfo = new GuideStep.Path();
        current.linkedStep = ahead;
        // The first lane's direction, 3, equals current.maneuverInfo.direction; the second lane
        // has direction 1.
        RouteContext ctx = context(current, lane(100, 3), lane(260, 1));
        List<List<Long>> segments = new ArrayList<>();
        // Seven single-id segment lists are built here; cutting them to six below makes
        // shouldProcess false.
        for (int i = 0; i < 7; i++) {
            segments.add(Collections.singletonList((long) i));
        }
        ctx.lanes.segmentIds = segments;
        assertTrue(judge.shouldProcess(judge.preprocess(ctx)));
        judge.postprocess(ctx);
        assertEquals("first lane has the step's direction", 615, ahead.guideInfo.tipCode);
        assertEquals(63, ahead.guideInfo.tipType);

        // At 800 m the same lanes give tip 618 and type 43 instead of 615 and 63, so the section
        // length picks between the two tips.
        current.link.sectionLength = 800;
        judge.postprocess(ctx);
        assertEquals(618, ahead.guideInfo.tipCode);
        assertEquals(43, ahead.guideInfo.tipType);
        ctx.lanes.segmentIds = segments.subList(0, 6);
        assertFalse(judge.shouldProcess(ctx));
    }
}
