/*
 * Bottom popup where the user picks a climbing mode and, for the phone mode at listMode index 0,
 * chooses the air-pressure source: the handset barometer ("phone") or a BLE tag ("tag"). The
 * constructor inflates the views, wires every click handler, subscribes to two location LiveData
 * streams from the UtilCommonViewModel singleton and starts the BLE flow through initBleDevice.
 * show() displays the popup and calls initModeData, which redraws the popup for
 * listMode.get(nowClimbModeIndex). Scan broadcasts feed displayScanBleList and then startConnect.
 * Device-state broadcasts then run a request/reply chain (loadInitFeature, then
 * loadPollingFeature), while a one-second Timer tracks the countdown and reconnects. Dismissing
 * runs releaseOnDismiss, which cancels two timers, stops the scan, disconnects and removes
 * receivers and observers.
 */
package com.quareria.spacey.ui.climb.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.clj.fastble.BleManager;
import com.quareria.spacey.R;
import com.quareria.spacey.blemanager.ble.BLEDevice;
import com.quareria.spacey.blemanager.ble.BLEManager;
import com.quareria.spacey.blemanager.ble.BLEScanReceiver;
import com.quareria.spacey.blemanager.ble.BleLogger;
import com.quareria.spacey.blemanager.ble.DeviceStateReceiver;
import com.quareria.spacey.blemanager.ble.utils.BLEUtility;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.ThirdPartyViewModel;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.BleTagListData;
import com.quareria.spacey.data.model.ClimbModeModel;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.data.model.temp.MoonliteOtaParamsModel;
import com.quareria.spacey.ui.bletools.BleToolsListActivity;
import com.quareria.spacey.ui.climb.ThirdPartyDataSourceActivity;
import com.quareria.spacey.ui.common.popup.BottomWebUrlLoadShowPopup;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.home.activity.ScannerActivity;
import com.quareria.spacey.utils.DeviceInfo;
import com.quareria.spacey.utils.NotificationUtil;
import com.quareria.spacey.utils.PermissionsUtil;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.SettingsClient;
import com.journeyapps.barcodescanner.ScanOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both child popups' listener interfaces with one onSubmitClick, so any child handed
 * this instance reports back through that one method. State lives in instance fields and in the
 * static BleLogger.bleTagListData.listTag. Those fields are changed by click handlers, broadcast
 * receivers, LiveData observers and Timer threads. The Timer tasks here post their view updates to
 * the main looper instead of touching views on the timer thread.
 */
public class BottomClimbModeSelectPopup implements BottomClimbAskPermissionPopup.PopSubmitClickListener, BottomClimbDataAuthorityPopup.PopSubmitClickListener {

    private static final String TAG = "BottomClimbModeSelectPopup";

    TextView textView_jianyi;
    ImageView textViewmodehelp;

    private View inflatedView;

    public PopupWindow popupWindow;
    private Window window;
    Context pageContext;
    ImageButton close_window_btn;
    TextView textView_modenum;
    TextView textView_now_point;
    TextView textView_modename;
    TextView textViewxlfx;
    ImageView imageViewxlfx;
    TextView textViewssxlfx;
    ImageView imageViewssxlfx;
    HorizontalScrollView hs_mode_watchbrand;
    TextView textview_modehelp;
    ImageView textview_modeimghelp;
    LinearLayout llmodeimghelp;
    ImageView imageView_modeview;
    ImageView imageView_modechangeleft;
    ImageView imageView_modechangeright;
    ImageView imageViewbindwatchscan;

    TextView textview_modeline1;
    TextView textview_modeline2;
    TextView textview_modeline3;
    TextView textview_modeline4;
    TextView textview_phonebrand;
    TextView textview_location_city;
    TextView textview_go;
    TextView textview_exit;
    TextView textview_bindwatch;
    LinearLayout linearLayout_mode_exit;
    LinearLayout linearLayoutmodescan;
    TextView textview_bindwatchdesc;
    LinearLayout linearLayout_mode_loaction;
    ImageView mode_watchbrand_huawei_image;
    ImageView mode_watchbrand_xiaomi_image;
    ImageView mode_watchbrand_oppo_image;

    ConstraintLayout mode_watchbrand_huawei;
    ConstraintLayout mode_watchbrand_xiaomi;
    ConstraintLayout mode_watchbrand_oppo;

    LinearLayout linearLayout_mode_1;
    LinearLayout linearLayout_mode_2;
    HorizontalScrollView hs_mode_pressure;

    TextView mode_pressure_sourcename1;
    TextView mode_pressure_sourcename2;
    TextView mode_pressure_sourcedesc1;
    TextView mode_pressure_sourcedesc2;

    ConstraintLayout mode_pressure_1;
    ConstraintLayout mode_pressure_2;

    /**
     * Starts from the sensor check, which needs at least one barometer and one step counter.
     * initModeData then overwrites it with the isSupportClimb of the mode on screen. GO, the
     * source cards and the description tap therefore read the flag of the current mode, while
     * askForPermission still sees the raw sensor result because it runs before the overwrite.
     */
    private boolean isSupportClimb = false;
    /**
     * Index into listMode of the mode on screen. The arrow handlers wrap it, so with four modes,
     * left from 0 goes to 3 and right from 3 goes to 0. Index 0 is treated as the phone-sensor
     * mode throughout, which is why texts for that mode are always written to listMode.get(0).
     */
    private int nowClimbModeIndex = 0;
    /**
     * Mode index saved by UserManager when a climb last started. initModeData compares it with the
     * shown mode's modeNum, not with the list index, to decide whether the "current choice" marker
     * is visible.
     */
    private int LstClimbModeIndex = 0;

    /**
     * True while a city lookup started by locationCity is pending; the LiveData observers in the
     * constructor set it back to false when a result or an error arrives.
     */
    private boolean loadlocationing = false;


    ThirdPartyViewModel thirdPartyViewModel;
    ArrayList<ClimbModeModel.ModeClimb> listMode;
    private LiveData<Result<UserLocationModel>> climbLocationLiveData;
    private Observer<Result<UserLocationModel>> climbLocationObserver;
    private LiveData<Result<ResModel>> resLocationLiveData;
    private Observer<Result<ResModel>> resLocationObserver;

    /**
     * Last coordinates read from LocationManager; a latitude of exactly 0 is read as "no fix yet".
     * The fields keep their values between calls, so a later locationCity that gets no fresh GPS
     * fix reuses the previous coordinates and skips the network provider.
     */
    private double longitude = 0;
    private double latitude = 0;

    private SensorManager sensorManager;
    LocationManager locationManager;

    /**
     * Counts of barometer and step-counter sensors found by initModeData. They are only ever
     * compared against zero; they are not reset, so each pass through initModeData adds to them
     * without changing that zero/non-zero outcome.
     */
    int sencorSumPRESSURE = 0;
    int sencorSumCOUNTER = 0;


    /**
     * Tap counter shared by the mode image and the mode number. Five image taps reach 5 and turn
     * the number blue; a tap on the number at exactly 5 jumps the counter to 1001; five more image
     * taps pass 1005 and turn it green. Above 1005, GO in phone mode starts the climb even when
     * isSupportClimb is false. A sixth image tap without the number tap falls in the 5..1000 range
     * and resets it to 0.
     */
    int testDevelopFlag = 0;


    /**
     * Code of the chosen source outside phone mode. It is copied from the shown mode's modeEnCode
     * and replaced by "watch_huawei", "watch_xiaomi" or "watch_oppo" when a watch brand card is
     * tapped. Both GO and the description tap branch on this value.
     */
    String nowThridPartySelectName = "";

    /**
     * "phone" for the handset barometer, "tag" for the BLE tag. In phone mode it decides whether
     * GO submits "startclimb" or "startclimbbytag", and which pressure type is written to the
     * cache.
     */
    String nowPressureSelectName = "phone";


    /**
     * True once the BLE tag has connected or returned a pressure reading. It is cleared on
     * disconnect, device error, a stale connect attempt and restart. In phone mode with the "tag"
     * source, GO submits only while this is true.
     */
    boolean isBleDeviceCollect = false;

    /**
     * Set when the user taps either source card. After that, a tag connection no longer moves the
     * selection to "tag" by itself, unless "tag" is already the chosen source.
     */
    boolean isUserClickDataSource = false;

    /**
     * Both hold the LocalBroadcastManager obtained with the same context. One carries scan events
     * and the other device-state events, and each is unregistered separately.
     */
    LocalBroadcastManager lbmScan;
    LocalBroadcastManager lbmBroad;

    /**
     * Device being connected or already connected, taken by startConnect from the tag list entry
     * at connectDeviceTagIndex. Feature calls, RSSI reads and the disconnect on dismiss all go
     * through it.
     */
    BleLogger connectDevice;

    BLEManager bleManager;
    /**
     * timerBleDeviceCheck drives the connection state once per second, timerDisConnect runs the
     * restart sequence of restartBleConnect, and timerBindWatchCheck refreshes the bound-watch
     * label. releaseOnDismiss cancels timerBleDeviceCheck and timerBindWatchCheck.
     */
    private Timer timerBleDeviceCheck, timerDisConnect,timerBindWatchCheck;
    /**
     * MAC of the default tag, copied from the cached HomeCacheDataModel.defaultBleTagMac whenever
     * that value is non-empty. While it is "", the tag card and GO route the user to the
     * first-pair dialog instead of connecting.
     */
    String defalutBleDeviceMac = "";
    private String devicePhoneName = "";
    /**
     * Flags read by the one-second timer. isConnectBleing marks an attempt in progress,
     * isConnectBleSuccess a completed link, and isConnectBleDkNotify stops showBleResetPageDialog
     * from opening a second dialog while one is pending.
     */
    public boolean isConnectBleSuccess = false;
    public boolean isConnectBleing = false;
    public boolean isConnectBleDkNotify = false;
    /**
     * Connect attempts left before the reset dialog. startConnect subtracts one, and every reply
     * or reset puts it back to 3. Example: three attempts with no reply leave 0, so the next timer
     * tick with no scan running shows showBleResetPageDialog and restores 3.
     */
    private int bleConnectTimeOut = 3;

    /**
     * HMS fused-location objects created once by initHwLocation; a non-null client makes later
     * initHwLocation calls return at once, so updates are requested at most once per popup.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    LocationRequest mLocationRequest;
    LocationCallback mLocationCallback;


    /**
     * Runs locationCity(1) on the main looper; flag 1 forces a fresh lookup instead of reusing a
     * nearby cached city. Exceptions are only logged, so a failed lookup leaves the popup open.
     */
    Handler handlerLocationCity = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                locationCity(1);
            } catch (Exception ex) {
                Log.v("handlerLocationCity spacey error", ex.toString());
            }
        }
    };


    /**
     * Set by the BLE permission checks and by onScanStopped; the connection logic below reads the
     * other flags instead.
     */
    boolean requestingPermissions = false;
    boolean permissionsGranted = false;
    boolean isScanEnd = false;
    /**
     * Index in BleLogger.bleTagListData.listTag of the tag being connected; -1 until a target is
     * chosen. Every per-device callback writes into that entry, so it has to point inside the list
     * before a device callback arrives.
     */
    int connectDeviceTagIndex = -1;
    /**
     * Static, so one auto-pressure timer is shared by every instance of this popup. It keeps
     * running after a popup is dismissed until clearAutoPressure cancels it.
     */
    private static Timer timerAutoPressureCheck;
    /**
     * Timer ticks since the last getPressureStatus reply; each reply resets it to 0, and
     * checkAutoPressure re-sends the request only once it exceeds 1.
     */
    int autoCheckPressureTimes = 0;

    /**
     * Features requested one per reply after onDeviceReady, in this order. loadInitFeature walks
     * them with initFeatureIndex, and after the last one the chain switches to pressure polling.
     */
    String [] initFeatures = {"getBattery", "getDeviceInfo", "getPressureStatus"};
    boolean initInProgress = false;
    int initFeatureIndex = 0;
    /**
     * Seconds left in the current scan or connect window. The timer shows the value in the status
     * label and decrements it each tick; at 0 or below it triggers a rescan or a reconnect.
     * Replies and new attempts put it back to 30.
     */
    private int bleConnectCountDown = 30;

    /**
     * Devices added by this popup's own scan callbacks; once it holds two entries the scan is
     * stopped.
     */
    ArrayList<BLEDevice> devices = new ArrayList<>();

    /**
     * Receives scan broadcasts after initBleDevice registers it. Found devices are merged into the
     * static tag list, and the default tag is then handed to displayScanBleList, which picks a
     * target and connects.
     */
    BLEScanReceiver scanReceiver = new BLEScanReceiver() {
        @Override
        public void onFoundDevice(String deviceID) {
            // The id is resolved through bleManager; if that yields null, nothing is added and
            // only the display step below runs.
            BLEDevice bleNewDevice = bleManager.getDevice(deviceID);
            boolean isExist = false;
            // Dedupe by device id against the static list, which can already hold entries from
            // earlier scans in this process.
            for (BleTagListData.BleTagData objTagData : BleLogger.bleTagListData.listTag) {
                if (objTagData.bleNewDevice.getDeviceId().equals(deviceID)) {
                    isExist = true;
                    break;
                }
            }
            // 检查设备是否已存在于lstBleDevice
            if (!isExist && bleNewDevice != null) {
                // 将新的BleDevice添加到lstBleDevice中
                BleTagListData.BleTagData objTagData = new BleTagListData.BleTagData();
                objTagData.bleTagTrueName = bleNewDevice.getDeviceName();
                objTagData.DeviceId = bleNewDevice.getDeviceId();
                objTagData.bleTagMac = ((BleLogger) bleNewDevice).getMacAddress();
                // The display name ends with the last two characters of the MAC: for a MAC ending
                // ":4F", the name ends "(4F)".
                objTagData.bleTagName = "MOON LITE ONE(" + objTagData.bleTagMac.substring(objTagData.bleTagMac.length() - 2) + ")";
                objTagData.batteryValue = 100;
                objTagData.hPaValue = 0.0f;
                objTagData.signalIntValue = bleNewDevice.getDeviceRSSI();
                objTagData.bleNewDevice = bleNewDevice;
                BleLogger.bleTagListData.listTag.add(objTagData);
                HomeCacheDataModel bleData = DataCacheManager.getHomeWorkOutData();
                // When no default MAC is cached yet, the first tag ever found becomes the cached
                // default.
                if(bleData.defaultBleTagMac == null || bleData.defaultBleTagMac.equals("")){
                    bleData.defaultBleTagMac = objTagData.bleTagMac;
                    DataCacheManager.get().saveHomeWorkOutData(bleData);
                }
                devices.add(bleNewDevice);
            }
            // Only entries matching defalutBleDeviceMac are passed on. While that field is still
            // "", nothing matches, so displayScanBleList gets an empty list, shows the rescan
            // label and calls startScan, which does nothing while a scan is running.
            List<BLEDevice> lstBleDevice = new ArrayList<>();
            for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                    lstBleDevice.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                }
            }
            //显示到列表上
            displayScanBleList(lstBleDevice);
            // Stops scanning after the second new device; with a single device the scan keeps
            // going.
            if(1 < devices.size()){
                bleManager.stopScan();
            }
        }

        @Override
        public void onRSSIUpdated(String deviceID, int newRSSI) {
            for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getDeviceId(), deviceID)) {
                    BleLogger.bleTagListData.listTag.get(i).signalIntValue = newRSSI;
                }
            }
        }

        @Override
        public void onScanStopped() {
            //扫描关闭
            isScanEnd = true;
            List<BLEDevice> lstBleDevice = new ArrayList<>();
            for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                    lstBleDevice.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                }
            }
            //显示到列表上
            displayScanBleList(lstBleDevice);
        }

        @Override
        public void onScanStarted() {

        }

        @Override
        public void onScanError(int errorCode, String errorMessage) {
            Util.showM("蓝牙扫描设备异常！", pageContext);
        }
    };



    /**
     * Receives connection events for the device opened through startConnect. Per-device values are
     * written into the listTag entry at connectDeviceTagIndex.
     */
    DeviceStateReceiver stateReceiver = new DeviceStateReceiver() {
        @Override
        public void onDeviceConnected(String deviceID) {
            // The view is marked connected as soon as the link is up, before the device is ready
            // for feature calls.
            connectSuccessInitView();
        }

        @Override
        public void onDeviceReady(String deviceID) {
            // Reset feature group
            initFeatureIndex = 0;
            bleConnectTimeOut = 3;
            // Initialize device
            initInProgress = true;
            loadInitFeature();
        }

        @Override
        public void onDeviceDisconnected(String deviceID) {
            Util.showM("MOON LITE 断开连接", pageContext);
            isBleDeviceCollect = false;
            bleConnectTimeOut = 3;
            //去掉默认标记
            if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).isDefault = false;
            }
            isConnectBleSuccess = false;
            isConnectBleing = false;
            bleConnectCountDown = 0;
            // The label change is posted 50 ms later on the main looper, so the view update runs
            // on the UI thread.
            new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                mode_pressure_sourcedesc2.setText("未连接 | 点击重新链接");
            }, 50);
        }

        @Override
        public void onDeviceError(String deviceID, int errorCode, String errorMessage) {
            isBleDeviceCollect = false;
            bleConnectTimeOut = 3;
            bleConnectCountDown = 0;
            //去掉默认标记
            if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).isDefault = false;
            }
            isConnectBleSuccess = false;
            isConnectBleing = false;
            new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                mode_pressure_sourcedesc2.setText("未连接 | 点击重新链接");
            }, 50);
        }

        @Override
        public void onDeviceValueUpdated(String deviceID, int group, String feature, Serializable data) {
            if (BleLogger.bleTagListData.listTag.isEmpty()) {
                return;
            }
            try {
                // Handle incoming data based on feature
                switch (feature) {
                    case "getPressureStatus":
                        autoCheckPressureTimes = 0;
                        bleConnectCountDown = 30;
                        if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                            // The reply is a map whose "pressure" entry is divided by 100 into
                            // hPaValue; "101325" becomes 1013.25.
                            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).hPaValue = Float.valueOf(((HashMap<?, ?>) data).get("pressure").toString()) / 100.0f;
                        }
                        // A pressure reply counts as a working link: it marks collection active,
                        // ends the connecting state and restores the attempt and countdown
                        // budgets.
                        isConnectBleSuccess = true;
                        bleConnectTimeOut = 3;

                        isBleDeviceCollect = true;
                        isConnectBleing = false;
                        break;
                    case "getDeviceInfo":
                        bleConnectCountDown = 30;
                        bleConnectTimeOut = 3;
                        // Device details come from connectDevice.deviceInformation, not from the
                        // data argument, so connectDevice must be the device sending this reply.
                        BleLogger.DeviceInformation deviceInformation = connectDevice.deviceInformation;
                        // 获取设备信息
                        if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).deviceType = deviceInformation.deviceType;
                            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).deviceModel = deviceInformation.deviceModel;
                            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).hardwareVersion = deviceInformation.hardwareVersion;
                            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).softwareVersion = deviceInformation.softwareVersion;
                            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).versionDate = deviceInformation.versionDate;
                            HomeCacheDataModel bleData = DataCacheManager.getHomeWorkOutData();
                            // The cached OTA data is rewritten only when its stored
                            // hardwareCurVersion differs from the reported softwareVersion. The
                            // normalised values written here are what checkMoonliteSoftUpdate
                            // compares later.
                            if(!Objects.equals(bleData.moonliteOtaData.hardwareCurVersion,deviceInformation.softwareVersion)){
                                //存固件升级信息
                                bleData.moonliteOtaData.moonliteCurType = deviceInformation.deviceModel;
                                bleData.moonliteOtaData.releaseCurTime = deviceInformation.versionDate;
                                //这里需要剔除 1.0.0 或者 M1.1.1点的问题
                                if(deviceInformation.hardwareVersion.contains(".")){
                                    bleData.moonliteOtaData.hardwareCurVersion = deviceInformation.hardwareVersion.contains("MO") ? "M1" : deviceInformation.hardwareVersion.split("\\.")[0].replace("v","") ;
                                }else{
                                    bleData.moonliteOtaData.hardwareCurVersion = deviceInformation.hardwareVersion.contains("MO") ? "M1" : deviceInformation.hardwareVersion.replace("v","") ;
                                }
                                // Software version normalisation: values containing "MO" become
                                // "100". Dotted values are lowercased and stripped of "v" and
                                // dots, so "V1.0.3" gives "103". Undotted values are kept as they
                                // are. checkMoonliteSoftUpdate parses the result with
                                // Integer.parseInt.
                                if(deviceInformation.softwareVersion.contains(".")){
                                    bleData.moonliteOtaData.softwareCurVersion = deviceInformation.softwareVersion.contains("MO") ? "100" : deviceInformation.softwareVersion.toLowerCase().replace("v","").toLowerCase().replace(".","");
                                }else{
                                    bleData.moonliteOtaData.softwareCurVersion = deviceInformation.softwareVersion.contains("MO") ? "100" : deviceInformation.softwareVersion;
                                }
                                DataCacheManager.get().saveHomeWorkOutData(bleData);
                            }
                        }
                        break;
                    case "getBattery":
                        bleConnectTimeOut = 3;
                        if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                            // The battery reply is cast to Integer; any other type throws
                            // ClassCastException, which the catch below handles by still moving
                            // the chain on.
                            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).batteryValue = (Integer) data;
                        }
                        bleConnectCountDown = 30;
                        break;
                }
                if (initInProgress) {
                    loadInitFeature();
                } else {
                    loadPollingFeature();
                }
            } catch (Exception e) {
                if (initInProgress) {
                    loadInitFeature();
                } else {
                    loadPollingFeature();
                }
            }
        }

        @Override
        public void onDeviceRSSIUpdated(String deviceID, int newRSSI) {
            if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).signalIntValue = newRSSI;
            }
        }
    };

    private int timerDisConnectTimeOut = 15;
    String pageLocationCityName = "";
    boolean pageIsCheckHwLocation = false;

    @SuppressLint("MissingPermission")
    private void initModeData() {
        // Walks all sensors. Phone mode is supported only when at least one barometer and one step
        // counter exist. The result is saved through UserManager and written into the texts of
        // listMode.get(0).
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            if (sensor.getType() == Sensor.TYPE_PRESSURE) {
                Log.v("TYPE_PRESSURE","true");
                sencorSumPRESSURE++;
            }else if(sensor.getType() == Sensor.TYPE_STEP_COUNTER){
                sencorSumCOUNTER++;
            }
        }
        if (0 < sencorSumPRESSURE && 0 < sencorSumCOUNTER) {
            UserManager.get().saveUserMobileIsSupportClimb(true);
            isSupportClimb = true;
            listMode.get(0).modeSupportDescHelp = "已连接 | 计步器、气压计均支持";
            listMode.get(0).modeSupportDesc = "防止熄屏、后台运行被误杀导致不计数-》立即设置权限";
            listMode.get(0).isSupportClimb = true;
            mode_pressure_sourcename1.setText(devicePhoneName + "「本机」");
            mode_pressure_sourcedesc1.setText("已连接 | 支持爬楼高度计算");
            UmentUtil.addUmentEvent(pageContext, "start_climb_success");
        } else {
            isSupportClimb = false;
            UserManager.get().saveUserMobileIsSupportClimb(false);
            // The support text lists both sensors. With a barometer but no step counter it reads
            // barometer-supported, then step-counter-unsupported.
            String support = (0 < sencorSumPRESSURE) ? " | 气压计支持" : " | 气压计不支持";
            support = (0 < sencorSumCOUNTER) ? support + " | 计步器支持" : support + " | 计步器不支持";
            listMode.get(0).isSupportClimb = false;
            listMode.get(0).modeSupportDesc = "当前设备不支持该运动模式 点击查看原因>";
            listMode.get(0).modeSupportDescHelp = support;
            mode_pressure_sourcename1.setText(devicePhoneName + "「本机」");
            mode_pressure_sourcedesc1.setText("未连接 | 不支持爬楼高度计算");
            UmentUtil.addUmentEvent(pageContext, "start_climb_fail");
        }

        //判断哪些权限没开启---需要开启你就开启没开启就不管
        askForPermission();

        // askForPermission above runs with the sensor result; from here isSupportClimb and
        // nowThridPartySelectName follow the mode on screen.
        ClimbModeModel.ModeClimb modeClimb = listMode.get(nowClimbModeIndex);
        //默认模式
        nowThridPartySelectName = modeClimb.modeEnCode;
        isSupportClimb = modeClimb.isSupportClimb;
        textview_phonebrand.setText(modeClimb.modeSupportDesc);
        textView_modenum.setText(modeClimb.modeNumStr);
        // Compares the saved index with modeNum; the marker shows only for the mode that matches.
        if (LstClimbModeIndex == modeClimb.modeNum) {
            textView_now_point.setVisibility(View.VISIBLE);
            textView_now_point.setText("当前选择模式");
        } else {
            textView_now_point.setVisibility(View.GONE);
        }
        textView_modename.setText(modeClimb.modeName);
        // Each feature row is drawn green with a tick image when the mode supports the feature,
        // and grey with a fail image when it does not.
        if (!modeClimb.isSupportXlfx) {
            int color = ContextCompat.getColor(pageContext, R.color.gray_dim_text);
            textViewxlfx.setTextColor(color);
            imageViewxlfx.setImageResource(R.drawable.circel_check_fail);
        } else {
            int color = ContextCompat.getColor(pageContext, R.color.light_green_t_t);
            textViewxlfx.setTextColor(color);
            imageViewxlfx.setImageResource(R.drawable.pick_photo);
        }

        if (!modeClimb.isSupportSsXlfx) {
            int color = ContextCompat.getColor(pageContext, R.color.gray_dim_text);
            textViewssxlfx.setTextColor(color);
            imageViewssxlfx.setImageResource(R.drawable.circel_check_fail);
        } else {
            int color = ContextCompat.getColor(pageContext, R.color.light_green_t_t);
            textViewssxlfx.setTextColor(color);
            imageViewssxlfx.setImageResource(R.drawable.pick_photo);
        }

        textview_modehelp.setText(modeClimb.modeHelpStr);
        imageView_modeview.setImageResource(modeClimb.modeImgResId);

        // Four blocks each test one mode code. The matching block sets the panels and marks its
        // step dot with modeNum on a green circle; each other block draws a plain white "·". A
        // block touches the panels only when its own code matches, so the layout comes from the
        // one matching block.
        if (modeClimb.modeEnCode.equals("mobile")) {
            linearLayout_mode_loaction.setVisibility(View.VISIBLE);
            linearLayoutmodescan.setVisibility(View.GONE);
            linearLayout_mode_exit.setVisibility(View.VISIBLE);
            hs_mode_pressure.setVisibility(View.VISIBLE);
            textview_go.setVisibility(View.VISIBLE);
            textview_go.setText("GO!");
            // "GO!" uses size 20; the longer labels of the other modes use 13.
            textview_go.setTextSize(20);
            hs_mode_watchbrand.setVisibility(View.GONE);
            textview_modeline1.setVisibility(View.VISIBLE);
            textview_modeline1.setText("" + modeClimb.modeNum);
            textview_modeline1.setTextSize(10);
            textview_modeline1.setTextColor(Color.BLACK);
            textview_modeline1.setBackgroundResource(R.drawable.bg_green_circle);
        } else {
            textview_modeline1.setVisibility(View.VISIBLE);
            textview_modeline1.setText("·");
            textview_modeline1.setTextSize(10);
            textview_modeline1.setTextColor(Color.WHITE);
            textview_modeline1.setBackground(null);
        }

        if (modeClimb.modeEnCode.equals("huawei")) {
            linearLayout_mode_loaction.setVisibility(View.VISIBLE);
            linearLayoutmodescan.setVisibility(View.GONE);
            hs_mode_watchbrand.setVisibility(View.GONE);
            linearLayout_mode_exit.setVisibility(View.GONE);
            hs_mode_pressure.setVisibility(View.GONE);
            textview_go.setVisibility(View.VISIBLE);
            // The label depends on the cached climbHwAuthTrue flag: sync when already authorised,
            // authorise otherwise.
            if(DataCacheManager.getHomeWorkOutData().climbHwAuthTrue){
                textview_go.setText("去同步");
                textview_go.setTextSize(13);
            }else{
                textview_go.setText("去授权");
                textview_go.setTextSize(13);
            }
            textview_go.setVisibility(View.VISIBLE);
            textview_modeline2.setVisibility(View.VISIBLE);
            textview_modeline2.setText("" + modeClimb.modeNum);
            textview_modeline2.setTextSize(10);
            textview_modeline2.setTextColor(Color.BLACK);
            textview_modeline2.setBackgroundResource(R.drawable.bg_green_circle);
        } else {
            textview_modeline2.setVisibility(View.VISIBLE);
            textview_modeline2.setText("·");
            textview_modeline2.setTextSize(10);
            textview_modeline2.setTextColor(Color.WHITE);
            textview_modeline2.setBackground(null);
        }

        boolean isJiaMingDevice = listMode.stream().anyMatch(modeClimbOne -> modeClimbOne.modeEnCode.equals("jiaming"));
        //判断是否有佳明
        if(isJiaMingDevice){
            textview_modeline3.setVisibility(View.VISIBLE);
        }else{
            textview_modeline3.setVisibility(View.GONE);
        }

        if (modeClimb.modeEnCode.equals("jiaming")) {
            linearLayout_mode_loaction.setVisibility(View.VISIBLE);
            linearLayoutmodescan.setVisibility(View.GONE);
            hs_mode_watchbrand.setVisibility(View.GONE);
            linearLayout_mode_exit.setVisibility(View.GONE);
            hs_mode_pressure.setVisibility(View.GONE);
            textview_modeline3.setVisibility(View.VISIBLE);
            textview_modeline3.setText("" + modeClimb.modeNum);
            textview_modeline3.setTextSize(10);
            textview_go.setVisibility(View.VISIBLE);
            textview_go.setText("去授权");
            textview_go.setTextSize(13);
            textview_modeline3.setTextColor(Color.BLACK);
            textview_modeline3.setBackgroundResource(R.drawable.bg_green_circle);
        } else {
            textview_modeline3.setVisibility(View.VISIBLE);
            textview_modeline3.setText("·");
            textview_modeline3.setTextSize(10);
            textview_modeline3.setTextColor(Color.WHITE);
            textview_modeline3.setBackground(null);
        }

        // Standalone watch mode shows the scan row and makes GO INVISIBLE, which keeps its space
        // in the layout. The bind label shows the cached bound-watch list, or the scan-to-login
        // prompt when that list is "".
        if (modeClimb.modeEnCode.equals("onlywatch")) {
            hs_mode_watchbrand.setVisibility(View.VISIBLE);
            linearLayoutmodescan.setVisibility(View.VISIBLE);
            if(Objects.equals(DataCacheManager.getHomeWorkOutData().bindWatchListStr, "")){
                textview_bindwatch.setText("打开手表登月App，扫码登录");
                textview_bindwatchdesc.setVisibility(View.INVISIBLE);
            }else{
                textview_bindwatchdesc.setVisibility(View.VISIBLE);
                textview_bindwatch.setText(DataCacheManager.getHomeWorkOutData().bindWatchListStr);
            }
            hs_mode_pressure.setVisibility(View.GONE);
            linearLayout_mode_exit.setVisibility(View.GONE);
            linearLayout_mode_loaction.setVisibility(View.GONE);
            textview_modeline4.setVisibility(View.VISIBLE);
            textview_modeline4.setText("" + modeClimb.modeNum);
            textview_modeline4.setTextSize(10);
            textview_go.setText("扫一扫");
            textview_go.setTextSize(13);
            textview_go.setVisibility(View.INVISIBLE);
            textview_modeline4.setTextColor(Color.BLACK);
            textview_modeline4.setBackgroundResource(R.drawable.bg_green_circle);
        } else {
            textview_modeline4.setVisibility(View.VISIBLE);
            textview_modeline4.setText("·");
            textview_modeline4.setTextSize(10);
            textview_modeline4.setTextColor(Color.WHITE);
            textview_modeline4.setBackground(null);
        }

        // The city label comes from the cached UserLocation; "" shows the not-located text.
        if (Objects.equals(UserManager.get().getUserLocation().city, "")) {
            textview_location_city.setText("未定位");
        } else {
            textview_location_city.setText(UserManager.get().getUserLocation().city);
        }

        textview_go.setBackground(null);

        //GO按钮背景
        if(nowClimbModeIndex == 0 ){
            if(modeClimb.isSupportClimb){
                textview_go.setBackgroundResource(R.drawable.bg_green_circle);
            }else{
                textview_go.setBackgroundResource(R.drawable.bg_grey_circle);
            }
        }else{
            textview_go.setBackgroundResource(R.drawable.bg_green_circle);
        }

    }


    /**
     * Changes the host activity's window alpha. window is set only when the constructor received
     * an Activity, so that is a precondition for show and dismissal.
     */
    private void setAlpha(float alpha){
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }


    /**
     * The context is cast to Activity and to LifecycleOwner for the observers and permission
     * requests, so it must be an activity that is both. barcodeLauncher may be null, in which case
     * scan taps only show a toast. BLE initialisation starts here, before show() is called.
     */
    @SuppressLint("ClickableViewAccessibility")
    public BottomClimbModeSelectPopup(final Context context, final BottomClimbModeSelectPopup.PopSubmitClickListener mListener,final int modeIndex,final ActivityResultLauncher<ScanOptions> barcodeLauncher) {
        // 构造器
        this.inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_climb_mode, null);
        thirdPartyViewModel = new ThirdPartyViewModel();
        pageContext = context;
        textView_jianyi = (TextView) inflatedView.findViewById(R.id.textView_jianyi);
        textViewmodehelp = (ImageView) inflatedView.findViewById(R.id.textViewmodehelp);
        close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
        textView_modenum = (TextView) inflatedView.findViewById(R.id.textView_modenum);
        textView_now_point = (TextView) inflatedView.findViewById(R.id.textView_now_point);
        textView_modename = (TextView) inflatedView.findViewById(R.id.textView_modename);
        textViewxlfx = (TextView) inflatedView.findViewById(R.id.textViewxlfx);
        imageViewxlfx = (ImageView) inflatedView.findViewById(R.id.imageViewxlfx);
        textViewssxlfx = (TextView) inflatedView.findViewById(R.id.textViewssxlfx);
        imageViewssxlfx = (ImageView) inflatedView.findViewById(R.id.imageViewssxlfx);
        hs_mode_watchbrand = (HorizontalScrollView) inflatedView.findViewById(R.id.hs_mode_watchbrand);
        textview_modehelp = (TextView) inflatedView.findViewById(R.id.textview_modehelp);
        textview_modeimghelp = (ImageView) inflatedView.findViewById(R.id.textview_modeimghelp);
        llmodeimghelp = (LinearLayout) inflatedView.findViewById(R.id.llmodeimghelp);
        imageView_modeview = (ImageView) inflatedView.findViewById(R.id.imageView_modeview);
        imageView_modechangeleft = (ImageView) inflatedView.findViewById(R.id.imageView_modechangeleft);
        imageView_modechangeright = (ImageView) inflatedView.findViewById(R.id.imageView_modechangeright);
        imageViewbindwatchscan = (ImageView) inflatedView.findViewById(R.id.imageViewbindwatchscan);
        textview_modeline1 = (TextView) inflatedView.findViewById(R.id.textview_modeline1);
        textview_modeline2 = (TextView) inflatedView.findViewById(R.id.textview_modeline2);
        textview_modeline3 = (TextView) inflatedView.findViewById(R.id.textview_modeline3);
        textview_modeline4 = (TextView) inflatedView.findViewById(R.id.textview_modeline4);
        textview_phonebrand = (TextView) inflatedView.findViewById(R.id.textview_phonebrand);
        textview_location_city = (TextView) inflatedView.findViewById(R.id.textview_location_city);
        textview_go = (TextView) inflatedView.findViewById(R.id.textview_go);
        textview_exit = (TextView) inflatedView.findViewById(R.id.textview_exit);
        textview_bindwatch = (TextView) inflatedView.findViewById(R.id.textview_bindwatch);
        linearLayout_mode_exit = (LinearLayout) inflatedView.findViewById(R.id.linearLayout_mode_exit);
        linearLayoutmodescan = (LinearLayout) inflatedView.findViewById(R.id.linearLayoutmodescan);
        textview_bindwatchdesc = (TextView) inflatedView.findViewById(R.id.textview_bindwatchdesc);
        linearLayout_mode_loaction = (LinearLayout) inflatedView.findViewById(R.id.linearLayout_mode_loaction);
        mode_watchbrand_huawei_image = (ImageView) inflatedView.findViewById(R.id.mode_watchbrand_huawei_image);
        mode_watchbrand_xiaomi_image = (ImageView) inflatedView.findViewById(R.id.mode_watchbrand_xiaomi_image);
        mode_watchbrand_oppo_image = (ImageView) inflatedView.findViewById(R.id.mode_watchbrand_oppo_image);

        mode_watchbrand_huawei = (ConstraintLayout) inflatedView.findViewById(R.id.mode_watchbrand_huawei);
        mode_watchbrand_xiaomi = (ConstraintLayout) inflatedView.findViewById(R.id.mode_watchbrand_xiaomi);
        mode_watchbrand_oppo = (ConstraintLayout) inflatedView.findViewById(R.id.mode_watchbrand_oppo);

        linearLayout_mode_1 = (LinearLayout) inflatedView.findViewById(R.id.linearLayout_mode_1);
        linearLayout_mode_2 = (LinearLayout) inflatedView.findViewById(R.id.linearLayout_mode_2);
        hs_mode_pressure = (HorizontalScrollView) inflatedView.findViewById(R.id.hs_mode_pressure);

        mode_pressure_sourcename1 = (TextView) inflatedView.findViewById(R.id.mode_pressure_sourcename1);
        mode_pressure_sourcename2 = (TextView) inflatedView.findViewById(R.id.mode_pressure_sourcename2);
        mode_pressure_sourcedesc1 = (TextView) inflatedView.findViewById(R.id.mode_pressure_sourcedesc1);
        mode_pressure_sourcedesc2 = (TextView) inflatedView.findViewById(R.id.mode_pressure_sourcedesc2);

        mode_pressure_1 = (ConstraintLayout) inflatedView.findViewById(R.id.mode_pressure_1);
        mode_pressure_2 = (ConstraintLayout) inflatedView.findViewById(R.id.mode_pressure_2);

        // Watch brand logos are loaded through Glide with 10 px rounded corners.
        Glide.with(pageContext)
                .load(R.drawable.huaweiwatchlogowhite)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mode_watchbrand_huawei_image);
        Glide.with(pageContext)
                .load(R.drawable.xiaomilogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mode_watchbrand_xiaomi_image);
        Glide.with(pageContext)
                .load(R.drawable.oppowatchlogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mode_watchbrand_oppo_image);

        // Read once at construction; initModeData compares it with each shown mode.
        LstClimbModeIndex = UserManager.get().getClimbModeIndex();
        sensorManager = (SensorManager)  context.getSystemService(Context.SENSOR_SERVICE);

        //设置PopupWindow的宽高
        this.popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置点击事件
        this.popupWindow.setFocusable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping disabled, the popup may extend past the screen edges.
        this.popupWindow.setClippingEnabled(false);
        // Both this listener and dismiss() call releaseOnDismiss. Whichever runs first does the
        // cleanup and nulls popupWindow, and the other returns at once.
        this.popupWindow.setOnDismissListener(this::releaseOnDismiss);
        // Starting mode supplied by the caller; it must be a valid listMode index, because
        // initModeData reads it directly.
        nowClimbModeIndex = modeIndex;
        listMode = ClimbModeModel.getList(true);
        devicePhoneName = DeviceInfo.getDeviceModel();
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        textview_exit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                // The data authority popup reports back through onSubmitClick with this instance
                // as its listener.
                BottomClimbDataAuthorityPopup helpAskPopup = new BottomClimbDataAuthorityPopup(pageContext, BottomClimbModeSelectPopup.this);
                helpAskPopup.show();
            }
        });

        Util.clickIsFast(textView_jianyi);
        textView_jianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FeedbackAPI calls these interrupts before asking for the camera or album
                // permission. showDialog explains the need and then resumes or stops the SDK's
                // request through the callback.
                IPermissionRequestInterrupt cameraInterrupt = new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permission, String[] activityRequiredPermissions, InterruptCallback callback) {
                        //引导页面可以在interrupt中展示，授权成功时调用callback.goOnRequest()重新触发授权流程。
                        showDialog(context, "相机", "拍照问题进行反馈", callback);
                    }
                };
                IPermissionRequestInterrupt albumInterrupt = new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permission, String[] activityRequiredPermissions, InterruptCallback callback) {
                        //引导页面可以在interrupt中展示，授权成功时调用callback.goOnRequest()重新触发授权流程。
                        showDialog(context, "相册", "选择问题照片进行反馈", callback);
                    }
                };
                FeedbackAPI.setPermissionInterrupt("camera", cameraInterrupt);
                FeedbackAPI.setPermissionInterrupt("album", albumInterrupt);
                UmentUtil.addUmentEvent(context, "feedback");
                FeedbackAPI.setTranslucent(false);
                FeedbackAPI.setDefaultUserContactInfo("微信：service-example");
                // The user's nickname, id and phone number go to the feedback page as extra info.
                FeedbackAPI.setUserNick(UserManager.get().getUser().name);
                JSONObject exInfo = new JSONObject();
                try {
                    exInfo.put("userid", UserManager.get().getUser().id);
                    exInfo.put("userphone", UserManager.get().getUserPhoneNum());
                } catch (JSONException e) {
                    // A JSONException is rethrown unchecked, which ends this click handler.
                    throw new RuntimeException(e);
                }
                FeedbackAPI.setAppExtInfo(exInfo);
                FeedbackAPI.openFeedbackActivity();
            }
        });

        Util.clickIsFast(llmodeimghelp);
        llmodeimghelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Help depends on the index: 0 opens phone help, 1 third-party help, 3 the watch
                // dialog; any other index does nothing.
                if (nowClimbModeIndex == 0) {
                    BottomClimbModeShowPopup helpAskPopup = new BottomClimbModeShowPopup(context);
                    helpAskPopup.show();
                } else if (nowClimbModeIndex == 1) {
                    BottomClimbThirdPartyHelpShowPopup helpAskPopup = new BottomClimbThirdPartyHelpShowPopup(context,1);
                    helpAskPopup.show();
                }else if(nowClimbModeIndex == 3){
                    showWatchPageDialog(context);
                }
            }
        });



        imageViewbindwatchscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission, an explanation dialog requests it with code 18;
                // with it, the scanner starts.
                if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String permissionsDescription = "手机扫码登录需要您的相机权限授权，否则无法扫码登录！";
                    String[] permissionsToRequest = new String[]{Manifest.permission.CAMERA};
                    String title = "需要您的权限授权说明";
                    Util.showPermissionsPageDialog(pageContext, title, permissionsDescription, permissionsToRequest, 18);
                } else{
                    //这里扫码逻辑
                    if (barcodeLauncher != null) {
                        // Bound-watch polling starts first, so the scan row follows changes to
                        // bindWatchListStr while and after the scanner runs.
                        initBindWatch();
                        ScanOptions options = new ScanOptions().setCaptureActivity(ScannerActivity.class);
                        barcodeLauncher.launch(options);
                    }else{
                        Util.showM("请通过首页GO按钮进入模式选择!",context);
                    }
                }
            }
        });

        Util.clickIsFast(textview_go);
        textview_go.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
            @SuppressLint({"CheckResult", "InvalidWakeLockTag"})
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // In phone mode the step permission is checked first, and only when a step counter
                // exists. A missing grant opens the ask popup and ends the tap; otherwise the
                // pressure source decides what GO does.
                if (nowClimbModeIndex == 0) {
                    //判断记步权限是否开启---如果没开启就升起询问权限的弹窗
                    if (0 < sencorSumCOUNTER) {
                        if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                            BottomClimbAskPermissionPopup helpAskPopup = new BottomClimbAskPermissionPopup(context, "step", BottomClimbModeSelectPopup.this);
                            helpAskPopup.show();
                            return;
                        }
                    }
                    if (Objects.equals(nowPressureSelectName, "phone")) {
                        if(isSupportClimb){
                            // The mode index and pressure type "phone" are saved before the
                            // listener is told to start; the tag path below does the same with
                            // "tag".
                            UserManager.get().saveClimbModeIndex(nowClimbModeIndex);
                            HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
                            climbModeCache.climbModePressureType = "phone";
                            DataCacheManager.get().saveHomeWorkOutData(climbModeCache);
                            mListener.onSubmitClick("", "startclimb");
                        }else{
                            showNoSupportDialog(context);
                            // Only after the tap sequence described on testDevelopFlag does an
                            // unsupported phone still start, after the dialog has been shown.
                            if(1005 < testDevelopFlag){
                                UserManager.get().saveClimbModeIndex(nowClimbModeIndex);
                                HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
                                climbModeCache.climbModePressureType = "phone";
                                DataCacheManager.get().saveHomeWorkOutData(climbModeCache);
                                mListener.onSubmitClick("", "startclimb");
                            }
                        }
                    } else if (isBleDeviceCollect) {
                        UserManager.get().saveClimbModeIndex(nowClimbModeIndex);
                        HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
                        climbModeCache.climbModePressureType = "tag";
                        DataCacheManager.get().saveHomeWorkOutData(climbModeCache);
                        mListener.onSubmitClick("", "startclimbbytag");
                    }else{
                        // The tag is selected but not collecting. With no cached default the
                        // first-pair dialog opens; with a default, the unsupported dialog opens,
                        // and its positive button retries the connection.
                        HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
                        if(climbModeCache != null && !Objects.equals(climbModeCache.defaultBleTagMac, "")){
                            defalutBleDeviceMac = climbModeCache.defaultBleTagMac;
                        }
                        if(Objects.equals(defalutBleDeviceMac, "")){
                            showBleFirstPageDialog();
                        }else{
                            showNoSupportDialog(context);
                        }
                    }
                } else if (Objects.equals(nowThridPartySelectName, "huawei")) {
                    Intent intent = new Intent(pageContext, ThirdPartyDataSourceActivity.class);
                    pageContext.startActivity(intent);
                }else if(Objects.equals(nowThridPartySelectName, "jiaming")){
                    Util.showM("佳明品牌还未开发完成，感谢支持!", context);
                } else if (Objects.equals(nowThridPartySelectName, "onlywatch") || Objects.equals(nowThridPartySelectName, "watch_oppo") || Objects.equals(nowThridPartySelectName, "watch_huawei")) {
                    if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Here the camera permission is requested directly, with the same request
                        // code 18 as the scan icon.
                        ActivityCompat.requestPermissions((Activity) pageContext, new String[]{Manifest.permission.CAMERA}, 18);
                    }else{
                        //这里扫码逻辑
                        if (barcodeLauncher != null) {
                            initBindWatch();
                            ScanOptions options = new ScanOptions().setCaptureActivity(ScannerActivity.class);
                            barcodeLauncher.launch(options);
                        }else{
                            Util.showM("请通过首页GO按钮进入模式选择!",context);
                        }
                    }
                }else{
                    Util.showM("其他设备正在对接开发中，请稍等!", context);
                }
            }
        });


        imageView_modechangeleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Left arrow wraps from the first mode to the last; initModeData then redraws.
                if (nowClimbModeIndex == 0) {
                    nowClimbModeIndex = listMode.size() - 1;
                } else {
                    nowClimbModeIndex = nowClimbModeIndex - 1;
                }
                initModeData();
            }
        });

        imageView_modechangeright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Right arrow wraps from the last mode back to index 0.
                if (nowClimbModeIndex == listMode.size() - 1) {
                    nowClimbModeIndex = 0;
                } else {
                    nowClimbModeIndex = nowClimbModeIndex + 1;
                }
                initModeData();
            }
        });

        mode_watchbrand_huawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Brand taps change only the selected code, the highlights and the hint text; GO
                // keeps the state initModeData gave it.
                nowThridPartySelectName = "watch_huawei";
                mode_watchbrand_huawei.setBackgroundResource(R.drawable.bg_gray_brand_select);
                mode_watchbrand_xiaomi.setBackgroundResource(R.drawable.bg_gray_brand);
                mode_watchbrand_oppo.setBackgroundResource(R.drawable.bg_gray_brand);
                textview_phonebrand.setText("手表下载SpaceY应用，通过扫一扫绑定登录");
            }
        });
        mode_watchbrand_xiaomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                nowThridPartySelectName = "watch_xiaomi";
                textview_phonebrand.setText("手表下载SpaceY应用，通过扫一扫绑定登录");
                mode_watchbrand_xiaomi.setBackgroundResource(R.drawable.bg_gray_brand_select);
                mode_watchbrand_huawei.setBackgroundResource(R.drawable.bg_gray_brand);
                mode_watchbrand_oppo.setBackgroundResource(R.drawable.bg_gray_brand);
            }
        });
        mode_watchbrand_oppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                nowThridPartySelectName = "watch_oppo";
                textview_phonebrand.setText("手表下载SpaceY应用，通过扫一扫绑定登录");
                mode_watchbrand_oppo.setBackgroundResource(R.drawable.bg_gray_brand_select);
                mode_watchbrand_xiaomi.setBackgroundResource(R.drawable.bg_gray_brand);
                mode_watchbrand_huawei.setBackgroundResource(R.drawable.bg_gray_brand);
            }
        });

        mode_pressure_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Phone source card: records that the user chose, highlights the card, and colours
                // GO from isSupportClimb.
                isUserClickDataSource = true;
                nowPressureSelectName = "phone";
                mode_pressure_1.setBackgroundResource(R.drawable.bg_gray_brand_select);
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                mode_pressure_sourcename1.setTextColor(color);
                mode_pressure_2.setBackgroundResource(R.drawable.bg_gray_brand);
                color = ContextCompat.getColor(context, R.color.white);
                mode_pressure_sourcename2.setTextColor(color);
                if(isSupportClimb){
                    listMode.get(0).modeSupportDesc = "防止熄屏、后台运行被误杀导致不计数-》立即设置权限";
                    textview_go.setBackgroundResource(R.drawable.bg_green_circle);
                }else{
                    listMode.get(0).modeSupportDesc = "当前设备不支持该运动模式 点击查看原因>";
                    textview_go.setBackgroundResource(R.drawable.bg_grey_circle);
                }
                textview_phonebrand.setText(listMode.get(0).modeSupportDesc);
            }
        });

        mode_pressure_2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                isUserClickDataSource = true;
                nowPressureSelectName = "tag";
                // Scrolls the source strip 500 px to the right so the tag card is in view.
                hs_mode_pressure.smoothScrollTo(500, 0);
                mode_pressure_2.setBackgroundResource(R.drawable.bg_gray_brand_select);
                int color = ContextCompat.getColor(context, R.color.light_green_t_t);
                mode_pressure_sourcename2.setTextColor(color);
                mode_pressure_1.setBackgroundResource(R.drawable.bg_gray_brand);
                color = ContextCompat.getColor(context, R.color.white);
                mode_pressure_sourcename1.setTextColor(color);
                if(Objects.equals(nowPressureSelectName, "tag")){
                    if(isBleDeviceCollect){
                        textview_go.setBackgroundResource(R.drawable.bg_green_circle);
                        listMode.get(0).modeSupportDesc = "防止熄屏、后台运行被误杀导致不计数-》立即设置权限";
                        textview_phonebrand.setText(listMode.get(0).modeSupportDesc);
                    }else{
                        textview_go.setBackgroundResource(R.drawable.bg_grey_circle);
                        listMode.get(0).modeSupportDesc = "「MOON LITE」连接总是失败，如何连接点击查看>";
                        textview_phonebrand.setText(listMode.get(0).modeSupportDesc);
                    }
                }
                HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
                if(climbModeCache != null && !Objects.equals(climbModeCache.defaultBleTagMac, "")){
                    defalutBleDeviceMac = climbModeCache.defaultBleTagMac;
                }
                // With no default tag, the first-pair dialog opens after 100 ms. Otherwise a retry
                // happens only when the status label contains "重新", the marker shared by the
                // reconnect and rescan labels; any other label leaves the tap at the highlight
                // change.
                if(Objects.equals(defalutBleDeviceMac, "")){
                    new Handler(Looper.getMainLooper()).postDelayed(
                            () -> {
                                showBleFirstPageDialog();
                            }
                            ,100);
                }else{
                    if (mode_pressure_sourcedesc2.getText().toString().contains("重新")) {
                        // No manager yet, meaning Bluetooth was off or permissions were missing at
                        // init, so the full initBleDevice runs instead.
                        if (bleManager == null) {
                            initBleDevice();
                            return;
                        }
                        // Fresh budgets, then the same list-or-scan path as initBleDevice; missing
                        // permissions are requested with code 101.
                        bleConnectTimeOut = 3;
                        bleConnectCountDown = 30;
                        isConnectBleing = false;
                        isBleDeviceCollect = false;
                        isConnectBleSuccess = false;
                        String[] permissionsToRequest = BLEUtility.getPermissionsToRequest(pageContext);
                        if (permissionsToRequest.length == 0) {
                            permissionsGranted = true;
                            if (BleLogger.bleTagListData.listTag.isEmpty()) {
                                startScan();
                            } else {
                                List<BLEDevice> lstBleDevice = new ArrayList<>();
                                for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                                    if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                                        lstBleDevice.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                                    }
                                }
                                //显示到列表上
                                if (lstBleDevice.isEmpty()) {
                                    startScan();
                                } else {
                                    displayScanBleList(lstBleDevice);
                                }
                            }
                        } else {
                            requestingPermissions = true;
                            ActivityCompat.requestPermissions((Activity) pageContext, permissionsToRequest, 101);
                        }
                    }
                }

            }
        });

        imageView_modeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // See testDevelopFlag: the counter moves through 5, then 1001, then past 1005,
                // with the number's colour showing each stage.
                testDevelopFlag = testDevelopFlag + 1;
                if (5 < testDevelopFlag && testDevelopFlag < 1000) {
                    testDevelopFlag = 0;
                    int  color = ContextCompat.getColor(context, R.color.light_green_t_t);
                    textView_modenum.setTextColor(color);
                }
                if (5 == testDevelopFlag) {
                    int color = ContextCompat.getColor(context, R.color.klein_blue);
                    textView_modenum.setTextColor(color);
                }
                if (1005 < testDevelopFlag) {
                    int color = ContextCompat.getColor(context, R.color.green24C688);
                    textView_modenum.setTextColor(color);
                }
            }
        });

        textView_modenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Only at exactly 5 does a number tap jump the counter into the 1001 range.
                if (5 == testDevelopFlag) {
                    testDevelopFlag = 1001;
                }

            }
        });

        linearLayout_mode_loaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // With no cached city, the explanation dialog comes first; otherwise the lookup
                // runs at once through handlerLocationCity.
                if (Objects.equals(UserManager.get().getUserLocation().city, "")) {
                    showLocationDialog(context);
                } else {
                    Message msg = new Message();
                    handlerLocationCity.sendMessage(msg);
                }

            }
        });

        Util.clickIsFast(textview_phonebrand);
        textview_phonebrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // The description tap explains the selected source. Phone mode, where the code is
                // the mode's own code, falls through to the tag and phone branches at the end.
                if (Objects.equals(nowThridPartySelectName, "huawei")) {
                    Util.showM("授权华为运动健康，穿戴华为智能设备运动后可同步数据至SpaceY登月计划", context);
                } else if (Objects.equals(nowThridPartySelectName, "jiaming")) {
                    Util.showM("授权佳明运动，穿戴佳明手表运动后可同步数据至SpaceY登月计划", context);
                } else if (Objects.equals(nowThridPartySelectName, "onlywatch")) {
                    Util.showM("支持华为手表、OPPO手表，手表下载安装SpaceY登月计划", context);
                } else if (Objects.equals(nowThridPartySelectName, "watch_huawei")) {
                    Util.showM("支持华为手表GT/Watch X系列，手表下载安装SpaceY登月计划即可", context);
                } else if (Objects.equals(nowThridPartySelectName, "watch_oppo")) {
                    Util.showM("支持OPPO手表Watch4/一加/X系列，手表下载安装SpaceY登月计划即可", context);
                } else if (Objects.equals(nowPressureSelectName, "tag")) {
                    if (isBleDeviceCollect) {
                        BottomClimbDataAuthorityPopup helpAskPopup = new BottomClimbDataAuthorityPopup(pageContext, BottomClimbModeSelectPopup.this);
                        helpAskPopup.show();
                    } else if (!Objects.equals(DataCacheManager.getHomeWorkOutData().defaultBleTagMac, "")) {
                        // After all connect attempts are used up, the reset dialog opens;
                        // otherwise a still-connecting toast appears.
                        if (bleConnectTimeOut < 1) {
                            showBleResetPageDialog();
                        } else {
                            Util.showM("您的MOON LITE设备正在连接中，请稍等！", context);
                        }
                    } else {
                        BottomWebUrlLoadShowPopup loadShowPopup = new BottomWebUrlLoadShowPopup(pageContext);
                        // The product page uses the first configured product when the
                        // configuration lists one, and a plain page otherwise.
                        if(DataCacheManager.getConfiguration() != null && DataCacheManager.getConfiguration().moonLiteProductList != null && !DataCacheManager.getConfiguration().moonLiteProductList.isEmpty()){
                            loadShowPopup.showForProduct("「MOON LITE 」产品介绍",DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuId,DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuNo, "http://h5.example/#/pages/app/help/helpshow/helpshow?code=moonlitehelp");
                        }else{
                            loadShowPopup.show("「MOON LITE 」产品介绍", "在线留言", "http://h5.example/#/pages/app/help/helpshow/helpshow?code=moonlitehelp");
                        }
                    }
                } else {
                    if(isSupportClimb){
                        BottomClimbDataAuthorityPopup helpAskPopup = new BottomClimbDataAuthorityPopup(pageContext, BottomClimbModeSelectPopup.this);
                        helpAskPopup.show();
                    }else{
                        BottomWebUrlLoadShowPopup helpAskPopup = new BottomWebUrlLoadShowPopup(pageContext);
                        if(DataCacheManager.getConfiguration() != null && DataCacheManager.getConfiguration().moonLiteProductList != null && !DataCacheManager.getConfiguration().moonLiteProductList.isEmpty()){
                            helpAskPopup.showForProduct("哪些手机型号支持爬楼运动",DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuId,DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuNo,"http://h5.example/#/pages/app/help/helpshow/helpshow?code=phonebrandlist");
                        }else{
                            helpAskPopup.show("哪些手机型号支持爬楼运动？", "提报手机型号", "http://h5.example/#/pages/app/help/helpshow/helpshow?code=phonebrandlist");
                        }
                    }
                }
            }
        });


        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomClimbModeSelectPopup.this.dismiss();
            }
        });

        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }
        LiveData<Result<UserLocationModel>> resClimbLocationResultData = UtilCommonViewModel.getInstance().getClimbLocationResResult();
        // The cast requires a LifecycleOwner. The observer is bound to the host's lifecycle, not
        // to this popup, so dismiss removes it. LiveData hands over its latest value
        // on subscribe, so a result from an earlier lookup is applied and announced as soon as the
        // popup is built.
        climbLocationLiveData = resClimbLocationResultData;
        resClimbLocationResultData.observe((LifecycleOwner) context, climbLocationObserver = new Observer<Result<UserLocationModel>>() {
            @Override
            public void onChanged(@Nullable Result<UserLocationModel> resResult) {
                // Null clears the pending flag. An error shows a toast and clears it. Data updates
                // the label and the cache. An empty city shows the failure text but is still
                // saved.
                if (resResult == null) {
                    loadlocationing = false;
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showM("当前人数过多，稍后再试！", context);
                    loadlocationing = false;
                    return;
                }
                if (resResult.getData() != null) {
                    UserLocationModel resData = resResult.getData();
                    Util.showSuccess("获取地址成功！", context);
                    // Assumes data.location is present in every successful result.
                    String city = resData.data.location.city;
                    if (TextUtils.isEmpty(city)) {
                        city = "定位失败";
                    }
                    textview_location_city.setText(city);
                    UserManager.get().saveUserLocation(resData.data.location);
                    loadlocationing = false;
                }
            }
        });

        LiveData<Result<ResModel>> resResultData = UtilCommonViewModel.getInstance().getResLocationResult();
        resLocationLiveData = resResultData;
        // The second observer reacts only to "climb_getcitycode" results, which the HMS location
        // callback requests. It overwrites city and city code on the cached UserLocation object
        // and saves it.
        resResultData.observe((LifecycleOwner) context, resLocationObserver = new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getData() != null && Objects.equals(resResult.getBusinessType(), "climb_getcitycode")) {
                    if (resResult.getData() != null) {
                        // An empty cityCode only shows the failure label; the cache is left
                        // unchanged.
                        if (!Objects.equals(resResult.getData().cityCode, "")) {
                            UserLocationModel resData = new UserLocationModel();
                            resData.data = new UserLocationModel.CityLocation();
                            resData.data.location = UserManager.get().getUserLocation();
                            resData.data.location.city = resResult.getData().cityName;
                            resData.data.location.cityCode = resResult.getData().cityCode;
                            String city = resData.data.location.city;
                            if (TextUtils.isEmpty(city)) {
                                city = "定位失败";
                            }
                            textview_location_city.setText(city);
                            UserManager.get().saveUserLocation(resData.data.location);
                            loadlocationing = false;
                            Util.showSuccess("定位成功！", pageContext);
                        } else {
                            textview_location_city.setText("定位失败");
                        }
                    }
                }

            }
        });

        // BLE scanning and connecting begin at construction, so the tag status is already updating
        // when show() runs.
        initBleDevice();


    }




    /**
     * Resets the alpha, shows the popup at the bottom, then runs initModeData, so permission
     * popups raised there open over this one. After dismissal popupWindow is null and show() does
     * nothing.
     */
    public void show() {
        if(popupWindow != null){
            setAlpha(1f);
            this.popupWindow.showAtLocation(this.inflatedView, Gravity.BOTTOM, 0, 0);
            initModeData();
        }
    }

    /**
     * Acts only while the popup is showing; the dismiss listener may already have run
     * releaseOnDismiss, which makes the call here a no-op.
     */
    public void dismiss() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            releaseOnDismiss();
        }
    }

    /**
     * The popupWindow null check makes this run once. It resets the alpha, cancels the
     * device-check and bind-watch timers, stops scanning, disconnects the current device,
     * unregisters both receivers and removes both LiveData observers.
     */
    private void releaseOnDismiss() {
        if (this.popupWindow != null) {
            setAlpha(1f);
            this.popupWindow = null;
            if (timerBleDeviceCheck != null) {
                timerBleDeviceCheck.cancel();
                timerBleDeviceCheck = null;
            }
            if (timerBindWatchCheck != null) {
                timerBindWatchCheck.cancel();
                timerBindWatchCheck = null;
            }
            if (bleManager != null) {
                bleManager.stopScan();
            }
            if (connectDevice != null) {
                connectDevice.disconnect();
            }
            if (lbmBroad != null) {
                this.lbmBroad.unregisterReceiver(stateReceiver);
            }
            if (lbmScan != null) {
                this.lbmScan.unregisterReceiver(scanReceiver);
            }
            if (climbLocationLiveData != null && climbLocationObserver != null) {
                climbLocationLiveData.removeObserver(climbLocationObserver);
            }
            if (resLocationLiveData != null && resLocationObserver != null) {
                resLocationLiveData.removeObserver(resLocationObserver);
            }

        }
    }

    /**
     * Resolves the user's city. Flag 1 always does a fresh lookup; other flags reuse the cached
     * location when it is within 5 km.
     */
    public void locationCity(int flag) {
        // Without the fine location permission, it asks with code 99 and returns; the lookup has
        // to be started again after the grant.
        if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Util.showSuccess("位置服务用于爬楼数据进入城市榜单", pageContext);
            ActivityCompat.requestPermissions((Activity) pageContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            return;
        }
        locationManager = (LocationManager) pageContext.getSystemService(Context.LOCATION_SERVICE);
        loadlocationing = true;
        try {
            // The GPS last-known fix is tried first, and the network provider only when latitude
            // is still 0.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
            if (latitude == 0 && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
            // 已取得位置时使用该位置
            if(latitude != 0){
                UserLocationModel cacheCurLocationData = new UserLocationModel();
                cacheCurLocationData.data = new UserLocationModel.CityLocation();
                cacheCurLocationData.data.location = UserManager.get().getUserLocation();
                // With another flag and a cached location, haversineDistance decides: a cached
                // point 3 away reposts the cached model to the climb LiveData, whose observer
                // updates the label; a point 8 away triggers a fresh lookup.
                if (cacheCurLocationData.data.location != null && flag != 1) {
                    //和之前距离超过5KM，需要重新获取
                    if (5 < Util.haversineDistance(cacheCurLocationData.data.location.latitude, cacheCurLocationData.data.location.longitude, latitude, longitude)) {
                        if(Util.isHuaweiDevice() && Util.isHMSAvailable(pageContext)){
                            initHwLocation();
                        }else{
                            UtilCommonViewModel.getInstance().getLocationByLngLat(longitude, latitude);
                        }

                    } else {
                        //不足5KM时使用历史位置
                        UtilCommonViewModel.getInstance().climbLocationDataResultPostValue(cacheCurLocationData);
                    }
                } else {
                    // Flag 1 or no cache: the HMS path runs on devices where the HMS checks pass,
                    // otherwise the coordinates go to getLocationByLngLat.
                    if(Util.isHuaweiDevice() && Util.isHMSAvailable(pageContext)){
                        initHwLocation();
                    }else {
                        UtilCommonViewModel.getInstance().getLocationByLngLat(longitude, latitude);
                    }
                }
            } else {
                // No fix at all, so only the HMS path is tried; initHwLocation returns early on
                // devices that fail its checks.
                initHwLocation();
            }
        } catch (SecurityException securityException) {
            // 获取位置信息时缺少权限
            Log.v("userlocaltion", "no security");
        }

    }

    //请求 计步、定位、蓝牙相关 权限
    public void askForPermission(){
        // With phone support, step permission comes first, and location is asked for only once the
        // step permission is granted. Without a step counter, only location is asked for. Each
        // case opens the ask popup, which answers through onSubmitClick.
        if(isSupportClimb) {
            if (0 < sencorSumCOUNTER) {
                //支持但是没权限
                if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    BottomClimbAskPermissionPopup helpAskPopup = new BottomClimbAskPermissionPopup(pageContext, "step", BottomClimbModeSelectPopup.this);
                    helpAskPopup.show();
                }else{
                    if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        BottomClimbAskPermissionPopup helpAskPopup = new BottomClimbAskPermissionPopup(pageContext, "location", BottomClimbModeSelectPopup.this);
                        helpAskPopup.show();
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    BottomClimbAskPermissionPopup helpAskPopup = new BottomClimbAskPermissionPopup(pageContext, "location", BottomClimbModeSelectPopup.this);
                    helpAskPopup.show();
                }
            }
        }
        // Without phone support, on Android 12 or later, BLUETOOTH_SCAN is requested first (code
        // 2021) and the method returns. BLUETOOTH_CONNECT (code 2022) is requested only on a later
        // call, so each call makes at most one request here.
        if(!isSupportClimb && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                Util.showSuccess("扫描您的【MOON LITE】需要您的蓝牙扫描服务，请授权！", pageContext);
                ActivityCompat.requestPermissions((Activity) pageContext, new String[]{Manifest.permission.BLUETOOTH_SCAN}, 2021);
                return;
            }
            if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) pageContext, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 2022);
                Util.showSuccess("扫描您的【MOON LITE】需要您的蓝牙链接服务，请授权！", pageContext);
            }
        }

    }

    @Override
    public void onSubmitClick(String selectKeyId, String selectKeyType) {
        // "locationok" and "stepok" come from the ask popup and start the system requests (codes
        // 99 and 1). The "nook" keys and the data-authority popup's keys do nothing here.
        if (Objects.equals(selectKeyType, "locationok")) {
            ActivityCompat.requestPermissions((Activity) pageContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
        if (Objects.equals(selectKeyType, "locationnook")) {

        }

        if (Objects.equals(selectKeyType, "stepok")) {
            ActivityCompat.requestPermissions((Activity) pageContext, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 1);
        }
        if (Objects.equals(selectKeyType, "stepnook")) {

        }
    }






    /**
     * Used by the feedback interrupts: confirm calls goOnRequest to continue the SDK's permission
     * request, cancel calls stopRequest so the SDK flow ends.
     */
    private void showDialog(Context context, String permission, String lable, final InterruptCallback callback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("反馈信号需要您的" + permission + "权限授权");
        dialog.setMessage(permission + "权限作用：" + lable);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //引导完成请调用 接着触发授权流程
                callback.goOnRequest();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //引导完成请调用 防止弹窗异常关闭无法继续流程
                callback.stopRequest();
            }
        });
        dialog.show();
    }

    /**
     * Confirming posts to handlerLocationCity, which runs locationCity(1).
     */
    private void showLocationDialog(Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("获取位置服务权限通知");
        builder.setMessage("SpaceY登月计划获取您的位置服务，用于爬楼数据进入城市榜单!");
        builder.setPositiveButton("确定授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Message msg = new Message();
                handlerLocationCity.sendMessage(msg);
            }
        });
        builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }




    /**
     * Marks the tag as connected and collecting. The tag card is selected automatically when the
     * phone lacks support and the user has not picked a source, or when "tag" is already chosen.
     */
    private void connectSuccessInitView(){
        isConnectBleSuccess = true;
        bleConnectCountDown = 30;
        isBleDeviceCollect = true;
        mode_pressure_sourcename2.setText("MOON LITE ONE");
        isConnectBleing = false;
        //自动选中“当前表”
        if ((!isSupportClimb && !isUserClickDataSource) || Objects.equals(nowPressureSelectName, "tag")) {
            // The selection is switched to "tag" before the styling, so the GO check below sees
            // it.
            nowPressureSelectName = "tag";
            mode_pressure_2.setBackgroundResource(R.drawable.bg_gray_brand_select);
            mode_pressure_1.setBackgroundResource(R.drawable.bg_gray_brand);
            int color = ContextCompat.getColor(pageContext, R.color.light_green_t_t);
            mode_pressure_sourcename2.setTextColor(color);
            color = ContextCompat.getColor(pageContext, R.color.white);
            mode_pressure_sourcename1.setTextColor(color);
            hs_mode_pressure.smoothScrollTo(500, 0);
        }
        // GO turns green only in phone mode with the tag source.
        if(Objects.equals(nowPressureSelectName, "tag") && nowClimbModeIndex == 0){
            textview_go.setBackgroundResource(R.drawable.bg_green_circle);
            listMode.get(0).modeSupportDesc = "防止熄屏、后台运行被误杀导致不计数-》立即设置权限";
            textview_phonebrand.setText(listMode.get(0).modeSupportDesc);
        }

    }

    /**
     * Starts at most one timer: first run after 1 s, then every 1500 ms. Each tick posts to the
     * main looper and, while the code is "onlywatch", shows GO when no watch is bound or shows the
     * bound list in the scan row. Exceptions are swallowed, and the timer runs until dismissal
     * cancels it.
     */
    public void initBindWatch(){
        if(timerBindWatchCheck == null){
            timerBindWatchCheck = new Timer();
            timerBindWatchCheck.schedule(new TimerTask() {
                            @RequiresApi(api = Build.VERSION_CODES.P)
                            @Override
                            public void run() {
                                new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                                    try {
                                        if (Objects.equals(nowThridPartySelectName, "onlywatch")) {
                                            if(DataCacheManager.getHomeWorkOutData().bindWatchListStr.isEmpty()){
                                                textview_go.setVisibility(View.VISIBLE);
                                                linearLayoutmodescan.setVisibility(View.GONE);
                                            }else{
                                                textview_go.setVisibility(View.INVISIBLE);
                                                linearLayoutmodescan.setVisibility(View.VISIBLE);
                                                textview_bindwatch.setText(DataCacheManager.getHomeWorkOutData().bindWatchListStr);
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }
                                },100);
                            }
                        }
                    , 1000, 1500);
        }

    }

    /**
     * Shows the update dialog only in phone mode, when configuration data exists, a hardware
     * version and a default tag are cached, and the user has not yet been warned. Note that
     * DataCacheManager.getConfiguration() is dereferenced without a null check.
     */
    public void checkMoonliteSoftUpdate(){
        if (DataCacheManager.getConfiguration().moonLiteInfo != null  && nowClimbModeIndex == 0 && !Objects.equals(DataCacheManager.getHomeWorkOutData().moonliteOtaData.hardwareCurVersion,"") && !Objects.equals(DataCacheManager.getHomeWorkOutData().defaultBleTagMac, "") && !DataCacheManager.getHomeWorkOutData().moonliteOtaData.isHomeWarningUpdateOta) {
            MoonliteOtaParamsModel bleOtaUpdateData = DataCacheManager.getHomeWorkOutData().moonliteOtaData;
            // Keeps configuration entries whose deviceModel equals the cached hardware version and
            // whose latest firmware is higher as an integer; cached "103" against "110" matches.
            List<ConfigurationData.MoonLiteInfo> moonLiteOtaInfo = DataCacheManager.getConfiguration().moonLiteInfo.stream()
                    .filter(info -> Objects.equals(info.deviceModel, bleOtaUpdateData.hardwareCurVersion) && Integer.parseInt(bleOtaUpdateData.softwareCurVersion) < Integer.parseInt(info.latestFirmwareVersion))
                    .collect(Collectors.toList());
            // Nothing newer, or a download already finished, means no dialog.
            if (moonLiteOtaInfo.isEmpty() || bleOtaUpdateData.isDownLoadFinished) {
                return;
            }
            new AlertDialog.Builder(pageContext)
                    .setTitle("您的【MOON LITE】系统需要更新，是否立即去更新？")
                    .setMessage("系统更新内容：" + moonLiteOtaInfo.get(0).releaseNote+" \n\n更新步骤：进入设备列表，确保设备处于链接状态后根据提示进行更新系统")
                    .setPositiveButton("立即更新", (di, i) -> {
                        // Accepting saves the warned flag, so the dialog is not shown again, then
                        // opens the device list.
                        HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
                        climbModeCache.moonliteOtaData.isHomeWarningUpdateOta = true;
                        DataCacheManager.get().saveHomeWorkOutData(climbModeCache);
                        Intent intent = new Intent(pageContext, BleToolsListActivity.class);
                        pageContext.startActivity(intent);
                    })
                    .setNegativeButton("稍后更新",(di, i) -> {

                    }).show();
        }

    }

    @SuppressLint("MissingPermission")
    public void initBleDevice() {
        checkMoonliteSoftUpdate();
        // 检查蓝牙是否开启
        if (!BleManager.getInstance().isBlueEnable()) {
            // 提示用户打开蓝牙
            mode_pressure_sourcedesc2.setText("未连接 | 点击重新连接");
            // With Bluetooth off, it sets the reconnect label, opens the dialog and returns; the
            // user retries by tapping the tag card.
            showBleBlueEnablePageDialog();
            return;
        }
        // 检查权限是否已授予
        String[] permissionsToRequest = BLEUtility.getPermissionsToRequest(pageContext);
        // 权限已授予
        if (permissionsToRequest.length == 0) {
            permissionsGranted = true;
            // 初始化变量和资源
            if(bleManager == null) {
                // The manager is created only while the field is null; restartBleConnect sets it
                // back to null to force a new one.
                bleManager = BLEManager.createNewInstance(pageContext);
                BleLogger.loadMetadata(pageContext);
                bleManager.addDeviceClass(BleLogger.class, BleLogger.getMetadata());
                // 忽略未知类型的设备
                bleManager.setIgnoreDevicesOfUnknownClass(true);

                lbmScan = LocalBroadcastManager.getInstance(pageContext);
                lbmBroad = LocalBroadcastManager.getInstance(pageContext);
            }
            // Receivers are registered on every call; restartBleConnect unregisters them before it
            // calls this method again.
            scanReceiver.registerWithBroadcastManager(lbmScan);
            stateReceiver.registerReceiver(lbmBroad);
            HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
            if(climbModeCache != null && !Objects.equals(climbModeCache.defaultBleTagMac, "")){
                defalutBleDeviceMac = climbModeCache.defaultBleTagMac;
            }
            // With a default tag: scan when the list is empty or has no entry with that MAC,
            // otherwise hand that entry to displayScanBleList to connect.
            if (!Objects.equals(defalutBleDeviceMac, "")) {
                isConnectBleSuccess = false;
                isConnectBleing = false;
                bleConnectCountDown = 30;
                if (BleLogger.bleTagListData.listTag.isEmpty()) {
                    startScan();
                } else {
                    List<BLEDevice> lstBleDevice = new ArrayList<>();
                    for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                        if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                            lstBleDevice.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                        }
                    }
                    //显示到列表上
                    if (lstBleDevice.isEmpty()) {
                        startScan();
                    } else {
                        displayScanBleList(lstBleDevice);
                    }
                }
            } else {
                // With no default, the first-pair label is shown, and a scan starts only when the
                // tag list is empty.
                isConnectBleing = false;
                isBleDeviceCollect = false;
                isConnectBleSuccess = false;
                new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                    mode_pressure_sourcedesc2.setText("未连接 | 首次使用需要配对");
                }, 50);
                if (BleLogger.bleTagListData.listTag.isEmpty()) {
                    startScan();
                }
            }
            //timer 快查
            if (timerBleDeviceCheck == null) {
                // Ticks every second after 1 s, and acts only in phone mode with the "tag" source.
                // It first handles a stalled attempt; then, while there is no device, an attempt
                // is running or the link is up, it updates the status and returns. Otherwise it
                // reconnects through the list. Exceptions end the tick silently.
                timerBleDeviceCheck = new Timer();
                timerBleDeviceCheck.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        //没有连接的时候进行连接
                                        if(nowClimbModeIndex == 0 && Objects.equals(nowPressureSelectName, "tag")) {
                                            // An attempt whose countdown has run out is dropped,
                                            // so this same tick can start a new one.
                                            if (isConnectBleing && bleConnectCountDown <= 0) {
                                                isBleDeviceCollect = false;
                                                isConnectBleSuccess = false;
                                                isConnectBleing = false;
                                            }
                                            if (connectDevice == null || isConnectBleing || connectDevice.getConnected()) {
                                                if (BleLogger.bleTagListData.listTag.isEmpty() && bleConnectCountDown < 1) {
                                                    startScan();
                                                }
                                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                    if (connectDevice != null && connectDevice.getConnected()) {
                                                        connectSuccessInitView();
                                                        if (!mode_pressure_sourcedesc2.getText().toString().contains("信号")) {
                                                            mode_pressure_sourcedesc2.setText("已连接 | 点击GO立刻开启运动");
                                                        }
                                                        textview_go.setBackgroundResource(R.drawable.bg_green_circle);
                                                        listMode.get(0).modeSupportDesc = "防止熄屏、后台运行被误杀导致不计数-》立即设置权限";
                                                        textview_phonebrand.setText(listMode.get(0).modeSupportDesc);
                                                        connectDevice.readRSSI();
                                                        if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                                                            startReadRssi(BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).signalIntValue, BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).hPaValue);
                                                        }
                                                    } else {
                                                        if(BleLogger.bleTagListData.listTag.isEmpty()){
                                                            // The countdown is clamped at 0 for display. While
                                                            // scanning, 30 shows "scanning (30)" and drops to
                                                            // 29; at 0, the "not found, tap to rescan" label
                                                            // appears instead.
                                                            bleConnectCountDown = bleConnectCountDown < 1 ? 0 :bleConnectCountDown;
                                                            mode_pressure_sourcedesc2.setText("正在扫描中(" + bleConnectCountDown + ")...");
                                                            if (bleConnectCountDown < 1) {
                                                                mode_pressure_sourcedesc2.setText("未发现 | 点击重新扫描");
                                                            }
                                                        }else {
                                                            bleConnectCountDown = bleConnectCountDown < 1 ? 0 :bleConnectCountDown;
                                                            mode_pressure_sourcedesc2.setText("正在连接中(" + bleConnectCountDown + ")...");
                                                        }
                                                        bleConnectCountDown = bleConnectCountDown - 1;
                                                        // Once the countdown is exhausted and a valid index
                                                        // exists, the same entry gets another connect
                                                        // attempt, which costs one from bleConnectTimeOut.
                                                        if(bleConnectCountDown < 1 &&  -1 < connectDeviceTagIndex && !BleLogger.bleTagListData.listTag.isEmpty()){
                                                            startConnect(BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).bleNewDevice);
                                                        }
                                                        textview_go.setBackgroundResource(R.drawable.bg_grey_circle);
                                                        listMode.get(0).modeSupportDesc = "「MOON LITE」连接失败，如何连接点击查看>";
                                                        textview_phonebrand.setText(listMode.get(0).modeSupportDesc);
                                                    }
                                                }, 100);
                                                // Attempts used up, no scan running, popup visible
                                                // and no link: restore the budget, clear the flags
                                                // and show the reset dialog 200 ms later.
                                                if(bleConnectTimeOut < 1  && !bleManager.isScanning() && popupWindow.isShowing() && !connectDevice.getConnected()){
                                                    //多次连接失败后弹窗提示
                                                    bleConnectTimeOut = 3;
                                                    isConnectBleing = false;
                                                    isBleDeviceCollect = false;
                                                    isConnectBleSuccess = false;
                                                    new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                                                        mode_pressure_sourcedesc2.setText("未连接 | 点击重新链接");
                                                        showBleResetPageDialog();
                                                    }, 200);
                                                }
                                                return;
                                            }
                                            //链接中途信号丢失时，通过蓝牙列表重连一次
                                            HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
                                            boolean isFind = false;
                                            if (climbModeCache != null && !Objects.equals(climbModeCache.defaultBleTagMac, "") && !isConnectBleing) {
                                                for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                                                    if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, climbModeCache.defaultBleTagMac)) {
                                                        connectDeviceTagIndex = i;
                                                        isFind = true;
                                                        startConnect(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                                                    }
                                                }
                                            }
                                            // With no match, the first list entry is connected and
                                            // saved as the default when none is cached.
                                            if (!isFind && !isConnectBleing && !BleLogger.bleTagListData.listTag.isEmpty()) {
                                                connectDeviceTagIndex = 0;
                                                startConnect(BleLogger.bleTagListData.listTag.get(0).bleNewDevice);
                                                if(climbModeCache.defaultBleTagMac== null || climbModeCache.defaultBleTagMac.equals("")){
                                                    climbModeCache.defaultBleTagMac = BleLogger.bleTagListData.listTag.get(0).bleTagMac;
                                                    DataCacheManager.get().saveHomeWorkOutData(climbModeCache);
                                                }
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }
                                }
                            }
                        , 1000, 1000);
            }
        } else {
            // 请求权限
            requestingPermissions = true;
            // With permissions missing, the reconnect label is set and an explanation dialog
            // requests them with code 101: the Bluetooth text when any is a BLUETOOTH permission,
            // otherwise the location text. When neither kind is missing, no dialog appears.
            mode_pressure_sourcedesc2.setText("未连接 | 点击重新连接");
            String permissionsDescription;
            String title;
            // 检查请求的权限是否是与蓝牙相关的权限
            boolean isBluetoothPermissionRequested = Arrays.stream(permissionsToRequest)
                    .anyMatch(permission -> permission.contains("BLUETOOTH"));
            if (isBluetoothPermissionRequested) {
                // 如果是蓝牙权限，弹出蓝牙权限描述
                permissionsDescription = "MOONLITE设备需要您授权蓝牙相关权限，权限授权后，请点击重新链接！";
                title = "需要您的蓝牙权限授权说明";
                Util.showPermissionsPageDialog(pageContext, title, permissionsDescription, permissionsToRequest, 101);
            } else {
                // 如果不是蓝牙权限，检查定位权限，弹出相应的权限描述
                boolean isLocationPermissionRequested = Arrays.stream(permissionsToRequest)
                        .anyMatch(permission -> permission.contains("LOCATION"));
                if (isLocationPermissionRequested) {
                    permissionsDescription = "需要您授权定位权限，用于运动记录数据，权限授权后，请点击重新链接！";
                    title = "需要您的定位权限授权说明";
                    Util.showPermissionsPageDialog(pageContext, title, permissionsDescription, permissionsToRequest, 101);
                }
            }
        }
    }


    /**
     * Starts a scan only when none is running, and needs bleManager to exist. It passes false when
     * a default MAC is cached and true when none is. The countdown reset and the label are posted
     * 50 ms later.
     */
    private void startScan() {
        // 未在扫描时才开始扫描
        if (!bleManager.isScanning()) {
            new Handler(android.os.Looper.getMainLooper()).postDelayed(()->{
                bleConnectCountDown = 30;
                mode_pressure_sourcedesc2.setText("正在搜寻「MOON LITE」");
            },50);
            //是否已经绑定
            HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
            if(climbModeCache != null && !Objects.equals(climbModeCache.defaultBleTagMac, "")){
                bleManager.startScan(false); // 开始扫描
            }else{
                bleManager.startScan(true); // 开始扫描
            }
        }
    }

    /**
     * An empty or null input shows the rescan label and calls startScan. Otherwise new devices are
     * merged by MAC, one target is connected the same way as in the device-check timer, and the
     * tag card is selected after 500 ms when the auto-select rule applies.
     */
    public void displayScanBleList(List<BLEDevice> scanResultList) {
        if(scanResultList == null || scanResultList.isEmpty()){
            mode_pressure_sourcename2.setText("MOON LITE ONE");
            new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                mode_pressure_sourcedesc2.setText("未连接 | 点击重新扫描");
            }, 50);
            startScan();
            return;
        }

        // 更新虚拟列表数据为最新扫描结果
        for (int i = 0; i < scanResultList.size(); i++) {
            final int t = i;
            // A device counts as new only if no list entry already has its MAC, so repeated scans
            // do not duplicate entries.
            boolean isNew = BleLogger.bleTagListData.listTag.stream().noneMatch(objTagData -> (Objects.equals(objTagData.bleTagMac, ((BleLogger) scanResultList.get(t)).getMacAddress())));
            if (isNew) {
                BleTagListData.BleTagData objTagData = new BleTagListData.BleTagData();
                objTagData.bleTagTrueName = scanResultList.get(i).getDeviceName();
                objTagData.bleTagMac = ((BleLogger) scanResultList.get(i)).getMacAddress();
                objTagData.bleTagName = "MOON LITE ONE(" + objTagData.bleTagMac.substring(objTagData.bleTagMac.length() - 2) + ")";
                objTagData.batteryValue = 100;
                objTagData.hPaValue = 0.0f;
                objTagData.signalIntValue = scanResultList.get(i).getDeviceRSSI();
                objTagData.bleNewDevice = scanResultList.get(i);
                BleLogger.bleTagListData.listTag.add(objTagData);
            }
        }
        if (!BleLogger.bleTagListData.listTag.isEmpty()) {
            boolean isFind = false;
            HomeCacheDataModel climbModeCache = DataCacheManager.getHomeWorkOutData();
            // Connecting is skipped while an attempt is running, which keeps a second scan result
            // from starting a parallel connection.
            if(climbModeCache != null && !Objects.equals(climbModeCache.defaultBleTagMac, "") && !isConnectBleing){
                for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                    if(Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, climbModeCache.defaultBleTagMac)){
                        connectDeviceTagIndex = i;
                        isFind = true;
                        startConnect(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                    }
                }
            }
            if(!isFind && !isConnectBleing && !BleLogger.bleTagListData.listTag.isEmpty()){
                connectDeviceTagIndex = 0;
                startConnect(BleLogger.bleTagListData.listTag.get(0).bleNewDevice);
                if(climbModeCache.defaultBleTagMac== null || climbModeCache.defaultBleTagMac.equals("")){
                    climbModeCache.defaultBleTagMac = BleLogger.bleTagListData.listTag.get(0).bleTagMac;
                    DataCacheManager.get().saveHomeWorkOutData(climbModeCache);
                }
            }
            //自动选中“当前表”
            if ((!isSupportClimb && !isUserClickDataSource) || Objects.equals(nowPressureSelectName, "tag")) {
                // The source switches to "tag" at once; the card styling follows on the main
                // looper after 500 ms.
                nowPressureSelectName = "tag";
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            try {
                                mode_pressure_2.setBackgroundResource(R.drawable.bg_gray_brand_select);
                                mode_pressure_1.setBackgroundResource(R.drawable.bg_gray_brand);
                                int color = ContextCompat.getColor(pageContext, R.color.light_green_t_t);
                                mode_pressure_sourcename2.setTextColor(color);
                                color = ContextCompat.getColor(pageContext, R.color.white);
                                mode_pressure_sourcename1.setTextColor(color);
                                hs_mode_pressure.smoothScrollTo(500, 0);
                            }catch(Exception ex){
                            }
                        }
                        , 500);
            }

        }else{
            mode_pressure_sourcename2.setText("MOON LITE ONE");
            new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                mode_pressure_sourcedesc2.setText("未连接 | 点击重新扫描");
            }, 50);
        }
    }
    /**
     * Connects the list entry at connectDeviceTagIndex, not the argument. Every caller sets that
     * index to the entry it passes first. Each call costs one attempt from bleConnectTimeOut and
     * restarts the 30-second countdown.
     */
    private void startConnect(BLEDevice mBleDevice) {
        isConnectBleing = true;
        bleConnectTimeOut = bleConnectTimeOut - 1;
        bleConnectCountDown = 30;
        new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            mode_pressure_sourcedesc2.setText("连接中 | 请靠近MOON LITE");
        }, 50);
        if (!BleLogger.bleTagListData.listTag.isEmpty()) {
            connectDevice = (BleLogger) BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).bleNewDevice;
            connectDevice.connect();
        }
    }

    private void startReadRssi(int rssi,float hpa) {
        // Signal below -75 reads weak, -75 up to -50 medium, -50 or more good; -72 gives medium
        // and -48 gives good.
        new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            String rssiStr = "";
            if (rssi < -75) {
                rssiStr = "微弱";
            } else if (-75 <= rssi && rssi < -70) {
                rssiStr = "中等";
            } else if(-70 <= rssi && rssi < -50){
                rssiStr = "中等";
            }else{
                rssiStr = "很好";
            }
            String info = "已连接 | 信号强度：" + rssiStr;
            mode_pressure_sourcename2.setText("MOON LITE ONE");
            mode_pressure_sourcedesc2.setText(info);
        }, 200);

    }

    // Initializes feature group
    void loadInitFeature() {
        // Called once per reply. Indexes 0 to 2 send getBattery, getDeviceInfo and
        // getPressureStatus in turn; once the index reaches 3, init ends and polling starts.
        try {
            if (connectDevice == null) {
                return;
            }
            // Checks group index
            if (initFeatureIndex < initFeatures.length) {
                // Loads the current feature
                connectDevice.callDeviceFeature(initFeatures[initFeatureIndex], null);
                initFeatureIndex = initFeatureIndex + 1;
            } else {
                // Starts polling phase when all features are loaded
                initInProgress = false;
                loadPollingFeature();
            }
        } catch (Exception ex) {
        }
    }

    // Loads polling features
    void loadPollingFeature() {
        // Sends one getPressureStatus; the reply handler calls this again, so each reply requests
        // the next reading.
        try {
            // Skip if no device
            if (connectDevice == null) {
                return;
            }
            connectDevice.callDeviceFeature("getPressureStatus", null);
        } catch (Exception ex) {
        }
    }

    /**
     * Starts the shared static timer once, ticking every second. While connected, it re-sends
     * getPressureStatus only after more than one tick without a reply: ticks at 0 and 1 only
     * count, the third tick sends. A disconnect cancels it through clearAutoPressure, and a null
     * connectDevice ends each tick in the catch.
     */
    public void checkAutoPressure(){
        if(timerAutoPressureCheck == null){
            timerAutoPressureCheck = new Timer();
            timerAutoPressureCheck.schedule(new TimerTask() {
                                                @RequiresApi(api = Build.VERSION_CODES.P)
                                                @Override
                                                public void run() {
                                                    try {
                                                        if (connectDevice.getConnected()) {
                                                            if (1 < autoCheckPressureTimes) {
                                                                connectDevice.callDeviceFeature("getPressureStatus", null);
                                                            }
                                                            autoCheckPressureTimes = autoCheckPressureTimes + 1;
                                                        }else{
                                                            clearAutoPressure();
                                                        }
                                                    } catch (Exception ex) {
                                                    }
                                                }
                                            }
                    , 1000, 1000);
        }
    }

    /**
     * Cancels the shared timer and nulls it, so a later checkAutoPressure can create a new one.
     */
    public void clearAutoPressure(){
        if (timerAutoPressureCheck != null) {
            timerAutoPressureCheck.cancel();
            timerAutoPressureCheck = null;
        }
    }

    /**
     * The message depends on the source. A connected tag while "phone" is chosen suggests
     * switching; a supported phone while "tag" is chosen suggests the same; otherwise the
     * no-barometer advice is shown. Its positive button retries the tag connection when the tag
     * source is chosen and the status label shows a reconnect or rescan label.
     */
    private void showNoSupportDialog(Context context) {
        String msg = "您的手机无气压传感器，建议\n\n・选择其他运动模式\n\n・配置「MOON LITE」蓝牙装备";
        if(Objects.equals(nowPressureSelectName, "phone") && isBleDeviceCollect){
            msg = "当前选择的数据源不可用，「MOON LITE」已连接，可尝试切换数据源或者切换其他运动模式！";
        }
        if(Objects.equals(nowPressureSelectName, "tag") && isSupportClimb){
            msg = "当前选择的数据源不可用，您的手机设备支持爬楼，可尝试切换数据源或者切换其他运动模式！";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("设备不支持该运动模式");
        builder.setMessage(msg);
        builder.setPositiveButton("选择其他运动模式", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The retry repeats the tag card's path: reset the flags, then scan or connect
                // when the permissions are present, or request them with code 101.
                if(Objects.equals(nowPressureSelectName, "tag")){
                    if (mode_pressure_sourcedesc2.getText().toString().contains("重新")) {
                        bleConnectTimeOut = 3;
                        isConnectBleing = false;
                        isBleDeviceCollect = false;
                        isConnectBleSuccess = false;
                        String[] permissionsToRequest = BLEUtility.getPermissionsToRequest(pageContext);
                        if (permissionsToRequest.length == 0) {
                            permissionsGranted = true;
                            if (BleLogger.bleTagListData.listTag.isEmpty()) {
                                startScan();
                            } else {
                                List<BLEDevice> lstBleDevice = new ArrayList<>();
                                for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                                    if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                                        lstBleDevice.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                                    }
                                }
                                //显示到列表上
                                if (lstBleDevice.isEmpty()) {
                                    startScan();
                                } else {
                                    displayScanBleList(lstBleDevice);
                                }
                            }
                        } else {
                            requestingPermissions = true;
                            ActivityCompat.requestPermissions((Activity) pageContext, permissionsToRequest, 101);
                        }
                    }
                }
            }
        });
        builder.setNegativeButton("了解 MOON LITE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BottomWebUrlLoadShowPopup loadShowPopup = new BottomWebUrlLoadShowPopup(pageContext);
                if(DataCacheManager.getConfiguration() != null && DataCacheManager.getConfiguration().moonLiteProductList != null && !DataCacheManager.getConfiguration().moonLiteProductList.isEmpty()){
                    loadShowPopup.showForProduct("「MOON LITE 」产品介绍",DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuId,DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuNo, "http://h5.example/#/pages/app/help/helpshow/helpshow?code=moonliteshow");
                }else{
                    loadShowPopup.show("「MOON LITE 」产品介绍", "在线留言", "http://h5.example/#/pages/app/help/helpshow/helpshow?code=moonliteshow");
                }
                UmentUtil.addUmentEvent(pageContext, "moonlite_view");
            }
        });
        builder.setNeutralButton("未解决，联系客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BottomHelpContactUsPopup helpAskPopup = new BottomHelpContactUsPopup(context,"「微信扫码添加客服人员」");
                helpAskPopup.show();
            }
        });
        builder.show();
    }

    /**
     * Cannot be dismissed by tapping outside or by Back; only the button closes it.
     */
    private void showWatchPageDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("手表独立运行模式说明");
        builder.setMessage("智能手表独立运行模式，手表需要通过各自的应用商店下载应用，然后通过扫一扫登录绑定后，佩戴手表即可进行爬楼运动（手机可不用携带），爬楼结束后在手表联网状态下进行提交运动数据！");
        builder.setIcon(R.drawable.logo);
        // 添加确定按钮
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(false); // 禁止点击框框外面或者返回按钮取消框框
        builder.show();
    }

    /**
     * Timer task every second after 10 ms. Each tick disconnects every connected list entry. Once
     * no entry is connected, it clears the flags, unregisters both receivers, drops the manager
     * and the tag list, and reruns initBleDevice on the main looper. Entries that stay connected
     * for 15 more ticks end the restart with the disconnected label.
     */
    private void restartBleConnect(){
        try {
            if(timerDisConnect == null){
                timerDisConnect = new Timer();
            }
            mode_pressure_sourcedesc2.setText("正在重启连接...");
            timerDisConnect.schedule(new TimerTask() {
                                         @Override
                                         public void run() {
                                             // 断开现有连接
                                             boolean isDisConnect = false;
                                             // The tick loops over all entries, not just
                                             // connectDevice, so every connected tag is asked to
                                             // disconnect.
                                             for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                                                 if(BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getConnected()){
                                                     isDisConnect = true;
                                                     BleLogger.bleTagListData.listTag.get(i).bleNewDevice.disconnect();
                                                 }
                                             }
                                             //清空缓存数据
                                             if (!isDisConnect) {
                                                 if (timerDisConnect != null) {
                                                     timerDisConnect.cancel();
                                                     timerDisConnect = null;
                                                 }
                                                 new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                     mode_pressure_sourcedesc2.setText("正在准备连接...");
                                                 },100);
                                                 isConnectBleing = false;
                                                 isBleDeviceCollect = false;
                                                 // The budget after a restart is 2, so the reset
                                                 // dialog comes back after two failed attempts
                                                 // instead of three.
                                                 bleConnectTimeOut = 2;
                                                 isConnectBleSuccess = false;
                                                 bleConnectCountDown = 30;
                                                 connectDeviceTagIndex = 0;
                                                 if (lbmBroad != null) {
                                                     lbmBroad.unregisterReceiver(stateReceiver);
                                                 }
                                                 if (lbmScan != null) {
                                                     lbmScan.unregisterReceiver(scanReceiver);
                                                 }
                                                 //重新初始化
                                                 bleManager = null;
                                                 // Clearing the static list makes initBleDevice start
                                                 // from a fresh scan.
                                                 BleLogger.bleTagListData.listTag.clear();
                                                 new Handler(Looper.getMainLooper()).post(() -> initBleDevice());
                                             } else {
                                                 // Each tick that still finds a connected tag spends
                                                 // one of the 15 ticks; at 0 the timer is cancelled
                                                 // and the counter goes back to 15.
                                                 if (timerDisConnectTimeOut < 1) {
                                                     if (timerDisConnect != null) {
                                                         timerDisConnect.cancel();
                                                         timerDisConnect = null;
                                                     }
                                                     new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                         mode_pressure_sourcedesc2.setText("已断开 | 点击重新连接");
                                                     },100);
                                                     timerDisConnectTimeOut = 15;
                                                 } else {
                                                     timerDisConnectTimeOut = timerDisConnectTimeOut - 1;
                                                     new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                         mode_pressure_sourcedesc2.setText("正在重启连接...");
                                                     },100);
                                                 }
                                             }
                                         }
                                     }
                    , 10, 1000);
        }catch(Exception ex){
            if (timerDisConnect != null) {
                timerDisConnect.cancel();
                timerDisConnect = null;
            }
        }
    }


    /**
     * Offers pairing, product info or close. Pairing opens the device list and dismisses this
     * popup, which also runs the BLE cleanup.
     */
    private void showBleFirstPageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(pageContext);
        builder.setTitle("MOON LITE 首次使用提示");
        builder.setMessage("您的外置「MOON LITE」设备首次使用时，需要配对连接后才可使用。");
        builder.setIcon(R.drawable.logo);
        builder.setNegativeButton("进入首次配对页面", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(pageContext, BleToolsListActivity.class);
                pageContext.startActivity(intent);
                BottomClimbModeSelectPopup.this.dismiss();
            }
        });
        builder.setNeutralButton("了解「MOON LITE」", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BottomWebUrlLoadShowPopup loadShowPopup = new BottomWebUrlLoadShowPopup(pageContext);
                if(DataCacheManager.getConfiguration() != null && DataCacheManager.getConfiguration().moonLiteProductList != null && !DataCacheManager.getConfiguration().moonLiteProductList.isEmpty()){
                    loadShowPopup.showForProduct("「MOON LITE 」产品介绍",DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuId,DataCacheManager.getConfiguration().moonLiteProductList.get(0).spuNo, "http://h5.example/#/pages/app/help/helpshow/helpshow?code=moonliteshow");
                }else{
                    loadShowPopup.show("「MOON LITE 」产品介绍", "在线留言", "http://h5.example/#/pages/app/help/helpshow/helpshow?code=moonliteshow");
                }
                UmentUtil.addUmentEvent(pageContext, "moonlite_view");
            }
        });
        builder.setPositiveButton("关闭窗口", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


    /**
     * Does nothing while isConnectBleDkNotify is set. Otherwise it plays the alert sound once,
     * releases the player when playback completes, and opens the dialog.
     */
    private void showBleResetPageDialog() {
        if (isConnectBleDkNotify) {
            return;
        }
        //播放提示音
        MediaPlayer mediaPlayer = MediaPlayer.create(pageContext, R.raw.moon_lite_2);
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
        isConnectBleDkNotify = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(pageContext);
        builder.setTitle("MOON LITE 连接断开通知");
        builder.setMessage("请靠近您的设备（如重新连接失败，请尝试重启设备）重新链接。。");
        builder.setIcon(R.drawable.logo);
        builder.setNegativeButton("重新链接", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Reconnect clears the notify flag, then restarts the connection, or requests the
                // missing permissions with code 101.
                isConnectBleDkNotify = false;
                String[] permissionsToRequest = BLEUtility.getPermissionsToRequest(pageContext);
                if (permissionsToRequest.length == 0) {
                    permissionsGranted = true;
                    timerDisConnectTimeOut = 15;
                    restartBleConnect();
                } else {
                    requestingPermissions = true;
                    ActivityCompat.requestPermissions((Activity) pageContext, permissionsToRequest, 101);
                }
            }
        });
        builder.setPositiveButton("重启设备", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                timerDisConnectTimeOut = 15;
                restartBleConnect();
            }
        });
        builder.show();
    }
    /**
     * Information only; both buttons just close the dialog.
     */
    private void showBleBlueEnablePageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(pageContext);
        builder.setTitle("监测到您的蓝牙未开启，请您手动打开蓝牙");
        builder.setMessage("蓝牙开启后稍等5秒时间，手动点击页面上的重新链接，尝试重新链接MOON LITE设备！");
        builder.setIcon(R.drawable.logo);
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("稍后打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


    private void initHwLocation(){
        // Runs only on devices where the HMS checks pass, with every climb location permission
        // granted, and once per popup, because a non-null client means updates were already
        // requested.
        if (!Util.isHuaweiDevice() || !Util.isHMSAvailable(pageContext)) {
            return;
        }
        if (PermissionsUtil.getClimbAllLocationPermissionsToRequest(pageContext).length > 0) {
            return;
        }
        if (fusedLocationProviderClient != null) {
            return;
        }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(pageContext);
        // Updates every 5000 ms with addresses included, which is what lets the callback read the
        // city.
        mLocationRequest = new LocationRequest();
        // 设置位置更新间隔
        mLocationRequest.setInterval(5000);
        //设置回调中包含地理信息
        mLocationRequest.setNeedAddress(true);
        // 设置位置请求优先级
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 设置CoordinateType
        mLocationRequest.setCoordinateType(1);

        // 创建位置回调
        if (mLocationCallback == null) {
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // When a result's city is non-empty and differs from the label, the city code
                    // is looked up once; pageIsCheckHwLocation blocks further lookups for the life
                    // of the popup.
                    if (locationResult != null) {
                        // 获取最后一个位置
                        HWLocation lastLocation = locationResult.getLastHWLocation();
                        pageLocationCityName = lastLocation.getCity();
                        if (!Objects.equals(pageLocationCityName, "") && !Objects.equals(pageLocationCityName,textview_location_city.getText().toString()) && !pageIsCheckHwLocation) {
                            pageIsCheckHwLocation = true;
                            UtilCommonViewModel.getInstance().climb_getcitycode(pageLocationCityName);
                        }
                        Log.d("Location", "Latitude: " + lastLocation.getLatitude() + ", Longitude: " + lastLocation.getLongitude());
                    }
                }

                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    if (locationAvailability != null) {
                        locationAvailability.isLocationAvailable();
                    }
                }
            };
        }
        // Background location is enabled only when the cached AppIsNeedAccessBackgroundLocation
        // flag is set.
        requestLocationUpdatesWithCallback();
        if(DataCacheManager.getHomeWorkOutData().AppIsNeedAccessBackgroundLocation){
            enableBackgroundLocation();
        }
    }


    private void requestLocationUpdatesWithCallback() {
        // Checks the device's location settings first and requests updates on the main looper only
        // when that check succeeds; each failure is logged.
        try {
            SettingsClient settingsClient = LocationServices.getSettingsClient(pageContext);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();
            // 检查设备设置，例如位置设置
            settingsClient.checkLocationSettings(locationSettingsRequest)
                    .addOnSuccessListener((OnSuccessListener<LocationSettingsResponse>) locationSettingsResponse -> {
                        Log.i("BottomClimbModeSelectPopup", "check location settings success");
                        // 设备设置满足要求后请求位置更新
                        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                                .addOnSuccessListener(v -> Log.i("BottomClimbModeSelectPopup", "requestLocationUpdatesWithCallback onSuccess"))
                                .addOnFailureListener(e -> Log.e("BottomClimbModeSelectPopup", "requestLocationUpdatesWithCallback onFailure:" + e.getMessage()));
                    })
                    .addOnFailureListener(e -> Log.e("BottomClimbModeSelectPopup", "checkLocationSetting onFailure:" + e.getMessage()));
        } catch (Exception e) {
            Log.e("BottomClimbModeSelectPopup", "requestLocationUpdatesWithCallback exception:" + e.getMessage());
        }

    }

    private void removeLocationUpdatesWithCallback() {
        // Removes the callback registered by requestLocationUpdatesWithCallback; it does nothing
        // while no client exists.
        try {
            if (fusedLocationProviderClient == null) {
                return;
            }
            //不需要位置更新时移除回调
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void v) {
                            Log.i("BottomClimbModeSelectPopup", "removeLocationUpdatesWithCallback onSuccess");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e("BottomClimbModeSelectPopup", "removeLocationUpdatesWithCallback onFailure:" + e.getMessage());
                        }
                    });
        } catch (Exception e) {
            Log.e("BottomClimbModeSelectPopup", "removeLocationUpdatesWithCallback exception:" + e.getMessage());
        }

    }

    private void enableBackgroundLocation() {
        // Needs the client created by initHwLocation, and posts NotificationUtil's notification
        // while background location runs.
        if (fusedLocationProviderClient == null) {
            return;
        }
        // 开启后台定位，应用在后台时也可以获取定位，需要携带通知栏
        fusedLocationProviderClient.enableBackgroundLocation(NotificationUtil.NOTIFICATION_ID, NotificationUtil.getNotification(pageContext))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        Log.i("BottomClimbModeSelectPopup", "enableBackgroundLocation onSuccess");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("BottomClimbModeSelectPopup", "enableBackgroundLocation onFailure:" + e.getMessage());
                    }
                });
    }

    private void disableBackgroundLocation() {
        // Turns off background location when a client exists; the results are only logged.
        if (fusedLocationProviderClient == null) {
            return;
        }
        //关闭后台定位
        fusedLocationProviderClient.disableBackgroundLocation()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        Log.i("BottomClimbModeSelectPopup", "disableBackgroundLocation onSuccess");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("BottomClimbModeSelectPopup", "disableBackgroundLocation onFailure:" + e.getMessage());
                    }
                });
    }

    // 爬楼模式选择的弹窗
    public interface PopSubmitClickListener {
        /**
         * In phone mode GO calls this with an empty id and "startclimb" or "startclimbbytag",
         * after the mode index and pressure type have been saved.
         */
        void onSubmitClick(String selectKeyId, String selectKeyType);
    }
}
