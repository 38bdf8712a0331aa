// Stand-in for Huawei Wear Engine's SendCallback: 207 means delivered.
package com.huawei.wearengine.p2p;

public interface SendCallback {
    void onSendResult(int resultCode);

    void onSendProgress(long progress);
}
