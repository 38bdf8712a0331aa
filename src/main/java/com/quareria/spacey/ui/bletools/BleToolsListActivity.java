/*
 * Scans for BLE tag devices, shows up to five of them in fixed on-screen slots, and lets the user
 * connect to one to read its battery, device info and air pressure. A static one-second timer
 * drives the screen: each tick posts to the main thread, syncs every tag's connected flag, redraws
 * the slots and checks whether a downloaded firmware update should be offered. Found tags and
 * their readings live in the shared static list BleLogger.bleTagListData.listTag, filled by
 * scanReceiver and updated by stateReceiver. Once a device reports ready, feature calls are
 * chained so that each reply sends the next request: first the three init features, then repeated
 * pressure reads. Firmware packages are checked against cached versions, downloaded when the user
 * agrees, and flashed through DfuUpdateHelper.
 */
package com.quareria.spacey.ui.bletools;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clj.fastble.BleManager;
import com.quareria.spacey.R;
import com.quareria.spacey.blemanager.ble.BLEDevice;
import com.quareria.spacey.blemanager.ble.BLEManager;
import com.quareria.spacey.blemanager.ble.BLEScanReceiver;
import com.quareria.spacey.blemanager.ble.BleLogger;
import com.quareria.spacey.blemanager.ble.DeviceStateReceiver;
import com.quareria.spacey.blemanager.ble.utils.BLEUtility;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.BleTagListData;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.temp.MoonliteOtaParamsModel;
import com.quareria.spacey.databinding.ActivityBleToolsListBinding;
import com.quareria.spacey.ui.shop.ProductDetailActivity;
import com.quareria.spacey.utils.DfuUpdateHelper;
import com.quareria.spacey.utils.DownloadManagerHelper;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import no.nordicsemi.android.dfu.DfuServiceInitiator;

/**
 * Owns the scan, connect and firmware-update flow for up to five tags, and maps list index 0..4 to
 * the numbered slot views 1..5 in the layout.
 */
public class BleToolsListActivity extends AppCompatActivity {
    private final static String TAG = "BleToolsListActivity";
    private ActivityBleToolsListBinding binding;


    /**
     * Set when BLEUtility reports runtime permissions still to ask for (request code 101), while
     * permissionsGranted is set when none are missing; both are only written, never read, in this
     * class.
     */
    boolean requestingPermissions = false;
    boolean permissionsGranted = false;
    /**
     * Becomes true when the scan manager reports the scan stopped, and is cleared again only when
     * the scan button starts a new scan; initTagData and the scan button read it together with
     * isScanning() to pick the button label and to decide whether a rescan is allowed.
     */
    boolean isScanEnd = false;
    /**
     * List position of the tag that stateReceiver writes battery, info, pressure and RSSI replies
     * into; each slot click sets it to that slot's index, so replies land in the clicked slot.
     */
    int connectDeviceTagIndex =0;
    BLEManager bleManager;
    /**
     * Device the feature calls and DFU prompts act on; set by a slot click, or by initTagData when
     * it finds a connected tag while this is still null.
     */
    BleLogger connectDevice; //链接的设备
    /**
     * Period of the screen refresh timer in milliseconds, so checkConnect runs about once per
     * second and countdowns like connectTimeOut are measured in these ticks.
     */
    private static final int timerPeroid = 1000; //1s 定时器间隔
    /**
     * Static, so the timer outlives a single instance; timerPressureTask creates it only while
     * null, and onDestroy cancels it and sets it back to null so the next instance can start a
     * fresh one.
     */
    private static Timer timer;
    private static TimerTask timerTask;
    /**
     * Watchdog timer for pressure replies; checkAutoPressure creates it only while null, so a
     * second device-ready event does not start a second timer.
     */
    private static Timer timerAutoPressureCheck;
    /**
     * Ticks of the watchdog since the last pressure reply; a pressure reply resets it to 0, and
     * the watchdog sends a new request once it has passed 1.
     */
    int autoCheckPressureTimes = 0;
    int resetTimes = 0;

    /**
     * Features requested one after another once a device is ready; the order here is the order of
     * the calls, and each next call is sent only from the reply handler of the previous one.
     */
    String[] initFeatures = {
        "getBattery",
        "getDeviceInfo",
        "getPressureStatus"
    };
    /**
     * True while the init sequence is running; reply handling uses it to choose between the next
     * init feature and another pressure poll.
     */
    boolean initInProgress = false;
    /**
     * Index of the next entry in initFeatures to request; it is 0 until a device is ready, and
     * initTagData only auto-connects the first slot while it is still 0.
     */
    int initFeatureIndex = 0;
    /**
     * Starts true and is not changed here, so once init is done every reply (or failed reply)
     * leads to another getPressureStatus call.
     */
    boolean pollingInProgress = true;

    /**
     * Devices added during this scan; used only to count them, so the scan is stopped once more
     * than four have been found.
     */
    ArrayList<BLEDevice> devices = new ArrayList<>();
    /**
     * Receives scan events from the scan manager; found devices are appended to the shared tag
     * list, and RSSI changes are copied into the matching entries.
     */
    BLEScanReceiver scanReceiver = new BLEScanReceiver() {
        @Override
        public void onScanStarted() {
        }

        @Override
        public void onScanStopped() {
            // Lets initTagData and the scan button tell a finished scan apart from one that is
            // still running.
            isScanEnd = true;
        }

        @Override
        public void onFoundDevice(String deviceID) {
            // The scan manager resolves the reported id to its device object; it may be null, in
            // which case nothing is added but the device count check below still runs.
            BLEDevice newDevice = bleManager.getDevice(deviceID);

            // Deduplicates by device id against the shared list, since the same device can be
            // reported more than once during a scan; an entry already present is neither added nor
            // counted again.
            boolean hasTag=false;
            for (BleTagListData.BleTagData tagData : BleLogger.bleTagListData.listTag) {
                if (tagData.bleNewDevice.getDeviceId().equals(deviceID)) {
                    hasTag = true;
                    break;
                }
            }
            if(!hasTag){
                if (newDevice != null) {
                    BleTagListData.BleTagData bleTagData = new BleTagListData.BleTagData();
                    bleTagData.bleTagTrueName = newDevice.getDeviceName();
                    bleTagData.DeviceId = newDevice.getDeviceId();
                    bleTagData.bleTagMac = ((BleLogger) newDevice).getMacAddress();
                    // Display name is a fixed label plus the last two characters of the MAC; for a
                    // MAC ending in "3F" the name ends in "(3F)". The MAC is assumed to be at
                    // least two characters long.
                    bleTagData.bleTagName = "MOON LITE ONE(" + bleTagData.bleTagMac.substring(bleTagData.bleTagMac.length() - 2) + ")";

                    // Placeholder readings until the device is connected and replies; initTagData
                    // overwrites battery and pressure from the device object on each refresh.
                    bleTagData.batteryValue = 100;
                    bleTagData.hPaValue = 0.00f;  // 默认气压值
                    bleTagData.signalIntValue = newDevice.getDeviceRSSI();

                    bleTagData.bleNewDevice = newDevice;
                    BleLogger.bleTagListData.listTag.add(bleTagData);

                    /* 没有默认设备时，记录当前设备 MAC 为默认设备 */
                    HomeCacheDataModel homeCacheDataModel =  DataCacheManager.getHomeWorkOutData();
                    // Only the first tag found while no default MAC is cached becomes the default;
                    // later finds keep the stored value, while onDeviceReady overwrites it with
                    // the connected device's MAC.
                    if(homeCacheDataModel.defaultBleTagMac ==null || homeCacheDataModel.defaultBleTagMac.equals("")){
                        homeCacheDataModel.defaultBleTagMac = bleTagData.bleTagMac;
                        DataCacheManager.get().saveHomeWorkOutData(homeCacheDataModel);
                    }

                    devices.add(newDevice);
                }

                // Stops the scan once more than four devices are held, which is five, matching the
                // five slot views; for example the fifth new device makes the size 5 and triggers
                // stopScan.
                if(4 < devices.size()){
                    /* 找到超过 4 个设备后停止扫描 */
                    bleManager.stopScan();
                }
            }
        }

        @Override
        public void onScanError(int errorCode, String errorMessage) {
        }

        // Updates every list entry whose device id matches, so the signal value in the list stays
        // current between redraws.
        @Override
        public void onRSSIUpdated(String deviceId, int rssi) {
            for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getDeviceId(), deviceId)) {
                    BleLogger.bleTagListData.listTag.get(i).signalIntValue = rssi;
                }
            }
        }

    };


    /**
     * Both fields are set from LocalBroadcastManager.getInstance(this) in scanTag and are used to
     * register and later unregister the two receivers.
     */
    LocalBroadcastManager lbmScan;
    LocalBroadcastManager lbmBroad;
    /**
     * Receives per-device events for the connected tag and turns each reply into the next feature
     * request, which keeps the init and polling chain going.
     */
    DeviceStateReceiver stateReceiver = new DeviceStateReceiver() {

        @Override
        public void onDeviceReady(String deviceId) {
            // Restarts the init sequence at getBattery, starts the pressure watchdog, and sends
            // the first call; later steps are sent from onDeviceValueUpdated as each reply
            // arrives.
            initFeatureIndex = 0;
            initInProgress = true;
            checkAutoPressure();
            loadInitFeature();

            /* 记录已连接设备 MAC 为默认设备 */
            if(connectDevice!=null) {
                HomeCacheDataModel homeCacheDataModel =  DataCacheManager.getHomeWorkOutData();
                homeCacheDataModel.defaultBleTagMac = connectDevice.getMacAddress();
                DataCacheManager.get().saveHomeWorkOutData(homeCacheDataModel);
            }
        }

        @Override
        public void onDeviceRSSIUpdated(String deviceID, int rssi) {
            if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                // Writes into the entry at connectDeviceTagIndex whatever the reporting device id
                // is, so the RSSI goes to the slot last clicked.
                BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).signalIntValue = rssi;
            }
        }

        @Override
        public void onDeviceValueUpdated(String deviceId, int key, String propName, Serializable propValue) {
            // Replies are written by index into the shared list, so an empty list (for example
            // just after restartBleConnect cleared it) skips the update and also stops the chain.
            if (BleLogger.bleTagListData.listTag.isEmpty())return;
            try {
                // propName is the feature name sent in callDeviceFeature, so each case matches one
                // entry of initFeatures or the poll call.
                switch (propName) {
                    case "getBattery": {
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).batteryValue = (Integer) propValue;
                        break;
                    }
                    case "getDeviceInfo": {
                        // The info reply's fields are read from connectDevice.deviceInformation
                        // rather than from propValue.
                        BleLogger.DeviceInformation info = connectDevice.deviceInformation;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).deviceType = info.deviceType;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).deviceModel = info.deviceModel;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).hardwareVersion = info.hardwareVersion;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).softwareVersion = info.softwareVersion;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).versionDate = info.versionDate;

                        /* save device info to cache */
                        HomeCacheDataModel homeCacheDataModel = DataCacheManager.getHomeWorkOutData();
                        // The cached OTA data is rewritten only when the cached hardwareCurVersion
                        // string differs from the reported softwareVersion string; when they
                        // match, nothing is saved.
                        if(!Objects.equals(homeCacheDataModel.moonliteOtaData.hardwareCurVersion, info.softwareVersion)) {
                            homeCacheDataModel.moonliteOtaData.moonliteCurType = info.deviceModel;
                            homeCacheDataModel.moonliteOtaData.releaseCurTime = info.versionDate;

                            // Hardware version becomes a bare number: "v2.1" splits at the dot to
                            // "v2", then drops "v" to give "2"; "v3" without a dot gives "3"; any
                            // value containing "MO" becomes "M1". downMoonliteOtaFiles compares
                            // this value with each package's deviceModel.
                            if(info.hardwareVersion.contains(".")){
                                homeCacheDataModel.moonliteOtaData.hardwareCurVersion = (!info.hardwareVersion.contains("MO")? info.hardwareVersion.split("\\.")[0].replace("v","") : "M1");
                            }else{
                                homeCacheDataModel.moonliteOtaData.hardwareCurVersion = (!info.hardwareVersion.contains("MO")? info.hardwareVersion.replace("v","") : "M1");
                            }

                            // Software version becomes an integer-like string: "v1.0.3" is
                            // lowercased, loses "v" and the dots, giving "103"; a value without
                            // dots is kept as is; any value containing "MO" becomes "100". Later
                            // code parses it with Integer.parseInt and compares it with 100 and
                            // with package versions.
                            if(info.softwareVersion.contains(".")){
                                homeCacheDataModel.moonliteOtaData.softwareCurVersion = (!info.softwareVersion.contains("MO")? info.softwareVersion.toLowerCase().replace("v","").toLowerCase().replace(".","") : "100");
                            }else{
                                homeCacheDataModel.moonliteOtaData.softwareCurVersion = (!info.softwareVersion.contains("MO")? info.softwareVersion : "100");
                            }
                            DataCacheManager.get().saveHomeWorkOutData(homeCacheDataModel);
                        }
                        break;
                    }
                    case "getPressureStatus": {
                        autoCheckPressureTimes = 0;
                        // The reply is a map whose "pressure" entry is divided by 100; for example
                        // a raw "101325" becomes 1013.25 hPa. Resetting the watchdog counter first
                        // marks that a reply did arrive.
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).hPaValue = Float.valueOf(((HashMap<String, Object>) propValue).get("pressure").toString())/100;
                        break;
                    }
                }
                // Sends the next request from inside the reply handler, which is what keeps calls
                // strictly one at a time: the next init feature, or the next pressure poll once
                // init is done.
                if (initInProgress) loadInitFeature();
                else if (pollingInProgress) loadPollingFeature();

            } catch (Exception ignore) {
                // A reply that fails to parse or cast still advances the chain, so one bad reply
                // does not stall the init sequence or the polling.
                if (initInProgress) loadInitFeature();
                else if (pollingInProgress) loadPollingFeature();
            }
        }

        @Override
        public void onDeviceDisconnected(String deviceId) {
            // Only shows a message; the slot's label is corrected on the next tick when
            // checkConnect sees the device is no longer connected.
            Util.showM("MOON LITE 断开连接",BleToolsListActivity.this);
        }
    };

    /**
     * Result of the system dialog that asks to turn Bluetooth on; on RESULT_OK the scan is retried
     * and the refresh timer started (a no-op if it already runs), any other result only shows a
     * message.
     */
    private ActivityResultLauncher<Intent> startBlueTooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<androidx.activity.result.ActivityResult>() {
        @Override
        public void onActivityResult(androidx.activity.result.ActivityResult result) {
            if (result == null) {
                Toast.makeText(getApplicationContext(), "蓝牙打开失败", Toast.LENGTH_SHORT).show();
            } else if (result.getResultCode() == Activity.RESULT_OK) {
                scanTag();
                timerPressureTask();
            } else {
                Toast.makeText(getApplicationContext(), "用户取消蓝牙授权", Toast.LENGTH_SHORT).show();
            }
        }
    });

    /**
     * Result of the location settings screen; only a cancel or null result is reported, and no
     * scan is started from here.
     */
    private ActivityResultLauncher<Intent> openGPS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result == null) {
                Toast.makeText(getApplicationContext(), "GPS打开失败", Toast.LENGTH_SHORT).show();
            } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "用户取消GPS授权 ", Toast.LENGTH_SHORT).show();
            }
        }
    });
    /**
     * Timer that repeatedly disconnects every tag before a rescan; timerDisConnectTimeOut counts
     * down its ticks while some tag stays connected.
     */
    private Timer timerDisConnect;
    private int timerDisConnectTimeOut = 15;

    DownloadManagerHelper downloader =  null;
    /**
     * Gate for the firmware update prompt in startAndCheckDfuUpdate: 0 allows the prompt, -99999
     * marks an open prompt, and 1 marks an answered one; a slot's connect click sets it back to 0.
     */
    private int timerDfuCheckTimeOut =0;
    private DfuUpdateHelper dfuUpdateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UltimateBarX.statusBarOnly(this)
            .transparent()
            .apply();
        binding = ActivityBleToolsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All five slots start hidden; initTagData shows one slot per entry in the shared list.
        binding.clsignview1.setVisibility(View.GONE);
        binding.clsignview2.setVisibility(View.GONE);
        binding.clsignview3.setVisibility(View.GONE);
        binding.clsignview4.setVisibility(View.GONE);
        binding.clsignview5.setVisibility(View.GONE);

        // download moonlite ota files
        downMoonliteOtaFiles();

        // init event
        initEnvent();

        // start scan
        scanTag();

        // timer get
        timerPressureTask();
    }

    /**
     * Sends the feature at initFeatureIndex and advances the index; once all three are sent it
     * ends init and switches to polling. With three features, the fourth call (index 3) is the one
     * that starts polling. Errors from the call are swallowed, which leaves the chain waiting for
     * the watchdog.
     */
    void loadInitFeature() {
        try {
            if (connectDevice != null) {
                if (initFeatureIndex < initFeatures.length) {
                    connectDevice.callDeviceFeature(initFeatures[initFeatureIndex], null);
                    initFeatureIndex++;
                } else {
                    initInProgress = false;
                    loadPollingFeature();
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * One pressure request; the reply comes back through onDeviceValueUpdated, which calls this
     * again, so it loops for as long as replies arrive.
     */
    void loadPollingFeature() {
        try {
            if (connectDevice != null) {
                connectDevice.callDeviceFeature("getPressureStatus", null);
            }
        } catch (Exception e) {
        }
    }

    private void showAuthorityPageDialog() {
        // A cached software version above 100 (for example "103") selects the newer help text;
        // "100" or below shows the older one. A value that does not parse throws to the caller.
        if (100 < Integer.parseInt(DataCacheManager.getHomeWorkOutData().moonliteOtaData.softwareCurVersion)) {
            showHelpNewPageDialog();
            return;
        }

        // Help dialog that cannot be dismissed by tapping outside or Back; its only button closes
        // it without any other action.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("【MOON LITE】使用说明");
        builder.setMessage("第一：按下实体按键后灯亮，说明设备处于空闲中，这个时候链接最稳定最快.；灯灭说明上次链接或者本次链接没有断开，处于链接状态中。如果想彻底断开可尝试APP彻底退出重启。\n\n第二：MOONLITE设备通常链接时长30秒内，根据蓝牙扫描时间为准。");
        builder.setIcon(R.drawable.logo);

        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        // 设置对话框不能被取消
        builder.setCancelable(false);
        builder.show();
    }
    private void showHelpNewPageDialog() {
        // Same non-cancelable dialog with the newer help text, shown for software versions above
        // 100.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("【MOON LITE】设备使用介绍");
        builder.setMessage("设备实体键控制指示灯亮说明：\n\n按建后亮1下表示设备处于空闲中，这个时候链接最稳定最快；\n\n按建后亮2下表示设备处于链接状态；\n\n长按5秒可断开所有链接并尝试重新链接。\n\n【MOON LITE】设备通常链接时长30秒内，根据实际扫描时间为准。");
        builder.setIcon(R.drawable.logo);

        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        // 设置对话框不能被取消
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Watchdog for the pressure chain: first run after 1000 ms, then every 500 ms. Trace without
     * replies: tick 1 sees count 0 and only increments, tick 2 sees 1 and only increments, tick 3
     * sees 2 and sends getPressureStatus. A reply resets the count to 0, so requests come only
     * after about a second of silence. When connectDevice is not connected the timer cancels
     * itself; a null connectDevice throws, and the error is only logged.
     */
    public void checkAutoPressure() {
        if (null == timerAutoPressureCheck) {
            timerAutoPressureCheck = new Timer();
            timerAutoPressureCheck.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (connectDevice.getConnected()) {
                            if (1 < autoCheckPressureTimes) {
                                connectDevice.callDeviceFeature("getPressureStatus", null);
                            }
                            autoCheckPressureTimes++;
                        } else {
                            clearAutoPressure();
                        }

                    } catch (Exception e) {
                        Util.tLogError(TAG, e.toString());
                    }
                }
            }, 1000, 500);
        }
    }

    /**
     * Cancels and nulls the watchdog so the next onDeviceReady can create a new one.
     */
    public void clearAutoPressure() {
        if (null != timerAutoPressureCheck) {
            timerAutoPressureCheck.cancel();
            timerAutoPressureCheck = null;
        }
    }

    /**
     * Starts the one-second refresh loop only once, however many paths call this (onCreate,
     * Bluetooth enabled, permission granted); the first tick runs at once. The TimerTask runs on
     * the timer's own thread, and checkConnect moves the work to the main thread.
     */
    private void timerPressureTask() {
        //定时器
        if (timer == null) {
            //定时器
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    checkConnect();
                }
            };
            timer.schedule(timerTask, 0, timerPeroid);

        }
    }

    /**
     * Redraws the status area and the five slots from the shared list; called every tick from
     * checkConnect and after button presses. Nothing is drawn until a scan manager exists.
     */
    private void initTagData() {
        if(bleManager==null){
            return;
        }

        // Label and status text follow the scan state: while the manager is scanning and no stop
        // was reported, the button offers to stop; otherwise it offers a rescan and the spinner is
        // hidden.
        if (!BleLogger.bleTagListData.listTag.isEmpty()) {
            binding.llloadingstatus.setVisibility(View.VISIBLE);
            if(bleManager.isScanning() && !isScanEnd){
                binding.confirmScanButton.setText("停止扫描");
                binding.llloadingstatus.setVisibility(View.VISIBLE);
            }else{
                binding.confirmScanButton.setText("重新扫描设备");
                binding.loadingpkstatus.setVisibility(View.GONE);
                binding.loadingresultstatus.setText("确保您的设备，点击去链接后气压数据正常");

                // Once the scan is over, the first slot is clicked automatically when its tag is
                // not connected, no disconnect countdown is running, and init has not started;
                // this repeats every tick until a connect leads to onDeviceReady and
                // initFeatureIndex moves off 0.
                if(!BleLogger.bleTagListData.listTag.isEmpty() && !BleLogger.bleTagListData.listTag.get(0).bleNewDevice.getConnected() && BleLogger.bleTagListData.listTag.get(0).connectTimeOut<=0 && initFeatureIndex == 0){
                    binding.textViewSignSetting1.performClick();
                }
            }
        } else {
            binding.llloadingstatus.setVisibility(View.VISIBLE);
            if(bleManager.isScanning()&& !isScanEnd){
                binding.confirmScanButton.setText("停止扫描");
                binding.llloadingstatus.setVisibility(View.VISIBLE);
            }else{
                binding.confirmScanButton.setText("重新扫描设备");
                binding.loadingpkstatus.setVisibility(View.GONE);
                binding.loadingresultstatus.setText("未找到可用的【MOON LITE】设备，请尝试靠近扫描");
            }
        }

        if (BleLogger.bleTagListData.listTag.isEmpty()) {
            binding.clsignview1.setVisibility(View.GONE);
            binding.clsignview2.setVisibility(View.GONE);
            binding.clsignview3.setVisibility(View.GONE);
            binding.clsignview4.setVisibility(View.GONE);
            binding.clsignview5.setVisibility(View.GONE);
        }

        // Each of the first five list entries drives its own slot view; entries past index 4 are
        // not shown. The five blocks share the same steps but differ in their signal bands.
        for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
            if (i == 0) {
                binding.clsignview1.setVisibility(View.VISIBLE);
                // RSSI, battery and pressure are reread from the device object on every tick,
                // which overrides the values written by the receivers in between.
                BleLogger.bleTagListData.listTag.get(i).signalIntValue = BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getDeviceRSSI();
                //for BAT
                BleLogger.bleTagListData.listTag.get(i).batteryValue = ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getBatteryLevel();

                //for HPA
                for (BleLogger.Sensor sensor : ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getSensors()) {
                    // The pressure sensor's string value is divided by 100 in the same way as the
                    // pressure reply, so "101325" shows as 1013.25 hPa.
                    if (Objects.equals(sensor.getName(), "pressure")) {
                        BleLogger.bleTagListData.listTag.get(i).hPaValue = Float.valueOf(sensor.getValueString(false))/100;
                    }
                }

                binding.signalvalue1.setText("" + BleLogger.bleTagListData.listTag.get(i).signalIntValue);
                binding.textViewSignTag1.setText("" + BleLogger.bleTagListData.listTag.get(i).bleTagName);
                binding.textViewSignHpa1.setText("实时大气压值：" + BleLogger.bleTagListData.listTag.get(i).hPaValue +" hPa");
                binding.batteryvalue1.setBatteryLevel(BleLogger.bleTagListData.listTag.get(i).batteryValue);
                // While a countdown is running and the button text contains "中", as the connecting
                // and disconnecting labels set on click do, the label is left alone and the count
                // drops by one per tick; a disconnect sets it to 5, so its label holds for about
                // five seconds. Math.max keeps it from going below 0.
                if(0 < BleLogger.bleTagListData.listTag.get(i).connectTimeOut && binding.textViewSignSetting1.getText().toString().contains("中")){
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut--;
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut = Math.max(BleLogger.bleTagListData.listTag.get(i).connectTimeOut, 0);
                }else{
                    // Otherwise the label follows isDefault, which checkConnect sets from the live
                    // connection state just before this runs; a connected tag also becomes
                    // connectDevice when none is chosen yet.
                    if (BleLogger.bleTagListData.listTag.get(i).isDefault) {
                        if(connectDevice==null){
                            connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(i).DeviceId);
                        }
                        binding.textViewSignSetting1.setText("已链接");
                        binding.textViewSignSetting1.setBackgroundResource(R.drawable.bg_green_btn_radus10);

                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.white);
                        binding.textViewSignSetting1.setTextColor(iColor);
                    }else{
                        binding.textViewSignSetting1.setText("去链接");
                        binding.textViewSignSetting1.setBackgroundResource(R.drawable.border_green_bgtm);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.light_green_t_t);
                        binding.textViewSignSetting1.setTextColor(iColor);
                    }
                }

                // Slot 1 bands: below -100 is signal0, -100 to -72 is signal1, -70 to -62 is
                // signal2, -60 to -52 is signal3, -50 to 100 is signal4. For example -65 gives
                // signal2. A value in none of the bands, such as -71, keeps the previous icon.
                if (BleLogger.bleTagListData.listTag.get(i).signalIntValue < -100) {
                    //0
                    binding.signalicon1.setImageResource(R.drawable.signal0);
                } else if (-100 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -71) {
                    //1
                    binding.signalicon1.setImageResource(R.drawable.signal1);
                } else if (-70 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -61) {
                    //2
                    binding.signalicon1.setImageResource(R.drawable.signal2);
                } else if (-60 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -51) {
                    //3
                    binding.signalicon1.setImageResource(R.drawable.signal3);
                } else if (-50 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue <= 100) {
                    //4
                    binding.signalicon1.setImageResource(R.drawable.signal4);
                }
            }

            if (i == 1) {
                binding.clsignview2.setVisibility(View.VISIBLE);
                BleLogger.bleTagListData.listTag.get(i).signalIntValue = BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getDeviceRSSI();
                //for BAT
                BleLogger.bleTagListData.listTag.get(i).batteryValue = ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getBatteryLevel();

                //for HPA
                for (BleLogger.Sensor sensor : ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getSensors()) {
                    if (Objects.equals(sensor.getName(), "pressure")) {
                        BleLogger.bleTagListData.listTag.get(i).hPaValue = Float.valueOf(sensor.getValueString(false))/100;
                    }
                }

                binding.signalvalue2.setText("" + BleLogger.bleTagListData.listTag.get(i).signalIntValue);
                binding.textViewSignTag2.setText("" + BleLogger.bleTagListData.listTag.get(i).bleTagName);
                binding.textViewSignHpa2.setText("实时大气压值：" + BleLogger.bleTagListData.listTag.get(i).hPaValue +" hPa");
                binding.batteryvalue2.setBatteryLevel(BleLogger.bleTagListData.listTag.get(i).batteryValue);
                if(0 < BleLogger.bleTagListData.listTag.get(i).connectTimeOut && binding.textViewSignSetting2.getText().toString().contains("中")){
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut--;
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut = Math.max(BleLogger.bleTagListData.listTag.get(i).connectTimeOut, 0);
                }else {
                    if (BleLogger.bleTagListData.listTag.get(i).isDefault) {
                        binding.textViewSignSetting2.setText("已链接");

                        if(connectDevice==null){
                            connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(i).DeviceId);
                        }
                        binding.textViewSignSetting2.setBackgroundResource(R.drawable.bg_green_btn_radus10);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.white);
                        binding.textViewSignSetting2.setTextColor(iColor);
                    }else{
                        binding.textViewSignSetting2.setText("去链接");
                        binding.textViewSignSetting2.setBackgroundResource(R.drawable.border_green_bgtm);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.light_green_t_t);
                        binding.textViewSignSetting2.setTextColor(iColor);
                    }
                }

                // Slots 2 to 5 use wider bands: below -150 is signal0, -150 to -76 is signal1, -70
                // to -51 is signal2, -50 to -31 is signal3, -30 to 100 is signal4. For example -80
                // gives signal1, and -73 matches none, so the previous icon stays.
                if (BleLogger.bleTagListData.listTag.get(i).signalIntValue < -150) {
                    //0
                    binding.signalicon2.setImageResource(R.drawable.signal0);
                } else if (-150 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -75) {
                    //1
                    binding.signalicon2.setImageResource(R.drawable.signal1);
                } else if (-70 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -50) {
                    //2
                    binding.signalicon2.setImageResource(R.drawable.signal2);
                } else if (-50 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -30) {
                    //3
                    binding.signalicon2.setImageResource(R.drawable.signal3);
                } else if (-30 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue <= 100) {
                    //4
                    binding.signalicon2.setImageResource(R.drawable.signal4);
                }
            }

            if (i == 2) {
                binding.clsignview3.setVisibility(View.VISIBLE);
                BleLogger.bleTagListData.listTag.get(i).signalIntValue = BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getDeviceRSSI();
                //for BAT
                BleLogger.bleTagListData.listTag.get(i).batteryValue = ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getBatteryLevel();

                //for HPA
                for (BleLogger.Sensor sensor : ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getSensors()) {
                    if (Objects.equals(sensor.getName(), "pressure")) {
                        BleLogger.bleTagListData.listTag.get(i).hPaValue = Float.valueOf(sensor.getValueString(false))/100;
                    }
                }

                binding.signalvalue3.setText("" + BleLogger.bleTagListData.listTag.get(i).signalIntValue);
                binding.textViewSignTag3.setText("" + BleLogger.bleTagListData.listTag.get(i).bleTagName);
                binding.textViewSignHpa3.setText("实时大气压值：" + BleLogger.bleTagListData.listTag.get(i).hPaValue +" hPa");
                binding.batteryvalue3.setBatteryLevel(BleLogger.bleTagListData.listTag.get(i).batteryValue);

                if(0 < BleLogger.bleTagListData.listTag.get(i).connectTimeOut && binding.textViewSignSetting3.getText().toString().contains("中")){
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut--;
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut = Math.max(BleLogger.bleTagListData.listTag.get(i).connectTimeOut, 0);
                }else {
                    if (BleLogger.bleTagListData.listTag.get(i).isDefault) {
                        binding.textViewSignSetting3.setText("已链接");
                        if(connectDevice==null){
                            connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(i).DeviceId);
                        }
                        binding.textViewSignSetting3.setBackgroundResource(R.drawable.bg_green_btn_radus10);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.white);
                        binding.textViewSignSetting3.setTextColor(iColor);
                    }else{
                        binding.textViewSignSetting3.setText("去链接");
                        binding.textViewSignSetting3.setBackgroundResource(R.drawable.border_green_bgtm);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.light_green_t_t);
                        binding.textViewSignSetting3.setTextColor(iColor);
                    }
                }

                if (BleLogger.bleTagListData.listTag.get(i).signalIntValue < -150) {
                    //0
                    binding.signalicon3.setImageResource(R.drawable.signal0);
                } else if (-150 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -75) {
                    //1
                    binding.signalicon3.setImageResource(R.drawable.signal1);
                } else if (-70 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -50) {
                    //2
                    binding.signalicon3.setImageResource(R.drawable.signal2);
                } else if (-50 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -30) {
                    //3
                    binding.signalicon3.setImageResource(R.drawable.signal3);
                } else if (-30 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue <= 100) {
                    //4
                    binding.signalicon3.setImageResource(R.drawable.signal4);
                }
            }

            if (i == 3) {
                binding.clsignview4.setVisibility(View.VISIBLE);
                BleLogger.bleTagListData.listTag.get(i).signalIntValue = BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getDeviceRSSI();
                //for BAT
                BleLogger.bleTagListData.listTag.get(i).batteryValue = ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getBatteryLevel();

                //for HPA
                for (BleLogger.Sensor sensor : ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getSensors()) {
                    if (Objects.equals(sensor.getName(), "pressure")) {
                        BleLogger.bleTagListData.listTag.get(i).hPaValue = Float.valueOf(sensor.getValueString(false))/100;
                    }
                }

                binding.signalvalue4.setText("" + BleLogger.bleTagListData.listTag.get(i).signalIntValue);
                binding.textViewSignTag4.setText("" + BleLogger.bleTagListData.listTag.get(i).bleTagName);
                binding.textViewSignHpa4.setText("实时大气压值：" + BleLogger.bleTagListData.listTag.get(i).hPaValue +" hPa");
                binding.batteryvalue4.setBatteryLevel(BleLogger.bleTagListData.listTag.get(i).batteryValue);

                if(0 < BleLogger.bleTagListData.listTag.get(i).connectTimeOut && binding.textViewSignSetting4.getText().toString().contains("中")){
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut--;
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut = Math.max(BleLogger.bleTagListData.listTag.get(i).connectTimeOut, 0);
                }else {
                    if (BleLogger.bleTagListData.listTag.get(i).isDefault) {
                        binding.textViewSignSetting4.setText("已链接");

                        if(connectDevice==null){
                            connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(i).DeviceId);
                        }
                        binding.textViewSignSetting4.setBackgroundResource(R.drawable.bg_green_btn_radus10);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.white);
                        binding.textViewSignSetting4.setTextColor(iColor);
                    }else{
                        binding.textViewSignSetting4.setText("去链接");

                        binding.textViewSignSetting4.setBackgroundResource(R.drawable.border_green_bgtm);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.light_green_t_t);
                        binding.textViewSignSetting4.setTextColor(iColor);
                    }
                }

                if (BleLogger.bleTagListData.listTag.get(i).signalIntValue < -150) {
                    //0
                    binding.signalicon4.setImageResource(R.drawable.signal0);
                } else if (-150 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -75) {
                    //1
                    binding.signalicon4.setImageResource(R.drawable.signal1);
                } else if (-70 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -50) {
                    //2
                    binding.signalicon4.setImageResource(R.drawable.signal2);
                } else if (-50 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -30) {
                    //3
                    binding.signalicon4.setImageResource(R.drawable.signal3);
                } else if (-30 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue <= 100) {
                    //4
                    binding.signalicon4.setImageResource(R.drawable.signal4);
                }
            }

            if (i == 4) {
                binding.clsignview5.setVisibility(View.VISIBLE);
                BleLogger.bleTagListData.listTag.get(i).signalIntValue = BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getDeviceRSSI();
                //for BAT
                BleLogger.bleTagListData.listTag.get(i).batteryValue = ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getBatteryLevel();

                //for HPA
                for (BleLogger.Sensor sensor : ((BleLogger) BleLogger.bleTagListData.listTag.get(i).bleNewDevice).getSensors()) {
                    if (Objects.equals(sensor.getName(), "pressure")) {
                        BleLogger.bleTagListData.listTag.get(i).hPaValue = Float.valueOf(sensor.getValueString(false))/100;
                    }
                }

                binding.signalvalue5.setText("" + BleLogger.bleTagListData.listTag.get(i).signalIntValue);
                binding.textViewSignTag5.setText("" + BleLogger.bleTagListData.listTag.get(i).bleTagName);
                binding.textViewSignHpa5.setText("实时大气压值：" + BleLogger.bleTagListData.listTag.get(i).hPaValue +" hPa");
                binding.batteryvalue5.setBatteryLevel(BleLogger.bleTagListData.listTag.get(i).batteryValue);

                if(0 < BleLogger.bleTagListData.listTag.get(i).connectTimeOut && binding.textViewSignSetting5.getText().toString().contains("中")){
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut--;
                    BleLogger.bleTagListData.listTag.get(i).connectTimeOut = Math.max(BleLogger.bleTagListData.listTag.get(i).connectTimeOut, 0);
                }else {
                    if (BleLogger.bleTagListData.listTag.get(i).isDefault) {
                        binding.textViewSignSetting5.setText("已链接");
                        if(connectDevice==null){
                            connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(i).DeviceId);
                        }
                        binding.textViewSignSetting5.setBackgroundResource(R.drawable.bg_green_btn_radus10);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.white);
                        binding.textViewSignSetting5.setTextColor(iColor);
                    }else{
                        binding.textViewSignSetting5.setText("去链接");
                        binding.textViewSignSetting5.setBackgroundResource(R.drawable.border_green_bgtm);
                        int iColor = ContextCompat.getColor(BleToolsListActivity.this, R.color.light_green_t_t);
                        binding.textViewSignSetting5.setTextColor(iColor);
                    }
                }

                if (BleLogger.bleTagListData.listTag.get(i).signalIntValue < -150) {
                    //0
                    binding.signalicon5.setImageResource(R.drawable.signal0);
                } else if (-150 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -75) {
                    //1
                    binding.signalicon5.setImageResource(R.drawable.signal1);
                } else if (-70 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -50) {
                    //2
                    binding.signalicon5.setImageResource(R.drawable.signal2);
                } else if (-50 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue < -30) {
                    //3
                    binding.signalicon5.setImageResource(R.drawable.signal3);
                } else if (-30 <= BleLogger.bleTagListData.listTag.get(i).signalIntValue && BleLogger.bleTagListData.listTag.get(i).signalIntValue <= 100) {
                    //4
                    binding.signalicon5.setImageResource(R.drawable.signal4);
                }
            }
        }
    }

    private void resetBleTag() {
        BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter != null && !BleManager.getInstance().isBlueEnable()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(BleToolsListActivity.this, "扫描设备需要您授权蓝牙权限！", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 2030);
            } else {
                mBtAdapter.disable();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    mBtAdapter.enable();
                    Log.d("Bluetooth", "蓝牙已打开");
                }, 2000);
            }
        }
    }

    /**
     * Wires all buttons. Each handler first asks Util.needIgnoreClick whether to drop the click,
     * and most of them fall back to scanTag when no scan manager exists yet.
     */
    private void initEnvent() {
        binding.confirmScanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v))return;

                if (bleManager == null) {
                    scanTag();
                    return;
                }

                // The button's current label is the scan state here: the stop label stops the scan
                // and switches the label to rescan straight away, before onScanStopped arrives.
                if (binding.confirmScanButton.getText().toString().equals("停止扫描")) {
                    if (bleManager != null) {
                        bleManager.stopScan();
                    }
                    binding.confirmScanButton.setText("重新扫描设备");
                    return;
                }

                // A rescan starts only after the previous scan has fully stopped; otherwise the
                // user is told a scan is in progress. isScanEnd is cleared first so initTagData
                // shows the stop label again.
                if (bleManager != null && !bleManager.isScanning() && isScanEnd) {
                    isScanEnd = false;
                    scanTag();
                } else {
                    Util.showM("请稍等，正在扫描中...",BleToolsListActivity.this);
                }
            }
        });
        // Dismisses the waiting view, which is handed to DfuUpdateHelper for the update, then
        // redraws and restarts every connection with a fresh 15-tick disconnect limit.
        binding.btnPaynowait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Util.needIgnoreClick(v))return;

                if (bleManager == null) {
                    scanTag();
                    return;
                }

                binding.llwaitingview.setVisibility(View.GONE);
                //UI
                binding.clsignview1.setVisibility(View.GONE);
                binding.clsignview2.setVisibility(View.GONE);
                binding.clsignview3.setVisibility(View.GONE);
                binding.clsignview4.setVisibility(View.GONE);
                binding.clsignview5.setVisibility(View.GONE);
                initTagData();

                // The limit is reset before each restart because restartBleConnect counts it down
                // and only puts it back to 15 when it runs out.
                timerDisConnectTimeOut = 15;
                restartBleConnect();
            }
        });

        // Same restart as above, but it also clears the cached default MAC, so the next scan's
        // first find becomes the default again.
        binding.confirmInitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Util.needIgnoreClick(v))return;

                if (bleManager == null) {
                    scanTag();
                    return;
                }

                //UI
                binding.clsignview1.setVisibility(View.GONE);
                binding.clsignview2.setVisibility(View.GONE);
                binding.clsignview3.setVisibility(View.GONE);
                binding.clsignview4.setVisibility(View.GONE);
                binding.clsignview5.setVisibility(View.GONE);
                initTagData();

                // 清除默认设备 MAC
                HomeCacheDataModel homeCacheDataModel =  DataCacheManager.getHomeWorkOutData();
                homeCacheDataModel.defaultBleTagMac = "";
                DataCacheManager.get().saveHomeWorkOutData(homeCacheDataModel);

                timerDisConnectTimeOut = 15;
                restartBleConnect();
            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Util.needIgnoreClick(v))return;
                finish();
            }
        });
        binding.btnmoonlite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Util.needIgnoreClick(v))return;

                // Opens the product page for the first entry of the configured product list,
                // passing its spuId and spuNo; a missing configuration or empty list shows a
                // message instead.
                if(DataCacheManager.getConfiguration()!=null&&DataCacheManager.getConfiguration().moonLiteProductList!=null&&!DataCacheManager.getConfiguration().moonLiteProductList.isEmpty()){
                    Intent intent = new Intent(BleToolsListActivity.this, ProductDetailActivity.class);
                    intent.putExtra("spuId", DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuId);
                    intent.putExtra("spuNo", DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuNo);
                    startActivity(intent);
                }else{
                    Util.showM("商品目前已下架！",BleToolsListActivity.this);
                }
            }
        });

        // Toggles the connection of slot 1's tag. A different device that is still connected is
        // disconnected first, so at most one device is driven at a time, then connectDevice and
        // connectDeviceTagIndex move to this slot. The list entry must exist, which holds because
        // the slot view is only visible when index 0 exists.
        binding.textViewSignSetting1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v))return;
                if (connectDevice != null && !Objects.equals(connectDevice.getDeviceId(), BleLogger.bleTagListData.listTag.get(0).DeviceId) && connectDevice.getConnected()) {
                    connectDevice.disconnect();
                }

                connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(0).DeviceId);
                connectDeviceTagIndex = 0;
                // Already connected: disconnect, drop the connected flag and start the 5-tick
                // countdown that keeps the disconnecting label showing in initTagData.
                if (BleLogger.bleTagListData.listTag.get(0) != null && connectDevice != null && connectDevice.getConnected()) {
                    BleLogger.bleTagListData.listTag.get(0).bleNewDevice.disconnect();
                    BleLogger.bleTagListData.listTag.get(0).isDefault = false;
                    BleLogger.bleTagListData.listTag.get(0).connectTimeOut = 5;
                    binding.textViewSignSetting1.setText("断开中");
                    Util.showM("正在断开链接，请稍等",BleToolsListActivity.this);
                } else {
                    // Not connected: connect and reset the DFU prompt gate to 0, so a pending
                    // firmware update can be offered once this device is connected. onDeviceReady
                    // then starts the init sequence.
                    if (connectDevice != null) {
                        binding.textViewSignSetting1.setText("链接中");
                        timerDfuCheckTimeOut = 0;
                        Util.showM("正在链接，请稍等",BleToolsListActivity.this);
                        connectDevice.connect();
                    }
                }
            }
        });

        // Same toggle for slot 2 (list index 1): connected tags are disconnected with a 5-tick
        // countdown, otherwise the tag is connected and the DFU gate reset.
        binding.textViewSignSetting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v))return;
                if (connectDevice != null && !Objects.equals(connectDevice.getDeviceId(), BleLogger.bleTagListData.listTag.get(1).DeviceId) && connectDevice.getConnected()) {
                    connectDevice.disconnect();
                }
                connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(1).DeviceId);
                connectDeviceTagIndex = 1;
                if (BleLogger.bleTagListData.listTag.get(1) != null && connectDevice != null && connectDevice.getConnected()) {
                    BleLogger.bleTagListData.listTag.get(1).bleNewDevice.disconnect();
                    BleLogger.bleTagListData.listTag.get(1).isDefault = false;
                    BleLogger.bleTagListData.listTag.get(1).connectTimeOut = 5;
                    binding.textViewSignSetting2.setText("断开中");
                    Util.showM("正在断开链接，请稍等",BleToolsListActivity.this);
                } else if (connectDevice != null) {
                    binding.textViewSignSetting2.setText("链接中");
                    timerDfuCheckTimeOut = 0;
                    Util.showM("正在链接，请稍等",BleToolsListActivity.this);
                    connectDevice.connect();
                }
            }
        });

        // Same toggle for slot 3 (list index 2).
        binding.textViewSignSetting3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v))return;
                if (connectDevice != null && !Objects.equals(connectDevice.getDeviceId(), BleLogger.bleTagListData.listTag.get(2).DeviceId) && connectDevice.getConnected()) {
                    connectDevice.disconnect();
                }
                connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(2).DeviceId);
                connectDeviceTagIndex = 2;
                if (BleLogger.bleTagListData.listTag.get(2) != null && connectDevice != null && connectDevice.getConnected()) {
                    BleLogger.bleTagListData.listTag.get(2).bleNewDevice.disconnect();
                    BleLogger.bleTagListData.listTag.get(2).isDefault = false;
                    BleLogger.bleTagListData.listTag.get(2).connectTimeOut = 5;
                    binding.textViewSignSetting3.setText("断开中");
                    Util.showM("正在断开链接，请稍等",BleToolsListActivity.this);
                } else if (connectDevice != null) {
                    binding.textViewSignSetting3.setText("链接中");
                    timerDfuCheckTimeOut = 0;
                    Util.showM("正在链接，请稍等",BleToolsListActivity.this);
                    connectDevice.connect();
                }
            }
        });
        // Same toggle for slot 4 (list index 3).
        binding.textViewSignSetting4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v))return;
                if (connectDevice != null && !Objects.equals(connectDevice.getDeviceId(), BleLogger.bleTagListData.listTag.get(3).DeviceId) && connectDevice.getConnected()) {
                    connectDevice.disconnect();
                }
                connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(3).DeviceId);
                connectDeviceTagIndex = 3;
                if (BleLogger.bleTagListData.listTag.get(3) != null && connectDevice != null && connectDevice.getConnected()) {
                    BleLogger.bleTagListData.listTag.get(3).bleNewDevice.disconnect();
                    BleLogger.bleTagListData.listTag.get(3).isDefault = false;
                    BleLogger.bleTagListData.listTag.get(3).connectTimeOut = 5;
                    binding.textViewSignSetting4.setText("断开中");
                    Util.showM("正在断开链接，请稍等",BleToolsListActivity.this);
                } else if (connectDevice != null) {
                    binding.textViewSignSetting4.setText("链接中");
                    timerDfuCheckTimeOut = 0;
                    Util.showM("正在链接，请稍等",BleToolsListActivity.this);
                    connectDevice.connect();
                }
            }
        });
        // Same toggle for slot 5 (list index 4).
        binding.textViewSignSetting5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v))return;
                if (connectDevice != null && !Objects.equals(connectDevice.getDeviceId(), BleLogger.bleTagListData.listTag.get(4).DeviceId) && connectDevice.getConnected()) {
                    connectDevice.disconnect();
                }
                connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(4).DeviceId);
                connectDeviceTagIndex = 4;
                if (BleLogger.bleTagListData.listTag.get(4) != null && connectDevice != null && connectDevice.getConnected()) {
                    BleLogger.bleTagListData.listTag.get(4).bleNewDevice.disconnect();
                    BleLogger.bleTagListData.listTag.get(4).isDefault = false;
                    BleLogger.bleTagListData.listTag.get(4).connectTimeOut = 5;
                    binding.textViewSignSetting5.setText("断开中");
                    Util.showM("正在断开链接，请稍等",BleToolsListActivity.this);
                } else if (connectDevice != null) {
                    binding.textViewSignSetting5.setText("链接中");
                    Util.showM("正在链接，请稍等",BleToolsListActivity.this);
                    timerDfuCheckTimeOut = 0;
                    connectDevice.connect();
                }
            }
        });
    }

    /**
     * Runs on the timer thread, so all view work is posted to the main looper with a 100 ms delay;
     * each tick thus syncs flags, redraws, and checks for a firmware prompt on the UI thread.
     */
    private void checkConnect() {
        // 延时0.1s后在主线程刷新连接状态
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // isDefault of each of the first five entries is set to the live connection state; a
            // null device counts as not connected, and any other error skips the rest of the sync
            // for that tick.
            try {
                if (!BleLogger.bleTagListData.listTag.isEmpty() ) {
                    if(BleLogger.bleTagListData.listTag.get(0).bleNewDevice!= null  && BleLogger.bleTagListData.listTag.get(0).bleNewDevice.getConnected() ){
                        BleLogger.bleTagListData.listTag.get(0).isDefault =true;
                    }else{
                        BleLogger.bleTagListData.listTag.get(0).isDefault =false;
                    }
                }
                if (1 < BleLogger.bleTagListData.listTag.size() ) {
                    if(BleLogger.bleTagListData.listTag.get(1).bleNewDevice!=null  &&BleLogger.bleTagListData.listTag.get(1).bleNewDevice.getConnected()){
                        BleLogger.bleTagListData.listTag.get(1).isDefault =true;
                    }else{
                        BleLogger.bleTagListData.listTag.get(1).isDefault =false;
                    }
                }
                if (2 < BleLogger.bleTagListData.listTag.size() ) {
                    if(BleLogger.bleTagListData.listTag.get(2).bleNewDevice!=null  && BleLogger.bleTagListData.listTag.get(2).bleNewDevice.getConnected()){
                        BleLogger.bleTagListData.listTag.get(2).isDefault =true;
                    }else{
                        BleLogger.bleTagListData.listTag.get(2).isDefault =false;
                    }
                }
                if (3 < BleLogger.bleTagListData.listTag.size() ) {
                    if(BleLogger.bleTagListData.listTag.get(3).bleNewDevice!=null  && BleLogger.bleTagListData.listTag.get(3).bleNewDevice.getConnected()){
                        BleLogger.bleTagListData.listTag.get(3).isDefault =true;
                    }else{
                        BleLogger.bleTagListData.listTag.get(3).isDefault =false;
                    }
                }
                if (4 < BleLogger.bleTagListData.listTag.size() ) {
                    if(BleLogger.bleTagListData.listTag.get(4).bleNewDevice!= null && BleLogger.bleTagListData.listTag.get(4).bleNewDevice.getConnected()){
                        BleLogger.bleTagListData.listTag.get(4).isDefault =true;
                    }else{
                        BleLogger.bleTagListData.listTag.get(4).isDefault =false;
                    }
                }
            } catch (Exception exception) {
                // no-op
            }
            // Redraw and the update check run after the flags are synced, so the labels reflect
            // the connection state read on this same tick.
            initTagData();
            startAndCheckDfuUpdate();
        }
        , 100);
    }

    // disconnect all devices, then rescan
    private void restartBleConnect() {
        // Disconnects every tag, then rebuilds the scan manager and rescans. The timer is reused
        // when one exists, and each run adds a task that starts after 10 ms and repeats every
        // second.
        try {
            if (timerDisConnect == null) {
                timerDisConnect = new Timer();
            }
            Util.showM("正在重启连接...",BleToolsListActivity.this);
            timerDisConnect.schedule(new TimerTask() {
                @Override
                public void run() {
                    boolean hasOneIsConnected = false;
                    // Each tick disconnects all tags that still report connected; the rescan waits
                    // for a tick on which none are connected.
                    for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                        if (BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getConnected()) {
                            BleLogger.bleTagListData.listTag.get(i).bleNewDevice.disconnect();
                            hasOneIsConnected = true;
                        }

                    }
                    // With nothing connected the timer is stopped, then on the main thread both
                    // receivers are unregistered, the manager dropped and the shared list cleared,
                    // so scanTag builds a new manager and registers the receivers again.
                    if (!hasOneIsConnected) {
                        //重置定时器
                        if (timerDisConnect != null) {
                            timerDisConnect.cancel();
                            timerDisConnect = null;
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(() -> Util.showM("正在准备连接...",BleToolsListActivity.this), 100);

                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (null != lbmBroad) lbmBroad.unregisterReceiver(stateReceiver);
                            if (null != lbmScan) lbmScan.unregisterReceiver(scanReceiver);
                            bleManager = null;
                            BleLogger.bleTagListData.listTag.clear();
                            scanTag(); //check and try again
                        });
                    } else {
                        //等待15秒没断开所有链接，则重置定时器
                        if (timerDisConnectTimeOut < 1) {
                            // If some tag stays connected, the count runs 15, 14, ... 0 over one
                            // tick each and the next tick cancels the timer, about 16 seconds in
                            // all; the limit returns to 15 and no rescan happens.
                            if (timerDisConnect != null) {
                                timerDisConnect.cancel();
                                timerDisConnect = null;
                            }
                            timerDisConnectTimeOut = 15;
                        } else {
                            timerDisConnectTimeOut--;
                        }
                    }
                }
            }, 10, 1000);

        } catch (Exception ignored) {
            // If scheduling fails, the timer is cancelled and dropped so the next call starts with
            // a new one.
            if (timerDisConnect != null) {
                timerDisConnect.cancel();
                timerDisConnect = null;
            }
        }
    }

    /**
     * 扫描蓝牙
     */
    private void scanTag(){

        // BLE scanning needs the location permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permissions are checked one per call: each missing one is requested and the method
            // returns, and onRequestPermissionsResult calls scanTag again when it is granted, so
            // the checks move forward one grant at a time. Location comes first (request code 99).
            Util.showSuccess("扫描您的【MOON LITE】需要您的位置服务，请授权！",BleToolsListActivity.this);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            return;
        }

        // On API 31 and newer, BLUETOOTH_SCAN (2021) and then BLUETOOTH_CONNECT (2022) are also
        // needed before scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                Util.showSuccess("扫描您的【MOON LITE】需要您的蓝牙扫描服务，请授权！",BleToolsListActivity.this);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, 2021);
                return;
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 2022);
                Util.showSuccess("扫描您的【MOON LITE】需要您的蓝牙链接服务，请授权！",BleToolsListActivity.this);
                return;
            }
        }

        // With Bluetooth off, BLUETOOTH_ADMIN (2030) is asked for first if missing; otherwise the
        // system enable dialog is launched and startBlueTooth retries the scan on success.
        if (!BleManager.getInstance().isBlueEnable()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(BleToolsListActivity.this, "扫描设备需要您授权蓝牙权限！", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 2030);
            } else {
                startBlueTooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        } else {
            // The manager and its receivers are set up only once per manager; restartBleConnect
            // sets bleManager to null so that this block runs again. Only BleLogger devices are
            // registered, and devices of any other class are ignored.
            if (bleManager == null) {
                bleManager = BLEManager.createNewInstance(this);
                BleLogger.loadMetadata(this);
                bleManager.addDeviceClass(BleLogger.class, BleLogger.getMetadata());
                bleManager.setIgnoreDevicesOfUnknownClass(true);

                // Any further permissions the helper reports are requested under code 101, which
                // keeps asking until none are left.
                String[] permissions = BLEUtility.getPermissionsToRequest(this);
                if (permissions.length == 0) {
                    permissionsGranted = true;
                } else {
                    requestingPermissions = true;
                    requestPermissions(permissions, 101);
                }

                // Receivers are registered here, after the manager exists, and unregistered in
                // restartBleConnect and onDestroy.
                lbmScan = LocalBroadcastManager.getInstance(this);
                lbmBroad = LocalBroadcastManager.getInstance(this);
                scanReceiver.registerWithBroadcastManager(lbmScan);
                stateReceiver.registerReceiver(lbmBroad);
            }
            // Location services must be on for the scan; otherwise the settings screen is opened
            // and the scan is not started on this call.
            if (!BleLogger.checkGPSIsOpen(this)) {
                openGPS.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } else {
                startScan();
            }
        }
    }

    /**
     * Resets the slots and status area, starts the spinner and begins the scan after 100 ms on the
     * main thread; the scan is started only when one is not already running.
     */
    private void startScan() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.clsignview1.setVisibility(View.GONE);
            binding.clsignview2.setVisibility(View.GONE);
            binding.clsignview3.setVisibility(View.GONE);
            binding.clsignview4.setVisibility(View.GONE);
            binding.clsignview5.setVisibility(View.GONE);

            binding.llloadingstatus.setVisibility(View.VISIBLE);
            binding.loadingpkstatus.setVisibility(View.VISIBLE);
            binding.loadingresultstatus.setText("正在扫描【MOON LITE】设备...");
            binding.confirmScanButton.setText("停止扫描");

            // The spinner turns 0 to 360 degrees in one second and then back in reverse, looping
            // until the view is hidden or the screen closes.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.loadingpkstatus, "rotation", 0f, 360f);
            animator.setDuration(1000); // 设置动画持续时间为 1000 毫秒（1秒）
            animator.setRepeatCount(ValueAnimator.INFINITE); // 设置无限循环次数
            animator.setRepeatMode(ValueAnimator.REVERSE); // 设置重复模式为倒放

            // 启动动画
            animator.start();
            if (bleManager != null && !bleManager.isScanning()) {
                bleManager.startScan(true);
            }
        }, 100);
    }

    /**
     * 连接蓝牙设备
     *
     * @param mBleDevice
     */
    private void startConnect(BLEDevice mBleDevice) {
        mBleDevice.connect();
    }

    /**
     * Each granted request re-enters scanTag so the permission chain moves on; a denial only shows
     * a message, and the next scanTag call will ask again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanTag();
                // 权限被授予
            } else {
                // 权限被拒绝
                Util.showM("您禁止应用访问位置权限，请自行开通 ",getApplicationContext());
            }
        }else if (requestCode == 2021) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanTag();
                // 权限被授予
            } else {
                // 权限被拒绝
                Util.showM("您禁止应用访问蓝牙扫描权限，请自行开通 ",getApplicationContext());
            }
        }else if (requestCode == 2022) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanTag();
                // 权限被授予
            } else {
                // 权限被拒绝
                Util.showM("您禁止应用访问蓝牙链接权限，请自行开通 ",getApplicationContext());
            }
        }else if (requestCode == 2030) {
            // Granting BLUETOOTH_ADMIN also starts the refresh timer, which does nothing if it is
            // already running.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanTag();
                // 权限被授予
                timerPressureTask();
            } else {
                // 权限被拒绝
                Util.showM("您禁止应用访问蓝牙启动权限，请自行开通 ",getApplicationContext());
            }
        } else if (requestCode == 101) {
            // Code 101 asks BLEUtility again and re-requests whatever is still missing, with a
            // message, until nothing is left.
            String[] permissions1 = BLEUtility.getPermissionsToRequest(getApplicationContext());
            if (permissions1.length != 0) {
                Util.showM("为了实时计算运动数据，请同意访问蓝牙以及位置权限！ ",this);
                requestPermissions(permissions1, 101);
            }
        }
    }

    /**
     * Stops the scan, disconnects the active device, unregisters both receivers and the download
     * receiver, then cancels the static refresh timer and nulls it along with its task, so another
     * instance can start its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleManager != null) {
            bleManager.stopScan();
        }
        if (connectDevice != null) {
            connectDevice.disconnect();
        }
        if (lbmBroad != null) {
            lbmBroad.unregisterReceiver(stateReceiver);
        }

        if (lbmScan != null) {
            lbmScan.unregisterReceiver(scanReceiver);
        }

        if (null != downloader) {
            downloader.unregisterReceiver();
        }

        timer.cancel();
        timer.purge();
        timerTask.cancel();
        timerTask = null;
        timer = null;
    }

    /**
     * Creates the DFU notification channel, then offers a firmware download when a newer package
     * fits the cached device. Any exception in this method is swallowed, which means no dialog is
     * shown.
     */
    private void downMoonliteOtaFiles() {
        DfuServiceInitiator.createDfuNotificationChannel(this);

        try {
            // With no package list configured, or no cached hardware version yet (no device info
            // read so far), only the help dialog is shown.
            if (DataCacheManager.getConfiguration().moonLiteInfo != null) {
                if (!Objects.equals(DataCacheManager.getHomeWorkOutData().moonliteOtaData.hardwareCurVersion,"")) {
                    MoonliteOtaParamsModel moonliteOtaParamsModel = DataCacheManager.getHomeWorkOutData().moonliteOtaData;
                    // Keeps packages whose deviceModel equals the cached hardware version and
                    // whose latestFirmwareVersion is numerically greater than the cached software
                    // version. Example: cached "2" and "103" keep a package with model "2" and
                    // version "105" but drop one with version "103".
                    List<ConfigurationData.MoonLiteInfo> list = DataCacheManager.getConfiguration().moonLiteInfo.stream().filter(item ->
                            Objects.equals(item.deviceModel, moonliteOtaParamsModel.hardwareCurVersion) &&
                            Integer.parseInt(moonliteOtaParamsModel.softwareCurVersion) < Integer.parseInt(item.latestFirmwareVersion)
                    ).collect(Collectors.toList());

                    // The download is offered only when a package matches and no earlier download
                    // finished; when either fails, the help dialog is shown instead. The first
                    // matching package is the one offered.
                    if (!list.isEmpty() && !moonliteOtaParamsModel.isDownLoadFinished) {
                        new AlertDialog.Builder(this)
                            .setTitle("您的【MOON LITE】系统需要更新，是否立即下载？")
                            .setMessage("设备更新内容：" + list.get(0).releaseNote)
                            .setPositiveButton("立即下载", (di, i) -> {
                                binding.loadingpkstatus.setVisibility(View.VISIBLE);
                                binding.loadingresultstatus.setText("正在下载设备系统，请勿操作其他...");
                                downloader = new DownloadManagerHelper(this);
                                // The file name is built from a fixed prefix, the package's device
                                // model and the current time in milliseconds, so repeated
                                // downloads do not clash.
                                downloader.downloadWithDownloadManager(
                                    list.get(0).downloadOTA, "moonlite_" + list.get(0).deviceModel + "_" + System.currentTimeMillis() + ".zip",
                                    new DownloadManagerHelper.DownloadCallback() {
                                        @Override
                                        public void onSuccess(File file) {
                                            Log.d("Download", "File saved at: " + file.getAbsolutePath());

                                            // On success the online version, notes, file path and
                                            // flags are cached: isNeedUpdateOta set to true makes
                                            // startAndCheckDfuUpdate offer the flash, and
                                            // isDownLoadFinished stops this dialog from being
                                            // offered again.
                                            HomeCacheDataModel homeCacheDataModel = DataCacheManager.getHomeWorkOutData();
                                            homeCacheDataModel.moonliteOtaData.moonliteOnlineType = "MOONLITE-" + list.get(0).deviceModel;
                                            homeCacheDataModel.moonliteOtaData.releaseOnlineTime = Util.getCurrentTime();
                                            homeCacheDataModel.moonliteOtaData.hardwareOnlineVersion = list.get(0).deviceModel;
                                            homeCacheDataModel.moonliteOtaData.softwareOnlineVersion = list.get(0).latestFirmwareVersion;
                                            homeCacheDataModel.moonliteOtaData.otaFileAbsolutePath = file.getAbsolutePath();
                                            homeCacheDataModel.moonliteOtaData.releaseOnlineNote = list.get(0).releaseNote;
                                            homeCacheDataModel.moonliteOtaData.isUpdateFinished = false;
                                            homeCacheDataModel.moonliteOtaData.isNeedUpdateOta = true;
                                            homeCacheDataModel.moonliteOtaData.isDownLoadFinished = true;
                                            DataCacheManager.get().saveHomeWorkOutData(homeCacheDataModel);

                                            binding.loadingpkstatus.setVisibility(View.VISIBLE);
                                            binding.loadingresultstatus.setText("设备系统已下载完毕...");
                                            Util.showM("设备系统已下载完毕，等待更新！",BleToolsListActivity.this);
                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            Log.e("Download", "Download failed", e);
                                        }
                                    }
                                );
                            })
                            .setNegativeButton("稍后提醒", (di, i) -> {})
                            .show();
                    } else {
                        showAuthorityPageDialog();
                    }
                } else {
                    showAuthorityPageDialog();
                }
            } else {
                showAuthorityPageDialog();
            }
        }catch (Exception exception){
        }
    }

    /**
     * Runs every tick from checkConnect. It swaps the help text for devices with software above
     * 100 and, when a downloaded update is pending, shows the flash prompt for the connected
     * device.
     */
    private void startAndCheckDfuUpdate() {
        if (dfuUpdateHelper == null) {
            dfuUpdateHelper = new DfuUpdateHelper(this);
        }

        MoonliteOtaParamsModel moonliteOtaParamsModel = DataCacheManager.getHomeWorkOutData().moonliteOtaData;
        // An empty cached version skips the parse; "103", for example, is above 100 and shows the
        // newer warning text.
        if(!Objects.equals(moonliteOtaParamsModel.softwareCurVersion,"") && 100 < Integer.parseInt(moonliteOtaParamsModel.softwareCurVersion)){
            binding.textViewWaningText.setText("提示：通过按下MOONLITE 的按键，指示灯亮1下代表空闲，随时可被扫描发现，指示灯亮2下代表已被发现并链接，如果长时间链接不上可通过点击【初始化设备】解决，如还不能解决可采用完全退出APP重新打开应用或者长按设备键5秒。");
        }

        if (moonliteOtaParamsModel.isNeedUpdateOta) {
            // The prompt needs a connected device and a gate that is 0 or above 2000. Example:
            // after "later" the gate is 1, so it stays blocked until a slot's connect click resets
            // it to 0; -99999 also blocks.
            if (connectDevice == null || !connectDevice.getConnected() || timerDfuCheckTimeOut!=0  && 2000  >= timerDfuCheckTimeOut) {
                return;
            }

            // Marks the prompt as open, so the ticks that follow return early instead of stacking
            // more dialogs.
            timerDfuCheckTimeOut = -99999;
            new AlertDialog.Builder(this)
                .setTitle("您的设备发现新版本，已下载成功，是否需要更新？")
                .setMessage("设备更新内容：" + moonliteOtaParamsModel.releaseOnlineNote)
                .setPositiveButton("立即更新", (di, i) -> {
                    // The connection is checked again at tap time, since the device may drop while
                    // the dialog is open; the helper gets the device address, name and views to
                    // show progress.
                    if(connectDevice.getConnected()) {
                        dfuUpdateHelper.initDfuUpdateHelper(
                                this,
                                moonliteOtaParamsModel,
                                connectDevice.getMacAddress(),
                                connectDevice.getDeviceName(),
                                binding.loadingtext,
                                binding.llwaitingview,
                                binding.btnPaynowait
                        );
                        dfuUpdateHelper.startDfuUpdate(connectDevice);
                    }else{
                        Util.showM("请确保您的设备处于链接中！",BleToolsListActivity.this);
                    }
                    // Either answer sets the gate to 1, so the prompt does not come back until a
                    // new connect click.
                    timerDfuCheckTimeOut = 1;
                })
                .setNegativeButton("稍后提醒", (di, i) -> timerDfuCheckTimeOut = 1)
                .show();
        }
    }

    /**
     * The DFU progress listener is registered only while the screen is in the foreground; the
     * helper is created lazily here if the update check has not made it yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (dfuUpdateHelper == null) {
            dfuUpdateHelper = new DfuUpdateHelper(this);
        }
        dfuUpdateHelper.registerDfuProgressListener();
    }

    /**
     * Pairs with onResume by removing the DFU progress listener whenever the screen leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (dfuUpdateHelper == null) {
            dfuUpdateHelper = new DfuUpdateHelper(this);
        }
        dfuUpdateHelper.unRegisterDfuProgressListener();
    }
}
