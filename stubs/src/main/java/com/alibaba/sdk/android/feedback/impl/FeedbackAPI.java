// Stand-in for Aliyun feedback SDK's FeedbackAPI: no feedback service here; opening the page only logs, no replies are ever unread.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class FeedbackAPI {
    private static final String TAG = "FeedbackAPI";
    private static final Map<String, IPermissionRequestInterrupt> INTERRUPTS = new HashMap<>();
    private static String userNick;
    private static String contactInfo;
    private static JSONObject appExtInfo;

    private FeedbackAPI() {}

    /**
     * appKey and appSecret are ignored here, since there is no feedback service to sign in to.
     */
    public static void init(Application application, String appKey, String appSecret) {}

    public static void openFeedbackActivity() {
        Log.i(TAG, "feedback page not available (user " + userNick + ", contact " + contactInfo + ", ext " + appExtInfo + ")");
    }

    public static void setAppExtInfo(JSONObject info) {
        appExtInfo = info;
    }

    /**
     * Ignored here, as no feedback page is ever shown; the same holds for setTranslucent.
     */
    public static void setBackIcon(int resId) {}

    public static void setDefaultUserContactInfo(String info) {
        contactInfo = info;
    }

    public static void setUserNick(String nick) {
        userNick = nick;
    }

    public static void setTranslucent(boolean translucent) {}

    public static void setPermissionInterrupt(String action, IPermissionRequestInterrupt interrupt) {
        INTERRUPTS.put(action, interrupt);
    }

    public static void getFeedbackUnreadCount(IUnreadCountCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0));
    }
}
