/*
 * Geometry helpers for route points: great-circle distance between degree coordinates, an
 * ellipsoidal Mercator projection, linear interpolation along a segment and two direction
 * comparisons. interpolateAlongSegment measures the segment with calcDistance, calcTurnAngle
 * projects its four points through toMercator before taking angles, and calcBearingDiff works on
 * the raw coordinates.
 */
package com.huawei.hms.navi.navisdk;

public final class GeoUtils {
    /**
     * Writes into output the point lying distance along the line from p1 to p2 by scaling the
     * coordinate difference by distance/d. It returns false, leaving output untouched, when d is
     * shorter than distance or nearly zero.
     */
    public static boolean interpolateAlongSegment(final PlanePoint p1,
                                                  final PlanePoint p2,
                                                  double distance,
                                                  final PlanePoint output) {
        double d = calcDistance(p1, p2);
        if (d < distance || Math.abs(d) < 1e-10) {
            return false;
        } else {
            if (p1.equals(p2)) {
                output.x = p1.x;
                output.y = p1.y;
            } else {
                output.x = p1.x + distance * (p2.x - p1.x) / d;
                output.y = p1.y + distance * (p2.y - p1.y) / d;
            }
            return true;
        }
    }

    public static PlanePoint toMercator(double longitude, double latitude) {
        double phi = latitude * Math.PI / 180;
        final double ECC_E = Math.sqrt(0.006694380004260925);
        final double ECC_SECOND = Math.sqrt(0.006739496756587027);
        double cm = Math.cos(Math.PI / 6);
        double rc = 6.399593625803977E06 / Math.sqrt(1.0 + ECC_SECOND * ECC_SECOND * cm * cm) * cm;
        double ts = Math.tan(phi / 2.0 + Math.PI / 4.0);
        double sinphi = ECC_E * Math.sin(phi);
        double trans = Math.pow((1.0 - sinphi) / (1.0 + sinphi), ECC_E / 2.0);
        PlanePoint point = new PlanePoint();
        // x holds the northing, y the easting
        point.x = rc * Math.log(ts * trans);
        point.y = rc * (Math.PI * longitude / 180.0);
        return point;
    }

    public static double toRadians(double deg) {
        return deg * Math.PI / 180;
    }

    /**
     * Haversine distance that reads x as longitude and y as latitude, both in degrees. The result
     * is R times the central angle, scaled by 1000 and rounded to three decimals; for example,
     * 1.2345678 becomes 1234.568.
     */
    public static double calcDistance(PlanePoint point1, PlanePoint point2) {
        double lat1 = point1.y;
        double lat2 = point2.y;
        double lon1 = point1.x;
        double lon2 = point2.x;
        double R = 6378.137;

        // convert to radians
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double deltaLon = toRadians(lon1) - toRadians(lon2);
        double theta = radLat1 - radLat2;
        double dist = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(theta/2),2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(deltaLon/2),2)));
        dist = dist * R;

        // in meters, rounded to mm
        return Math.round(dist * 1000000) / 1000.0;
    }

    public static double calcTurnAngle(PlanePoint p1, PlanePoint p2, PlanePoint p3, PlanePoint p4) {
        p1 = toMercator(p1.x, p1.y);
        p2 = toMercator(p2.x, p2.y);
        p3 = toMercator(p3.x, p3.y);
        p4 = toMercator(p4.x, p4.y);
        // With x as northing and y as easting, atan2(dy, dx) gives a heading clockwise from north.
        // angle1 points back from p2 to p1, and angle2 points forward from p3 to p4. A straight
        // northward path gives 360 - (180 - 0) = 180, so 180 means no turn, and the result lies in
        // (0, 360].
        double angle1 = Math.atan2((p1.y - p2.y), (p1.x - p2.x)) * 180 / Math.PI;
        double angle2 = Math.atan2((p4.y - p3.y), (p4.x - p3.x)) * 180 / Math.PI;
        double angle = angle1 - angle2;
        if (angle < 0) {
            angle += 360;
        }
        return 360 - angle;
    }

    public static double calcBearingDiff(final PlanePoint p1, final PlanePoint p2, final PlanePoint p3, final PlanePoint p4) {
        // Difference between the directions of p3→p1 and p4→p2, wrapped once into −180..180
        // degrees. For example, vectors (1,0) and (0,1) give 90.
        double a = Math.atan2(p1.x - p3.x, p1.y - p3.y) - Math.atan2(p2.x - p4.x, p2.y - p4.y);
        if (a > Math.PI) {
            a -= (2 * Math.PI);
        } else if (a < -Math.PI) {
            a += (2 * Math.PI);
        }

        return (a * 180 / Math.PI);
    }
}
