/*
 * Acts as a stub application that starts Sophix hot-patching in attachBaseContext, before the real
 * application runs. The SophixEntry annotation on the nested class names MyApplication as the
 * application Sophix hands control to. initSophix reports the installed versionName so patches can
 * be matched to the version, and falls back to "0.0.0" if the package lookup throws.
 */
package com.quareria.spacey;

import android.content.Context;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

import java.util.Arrays;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 尽可能早，推荐在Application类中
        initSophix();
    }

    private void initSophix(){
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        // The load-status callback only logs. Code 1 means the patch is active now, code 12 means
        // it was preloaded and needs a restart, and all other codes are ignored.
        instance.setContext(this)
                .setUsingEnhance(true)
                .setAppVersion(appVersion)
                .setSecretMetaData("", "", "")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setTags(Arrays.asList("production")) // 设置白名单用户及版本配置分组
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // 1：补丁加载成功；12：补丁预加载成功，需重启生效
                    if (code == 1) {
                        Log.i(TAG , "sophix load patch success!");
                    } else if (code == 12) {
                        // 这里不要调用SophixManager.getInstance().killProcessSafely();
                        Log.i(TAG , "sophix preload patch success. restart app to make effect.");
                    }
                }).initialize();
    }

    @SophixEntry(MyApplication.class) // 注意这里要写自定义Application的名字。
    static class RealApplicationStub {

    }
}
