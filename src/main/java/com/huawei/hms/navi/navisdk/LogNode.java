package com.huawei.hms.navi.navisdk;

import android.content.Context;

/**
 * A destination for SDK log lines.
 */
public abstract class LogNode {
    public abstract LogNode init(Context context, String logDirName);

    public abstract void println(String msg, int priority, String tag, String message);
}
