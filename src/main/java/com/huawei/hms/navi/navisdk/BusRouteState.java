package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

/**
 * Bus navigation progress kept between GPS fixes: the selected route, the section being ridden,
 * the recent fixes and which reminders of the section have been given.
 */
public final class BusRouteState {
    private static final BusRouteState INSTANCE = new BusRouteState();

    public volatile BusRoute selectedBusRoute;
    public volatile int curSectionIndex;
    public volatile List<NaviLatLng> gpsLocations;
    public volatile boolean secondLastTipDone;
    public volatile boolean secondLastStationPassed;
    public volatile boolean lastTipDone;

    public static BusRouteState getInstance() {
        return INSTANCE;
    }
}
