// Stand-in for the host's route plan handler: it takes the native results and keeps the latest one.
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;

import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Keeps the last result the native side delivered: a byte result or a string-list result, with its
 * response type and handler info.
 */
public final class RoutePlanHandler {
    public final ReadWriteLock routeLock = new ReentrantReadWriteLock();
    /**
     * -1 until the first callback stores a response type.
     */
    public volatile int lastResponseType = -1;
    public volatile byte[] lastResult;
    public volatile List<String> lastResultList;
    public volatile HandlerInfo lastHandlerInfo;

    public static void requestEndCallback(RoutePlanHandler handler, int responseType, byte[] result, HandlerInfo handlerInfo) {
        handler.lastResponseType = responseType;
        handler.lastResult = result;
        // The list from an earlier list callback is cleared so it is not read as part of this byte
        // result.
        handler.lastResultList = null;
        handler.lastHandlerInfo = handlerInfo;
    }

    public static void requestEndCallbackList(RoutePlanHandler handler, int responseType, List<String> result,
                                              HandlerInfo handlerInfo) {
        handler.lastResponseType = responseType;
        // The bytes from an earlier byte callback are cleared so only the list stands for this
        // result.
        handler.lastResult = null;
        handler.lastResultList = result;
        handler.lastHandlerInfo = handlerInfo;
    }

    /**
     * The callback object handed to the native side; it carries only the handler that results are
     * stored in.
     */
    public static final class NativeCallbackImpl implements NativeCallback {
        public final RoutePlanHandler handler;

        public NativeCallbackImpl(RoutePlanHandler handler) {
            this.handler = handler;
        }
    }
}
