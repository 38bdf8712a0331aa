/*
 * Passes the result of a finished route or guiding request to the RoutePlanHandler behind the
 * registered callback, either as a byte array or as a list of strings. A null payload clears
 * NaviManager's requestPending flag and dispatches nothing. Otherwise the handler's callback runs
 * while the handler's routeLock write lock is held. OutOfMemoryError and RuntimeException from the
 * callback are logged and not rethrown, and elapsed time is logged whether or not a callback was
 * registered.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.navi.navibase.common.log.NaviLog;

import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

public final class NativeResultDispatcher {
    public static NativeCallback callback;

    /**
     * Returns 0 on every path, including the null-payload and no-callback paths, so the return
     * value carries no status.
     */
    public static int notifyNativeResult(int responseType, byte[] values, HandlerInfo handlerInfoNew) {
        long startTime = System.currentTimeMillis();
        if (values == null) {
            NaviManager.getInstance().requestPending = false;
            return 0;
        }
        // Reads the static field once, so a concurrent setCallback cannot change which handler
        // this call locks and dispatches to.
        NativeCallback cb = callback;

        if (cb != null) {
            // The registered callback must be a RoutePlanHandler.NativeCallbackImpl, because its
            // handler field is read through this cast.
            RoutePlanHandler handler = ((RoutePlanHandler.NativeCallbackImpl) cb).handler;
            handler.routeLock.writeLock().lock();
            try {
                NaviLog.i("RoutePlanHandler", "request end write lock");
                RoutePlanHandler.requestEndCallback(handler, responseType, values, handlerInfoNew);
            } catch (OutOfMemoryError e) {
                NaviLog.e("RoutePlanHandler", "requestEndCallback out of memory: " + e.getMessage());
            } catch (RuntimeException e) {
                NaviLog.e("RoutePlanHandler", "requestEndCallback RuntimeException: " + e.getMessage());
            } finally {
                NaviLog.i("RoutePlanHandler", "request end write unlock");
                // Unlocking in finally releases the write lock even when the callback throws an
                // Error other than OutOfMemoryError, which is not caught here.
                handler.routeLock.writeLock().unlock();
            }
        }
        TimeLogger.logElapsed(System.currentTimeMillis(), startTime, LogStringFactory.create("notifyNativeResult time(ms) : "), "NetworkManager");

        return 0;
    }

    /**
     * Same flow as notifyNativeResult, but it dispatches a string list to requestEndCallbackList
     * and returns nothing.
     */
    public static void notifyNativeResultList(int responseType, List<String> values, HandlerInfo handlerInfoNew) {
        long startTime = System.currentTimeMillis();
        if (values == null) {
            NaviManager.getInstance().requestPending = false;
            return;
        }
        NativeCallback cb = callback;

        if (cb != null) {
            RoutePlanHandler handler = ((RoutePlanHandler.NativeCallbackImpl) cb).handler;
            handler.routeLock.writeLock().lock();
            try {
                NaviLog.i("RoutePlanHandler", "request end write lock");
                RoutePlanHandler.requestEndCallbackList(handler, responseType, values, handlerInfoNew);
            } catch (OutOfMemoryError e) {
                NaviLog.e("RoutePlanHandler", "requestEndCallback out of memory: " + e.getMessage());
            } catch (RuntimeException e) {
                NaviLog.e("RoutePlanHandler", "requestEndCallback RuntimeException: " + e.getMessage());
            } finally {
                NaviLog.i("RoutePlanHandler", "request end write unlock");
                handler.routeLock.writeLock().unlock();
            }
        }
        TimeLogger.logElapsed(System.currentTimeMillis(), startTime, LogStringFactory.create("notifyNativeResult time(ms) : "), "NetworkManager");
    }

    /**
     * Both notify methods read this field; while it is null they skip dispatch but still log
     * timing.
     */
    public static void setCallback(NativeCallback cb) {
        NativeResultDispatcher.callback = cb;
    }
}
