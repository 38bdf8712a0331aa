// Stand-in for the navi base model CoreLocation: a matched position and the index of its link on the path.
package com.huawei.hms.navi.navibase.model.locationstruct;

public final class CoreLocation {
    private final NaviLatLng coord;
    private final int linkIdx;

    public CoreLocation(NaviLatLng coord, int linkIdx) {
        this.coord = coord;
        this.linkIdx = linkIdx;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public int getLinkIdx() {
        return linkIdx;
    }

    /** A missing coordinate or one outside the latitude/longitude ranges is invalid. */
    public boolean isCoordInvalid() {
        return coord == null || Math.abs(coord.getLatitude()) > 90 || Math.abs(coord.getLongitude()) > 180;
    }
}
