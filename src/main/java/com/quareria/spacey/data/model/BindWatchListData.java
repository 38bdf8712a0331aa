/*
 * Response model listing bound devices. Each device has a name, type, uuid, owner id, system
 * version, state and two timestamps.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BindWatchListData extends BaseModel implements Serializable {
    public BindedDevicesData data;

    public static class BindedDevicesData implements Serializable {

        /**
         * Starts empty, so a new wrapper can be iterated without a null check.
         */
        public ArrayList<BindedDevices> bindedDevices =new ArrayList<>();
    }

    public static class BindedDevices implements Serializable {
        public String deviceName ;
        public String deviceType ;
        public String uuid ;
        public String userId ;
        public String systemVersion ;
        public int state;
        /**
         * Both timestamps start at 0 until filled.
         */
        public long timestamp = 0 ;
        public long bindTimestamp = 0 ;
    }
}
