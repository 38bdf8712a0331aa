/*
 * Helpers for failure reporting: one turns a vehicle type into its enum ordinal as text, the other
 * logs an error and forwards it to the host listener.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.navi.navibase.common.log.NaviLog;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** "0" driving, "1" walking, "2" cycling, "" when unknown. */
    public static String vehicleTypeCode(VehicleType type) {
        // A null type gives an empty string; otherwise the code follows the enum's declaration
        // order.
        return type == null ? "" : String.valueOf(type.ordinal());
    }

    /** Tells the host app about a failed request. */
    public static void report(NaviManager.Listener listener, int errorCode, String message, String requestId) {
        NaviLog.e("ErrorReporter", message + " code=" + errorCode + " requestId=" + requestId);
        // The error is always logged; the listener is called only when one is given.
        if (listener != null) {
            listener.onError(errorCode, message, requestId);
        }
    }
}
