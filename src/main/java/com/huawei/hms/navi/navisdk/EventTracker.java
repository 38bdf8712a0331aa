/*
 * Builds one analytics event per call and passes its parameters to the shared reporter. track
 * stamps the call time as now, leaves the request id empty, and adds vehicle and description as
 * extra parameters. trackResult sets the result, sets the call time back from the end time by the
 * measured cost, and adds service, message and both codes.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Reports SDK events to analytics through ReportEventBuilder and HiAnalyticsReporter.
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event, String apiName, String vehicle, String description) {
        ReportEventBuilder builder = new ReportEventBuilder("").setApiName(apiName).markCallTime();
        builder.extParams.put("vehicle", vehicle);
        builder.extParams.put("desc", description);
        HiAnalyticsReporter.getInstance().onMainEvent(event, builder.putExt().eventParams);
    }

    public void trackResult(String event, String apiName, String vehicleOrPath, boolean success, String service,
                            String message, int code, int subCode, long costMs, String requestId) {
        ReportEventBuilder builder = new ReportEventBuilder(requestId).setApiName(apiName)
                .setResult(success ? "success" : "fail").markLastCallTime();
        // callTime is endTime minus costMs, so an endTime of 10000 with a costMs of 250 gives
        // 9750; computeCostTime runs only after that.
        builder.callTime = builder.endTime - costMs;
        builder.computeCostTime();
        builder.extParams.put("vehicle", vehicleOrPath);
        builder.extParams.put("service", service);
        builder.extParams.put("message", message);
        // The codes are stored as text, like every other extra parameter here.
        builder.extParams.put("code", String.valueOf(code));
        builder.extParams.put("subCode", String.valueOf(subCode));
        HiAnalyticsReporter.getInstance().onMainEvent(event, builder.putExt().eventParams);
    }
}
