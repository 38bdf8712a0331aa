/*
 * Carries one furniture point's type, code, level, text and distance, built from either a guide
 * event paired with its distance or a protobuf point, and appends those fields to a byte list in a
 * fixed order.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A road furniture point (an event on a link, such as an intersection view) and its distance
 * along the route.
 */
public final class FurniturePointData {
    public final int type;
    public final int code;
    public final int level;
    public final String text;
    public final float distance;

    public FurniturePointData(Pair<GuideEvent, Float> event) {
        // The type is the enum ordinal: INTERSECTION_SHOW gives 0 and INTERSECTION_CLOSE gives 1,
        // so reordering EventType changes the written values.
        this.type = event.first.type.ordinal();
        this.code = event.first.code;
        this.level = event.first.level;
        this.text = event.first.text;
        // Unboxes the Float, so a pair whose second is null throws NullPointerException.
        this.distance = event.second;
    }

    public FurniturePointData(NaviSDKProtocol.FurniturePoint point) {
        this.type = point.getType();
        this.code = point.getCode();
        this.level = point.getLevel();
        this.text = point.getText();
        this.distance = point.getDistance();
    }

    /**
     * The fields are written as type, code, level, text in UTF-8, then distance, and a reader must
     * take them in that order.
     */
    public void serialize(List<Byte> data) {
        ByteWriter.write(type, data);
        ByteWriter.write(code, data);
        ByteWriter.write(level, data);
        ByteWriter.write(text, data, StandardCharsets.UTF_8);
        ByteWriter.write(distance, data);
    }
}
