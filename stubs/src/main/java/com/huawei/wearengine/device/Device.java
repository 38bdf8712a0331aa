// Stand-in for Huawei Wear Engine's Device: a bonded watch (made by SimulatedWear.addWatch).
package com.huawei.wearengine.device;

public class Device {
    private final String name;
    private final String model;
    private boolean connected = true;

    public Device(String name, String model) {
        this.name = name;
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean value) {
        connected = value;
    }
}
