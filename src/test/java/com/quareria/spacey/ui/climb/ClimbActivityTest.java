/*
 * Runs the climbing screens end to end under Robolectric against a local BackendServer, with the
 * phone's barometer and step counter fed by hand. setUp logs in by SMS code, waits for the cached
 * app configuration and registers the two sensors. The helpers then drive the climb: pressureAt
 * turns metres into hPa, hold repeats one altitude's reading every 200 ms of looper time, and
 * climbTo walks up whole metres with step events. started, startedService and waitFor poll for
 * launched screens, services and conditions, and the first two consume the queue as they go.
 * tearDown undoes process-wide state: the server property, the simulated BLE devices and the
 * logged tag list.
 */
package com.quareria.spacey.ui.climb;

import static com.quareria.spacey.testing.GpsFix.fix;
import static com.quareria.spacey.testing.RepositoryCalls.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.clj.fastble.BleManager;
import com.clj.fastble.SimulatedPeripheral;
import com.quareria.spacey.R;
import com.quareria.spacey.blemanager.ble.BleLogger;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.sensorraw.SensorRawManifest;
import com.quareria.spacey.sensorraw.SensorUploadWorker;
import com.quareria.spacey.testing.FreshWorkManager;
import com.quareria.spacey.ui.climb.popup.BottomClimbModeSelectPopup;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.union.activity.UnionClimbMountainActivity;
import com.quareria.spacey.ui.union.activity.UnionClimbMountainEndActivity;
import com.quareria.spacey.ui.vip.VipClimbEndActivity;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.MediaPlayerManager;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.AudioPlayerService;
import com.quareria.spacey.widgets.DeviceSensorService;
import com.quareria.spacey.widgets.HooliganActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** Climbs measured from pressure and steps, paused, taken up again, submitted, captured raw. */
@RunWith(RobolectricTestRunner.class)
public class ClimbActivityTest {
    /**
     * The address the simulated tag is registered, scanned and connected under in
     * aTagClimbCountsTheTagsPressure.
     */
    private static final String MAC = "C4:7F:0E:12:34:56";
    /**
     * The UART service and its two characteristics on the simulated tag; the app's writes arrive
     * on RX and the replies go back as notifications on TX.
     */
    private static final String UART = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String RX = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String TX = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    private BackendServer server;
    private Application app;
    private ShadowSensorManager sensors;
    private Sensor pressure;
    private Sensor steps;
    /**
     * The running step total. A step counter reports a cumulative count, so every event sends the
     * sum so far, starting from 1000.
     */
    private int stepCount = 1000;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        // Points ApiService.SERVER_PROPERTY at the local server's URL for the whole process;
        // tearDown clears it.
        System.setProperty(ApiService.SERVER_PROPERTY, server.getBaseUrl());
        LoginRepository login = LoginRepository.getInstance(new LoginDataSource());
        call(ResModel.class, live -> login.sendMsgCode("13800000009", live));
        // The SMS code is read back from the server, which records the last code sent to each
        // number.
        assertNotNull(call(User.class, live -> login.checkMsgCode("13800000009", server.lastSmsCode("13800000009"), live)).getData());
        // What the background task after a login caches: the app configuration.
        UtilCommonViewModel.getInstance().getAuthConfig();
        // Blocks until the configuration requested above has been cached; the kneepad field is
        // just the value the test checks for.
        waitFor(() -> DataCacheManager.getConfiguration().kneepadSPUNo != null);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Every media source gets a duration of 100 ms and no preparation delay, so the players
        // the climb and audio code create can prepare under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Both executors drop their tasks, so enqueued work never runs on its own; the capture
        // test calls SensorUploadWorker.doWork itself.
        FreshWorkManager.initialize(app, new Configuration.Builder().setExecutor(r -> { }).setTaskExecutor(r -> { }).build());
        sensors = shadowOf(app.getSystemService(SensorManager.class));
        pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        steps = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Registered with the shadow manager so that the app finds a barometer and a step counter,
        // and so that sendSensorEventToListeners can reach the listeners registered on them.
        sensors.addSensor(pressure);
        sensors.addSensor(steps);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
        // BleManager is a process-wide singleton, so without this the simulated tag would stay
        // registered into later tests.
        BleManager.getInstance().removeAllSimulatedDevices();
        BleLogger.bleTagListData.listTag.clear();
    }

    @Test
    public void aPhoneClimbFromTheModePopupIsCountedPausedTakenUpAgainSubmittedAndCaptured() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().sensorIsSupport();
        // The popup sits in a private HomeActivity field and is read by reflection; its go button
        // launches the climb, whose intent started then picks up.
        BottomClimbModeSelectPopup popup = ReflectionHelpers.getField(home.get(), "BottomClimbModeSelectPopup");
        ((View) ReflectionHelpers.getField(popup, "textview_go")).performClick();
        // The intent the popup launched is reused to build the screen, as the system would.
        ActivityController<ClimbActivity> controller = Robolectric.buildActivity(ClimbActivity.class, started(ClimbActivity.class)).setup();
        ClimbActivity climb = controller.get();
        idle(4000); // 3, 2, 1
        sendSteps();
        // Readings at the starting height before the climb begins.
        hold(0, 3000);
        climbTo(0, 16, 7);
        hold(16, 4000);
        assertEquals("6", text(climb, R.id.climb_floor));
        double height = Double.parseDouble(text(climb, R.id.climb_climbHeight));
        // 16 m were climbed; the displayed height is accepted from 15.5 to 16.
        assertTrue(height >= 15.5 && height <= 16);
        // 16 metres at 7 steps each comes to 112 steps.
        assertEquals("112", text(climb, R.id.climb_step));

        // Screen off mid-climb: the keep-alive service (or, in the background, the one-pixel activity that starts it)
        // keeps the recording alive through AudioPlayerService's must-keep loop.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        // HooliganActivity is only created if the broadcast launched it; otherwise the keep-alive
        // service was started directly.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && HooliganActivity.class.getName().equals(next.getComponent().getClassName())) {
            Robolectric.buildActivity(HooliganActivity.class, next).create();
        }
        // startedService fails unless DeviceSensorService was started by one of the two paths; it
        // is then run with its own start intent so that it can start AudioPlayerService.
        Robolectric.buildService(DeviceSensorService.class, startedService(DeviceSensorService.class)).create().startCommand(0, 1);
        // startedService skips audio-service starts without the ismustkeep extra, so this finds
        // the keep-alive start and checks that its flag is true.
        assertTrue(startedService(AudioPlayerService.class).getBooleanExtra("ismustkeep", false));

        // Paused: the next 10 m and 9 steps (fewer than end a pause by themselves) do not count.
        climb.findViewById(R.id.button_pause).performClick();
        climbTo(16, 26, 0);
        // The step total grows by 9 while paused, so later events carry them, yet the shown steps
        // must stay at 112.
        stepCount += 9;
        sendSteps();
        hold(26, 3000);
        climb.findViewById(R.id.button_resume).performClick();
        // The resumed screen only sees 26 m, the height reached while paused, so floors and steps
        // must still read 6 and 112.
        hold(26, 3000);
        assertEquals("6", text(climb, R.id.climb_floor));
        assertEquals("112", text(climb, R.id.climb_step));

        // The screen goes; the climb stays under <uid>_workout and the home screen takes it up again.
        controller.pause().stop().destroy();
        // The climb in progress is stored in MMKV as JSON under the user's id followed by
        // _workout.
        String key = UserManager.get().getUser().id + "_workout";
        Climb saved = Util.fromJson((String) MMKVUtils.get(key, ""), Climb.class);
        assertEquals(6, (int) saved.model.data.floorsAscendedNum);
        assertFalse(saved.model.data.sign.isEmpty());
        // Focus on the home screen makes it take up the stored climb and launch a new
        // ClimbActivity, which started then returns.
        home.windowFocusChanged(true);
        controller = Robolectric.buildActivity(ClimbActivity.class, started(ClimbActivity.class)).setup();
        climb = controller.get();
        assertEquals("6", text(climb, R.id.climb_floor));
        // Readings at 26 m on the new screen, then 15 more metres: 112 + 15 × 7 = 217 steps.
        hold(26, 3000);
        climbTo(26, 41, 7);
        hold(41, 4000);
        assertEquals("12", text(climb, R.id.climb_floor));
        assertEquals("217", text(climb, R.id.climb_step));

        climb.findViewById(R.id.button_end).performClick();
        Intent result = started(VipClimbEndActivity.class);
        String workoutId = result.getStringExtra("workoutId");
        Store.Workout workout = server.getStore().workouts.get(workoutId);
        assertEquals(12, workout.integer("floorsAscendedNum"));
        assertEquals(217, workout.integer("stepsNum"));
        // 16 m before the pause and 15 m after it make 31 m; the check accepts 30 to 31.
        assertTrue(workout.num("climbHeight") >= 30 && workout.num("climbHeight") <= 31);
        // Ending the climb empties the stored climb under the same key.
        assertTrue(MMKVUtils.get(key, "").toString().isEmpty());

        // The result screen shows the stored climb.
        VipClimbEndActivity end = Robolectric.buildActivity(VipClimbEndActivity.class, result).setup().get();
        // The result page loads the workout from the server, so the floor text is polled until it
        // reads 12.
        waitFor(() -> end.findViewById(R.id.textView_yipalou) != null && "12".equals(text(end, R.id.textView_yipalou)));

        // The raw capture of the climb (12 floors, over sensorRawMinFloors) is packed and the upload worker sends it.
        String session = workout.json.get("workOutId").getAsString();
        waitFor(() -> SensorRawManifest.find(session) != null && SensorRawManifest.ST_FINALIZED.equals(SensorRawManifest.find(session).status));
        File pack = new File(SensorRawManifest.find(session).packPath);
        assertTrue(pack.exists());
        // The work executors drop all work, so the worker is built by hand with Runnable::run as
        // its task executor and run synchronously here.
        new SensorUploadWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork();
        assertTrue(server.getStore().sensorUploads.containsKey(session));
        // Once the server holds the upload, the local pack file has been deleted.
        assertFalse(pack.exists());
    }

    @Test
    public void aTagClimbCountsTheTagsPressure() throws Exception {
        // The tag's current pressure in Pa, starting at the standard atmosphere (101325 Pa =
        // 1013.25 hPa). It is atomic because the write listener reads it each time the app asks.
        AtomicInteger pa = new AtomicInteger(101325);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter).setEnabled(true);
        // Registers a simulated tag with the app's BLE library under a name, the MAC and an RSSI
        // of -58, exposing RX and TX on the UART service.
        SimulatedPeripheral tag = BleManager.getInstance().addSimulatedDevice("MOON LITE 1", MAC, -58)
                .addCharacteristic(UART, RX).addCharacteristic(UART, TX);
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(MAC));
        // The shadow GATT offers the tag's services to service discovery, and the tag then answers
        // through that GATT.
        for (BluetoothGattService s : tag.gattServices()) shadowOf(gatt).addDiscoverableService(s);
        tag.setGatt(gatt);
        // getPressureStatus (0x41): no alarm, the tag's current pressure in Pa, 50 ms later.
        tag.setWriteListener((device, service, characteristic, data) -> {
            if ((data[1] & 0xFF) == 0x41) {
                int p = pa.get();
                // bytes keeps the low 8 bits of each value, so p >> 16, p >> 8 and p give the
                // pressure's three bytes, high first. For example, 101325 (0x018BCD) is sent as
                // 0x01, 0x8B, 0xCD.
                byte[] reply = bytes(0xF4, 0x41, 0xF4, 0x00, p >> 16, p >> 8, p);
                // Posted to the main looper, so the reply reaches the app only when idle advances
                // the clock by 50 ms.
                new Handler(Looper.getMainLooper()).postDelayed(() -> device.sendNotification(UART, TX, reply), 50);
            }
        });
        byte[] record = bytes(0x0C, 0x09, 'M', 'O', 'O', 'N', ' ', 'L', 'I', 'T', 'E', ' ', '1',
                0x10, 0x16, 0xF4, 0xFF, 0xC4, 0x7F, 0x0E, 0x12, 0x34, 0x56, 80, 0x04, 0x04, 0x00, 0x01, 0x86, 0xA0);
        // ScanRecord.parseFromBytes is hidden from the public Android API, so it is called by
        // reflection.
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, record));
        // Any LE scan the app starts now reports the tag at the MAC that the cache below names.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(adapter.getRemoteDevice(MAC), scanRecord, -58, System.nanoTime()));
        // What the mode popup leaves for a tag climb.
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
        cache.climbModePressureType = "tag";
        cache.defaultBleTagMac = MAC;
        DataCacheManager.get().saveHomeWorkOutData(cache);

        ActivityController<ClimbActivity> controller = Robolectric.buildActivity(ClimbActivity.class).setup();
        ClimbActivity climb = controller.get();
        idle(4000);
        sendSteps();
        idle(3000);
        // After the countdown and three more seconds, the screen shows the tag as connected.
        assertEquals("已连接", text(climb, R.id.climb_bleingral));
        // The phone's barometer gets no readings in this test, so the floors can only come from
        // the tag's replies: 13 metres, one every 600 ms, with 7 steps each, 91 in all.
        for (int h = 1; h <= 13; h++) {
            // pressureAt gives hPa; multiplying by 100 gives the Pa that the reply carries.
            pa.set(Math.round(pressureAt(h) * 100));
            stepCount += 7;
            sendSteps();
            idle(600);
        }
        idle(3000);
        assertEquals("5", text(climb, R.id.climb_floor));
        climb.findViewById(R.id.button_end).performClick();
        Store.Workout workout = server.getStore().workouts.get(started(VipClimbEndActivity.class).getStringExtra("workoutId"));
        assertEquals(5, workout.integer("floorsAscendedNum"));
        assertEquals(91, workout.integer("stepsNum"));
        // The uploaded workout carries a non-empty log of the tag's connections.
        assertFalse(workout.json.getAsJsonArray("moonLiteConnectLogs").isEmpty());
        controller.pause().stop().destroy(); // as the system does after finish(): its receivers stop hearing the tag
    }

    @Test
    public void aMountainClimbIsRecordedForTheEventAtItsEnd() throws Exception {
        UnionRepository union = UnionRepository.getInstance();
        // Signs up for the event and picks its mountain through the repository, so the server
        // knows both before the climb starts.
        call(ResModel.class, live -> union.ranking_unioneventsignup("event-mountain", live));
        call(ResModel.class, live -> union.ranking_unionpickeventmountain("event-mountain", "mountain-xiangshan", live));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = app.getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Started as the event page starts it: at the east gate.
        Intent intent = new Intent(app, UnionClimbMountainActivity.class).putExtra("rankcId", "event-mountain")
                .putExtra("latitude", 39.995).putExtra("longitude", 116.205);
        ActivityController<UnionClimbMountainActivity> controller = Robolectric.buildActivity(UnionClimbMountainActivity.class, intent).setup();
        UnionClimbMountainActivity climb = controller.get();
        idle(4000);
        sendSteps();
        hold(0, 3000);
        // The first location is at the starting point that the intent gave.
        shadowOf(gps).simulateLocation(fix(39.995, 116.205));
        climbTo(0, 102, 7);
        shadowOf(gps).simulateLocation(fix(39.992, 116.188)); // the summit, inside the end fence
        hold(102, 4000);

        // The event allows the HUAWEI WATCH only: completing from the phone shows what is missing and stores nothing.
        climb.findViewById(R.id.btnwctj).performClick();
        assertNotNull(shadowOf(app).getLatestPopupWindow());
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // The refused completion leaves the user with no stored workouts.
        assertTrue(server.getStore().workoutsOf(UserManager.get().getUser().id).isEmpty());

        climb.findViewById(R.id.btncommit).performClick();
        Intent end = started(UnionClimbMountainEndActivity.class);
        // The climb screen finishes with result code 10 for the page that launched it.
        assertEquals(10, shadowOf(climb).getResultCode());
        assertEquals("香山", end.getStringExtra("name"));
        Store.Workout workout = server.getStore().workouts.get(end.getStringExtra("workoutId"));
        assertEquals(3, workout.integer("type"));
        assertEquals("event-mountain", workout.json.get("rankEventId").getAsString());
        // 102 m were climbed; 101.5 or more is accepted.
        assertTrue(workout.num("climbHeight") >= 101.5);
        // The two reported locations lie about 1.5 km apart, so more than 1000 m of distance is
        // expected.
        assertTrue(workout.num("distance") > 1000);
        UnionClimbMountainEndActivity record = Robolectric.buildActivity(UnionClimbMountainEndActivity.class, end).setup().get();
        // The end page may show the height as 101 or 102, and either is accepted.
        waitFor(() -> "101".equals(text(record, R.id.textViewC11)) || "102".equals(text(record, R.id.textViewC11)));
    }

    @Test
    public void aFailedAutoCommitIsNotSentAgainEverySecond() throws Exception {
        ClimbActivity activity = Robolectric.buildActivity(ClimbActivity.class).setup().get();
        idle(4000);
        sendSteps();
        hold(0, 3000);
        climbTo(0, 8, 7);
        // Makes sure floors have been counted before the auto-commit is triggered.
        assertFalse("0".equals(text(activity, R.id.climb_floor)));
        server.stop(); // the upload of the auto-commit fails
        // The screen's private climb state, read by reflection so that its idle clock can be
        // moved.
        Climb climb = ReflectionHelpers.getField(activity, "climb");
        // Moving the last activity back by AUTO_COMMIT_IDLE_MS makes the climb look idle past the
        // limit, so the next second's check commits it.
        climb.climbing.lastUserActivity -= ClimbActivity.AUTO_COMMIT_IDLE_MS; // ten idle minutes
        idle(1000);
        waitFor(() -> ShadowToast.showedToast("网络异常,请重试！"));
        ShadowToast.reset();
        // Five more seconds of looper time, with real sleeps so that a retried upload on another
        // thread has time to fail and show the toast again.
        for (int i = 0; i < 5; i++) {
            idle(1000);
            Thread.sleep(100);
        }
        // A retry every second would have shown the same toast again after the reset.
        assertFalse(ShadowToast.showedToast("网络异常,请重试！"));
    }

    @Test
    public void theMeasuringPopupCountsFloorsWhereTheDecimalSeparatorIsAComma() {
        ClimbActivity climb = Robolectric.buildActivity(ClimbActivity.class).setup().get();
        climb.findViewById(R.id.CLViewMode).performClick();
        View measure = shadowOf(app).getLatestPopupWindow().getContentView();
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma. The old default is restored in finally
        // so that later tests keep theirs even if a click throws.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Two readings at 10 m before the measurement starts and two at 16 m before it ends: 6
            // m, which the result must give as 3 floors.
            hold(10, 400);
            measure.findViewById(R.id.textViewCeshiStart).performClick();
            hold(16, 400);
            measure.findViewById(R.id.textViewCeshiEnd).performClick();
        } finally {
            Locale.setDefault(locale);
        }
        assertTrue(text(measure, R.id.textViewCeshiResult).endsWith("核算后楼层 3 层"));
    }

    @Test
    public void aModePopupClosedByTheBackKeyNoLongerAnswersLocationResults() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.sensorIsSupport();
        BottomClimbModeSelectPopup closed = ReflectionHelpers.getField(home, "BottomClimbModeSelectPopup");
        // The dismissed popup's content view is kept so it can be checked after the second popup
        // exists.
        View closedView = closed.popupWindow.getContentView();
        closed.popupWindow.dismiss(); // what the back key or an outside touch does
        // A second call builds a new popup into the same field, which is then read again.
        home.sensorIsSupport();
        View shown = ((BottomClimbModeSelectPopup) ReflectionHelpers.getField(home, "BottomClimbModeSelectPopup")).popupWindow.getContentView();
        UserLocationModel located = new UserLocationModel();
        located.data = new UserLocationModel.CityLocation();
        located.data.location = located.data.new Location();
        located.data.location.city = "杭州";
        // Posts a location result to the shared view model; only the popup on screen may show the
        // city.
        UtilCommonViewModel.getInstance().climbLocationDataResultPostValue(located);
        // idle(0) runs the tasks that are due now, without advancing the clock.
        idle(0);
        assertEquals("杭州", text(shown, R.id.textview_location_city));
        assertFalse("杭州".equals(text(closedView, R.id.textview_location_city)));
    }

    @Test
    public void theRhythmSoundStopsWithTheClimbsService() {
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
        cache.climbRhythm = true;
        DataCacheManager.get().saveHomeWorkOutData(cache);
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create().startCommand(0, 1);
        // MediaPlayerManager returns the player for m_01; with climbRhythm cached as true,
        // starting the service must leave it playing.
        MediaPlayer rhythm = MediaPlayerManager.getInstance().getMediaPlayer(app, R.raw.m_01);
        assertTrue(rhythm.isPlaying());
        service.destroy(); // the climb's end stops the service
        assertFalse(rhythm.isPlaying());
    }

    /** hPa at h metres above the standard atmosphere's sea level (the inverse of SensorManager.getAltitude). */
    private static float pressureAt(double h) {
        // The barometric formula solved for pressure. h = 0 gives 1013.25 hPa, and each metre near
        // the ground lowers it by about 0.12 hPa.
        return (float) (SensorManager.PRESSURE_STANDARD_ATMOSPHERE * Math.pow(1 - h / 44330.0, 5.255));
    }

    /** Goes up whole metres, a second of readings and stepsPerMetre steps each. */
    private void climbTo(int from, int to, int stepsPerMetre) {
        // Each metre sends a step event first and then a second of readings at the new height, so
        // a 16 m climb takes 16 s of looper time.
        for (int h = from + 1; h <= to; h++) {
            stepCount += stepsPerMetre;
            sendSteps();
            hold(h, 1000);
        }
    }

    private void hold(double h, long millis) {
        // One reading per 200 ms of looper time, so hold(h, 3000) sends 15 readings at the same
        // height.
        for (long t = 0; t < millis; t += 200) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pressure)
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[]{pressureAt(h)}).build(), pressure);
            idle(200);
        }
    }

    private void sendSteps() {
        // Sends the cumulative stepCount, not a difference, as a step counter does.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(steps)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[]{stepCount}).build(), steps);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due on the
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The next activity of this class started, waiting for network answers on the way. */
    private Intent started(Class<? extends Activity> type) throws InterruptedException {
        // At most 300 rounds with a 20 ms sleep each, letting answers from other threads reach the
        // looper. Launches of other classes met on the way are consumed and lost.
        for (int i = 0; i < 300; i++) {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** The next service of this class started (the climb's own AudioPlayerService starts come first). */
    private Intent startedService(Class<?> type) {
        Intent next;
        // Does not run the looper: it only sees starts already recorded, and it consumes any start
        // that does not match.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())
                    && (type != AudioPlayerService.class || next.hasExtra("ismustkeep"))) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of running the looper with a 20 ms sleep; the final assert fails if
        // the condition still does not hold.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        // Each int is cut to its low 8 bits, so values above 127 such as 0xF4, and char literals,
        // can be written as plain ints.
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }
}
