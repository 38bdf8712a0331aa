// Stand-in for Huawei Wear Engine's DeviceClient: answers from the watches registered in SimulatedWear.
package com.huawei.wearengine.device;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.wearengine.SimulatedWear;

import java.util.List;

public class DeviceClient {
    public Task<Boolean> hasAvailableDevices() {
        return Tasks.fromResult(!SimulatedWear.bondedDevices().isEmpty());
    }

    public Task<List<Device>> getBondedDevices() {
        return Tasks.fromResult(SimulatedWear.bondedDevices());
    }
}
