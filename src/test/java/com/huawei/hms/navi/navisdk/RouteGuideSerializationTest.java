/*
 * Serializes route guidance objects into a byte list and reads them back field by field with a
 * little-endian ByteBuffer, which pins the wire layout. Counts are int32, strings are an int32
 * length followed by UTF-8 bytes, and points are two doubles, longitude first. Covers
 * RouteGuideData with its link header, RouteBranchInfo built from route JSON, LinkData with its
 * lane-speed calculation, and PathPoints. Any change to the order or width of a field breaks these
 * sequential reads.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import org.json.JSONObject;
import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteGuideSerializationTest {
    /**
     * Copies the list into an array and wraps it as little-endian, the byte order the serializers
     * write.
     */
    static ByteBuffer bytes(List<Byte> list) {
        byte[] array = new byte[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN);
    }

    static String string(ByteBuffer in) {
        // Reads an int32 byte count and then that many bytes as UTF-8. A count larger than the
        // remaining bytes makes get throw.
        byte[] text = new byte[in.getInt()];
        in.get(text);
        return new String(text, StandardCharsets.UTF_8);
    }

    private static MapNaviLink link(int points, Integer... nextBranches) {
        MapNaviLink link = new MapNaviLink();
        for (int i = 0; i < points; i++) {
            // Points 0.001 degrees of longitude apart on one latitude. The count sets how many
            // coords the link has.
            link.coords.add(new NaviLatLng(52.5, 13.4 + i * 0.001));
        }
        // With no arguments this is an empty list, so the link still has a non-null branch list.
        link.nextBranchList = Arrays.asList(nextBranches);
        return link;
    }

    @Test
    public void routeGuideBytesReadBack() {
        GuideNode node = new GuideNode();
        node.code = 5;
        node.threshold = 3;
        node.groupId = 7;
        node.level = 60;
        node.label = "Turn left";
        node.sortKey = 120;
        node.startPoint = ManeuverProcessorsTest.point(13.4, 52.5);
        ZoomInfo zoom = new ZoomInfo();
        zoom.type = 2;
        zoom.point = ManeuverProcessorsTest.point(13.5, 52.6);
        zoom.startDistance = 10;
        zoom.endDistance = 90;
        zoom.minZoom = 14;
        zoom.maxZoom = 17;
        RouteGuideData data = new RouteGuideData.RouteGuideDataBuilder()
                .addGuidePointPairs(Arrays.asList(new Pair<>(node, 40f)))
                .addZoomPoints(Arrays.asList(zoom))
                .build();
        // The header holds two links: three points with one next branch, then two points with
        // none.
        data.header = new NativeLinkInfos(Arrays.asList(link(3, 1), link(2)));
        List<Byte> out = new ArrayList<>();
        data.serialize(out);

        ByteBuffer in = bytes(out);
        // A leading short of 1 comes before the link count.
        assertEquals(1, in.getShort());
        assertEquals("links", 2, in.getInt());
        // The second link ends at 3 = 2 + 2 - 1, so consecutive links are counted as sharing their
        // joint point.
        assertEquals("first link ends at point 2", 2, in.getInt());
        // A byte count of one branch, the branch value 1, then two zero bytes.
        assertEquals(1, in.get());
        assertEquals(1, in.getInt());
        assertEquals(0, in.get());
        assertEquals(0, in.get());
        assertEquals("second link ends at point 3", 3, in.getInt());
        // Skips three single bytes: the second link's zero branch count and the same two trailing
        // bytes the first link had.
        in.position(in.position() + 3);
        assertEquals("guide points", 1, in.getInt());
        // code and threshold are shorts, followed by the start point as longitude then latitude.
        assertEquals(5, in.getShort());
        assertEquals(3, in.getShort());
        assertEquals(13.4, in.getDouble(), 1e-9);
        assertEquals(52.5, in.getDouble(), 1e-9);
        assertEquals(0, in.getInt());
        assertEquals(7, in.getInt());
        assertEquals(60, in.getShort());
        // The label, then an empty string for a field this test leaves unset.
        assertEquals("Turn left", string(in));
        assertEquals("", string(in));
        // sortKey 120 is written as a float, followed by 40, the second value of the pair.
        assertEquals(120f, in.getFloat(), 0);
        assertEquals(40f, in.getFloat(), 0);
        assertEquals(0, in.getInt());
        assertEquals(0, in.getInt());
        assertEquals(0, in.getInt());
        // Empty lists still write a zero count, so the reader finds every section in turn.
        assertEquals("turn points", 0, in.getInt());
        assertEquals("lane points", 0, in.getInt());
        assertEquals("zoom points", 1, in.getInt());
        // The zoom type is a single byte, followed by the point, an int 0, and then the distances
        // and zoom limits as floats.
        assertEquals(2, in.get());
        assertEquals(13.5, in.getDouble(), 1e-9);
        assertEquals(52.6, in.getDouble(), 1e-9);
        assertEquals(0, in.getInt());
        assertEquals(10f, in.getFloat(), 0);
        assertEquals(90f, in.getFloat(), 0);
        assertEquals(14f, in.getFloat(), 0);
        assertEquals(17f, in.getFloat(), 0);
        assertEquals("furniture points", 0, in.getInt());
        // No bytes may follow the last section.
        assertFalse(in.hasRemaining());
    }

    @Test
    public void offlineBranchesAreNumberedAcrossLegs() throws Exception {
        // org.json accepts the unquoted keys and single quotes. The same branch is used in both
        // legs.
        String branch = "{polyline:[{lat:52.5,lng:13.4}],distance:25.5,direction:1,roadId:'R7',countryCode:'DE',nextBranch:[0]}";
        JSONObject route = new JSONObject("{legs:[{branches:[" + branch + "]},{branches:[" + branch + "]}]}");
        List<Byte> out = new ArrayList<>();
        new RouteBranchInfo(route).encode(out);
        ByteBuffer in = bytes(out);
        // The total branch count across both legs comes first, then each branch in turn.
        assertEquals(2, in.getInt());
        for (int leg = 0; leg < 2; leg++) {
            assertEquals(1, in.getInt());
            assertEquals(13.4, in.getDouble(), 1e-9);
            assertEquals(52.5, in.getDouble(), 1e-9);
            assertEquals(25.5f, in.getFloat(), 0);
            assertEquals(1, in.get());
            // A float 0 follows the direction byte. The JSON has no value for it.
            assertEquals(0f, in.getFloat(), 0);
            // roadId and countryCode are joined with ';' into one string.
            assertEquals("R7;DE", string(in));
            assertEquals(1, in.getInt());
            // nextBranch 0 is local to its leg. The encoder adds the number of branches in earlier
            // legs, so in the second leg 0 becomes 1.
            assertEquals("next branch index shifted by the earlier legs", leg, in.getInt());
            assertEquals(0, in.getInt());
        }

        List<Byte> broken = new ArrayList<>();
        // JSON without legs still encodes, as a zero count, and does not throw.
        new RouteBranchInfo(new JSONObject("{routes:[]}")).encode(broken);
        assertEquals(0, bytes(broken).getInt());
    }

    @Test
    public void linkDataAndPathPoints() {
        MapNaviLink naviLink = link(2);
        naviLink.linkId = 42;
        naviLink.roadId = "R1";
        List<Byte> out = new ArrayList<>();
        new LinkData(naviLink).serialize(out);
        ByteBuffer in = bytes(out);
        // linkId comes first, then each coordinate as longitude and latitude. The skip passes over
        // the first latitude.
        assertEquals(42, in.getInt());
        assertEquals(13.4, in.getDouble(), 1e-9);
        in.position(in.position() + 8);
        assertEquals(13.401, in.getDouble(), 1e-9);

        GuideStep step = new GuideStep();
        step.direction.code = 1;
        step.linkSource = new LinkSource();
        assertEquals(5.4f, new LinkData(1, (short) 0, step).calcSpeedByLanes(
                Arrays.asList(1 << 14, 1 << 14, 1 << 14 | 1 << 15, 1 << 15), 2, 51, 1), 1e-5f);

        PathPoints points = new PathPoints.PathPointsBuilder()
                .addPrimaryPoints(Arrays.asList(ManeuverProcessorsTest.point(13.4, 52.5))).result;
        // point(13.4, 52.5) becomes NaviLatLng(52.5, 13.4), so the argument order flips between
        // the two types.
        assertEquals(new NaviLatLng(52.5, 13.4), points.primaryPoints.get(0));
    }
}
