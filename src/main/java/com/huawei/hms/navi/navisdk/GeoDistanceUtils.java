package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public final class GeoDistanceUtils {
    private static final double EARTH_RADIUS_M = 6378137.0;

    private GeoDistanceUtils() {
    }

    /** Great-circle distance in meters; Double.MAX_VALUE when either point is missing. */
    public static double distanceBetween(NaviLatLng from, NaviLatLng to) {
        if (from == null || to == null) {
            return Double.MAX_VALUE;
        }
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }

    /**
     * True when the stop is no longer ahead: seen from the latest fix, it lies behind the
     * direction of travel given by the last two fixes. Needs at least two fixes.
     */
    public static boolean isPassed(List<NaviLatLng> fixes, NaviLatLng stop) {
        if (fixes == null || fixes.size() < 2 || stop == null) {
            return false;
        }
        NaviLatLng previous = fixes.get(fixes.size() - 2);
        NaviLatLng last = fixes.get(fixes.size() - 1);
        double cosLat = Math.cos(Math.toRadians(last.getLatitude()));
        double moveX = (last.getLongitude() - previous.getLongitude()) * cosLat;
        double moveY = last.getLatitude() - previous.getLatitude();
        double stopX = (stop.getLongitude() - last.getLongitude()) * cosLat;
        double stopY = stop.getLatitude() - last.getLatitude();
        return moveX * stopX + moveY * stopY <= 0;
    }
}
