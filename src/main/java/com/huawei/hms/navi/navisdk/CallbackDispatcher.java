// Stand-in for the SDK's callback dispatcher to the host app: it calls the host's registered listeners.
package com.huawei.hms.navi.navisdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class CallbackDispatcher {
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();

    public final List<BiConsumer<CallbackId, Object>> listeners = new CopyOnWriteArrayList<>();

    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    /** The host app marks the start of a callback round; there is nothing to prepare here. */
    public static void beginCallback() {
    }

    public void dispatch(CallbackId id) {
        dispatch(id, null);
    }

    public void dispatch(CallbackId id, Object value) {
        for (BiConsumer<CallbackId, Object> listener : listeners) {
            listener.accept(id, value);
        }
    }
}
