/*
 * Fetches navigation init settings from the server and stores them in static configuration.
 * NaviInitSettingTask works in two steps. checkParams takes the request from the first parameter
 * and stamps a request id and start time. runInBackground calls getNaviInitSetting, copies the
 * body values into NaviSettings and MapCloudEnvironment on HTTP 200, releases NaviManager and logs
 * the total elapsed time. getNaviInitSetting serializes the request to JSON, posts it, and logs
 * the call time and response size.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.model.naviinfo.NaviInitRsp;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;

public final class NaviInitSettingServiceManager {

    /**
     * Set by the first constructor call; any later construction throws, so Holder.INSTANCE is the
     * only instance.
     */
    public static volatile boolean instanceCreated = false;

    public static final class Holder {
        public static final NaviInitSettingServiceManager INSTANCE = new NaviInitSettingServiceManager();
    }

    public static final class NaviInitSettingTask extends AsyncWorkTask {
        public long startTime;
        public BaseRequestVO request;

        @Override
        public boolean checkParams(Object[] params) {
            // Taken before validation; runInBackground logs end-to-end time measured from this
            // value.
            startTime = SystemClock.elapsedRealtime();
            if (params != null && params.length > 0 && params[0] != null) {
                // The first parameter must be a BaseRequestVO, or the cast throws
                // ClassCastException. The same object is kept and its request id is overwritten.
                request = (BaseRequestVO) params[0];
                request.setRequestId(RequestIdUtil.buildRequestId("naviInitSetting"));
                NaviLog.i("NaviInitSettingServiceManager",
                        "requestId for naviInitSetting is :" + request.getRequestId());
                return true;
            } else {
                NaviLog.w("NaviInitSettingServiceManager",
                        "request naviInitSetting access failed! param is null");
                return false;
            }
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public boolean runInBackground() {
            // Relies on the request set by checkParams; a null request makes getNaviInitSetting
            // return null, which ends below as a failure.
            boolean isSuccess = false;
            try {
                Response<NaviInitRsp> respond = null;
                // Network and runtime errors are logged and swallowed, so respond stays null and
                // the method returns false instead of throwing.
                try {
                    respond = NaviInitSettingServiceManager.getNaviInitSetting(request);
                } catch (IOException | InterruptedException e) {
                    NaviLog.e("NaviInitSettingServiceManager",
                            "NaviInitSettingServiceManager IOException message is :" + e.getMessage());
                    if (e instanceof ConnectException || (e instanceof InterruptedIOException)
                            || e instanceof UnknownHostException) {
                    }
                } catch (RuntimeException e) {
                    NaviLog.e("NaviInitSettingServiceManager",
                            "NaviInitSettingServiceManager RuntimeException message is :" + e.getMessage());
                }
                // A missing response or body counts as failure; any response with a body counts as
                // success below, whatever its HTTP code.
                if (respond == null || respond.getBody() == null) {
                    NaviLog.w("NaviInitSettingServiceManager",
                            "request NaviInitSettingServiceManager failed! response is null");
                    return isSuccess;
                }
                int code = respond.getCode();
                NaviLog.i("NaviInitSettingServiceManager",
                        "request NaviInitSettingServiceManager complete Message=" + respond.getMessage() + " Code="
                                + code);
                // 服务器接口返回正常，保存参数
                if (code == HttpURLConnection.HTTP_OK) {
                    NaviLog.i("VMPEndAPP", "naviInitSetting onNaviInitSettingSuccess");
                    NaviInitRsp body = respond.getBody();
                    NaviSettings.gdprCountryCodes = body.getGdprCountryCodes();
                    // The returned value is not kept; the camera codes are read again only for the
                    // log line below.
                    body.getCameraCountryCodes();
                    MapCloudEnvironment.lowSpeedCheckMs = body.getHaWeakNetworkMinDelayTime();
                    MapCloudEnvironment.lowSpeedThreshold = body.getHaWeakNetworkMaxTransferSpeed();
                    MapCloudEnvironment.reportTimeoutMs = body.getHaReportEnabledMaxDelayTime();
                    NaviLog.i("NaviInitSettingServiceManager",
                            "request getCam complete Message=" + (body.getCameraCountryCodes() == null ? ""
                                    : body.getCameraCountryCodes().isEmpty()) + " ,time="
                                    + body.getHaWeakNetworkMinDelayTime() + " ,speed="
                                    + body.getHaWeakNetworkMaxTransferSpeed() + " ,report time="
                                    + body.getHaReportEnabledMaxDelayTime());
                } else {
                    NaviLog.w("VMPEndAPP", "naviInitSetting onNaviInitSettingFailed");
                }
                // Reached for any response with a body, whether or not the code was 200.
                NaviManager.getInstance().release();
                isSuccess = true;
            } finally {
                // Placed in finally so the end-to-end time is logged on every path, including the
                // early return.
                TimeLogger.logElapsed(SystemClock.elapsedRealtime(), startTime,
                        LogStringFactory.create("naviInitSetting E2E time(ms) is :"),
                        "NaviInitSettingServiceManager");
            }
            return isSuccess;
        }
    }

    public NaviInitSettingServiceManager() {
        if (instanceCreated) {
            throw new IllegalStateException("NaviInitSettingServiceManager Instance already created!");
        } else {
            instanceCreated = true;
        }
    }

    /**
     * getNaviInitSetting
     *
     * @param request request
     * @return Response
     */
    public static Response<NaviInitRsp> getNaviInitSetting(BaseRequestVO request)
            throws IOException, InterruptedException {
        // Stays null when request is null; otherwise the client's response is returned, even one
        // without a body.
        Response<NaviInitRsp> response = null;
        String naviInitSettingServerAddr = "/navigate-service/v1/guide/naviInitSettings";
        if (request != null) {
            String requestJson = JsonSerializer.toJson(request);
            long startTime = SystemClock.elapsedRealtime();
            response = HttpRequestClient.post(requestJson, naviInitSettingServerAddr,
                            "application/json; charset=UTF-8", NaviInitRsp.class, false);
            TimeLogger.logElapsed(SystemClock.elapsedRealtime(), startTime,
                    LogStringFactory.create("getNaviInitSetting invoke time(ms) is :"),
                    "NaviInitSettingServiceManager");
            // The body is serialized again only to log its size in UTF-8 bytes; the response is
            // returned unchanged either way.
            if (response != null && response.getBody() != null) {
                String response2Json = JsonSerializer.toJson(response.getBody());
                if (response2Json != null) {
                    LogHelper.appendAndLog(LogStringFactory.create("getNaviInitSetting response2Json length is :"),
                            response2Json.getBytes("UTF-8").length,
                            "NaviInitSettingServiceManager");
                    return response;
                }
            }
            NaviLog.i("NaviInitSettingServiceManager",
                    "getNaviInitSetting response2Json length is : 0");
        }
        return response;
    }
}
