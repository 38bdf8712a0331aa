/*
 * Appends the stack trace of each uncaught exception to the MMKV string stored under
 * "system_unexceptional". It then passes the crash on to the default handler that was installed
 * when this object was built, or kills the process if there was none. So it must be constructed
 * before it replaces the default handler, or it would wrap itself.
 */
package com.quareria.spacey;

import android.content.Context;
import android.os.Build;

import com.quareria.spacey.utils.MMKVUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class MyAppExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultUEH;
    private Context context;

    public MyAppExceptionHandler(Context context) {
        this.context = context;
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // 收集设备参数信息
        String deviceInfo = "Device Info: " + Build.MANUFACTURER + ", " + Build.MODEL;

        // 将异常信息转换为字符串
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        String exceptionDetails = stringWriter.toString();

        // Each trace is added after a "|" separator to the earlier ones, so with nothing stored
        // yet the value starts with "|"; deviceInfo is not part of what gets saved.
        MMKVUtils.put("system_unexceptional",MMKVUtils.getString("system_unexceptional","")+"|"+exceptionDetails);

        // 处理默认的崩溃逻辑
        if (defaultUEH != null) {
            defaultUEH.uncaughtException(thread, throwable);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
