/*
 * Requests refreshed backup driving routes from the navigation service and hands the response
 * bytes to the driving backup-routes listener through the shared task queue. RefreshRoutesProxy
 * runs in three steps. checkParams stores the request, runInBackground posts it through
 * requestRoutes and keeps the HTTP response, and handleResult reads that response. handleResult
 * uses the response without a null check, so it depends on runInBackground having returned true
 * first. A 200 body is decompressed when possible and queued as a reset event; any other code is
 * logged with a sub error code and reported as failure.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.PathPlanningErrCode;
import com.huawei.navi.navibase.service.network.model.NaviRefreshRoutesRequestVO;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class BackupRoutesProxies
{
    public static final class RefreshRoutesProxy extends AsyncWorkTask
    {
        /**
         * Set by checkParams and then read by runInBackground and handleResult, so it is state
         * shared between the task steps.
         */
        public NaviRefreshRoutesRequestVO request = null;
        /**
         * Holds the HTTP response from runInBackground; it stays null when the post threw or
         * returned nothing.
         */
        public Response<ResponseBody> response = null;

        /**
         * Stamps a fresh request id, serializes the request to JSON and posts it. Any exception
         * inside the try is logged and becomes a null return instead of propagating.
         */
        public final Response<ResponseBody> requestRoutes(final NaviRefreshRoutesRequestVO request)
                throws IOException
        {
            request.setRequestId(RequestIdUtil.buildRequestId("NaviDrivingRoute"));
            String reqJson = "";
            try {
                // Copies the same id into the handler info, which handleResult later attaches to
                // the queued result event.
                request.getHandlerInfo().setRequestId(request.getRequestId());
                reqJson = JsonSerializer.toJson(request);
                NaviLog.i("BackupRoutesServiceProxy", "RequestSize=" + reqJson.length());
                //请求大于4k时，不打印
                if(reqJson.length() < 4096) {
                    MassTestingLogPrinter.i("BackupRoutesServiceProxy", "reqJson=" + reqJson);
                }
                return HttpRequestClient.post(reqJson, "/navigate-service/v2/guide/naviRefreshRoutes");
            } catch (RuntimeException e) {
                NaviLog.e("BackupRoutesServiceProxy", "request RuntimeException !");
            } catch (Exception e) {
                NaviLog.e("BackupRoutesServiceProxy", "request error!");
            }
            return null;
        }

        /**
         * Only the first argument is used. A null or empty array, or a null first element, fails
         * the check and leaves request unchanged. A first element of another type makes the cast
         * throw ClassCastException.
         */
        @Override
        public final boolean checkParams(final Object[] requestArgs)
        {
            if (requestArgs != null && requestArgs.length > 0 && requestArgs[0] != null) {
                this.request = (NaviRefreshRoutesRequestVO) requestArgs[0];
                return true;
            }
            NaviLog.w("BackupRoutesServiceProxy", "RequestFailed: INVALID_PARAMS");
            return false;
        }

        /**
         * Success needs both a response and a body, because handleResult reads the body bytes
         * without checking for null.
         */
        @Override
        public final boolean runInBackground()
        {
            try {
                this.response = requestRoutes(this.request);
            } catch (IOException e) {
                NaviLog.e("BackupRoutesServiceProxy", "IOException");
            } catch (RuntimeException e) {
                NaviLog.e("BackupRoutesServiceProxy", "RuntimeException");
            }
            if (this.response != null && this.response.getBody() != null) {
                return true;
            }
            NaviLog.e("BackupRoutesServiceProxy", "RequestResponseFailed: NULL_RESPONSE");
            return false;
        }

        @Override
        public final boolean handleResult()
        {
            int responseCode = response.getCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                byte[] updateRouteResponse;
                ResponseBody body = this.response.getBody();
                try {
                    // Reading the whole body can fail on I/O, run out of memory on a large body,
                    // or throw at runtime. Each case logs and returns false without queueing any
                    // event.
                    updateRouteResponse = body.bytes();
                } catch (IOException e) {
                    NaviLog.e("BackupRoutesServiceProxy", "Refresh BackupRoutes ParserResponseFailed: ERROR_CONNECTION");
                    return false;
                } catch (OutOfMemoryError e) {
                    NaviLog.e("BackupRoutesServiceProxy", "Refresh BackupRoutes ParserResponseFailed: OutOfMemoryError");
                    return false;
                } catch (RuntimeException e) {
                    NaviLog.e("BackupRoutesServiceProxy", "Refresh BackupRoutes ParserResponseFailed: RuntimeException");
                    return false;
                }

                NaviLog.i("BackupRoutesServiceProxy",
                        LogStringFactory.create("updateRouteResponse size : ").append(updateRouteResponse.length).toString());
                long attemptTimeMillis = SystemClock.elapsedRealtime();
                // an empty result means the data was not compressed
                byte[] routeGuideValueDecompressed = LatLngUtil.decompress(updateRouteResponse.clone());
                if (routeGuideValueDecompressed.length == 0) {
                    routeGuideValueDecompressed = updateRouteResponse;
                }
                long uncompressCost = SystemClock.elapsedRealtime() - attemptTimeMillis;
                NaviLog.i("BackupRoutesServiceProxy",
                        LogStringFactory.create("Refresh BackupRoutes unCompress cost time(ms) : ").append(uncompressCost).toString());

                HandlerInfo handlerInfo = this.request.getHandlerInfo();
                // The event is queued only when a listener is registered, but the method still
                // returns true because the response itself was read.
                if (TaskRegistry.drivingBackupRoutesResponseListener != null) {
                    ResponseEvent responseEvent = new ResponseEvent(ResponseType.DRIVING_BACKUP_ROUTES_REFRESH_DATA_RESET, handlerInfo, routeGuideValueDecompressed);
                    TaskQueue.queue.add(responseEvent);
                } else {
                    NaviLog.e("InnerStatusScheduler", "drivingBackupRoutesResponseListener is null");
                }
                return true;
            }
            // For HTTP 400 the sub error code is parsed from the error body, with
            // DEF_SUB_SERVER_ERROR_CODE_INT as the default; other codes map straight from the HTTP
            // code.
            NaviLog.e("BackupRoutesServiceProxy", "Refresh BackupRoutes ParserResponseFailed: responseCode=" + responseCode + " subErrorCode=" + (responseCode == HttpURLConnection.HTTP_BAD_REQUEST ? LatLngUtil.toErrorCode(ResponseErrorParser.parse(this.response, "BackupRoutesServiceProxy"), PathPlanningErrCode.DEF_SUB_SERVER_ERROR_CODE_INT) : SubErrorCodes.fromHttpCode(responseCode)));
            return false;
        }
    }
}
