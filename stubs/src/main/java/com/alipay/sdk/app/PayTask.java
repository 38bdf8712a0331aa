// Stand-in for Alipay's PayTask (billing): no payment can be made here, so every payment comes back not paid (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the real flow would; answers resultStatus 6001 (cancelled), never 9000 (paid). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i("PayTask", "Alipay is not available; order not paid");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available; payment cancelled");
        return result;
    }
}
