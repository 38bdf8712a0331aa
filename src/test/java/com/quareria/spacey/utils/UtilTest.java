/*
 * Checks how model helpers format dates and durations with the default time zone fixed to
 * Asia/Shanghai (UTC+8), and that image loads reach the host named by ApiService.SERVER_PROPERTY.
 * TimeZone.setDefault is JVM-wide, so the @Before method swaps the zone and the @After method
 * restores it. The image test runs a local JDK HttpServer that records each requested path and
 * answers every request with a 3×2 PNG.
 */
package com.quareria.spacey.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.ThirdPartyDataSportListModel;
import com.quareria.spacey.data.model.ThirdPartyHwOrgDataModel;
import com.quareria.spacey.libnetwork.ApiService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/** Dates and durations as screens show them, and images served from spacey.server. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * The default zone before the test, restored afterwards.
     */
    private TimeZone zone;

    @Before
    public void chinaTime() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void planStartIsShownInLocalTimeAndCountsDaysFromIt() {
        ClimbPlanListModel.PlanMaps.PlanDetail plan = new ClimbPlanListModel.PlanMaps.PlanDetail();
        // 16:30 UTC is 00:30 the next day at UTC+8, hence the expected 2024-03-02 00:30:00.
        plan.startTime = "2024-03-01T16:30:00.000Z";
        plan.totalDistance = 5000;
        plan.finishDistance = 1250;
        plan.memberNum = 5;
        new ClimbPlanListModel().initCountData(plan);

        assertEquals("2024-03-02 00:30:00", plan.startTime);
        // goOnDays counts whole days from the local start date, 2024-03-02, to today.
        assertEquals(ChronoUnit.DAYS.between(LocalDate.of(2024, 3, 2), LocalDate.now()), plan.goOnDays);
    }

    @Test
    public void huaweiWorkoutRowShowsLocalStartAndDuration() {
        ThirdPartyHwOrgDataModel.HwWorkOutData.HwData workout = new ThirdPartyHwOrgDataModel.HwWorkOutData.HwData();
        workout._id = "w1";
        workout.activityType = "75";
        workout.startTime = 1709310600000L; // 2024-03-01 16:30 UTC, in milliseconds
        workout.endTime = 1709314325000L;
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s and so shows as 01:02:05; it equals
        // endTime minus startTime.
        workout.activeTime = 3725000;
        ThirdPartyHwOrgDataModel model = new ThirdPartyHwOrgDataModel();
        model.data.workouts.add(workout);

        ThirdPartyDataSportListModel.ThirdPartyDataSport row =
                ThirdPartyDataSportListModel.convertToThirdPartyDataSport(model).get(0);
        assertEquals("2024-03-02 00:30", row.startTime);
        // 00:30 local time falls before noon, so the description carries the morning marker.
        assertEquals("上午 00:30开始", row.desc);
        assertEquals("用时 01:02:05", row.time);
    }

    @Test
    public void huaweiWorkoutsConvertWhereTheDecimalSeparatorIsAComma() {
        Locale locale = Locale.getDefault();
        // The German locale uses a comma as the decimal separator; the conversion must still work
        // and give a stepRate of 0 for a workout with no step data.
        Locale.setDefault(Locale.GERMANY);
        try {
            ThirdPartyHwOrgDataModel.HwWorkOutData.HwData workout = new ThirdPartyHwOrgDataModel.HwWorkOutData.HwData();
            workout.startTime = 1709310600000L;
            workout.endTime = 1709314325000L;
            workout.activeTime = 3725000;
            ThirdPartyHwOrgDataModel model = new ThirdPartyHwOrgDataModel();
            model.data.workouts.add(workout);
            assertEquals(0, ThirdPartyDataSportListModel.convertToThirdPartyDataSport(model).get(0).stepRate, 0);
        } finally {
            // Restores the locale even when the assertion fails, since Locale.setDefault is
            // JVM-wide.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void imagesComeFromSpaceyServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Requests are handled on the server's threads while the test thread reads, hence a
        // thread-safe list.
        List<String> paths = new CopyOnWriteArrayList<>();
        // Port 0 picks a free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        server.start();
        // Points the app's image host at the local server for the duration of the test.
        System.setProperty(ApiService.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // A team row's avatar (Rev_UnionTeamListView) is a key on the image host.
            Bitmap avatar = Util.getTeamAvatarLast("team/7/avatar.png", app);
            assertEquals(3, avatar.getWidth());

            // Rows loading a full image-host url through Glide.
            Future<Bitmap> row = Glide.with(app).asBitmap().load("https://img.app.example/u/1/head.png").submit();
            // Polls for at most 500 × 10 ms = 5 s, idling the main looper each time so that
            // Glide's main-thread steps can run.
            for (int i = 0; i < 500 && !row.isDone(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(row.get());
            // The avatar is requested first and returns before Glide starts, so its path is
            // recorded first.
            assertEquals(new ArrayList<>(List.of("/team/7/avatar.png", "/u/1/head.png")), new ArrayList<>(paths));
        } finally {
            // Cleared and stopped in finally so that later tests are neither redirected nor left
            // with an open port.
            System.clearProperty(ApiService.SERVER_PROPERTY);
            server.stop(0);
        }
    }
}
