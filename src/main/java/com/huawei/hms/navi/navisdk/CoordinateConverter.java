/*
 * Converts a plane point to a NaviLatLng, passing y as the first constructor argument and x as the
 * second.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    public static NaviLatLng toNaviLatLng(PlanePoint point) {
        return new NaviLatLng(point.y, point.x);
    }
}
