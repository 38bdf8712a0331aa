/*
 * Checks the refresher that asks the navigation service for backup routes during guidance: the
 * request it builds from the current route and position, and what it does with the answer. Setup
 * puts the NaviManager singleton into active guidance on a three-link path in one leg and runs
 * executor work inline on the test thread. It also records both the host's error codes and the
 * dispatched callback ids. Each test answers through a NaviServiceStub and drains the task queue,
 * so the whole refresh completes before the assertions.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupRoutesRefreshTest {
    private static final String PATH = "/navigate-service/v2/guide/naviRefreshRoutes";
    private final List<CallbackId> callbacks = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();

    @Before
    public void guideAlongThreeLinks() {
        // Work handed to the executor runs at once on the calling thread, so no background thread
        // outlives the test.
        ExecutorHolder.executor = Runnable::run;
        NaviManager manager = NaviManager.getInstance();
        MapNaviPath path = new MapNaviPath();
        for (int i = 0; i < 3; i++) {
            MapNaviLink link = new MapNaviLink();
            link.countryCode = "DE";
            link.dir = 1;
            link.hwId = "L" + i;
            path.allLinks.add(link);
        }
        // The single leg holds all three links.
        path.allLegLinkCount = new int[] {3};
        path.allMatchedPosition = Arrays.asList(new NaviLatLng(52.50, 13.40), new NaviLatLng(52.52, 13.45));
        manager.curPath = path;
        NaviInfo info = new NaviInfo();
        // The current location lies between the two matched positions.
        info.curLocation = new CoreLocation(new NaviLatLng(52.51, 13.42), 1);
        manager.naviInfo = info;
        manager.routeManager.status = 1;
        manager.navigating = true;
        manager.routeQuery = new RouteQuery();
        manager.routeQuery.requestParam = new RoutingRequestParam(1, null, new RoutingRequestParam.Poi("de"));
        manager.listener = (code, message, requestId) -> errors.add(code);
        CallbackDispatcher.getInstance().listeners.clear();
        CallbackDispatcher.getInstance().listeners.add((id, value) -> callbacks.add(id));
    }

    @Test
    public void refreshAsksFromTheCurrentLinkAndAppliesTheAnswer() throws Exception {
        byte[] routes = "backup routes".getBytes(StandardCharsets.UTF_8);
        // The body is gzip-compressed, and the test expects the refresher to store it
        // decompressed.
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, NaviServiceStub.gzip(routes))) {
            DrivingBackupRoutesRefresher refresher = new DrivingBackupRoutesRefresher();
            refresher.scheduleRefresh();
            // Runs the queued refresh, so the request is sent and the answer handled before the
            // checks.
            TaskQueue.drain();

            // The received request body is read while the stub is still open.
            JsonObject request = JsonParser.parseString(service.received(PATH)).getAsJsonObject();
            assertEquals("DE", request.get("countryCode").getAsString());
            assertEquals("strategy bit 0 avoids tolls", 1, request.getAsJsonArray("avoid").get(0).getAsInt());
            assertTrue(request.get("requestId").getAsString().startsWith("MapNaviSdk_NaviDrivingRoute_"));
            JsonObject leg = request.getAsJsonArray("hwLegInfos").get(0).getAsJsonObject();
            assertEquals(52.51, leg.getAsJsonObject("startPoint").get("latitude").getAsDouble(), 1e-9);
            JsonArray links = leg.getAsJsonArray("linkInfos");
            // Starting at L1 and running to the end of the three-link leg gives two links.
            assertEquals("links from the current one to the leg end", 2, links.size());
            assertEquals("L1", links.get(0).getAsJsonObject().get("hwId").getAsString());
        }
        // routeData must equal the uncompressed bytes, and exactly one backup-routes callback must
        // have been dispatched.
        assertArrayEquals(routes, NaviManager.getInstance().routeManager.routeData);
        assertEquals(Arrays.asList(CallbackId.CALLBACK_ID_ONCALCULATEBACKUPROUTES), callbacks);
    }

    @Test
    public void aFailureAnswerIsReportedToTheHost() throws Exception {
        // An eight-byte body made of two ints written by ByteWriter at offsets 0 and 4; the
        // second, 20123, is the code the host is expected to receive.
        byte[] failure = new byte[8];
        ByteWriter.writeInt(20170822, failure, 0);
        ByteWriter.writeInt(20123, failure, 4);
        // The manager is a singleton and the other test stores route data, so it is cleared first
        // to show that this answer stores nothing.
        NaviManager.getInstance().routeManager.routeData = null;
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, failure)) {
            new DrivingBackupRoutesRefresher().scheduleRefresh();
            TaskQueue.drain();
        }
        // The failure goes only to the manager's listener, with no route data and no dispatched
        // callback.
        assertEquals(Arrays.asList(20123), errors);
        assertEquals(null, NaviManager.getInstance().routeManager.routeData);
        assertTrue(callbacks.isEmpty());
    }
}
