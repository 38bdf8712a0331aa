/*
 * Holds two lists of navigation coordinates that are filled only through the nested builder. The
 * builder converts plane points with CoordinateConverter and appends them in order. The private
 * constructor means instances come only from the builder's result field.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public final class PathPoints {

    public List<NaviLatLng> primaryPoints = new ArrayList<>();

    public List<NaviLatLng> secondaryPoints = new ArrayList<>();

    private PathPoints() {
    }

    public static final class PathPointsBuilder {

        public final PathPoints result = new PathPoints();

        public final PathPointsBuilder addSecondaryPoints(List<PlanePoint> points) {
            // Each call appends, so repeated calls accumulate points; result is the same object
            // throughout, and the builder returns itself for chaining.
            points.forEach(point -> result.secondaryPoints.add(CoordinateConverter.toNaviLatLng(point)));
            return this;
        }

        public final PathPointsBuilder addPrimaryPoints(List<PlanePoint> points) {
            points.forEach(point -> result.primaryPoints.add(CoordinateConverter.toNaviLatLng(point)));
            return this;
        }

    }

}
