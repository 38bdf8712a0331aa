/*
 * A fixed snapshot of one turn point, built from either the navigation model's TurnPoint or the
 * guide engine's TurnInfo. It appends its fields to a byte list in a set order.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public final class TurnPointData {
    public final int type;
    public final NaviLatLng location;
    public final float distance;

    public TurnPointData(TurnPoint turnPoint) {
        this.type = turnPoint.getType();
        this.location = turnPoint.getCoord();
        this.distance = turnPoint.getDistance();
    }

    public TurnPointData(TurnInfo turnInfo) {
        this.type = turnInfo.type;
        // The engine's plane point becomes a NaviLatLng, the same type the TurnPoint constructor
        // stores.
        this.location = CoordinateConverter.toNaviLatLng(turnInfo.point);
        this.distance = turnInfo.distance;
    }

    /** Type, longitude, latitude, a fixed int 0, then the distance. */
    public void serialize(List<Byte> data) {
        // These writes, in this order, make up the serialized layout; reordering them changes
        // which bytes each field lands in.
        ByteWriter.write(type, data);
        ByteWriter.write(location.getLongitude(), data);
        ByteWriter.write(location.getLatitude(), data);
        // Dropping this zero would move the distance forward into its slot.
        ByteWriter.write(0, data);
        ByteWriter.write(distance, data);
    }
}
