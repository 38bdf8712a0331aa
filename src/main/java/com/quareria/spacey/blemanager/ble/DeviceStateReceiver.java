package com.quareria.spacey.blemanager.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;

/** Receives the connection and data events that BLEDevice broadcasts through a LocalBroadcastManager. */
public abstract class DeviceStateReceiver extends BroadcastReceiver {
    static final String ACTION_CONNECTED = "com.quareria.spacey.blemanager.DEVICE_CONNECTED";
    static final String ACTION_READY = "com.quareria.spacey.blemanager.DEVICE_READY";
    static final String ACTION_DISCONNECTED = "com.quareria.spacey.blemanager.DEVICE_DISCONNECTED";
    static final String ACTION_ERROR = "com.quareria.spacey.blemanager.DEVICE_ERROR";
    static final String ACTION_RSSI_UPDATED = "com.quareria.spacey.blemanager.DEVICE_RSSI_UPDATED";
    static final String ACTION_VALUE_UPDATED = "com.quareria.spacey.blemanager.DEVICE_VALUE_UPDATED";
    static final String EXTRA_FEATURE_ID = "featureId";
    static final String EXTRA_FEATURE_NAME = "featureName";
    static final String EXTRA_VALUE = "value";

    /** Registers this receiver once with the manager (a second call does not double the events). */
    public void registerReceiver(LocalBroadcastManager manager) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CONNECTED);
        filter.addAction(ACTION_READY);
        filter.addAction(ACTION_DISCONNECTED);
        filter.addAction(ACTION_ERROR);
        filter.addAction(ACTION_RSSI_UPDATED);
        filter.addAction(ACTION_VALUE_UPDATED);
        manager.unregisterReceiver(this);
        manager.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String deviceId = intent.getStringExtra(BLEScanReceiver.EXTRA_DEVICE_ID);
        switch (intent.getAction()) {
            case ACTION_CONNECTED:
                onDeviceConnected(deviceId);
                break;
            case ACTION_READY:
                onDeviceReady(deviceId);
                break;
            case ACTION_DISCONNECTED:
                onDeviceDisconnected(deviceId);
                break;
            case ACTION_ERROR:
                onDeviceError(deviceId, intent.getIntExtra(BLEScanReceiver.EXTRA_ERROR_CODE, 0),
                        intent.getStringExtra(BLEScanReceiver.EXTRA_ERROR_MESSAGE));
                break;
            case ACTION_RSSI_UPDATED:
                onDeviceRSSIUpdated(deviceId, intent.getIntExtra(BLEScanReceiver.EXTRA_RSSI, 0));
                break;
            case ACTION_VALUE_UPDATED:
                onDeviceValueUpdated(deviceId, intent.getIntExtra(EXTRA_FEATURE_ID, 0),
                        intent.getStringExtra(EXTRA_FEATURE_NAME), intent.getSerializableExtra(EXTRA_VALUE));
                break;
        }
    }

    /** The link is up; the device's services may not be ready yet. */
    public void onDeviceConnected(String deviceId) {
    }

    /** The device's channels are set up and it takes commands. */
    public abstract void onDeviceReady(String deviceId);

    /** The link was closed or lost. */
    public abstract void onDeviceDisconnected(String deviceId);

    /** Connecting to or talking with the device failed. */
    public void onDeviceError(String deviceId, int errorCode, String errorMessage) {
    }

    /** The signal strength of a connected device was read. */
    public abstract void onDeviceRSSIUpdated(String deviceId, int rssi);

    /** The device answered a feature with this value (as the device class parsed it). */
    public abstract void onDeviceValueUpdated(String deviceId, int featureId, String featureName, Serializable value);
}
