/*
 * Keeps a climb workout recording alive as a foreground service by looping a quiet audio clip,
 * holding a timed partial wake lock and showing a notification that summarizes the cached workout
 * progress. onCreate prepares the looping player only when the home workout settings enable climb
 * rhythm, then requests audio focus, and the focus listener pauses, resumes or stops the service.
 * Each onStartCommand reads an extra that can force the player, rebuilds the notification from
 * cached JSON, promotes the service to the foreground, starts playback and schedules a one-time
 * background worker. onDestroy hands back the wake lock, audio focus and player reference.
 */
package com.quareria.spacey.widgets;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.ui.climb.ClimbActivity;
import com.quareria.spacey.utils.KeepLifeWorker;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.MediaPlayerManager;
import com.quareria.spacey.utils.Util;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class AudioPlayerService extends Service {

    Timer timerForeground = null;
    /**
     * Stays null when climb rhythm is off and no start command forced it, so every playback step
     * checks for null first.
     */
    private MediaPlayer mediaPlayer;

    private PowerManager.WakeLock wakeLock;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    private AudioManager audioManager;

    int errorTimes = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is created only when the home workout data enables climb rhythm; otherwise
        // onStartCommand may still create it when the keep-alive extra is set.
        if (this.mediaPlayer == null) {
            if (DataCacheManager.getHomeWorkOutData().climbRhythm){
                mediaPlayer = MediaPlayerManager.getInstance().getMediaPlayer(this, R.raw.m_01);
                // A volume of 0.1 on both channels keeps the looping clip near-silent.
                mediaPlayer.setVolume((float) 0.1, (float) 0.1);
                mediaPlayer.setLooping(true); // 设置为循环播放
            }
        }

        // 获取 WakeLock
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen is off.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::AudioWakeLock");
        // The timed acquire lasts 10 * 60 * 1000 = 600000 ms, so the lock lapses on its own after
        // ten minutes; it is taken only in onCreate, not again on later start commands.
        wakeLock.acquire(10 * 60 * 1000L); // 获取 WakeLock，以防止系统休眠

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        afChangeListener = focusChange -> {
            switch (focusChange) {
                // Permanent loss of focus ends the whole service, but only when a player exists;
                // without one, focus changes are ignored.
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (this.mediaPlayer != null) {
                        stopSelf(); // 彻底停止服务
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // 暂时失去焦点，比如有一个短暂的通知
                    if (this.mediaPlayer != null) {
                        // 暂停播放，但保留资源
                        this.mediaPlayer.pause();
                    }
                    break;
                // On regaining focus, playback resumes at the same 0.1 volume used everywhere
                // else.
                case AudioManager.AUDIOFOCUS_GAIN:
                    // 重新获得焦点
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.start(); // 重新启动播放
                        this.mediaPlayer.setVolume(0.1f, 0.1f); // 恢复音量
                    }
                    break;
                // Ducking sets 0.1, which is the same level as normal playback.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.setVolume(0.1f, 0.1f); // 降低音量
                    }
                    break;
            }
        };

        // request audio focus
        AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA) // 设置为媒体使用场景
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 设置内容类型为音乐
                                .build()
                )
                .setAcceptsDelayedFocusGain(true) // 接受延迟焦点获取
                .setOnAudioFocusChangeListener(afChangeListener)
                .build();

        // Delayed focus gain is accepted, so the result may be delayed rather than granted; in
        // that case playback waits for the AUDIOFOCUS_GAIN callback.
        int res = audioManager.requestAudioFocus(focusRequest);
        if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // start playing audio
            if (mediaPlayer != null) {
                mediaPlayer.start(); // 启动播放
            }
        }
    }

    //上次记录到的运动时长
    int lastSensorFeedTime = 0;
    //两次记录之间的运动时长间隔过大时为false
    boolean isNoSettingBack=false;

    //是否必须保活
    boolean isMustKeep=false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, so isMustKeep keeps its previous value (false
        // on a fresh instance).
        if (intent != null) {
            isMustKeep=intent.getBooleanExtra("ismustkeep",false);
        }

        // Create notification channel
        try {
            // The channel must exist before the notification is posted; creating it again with the
            // same ID does not add a duplicate.
            createNotificationChannel();

            // Create notification
            Notification notification = buildNotification();

            // Start service as foreground with "mediaPlayback" foreground service type
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // From API 34 the foreground service type must be given explicitly. ID 1 is
                // reused, so each start command replaces the same notification.
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(1, notification);
            }

            // Forcing keep-alive fetches a player from MediaPlayerManager even when climb rhythm
            // is off, replacing any reference held so far.
            if (isMustKeep){
                mediaPlayer = MediaPlayerManager.getInstance().getMediaPlayer(this, R.raw.m_01);
                mediaPlayer.setVolume((float) 0.1, (float) 0.1);
                mediaPlayer.setLooping(true); // 设置为循环播放
            }
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }

        } catch (Exception ex) {
        }
        // keepLife runs even if the foreground setup above threw, because that block swallows its
        // exceptions.
        keepLife();

        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent case above.
        return START_STICKY;
    }

    private void createNotificationChannel() {
        NotificationChannel serviceChannel = new NotificationChannel(
                "spacey_climb",
                "SpaceY登月计划",
                NotificationManager.IMPORTANCE_LOW
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);
    }

    /**
     * Builds the notification text from the workout JSON cached in MMKV under the user id plus
     * "_workout". A read or parse failure keeps whatever values were gathered before the
     * exception.
     */
    private Notification buildNotification() {

        Intent notificationIntent = new Intent(this, ClimbActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        int curFloor=0;
        String climbHeight="";
        int climbDuration=0;
        try {
            //获取服务数据
            String climbDataCache=(String) MMKVUtils.get(UserManager.get().getUser().id + "_workout", "");
            if (!climbDataCache.isEmpty()) {
                Climb climbData = Util.fromJson(climbDataCache, new Climb().getClass());
                if (!climbData.model.data.sign.isEmpty()){
                    // The floor is climbHeight divided by floorHeight, rounded through "%.0f" and
                    // parsed back; for example 32 / 3 = 10.67 gives "11", so 11.
                    curFloor= Integer.valueOf(String.format("%.0f",climbData.model.data.climbHeight/climbData.model.floorHeight));
                    // Type 3 workouts report height in meters with one decimal, and this takes
                    // precedence over the floor text below.
                    if (climbData.model.data.type==3){
                        climbHeight= String.format("%.1f",climbData.model.data.climbHeight);
                    }
                    boolean isFeedGap=false;
                    // A gap counts only when both times are non-zero; for example a last value of
                    // 100 and a new one of 500 differ by 400 > 350, so isNoSettingBack becomes
                    // false.
                    if (lastSensorFeedTime != 0&&climbData.model.data.time!=0) {
                        if (350<climbData.model.data.time-lastSensorFeedTime) {
                            isFeedGap=true;
                        }
                    }

                    isNoSettingBack=!isFeedGap;
                    //每次都更新
                    lastSensorFeedTime =climbData.model.data.time;

                    //记录爬升时长
                    climbDuration=climbData.model.data.time;
                }
            }

        }catch (Exception ex){
            // 读取失败时使用已得到的数据显示
        }

        String floorText;
        // With no floor reached yet, the text falls back to the recording message.
        if (curFloor>0){
            floorText="，已达："+curFloor+"层";
        }else {
            floorText="，正在为您记录数据！";
        }

        String slogen=floorText;
        if (!climbHeight.isEmpty()){
            slogen="，已达高度："+climbHeight+"米";
        }

        String headerMemo = "开始运动";
        // The duration prefix appears only once the cached time is positive; otherwise the
        // start-workout label is shown.
        if (climbDuration > 0) {
            String duration = Util.formatSecondsNew(climbDuration);
            headerMemo = "运动时长：" + duration;
        }

        // The channel ID must match the one created in createNotificationChannel.
        return new NotificationCompat.Builder(this, "spacey_climb")
                .setContentTitle("SpaceY正为您记录运动数据...")
                .setContentText(headerMemo + slogen)
                .setSmallIcon(R.drawable.logo)
                .setContentIntent(pendingIntent)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding yields no interface.
        return null;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // 释放 WakeLock
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        audioManager.abandonAudioFocus(afChangeListener); // 释放音频焦点
        // The player is paused and the reference dropped, not released; it was obtained from
        // MediaPlayerManager.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer = null;
        }

    }
    /**
     * Enqueues one KeepLifeWorker to run after one minute, with no charging or battery
     * constraints. The persisted preference flag is set after enqueueing and never cleared in this
     * service, so later starts skip scheduling; any exception is swallowed.
     */
    private void keepLife() {
        try {
            SharedPreferences prefs = getSharedPreferences("key_prefs_name", Context.MODE_PRIVATE);
            boolean isWorkDispatched = prefs.getBoolean("key_work_dispatched", false);
            if (!isWorkDispatched) {
                int delay = 1;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(KeepLifeWorker.class)
                        .setInitialDelay(delay,timeUnit)
                        .setConstraints(new Constraints.Builder()
                                .setRequiresCharging(false)
                                .setRequiresBatteryNotLow(false)
                                .build()).build();
                WorkManager.getInstance(this).enqueue(oneTimeWorkRequest);
                prefs.edit().putBoolean("key_work_dispatched", true).apply();
            }
        } catch (Exception ex) {
        }
    }
}
