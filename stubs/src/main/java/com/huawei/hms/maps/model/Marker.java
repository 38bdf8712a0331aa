// Stand-in for HMS Map Kit's Marker: state of one marker on a HuaweiMap stand-in; nothing is drawn.
package com.huawei.hms.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> map;
    private final BitmapDescriptor icon;
    private final String title;
    private LatLng position;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by HuaweiMap.addMarker; {@code map} is the map's marker list, which remove() leaves. */
    public Marker(MarkerOptions options, List<Marker> map) {
        this.map = map;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
    }

    public void setPosition(LatLng value) {
        position = value;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setTag(Object value) {
        tag = value;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        map.remove(this);
    }
}
