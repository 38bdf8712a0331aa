package com.quareria.spacey.widgets;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.utils.MMKVUtils;

/**
 * Keeps the sensor recording of a climb alive while the screen is off (BootCompleteReceiver starts it):
 * when a climb is in progress ("&lt;user id&gt;_workout" is kept) it starts AudioPlayerService with
 * "ismustkeep", whose silent loop and wake lock keep the process and its sensor listeners running.
 */
public class DeviceSensorService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (UserManager.get().isLogin()) {
            String climb = (String) MMKVUtils.get(UserManager.get().getUser().id + "_workout", "");
            if (climb != null && !climb.isEmpty()) {
                Intent keep = new Intent(this, AudioPlayerService.class);
                keep.putExtra("ismustkeep", true);
                ContextCompat.startForegroundService(this, keep);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
