// Stand-in for Huawei Wear Engine's AuthCallback: the user's answer to a permission request.
package com.huawei.wearengine.auth;

public interface AuthCallback {
    void onOk(Permission[] permissions);

    void onCancel();
}
