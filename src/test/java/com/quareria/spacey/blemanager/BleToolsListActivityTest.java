/*
 * Drives BleToolsListActivity against a simulated tag. setUp wires a simulated peripheral to a
 * shadow GATT that answers written commands on the main looper 50 ms later. It also queues one tag
 * advertisement and one unrelated device on the shadow scanner. Tests start the screen, let the
 * looper run until the list or readings appear, tap a row's link and check the bytes written, the
 * cache and the dialogs or services started. Firmware updates are followed through DfuService
 * intents and simulated progress broadcasts, and downloads through a DownloadManager played by
 * hand. The tag list is static, so tearDown clears it.
 */
package com.quareria.spacey.blemanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.DialogInterface;
import android.database.Cursor;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clj.fastble.BleManager;
import com.clj.fastble.SimulatedPeripheral;
import com.quareria.spacey.R;
import com.quareria.spacey.blemanager.ble.BLEManager;
import com.quareria.spacey.blemanager.ble.BleLogger;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.ui.bletools.BleToolsListActivity;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.widgets.DfuService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import no.nordicsemi.android.dfu.DfuBaseService;

/** Scan, list and connect a MOON LITE tag, then update its firmware. */
@RunWith(RobolectricTestRunner.class)
public class BleToolsListActivityTest {
    private static final String MAC = "C4:7F:0E:12:34:56";
    /**
     * The simulated tag's service and its two characteristics: commands arrive on RX, and replies
     * go out as notifications on TX.
     */
    private static final String UART = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String RX = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String TX = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    private Application app;
    private BluetoothAdapter adapter;
    private SimulatedPeripheral tag;
    /**
     * Only the latest started screen is kept; a test that starts a second visit destroys the first
     * itself, and tearDown destroys whichever is current.
     */
    private ActivityController<BleToolsListActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Permissions, GPS and the adapter are all set up before any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        DataCacheManager.get().saveHomeWorkOutData(new HomeCacheDataModel()); // no tag seen before

        // The tag: answers each command on its UART service a moment later, as its firmware would.
        tag = BleManager.getInstance().addSimulatedDevice("MOON LITE 1", MAC, -58)
                .addCharacteristic(UART, RX).addCharacteristic(UART, TX);
        // The tag's services are made discoverable on a shadow GATT for its address, so service
        // discovery after connecting finds UART with both characteristics.
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(MAC));
        for (BluetoothGattService s : tag.gattServices()) shadowOf(gatt).addDiscoverableService(s);
        tag.setGatt(gatt);
        tag.setWriteListener((device, service, characteristic, data) -> {
            // The second byte of each written command selects the reply. The reply is posted 50 ms
            // later on the main looper, so it only arrives when the test idles the looper.
            // Commands without a reply, such as the DFU one, get no notification.
            byte[] reply = reply(data[1] & 0xFF);
            if (reply != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> device.sendNotification(UART, TX, reply), 50);
            }
        });
        // Its advertisement: MAC, battery 80 %, pressure sensor, 100000 Pa. Beside it a device that is no tag.
        advertise(MAC, "MOON LITE 1", bytes(0x10, 0x16, 0xF4, 0xFF, 0xC4, 0x7F, 0x0E, 0x12, 0x34, 0x56, 80, 0x04, 0x04, 0x00, 0x01, 0x86, 0xA0));
        // A device with a name and no service data, which the list has to leave out.
        advertise("11:22:33:44:55:66", "Headset", new byte[0]);
    }

    @After
    public void tearDown() {
        // controller is null only when a test failed before starting a screen.
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle(); // the tag's disconnect reaches the device
        BleManager.getInstance().removeAllSimulatedDevices();
        // The listed tags live in a static field; without this clear, one test's tag would already
        // be listed when the next test starts.
        BleLogger.bleTagListData.listTag.clear();
    }

    /** The tag's replies: battery 85 %, device info v1.02/v1.05, pressure 101325 Pa; DFU has none. */
    private static byte[] reply(int featureId) {
        switch (featureId) {
            case 0x11:
                return bytes(0xF4, 0x11, 0xF4, 85);
            case 0x12:
                return bytes(0xF4, 0x12, 0xF4, 0x01, 0x02, 0x01, 0x05, 0x20, 0x24, 0x03, 0x15,
                        'M', 'O', 'O', 'N', 'L', 'I', 'T', 'E', 'O', 'N', 'E');
            case 0x41:
                return bytes(0xF4, 0x41, 0xF4, 0x00, 0x01, 0x8B, 0xCD);
        }
        // null makes the write listener send nothing.
        return null;
    }

    @Test
    public void scansListsConnectsAndShowsTheTagsReadings() {
        BleToolsListActivity activity = start();
        TextView name = activity.findViewById(R.id.textViewSignTag1);
        TextView hpa = activity.findViewById(R.id.textViewSignHpa1);
        TextView link = activity.findViewById(R.id.textViewSignSetting1);

        // Listed from its advertisement: 100000 Pa is shown as hPa; the headset is left out.
        waitFor(() -> hpa.getText().toString().equals("实时大气压值：1000.0 hPa"));
        assertEquals("MOON LITE ONE(56)", name.getText().toString());
        assertEquals(1, BleLogger.bleTagListData.listTag.size());
        assertEquals(80, BleLogger.bleTagListData.listTag.get(0).batteryValue);

        // Tapping the row's link text starts the connection; the tag's replies arrive while
        // waitFor idles the looper.
        link.performClick();

        // Connected: the readings now come from the tag's replies to getBattery/getDeviceInfo/getPressureStatus.
        waitFor(() -> hpa.getText().toString().equals("实时大气压值：1013.25 hPa") && link.getText().toString().equals("已链接"));
        // The replied battery of 85 replaces the advertised 80. The device-info reply's version is
        // stored as v1.05 on the list entry and as 105 in the OTA cache.
        assertEquals(85, BleLogger.bleTagListData.listTag.get(0).batteryValue);
        assertEquals("v1.05", BleLogger.bleTagListData.listTag.get(0).softwareVersion);
        assertEquals("105", DataCacheManager.getHomeWorkOutData().moonliteOtaData.softwareCurVersion);
        // The first command written after connecting is the one reply case 0x11 answers.
        assertArrayEquals(bytes(0xF4, 0x11, 0xF4), tag.written().get(0));
    }

    @Test
    public void updatesTheFirmwareOfTheConnectedTag() throws Exception {
        // A small temporary .zip; only its path is checked, since the DFU transfer itself never
        // runs here.
        File firmware = File.createTempFile("moonlite_1_", ".zip");
        Files.write(firmware.toPath(), new byte[] {'P', 'K', 5, 6});
        BleToolsListActivity activity = start();
        TextView status = activity.findViewById(R.id.loadingtext);
        waitFor(() -> !BleLogger.bleTagListData.listTag.isEmpty());
        activity.findViewById(R.id.textViewSignSetting1).performClick();
        // A known softwareVersion shows that device info has been read over the connection before
        // the update is staged.
        waitFor(() -> BleLogger.bleTagListData.listTag.get(0).softwareVersion != null);

        // Stages an update in the cache: flagged as needed, pointing at the local file, with
        // online version 106 and a release note.
        HomeCacheDataModel home = DataCacheManager.getHomeWorkOutData();
        home.moonliteOtaData.isNeedUpdateOta = true;
        home.moonliteOtaData.otaFileAbsolutePath = firmware.getAbsolutePath();
        home.moonliteOtaData.softwareOnlineVersion = "106";
        home.moonliteOtaData.releaseOnlineNote = "steadier readings";
        DataCacheManager.get().saveHomeWorkOutData(home);

        // The offer does not appear at once; waitFor lets the screen's timer run until a showing
        // dialog with 新版本 in its title exists.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("新版本"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 200 ms of looper time lets the accepted update write its command to the tag and start
        // the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The tag is told to enter DFU mode, and DfuService gets the file and the DFU address (MAC + 1).
        assertTrue(tag.written().stream().anyMatch(w -> Arrays.equals(w, bytes(0xF4, 0xDF, 0xF4))));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(DfuService.class.getName(), started.getComponent().getClassName());
        assertEquals(firmware.getAbsolutePath(), started.getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        assertEquals("C4:7F:0E:12:34:57", started.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));

        // What the service reports reaches the screen through DfuUpdateHelper's listener.
        dfuBroadcast(42);
        assertEquals("正在更新（42%）...", status.getText().toString());
        dfuBroadcast(DfuBaseService.PROGRESS_COMPLETED);
        assertEquals("设备系统更新完毕！", status.getText().toString());
        // Completion also records the online version 106 as the tag's current version.
        assertEquals("106", DataCacheManager.getHomeWorkOutData().moonliteOtaData.softwareCurVersion);
    }

    @Test
    public void offersDownloadsAndStartsTheFirmwareTheConfigurationNames() throws Exception {
        // session.stop sits in finally, so the login session ends even when an assertion fails.
        JobSession session = JobSession.login("13800000049"); // the configuration comes from the backend replacement
        try {
            // First visit: the connected tag tells its hardware v1.02 and software v1.05.
            BleToolsListActivity first = start();
            waitFor(() -> !BleLogger.bleTagListData.listTag.isEmpty());
            first.findViewById(R.id.textViewSignSetting1).performClick();
            // Waits until the connected tag's device info has stored 105 as the current version.
            waitFor(() -> "105".equals(DataCacheManager.getHomeWorkOutData().moonliteOtaData.softwareCurVersion));
            // Ends the first visit before the second start replaces controller.
            controller.pause().stop().destroy();

            // Next visit: the configuration's firmware for hardware 1 is newer; the user downloads it.
            ConfigurationData.MoonLiteInfo named = DataCacheManager.getConfiguration().moonLiteInfo.get(0);
            BleToolsListActivity list = start();
            // The offer is read right after setup, so it must already be showing once the screen
            // is up; its message carries the configuration's release note.
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("设备更新内容：" + named.releaseNote, shadowOf(offer).getMessage().toString());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the accepted offer queue its download request, which download then
            // completes by hand.
            shadowOf(Looper.getMainLooper()).idle();
            File file = download(named.downloadOTA);
            // Lets the completion broadcast reach the screen, which stores the downloaded file's
            // path in the OTA cache.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(file.getAbsolutePath(), DataCacheManager.getHomeWorkOutData().moonliteOtaData.otaFileAbsolutePath);
            assertEquals("PK", new String(Files.readAllBytes(file.toPath()), 0, 2));

            // With the tag connected again the update is offered; accepted, DfuService gets the downloaded file.
            TextView scan = list.findViewById(R.id.confirm_scan_button);
            waitFor(() -> scan.getText().toString().equals("停止扫描")); // this visit's scan has started and heard the tag
            list.findViewById(R.id.textViewSignSetting1).performClick();
            // A new showing dialog, distinct from the download offer, is the update offer raised
            // after connecting.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(DfuService.class.getName(), started.getComponent().getClassName());
            assertEquals(file.getAbsolutePath(), started.getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
            // The online version recorded is the configuration's latest firmware version.
            assertEquals(named.latestFirmwareVersion, DataCacheManager.getHomeWorkOutData().moonliteOtaData.softwareOnlineVersion);
        } finally {
            session.stop();
        }
    }

    @Test
    public void theDataSourcesPopupShowsTheTagItConnectsAndThePhoneAsItIs() throws Exception {
        JobSession session = JobSession.login("13800000048");
        try {
            HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
            cache.defaultBleTagMac = MAC; // the tag chosen before
            DataCacheManager.get().saveHomeWorkOutData(cache);
            BLEManager.createNewInstance(app); // the shared manager a test before left knows that run's adapter only
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // JobSession finds the home screen's mine page; its settings button opens the
            // data-sources popup, which JobSession.popup returns.
            JobSession.minePage(home).findViewById(R.id.fabsetting).performClick();
            View sources = JobSession.popup();
            // The tag row's status text is awaited until it shows a pressure reading, which means
            // the tag named in the cache has been connected.
            waitFor(() -> ((TextView) sources.findViewById(R.id.datalaiyuanstatustextble)).getText().toString().contains("气压值"));
            assertEquals(R.drawable.linksuccess, icon(sources, R.id.imagestatuslinkble));
            assertEquals(R.drawable.linkfail, icon(sources, R.id.imagestatuslink)); // no pressure sensor in this phone
            sources.findViewById(R.id.llparent).performClick(); // closed, so its connect timer stops
        } finally {
            session.stop();
        }
    }

    private static int icon(View root, int id) {
        // Drawables are compared by the resource id the shadow records when a drawable is created
        // from a resource.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The system DownloadManager's part: the one request, for url, is fetched from the backend replacement and reported done. */
    private File download(String url) throws Exception {
        // Plays the system's part: exactly one request must be queued, and the first row of the
        // query gives its id.
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());
        Cursor queued = manager.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        long id = queued.getLong(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals(url, request.getUri().toString());
        File file = new File(request.getDestination().getPath());
        // Fetched from the backend replacement by appending the request URI's path to the server
        // base URL, whatever host the URL itself names.
        try (InputStream in = new URL(System.getProperty(ApiService.SERVER_PROPERTY) + request.getUri().getPath()).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        // The request is marked successful before ACTION_DOWNLOAD_COMPLETE is sent, so the app
        // sees the finished status when it looks the id up.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        return file;
    }

    private BleToolsListActivity start() {
        // setup() runs create, start, postCreate, resume and visible; the controller is kept so
        // the test and tearDown can end the screen.
        controller = Robolectric.buildActivity(BleToolsListActivity.class).setup();
        return controller.get();
    }

    private void dfuBroadcast(int progress) {
        // Reports progress for part 1 of 1 at the DFU address DfuService was given. The 200 ms
        // idle lets the listener update the status text before the caller asserts.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(DfuBaseService.BROADCAST_PROGRESS)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, "C4:7F:0E:12:34:57")
                .putExtra(DfuBaseService.EXTRA_DATA, progress)
                .putExtra(DfuBaseService.EXTRA_PART_CURRENT, 1)
                .putExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Lets the screen's 1 s timer and the main looper run until the condition holds (at most about 10 s). */
    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each round, so a condition that already holds returns at
        // once. Each round sleeps 100 ms of real time for background threads and advances the
        // looper 100 ms, for at most 100 rounds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // This final check fails the test when the rounds run out first.
        assertTrue(condition.getAsBoolean());
    }

    private void advertise(String mac, String name, byte[] serviceData) {
        // The name becomes a length-prefixed structure. For MOON LITE 1 (11 chars) nameAd has 13
        // bytes: byte 0 is 12, counting the type byte and the name, and byte 1 is the name type.
        byte[] nameAd = new byte[name.length() + 2];
        nameAd[0] = (byte) (name.length() + 1);
        nameAd[1] = 0x09;
        System.arraycopy(name.getBytes(), 0, nameAd, 2, name.length());
        // The service data follows the name, so the tag's record is 13 + 17 = 30 bytes and the
        // headset's is just its 9-byte name.
        byte[] record = new byte[nameAd.length + serviceData.length];
        System.arraycopy(nameAd, 0, record, 0, nameAd.length);
        System.arraycopy(serviceData, 0, record, nameAd.length, serviceData.length);
        // parseFromBytes is not public API, so it is called by reflection to build a ScanRecord
        // from the raw bytes.
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, record));
        // Each scan result gets RSSI -58 and the current time and is queued on the shadow LE
        // scanner for the screen's scan to find.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(adapter.getRemoteDevice(mac), scanRecord, -58, System.nanoTime()));
    }

    /**
     * Narrows each int to a byte, so values from 128 to 255 keep their bit pattern but read as
     * negatives, e.g. 0xF4 becomes -12.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void aSecondTagListedOnAnEarlierVisitButNotHeardNowIsTappedWithoutACrash() {
        // A second tag with its own address, advertised beside the first, so the first visit lists
        // two rows.
        advertise("C4:7F:0E:12:34:78", "MOON LITE 2", bytes(0x10, 0x16, 0xF4, 0xFF, 0xC4, 0x7F, 0x0E, 0x12, 0x34, 0x78, 80, 0x04, 0x04, 0x00, 0x01, 0x86, 0xA0));
        start();
        waitFor(() -> BleLogger.bleTagListData.listTag.size() == 2);
        // The list outlives the destroyed screen because it is static, and the next visit relies
        // on that.
        controller.pause().stop().destroy();

        // Next visit the tags are out of range: this visit's scan hears none, the list still shows both.
        ReflectionHelpers.setField(adapter, "mBluetoothLeScanner", null);
        TextView link = start().findViewById(R.id.textViewSignSetting2);
        // Row 2 is still shown from the kept list, with link text 去链接, although nothing is heard
        // this visit.
        waitFor(() -> link.isShown() && link.getText().toString().equals("去链接"));
        link.performClick();
        // The tap on a tag not heard this visit leaves the row unconnected instead of crashing the
        // screen.
        assertEquals("去链接", link.getText().toString());
    }

    @Test
    public void initialisingTheTagsClearsAndRescansTheListOnTheMainThread() throws Exception {
        BleToolsListActivity activity = start();
        waitFor(() -> !BleLogger.bleTagListData.listTag.isEmpty());
        Object listed = BleLogger.bleTagListData.listTag.get(0);
        // Asks the screen to initialise the tags, which clears and rescans the list.
        activity.findViewById(R.id.confirm_init_button).performClick();

        // No tag is connected, so the restart goes ahead at once; while the main thread is busy, the list it draws stays.
        Thread.sleep(500);
        // A real 500 ms sleep without idling the looper: the list still holds the very same entry
        // object.
        assertEquals(Arrays.asList(listed), BleLogger.bleTagListData.listTag);
        // Once the looper runs, the rescan refills the list with a new entry object, compared here
        // by identity.
        waitFor(() -> !BleLogger.bleTagListData.listTag.isEmpty() && BleLogger.bleTagListData.listTag.get(0) != listed);
    }
}
