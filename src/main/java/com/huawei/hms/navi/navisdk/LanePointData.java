package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Built either from LanePointInfo, which leaves the attribute and ext-info lists empty, or from
 * the protobuf LanePoint.
 */
public final class LanePointData extends LanePointBase {
    public final List<String> laneInfoList;
    public final List<Integer> laneAttrList;
    public final List<NaviSDKProtocol.RouteGuide.LaneExtInfo> laneExtInfoList;

    public LanePointData(LanePointInfo lanePointInfo) {
        this.coordinate = CoordinateConverter.convert(lanePointInfo.getCoordinate());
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
        // Missing distances read as 0.
        this.firstDistance = lanePoint.getDistanceCount() != 0 ? lanePoint.getDistance(0) : 0.0f;
        this.secondDistance = lanePoint.getDistanceCount() <= 1 ? 0.0f : lanePoint.getDistance(1);
        this.laneExtInfoList = lanePoint.getLaneExtInfoList();
    }

    /**
     * Field order is the byte layout: longitude before latitude, then an int 0, then each list
     * prefixed by a short count.
     */
    public final void writeTo(List<Byte> list) {
        ByteWriter.writeDouble(this.coordinate.getLongitude(), list);
        ByteWriter.writeDouble(this.coordinate.getLatitude(), list);
        ByteWriter.writeInt(0, list);
        // Counts are cast to short, so a list of more than 32767 entries wraps.
        ByteWriter.writeShort((short) this.laneInfoList.size(), list);
        this.laneInfoList.forEach(laneInfo -> ByteWriter.writeString(laneInfo, list, StandardCharsets.UTF_8));
        ByteWriter.writeShort((short) this.laneAttrList.size(), list);
        this.laneAttrList.forEach(laneAttr -> ByteWriter.writeInt(laneAttr.intValue(), list));
        ByteWriter.writeFloat(this.firstDistance, list);
        ByteWriter.writeFloat(this.secondDistance, list);
        ByteWriter.writeShort((short) this.laneExtInfoList.size(), list);
        this.laneExtInfoList.forEach(info -> {
            ByteWriter.writeInt(info.getType(), list);
            ByteWriter.writeShort((short) info.getTextList().size(), list);
            info.getTextList().forEach(text -> ByteWriter.writeString(text, list, StandardCharsets.UTF_8));
        });
    }
}
