/*
 * Checks how a distance in meters becomes display text under the global unit setting. The tests
 * change that setting by writing NaviSettings.unitCode, and the @After method puts it back to
 * metric so that other tests see the default.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;

import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.Distance;

import org.junit.After;
import org.junit.Test;

public class DistanceFormatterTest {
    @After
    public void metric() {
        NaviSettings.unitCode = SupportedUnit.METRIC.getCode();
    }

    private static String text(Distance distance) {
        return distance.getParseVale() + " " + distance.getUnit();
    }

    @Test
    public void formatsInTheConfiguredUnit() {
        NaviSettings.unitCode = SupportedUnit.METRIC.getCode();
        // These values show truncation rather than rounding: 12345 m gives 12 km, 1999 m gives 1.9
        // km rather than 2.0, and 987 m gives 980 m.
        assertEquals("12 km", text(DistanceFormatter.formatDistance(12345)));
        assertEquals("1.9 km", text(DistanceFormatter.formatDistance(1999)));
        assertEquals("980 m", text(DistanceFormatter.formatDistance(987)));
        assertEquals(1.2, DistanceFormatter.toDistance(1234).getValue(), 1e-9);

        NaviSettings.unitCode = SupportedUnit.IMPERIAL.getCode();
        // 600 m is about 0.373 mi yet shows as 0.35. 100 m is about 328 ft, while
        // roundMetersOrFeet gives 320, so imperial values are stepped down as well.
        assertEquals("0.35 mi", text(DistanceFormatter.formatDistance(600)));
        assertEquals("328 ft", text(DistanceFormatter.toDistance(100)));
        assertEquals(320, DistanceFormatter.roundMetersOrFeet(100));
    }

    @Test
    public void unknownUnitCodeFallsBackToMetric() {
        // 99 matches no unit code.
        NaviSettings.unitCode = 99;
        assertEquals("500 m", text(DistanceFormatter.toDistance(500)));
        assertEquals(null, DistanceFormatter.parseDistance("").getUnit());
    }
}
