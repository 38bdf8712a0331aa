package com.huawei.hms.navi.navisdk;

import java.net.HttpURLConnection;

/**
 * Sub error codes for HTTP statuses: 0 for 200, else 20000 + the status (404 gives 20404).
 */
public final class SubErrorCodes {
    private SubErrorCodes() {
    }

    public static int fromHttpCode(int httpCode) {
        return httpCode == HttpURLConnection.HTTP_OK ? 0 : 20000 + httpCode;
    }
}
