/*
 * Checks that intersection guide events are added only for countries listed in the cloud config. A
 * show event goes before a turn at a crossing, and a close event goes at the next crossing. Routes
 * are built with the ManeuverProcessorsTest helpers, so the step and chaining rules there apply
 * here.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class IntersectionGuideBuilderTest {
    /**
     * Each angle becomes one 200 m step whose totalLength is its start offset, 200*i, and whose
     * only link id is 1000+i. An angle of 180 gets no attributes, and any other angle gets
     * LinkInfo.CROSS.
     */
    private static List<GuideStep> route(String country, int... angles) {
        List<GuideStep> steps = new ArrayList<>();
        for (int i = 0; i < angles.length; i++) {
            GuideStep step = ManeuverProcessorsTest.step(angles[i], angles[i] == 180 ? 0 : LinkInfo.CROSS);
            step.link.sectionLength = 200;
            step.link.totalLength = 200 * i;
            step.link.countryCode = country;
            step.link.linkIds = new int[] {1000 + i};
            steps.add(step);
        }
        ManeuverProcessorsTest.chain(steps.toArray(new GuideStep[0]));
        return steps;
    }

    @Test
    public void showsBeforeATurnAtACrossingAndClosesAtTheNextOne() {
        // The country list is written straight into the cloud config singleton; FR is left out, so
        // the second route gets no events.
        NaviCloudConfig.InstanceHolder.INSTANCE.configs.put("intersectionCountry", "CN,DE");
        IntersectionGuideBuilder builder = IntersectionGuideBuilder.getInstance();
        List<GuideStep> steps = route("CN", 180, 270, 180, 270, 180);
        builder.buildIntersectionGuides(steps, false);

        GuideEvent show = steps.get(1).link.events.get(0);
        assertEquals(GuideEvent.EventType.INTERSECTION_SHOW, show.type);
        // The event code is the id of the step's link: 1000 + 1 for step 1 here, and 1003 for step
        // 3 below.
        assertEquals(1001, show.code);
        assertEquals("right turn (2), step 1, exits 1..2, right-hand", "2,0,1,1,0", show.text);
        GuideEvent close = steps.get(3).link.events.get(0);
        assertEquals(GuideEvent.EventType.INTERSECTION_CLOSE, close.type);
        assertEquals(1003, close.code);
        assertEquals("0,2,2,3,0", close.text);
        assertTrue(builder.hasIntersectionPoint(steps.get(3)));

        List<GuideStep> elsewhere = route("FR", 180, 270, 180, 270, 180);
        builder.buildIntersectionGuides(elsewhere, false);
        assertTrue("countries not configured get no events", elsewhere.get(1).link.events.isEmpty());
    }
}
