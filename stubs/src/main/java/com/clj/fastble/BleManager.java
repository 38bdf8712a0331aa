// Stand-in for FastBle's BleManager: scans, connects to and talks with the SimulatedPeripherals a run registers; none by default.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final int PACKET_SIZE = 20;

    private final Post main = new Post();
    private final Map<String, SimulatedPeripheral> peripherals = new ConcurrentHashMap<>();
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final Map<String, BluetoothGatt> gatts = new ConcurrentHashMap<>();
    private Context context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private volatile BleScanState scanState = BleScanState.STATE_IDLE;
    private Runnable finishScan;
    private Handler scanHandler;

    /** Posts to the main looper (a fresh Handler each time, so a test's reset looper is used). */
    private static final class Post {
        void post(Runnable r) {
            postDelayed(r, 0);
        }

        void postDelayed(Runnable r, long delayMillis) {
            new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
        }
    }

    private static final class Connection {
        final SimulatedPeripheral peripheral;
        final BleDevice device;
        final BleGattCallback callback;
        final Map<String, BleNotifyCallback> notifications = new ConcurrentHashMap<>();
        volatile int state = BluetoothProfile.STATE_CONNECTING;
        BluetoothGatt gatt;

        Connection(SimulatedPeripheral p, BleDevice d, BleGattCallback c) {
            peripheral = p;
            device = d;
            callback = c;
        }
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    // ---- simulated device world ----

    /** Registers a peripheral that scans can find and connect() reaches. */
    public SimulatedPeripheral addSimulatedDevice(String name, String mac, int rssi) {
        SimulatedPeripheral p = new SimulatedPeripheral(name, mac, rssi);
        peripherals.put(mac.toUpperCase(), p);
        return p;
    }

    /** Drops every peripheral, connection, remembered gatt and scan. */
    public void removeAllSimulatedDevices() {
        if (finishScan != null) scanHandler.removeCallbacks(finishScan);
        finishScan = null;
        scanState = BleScanState.STATE_IDLE;
        peripherals.clear();
        connections.clear();
        gatts.clear();
    }

    private SimulatedPeripheral peripheral(BleDevice d) {
        return d == null || d.getMac() == null ? null : peripherals.get(d.getMac().toUpperCase());
    }

    private Connection connected(BleDevice d) {
        Connection c = d == null || d.getMac() == null ? null : connections.get(d.getMac().toUpperCase());
        return c != null && c.state == BluetoothProfile.STATE_CONNECTED ? c : null;
    }

    void deliver(SimulatedPeripheral p, String key) {
        Connection c = connections.get(p.getMac().toUpperCase());
        BleNotifyCallback cb = c == null || c.state != BluetoothProfile.STATE_CONNECTED ? null : c.notifications.get(key);
        if (cb == null) return;
        for (byte[] value : p.takePending(key)) main.post(() -> cb.onCharacteristicChanged(value));
    }

    // ---- FastBle API ----

    public void init(Application app) {
        context = app;
    }

    /**
     * Returns this without changing anything, whereas FastBle's enableLog switches its own
     * internal logging on or off.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * Both arguments are ignored and connect() never retries, whereas FastBle keeps them and
     * reconnects a failed connection that many times, intervalMillis apart.
     */
    public BleManager setReConnectCount(int count, long intervalMillis) {
        return this;
    }

    /**
     * Ignored, and no operation here ever times out; in FastBle this sets how long a read, write
     * or notify waits before it fails.
     */
    public BleManager setOperateTimeout(int millis) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    /** Reports the registered devices the scan rule matches, then finishes after the rule's timeout or on cancelScan. */
    public void scan(BleScanCallback callback) {
        if (scanState == BleScanState.STATE_SCANNING) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        // Unlike FastBle, which scans the radio, only the registered simulated peripherals can be
        // found, and the list is fixed at the moment the scan starts.
        List<BleDevice> found = new ArrayList<>();
        for (SimulatedPeripheral p : peripherals.values()) {
            if (scanRule.matches(p.getName(), p.getMac())) found.add(new BleDevice(p.getName(), p.getMac(), p.getRssi()));
        }
        main.post(() -> callback.onScanStarted(true));
        for (BleDevice d : found) {
            main.post(() -> {
                callback.onLeScan(d);
                callback.onScanning(d);
            });
        }
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (finishScan != this) return;
                finishScan = null;
                scanState = BleScanState.STATE_IDLE;
                callback.onScanFinished(found);
            }
        };
        finishScan = finish;
        scanHandler = new Handler(Looper.getMainLooper());
        if (scanRule.getScanTimeOut() > 0) scanHandler.postDelayed(finish, scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        Runnable finish = finishScan;
        if (finish != null) {
            scanHandler.removeCallbacks(finish);
            scanHandler.post(finish);
        }
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        main.post(callback::onStartConnect);
        SimulatedPeripheral p = peripheral(bleDevice);
        if (p == null) {
            main.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_NOT_FOUND, "device not found")));
            return null;
        }
        String mac = p.getMac().toUpperCase();
        Connection c = new Connection(p, bleDevice, callback);
        connections.put(mac, c);
        BluetoothGatt gatt = p.getGatt() != null ? p.getGatt() : openGatt(p.getMac());
        c.gatt = gatt;
        if (gatt != null) gatts.put(mac, gatt);
        main.post(() -> {
            if (connections.get(mac) != c) return;
            if (gatt == null) {
                connections.remove(mac);
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "no GATT client"));
                return;
            }
            try {
                gatt.discoverServices();
            } catch (SecurityException e) {
                connections.remove(mac);
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "no permission to discover services"));
                return;
            }
            // onConnectSuccess follows as soon as discoverServices() has been called, without
            // waiting for its result, whereas FastBle reports success only once the services are
            // discovered.
            c.state = BluetoothProfile.STATE_CONNECTED;
            callback.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS);
        });
        return gatt;
    }

    private BluetoothGatt openGatt(String mac) {
        try {
            BluetoothManager bm = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = bm == null ? null : bm.getAdapter();
            if (adapter == null) return null;
            return adapter.getRemoteDevice(mac.toUpperCase()).connectGatt(context, scanRule.isAutoConnect(), new BluetoothGattCallback() {});
        } catch (RuntimeException e) { // bad MAC or missing BLUETOOTH_CONNECT permission
            return null;
        }
    }

    public int getConnectState(BleDevice bleDevice) {
        Connection c = bleDevice == null || bleDevice.getMac() == null ? null : connections.get(bleDevice.getMac().toUpperCase());
        return c == null ? BluetoothProfile.STATE_DISCONNECTED : c.state;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connected(bleDevice) != null;
    }

    /** The gatt of the last connection to this device (kept after disconnect), or null if it never connected. */
    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        return bleDevice == null || bleDevice.getMac() == null ? null : gatts.get(bleDevice.getMac().toUpperCase());
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null || bleDevice.getMac() == null) return;
        Connection c = connections.remove(bleDevice.getMac().toUpperCase());
        if (c == null) return;
        c.state = BluetoothProfile.STATE_DISCONNECTED;
        main.post(() -> c.callback.onDisConnected(true, c.device, c.gatt, BluetoothGatt.GATT_SUCCESS));
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) disconnect(c.device);
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection c = connected(bleDevice);
        if (c == null) {
            main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "device not connected")));
            return;
        }
        if (!c.peripheral.has(uuidService, uuidNotify)) {
            main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found")));
            return;
        }
        String key = SimulatedPeripheral.key(uuidService, uuidNotify);
        // No descriptor is written, unlike FastBle; the callback is only recorded, and values the
        // peripheral has already queued are delivered at once.
        c.notifications.put(key, callback);
        main.post(callback::onNotifySuccess);
        deliver(c.peripheral, key);
    }

    /** Writes to the simulated device, in packets of 20 bytes when split, intervalMillis apart. */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalMillis, BleWriteCallback callback) {
        Connection c = connected(bleDevice);
        BleException error = null;
        if (data == null || data.length == 0) error = new BleException(BleException.ERROR_CODE_OTHER, "data is null");
        else if (c == null) error = new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "device not connected");
        else if (!c.peripheral.has(uuidService, uuidWrite)) error = new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found");
        if (error != null) {
            BleException e = error;
            main.post(() -> callback.onWriteFailure(e));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        int step = split ? PACKET_SIZE : data.length;
        for (int i = 0; i < data.length; i += step) packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + step)));
        // sendNextWhenLastSuccess is ignored: every packet is scheduled up front at i ×
        // intervalMillis, whereas FastBle with that flag waits for each write to succeed before
        // sending the next.
        for (int i = 0; i < packets.size(); i++) {
            byte[] packet = packets.get(i);
            int current = i + 1;
            main.postDelayed(() -> {
                c.peripheral.onWritten(uuidService, uuidWrite, packet);
                callback.onWriteSuccess(current, packets.size(), packet);
            }, split ? i * Math.max(0, intervalMillis) : 0);
        }
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        Connection c = connected(bleDevice);
        if (c == null) {
            main.post(() -> callback.onRssiFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "device not connected")));
        } else {
            // This is the RSSI given when the device was registered, not a value read from the
            // radio as in FastBle.
            int rssi = c.peripheral.getRssi();
            main.post(() -> callback.onRssiSuccess(rssi));
        }
    }
}
