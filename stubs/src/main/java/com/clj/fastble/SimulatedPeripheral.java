// Stand-in device for the FastBle stand-in: a simulated BLE peripheral a run registers with BleManager.addSimulatedDevice.
package com.clj.fastble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SimulatedPeripheral {
    /** Called on the main looper with each packet the phone writes. */
    public interface WriteListener {
        void onWrite(SimulatedPeripheral device, String serviceUuid, String characteristicUuid, byte[] data);
    }

    private final String name;
    private final String mac;
    private volatile int rssi;
    private final Map<String, Set<String>> services = new LinkedHashMap<>();
    private final Map<String, List<byte[]>> pending = new LinkedHashMap<>();
    private final List<byte[]> written = new ArrayList<>();
    private WriteListener writeListener;
    private BluetoothGatt gatt;

    SimulatedPeripheral(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    static String key(String service, String characteristic) {
        return service.toLowerCase(Locale.ROOT) + "/" + characteristic.toLowerCase(Locale.ROOT);
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public SimulatedPeripheral setRssi(int value) {
        rssi = value;
        return this;
    }

    /** Adds a characteristic (readable, writable, notifying) under a service to the GATT table. */
    public synchronized SimulatedPeripheral addCharacteristic(String serviceUuid, String characteristicUuid) {
        services.computeIfAbsent(serviceUuid.toLowerCase(Locale.ROOT), k -> new LinkedHashSet<>())
                .add(characteristicUuid.toLowerCase(Locale.ROOT));
        return this;
    }

    synchronized boolean has(String serviceUuid, String characteristicUuid) {
        Set<String> chars = services.get(serviceUuid.toLowerCase(Locale.ROOT));
        return chars != null && chars.contains(characteristicUuid.toLowerCase(Locale.ROOT));
    }

    /** The GATT table as framework objects, e.g. for a test's BluetoothGatt. */
    public synchronized List<BluetoothGattService> gattServices() {
        List<BluetoothGattService> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : services.entrySet()) {
            BluetoothGattService s = new BluetoothGattService(UUID.fromString(e.getKey()), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (String c : e.getValue()) {
                s.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(c),
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
            }
            list.add(s);
        }
        return list;
    }

    /**
     * The BluetoothGatt handed to onConnectSuccess (its discoverServices() is called on connect).
     * Unset, connect() opens one with BluetoothDevice.connectGatt.
     */
    public SimulatedPeripheral setGatt(BluetoothGatt value) {
        gatt = value;
        return this;
    }

    BluetoothGatt getGatt() {
        return gatt;
    }

    public SimulatedPeripheral setWriteListener(WriteListener listener) {
        writeListener = listener;
        return this;
    }

    /** Every packet the phone wrote, oldest first. */
    public synchronized List<byte[]> written() {
        return new ArrayList<>(written);
    }

    void onWritten(String service, String characteristic, byte[] data) {
        synchronized (this) {
            written.add(data);
        }
        if (writeListener != null) writeListener.onWrite(this, service, characteristic, data);
    }

    /** Sends a notification on a characteristic; it waits until the phone subscribes with notify(). */
    public void sendNotification(String serviceUuid, String characteristicUuid, byte[] value) {
        String k = key(serviceUuid, characteristicUuid);
        synchronized (this) {
            pending.computeIfAbsent(k, x -> new ArrayList<>()).add(value.clone());
        }
        BleManager.getInstance().deliver(this, k);
    }

    synchronized List<byte[]> takePending(String k) {
        List<byte[]> list = pending.remove(k);
        return list == null ? new ArrayList<>() : list;
    }
}
