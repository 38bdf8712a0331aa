/*
 * Manages BLE tags through FastBle: it configures the library, scans by name, connects, subscribes
 * to notifications and polls air pressure. init or fastinit sets the library options and scan rule
 * once per process and restarts a 400 ms polling timer. After a connection, connectedBleSuccecc
 * caches the MAC, subscribes to the notify characteristic, sends setup and battery commands and
 * registers the device in BleTagListData.listDeviceTag. The timer writes the pressure command to
 * each connected device in that list, and notifyAirPressureData turns the replies into
 * NotifyAirPressureCallback calls. All state is static and shared by every caller, and pageContext
 * keeps the last Context passed to an init method.
 */
package com.quareria.spacey.utils.bleutil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.BleTagListData;
import com.quareria.spacey.data.model.HomeCacheDataModel;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BleUtil {

    private static final String Tag = "BleUtil";

    // 扫描设备时，指定需要扫描的蓝牙设备名称
    public final static String[] SCAN_DEVICENAME = {"MOON LITE 1", "MOON LITE ONE","MOON LITE 2","MOON LITE TWO","Holyiot-Logger"};
    // 存放连接设备标签，存在的话只做读,useless
    public static BleTagListData bleTagListData = new BleTagListData();

    // sdk init
    private static boolean isNeedInit = true;

    // 发射间隔与发射强度 初始化
    private static boolean isNeedInitSetting = true;

    // 初始化权限
    public static boolean isNeedInitPermission = true;

    // SDK init
    public static void init(Context pageContext){

        // This runs on every call, so pageContext follows the latest caller. Only the block below
        // is guarded by isNeedInit, so a second call to init or fastinit keeps the first scan
        // rule; for example, fastinit after init adds no MAC filter.
        BleUtil.pageContext = pageContext;

        if (isNeedInit) {
            // Up to 10 reconnects are made 5000 ms apart, and each operation times out after 5000
            // ms.
            BleManager.getInstance().enableLog(false)
                    .setReConnectCount(10, 5000)
                    .setOperateTimeout(5000);
            UUID[] serviceUuid = new UUID[]{UUID.fromString(SERVICE_UUID)};
            // The name match is partial (the true argument) against SCAN_DEVICENAME, and scanning
            // stops itself after 20000 ms.
            BleScanRuleConfig ruleConfig = new BleScanRuleConfig.Builder()
                    .setDeviceName(true, SCAN_DEVICENAME)
                    .setAutoConnect(false) // 连接时的autoConnect参数，可选，默认false
                    .setScanTimeOut(20000) // 扫描超时时间，可选，默认10秒；小于等于0表示不限制扫描时间
                    .build();
            BleManager.getInstance().initScanRule(ruleConfig);
            isNeedInit = false;
        }

        // stopTimer must come first. It nulls timer and timerTask, so timerPressureTask builds
        // fresh ones, because java.util.Timer throws IllegalStateException when asked to schedule
        // a TimerTask that was already scheduled or cancelled.
        BleUtil.stopTimer();
        BleUtil.timerPressureTask();
    }

    public static void fastinit(Context pageContext){

        BleUtil.pageContext = pageContext;

        // This is read before the guard. defaultBleTagMac is written by connectedBleSuccecc, so
        // the MAC filter applies only once a tag has been connected and saved.
        HomeCacheDataModel homeData = DataCacheManager.getHomeWorkOutData();

        if (isNeedInit) {
            BleManager.getInstance().enableLog(false)
                    .setReConnectCount(10, 5000)
                    .setOperateTimeout(5000);
            UUID[] serviceUuid = new UUID[]{UUID.fromString(SERVICE_UUID)};
            // A null or empty MAC falls back to the name-only rule, the same one init builds.
            if (homeData.defaultBleTagMac != null && !Objects.equals(homeData.defaultBleTagMac, "")){
                // Name and MAC filters are both set here, and the cached MAC is the last
                // setDeviceMac value given to the builder.
                BleScanRuleConfig ruleConfig = new BleScanRuleConfig.Builder()
                        .setDeviceMac("CD:72:08:31:A5:5E")
                        .setDeviceName(true, SCAN_DEVICENAME)
                        .setDeviceMac(homeData.defaultBleTagMac)
                        .setAutoConnect(false) // 连接时的autoConnect参数，可选，默认false
                        .setScanTimeOut(20000) // 扫描超时时间，可选，默认10秒；小于等于0表示不限制扫描时间
                        .build();
                BleManager.getInstance().initScanRule(ruleConfig);
            }else{
                BleScanRuleConfig ruleConfig = new BleScanRuleConfig.Builder()
                        .setDeviceName(true, SCAN_DEVICENAME)
                        .setAutoConnect(false) // 连接时的autoConnect参数，可选，默认false
                        .setScanTimeOut(20000) // 扫描超时时间，可选，默认10秒；小于等于0表示不限制扫描时间
                        .build();
                BleManager.getInstance().initScanRule(ruleConfig);
            }
            isNeedInit = false;
        }

        BleUtil.stopTimer();
        BleUtil.timerPressureTask();
    }

    // SCAN
    public static void startScan(BleUtilScanCallback callback){

        // A scan still in state code 1 is cancelled before a new one starts. The scan uses
        // whichever rule init or fastinit installed, so one of them should run first.
        if(BleManager.getInstance().getScanSate().getCode() == 1){
            BleManager.getInstance().cancelScan();
        }

        // Each FastBle scan event is logged and handed unchanged to the caller's
        // BleUtilScanCallback.
        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanStarted(boolean success) {
                Log.e(Tag, "scan onScanStarted");
                callback.onScanStarted(success);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                Log.e(Tag, "scan onLeScan");
                callback.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                Log.e(Tag, "scan onScanning");
                callback.onScanning(result);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.e(Tag, "scan onScanFinished");
                callback.onScanFinished(scanResultList);
            }
        });

    }

    // read rssi
    public static void startReadRssi(BleDevice bleDevice,BleUtilRssiCallback callback){

        // The result arrives asynchronously, and both outcomes are forwarded as they are.
        BleManager.getInstance().readRssi(bleDevice, new BleRssiCallback() {
            @Override
            public void onRssiFailure(BleException exception) {
                Log.e(Tag, "scan onRssiFailure");
                callback.onRssiFailure(exception);
            }

            @Override
            public void onRssiSuccess(int rssi) {
                Log.e(Tag, "scan onRssiSuccess");
                callback.onRssiSuccess(rssi);
            }
        });

    }

    // CONNECT
    public static void startConnect(BleDevice bleDevice, NotifyAirPressureCallback callback) {

        // Connect states 1 and 3 stop the attempt: the caller gets valueType -1 with a message and
        // rssi 0, and no new connection is made.
        int state = BleManager.getInstance().getConnectState(bleDevice);
        if (state == 1 || state == 3) {
            callback.onCharacteristicChanged(bleDevice.getMac(),0,-1,"设备正在链接中");
            return;
        }

        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {

            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.e(Tag, "onConnectFail");
                // Connection errors reuse the notify callback, with valueType -1 and the library's
                // description as the value.
                callback.onCharacteristicChanged(bleDevice.getMac(),0,-1, exception.getDescription());
            }

            @Override
            public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {

                ContextCompat.checkSelfPermission(pageContext, Manifest.permission.BLUETOOTH_CONNECT);

                gatt.connect();

                // This hands the connected GATT to connectedBleSuccecc, which walks the services,
                // subscribes to notifications and registers the device.
                BleUtil.connectedBleSuccecc(bleDevice,gatt,status,callback);

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.e(Tag, "onDisConnected");
                // Every disconnect is reported as valueType -2, because isActiveDisConnected is
                // not consulted.
                callback.onCharacteristicChanged(device.getMac(),0,-2, "设备已断开链接");
            }

        });

    }

    // 连接成功回调
    private static void connectedBleSuccecc(BleDevice bleDevice, BluetoothGatt gatt, int status, NotifyAirPressureCallback callback){

        // The MAC is saved as the default tag before any characteristic work, and fastinit reads
        // it back to filter scans.
        HomeCacheDataModel homeData = DataCacheManager.getHomeWorkOutData();
        homeData.defaultBleTagMac = bleDevice.getMac();
        DataCacheManager.get().saveHomeWorkOutData(homeData);

        // Only the service equal to SERVICE_UUID is examined, using the service list already held
        // by the GATT.
        List<BluetoothGattService> serviceList = gatt.getServices();

        for (BluetoothGattService service : serviceList) {
            String strService = service.getUuid().toString();
            Log.e(Tag, "uuid_service = " + strService);
            // UUID.toString gives lower-case text, hence the constant is lowered before comparing.
            if (SERVICE_UUID.toLowerCase().equals(strService)) {

                List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                    String strChara = characteristic.getUuid().toString();
                    Log.e(Tag, "uuid_chara = " + strChara);

                    // The notify characteristic is subscribed as soon as it is seen, and battery
                    // and pressure replies reach the callback only through this subscription.
                    if (FEATURE_UUID_NOTIFY.toLowerCase().equals(strChara)) {
                        String uuid_service = service.getUuid().toString();
                        String uuid_chara = characteristic.getUuid().toString();
                        Log.e(Tag,"进入notify uuid_chara = " + uuid_chara + ", uuid_service = " + uuid_service);
                        //notify
                        notifyAirPressureData(bleDevice,uuid_service, uuid_chara,callback);
                    }
                    if (FEATURE_UUID_WRITE.toLowerCase().equals(strChara)) {
                        String uuid_service = service.getUuid().toString();
                        String uuid_chara = characteristic.getUuid().toString();
                        Log.e(Tag,"进入read uuid_chara = " + uuid_chara + ", uuid_service = " + uuid_service);

                        //先降低发射强度，再询问电量
                        try{
                            // isNeedInitSetting is static, so the TX_POWER + "06" write goes only
                            // to the first device that connects in this process, and its reply
                            // triggers the advertising interval write in notifyAirPressureData.
                            // Every connection still asks for the battery level.
                            if(BleUtil.isNeedInitSetting){
                                BleUtil.writeBleData(bleDevice, uuid_service,uuid_chara, BleUtil.TX_POWER + "06");
                                BleUtil.isNeedInitSetting = false;
                            }

                            BleUtil.writeBleData(bleDevice, uuid_service,uuid_chara, BleUtil.GET_BATTELY);
                        }
                        catch (Exception e){

                        }

                        // Exceptions from the writes above are swallowed, so registration still
                        // runs. A MAC already in listDeviceTag is not added again, so reconnecting
                        // the same tag keeps its first entry and write UUIDs.
                        boolean isHasTag = false;
                        for (int i = 0;i < BleTagListData.listDeviceTag.size();i ++){
                            if(Objects.equals(BleTagListData.listDeviceTag.get(i).bleTagMac, bleDevice.getMac())){
                                isHasTag = true;
                            }
                        }

                        if(!isHasTag){
                            // The polling timer and the TX_POWER handler iterate this list, so a
                            // device missing from it is never polled for pressure.
                            BleTagListData.BleDeviceData bleDeviceDataTag = new BleTagListData.BleDeviceData();
                            bleDeviceDataTag.bleDevice = bleDevice;
                            bleDeviceDataTag.mWriteService = uuid_service;
                            bleDeviceDataTag.mWriteChara = uuid_chara;
                            bleDeviceDataTag.bleTagMac = bleDevice.getMac();
                            BleTagListData.listDeviceTag.add(bleDeviceDataTag);
                        }


                    }
                }
            }
        }

    }

    /**
     * timer and timerTask are set together by timerPressureTask and cleared together by stopTimer,
     * so both are null or both are set.
     */
    static private Timer timer;
    static private TimerTask timerTask;
    static final private int timerPeroid = 400;
    // 通用handle
    @SuppressLint("StaticFieldLeak")
    public static Context pageContext;

    // 0.4s 1次的请求
    private static void timerPressureTask(){

        // A new Timer and task are built only when none exists, which init and fastinit ensure by
        // calling stopTimer first.
        if(BleUtil.timer == null){
            BleUtil.timer = new Timer();

            timerTask=new TimerTask() {
                @Override
                public void run() {
                    //等待指针初始化,单缓存已初始化，每个连接一个
                    if (!BleTagListData.listDeviceTag.isEmpty()){
                        // This runs on the Timer's own thread and writes GET_AIR_PRESSURE to each
                        // listed device that is still connected. Disconnected entries stay in the
                        // list and are skipped.
                        for (int i = 0;i < BleTagListData.listDeviceTag.size();i ++){
                            if (BleUtil.isConnected(BleTagListData.listDeviceTag.get(i).bleDevice)){
                                BleUtil.writeBleData(BleTagListData.listDeviceTag.get(i).bleDevice,BleTagListData.listDeviceTag.get(i).mWriteService,BleTagListData.listDeviceTag.get(i).mWriteChara,BleUtil.GET_AIR_PRESSURE);
                            }
                        }
                    }
                }
            };
        }

        if(BleUtil.timer != null){
            // With delay 0 and period 400, the first poll fires at once and each later one about
            // 400 ms after the previous run.
            BleUtil.timer.schedule(timerTask, 0, timerPeroid);
        }
    }

    // 写数据
    public static void writeBleData(BleDevice mBleDevice, String mWriteService, String mWriteChara, String mCommand) {

        // mCommand is a hex string turned into bytes; for example, "F441F4" becomes F4 41 F4. The
        // true, true, 100 arguments are FastBle's split flag, its send-next-only-after-success
        // flag and a 100 ms gap between packets. Outcomes are only logged, so callers get no
        // success or failure signal.
        BleManager.getInstance().write(
                mBleDevice,
                mWriteService,
                mWriteChara,
                HexUtil.hexStringToBytes(mCommand),
                true,
                true,
                100,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        Log.e(Tag, "onWriteSuccess" + mCommand);
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.e(Tag, mCommand + "onWriteFailure = " + exception.toString());
                    }
                });
    }

    /**
     * These UUIDs are upper-case, so every comparison lowers them to match UUID.toString.
     */
    private final static String SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private final static String FEATURE_UUID_NOTIFY = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    private final static String FEATURE_UUID_WRITE = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * The commands are hex strings, and notifyAirPressureData routes replies by looking for the
     * same string, lower-cased, inside the notification's hex.
     */
    private final static String GET_AIR_PRESSURE = "F441F4";
    private final static String ADV_INTERVAL = "F402F4";
    private final static String GET_BATTELY = "F411F4";
    private final static String GET_PARAMS = "F414F4";
    private final static String TX_POWER = "F403F4";

    public static void notifyAirPressureData(BleDevice mBleDevice, String mNotityService, String mNotityChara, NotifyAirPressureCallback callback){

        // The MAC is captured once, so each callback from this subscription names the device it
        // was opened for.
        String notifyMac = mBleDevice.getMac();
        BleManager.getInstance().notify(
                mBleDevice,
                mNotityService,
                mNotityChara,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.e(Tag, "onNotifySuccess");
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        Log.e(Tag, "onNotifyFailure = " + exception.toString());
                        callback.onNotifyFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // With no separators the hex is lower-case; for example, bytes F4 11 F4 5A
                        // give "f411f45a". The checks below are separate ifs, so a frame
                        // containing several command strings fires several branches.
                        String dataStr = HexUtil.formatHexString(data,false);

                        // 电量
                        if(dataStr.contains(GET_BATTELY.toLowerCase())){
                            // Everything except the command text is parsed as one hex number:
                            // "f411f45a" leaves "5a", which is reported as 90 with valueType 1.
                            String batteryStr = dataStr.replace(GET_BATTELY.toLowerCase(), "");
                            Log.e(Tag, "onNotifySuccess dataStr = " + batteryStr);
                            int dataInt = Integer.parseInt(batteryStr, 16);
                            Log.e(Tag, "onNotifySuccess 电量 = " + dataInt);
                            // The rssi is whatever the BleDevice object already holds, not a fresh
                            // reading.
                            callback.onCharacteristicChanged(notifyMac,mBleDevice.getRssi(),1,dataInt + "");
                        }
                        // 气压
                        if(dataStr.contains(GET_AIR_PRESSURE.toLowerCase())){

                            double doubleValuePressure = 0;
                            int pressureValue = 0;
                            // A 12-byte frame uses its last two bytes plus 70000: 1F 40 gives 8000
                            // + 70000 = 78000, which becomes 780.0. Any other length uses the last
                            // three bytes: 01 8B CD gives 101325, which becomes 1013.25.
                            if(data.length == 12){
                                String dataStrPressure = HexUtil.formatHexString(new byte[]{data[data.length - 2],data[data.length - 1]},false);
                                Log.e(Tag, "onNotifySuccess dataStr = " + dataStrPressure);

                                pressureValue = Integer.parseInt(dataStrPressure, 16) + 70000;
                                doubleValuePressure = (double)pressureValue / 100;
                            }else{
                                String dataStrPressure = HexUtil.formatHexString(new byte[]{data[data.length - 3],data[data.length - 2],data[data.length - 1]},false);
                                Log.e(Tag, "onNotifySuccess dataStr = " + dataStrPressure);

                                pressureValue = Integer.parseInt(dataStrPressure, 16);
                                doubleValuePressure = (double)pressureValue / 100;
                            }

                            Log.e(Tag, "onNotifySuccess 大气压 = " + pressureValue);
                            Log.e(Tag, "onNotifySuccess 大气压DOUBLE值 = " + doubleValuePressure);
                            callback.onCharacteristicChanged(notifyMac,mBleDevice.getRssi(),2,doubleValuePressure + "");
                        }
                        // 广播间隔
                        if(dataStr.contains(ADV_INTERVAL.toLowerCase())){
                            // Advertising interval replies are only logged.
                            Log.e(Tag, "onNotifySuccess 广播间隔 = " + dataStr.replace(ADV_INTERVAL.toLowerCase(), ""));
                        }

                        // 发射强度
                        if(dataStr.contains(TX_POWER.toLowerCase())){
                            Log.e(Tag, "onNotifySuccess 发射强度 = " + dataStr.replace(TX_POWER.toLowerCase(), ""));

                            // 发射强度改完后，修改广播间隔
                            if (!BleTagListData.listDeviceTag.isEmpty()){
                                for (int i = 0;i < BleTagListData.listDeviceTag.size();i ++){
                                    if (BleUtil.isConnected(BleTagListData.listDeviceTag.get(i).bleDevice)){
                                        BleUtil.writeBleData(BleTagListData.listDeviceTag.get(i).bleDevice,BleTagListData.listDeviceTag.get(i).mWriteService,BleTagListData.listDeviceTag.get(i).mWriteChara,"F402F410");
                                    }
                                }
                            }


                        }
                        // 广播参数
                        if(dataStr.toLowerCase().contains(GET_PARAMS.toLowerCase())){

                            // Parameter replies are only logged, and nothing reaches the callback.
                            Log.e(Tag, "onNotifySuccess 广播参数 = " + dataStr.replace(GET_PARAMS.toLowerCase(), ""));

                        }

                    }
                });
    }

    // tool
    /**
     * 检查 GPS 是否打开
     */
    public static boolean checkGPSIsOpen(Context context) {
        // Returns false when the system supplies no LocationManager.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return false;
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);  //判断GPS是否正常启动

    }

    public static boolean isConnected(BleDevice mBleDevice){
        return BleManager.getInstance().isConnected(mBleDevice);
    }

    public static void disConnected(BleDevice mBleDevice){

        // This leaves the GATT object to FastBle, while disConnectedClose also closes it directly.
        BleManager.getInstance().disconnect(mBleDevice);
    }

    public static void disConnectedClose(Context pageContext){

        try {
            // The default tag MAC is looked up in bleTagListData.listTag, not listDeviceTag.
            // Nothing happens when the MAC is empty, no entry matches or BleManager holds no GATT
            // for it, and any exception is swallowed.
            HomeCacheDataModel homeData = DataCacheManager.getHomeWorkOutData();
            if (!Objects.equals(homeData.defaultBleTagMac, "")) {

                Optional<BleTagListData.BleTagData> optionalBleTagData = BleUtil.bleTagListData.listTag.stream()
                        .filter(bleDeviceData -> Objects.equals(bleDeviceData.bleTagMac, homeData.defaultBleTagMac))
                        .findFirst();

                if(optionalBleTagData.isPresent()){
                    int permissionCheck = ActivityCompat.checkSelfPermission(pageContext, Manifest.permission.BLUETOOTH_CONNECT);
                    if (BleManager.getInstance().getBluetoothGatt(optionalBleTagData.get().bleDevice) != null) {
                        // FastBle's disconnect runs first, then the GATT it holds is disconnected
                        // and closed directly.
                        BleManager.getInstance().disconnect(optionalBleTagData.get().bleDevice);
                        BleManager.getInstance().getBluetoothGatt(optionalBleTagData.get().bleDevice).disconnect();
                        BleManager.getInstance().getBluetoothGatt(optionalBleTagData.get().bleDevice).close();
                    }
                }
            }
        }
        catch (Exception e) {
        }
    }

    public static void disConnectedClose(BleDevice mBleDevice, Context pageContext){
        int permissionCheck = ActivityCompat.checkSelfPermission(pageContext, Manifest.permission.BLUETOOTH_CONNECT);

        // Same close sequence for a given device, but unlike the Context-only overload, exceptions
        // are not caught here.
        if (BleManager.getInstance().getBluetoothGatt(mBleDevice) != null) {
            BleManager.getInstance().disconnect(mBleDevice);
            BleManager.getInstance().getBluetoothGatt(mBleDevice).disconnect();
            BleManager.getInstance().getBluetoothGatt(mBleDevice).close();
        }
    }

    public static void openConnected(BleDevice mBleDevice, Context pageContext){

        int permissionCheck = ActivityCompat.checkSelfPermission(pageContext, Manifest.permission.BLUETOOTH_CONNECT);

        // Reconnects through the GATT that BleManager still holds for this device, so one must
        // exist.
        BleManager.getInstance().getBluetoothGatt(mBleDevice).connect();
    }

    public  static void cancelScan(){
        BleManager.getInstance().cancelScan();
    }

    public static void disconnectAllDevice(Context pageContext) {

        try
        {
            // Drops every FastBle connection, then power-cycles the adapter. It disables the
            // adapter only if it is enabled, and in either case enables it again 5 s later on
            // pageContext's main looper. Errors are swallowed.
            BleManager.getInstance().disconnectAllDevice();

            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();


            if (bluetoothAdapter != null)
            {
                if (bluetoothAdapter.isEnabled())
                {
                    int permissionCheck = ActivityCompat.checkSelfPermission(pageContext, Manifest.permission.BLUETOOTH_CONNECT);

                    bluetoothAdapter.disable();
                    Log.d("Bluetooth", "蓝牙已关闭");
                }


                Handler enableHandler = new Handler(pageContext.getMainLooper());
                enableHandler.postDelayed(() -> {
                    bluetoothAdapter.enable();
                    Log.d("Bluetooth", "蓝牙已打开");
                }, 1000 * 5);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Pressure is in Pa, the same unit as seaLevelPressure. For example, 101325 Pa gives 0, and
     * 90000 Pa gives about 0.0223 × 44330, or 990 m.
     */
    public static double pressureToAltitude(float pressure) {
        // 海平面标准大气压强，单位：Pa
        final double seaLevelPressure = 101325.0;
        // 海拔气压公式中的常数
        final double constant = 0.190263;
        // 海拔气压公式中的幂次数
        final double power = Math.pow(pressure / seaLevelPressure, constant);
        // 海拔气压公式中的高度系数
        final double altitudeTemperature = 44330.0;
        // Pressure above sea level gives a negative result; for example, 102000 Pa gives about (1
        // − 1.00126) × 44330 ≈ −56 m. notifyAirPressureData reports readings divided by 100, so a
        // value like 1013.25 has to be multiplied back to 101325 before it is passed here.
        return (1.0 - power) * altitudeTemperature;
    }

    public static void stopTimer(){

        // Does nothing when no timer exists. Otherwise it stops future runs, drops queued tasks
        // and nulls both fields so timerPressureTask can start over.
        if(BleUtil.timer != null){
            BleUtil.timer.cancel();
            BleUtil.timer.purge();
            timerTask.cancel();
            timerTask = null;
            BleUtil.timer = null;
        }

    }

}
