// Stand-in for Aliyun feedback SDK's InterruptCallback.
package com.alibaba.sdk.android.feedback.impl;

public interface InterruptCallback {
    void goOnRequest();

    void stopRequest();
}
