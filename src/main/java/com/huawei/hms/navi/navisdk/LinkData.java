/*
 * Holds the attributes of one route link and writes them into a byte list for a consumer that
 * reads fields in the same order. An instance is built either from a MapNaviLink, which supplies
 * every field, or from a link id, attribute and GuideStep, which derive the points, direction and
 * an estimated road width from the step's LinkSource. serialize is the only output path and calls
 * the two private writers for the nested lists after writing each list's size. Apart from linkId
 * and the other final fields, instances are mutable, so callers may change fields between
 * construction and serialize.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.map.navigate.guideengine.common.enums.Dir;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * link数据及其字节序列化
 *
 */
public final class LinkData {
    /**
     * 链路id
     */
    public final int linkId;

    /**
     * 链路起点
     */
    public NaviLatLng startPoint;

    /**
     * 链路终点
     */
    public NaviLatLng endPoint;

    /**
     * 链路长度
     */
    public final float length;

    /**
     * 链路旅行时间
     */
    public final int duration;

    /**
     * 链路属性
     */
    public final short attr;

    /**
     * 链路是否有交通灯
     */
    public final boolean trafficLights;

    /**
     * 与link方向关系
     */
    public final byte dir;

    /**
     * 道路形态
     */
    public final int kind;

    /**
     * 链路所在道路编号
     */
    public final String roadId;

    /**
     * 链路自身的国家编码
     */
    public final String countryCode;

    /**
     * 链路所在道路的道路等级
     */
    public final int grade;

    /**
     * 链路所在道路的宽度
     */
    public final float roadWidth;

    /**
     * Copied from the link in the MapNaviLink constructor and fixed at 0 in the GuideStep
     * constructor; it is written as an int after the road id string.
     */
    public final int parallelRelation;

    /**
     * 服务区
     */
    public boolean serviceArea;

    /**
     * 隧道点
     */
    public boolean tunnel;

    /**
     * 桥梁点
     */
    public boolean bridge;

    /**
     * 道路分级
     */
    public int routingClass;

    /**
     * 保存交通标志信息
     */
    public List<TrafficSignInfo> trafficSignInfos = new ArrayList<>();

    /**
     * 保存条件限速信息
     */
    public List<ConditionSpeedLimitInfo> conditionSpeedLimitInfos = new ArrayList<>();

    /**
     * Copies every attribute from the link, including the two list references. startPoint and
     * endPoint stay null when the link has no coordinates, and serialize then writes zeros for
     * them.
     */
    public LinkData(MapNaviLink link) {
        List<NaviLatLng> coords = link.getCoords();
        if (!coords.isEmpty()) {
            this.startPoint = LatLngUtil.getOrNull(coords, 0);
            // Reads coordinate index 1, not the last index, so for a link with only one point the
            // value comes from ListUtils.getElementOrNull.
            this.endPoint = (NaviLatLng) ListUtils.getElementOrNull(coords, 1, coords);
        }

        this.linkId = link.getLinkId();
        this.attr = link.getAttr();
        this.length = link.getLength();
        this.duration = link.getDuration();
        this.trafficLights = link.getTrafficLights();
        this.dir = (byte) link.getDir();
        this.roadId = link.getRoadId();
        this.countryCode = link.getCountryCode();
        this.grade = link.getGrade();
        this.roadWidth = link.getRoadWidth();
        this.kind = link.getKind();
        this.parallelRelation = link.getParallelRelation();
        this.serviceArea = link.isServiceArea();
        this.tunnel = link.isTunnel();
        this.bridge = link.isBridge();
        this.routingClass = link.getRoutingClass();
        this.trafficSignInfos = link.getTrafficSignInfos();
        this.conditionSpeedLimitInfos = link.getConditionSpeedLimitInfos();
    }

    /**
     * Builds a link from a guide step's LinkSource. serviceArea, tunnel, bridge and routingClass
     * keep their defaults (false and 0), and both lists stay empty, so serialize writes zero
     * counts for them.
     */
    public LinkData(int linkId, short attr, GuideStep guideStep) {
        this.linkId = linkId;
        this.attr = attr;
        LinkSource linkSource = guideStep.getLinkSource();

        PlanePoint[] coords = linkSource.getPoints();
        // With an empty point array both endpoints stay null. Otherwise the first and last planar
        // points are converted.
        if (coords.length != 0) {
            this.startPoint = CoordinateConverter.toNaviLatLng(coords[0]);
            this.endPoint = CoordinateConverter.toNaviLatLng(coords[coords.length - 1]);
        }

        this.length = linkSource.getLength();
        this.duration = linkSource.getDuration();
        this.trafficLights = linkSource.hasTrafficLights();
        // The direction code is narrowed to a byte for the single dir byte that serialize writes.
        this.dir = (byte) guideStep.getDirection().getCode();
        this.roadId = linkSource.getRoadId();
        this.countryCode = linkSource.getCountryCode();
        this.grade = linkSource.getGrade();
        // kind and parallelRelation have no source here and are fixed at 0.
        this.kind = 0;
        // Width comes from the lanes marked for this step's direction, the entering lane count and
        // the road class.
        this.roadWidth = calcSpeedByLanes(linkSource.getLaneInfo().getLanes(), linkSource.getLaneCount(),
            linkSource.getRoadClass(), guideStep.getDirection().getCode());
        this.parallelRelation = 0;
    }

    /**
     * 根据车道信息与道路等级估算道路宽度
     *
     * @param guideLanes 车道信息列表
     * @param enterLaneCount 车道数
     * @param roadClass 车道所在道路道路等级
     * @param direction 方向
     * @return 道路宽度
     */
    public final float calcSpeedByLanes(List<Integer> guideLanes, int enterLaneCount, int roadClass, int direction) {
        // Returns 0 for a null or empty lane list, or for any direction other than DR_POSITIVE or
        // DR_OPPOSITE, so only those two directions ever yield a non-zero width.
        if (guideLanes == null || guideLanes.isEmpty()
                || (direction != Dir.DR_POSITIVE.getCode()
                && direction != Dir.DR_OPPOSITE.getCode())) {
            return 0;
        }

        // DR_POSITIVE counts lanes with bit 14 set and DR_OPPOSITE counts lanes with bit 15 set.
        // Example: lanes [0x4000, 0x8000, 0xC000] with DR_POSITIVE give a count of 2.
        int bitMask = direction == Dir.DR_POSITIVE.getCode() ? 1 << 14 : 1 << 15;
        int guideLaneCount = 0;
        for (int guideLane: guideLanes) {
            if ((guideLane & bitMask) != 0) {
                ++guideLaneCount;
            }
        }
        // Takes the larger of the counted lanes and enterLaneCount. With a count of 2 and an
        // enterLaneCount of 3, the result is 3.
        int driveLaneCount = Math.max(guideLaneCount, enterLaneCount);
        // Multiplies the lane count by a per-class factor, and any unlisted class uses 2. Example:
        // 3 lanes with class 30 give 6.0, and with class 80 give 3.0.
        switch (roadClass) {
            case 10:
            case 20:
                return 2.2f * driveLaneCount;
            case 30:
            case 40:
                return 2f * driveLaneCount;
            case 51:
                return 1.8f * driveLaneCount;
            case 60:
            case 52:
                return 1.6f * driveLaneCount;
            case 70:
                return 1.4f * driveLaneCount;
            case 80:
                return 1f * driveLaneCount;
            default:
                return 2f * driveLaneCount;
        }
    }

    /**
     * Appends the fields in a fixed order: id, start lon/lat, end lon/lat, length, duration, attr,
     * traffic-light byte, dir, grade, kind, width, "roadId;countryCode", parallelRelation, three
     * flag bytes, routingClass, then the two counted lists. Any reader depends on this order, so a
     * new field must be appended at a matching position on both sides.
     */
    public final void serialize(List<Byte> collector) {
        ByteWriter.write(this.linkId, collector);

        // A null point still takes two double slots, written as 0d, so the offsets of the fields
        // after it stay fixed.
        if (this.startPoint == null) {
            ByteWriter.write(0d, collector);
            ByteWriter.write(0d, collector);
        } else {
            ByteWriter.write(this.startPoint.getLongitude(), collector);
            ByteWriter.write(this.startPoint.getLatitude(), collector);
        }
        if (this.endPoint == null) {
            ByteWriter.write(0d, collector);
            ByteWriter.write(0d, collector);
        } else {
            ByteWriter.write(this.endPoint.getLongitude(), collector);
            ByteWriter.write(this.endPoint.getLatitude(), collector);
        }
        ByteWriter.write(this.length, collector);
        ByteWriter.write(this.duration, collector);
        ByteWriter.write(this.attr, collector);
        ByteWriter.write((byte) (this.trafficLights ? 1 : 0), collector);
        ByteWriter.write(this.dir, collector);
        ByteWriter.write(this.grade, collector);
        ByteWriter.write(this.kind, collector);
        ByteWriter.write(this.roadWidth, collector);
        // Null parts become empty strings, and the ";" is always written. Example: roadId "R1"
        // with a null countryCode gives "R1;".
        ByteWriter.write(((roadId != null ? roadId : "") + ";" + (countryCode != null ? countryCode : "")), collector,
                StandardCharsets.UTF_8);
        ByteWriter.write(this.parallelRelation,collector);
        ByteWriter.write((byte) (this.serviceArea ? 1 : 0), collector);
        ByteWriter.write((byte) (this.tunnel ? 1 : 0), collector);
        ByteWriter.write((byte) (this.bridge ? 1 : 0), collector);
        ByteWriter.write(this.routingClass, collector);
        // 交通标志信息
        ByteWriter.write(this.trafficSignInfos.size(), collector);
        // Each sign is written as first, second, third, directly after the count, so the reader
        // knows how many triples follow.
        trafficSignInfos.forEach(trafficSignInfo -> writeTrafficSignInfo(collector, trafficSignInfo));
        // 条件限速信息
        ByteWriter.write(this.conditionSpeedLimitInfos.size(), collector);
        // The count comes before the entries, and each entry is a UTF-8 time domain string
        // followed by its value.
        conditionSpeedLimitInfos.forEach(conditionSpeedLimitInfo -> writeSpeedLimitInfo(collector, conditionSpeedLimitInfo));
    }

    /**
     * TrafficSignInfo 按一定顺序依次写入 collector中
     *
     * @param collector collector
     * @param trafficSignInfo trafficSignInfo
     */
    private void writeTrafficSignInfo(List collector, TrafficSignInfo trafficSignInfo) {
        ByteWriter.write(trafficSignInfo.first,collector);
        ByteWriter.write(trafficSignInfo.second,collector);
        ByteWriter.write(trafficSignInfo.third,collector);
    }

    /**
     * ConditionSpeedLimitInfo 按一定顺序依次写入 collector中
     *
     * @param collector collector
     * @param conditionSpeedLimitInfo conditionSpeedLimitInfo
     */
    private void writeSpeedLimitInfo(List collector, ConditionSpeedLimitInfo conditionSpeedLimitInfo) {
        // The string is written with UTF-8 encoding, and the numeric limit value follows it.
        ByteWriter.write(conditionSpeedLimitInfo.getTimeDomain(),collector,StandardCharsets.UTF_8);
        ByteWriter.write(conditionSpeedLimitInfo.getValue(),collector);
    }
}
