// Stand-in for the navi base enum OfflineResultKey: the JSON keys of an offline routing result.
package com.huawei.navi.navibase.data.enums;

public enum OfflineResultKey {
    ROUTE_LEG("legs"),
    ROUTE_LEG_LINK("links"),
    ROUTE_LEG_LINK_POLYLINE("polyline"),
    ROUTE_LEG_LINK_NEXTBRANCH("nextBranch"),
    ROUTE_LEG_LINK_ENTERBRANCH("enterBranch"),
    ROUTE_LEG_LINK_BRANCH_INDEX("branchIndex"),
    ROUTE_LEG_BRANCH("branches"),
    ROUTE_LEG_BRANCH_POLYLINE("polyline"),
    ROUTE_LEG_BRANCH_DIST("distance"),
    ROUTE_LEG_BRANCH_DIRECTION("direction"),
    ROUTE_LEG_BRANCH_ROADID("roadId"),
    ROUTE_LEG_BRANCH_COUNTRYCODE("countryCode"),
    ROUTE_LEG_BRANCH_NEXTBRANCH("nextBranch"),
    ROUTE_LEG_BRANCH_ENTERBRANCH("enterBranch"),
    ROUTE_POINT_LAT("lat"),
    ROUTE_POINT_LNG("lng");

    private final String name;

    OfflineResultKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
