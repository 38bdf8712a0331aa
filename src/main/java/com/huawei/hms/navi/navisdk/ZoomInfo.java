package com.huawei.hms.navi.navisdk;

/**
 * A map zoom range the guide engine asks for between two distances along the route.
 */
public final class ZoomInfo {
    public int type;
    public PlanePoint point = new PlanePoint();
    public float startDistance;
    public float endDistance;
    public float minZoom;
    public float maxZoom;
}
