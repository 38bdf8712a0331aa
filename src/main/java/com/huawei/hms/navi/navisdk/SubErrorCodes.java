package com.huawei.hms.navi.navisdk;

/**
 * Sub error codes for HTTP statuses: 0 for 200, else 20000 + the status (404 gives 20404).
 */
public final class SubErrorCodes {
    private SubErrorCodes() {
    }

    public static int fromHttpCode(int httpCode) {
        return httpCode == 200 ? 0 : 20000 + httpCode;
    }
}
