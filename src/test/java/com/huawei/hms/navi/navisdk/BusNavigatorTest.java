/*
 * Checks the bus-route reminder logic. Each test starts from the shared singleton route state,
 * which holds one bus section of four stops spaced 0.01 degrees of latitude apart along one
 * meridian. The test then feeds positions to judgeTip and checks whether a reminder fires and
 * which section is current. Because BusRouteState is a singleton, the @Before method overwrites
 * every field the tests read. It calls setNextTipParam only after the route is in place.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class BusNavigatorTest {
    private final BusNavigator navigator = new BusNavigator();

    private static NaviLatLng north(double lat) {
        return new NaviLatLng(lat, 116.0);
    }

    @Before
    public void rideOneBusSection() {
        BusSection bus = new BusSection();
        bus.sectionType = "bus";
        // 0.01 degrees of latitude is about 1.1 km, so the stops sit about 1.1 km apart and the
        // last two are at 0.02 and 0.03.
        bus.stations = Arrays.asList(north(0.0), north(0.01), north(0.02), north(0.03));
        BusRoute route = new BusRoute();
        route.sectionDatum = Arrays.asList(bus);
        BusRouteState state = BusRouteState.getInstance();
        state.selectedBusRoute = route;
        state.curSectionIndex = 0;
        // gpsLocations is cleared so that no locations left in the singleton by another test are
        // seen.
        state.gpsLocations = null;
        navigator.setNextTipParam();
    }

    @Test
    public void remindsNearTheSecondLastThenTheLastStop() {
        assertFalse(navigator.judgeTip(north(0.005)));
        // 0.018 is 0.002 degrees short of the stop at 0.02, which is about 222 m.
        assertTrue("about 220 m before the second-last stop", navigator.judgeTip(north(0.018)));
        assertFalse("past the second-last stop, 1 km before the last", navigator.judgeTip(north(0.021)));
        assertTrue("about 280 m before the last stop", navigator.judgeTip(north(0.0275)));
        assertFalse(navigator.judgeTip(north(0.031)));
        assertEquals("passing the last stop moves on to the next section", 1, BusRouteState.getInstance().curSectionIndex);
    }

    @Test
    public void walkingSectionEndsWhenItsEndIsPassed() {
        BusSection walk = new BusSection();
        walk.sectionType = "walk";
        walk.stations = Arrays.asList(north(0.0), north(0.001));
        // The walk section is put in front of the bus section, so index 0 now means the walk, and
        // passing its end at 0.001 should move curSectionIndex to 1.
        BusRouteState.getInstance().selectedBusRoute.sectionDatum =
                Arrays.asList(walk, BusRouteState.getInstance().selectedBusRoute.sectionDatum.get(0));
        assertFalse(navigator.judgeTip(north(0.0005)));
        navigator.judgeTip(north(0.0012));
        assertEquals(1, BusRouteState.getInstance().curSectionIndex);
    }

    @Test
    public void noRouteNoTip() {
        BusRouteState.getInstance().selectedBusRoute = null;
        assertFalse(navigator.judgeTip(north(0.02)));
    }
}
