// Stand-in for the navi base model MapNaviPath: a planned path's links, per-leg link counts and leg positions.
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class MapNaviPath {
    public List<MapNaviLink> allLinks = new ArrayList<>();
    public int[] allLegLinkCount = new int[0];
    public List<NaviLatLng> allMatchedPosition = new ArrayList<>();

    public List<MapNaviLink> getAllLinks() {
        return allLinks;
    }

    public int[] getAllLegLinkCount() {
        return allLegLinkCount;
    }

    public List<NaviLatLng> getAllMatchedPosition() {
        return allMatchedPosition;
    }
}
