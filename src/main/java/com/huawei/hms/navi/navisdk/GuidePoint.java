/*
 * Holds one guidance point along a route and writes it into a flat byte list. A point is built
 * either from a GuideNode paired with a float, or from a protobuf RouteGuide.GuidePoint. serialize
 * appends the fields in a fixed order through ByteWriter, writing each collection's size before
 * its elements, so reordering these writes changes the byte layout. Bus-lane time zones, bus-lane
 * texts and supplementary broadcasts are filled only by the protobuf constructor; the GuideNode
 * constructor leaves them empty, so their counts serialize as zero.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.SupplementaryBroadInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GuidePoint extends LanePointBase {
    public BusLaneInfo busLaneInfo = new BusLaneInfo();
    public ArrayList<SupplementaryBroadInfo> supplementaryBroadcasts = new ArrayList<>();
    /**
     * Both constructors narrow this to short from an int value, so values outside the short range
     * wrap.
     */
    public final short priority;
    public final int distToEvent;
    public final short limitSpeed;
    public final String speech;
    public final String templateSpeech;

    /**
     * Writes the text's type first, then the text itself as UTF-8.
     */
    public static void writeGuideText(List<Byte> byteArr, GuideText guideText) {
        ByteWriter.write(guideText.type, byteArr);
        ByteWriter.write(guideText.text, byteArr, StandardCharsets.UTF_8);
    }

    public final void serialize(List<Byte> byteArr) {
        // type is narrowed to short here, so only its low 16 bits are written.
        ByteWriter.write((short) this.type, byteArr);
        ByteWriter.write(this.priority, byteArr);
        ByteWriter.write(this.coordinate.getLongitude(), byteArr);
        ByteWriter.write(this.coordinate.getLatitude(), byteArr);
        // A constant 0 sits between latitude and distToEvent in the layout; removing it would
        // shift every field written after it.
        ByteWriter.write(0, byteArr);
        ByteWriter.write(this.distToEvent, byteArr);
        ByteWriter.write(this.limitSpeed, byteArr);
        ByteWriter.write(this.speech, byteArr, StandardCharsets.UTF_8);
        ByteWriter.write(this.templateSpeech, byteArr, StandardCharsets.UTF_8);
        ByteWriter.write(this.firstDistance, byteArr);
        ByteWriter.write(this.secondDistance, byteArr);
        // Each collection is written as its size followed by its elements; two time zones, for
        // example, give the count 2 and then two UTF-8 strings.
        ByteWriter.write(this.busLaneInfo.validTimeZones.size(), byteArr);
        this.busLaneInfo.validTimeZones.forEach(zone -> ByteWriter.write(zone, byteArr, StandardCharsets.UTF_8));
        ByteWriter.write(this.busLaneInfo.texts.size(), byteArr);
        this.busLaneInfo.texts.forEach(guideText -> writeGuideText(byteArr, guideText));
        ByteWriter.write(this.supplementaryBroadcasts.size(), byteArr);
        // Each broadcast is written as template speech, start distance, end distance and type, in
        // that order.
        this.supplementaryBroadcasts.forEach(supplementaryBroadInfo -> {
            ByteWriter.write(supplementaryBroadInfo.getTemplateSpeech(), byteArr, StandardCharsets.UTF_8);
            ByteWriter.write(supplementaryBroadInfo.getStartDist(), byteArr);
            ByteWriter.write(supplementaryBroadInfo.getEndDist(), byteArr);
            ByteWriter.write(supplementaryBroadInfo.getType(), byteArr);
        });
    }

    /**
     * Maps the GuideNode getters onto the fields below as they stand. templateSpeech is left
     * empty, and the float from the pair becomes secondDistance.
     */
    public GuidePoint(Pair<GuideNode, Float> node) {
        GuideNode rawPoint = node.first;
        this.type = rawPoint.getCode();
        this.priority = (short) rawPoint.getThreshold();
        this.coordinate = CoordinateConverter.toNaviLatLng(rawPoint.getStartPoint());
        this.distToEvent = rawPoint.getGuideGroupId();
        this.limitSpeed = (short) rawPoint.getLevel();
        this.speech = rawPoint.getLabel();
        // Empty rather than null, so serialize writes an empty string for it.
        this.templateSpeech = "";
        this.firstDistance = rawPoint.getSortKey();
        this.secondDistance = node.second.floatValue();
    }

    public GuidePoint(NaviSDKProtocol.RouteGuide.GuidePoint rawPoint) {
        this.type = rawPoint.getType();
        this.priority = (short) rawPoint.getPriority();
        // The protobuf keeps latitude and longitude in separate fields, and NaviLatLng takes
        // latitude first.
        this.coordinate = new NaviLatLng(rawPoint.getCoord().getLat(), rawPoint.getCoord().getLng());
        // disToEvent is narrowed to int here.
        this.distToEvent = (int) rawPoint.getDisToEvent();
        this.limitSpeed = (short) rawPoint.getLimitSpeed();
        this.speech = rawPoint.getSpeech();
        this.templateSpeech = rawPoint.getTemplateSpeech();
        // Only the first two distances are used, and missing ones become 0; a list [120.0], for
        // example, gives firstDistance 120.0 and secondDistance 0.0.
        this.firstDistance = rawPoint.getDistanceCount() != 0 ? rawPoint.getDistance(0) : 0.0f;
        this.secondDistance = rawPoint.getDistanceCount() > 1 ? rawPoint.getDistance(1) : 0.0f;
        // The repeated protobuf fields are copied into new lists before being stored in
        // busLaneInfo.
        ArrayList<String> validTimeZones = new ArrayList<>();
        Iterator<String> it = rawPoint.getBusLaneInfo().getValidTimeZoneList().iterator();
        while (it.hasNext()) {
            validTimeZones.add(it.next());
        }
        this.busLaneInfo.setValidTimeZones(validTimeZones);
        ArrayList<GuideText> guideTexts = new ArrayList<>();
        Iterator<NaviSDKProtocol.RouteGuide.CustomizedText> textIterator = rawPoint.getBusLaneInfo().getTextsList().iterator();
        while (textIterator.hasNext()) {
            NaviSDKProtocol.RouteGuide.CustomizedText text = textIterator.next();
            GuideText guideText = new GuideText();
            guideText.setType(text.getType());
            guideText.setText(text.getText());
            guideTexts.add(guideText);
        }
        this.busLaneInfo.setTexts(guideTexts);
        Iterator<NaviSDKProtocol.RouteGuide.SupplementaryBroadcast> broadcastIterator = rawPoint.getSupplementaryBroadcastList().iterator();
        while (broadcastIterator.hasNext()) {
            NaviSDKProtocol.RouteGuide.SupplementaryBroadcast broadcast = broadcastIterator.next();
            SupplementaryBroadInfo supplementaryBroadInfo = new SupplementaryBroadInfo();
            supplementaryBroadInfo.setTemplateSpeech(broadcast.getTemplateSpeech());
            supplementaryBroadInfo.setStartDist(broadcast.getSdistToTurn());
            supplementaryBroadInfo.setEndDist(broadcast.getEdistToTurn());
            supplementaryBroadInfo.setType(broadcast.getType());
            this.supplementaryBroadcasts.add(supplementaryBroadInfo);
        }
    }
}
