// Stand-in for Huawei Wear Engine's AuthClient: permissions kept in SimulatedWear; the user's answer is SimulatedWear.setUserGrantsOnRequest.
package com.huawei.wearengine.auth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.wearengine.SimulatedWear;

public class AuthClient {
    public Task<Boolean[]> checkPermissions(Permission[] permissions) {
        Boolean[] granted = new Boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) granted[i] = SimulatedWear.isGranted(permissions[i]);
        return Tasks.fromResult(granted);
    }

    /**
     * This stub shows no dialog. The flag from SimulatedWear.setUserGrantsOnRequest decides the
     * answer, unlike Wear Engine, which asks the user.
     */
    public Task<Void> requestPermission(AuthCallback callback, Permission... permissions) {
        boolean grants = SimulatedWear.userGrantsOnRequest();
        if (grants) SimulatedWear.grant(permissions);
        SimulatedWear.post(() -> {
            if (grants) callback.onOk(permissions);
            else callback.onCancel();
        });
        return Tasks.fromResult(null);
    }
}
