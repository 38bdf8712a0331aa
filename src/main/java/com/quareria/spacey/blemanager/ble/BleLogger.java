/*
 * Represents one BLE sensor logger found by scanning. It decodes the device's advertisement
 * service data and its reply packets with CSL, using schemas from a JSON asset, and keeps live
 * per-sensor values, logging flags, alarms and settings in Sensor objects. Outgoing requests go
 * through callDeviceFeature, which looks a feature up by name, encodes it into a packet and writes
 * it to the "send" channel. Replies come back through onDeviceReceivedData, which decodes them and
 * passes them to onDeviceValueUpdated to update local state before the base class is notified.
 * loadMetadata must run before any instance parses or sends, because the packet and feature maps
 * it fills are static and shared by every instance.
 */
package com.quareria.spacey.blemanager.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.clj.fastble.BleManager;
import com.quareria.spacey.blemanager.ble.utils.BLEUtility;
import com.quareria.spacey.blemanager.csl.CSL;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.BleTagListData;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BleLogger extends BLEDevice {

    /**
     * Live, mutable state of one sensor: value comes from advertisements or status replies, alarm
     * holds the first active alarm key or null, and settings is replaced as a whole by each status
     * reply.
     */
    public static class SensorStatus {
        public Object value = null;
        public boolean logging = false;
        public String alarm = null;
        public Map<String, Object> settings = new HashMap<>();
    }

    /**
     * Fixed description of a sensor plus its live status. A non-null keys array marks the value as
     * a vector, and the order of alarms sets which alarm wins in updateAlarmStatus.
     */
    public static class Sensor {
        String name;
        String unit;
        int decimals;
        String[] keys;
        String[] alarms;

        public Sensor(String name, int decimals, String unit, String[] keys, String[] alarms, SettingConfig[] settingConfigs) {
            this.name = name;
            this.decimals = decimals;
            this.unit = unit;
            this.keys = keys;
            this.alarms = alarms;
            this.settingConfigs = settingConfigs;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Recurses once per element when the value is an Object[] and keys is set, so each element
         * gets the sensor's decimals and unit. For acceleration, {0.01234, -1.0, 0.5} with the
         * unit gives "x=0.012g, y=-1.000g, z=0.500g". The loop runs over keys.length, so the array
         * needs at least that many elements.
         */
        public String formatValue(Object value, boolean includeUnit) {
            if (value == null) return "";
            StringBuilder sb = new StringBuilder();
            if (keys != null && value.getClass().equals(Object[].class)) {
                Object[] array = (Object[]) value;
                for (int i = 0; i < keys.length; i++) {
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append(String.format("%s=%s", keys[i], formatValue(array[i], includeUnit)));
                }
            } else {
                // A %.Nf format needs a floating or BigDecimal value and uses the default locale's
                // decimal separator. For temperature (1 decimal), 23.46 becomes "23.5", and
                // "23.5℃" when the unit is included.
                if (decimals > 0) {
                    sb.append(String.format("%." + decimals + "f", value));
                } else {
                    // With no decimals, a Double is truncated toward zero, so 101325.7 for
                    // pressure prints "101325". Any other type prints through its toString.
                    if (value.getClass() == Double.class) {
                        sb.append(((Double) value).intValue());
                    } else {
                        sb.append(value);
                    }
                }
                if (includeUnit && unit != null) sb.append(unit);
            }

            return sb.toString();
        }

        /**
         * Formats the current live value, so the result changes after each advertisement or status
         * reply.
         */
        public String getValueString(boolean includeUnit) {
            return formatValue(status.value, includeUnit);
        }

        public boolean isLogging() {
            return status.logging;
        }

        public String getAlarm() {
            return status.alarm;
        }

        public SensorStatus status = new SensorStatus();
        /**
         * Describes the editable settings, each either a numeric range or a list of enumerated
         * codes; it is stored here and not read within this class.
         */
        SettingConfig[] settingConfigs;

        public Map<String, Object> getSettings() {
            return status.settings;
        }
    }

    /**
     * A display label paired with the numeric code that stands for it in the device's settings.
     */
    public static class EnumValue {
        public String name;
        public Number value;
    }

    /**
     * The enum constructor leaves min, max and step null, and the range constructor leaves values
     * null, so a reader must check which group is set.
     */
    public static class SettingConfig {
        public String name;
        public String type;
        public String unit;
        public EnumValue[] values;
        public Number min;
        public Number max;
        public Number step;

        public SettingConfig(String name, String type, String unit, EnumValue[] values) {
            this.name = name;
            this.type = type;
            this.unit = unit;
            this.values = values;
        }

        public SettingConfig(String name, String type, String unit, Number min, Number max, Number step) {
            this.name = name;
            this.type = type;
            this.unit = unit;
            this.min = min;
            this.max = max;
            this.step = step;
        }
    }

    /**
     * Filled by the getDeviceInfo reply; the two version strings are already reformatted by
     * versionString.
     */
    public static class DeviceInformation {
        public String deviceType;
        public String deviceModel;
        public String hardwareVersion;
        public String softwareVersion;
        public String versionDate;
    }

    /**
     * Starts a sweep on a shared timer, 10 ms after the call and then every 500 ms, that
     * disconnects every connected tag. The first tick that finds none connected cancels the timer
     * and, 100 ms later on the main thread, optionally clears the tag list and shows a message. It
     * then optionally clears the cached default tag MAC and optionally power-cycles the Bluetooth
     * adapter.
     */
    @SuppressLint("MissingPermission")
    public static synchronized void disconnectAllDevice(Context pageContext, boolean rbluetooth, boolean issetmac, boolean isclear) {
        // Any exception in this method is logged and not rethrown.
        try {
            // When a sweep is still running, the new task joins the same timer, and the first idle
            // tick cancels every task on it.
            if (timerDisConnect == null) {
                timerDisConnect = new Timer();
            }
            timerDisConnect.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Records whether this tick still found a connected tag; only a tick that
                    // finds none ends the sweep.
                    boolean ishave = false;
                    for (int i = 0; i < bleTagListData.listTag.size(); i++) {
                        if (bleTagListData.listTag.get(i).bleNewDevice.getConnected()) {
                            bleTagListData.listTag.get(i).bleNewDevice.disconnect();
                            ishave = true;
                        }
                    }
                    if (!ishave) {
                        // timerDisConnect is static and is also set by the calling thread, so the
                        // timer thread takes the same class lock before cancelling and clearing
                        // it.
                        synchronized (BleLogger.class) {
                            if (timerDisConnect != null) {
                                timerDisConnect.cancel();
                                timerDisConnect = null;

                            }
                        }
                        // The list clearing and the message run on the main looper, not on the
                        // timer thread.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (isclear) {
                                bleTagListData.listTag.clear();
                            }
                            Util.showM("MOON LITE设备初始化完毕！", pageContext);
                        }, 100);
                    }

                }
            }, 10, 500);

            // Blanks the saved default tag MAC and writes the cache back, so no tag is picked as
            // the default afterward.
            if (issetmac) {
                HomeCacheDataModel dtx = DataCacheManager.getHomeWorkOutData();
                dtx.defaultBleTagMac = "";
                DataCacheManager.get().saveHomeWorkOutData(dtx);
            }

            //清空原先连接的缓存
            if (rbluetooth) {
                BleManager.getInstance().disconnectAllDevice();
                // 获取默认蓝牙适配器
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // With no adapter, the library-level disconnect still runs but the power cycle is
                // skipped.
                if (bluetoothAdapter != null) {
                    // 检查蓝牙是否已开启
                    if (bluetoothAdapter.isEnabled()) {
                        ActivityCompat.checkSelfPermission(pageContext, Manifest.permission.BLUETOOTH_CONNECT);

                        // 关闭蓝牙
                        bluetoothAdapter.disable();
                        Log.d("Bluetooth", "蓝牙已关闭");
                    }
                    // 在这里执行需要延迟的操作
                    new Handler(pageContext.getMainLooper()).postDelayed(() -> {

                        bluetoothAdapter.enable();
                        Log.d("Bluetooth", "蓝牙已打开");
                    }, 5000); // 延迟时间，单位为毫秒 (1000ms = 1s)


                }
            }
        } catch (Exception e) {
            Log.e(TAG, "disconnect all devices failed: " + e.getMessage());
        }
    }

    /**
     * Checks only the GPS provider and returns false when the system gives no LocationManager.
     */
    public static boolean checkGPSIsOpen(Context pageContext) {
        LocationManager locationManager = (LocationManager) pageContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * Null while no disconnect sweep is running; created lazily and reset to null when a sweep
     * ends.
     */
    static Timer timerDisConnect;
    static final String SENSOR_TEMPERATURE = "temperature";
    static final String SENSOR_HUMIDITY = "humidity";
    static final String SENSOR_PRESSURE = "pressure";
    static final String SENSOR_ACCELERATION = "acceleration";
    /**
     * updateStatus tests only these names against the advertised support flags, so sensorNames and
     * getSensors can never hold a sensor outside this array.
     */
    static final String[] ALL_SENSORS = {SENSOR_PRESSURE};
    static String TAG = "[BleLogger]";

    @SuppressLint("StaticFieldLeak")
    public static BleTagListData bleTagListData = new BleTagListData();

    /**
     * Reads the schema asset, keeps the packet layout and indexes every feature by id and by name;
     * a later duplicate id or name overwrites an earlier one. On a JSON error the maps can be left
     * partly filled, and callers only learn of it later when lookups fail.
     */
    public static void loadMetadata(Context context) {
        metadata = BLEUtility.loadJsonAsset(context, "MoonliteLogger.json");
        try {
            packet = metadata.getJSONObject("packet");

            JSONArray features = metadata.getJSONArray("features");
            for (int i = 0; i < features.length(); i++) {
                JSONObject feature = features.getJSONObject(i);
                featuresById.put(feature.getInt("id"), feature);
                featuresByName.put(feature.getString("name"), feature);
            }
        } catch (JSONException e) {
            Log.e(TAG, "parse metadata failed: " + e.getMessage());
        }
    }

    /**
     * Taken from the latest parsed advertisement; batteryLevel is also replaced by getBattery
     * replies.
     */
    String macAddress;
    int batteryLevel;
    /**
     * Starts empty, so getSensors returns an empty array until an advertisement has been parsed.
     */
    String[] sensorNames = new String[] {};
    public DeviceInformation deviceInformation = new DeviceInformation();

    /**
     * One decimal place; log interval from 1 to 60 s and thresholds from -40 to 200 ℃, all in
     * steps of 1.
     */
    Sensor temperature = new Sensor(SENSOR_TEMPERATURE, 1, "℃", null, new String[] {"highTemperature", "lowTemperature"}, new SettingConfig[] {
        new SettingConfig("logInterval", "number", "s", 1, 60, 1),
        new SettingConfig("upperThreshold", "number", "℃", -40, 200, 1),
        new SettingConfig("lowerThreshold", "number", "℃", -40, 200, 1),
    });

    Sensor humidity = new Sensor(SENSOR_HUMIDITY, 0, "%RH", null, new String[] {"highHumidity", "lowHumidity"}, new SettingConfig[] {
        new SettingConfig("logInterval", "number", "s", 1, 60, 1),
        new SettingConfig("upperThreshold", "number", "%RH", 1, 100, 1),
        new SettingConfig("lowerThreshold", "number", "%RH", 1, 100, 1),
    });

    /**
     * Whole-pascal values; log interval from 200 to 1000 ms in 100 ms steps, thresholds from 70000
     * to 130000 Pa in 10000 Pa steps.
     */
    Sensor pressure = new Sensor(SENSOR_PRESSURE, 0, "Pa", null, new String[] {"highPressure", "lowPressure"}, new SettingConfig[] {
        new SettingConfig("logInterval", "number", "ms", 200, 1000, 100),
        new SettingConfig("upperThreshold", "number", "Pa", 70000, 130000, 10000),
        new SettingConfig("lowerThreshold", "number", "Pa", 70000, 130000, 10000),
    });
    /**
     * Three-axis value shown as x, y, z with 3 decimals. The shake threshold is chosen by label
     * but stored as code 1 to 20, and the range ±2g to ±16g as code 0 to 3.
     */
    Sensor acceleration = new Sensor(SENSOR_ACCELERATION, 3, "g", new String[] {"x", "y", "z"}, new String[] {"shake"}, new SettingConfig[] {
        new SettingConfig("logInterval", "number", "ms", 10, 1000, 10),
        new SettingConfig("shakeTriggerThresholdLevel", "number", "", new EnumValue[] {
            new EnumValue() {{name="0.037g"; value=1;}},
            new EnumValue() {{name="0.085g"; value=2;}},
            new EnumValue() {{name="0.134g"; value= 3;}},
            new EnumValue() {{name="0.183g"; value=4;}},
            new EnumValue() {{name="0.232g"; value=5;}},
            new EnumValue() {{name="0.281g"; value= 6;}},
            new EnumValue() {{name="0.330g"; value= 7;}},
            new EnumValue() {{name="0.378g"; value=8;}},
            new EnumValue() {{name="0.427g"; value=9;}},
            new EnumValue() {{name="0.476g"; value=10;}},
            new EnumValue() {{name="0.525g"; value=11;}},
            new EnumValue() {{name="0.574g"; value= 12;}},
            new EnumValue() {{name="0.623g"; value= 13;}},
            new EnumValue() {{name="0.671g"; value=14;}},
            new EnumValue() {{name="0.720g"; value=15;}},
            new EnumValue() {{name="0.769g"; value=16;}},
            new EnumValue() {{name="0.818g"; value= 17;}},
            new EnumValue() {{name="0.867g"; value= 18;}},
            new EnumValue() {{name="0.916g"; value= 19;}},
            new EnumValue() {{name="0.964g"; value=20;}},
        }),
        new SettingConfig("accelerationRange", "number", "", new EnumValue[] {
            new EnumValue() {{name="±2g"; value=0;}},
            new EnumValue() {{name="±4g"; value=1;}},
            new EnumValue() {{name="±8g"; value=2;}},
            new EnumValue() {{name="±16g"; value=3;}},
        }),
        new SettingConfig("triggerDuration", "number", "s", 1, 99, 1),
    });

    /**
     * Shared CSL schemas: packet frames every message, and each feature object carries its own
     * request and response schemas.
     */
    static JSONObject packet;
    static Map<Integer, JSONObject> featuresById = new TreeMap<>();
    static Map<String, JSONObject> featuresByName = new HashMap<>();

    public BleLogger(ScanResult scanResult) {
        super(scanResult);
    }

    /**
     * Decodes the service data found under the UUID named in the metadata, then updates the MAC
     * address, battery, supported sensors, logging flags, alarms and values, in that order.
     * sensorNames must be set before the logging, alarm and value steps because they iterate it.
     * Any exception, such as a missing key being unboxed, stops the update partway; it is logged
     * and fields already set keep their new values.
     */
    @Override
    public void updateStatus(ScanResult scanResult) {
        super.updateStatus(scanResult);

        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord == null) {
            return;
        }
        try {
            JSONObject serviceData = metadata.getJSONObject("advertisements").getJSONObject("serviceData");

            Map<String, Object> data = (Map<String, Object>) CSL.decode(scanRecord.getServiceData(new ParcelUuid(BLEUtility.UUIDFromShort(serviceData.getString("uuid")))), 0, serviceData, null);
            macAddress = data.get("macAddress").toString();
            // The cast needs the decoded battery to be an Integer.
            batteryLevel = (int) data.get("battery");

            Map<String, Object> support = (Map<String, Object>) data.get("support");
            List<String> sensorList = new ArrayList<>();
            for (String sensor : ALL_SENSORS) {
                // A supported sensor missing from the support map unboxes null and aborts the rest
                // of the update.
                if ((boolean) support.get(sensor)) {
                    sensorList.add(sensor);
                }
            }
            this.sensorNames = sensorList.toArray(new String[0]);

            updateLoggingStatus((Map<String, Boolean>) data.get("logTask"));
            updateAlarmStatus((Map<String, Boolean>) data.get("alarmType"));
            for (String sensor : sensorNames) {
                getSensor(sensor).status.value = data.get(sensor);
            }
        } catch (Exception e) {
            Log.e(TAG, "parse scan record failed: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Clears each known sensor's alarm, then sets it to the first of that sensor's alarm keys that
     * is true. For example, if both highTemperature and lowTemperature are set, highTemperature is
     * kept. A null map changes nothing, and a key missing from the map throws when unboxed.
     */
    void updateAlarmStatus(Map<String, Boolean> alarm) {
        if (alarm == null) return;
        for (String sensorName : sensorNames) {
            Sensor sensor = getSensor(sensorName);
            SensorStatus sensorStatus = sensor.status;
            sensorStatus.alarm = null;
            for (String key : getSensor(sensorName).alarms) {
                if (alarm.get(key)) {
                    sensorStatus.alarm = key;
                    break;
                }
            }
        }
    }

    /**
     * No null check here: a null map, or one without an entry for a known sensor, throws when the
     * Boolean is unboxed.
     */
    void updateLoggingStatus(Map<String, Boolean> logTask) {
        for (String sensorName : sensorNames) {
            getSensor(sensorName).status.logging = logTask.get(sensorName);
        }
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Returns the sensors in the same order as sensorNames.
     */
    public Sensor[] getSensors() {
        Sensor[] sensors = new Sensor[sensorNames.length];
        for (int i = 0; i < sensorNames.length; i++) {
            sensors[i] = getSensor(sensorNames[i]);
        }
        return sensors;
    }

    /**
     * Returns null for an unknown name, and a null name throws, because a switch on a String
     * dereferences it.
     */
    public Sensor getSensor(String sensorName) {
        switch (sensorName) {
            case SENSOR_TEMPERATURE:
                return temperature;
            case SENSOR_HUMIDITY:
                return humidity;
            case SENSOR_PRESSURE:
                return pressure;
            case SENSOR_ACCELERATION:
                return acceleration;
        }
        return null;
    }

    /**
     * Treats the first two characters as the major version, dropping one leading zero, and the
     * rest as the minor version: "0102" gives "v1.02", "1203" gives "v12.03" and "0005" gives
     * "v0.05". Input shorter than two characters throws.
     */
    String versionString(String versionBinary) {
        String major = versionBinary.substring(0, 2);
        if (major.startsWith("0")) {
            major = major.substring(1);
        }
        String minor = versionBinary.substring(2);
        return "v" + major + "." + minor;
    }

    /**
     * Builds a map with featureId and, only when a payload is given, featurePayload encoded with
     * the feature's request schema, then encodes the map with the packet schema and writes it.
     * Failures are only logged, so callers get no error, and any reply arrives later through
     * onDeviceReceivedData.
     */
    public void callDeviceFeature(String featureName, Object featurePayload) {
        try {
            JSONObject feature = featuresByName.get(featureName);
            if (feature == null) {
                throw new Exception("feature not found, name=" + featureName);
            }
            int featureId = feature.getInt("id");

            Map<String, Object> data = new HashMap<>();
            data.put("featureId", featureId);
            if (featurePayload != null) {
                JSONObject request = feature.getJSONObject("request");
                data.put("featurePayload", CSL.encode(featurePayload, request));
            }

            writeData("send", CSL.encode(data, packet));
        } catch (Exception e) {
            Log.e(TAG, "call device feature failed: " + e.getMessage());
        }
    }
    /**
     * Writes a fixed byte sequence directly, without the packet framing that callDeviceFeature
     * adds.
     */
    public void callDfuDeviceFeature() {
        try {
            writeData("send", hexStringToBytes("F4DFF4"));
        } catch (Exception e) {
            Log.e(TAG, "call device feature failed: " + e.getMessage());
        }
    }
    /**
     * Reads two hex characters per byte after trimming and uppercasing: "0a1F" gives {0x0A, 0x1F}.
     * Null or "" returns null, a whitespace-only string gives an empty array, and with an odd
     * length the last character is left out because length is rounded down.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.trim();
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The first character of each pair fills the high nibble and the second the low
            // nibble.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Returns the digit's position in 0-9A-F, or -1 for any other character, which then corrupts
     * the combined byte.
     */
    public static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Decodes the packet frame, finds the feature by id, and decodes the payload with that
     * feature's response schema when both are present. An unknown id leaves the name null, and the
     * switch on it in onDeviceValueUpdated throws, so that case ends in this catch and the base
     * class is not notified.
     */
    @Override
    public void onDeviceReceivedData(String deviceId, String serviceUuid, byte[] data) {
        try {
            Map<String, Object> responseData = (Map<String, Object>) CSL.decode(data, 0, packet, null);
            String featureName = null;
            Object featureStatus = null;
            Integer featureId = (Integer) responseData.get("featureId");
            byte[] featurePayload = (byte[]) responseData.get("featurePayload");

            JSONObject feature = featuresById.get(featureId);
            if (feature != null) {
                featureName = feature.getString("name");
                if (featurePayload != null) {
                    JSONObject response = feature.getJSONObject("response");
                    featureStatus = CSL.decode(featurePayload, 0, response, null);
                }
            }

            onDeviceValueUpdated(deviceId, featureId, featureName, (Serializable) featureStatus);
        } catch (Exception e) {
            Log.e(TAG, "parse received data failed: " + e.getMessage());
        }
    }

    /**
     * Reset to zero by each sensor status reply.
     */
    static int autoCheckPressureTimes = 0;
    private static Timer timerAutoPressureCheck;

    @Override
    public void onDeviceValueUpdated(String deviceId, int featureId, String featureName, Serializable featureStatus) {
        switch (featureName) {

            case "getDeviceInfo":
                Map<String, Object> deviceInfo = (Map<String, Object>) featureStatus;
                deviceInformation.deviceType = (String) deviceInfo.get("deviceType");
                deviceInformation.deviceModel = (String) deviceInfo.get("deviceModel");
                // Both version fields arrive as digit strings and are stored in their
                // "vMajor.minor" form.
                deviceInformation.hardwareVersion = versionString((String) deviceInfo.get("hardwareVersion"));
                deviceInformation.softwareVersion = versionString((String) deviceInfo.get("softwareVersion"));
                deviceInformation.versionDate = (String) deviceInfo.get("versionDate");
                break;
            case "getBattery":
                batteryLevel = (int) featureStatus;
                break;
            case "getLogTask":
                updateLoggingStatus((Map<String, Boolean>) featureStatus);
                break;

            case "getTemperatureStatus":
            case "getHumidityStatus":
            case "getPressureStatus":
            case "getAccelerationStatus":
                // The four status replies share one path because they differ only in the sensor
                // name taken from the feature name.
                autoCheckPressureTimes = 0;
                Map<String, Object> sensorStatus = (Map<String, Object>) featureStatus;
                // "getPressureStatus" gives "pressure", which selects both the Sensor and the
                // reply keys "pressure" and "pressureSettings".
                String sensor = sensorNameFromStatus(featureName);
                Sensor sensorOb = getSensor(sensor);
                sensorOb.status.value = sensorStatus.get(sensor);
                // Replaces the whole settings map; it becomes null if the reply has no
                // "<sensor>Settings" key.
                sensorOb.status.settings = (Map<String, Object>) sensorStatus.get(sensor + "Settings");

                // Alarms are refreshed for every sensor in sensorNames, not only the one that
                // replied.
                updateAlarmStatus((Map<String, Boolean>) sensorStatus.get("alarmType"));
                break;
        }
        super.onDeviceValueUpdated(deviceId, featureId, featureName, featureStatus);
    }

    /**
     * Removes the 3-character "get" prefix and the 6-character "Status" suffix and lowercases the
     * first letter left: in "getTemperatureStatus", substring(3,4) is "T" and substring(4,14) is
     * "emperature", giving "temperature".
     */
    public static String sensorNameFromStatus(String statusName) {
        return statusName.substring(3, 4).toLowerCase() + statusName.substring(4, statusName.length() - 6);
    }

    /**
     * Uppercases the first character: "pressure" gives "Pressure". An empty string throws.
     */
    public static String SensorName(String sensorName) {
        return sensorName.substring(0, 1).toUpperCase() + sensorName.substring(1);
    }

    /*MoonLite device feature start*/
    public void getSensorStatus(String sensor) {
        callDeviceFeature("get" + SensorName(sensor) + "Status", null);
    }

    /**
     * The setters from here on pass a value or map that is encoded against the named feature's
     * request schema; the getters pass null, so their packet carries only the feature id.
     */
    public void setAdvertisingName(String name) {
        callDeviceFeature("setAdvertisingName", name);
    }

    public void setAdvertisingInterval(Number interval) {
        callDeviceFeature("setAdvertisingInterval", interval);
    }

    /**
     * Sends the "DFU" feature through the normal packet path, unlike callDfuDeviceFeature's raw
     * bytes.
     */
    public void setDfuModel() {
        callDeviceFeature("DFU", null);
    }

    public void setTxPower(Number power) {
        callDeviceFeature("setTxPower", power);
    }

    public void getBattery() {
        callDeviceFeature("getBattery", null);
    }

    public void getSupport() {
        callDeviceFeature("getSupport", null);
    }

    public void getLogTask() {
        callDeviceFeature("getLogTask", null);
    }

    public void getSettings() {
        callDeviceFeature("getSettings", null);
    }

    public void getTemperatureStatus() {
        callDeviceFeature("getTemperatureStatus", null);
    }

    /**
     * The map is encoded as it stands, so its keys and value types must fit this feature's request
     * schema in the metadata.
     */
    public void setTemperatureSettings(Map<String, Object> settings) {
        callDeviceFeature("setTemperatureSettings", settings);
    }

    public void getHumidityStatus() {
        callDeviceFeature("getHumidityStatus", null);
    }

    public void setHumiditySettings(Map<String, Object> settings) {
        callDeviceFeature("setHumiditySettings", settings);
    }

    public void getPressureStatus() {
        callDeviceFeature("getPressureStatus", null);
    }

    public void setPressureSettings(Map<String, Object> settings) {
        callDeviceFeature("setPressureSettings", settings);
    }

    public void getAccelerationStatus() {
        callDeviceFeature("getAccelerationStatus", null);
    }

    public void setAccelerationSettings(Map<String, Object> settings) {
        callDeviceFeature("setAccelerationSettings", settings);
    }

    public void getButtonSettings() {
        callDeviceFeature("getButtonSettings", null);
    }

    public void setButtonSettings(Map<String, Object> settings) {
        callDeviceFeature("setButtonSettings", settings);
    }

    /**
     * The reply goes through onDeviceValueUpdated, which has no case for it and passes it straight
     * to the base class.
     */
    public void getLogData() {
        callDeviceFeature("getLogData", null);
    }

    public void stopLogging() {
        callDeviceFeature("stopLogging", null);
    }

    /**
     * Sends the settings map as the startLogging payload; the resulting logging flags show up in
     * later advertisements or getLogTask replies.
     */
    public void startLogging(Map<String, Object> settings) {
        callDeviceFeature("startLogging", settings);
    }

    public void getDeviceInfo() {
        callDeviceFeature("getDeviceInfo", null);
    }

    /**
     * Same request as setDfuModel.
     */
    public void DFU() {
        callDeviceFeature("DFU", null);
    }
    /*MoonLite device feature end*/
}
