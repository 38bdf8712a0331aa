// Stand-in for Aliyun feedback SDK's IPermissionRequestInterrupt: lets the app explain a permission before it is asked.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;

public interface IPermissionRequestInterrupt {
    void interrupt(Context context, String action, String[] permissions, InterruptCallback callback);
}
