// Stand-in for Sophix's SophixApplication (hotfix host): a plain Application; it loads no patch and starts no other Application.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;

public class SophixApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
