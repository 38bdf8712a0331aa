/*
 * Reacts to screen broadcasts: when the screen turns off it warns if notification permission is
 * missing and then starts recording, and when it turns on it closes HooliganActivity. start
 * chooses how to launch recording based on whether the app's process is in the foreground.
 */
package com.quareria.spacey.widgets;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.quareria.spacey.utils.Util;

import java.util.List;

//屏幕关闭时启动记录，屏幕点亮时关闭保活页面
public class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // This is only a warning; recording still starts without the permission.
                Util.showM("请同意通知消息！", context);
            }
            start(context);
        } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            HooliganActivity.killHooligan();
        }


    }

    public static void start(Context context) {
        // A foreground app can start DeviceSensorService directly, since newer Android versions
        // restrict starting services from the background; otherwise recording goes through
        // HooliganActivity.
        if (isAppForeground(context)) {
            context.startService(new Intent(context, DeviceSensorService.class));
        } else {
            HooliganActivity.start(context);
        }
    }

    //判断应用是否在前台
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(am!=null){
            // Returns the importance of the first process named after the package. It returns
            // false when no such process is listed or the ActivityManager is unavailable.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
            for (int i = 0; i < runningAppProcessInfos.size(); i++) {
                if ("com.quareria.spacey".equals(runningAppProcessInfos.get(i).processName)) {
                    return runningAppProcessInfos.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
