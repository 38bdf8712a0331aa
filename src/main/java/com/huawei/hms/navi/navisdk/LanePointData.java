/*
 * Holds one lane point (position, lane strings, lane attribute ints, two distances and extended
 * lane text), built from either a LanePointInfo or a protobuf LanePoint. writeTo appends it to a
 * byte list in a fixed field order.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LanePointData extends LanePointBase {
    public final List<String> laneInfoList;
    public final List<Integer> laneAttrList;
    public final List<NaviSDKProtocol.RouteGuide.LaneExtInfo> laneExtInfoList;

    /**
     * This source carries no attributes or extended info, so both lists start empty and serialize
     * with zero counts.
     */
    public LanePointData(LanePointInfo lanePointInfo) {
        this.coordinate = CoordinateConverter.toNaviLatLng(lanePointInfo.getCoordinate());
        this.laneInfoList = lanePointInfo.getLaneInfoList();
        this.laneAttrList = new ArrayList<>();
        this.firstDistance = lanePointInfo.getFirstDistance();
        this.secondDistance = lanePointInfo.getSecondDistance();
        this.laneExtInfoList = new ArrayList<>();
    }

    public LanePointData(NaviSDKProtocol.RouteGuide.LanePoint lanePoint) {
        this.coordinate = new NaviLatLng(lanePoint.getCoord().getLat(), lanePoint.getCoord().getLng());
        this.laneInfoList = lanePoint.getLaneInfoList();
        this.laneAttrList = lanePoint.getLaneAttrList();
        // Missing distance entries become 0: with no entries both are 0, and with one entry the
        // second is 0.
        this.firstDistance = lanePoint.getDistanceCount() != 0 ? lanePoint.getDistance(0) : 0.0f;
        this.secondDistance = lanePoint.getDistanceCount() <= 1 ? 0.0f : lanePoint.getDistance(1);
        this.laneExtInfoList = lanePoint.getLaneExtInfoList();
    }

    /**
     * Appends longitude before latitude, then a literal 0, then each list as a short count
     * followed by its items. Next come the two distances, and each extended entry as its type,
     * text count and texts. Readers depend on this order, and a short count holds at most 32767.
     */
    public final void writeTo(List<Byte> list) {
        ByteWriter.write(this.coordinate.getLongitude(), list);
        ByteWriter.write(this.coordinate.getLatitude(), list);
        ByteWriter.write(0, list);
        ByteWriter.write((short) this.laneInfoList.size(), list);
        this.laneInfoList.forEach(laneInfo -> ByteWriter.write(laneInfo, list, StandardCharsets.UTF_8));
        ByteWriter.write((short) this.laneAttrList.size(), list);
        this.laneAttrList.forEach(laneAttr -> ByteWriter.write(laneAttr.intValue(), list));
        ByteWriter.write(this.firstDistance, list);
        ByteWriter.write(this.secondDistance, list);
        ByteWriter.write((short) this.laneExtInfoList.size(), list);
        this.laneExtInfoList.forEach(info -> {
            ByteWriter.write(info.getType(), list);
            ByteWriter.write((short) info.getTextList().size(), list);
            info.getTextList().forEach(text -> ByteWriter.write(text, list, StandardCharsets.UTF_8));
        });
    }
}
