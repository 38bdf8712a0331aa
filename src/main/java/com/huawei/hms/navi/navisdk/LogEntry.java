/*
 * Captures one log line's level, tag and message together with its creation time, and formats them
 * as a timestamped line.
 */
package com.huawei.hms.navi.navisdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogEntry {
    public final String level;
    public final String tag;
    public final String message;
    /**
     * The time is fixed when the entry is made, not when it is formatted.
     */
    public final long time = System.currentTimeMillis();

    public LogEntry(String level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    /** "2024-01-02 03:04:05.678 E/tag: message" */
    @Override
    public String toString() {
        // Makes a new SimpleDateFormat on each call because instances are not thread-safe, and
        // formats in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date(time))
                + " " + level + "/" + tag + ": " + message;
    }
}
