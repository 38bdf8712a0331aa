// Stand-in for the HMS HiAnalytics tool (analytics): init succeeds with a URL and a context; events are kept in memory.
package com.huawei.hms.hatool;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HmsHiAnalyticsUtils {
    /** Events handed over since start, oldest first. */
    public static final List<Event> EVENTS = new CopyOnWriteArrayList<>();
    private static volatile boolean initFlag;

    private HmsHiAnalyticsUtils() {
    }

    public static void init(Context context, boolean debug, boolean uuid, boolean udid, String url, String packageName) {
        initFlag = context != null && url != null && !url.isEmpty();
    }

    public static boolean getInitFlag() {
        return initFlag;
    }

    public static void onEvent(int type, String eventId, LinkedHashMap<String, String> params) {
        EVENTS.add(new Event(type, eventId, new LinkedHashMap<>(params)));
    }

    public static final class Event {
        public final int type;
        public final String eventId;
        public final LinkedHashMap<String, String> params;

        Event(int type, String eventId, LinkedHashMap<String, String> params) {
            this.type = type;
            this.eventId = eventId;
            this.params = params;
        }
    }
}
