package com.quareria.spacey.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Holds one MediaPlayer for the app's raw sounds. Asking again for the sound it already holds
 * returns the same player; asking for another sound releases the old player first.
 */
public class MediaPlayerManager {
    private static volatile MediaPlayerManager instance;

    private MediaPlayer mediaPlayer;
    private int rawResId;

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerManager.class) {
                if (instance == null) {
                    instance = new MediaPlayerManager();
                }
            }
        }
        return instance;
    }

    /** A player prepared with the raw resource rawRes (null if it cannot be played). */
    public synchronized MediaPlayer getMediaPlayer(Context context, int rawRes) {
        if (mediaPlayer != null && rawResId == rawRes) {
            return mediaPlayer;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(context.getApplicationContext(), rawRes);
        rawResId = rawRes;
        return mediaPlayer;
    }
}
