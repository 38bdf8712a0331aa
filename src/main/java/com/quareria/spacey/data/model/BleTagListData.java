/*
 * Holds Bluetooth tag records. Each instance keeps a list of BleTagData with a tag's key, names,
 * MAC address, battery, signal, pressure, firmware details and device objects. A static list of
 * BleDeviceData pairs a MAC with its device, GATT connection and write identifiers.
 */
package com.quareria.spacey.data.model;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.quareria.spacey.blemanager.ble.BLEDevice;

import java.io.Serializable;
import java.util.ArrayList;

public class BleTagListData extends BaseModel implements Serializable {

    public ArrayList<BleTagData> listTag =new ArrayList<>();
    /**
     * Static, so a single list is shared by the whole process rather than by each BleTagListData
     * instance.
     */
    public static ArrayList<BleDeviceData> listDeviceTag =new ArrayList<>();

    public static class BleTagData implements Serializable {
        public String bleTagKey ;
        public String bleTagName ;
        public String bleTagTrueName ;
        public String bleTagMac ;

        public int batteryValue;//电池电量
        public int signalIntValue;//手表的信号 rssi
        public float hPaValue;//气压
        public boolean isDefault;

        public String softwareVersion ;
        public String hardwareVersion ;
        public String versionDate ;
        public String DeviceId ;

        /**
         * Both device objects are transient, so Java serialization skips them. After
         * deserialization they are null and must be set again.
         */
        public transient BleDevice bleDevice;
        public transient BLEDevice bleNewDevice;

        public String deviceType ;
        public String deviceModel ;
        public int connectTimeOut = 0;
    }

    /**
     * Not Serializable, and it holds a live BluetoothGatt handle alongside the write service and
     * characteristic identifiers.
     */
    public static class BleDeviceData {
        public String bleTagMac ;
        public BleDevice bleDevice;
        public BluetoothGatt gatt;
        public String mWriteService ;
        public String mWriteChara ;

    }

}
