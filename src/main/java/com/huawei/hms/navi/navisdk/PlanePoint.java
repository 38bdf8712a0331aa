package com.huawei.hms.navi.navisdk;

/**
 * A point of the guide engine's geometry: x is the longitude and y the latitude, in degrees.
 */
public final class PlanePoint {
    public double x;
    public double y;

    public PlanePoint() {
    }

    public PlanePoint(PlanePoint other) {
        this.x = other.x;
        this.y = other.y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlanePoint)) {
            return false;
        }
        PlanePoint other = (PlanePoint) o;
        return Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }
}
