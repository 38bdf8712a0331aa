/*
 * Delivers typed callbacks to registered MapISAListener objects on the Android main thread.
 * emitCallback may be called from any thread: it packs the CallbackType ordinal and the payload
 * into a Message for a Handler bound to the main Looper. dealMessage later maps the ordinal back
 * through callbackTypes and calls onCallback once per listener.
 */
package com.huawei.hms.navi.navisdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.navi.navibase.MapISAListener;
import com.huawei.navi.navibase.common.log.NaviLog;

import java.util.ArrayList;
import java.util.HashMap;

public final class ISAListenerManager {

    /**
     * Ordinal-to-CallbackType lookup, filled once in the static block, which lets a Message's int
     * what field carry the type.
     */
    public static HashMap callbackTypes = new HashMap<>();

    public final ArrayList<MapISAListener> listeners = new ArrayList<>();

    public Handler handler = null;

    public static volatile ISAListenerManager instance;

    static {
        for (CallbackType type : CallbackType.values()) {
            callbackTypes.put(type.ordinal(), type);
        }
    }

    public ISAListenerManager() {
        Looper looper = Looper.getMainLooper();
        handler = new Handler(looper) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                dealMessage(msg);
            }
        };
    }

    public static ISAListenerManager getInstance() {
        synchronized (ISAListenerManager.class) {
            if (instance == null) {
                instance = new ISAListenerManager();
            }
            return instance;
        }
    }

    public final void emitCallback(CallbackType type, Object callbackParam) {
        // Null payloads are logged and dropped, so listeners never receive a message with a null
        // obj.
        if (callbackParam == null) {
            NaviLog.i("ISAListenerManager", "Emit callback message "
                    + type.toString() + " with object null");
            return;
        }
        Message message = handler.obtainMessage();
        message.what = type.ordinal();
        message.obj = callbackParam;
        handler.sendMessage(message);
    }

    private void dealMessage(Message msg) {
        if (msg == null) {
            NaviLog.w("ISAListenerManager", "dealMessage msg is null");
            return;
        }

        // Dispatch holds the listeners monitor for the whole pass, and it skips null entries and
        // what values with no matching type.
        synchronized (listeners) {
            if (listeners.isEmpty()) {
                return;
            }
            for (int i = 0; i < listeners.size(); i++) {
                if (callbackTypes.get(msg.what) != null && listeners.get(i) != null) {
                    ((CallbackType) callbackTypes.get(msg.what)).onCallback(listeners.get(i), msg);
                }
            }
        }
    }
}
