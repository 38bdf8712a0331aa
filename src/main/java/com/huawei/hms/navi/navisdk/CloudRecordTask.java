/*
 * Sends one cloud navigation record to the server as a JSON POST and reports whether it succeeded.
 * checkParams takes the request object from the first parameter and stores it, and runInBackground
 * then serializes and posts that stored object, so checkParams must succeed first. Only HTTP 200
 * counts as success. The request size and the time the call takes are both logged.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.network.httpclient.Response;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.network.model.CloudRecordRequestVO;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class CloudRecordTask extends AsyncWorkTask {
    /**
     * Set only by checkParams, and stays null until a non-null first parameter arrives.
     */
    public CloudRecordRequestVO requestVO = null;

    @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
    public final boolean isReady() {
        return true;
    }

    @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
    public final boolean checkParams(Object[] params) {
        NaviLog.i("CloudRecordServiceManager", "send record start");
        if (params != null && params.length > 0 && params[0] != null) {
            // The cast throws ClassCastException if the first parameter has another type; any
            // further parameters are ignored.
            this.requestVO = (CloudRecordRequestVO) params[0];
            return true;
        }
        NaviLog.w("CloudRecordServiceManager", "send record request failed! param is null");
        return false;
    }

    @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
    public final boolean runInBackground() {
        long startTime = SystemClock.elapsedRealtime();
        String requestStr = JsonSerializer.toJson(this.requestVO);
        StringBuilder sizeBuilder = LogStringFactory.create("send record request size : ");
        sizeBuilder.append(requestStr.length());
        NaviLog.i("CloudRecordServiceManager", sizeBuilder.toString());
        // The full body is logged only when it is shorter than 4096 characters; a 5000-character
        // body, for example, logs just its size.
        if (requestStr.length() < 4096) {
            MassTestingLogPrinter.i("CloudRecordServiceManager", "send record request is: " + requestStr);
        }
        Response resp = null;
        // Network failures, interruptions and runtime failures are logged and leave resp null, so
        // the method returns false instead of throwing.
        try {
            SystemClock.elapsedRealtime();
            resp = HttpRequestClient.post(requestStr, "/navigate-service/v1/guide/naviRecord");
        } catch (IOException | InterruptedException e) {
            StringBuilder errorBuilder = LogStringFactory.create("send record IOException: ");
            errorBuilder.append(e.getMessage());
            NaviLog.e("CloudRecordServiceManager", errorBuilder.toString());
        } catch (RuntimeException e) {
            ExceptionLogger.log(e, LogStringFactory.create("send record RuntimeException: "), "CloudRecordServiceManager");
        }
        // The measured cost covers both serialization and the post, because it starts from
        // startTime.
        long endTime = SystemClock.elapsedRealtime();
        StringBuilder costBuilder = LogStringFactory.create("send record, cost time is :");
        costBuilder.append(endTime - startTime);
        costBuilder.append("(ms)");
        NaviLog.i("CloudRecordServiceManager", costBuilder.toString());
        if (resp == null) {
            return false;
        }
        StringBuilder codeBuilder = LogStringFactory.create("send record complete Code= ");
        codeBuilder.append(resp.getCode());
        NaviLog.i("CloudRecordServiceManager", codeBuilder.toString());
        // Any other status counts as failure, including other 2xx codes.
        if (resp.getCode() == HttpURLConnection.HTTP_OK) {
            return true;
        }
        return false;
    }
}
