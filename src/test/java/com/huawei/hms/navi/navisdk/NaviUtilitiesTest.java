/*
 * Tests small helpers one call at a time with fixed inputs: the request id's format, reflective
 * field reads by upper-snake name, plane distance and turn angles, solar arithmetic, and how
 * BuiltResponse places a body by status code. No fixture or shared state is set up.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import org.junit.Test;

public class NaviUtilitiesTest {
    /**
     * Target for ReflectionUtil: "LIMIT_SPEED" has to resolve to limitSpeed and "SPEECH" to
     * speech, whose value is an Integer and not a String.
     */
    static final class Limits {
        private final int limitSpeed = 80;
        private final Object speech = 3;
    }

    @Test
    public void requestIdHasOperationTimeAndRandomDigits() {
        // The id is "MapNaviSdk_", the operation name, 17 digits and 6 digits, joined by
        // underscores.
        assertTrue(RequestIdUtil.buildRequestId("naviIsa").matches("MapNaviSdk_naviIsa_\\d{17}_\\d{6}"));
    }

    @Test
    public void reflectionReadsUpperSnakeFieldNames() {
        assertEquals(80, ReflectionUtil.getFieldValue("LIMIT_SPEED", new Limits()));
        // A field that exists but holds a non-String value reads as "" rather than as its
        // toString.
        assertEquals("", ReflectionUtil.getStringFieldValue("SPEECH", new Limits()));
        // An unknown name gives null instead of throwing.
        assertNull(ReflectionUtil.getFieldValue("NO_SUCH_FIELD", new Limits()));
    }

    @Test
    public void geoAndSunMath() {
        PlanePoint a = ManeuverProcessorsTest.point(0, 0);
        PlanePoint b = ManeuverProcessorsTest.point(0, 1);
        // 111319.491 m equals 6378137 m times pi/180, the arc of one degree on a sphere of that
        // radius.
        assertEquals("one degree of latitude", 111319.491, GeoUtils.calcDistance(a, b), 0.001);
        PlanePoint east = ManeuverProcessorsTest.point(1, 0);
        PlanePoint north = ManeuverProcessorsTest.point(1, 1);
        PlanePoint further = ManeuverProcessorsTest.point(2, 0);
        // Going on east gives 180, and turning north from the eastward leg gives 90.
        assertEquals("straight on", 180, GeoUtils.calcTurnAngle(a, east, east, further), 1e-6);
        assertEquals("left turn", 90, GeoUtils.calcTurnAngle(a, east, east, north), 1e-6);

        assertEquals(426, SolarUtils.dayOfYear(2001, 3, 1));
        // 100 degrees east and west map to zones 7 and -7, so the mapping is symmetric in sign.
        assertEquals(7, SolarUtils.longitudeToTimeZone(100));
        assertEquals(-7, SolarUtils.longitudeToTimeZone(-100));
        // With 0 as input only the base value 23.4393 is expected.
        assertEquals(23.4393, SolarUtils.meanObliquity(0), 1e-9);
    }

    @Test
    public void builtResponseKeepsAFailedBodyAsErrorBody() {
        ResponseBody raw = new ResponseBody(new byte[] {1});
        Response<ResponseBody> failed = new BuiltResponse.BuiltResponseBuilder<ResponseBody>().code(404).body(raw).build();
        // A 404 moves the body to getErrorBody and leaves getBody null, while a 200 keeps it as
        // the body.
        assertNull(failed.getBody());
        assertSame(raw, failed.getErrorBody());
        Response<ResponseBody> ok = new BuiltResponse.BuiltResponseBuilder<ResponseBody>().code(200).body(raw).build();
        assertSame(raw, ok.getBody());
        // createBuilder carries at least the status code into the new builder.
        assertEquals(200, ok.createBuilder().build().getCode());
    }
}
