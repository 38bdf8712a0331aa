/*
 * Single channel for BleUtil connection events and decoded notifications, keyed by device MAC,
 * with subscription failures arriving separately.
 */
package com.quareria.spacey.utils.bleutil;

import com.clj.fastble.exception.BleException;

public interface NotifyAirPressureCallback {

    //当valueType<0时，value是错误信息
    //当valueType==1时，value是电池电量
    //当valueType==2时，value是当前气压传感器获取到的数据
    void onCharacteristicChanged(String mac, int rssi, int valueType, String value);

    void onNotifyFailure(BleException exception);
}
