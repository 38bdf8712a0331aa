/*
 * Callback shape for connection outcomes: failure with its exception, success with no arguments,
 * and disconnection with FastBle's GATT details.
 */
package com.quareria.spacey.utils.bleutil;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public interface BleUtilConnectCallback {
    void onConnectFail(BleDevice bleDevice, BleException exception);
    void onConnectSuccess();
    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
