/*
 * Receives the outcome of BleUtil.startReadRssi: either the failure exception or the RSSI value.
 */
package com.quareria.spacey.utils.bleutil;

import com.clj.fastble.exception.BleException;

public interface BleUtilRssiCallback {
    void onRssiFailure(BleException exception);
    void onRssiSuccess(int rssi);
}
