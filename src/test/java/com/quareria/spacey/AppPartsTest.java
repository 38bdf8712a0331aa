/*
 * Runs app parts under Robolectric against an in-process BackendServer, reached through a system
 * property or a JobSession login. Each result is checked where the app reads it: the crash record
 * in the key-value store, the caches DataCacheManager returns, the store's sensor uploads and
 * workouts, and the text the charts draw. Helpers send climbs through ClimbRepository, write gzip
 * sensor packs listed in SensorRawManifest, build WorkerParameters whose executor runs on the
 * calling thread, and record chart text with a Canvas that captures drawText. Asynchronous results
 * are polled with waitFor. tearDown stops whichever session or server a test started and clears
 * the server property.
 */
package com.quareria.spacey;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.BaseGoUserHomeModel;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.sensorraw.SensorRawManifest;
import com.quareria.spacey.sensorraw.SensorUploadWorker;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.pk.PkFragment;
import com.quareria.spacey.ui.pkjobs.JobUsers;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.userinfo.UserHeartRateActivity;
import com.quareria.spacey.utils.BackTaskWorker;
import com.quareria.spacey.utils.MMKVUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import backend.BackendServer;
import backend.Store;

/** The app's start, its background workers, a climb in the streak, and its charts. */
@RunWith(RobolectricTestRunner.class)
public class AppPartsTest {
    /**
     * Robolectric's application, which the first test shows is also MyApplication.instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private JobSession session;

    @After
    public void tearDown() {
        // Each test starts a session, a server or neither, so both are null-checked.
        if (session != null) session.stop();
        if (server != null) server.stop();
        // Clearing the property stops a later test from reaching a server that has already
        // stopped.
        System.clearProperty(ApiService.SERVER_PROPERTY);
    }

    @Test
    public void theManifestsApplicationStartsAndACrashItRecordsOutlivesTheStoresInstance() {
        assertSame(app, MyApplication.instance);
        Activity top = Robolectric.buildActivity(Activity.class).create().get();
        // Creating an activity is expected to update the reference that getTopActivity returns.
        assertSame(top, MyApplication.getTopActivity().get());
        // Calls the default handler that the app installed directly, so the test thread does not
        // crash.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom 8"));
        MMKVUtils.init(app); // a new store instance, as after a restart
        // The crash text can be read back after re-init, which shows it was persisted and not only
        // held in memory.
        assertTrue(MMKVUtils.getString("system_unexceptional", "").contains("boom 8"));
    }

    @Test
    public void theBackgroundTaskCachesTheConfigurationPlansAndAdvertsWhereTheAppReadsThem() throws Exception {
        server = new BackendServer().start();
        // Points ApiService.SERVER_PROPERTY at the local server, so the worker's requests reach
        // it.
        System.setProperty(ApiService.SERVER_PROPERTY, server.getBaseUrl());
        // Empty models are saved first, so the waits below pass only once the worker's data
        // replaces them.
        DataCacheManager.get().saveConfigurationData(new ConfigurationData());
        DataCacheManager.get().saveClimbPlanModel(new ClimbPlanListModel());
        DataCacheManager.get().saveHomeWorkOutData(new HomeCacheDataModel());

        // doWork reports success, and the caches are then polled because they fill afterwards.
        assertTrue(new BackTaskWorker(app, parameters()).doWork() instanceof androidx.work.ListenableWorker.Result.Success);
        // The plan count is compared with the server store itself, not with a fixed number.
        waitFor(() -> DataCacheManager.getConfiguration().androidLatestVersion == 247
                && DataCacheManager.getPlanData().planMaps.size() == server.getStore().list("plans").size()
                && DataCacheManager.getHomeWorkOutData().listAdvert.size() == 1
                && DataCacheManager.getHomeWorkOutData().listSpaceyNotify.size() == 1);
        HomeCacheDataModel home = DataCacheManager.getHomeWorkOutData();
        // Each id is expected in its own list, so a mix-up between the four advert lists fails
        // here.
        assertEquals("1001", home.listAdvert.get(0).advertid);
        assertEquals("2001", home.listClimbAdvert.get(0).advertid);
        assertEquals("2002", home.listSpaceyNotify.get(0).advertid);
        assertEquals("2003", home.listSpaceySetting.get(0).advertid);
    }

    @Test
    public void theSensorUploadIsSignedAndARepeatedSessionIsRefusedAndCleared() throws Exception {
        // The login sets the current user, whose id pack() reads through UserManager.
        session = JobSession.login("13900000051");
        File first = pack("s51");
        // The worker sends each finalized pack in the manifest. The store keeps an accepted pack
        // by session id together with the sender's user id.
        new SensorUploadWorker(app, parameters()).doWork();
        JsonObject stored = session.server.getStore().sensorUploads.get("s51");
        assertNotNull("the signed upload was refused", stored);
        assertEquals(session.me().id, stored.get("userId").getAsString());
        // The local pack file is deleted once the upload is accepted.
        assertFalse(first.exists());

        File again = pack("s51");
        new SensorUploadWorker(app, parameters()).doWork(); // 409: already uploaded, so the pack goes
        assertFalse(again.exists());
        // The manifest entry is gone as well, and the store still holds only the first upload.
        assertEquals(null, SensorRawManifest.find("s51"));
        assertEquals(1, session.server.getStore().sensorUploads.size());
    }

    @Test
    public void climbsSentByTheAppCountInTheNextStreak() throws Exception {
        session = JobSession.login("13900000131");
        // A climb yesterday and one today make two consecutive days, and only one of the two
        // counts for fullMoonDays.
        climb(LocalDate.now().minusDays(1), 20);
        climb(LocalDate.now(), 100);
        MutableLiveData<Result<BaseGoUserHomeModel>> info = new MutableLiveData<>();
        // The result arrives later in the LiveData, hence waitFor.
        new ChallengeMedalRepository().keepworkoutinfo(info);
        waitFor(() -> info.getValue() != null);
        BaseGoUserHomeModel.BaseGoUserHome.KeepWorkoutInfo keep = info.getValue().getData().data.keepWorkoutInfo;
        assertEquals(2, keep.consecutiveDays);
        assertEquals(2, keep.totalWorkoutDays);
        assertEquals(1, keep.fullMoonDays);
        for (BaseGoUserHomeModel.BaseGoUserHome.KeepWorkoutInfo.RecentSevenDay day : keep.recentSevenDays) {
            // Only today's entry is checked, and it must total the 100 floors.
            if (day.isToday) assertEquals(100, day.totalFloors);
        }
    }

    @Test
    public void theHeartRateChartHoldsEachMinutesRate() throws Exception {
        session = JobSession.login("13900000081");
        // The workout is created first, so the samples can be attached to its stored JSON
        // directly.
        String id = climb(LocalDate.now(), 30);
        JsonArray samples = new JsonArray();
        for (int bpm : new int[]{100, 125, 160}) {
            JsonObject s = new JsonObject();
            s.addProperty("startDate", LocalDate.now() + " 04:00:00");
            s.addProperty("endDate", LocalDate.now() + " 04:01:00");
            s.addProperty("heartRate", bpm);
            samples.add(s);
        }
        session.server.getStore().workouts.get(id).json.add("heartRateDatas", samples);

        Intent intent = new Intent(app, UserHeartRateActivity.class).putExtra("workoutId", id);
        // setup() takes the activity through create, start and resume, so it begins loading the
        // workout named in the intent.
        LineChart chart = Robolectric.buildActivity(UserHeartRateActivity.class, intent).setup().get().findViewById(R.id.userheartratechart);
        waitFor(() -> chart.getData() != null);
        List<Entry> minutes = chart.getData().getDataSetByIndex(2).getValues();
        assertEquals(3, minutes.size());
        // The third sample sits at x 3, so minutes are numbered from 1 in sample order.
        assertEquals(3f, minutes.get(2).getX(), 0f);
        assertEquals(160f, minutes.get(2).getY(), 0f);
        // (100 + 125 + 160) / 3 = 128.33, drawn as 128.
        assertEquals(128f, chart.getData().getDataSetByIndex(3).getValues().get(0).getY(), 0f); // the average line
        assertTrue(drawn(chart).contains("平均心率（每分钟）"));
    }

    @Test
    public void thePkChartLabelsTodayInOneLineAndOtherDaysInTwo() throws Exception {
        session = JobSession.login("13900000082");
        Store store = session.server.getStore();
        Store.User rival = new Store.User();
        // A second user in the store, who serves as the opponent.
        rival.id = store.newUserId();
        rival.name = "对手";
        store.users.put(rival.id, rival);
        Store.Pk pk = new Store.Pk();
        pk.id = store.newId();
        pk.type = 1;
        pk.status = 2;
        pk.player1Id = session.me().id;
        pk.player2Id = rival.id;
        // The pk runs from the start of today to seven days later in the store's zone, so today is
        // its first day.
        pk.start = LocalDate.now().atStartOfDay(store.zone).toEpochSecond();
        pk.end = LocalDate.now().plusDays(7).atStartOfDay(store.zone).toEpochSecond();
        store.pks.put(pk.id, pk);
        store.pkIntroSeen.add(pk.player1Id); // not the first visit: no introduction
        // As asserted below, today's bar is expected to show 12.
        JobUsers.climb(12, 90);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opens home tab 2, the PkFragment, and takes its bar chart.
        BarChart chart = JobUsers.homeTab(home, 2, PkFragment.class).findViewById(R.id.pkchart);
        waitFor(() -> chart.getData() != null);
        assertEquals(12f, chart.getData().getDataSetByIndex(0).getValues().get(0).getY(), 0f);
        List<String> labels = drawn(chart);
        // Today's label is drawn on its own in one colour. Tomorrow shows an MM-dd date and a day
        // label in another colour.
        assertTrue(labels.toString(), labels.contains("今天 #ff00ff00"));
        assertTrue(labels.toString(), labels.contains(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MM-dd")) + " #ff9b9b9b"));
        assertTrue(labels.toString(), labels.contains("第二天 #ff9b9b9b"));
    }

    /** Every text the chart draws on a 1000×600 canvas, each followed by its colour (e.g. "今天 #ff00ff00"), and each alone. */
    private static List<String> drawn(View chart) {
        // Exact measure specs give the chart a fixed 1000×600 size, so layout does not depend on
        // any window.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 600);
        List<String> texts = new ArrayList<>();
        // drawText is overridden without calling super, so texts are recorded instead of painted.
        // Other draw calls still go to the bitmap.
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                texts.add(text + " #" + Integer.toHexString(paint.getColor()));
            }
        });
        return texts;
    }

    /** A climb of the logged-in user at noon of day, sent as the climb screen sends it; its id. */
    private static String climb(LocalDate day, int floors) {
        Climb.Model.Data d = new Climb().model.data;
        // Local noon is converted to UTC and formatted as "yyyy-MM-dd HH:mm:ss". For example, in
        // UTC+8 noon becomes 04:00.
        d.startTime = day.atTime(12, 0).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        d.endTime = d.startTime;
        d.floorsAscendedNum = floors;
        // Calories and time scale with floors at 4 and 20 per floor, so 100 floors give 400.0 and
        // 2000.
        d.calorie = floors * 4.0;
        d.time = floors * 20;
        MutableLiveData<Result<ResModel>> sent = new MutableLiveData<>();
        new ClimbRepository().sendWorkout(d, sent);
        waitFor(() -> sent.getValue() != null);
        // The error text becomes the failure message, so a rejected send shows why it failed.
        assertNotNull(String.valueOf(sent.getValue().getError()), sent.getValue().getData());
        return sent.getValue().getData()._id;
    }

    /** A finished capture of session waiting in the upload list, as the climb leaves it: a gzip pack. */
    private File pack(String sessionId) throws Exception {
        // The pack is placed at files/sensor_raw/climb_<sessionId>.pack.
        File pack = new File(app.getFilesDir(), "sensor_raw/climb_" + sessionId + ".pack");
        pack.getParentFile().mkdirs();
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(pack))) {
            out.write("{\"floors\":12}".getBytes("UTF-8"));
        }
        SensorRawManifest.Entry e = new SensorRawManifest.Entry();
        e.sessionId = sessionId;
        // The user id is parsed as a long from UserManager's current user, so a JobSession login
        // must come before this call.
        e.userId = Long.parseLong(UserManager.get().getUser().id);
        e.packPath = pack.getAbsolutePath();
        e.status = SensorRawManifest.ST_FINALIZED;
        // The pack is added to the manifest, where the upload worker finds it.
        SensorRawManifest.upsert(e);
        return pack;
    }

    private static WorkerParameters parameters() {
        // Runnable::run is the task executor, so anything a worker hands off runs on the calling
        // thread. The run attempt count is 0.
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
    }
}
