// Stand-in for Huawei Wear Engine's P2pClient: pings, sends to and receives from the watches registered in SimulatedWear.
package com.huawei.wearengine.p2p;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.wearengine.SimulatedWear;
import com.huawei.wearengine.device.Device;

public class P2pClient {
    public static final int PING_APP_NOT_INSTALLED = 200;
    public static final int PING_APP_STARTED = 201;
    public static final int PING_APP_RUNNING = 202;
    public static final int SEND_FAILED = 206;
    public static final int SEND_SUCCESS = 207;

    private String peerPkgName;
    private String peerFingerPrint;

    public P2pClient setPeerPkgName(String name) {
        peerPkgName = name;
        return this;
    }

    /**
     * The fingerprint is stored but never compared, so any value lets ping and send go through
     * here. Wear Engine checks it against the watch app's signature.
     */
    public P2pClient setPeerFingerPrint(String fingerPrint) {
        peerFingerPrint = fingerPrint;
        return this;
    }

    private static SimulatedWear.Watch connected(Device device) {
        SimulatedWear.Watch watch = device == null ? null : SimulatedWear.find(device);
        return watch != null && device.isConnected() ? watch : null;
    }

    public Task<Void> ping(Device device, PingCallback callback) {
        SimulatedWear.Watch watch = connected(device);
        if (watch == null) return Tasks.fromException(new IllegalStateException("device not connected"));
        String pkg = peerPkgName;
        int code;
        if (!watch.isInstalled(pkg)) {
            code = PING_APP_NOT_INSTALLED;
        } else if (watch.isRunning(pkg)) {
            code = PING_APP_RUNNING;
        } else {
            watch.start(pkg);
            code = PING_APP_STARTED;
        }
        SimulatedWear.post(() -> callback.onPingResult(code));
        return Tasks.fromResult(null);
    }

    public Task<Void> send(Device device, Message message, SendCallback callback) {
        SimulatedWear.Watch watch = connected(device);
        if (watch == null) return Tasks.fromException(new IllegalStateException("device not connected"));
        if (!watch.isRunning(peerPkgName)) {
            SimulatedWear.post(() -> callback.onSendResult(SEND_FAILED));
        } else {
            SimulatedWear.post(() -> {
                watch.receive(message);
                callback.onSendProgress(100);
                callback.onSendResult(SEND_SUCCESS);
            });
        }
        return Tasks.fromResult(null);
    }

    public Task<Void> registerReceiver(Device device, Receiver receiver) {
        SimulatedWear.Watch watch = connected(device);
        if (watch == null) return Tasks.fromException(new IllegalStateException("device not connected"));
        watch.addReceiver(receiver);
        return Tasks.fromResult(null);
    }

    public Task<Void> unregisterReceiver(Receiver receiver) {
        if (!SimulatedWear.removeReceiver(receiver)) {
            return Tasks.fromException(new IllegalArgumentException("receiver not registered"));
        }
        return Tasks.fromResult(null);
    }
}
