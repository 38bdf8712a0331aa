/*
 * Builds the low-importance notification shown while the app records exercise, registering its
 * channel on each call before the builder uses the channel id.
 */
package com.quareria.spacey.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.quareria.spacey.R;

public class NotificationUtil {

    public final static int NOTIFICATION_ID = 1;

    public static Notification getNotification(Context context) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is the app's package name, and it is registered right here, so callers
        // need not create the channel first. NotificationChannel requires API 26.
        String CHANNEL_ID = context.getPackageName();// （应用包名）
        String CHANNEL_NAME = "LOCATION";
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW);
        mNotificationManager.createNotificationChannel(notificationChannel);
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.logo)
                .setContentTitle("SpaceY正为您记录运动数据...")
                .setContentText("锁屏不计数，请设置运动权限")
                .setWhen(System.currentTimeMillis());
        return builder.build();

    }

}
