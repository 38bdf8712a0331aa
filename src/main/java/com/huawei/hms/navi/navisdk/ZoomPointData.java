/*
 * Builds an immutable copy of one zoom range, from either a RouteGuide.ZoomPoint protobuf message
 * or a mutable ZoomInfo, so both sources give the same fields; only the location needs
 * translating.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

public final class ZoomPointData {
    public final int type;
    public final NaviLatLng location;
    public final float startDistance;
    public final float endDistance;
    public final float minZoom;
    public final float maxZoom;

    public ZoomPointData(NaviSDKProtocol.RouteGuide.ZoomPoint zoomPoint) {
        this.type = zoomPoint.getType();
        // The protobuf coordinate already holds latitude and longitude, so they are copied as they
        // are.
        this.location = new NaviLatLng(zoomPoint.getCoord().getLat(), zoomPoint.getCoord().getLng());
        this.startDistance = zoomPoint.getStartDistance();
        this.endDistance = zoomPoint.getEndDistance();
        this.minZoom = zoomPoint.getMinZoom();
        this.maxZoom = zoomPoint.getMaxZoom();
    }

    public ZoomPointData(ZoomInfo zoomInfo) {
        this.type = zoomInfo.type;
        // ZoomInfo holds a PlanePoint instead, which CoordinateConverter.toNaviLatLng turns into
        // the NaviLatLng kept here.
        this.location = CoordinateConverter.toNaviLatLng(zoomInfo.point);
        this.startDistance = zoomInfo.startDistance;
        this.endDistance = zoomInfo.endDistance;
        this.minZoom = zoomInfo.minZoom;
        this.maxZoom = zoomInfo.maxZoom;
    }
}
