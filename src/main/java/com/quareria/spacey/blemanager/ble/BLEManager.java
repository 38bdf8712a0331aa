package com.quareria.spacey.blemanager.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quareria.spacey.blemanager.ble.utils.BLEUtility;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scans for BLE devices and keeps one BLEDevice per device seen. A device class is picked by the
 * service data its description advertises ("advertisements.serviceData.uuid", a 16-bit UUID).
 * Scan events go out through the LocalBroadcastManager to the BLEScanReceivers.
 */
public class BLEManager {
    private static final String TAG = "BLEManager";
    /** How long a scan runs before it stops by itself. */
    private static final long SCAN_PERIOD = 20000;

    private static BLEManager instance;

    private final Context context;
    private final LocalBroadcastManager broadcaster;
    private final Map<Class<? extends BLEDevice>, JSONObject> deviceClasses = new LinkedHashMap<>();
    private final Map<String, BLEDevice> devices = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanTimeout = this::stopScan;
    private boolean ignoreDevicesOfUnknownClass;
    private volatile boolean scanning;
    private boolean reportUpdates;
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onAdvertisement(result);
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanning = false;
            handler.removeCallbacks(scanTimeout);
            sendScanError(errorCode, "scan failed");
        }
    };

    private BLEManager(Context context) {
        this.context = context.getApplicationContext();
        this.broadcaster = LocalBroadcastManager.getInstance(this.context);
    }

    /** The shared manager, made on the first call. */
    public static BLEManager createInstance(Context context) {
        if (instance == null) {
            instance = new BLEManager(context);
        }
        return instance;
    }

    /** A fresh manager with no classes and no devices; it becomes the shared one. */
    public static BLEManager createNewInstance(Context context) {
        instance = new BLEManager(context);
        return instance;
    }

    /** Devices advertising the service data of this description are made as this class (through its ScanResult constructor). */
    public void addDeviceClass(Class<? extends BLEDevice> deviceClass, JSONObject metadata) {
        deviceClasses.put(deviceClass, metadata);
    }

    /** If true, devices that match no class are not reported; otherwise they become plain BLEDevices. */
    public void setIgnoreDevicesOfUnknownClass(boolean ignore) {
        ignoreDevicesOfUnknownClass = ignore;
    }

    /**
     * Scans for SCAN_PERIOD. Each device is reported once through onFoundDevice; with
     * reportUpdates its later advertisements also update it and are reported through onRSSIUpdated.
     */
    @SuppressLint("MissingPermission")
    public void startScan(boolean reportUpdates) {
        if (scanning) return;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            sendScanError(ScanCallback.SCAN_FAILED_INTERNAL_ERROR, "Bluetooth is off");
            return;
        }
        this.reportUpdates = reportUpdates;
        scanning = true;
        broadcaster.sendBroadcast(new Intent(BLEScanReceiver.ACTION_SCAN_STARTED));
        handler.postDelayed(scanTimeout, SCAN_PERIOD);
        try {
            scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        } catch (SecurityException e) {
            scanning = false;
            handler.removeCallbacks(scanTimeout);
            sendScanError(ScanCallback.SCAN_FAILED_INTERNAL_ERROR, e.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        if (!scanning) return;
        scanning = false;
        handler.removeCallbacks(scanTimeout);
        try {
            scanner.stopScan(scanCallback);
        } catch (SecurityException | IllegalStateException e) { // no permission, or Bluetooth turned off meanwhile
            Log.e(TAG, "stop scan: " + e.getMessage());
        }
        broadcaster.sendBroadcast(new Intent(BLEScanReceiver.ACTION_SCAN_STOPPED));
    }

    public boolean isScanning() {
        return scanning;
    }

    /** The device of this id (its Bluetooth address), or null if no scan of this manager found it. */
    public BLEDevice getDevice(String deviceId) {
        return deviceId == null ? null : devices.get(deviceId);
    }

    private void onAdvertisement(ScanResult result) {
        String deviceId = result.getDevice().getAddress();
        BLEDevice known = devices.get(deviceId);
        if (known != null) {
            if (reportUpdates) {
                known.updateStatus(result);
                broadcaster.sendBroadcast(new Intent(BLEScanReceiver.ACTION_RSSI_UPDATED)
                        .putExtra(BLEScanReceiver.EXTRA_DEVICE_ID, deviceId)
                        .putExtra(BLEScanReceiver.EXTRA_RSSI, result.getRssi()));
            }
            return;
        }
        Class<? extends BLEDevice> deviceClass = classOf(result.getScanRecord());
        if (deviceClass == null && ignoreDevicesOfUnknownClass) return;
        BLEDevice device;
        try {
            device = deviceClass == null ? new BLEDevice(result) : deviceClass.getConstructor(ScanResult.class).newInstance(result);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot make " + deviceClass + ": " + e);
            return;
        }
        device.attach(context, deviceClass == null ? null : deviceClasses.get(deviceClass));
        device.updateStatus(result);
        devices.put(deviceId, device);
        broadcaster.sendBroadcast(new Intent(BLEScanReceiver.ACTION_FOUND_DEVICE).putExtra(BLEScanReceiver.EXTRA_DEVICE_ID, deviceId));
    }

    private Class<? extends BLEDevice> classOf(ScanRecord record) {
        if (record == null) return null;
        for (Map.Entry<Class<? extends BLEDevice>, JSONObject> entry : deviceClasses.entrySet()) {
            JSONObject advertisements = entry.getValue() == null ? null : entry.getValue().optJSONObject("advertisements");
            JSONObject serviceData = advertisements == null ? null : advertisements.optJSONObject("serviceData");
            if (serviceData != null && record.getServiceData(new ParcelUuid(BLEUtility.UUIDFromShort(serviceData.optString("uuid")))) != null) {
                return entry.getKey();
            }
        }
        return null;
    }

    private void sendScanError(int errorCode, String message) {
        broadcaster.sendBroadcast(new Intent(BLEScanReceiver.ACTION_SCAN_ERROR)
                .putExtra(BLEScanReceiver.EXTRA_ERROR_CODE, errorCode)
                .putExtra(BLEScanReceiver.EXTRA_ERROR_MESSAGE, message));
    }
}
