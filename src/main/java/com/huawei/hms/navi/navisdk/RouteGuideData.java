/*
 * Holds route guidance for one route (guide, turn, lane, zoom and furniture points, plus a
 * NativeLinkInfos header) and writes it into a byte list. The nested builder converts each
 * category from either of two source forms into the shared data classes and appends them to one
 * RouteGuideData; build then wraps those same lists in a new instance. serialize emits a version
 * marker, then the header, then each list preceded by its count.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.ArrayList;
import java.util.List;

public final class RouteGuideData {

    /**
     * Each add call appends to the builder's single data instance and returns the builder for
     * chaining. build does not copy the lists, so later adds also show up in instances already
     * built.
     */
    public static final class RouteGuideDataBuilder {
        public RouteGuideData data = new RouteGuideData();

        public final RouteGuideDataBuilder addTurnPointModels(List<TurnPoint> list) {
            // Each TurnPoint becomes a TurnPointData appended in list order; an empty list adds
            // nothing.
            list.forEach(it -> data.turnPoints.add(new TurnPointData(it)));
            return this;
        }

        public final RouteGuideDataBuilder addTurnPoints(List<TurnInfo> list) {
            list.forEach(it -> data.turnPoints.add(new TurnPointData(it)));
            return this;
        }

        public final RouteGuideDataBuilder addZoomPointModels(List<NaviSDKProtocol.RouteGuide.ZoomPoint> list) {
            list.forEach(it -> data.zoomPoints.add(new ZoomPointData(it)));
            return this;
        }

        public final RouteGuideDataBuilder addZoomPoints(List<ZoomInfo> list) {
            list.forEach(it -> data.zoomPoints.add(new ZoomPointData(it)));
            return this;
        }

        public final RouteGuideDataBuilder addLanePoints(List<NaviSDKProtocol.RouteGuide.LanePoint> list) {
            list.forEach(it -> data.lanePoints.add(new LanePointData(it)));
            return this;
        }

        public final RouteGuideDataBuilder addLaneInfos(List<LanePointInfo> list) {
            list.forEach(it -> data.lanePoints.add(new LanePointData(it)));
            return this;
        }

        public final RouteGuideDataBuilder addGuidePoints(List<NaviSDKProtocol.RouteGuide.GuidePoint> list) {
            list.forEach(it -> data.guidePoints.add(new GuidePoint(it)));
            return this;
        }
        
        public final RouteGuideDataBuilder addGuidePointPairs(List<Pair<GuideNode, Float>> list) {
            list.forEach(it -> data.guidePoints.add(new GuidePoint(it)));
            return this;
        }

        public final RouteGuideDataBuilder addFurniturePointPairs(List<Pair<GuideEvent, Float>> list) {
            list.forEach(it -> data.furniturePoints.add(new FurniturePointData(it)));
            return this;
        }

        public final RouteGuideDataBuilder addFurniturePoints(List<NaviSDKProtocol.FurniturePoint> list) {
            list.forEach(it -> data.furniturePoints.add(new FurniturePointData(it)));
            return this;
        }

        public final RouteGuideData build() {
            return new RouteGuideData(data);
        }
    }

    /**
     * Neither the builder nor the constructors set this field. It must be assigned before
     * serialize, which calls header.writeTo.
     */
    public NativeLinkInfos header = null;

    public final List<GuidePoint> guidePoints;

    public final List<TurnPointData> turnPoints;

    public final List<LanePointData> lanePoints;

    public final List<ZoomPointData> zoomPoints;

    public final List<FurniturePointData> furniturePoints;

    public RouteGuideData() {
        this.guidePoints = new ArrayList<>();
        this.turnPoints = new ArrayList<>();
        this.lanePoints = new ArrayList<>();
        this.zoomPoints = new ArrayList<>();
        this.furniturePoints = new ArrayList<>();
    }

    // shares the lists of the given instance
    public RouteGuideData(RouteGuideData other) {
        this.header = other.header;
        this.guidePoints = other.guidePoints;
        this.turnPoints = other.turnPoints;
        this.lanePoints = other.lanePoints;
        this.zoomPoints = other.zoomPoints;
        this.furniturePoints = other.furniturePoints;
    }

    /**
     * Writes the fields in this order: type as a byte, longitude, latitude, a constant 0, start
     * and end distance, then min and max zoom. The byte layout depends on that order.
     */
    public static void writeZoomPoint(List<Byte> data, ZoomPointData it) {
        ByteWriter.write((byte)it.type, data);
        ByteWriter.write(it.location.getLongitude(), data);
        ByteWriter.write(it.location.getLatitude(), data);
        ByteWriter.write(0, data);

        ByteWriter.write(it.startDistance, data);
        ByteWriter.write(it.endDistance, data);
        ByteWriter.write(it.minZoom, data);
        ByteWriter.write(it.maxZoom, data);
    }

    /**
     * Layout is short 1, then the header, then for guide, turn, lane, zoom and furniture points,
     * in that order, a count followed by each item. Reordering these steps changes the byte
     * format. Bytes are appended to data, which the caller supplies and which may already hold
     * content.
     */
    public final void serialize(List<Byte> data) {
        ByteWriter.write((short)1, data);

        header.writeTo(data);

        ByteWriter.write(guidePoints.size(), data);
        guidePoints.forEach(it -> it.serialize(data));

        ByteWriter.write(turnPoints.size(), data);
        turnPoints.forEach(it -> it.serialize(data));

        ByteWriter.write(lanePoints.size(), data);
        lanePoints.forEach(it -> it.writeTo(data));

        ByteWriter.write(zoomPoints.size(), data);
        zoomPoints.forEach(it -> writeZoomPoint(data, it));

        ByteWriter.write(furniturePoints.size(), data);
        furniturePoints.forEach(it -> it.serialize(data));
    }

}
