/*
 * Receives BleUtil.startScan events unchanged from FastBle: start status, each device seen and the
 * final result list.
 */
package com.quareria.spacey.utils.bleutil;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public interface BleUtilScanCallback {
    void onScanStarted(boolean success);
    void onLeScan(BleDevice bleDevice);
    void onScanning(BleDevice result);
    void onScanFinished(List<BleDevice> scanResultList);
}
