// Stand-in for Huawei Wear Engine's PingCallback: 200 watch app not installed, 201 app started, 202 app already running.
package com.huawei.wearengine.p2p;

public interface PingCallback {
    void onPingResult(int resultCode);
}
