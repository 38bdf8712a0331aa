package com.quareria.spacey.blemanager.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Receives the scan events that BLEManager broadcasts through a LocalBroadcastManager. */
public abstract class BLEScanReceiver extends BroadcastReceiver {
    static final String ACTION_SCAN_STARTED = "com.quareria.spacey.blemanager.SCAN_STARTED";
    static final String ACTION_SCAN_STOPPED = "com.quareria.spacey.blemanager.SCAN_STOPPED";
    static final String ACTION_FOUND_DEVICE = "com.quareria.spacey.blemanager.FOUND_DEVICE";
    static final String ACTION_SCAN_ERROR = "com.quareria.spacey.blemanager.SCAN_ERROR";
    static final String ACTION_RSSI_UPDATED = "com.quareria.spacey.blemanager.RSSI_UPDATED";
    static final String EXTRA_DEVICE_ID = "deviceId";
    static final String EXTRA_RSSI = "rssi";
    static final String EXTRA_ERROR_CODE = "errorCode";
    static final String EXTRA_ERROR_MESSAGE = "errorMessage";

    /** Registers this receiver once with the manager (a second call does not double the events). */
    public void registerWithBroadcastManager(LocalBroadcastManager manager) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SCAN_STARTED);
        filter.addAction(ACTION_SCAN_STOPPED);
        filter.addAction(ACTION_FOUND_DEVICE);
        filter.addAction(ACTION_SCAN_ERROR);
        filter.addAction(ACTION_RSSI_UPDATED);
        manager.unregisterReceiver(this);
        manager.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String deviceId = intent.getStringExtra(EXTRA_DEVICE_ID);
        switch (intent.getAction()) {
            case ACTION_SCAN_STARTED:
                onScanStarted();
                break;
            case ACTION_SCAN_STOPPED:
                onScanStopped();
                break;
            case ACTION_FOUND_DEVICE:
                onFoundDevice(deviceId);
                break;
            case ACTION_SCAN_ERROR:
                onScanError(intent.getIntExtra(EXTRA_ERROR_CODE, 0), intent.getStringExtra(EXTRA_ERROR_MESSAGE));
                break;
            case ACTION_RSSI_UPDATED:
                onRSSIUpdated(deviceId, intent.getIntExtra(EXTRA_RSSI, 0));
                break;
        }
    }

    /** The manager started scanning. */
    public abstract void onScanStarted();

    /** The scan ended, by stopScan or when its time was up. */
    public abstract void onScanStopped();

    /** A device of a known class (or any device, unless unknown ones are ignored) was seen for the first time. */
    public abstract void onFoundDevice(String deviceId);

    /** The scan could not start or failed. */
    public abstract void onScanError(int errorCode, String errorMessage);

    /** A device seen before advertised again, with this signal strength. */
    public abstract void onRSSIUpdated(String deviceId, int rssi);
}
