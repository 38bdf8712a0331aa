// Stand-in for Aliyun feedback SDK's IUnreadCountCallback.
package com.alibaba.sdk.android.feedback.util;

public interface IUnreadCountCallback {
    void onSuccess(int count);

    void onError(int code, String message);
}
