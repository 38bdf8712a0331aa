package com.quareria.spacey.blemanager.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A BLE device that a BLEManager scan found. It keeps what the device advertises and talks to it
 * through FastBle over the channels its class's description names ("channels": key to "service"
 * and "characteristic"; "notify": true for those the device sends on). Connection and data
 * events go out through the LocalBroadcastManager to the DeviceStateReceivers.
 */
public class BLEDevice {
    private static final String TAG = "BLEDevice";

    /** The description of the device class in use (a subclass loads it). */
    protected static JSONObject metadata;

    private final String deviceId;
    private String deviceName;
    private volatile int deviceRSSI;
    private volatile boolean connected;
    private LocalBroadcastManager broadcaster;
    private JSONObject classMetadata;
    private BleDevice bleDevice;

    public BLEDevice(ScanResult scanResult) {
        deviceId = scanResult.getDevice().getAddress();
    }

    public static JSONObject getMetadata() {
        return metadata;
    }

    /** Called by BLEManager once the device is created: where events go and the class's description. */
    void attach(Context context, JSONObject classMetadata) {
        this.broadcaster = LocalBroadcastManager.getInstance(context);
        this.classMetadata = classMetadata;
    }

    /** Takes the name and signal strength of an advertisement; subclasses read their data from it. */
    @SuppressLint("MissingPermission")
    public void updateStatus(ScanResult scanResult) {
        deviceRSSI = scanResult.getRssi();
        if (scanResult.getScanRecord() != null && scanResult.getScanRecord().getDeviceName() != null) {
            deviceName = scanResult.getScanRecord().getDeviceName();
        } else if (deviceName == null) {
            deviceName = scanResult.getDevice().getName();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceRSSI() {
        return deviceRSSI;
    }

    public boolean getConnected() {
        return connected;
    }

    /** Connects; CONNECTED follows, then READY once the notify channels are subscribed. */
    public void connect() {
        bleDevice = new BleDevice(deviceName, deviceId, deviceRSSI);
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice device, BleException exception) {
                connected = false;
                sendError(exception);
            }

            @Override
            public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
                connected = true;
                send(new Intent(DeviceStateReceiver.ACTION_CONNECTED));
                subscribe(device);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                connected = false;
                send(new Intent(DeviceStateReceiver.ACTION_DISCONNECTED));
            }
        });
    }

    /** Subscribes to every notify channel; the device is ready when all are (at once if it has none). */
    private void subscribe(BleDevice device) {
        JSONObject channels = classMetadata == null ? null : classMetadata.optJSONObject("channels");
        List<JSONObject> notifyChannels = new ArrayList<>();
        if (channels != null) {
            for (Iterator<String> keys = channels.keys(); keys.hasNext(); ) {
                JSONObject channel = channels.optJSONObject(keys.next());
                if (channel.optBoolean("notify")) notifyChannels.add(channel);
            }
        }
        int[] pending = {notifyChannels.size()};
        if (pending[0] == 0) {
            send(new Intent(DeviceStateReceiver.ACTION_READY));
        }
        for (JSONObject channel : notifyChannels) {
            String service = channel.optString("service");
            BleManager.getInstance().notify(device, service, channel.optString("characteristic"), new BleNotifyCallback() {
                @Override
                public void onNotifySuccess() {
                    if (--pending[0] == 0) send(new Intent(DeviceStateReceiver.ACTION_READY));
                }

                @Override
                public void onNotifyFailure(BleException exception) {
                    sendError(exception);
                }

                @Override
                public void onCharacteristicChanged(byte[] data) {
                    onDeviceReceivedData(deviceId, service, data);
                }
            });
        }
    }

    public void disconnect() {
        if (bleDevice != null) {
            BleManager.getInstance().disconnect(bleDevice);
        }
    }

    /** Reads the signal strength of the connected device; DeviceStateReceiver.onDeviceRSSIUpdated gets it. */
    public void readRSSI() {
        BleManager.getInstance().readRssi(bleDevice, new BleRssiCallback() {
            @Override
            public void onRssiFailure(BleException exception) {
                sendError(exception);
            }

            @Override
            public void onRssiSuccess(int rssi) {
                deviceRSSI = rssi;
                send(new Intent(DeviceStateReceiver.ACTION_RSSI_UPDATED).putExtra(BLEScanReceiver.EXTRA_RSSI, rssi));
            }
        });
    }

    /** Writes data to the channel of this key in the class's description, e.g. "send". */
    protected void writeData(String channelKey, byte[] data) {
        JSONObject channels = classMetadata == null ? null : classMetadata.optJSONObject("channels");
        JSONObject channel = channels == null ? null : channels.optJSONObject(channelKey);
        if (channel == null) {
            sendError(new BleException(BleException.ERROR_CODE_OTHER, "no channel " + channelKey));
            return;
        }
        BleManager.getInstance().write(bleDevice, channel.optString("service"), channel.optString("characteristic"), data,
                true, true, 100, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        sendError(exception);
                    }
                });
    }

    /** Data the device sent on a notify channel; a device class parses it here. */
    public void onDeviceReceivedData(String deviceId, String serviceUuid, byte[] data) {
    }

    /** A value the device class parsed; it goes to the DeviceStateReceivers. */
    public void onDeviceValueUpdated(String deviceId, int featureId, String featureName, Serializable value) {
        send(new Intent(DeviceStateReceiver.ACTION_VALUE_UPDATED)
                .putExtra(DeviceStateReceiver.EXTRA_FEATURE_ID, featureId)
                .putExtra(DeviceStateReceiver.EXTRA_FEATURE_NAME, featureName)
                .putExtra(DeviceStateReceiver.EXTRA_VALUE, value));
    }

    private void sendError(BleException exception) {
        Log.e(TAG, deviceId + ": " + exception);
        send(new Intent(DeviceStateReceiver.ACTION_ERROR)
                .putExtra(BLEScanReceiver.EXTRA_ERROR_CODE, exception.getCode())
                .putExtra(BLEScanReceiver.EXTRA_ERROR_MESSAGE, exception.getDescription()));
    }

    private void send(Intent intent) {
        if (broadcaster != null) {
            broadcaster.sendBroadcast(intent.putExtra(BLEScanReceiver.EXTRA_DEVICE_ID, deviceId));
        }
    }
}
