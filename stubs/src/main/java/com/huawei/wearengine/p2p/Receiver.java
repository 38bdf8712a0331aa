// Stand-in for Huawei Wear Engine's Receiver: gets the messages a watch app sends.
package com.huawei.wearengine.p2p;

public interface Receiver {
    void onReceiveMessage(Message message);
}
