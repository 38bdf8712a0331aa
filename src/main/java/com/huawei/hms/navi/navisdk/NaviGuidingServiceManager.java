/*
 * Sends a navigation guiding request for walking, cycling or driving to the cloud service over
 * HTTP and hands the result to NativeResultDispatcher with response type 9. The result is either
 * the decompressed reply bytes or an 8-byte error record. requestGuiding starts a DriveGuidingTask
 * on ExecutorHolder.executor unless offline mode is on. The task's stages share fields:
 * checkParams sets startTime, requestVO and handlerInfo, and runInBackground and processResponseOk
 * then fill response, responseBytes and the timing fields. handleResult's queued task reads those
 * fields later. Results whose task id no longer matches NaviTaskManager's current task are dropped
 * or reported as failures, and cost events go to EventTracker.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.PathPlanningErrCode;
import com.huawei.navi.navibase.service.network.model.NaviGuidingRequestVO;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Objects;

public final class NaviGuidingServiceManager {
    /**
     * Volatile so that a construction on one thread is seen by others. Once set, any further
     * constructor call throws.
     */
    public static volatile boolean isCreated = false;

    public NaviGuidingServiceManager() {
        if (isCreated) {
            throw new IllegalStateException("NaviGuidingServiceManager Instance already created!");
        }
        isCreated = true;
    }

    /**
     * The vehicle type is written into the request before the offline check, so the request object
     * is changed even when nothing is sent. task.vehicleType later selects the URL path in
     * sendGuidingRequest.
     */
    public final void requestGuiding(NaviGuidingRequestVO reqVo, VehicleType type) {
        reqVo.setVehicleType(type);
        DriveGuidingTask task = new DriveGuidingTask();
        if (MapCloudEnvironment.offlineEnabled) {
            return;
        }
        task.vehicleType = type;
        task.executeOnExecutor(ExecutorHolder.executor, reqVo);
    }

    public abstract static class GuidingTaskBase extends AsyncWorkTask {
        public HandlerInfo handlerInfo;
        public long startTime;
        public long responseTime;
        public long requestCostTime;
        public long receiveStartTime;
        public VehicleType vehicleType;
        public byte[] responseBytes;
        public NaviGuidingRequestVO requestVO = null;

        @Override
        public final boolean checkParams(Object[] params) {
            // Set before validation so that notifyFailure and reportRequestCost can measure from
            // the start of this stage.
            startTime = SystemClock.elapsedRealtime();
            if (params == null || params.length <= 0 || params[0] == null) {
                NaviLog.w("NaviGuidingServiceManager", "request navi guiding failed! param is null");
                // requestVO is still null here, so notifyFailure dispatches the error record and
                // then skips event tracking.
                notifyFailure(20304, 20304);
                return false;
            }
            requestVO = (NaviGuidingRequestVO) params[0];
            // Any type other than WALKING or CYCLING, including null, gets the drive-guiding
            // request id prefix.
            if (requestVO.getVehicleType() == VehicleType.WALKING) {
                requestVO.setRequestId(RequestIdUtil.buildRequestId("naviWalkGuiding"));
            } else if (requestVO.getVehicleType() == VehicleType.CYCLING) {
                requestVO.setRequestId(RequestIdUtil.buildRequestId("naviCycleGuiding"));
            } else {
                requestVO.setRequestId(RequestIdUtil.buildRequestId("naviDriveGuiding"));
            }
            NaviLog.i("NaviGuidingServiceManager", "requestId for NaviGuidingServiceManager is :" + requestVO.getRequestId());

            handlerInfo = requestVO.getHandlerInfo();
            if (handlerInfo == null) {
                NaviLog.w("NaviGuidingServiceManager", "request navi guiding failed! handlerInfo is null");
                // handlerInfo is null at this point, so the error record is dispatched with a null
                // HandlerInfo.
                notifyFailure(150, 150);
                return false;
            }
            // Copies the id into handlerInfo, where the later failure and success reports read it.
            handlerInfo.setRequestId(requestVO.getRequestId());
            return true;
        }

        /**
         * Sends an error result to the native side and reports the failed request.
         *
         * @param errCode error code used for reporting
         * @param subCode sub error code passed to the native side
         */
        public final void notifyFailure(int errCode, int subCode) {
            // 8 bytes: fixed header value followed by the sub error code
            byte[] bytes = new byte[8];
            // Layout is a fixed 4-byte value at offset 0 and the sub code at offset 4, the same as
            // the record built in processResponseError.
            ByteWriter.writeInt(20170822, bytes, 0);
            ByteWriter.writeInt(subCode, bytes, 4);

            // Dispatched before the requestVO check, so the native side is told of the failure
            // even when checkParams failed before requestVO was set.
            NativeResultDispatcher.notifyNativeResult(9, bytes, handlerInfo);
            if (requestVO == null) {
                return;
            }
            long endTime = SystemClock.elapsedRealtime();
            VehicleType type = requestVO.getVehicleType();
            EventTracker.getInstance().track("navi_sdk_routeservice", "route_routeengine_reponse_err", ErrorReporter.vehicleTypeCode(type), "request navi guiding data failed");
            type = requestVO.getVehicleType();
            String message = "route navi guiding request is failed : " + subCode;
            long costTime = endTime - startTime;
            // Falls back to the request's own id when handlerInfo was never obtained.
            String requestId = handlerInfo == null ? requestVO.getRequestId() : handlerInfo.getRequestId();
            EventTracker.getInstance().trackResult("navi_sdk_routeservice", "navi_sdk_request_response_msg", ErrorReporter.vehicleTypeCode(type), false, "routeservice", message, errCode, subCode, costTime, requestId);
        }

        @Override
        public final boolean handleResult() {
            // Does not dispatch directly; it wraps the dispatch in a NaviTaskBase and appends it
            // to TaskQueue.tasks, so it runs whenever that queue is drained.
            NaviTaskBase task = new NaviTaskBase(ResponseType.DWC_GUIDE_CALC_RESPONSE_PARSER) {
                @Override
                public final boolean execute() {
                    // DriveGuidingTask is the only subclass here, and responseBytes and response
                    // are read through it.
                    DriveGuidingTask guidingTask = (DriveGuidingTask) GuidingTaskBase.this;
                    NaviLog.i("NaviGuidingServiceManager", "#driveGuide# start dispose");
                    byte[] data = guidingTask.responseBytes;
                    int dataLength = data.length;
                    NativeResultDispatcher.notifyNativeResult(9, data, guidingTask.handlerInfo);
                    long endTime = SystemClock.elapsedRealtime();
                    TimeLogger.logElapsed(endTime, guidingTask.receiveStartTime, LogStringFactory.create("#driveGuide# processResponseOk time(ms) : "), "NaviGuidingServiceManager");
                    // Cost is reported only when both the request and the HTTP response exist;
                    // otherwise execute returns false after dispatching.
                    if (guidingTask.requestVO != null) {
                        Response<ResponseBody> response = guidingTask.response;
                        if (response != null) {
                            guidingTask.reportRequestCost(response.getCode(), SubErrorCodes.fromHttpCode(guidingTask.response.getCode()));
                            return true;
                        }
                    }
                    return false;
                }
            };

            TaskQueue.tasks.add(task);
            // Returns true once the task is queued, whatever its later outcome.
            return true;
        }

        /**
         * Reports the request cost unless the request took too long or the download speed was too low.
         *
         * @param errCode result code
         * @param subCode sub result code
         */
        public final void reportRequestCost(int errCode, int subCode) {
            if (requestVO == null || handlerInfo == null) {
                return;
            }
            // allTime spans from checkParams to now. selfTime spans from the end of the body read
            // (responseTime) to now, and is 0 if processResponseOk never set it.
            long now = SystemClock.elapsedRealtime();
            long allTime = now - startTime;
            long selfTime = responseTime > 0L ? now - responseTime : 0L;
            NaviLog.i("NaviGuidingServiceManager", "#driveGuide# all time = " + allTime + ", self time = " + selfTime);

            int reportTimeout = MapCloudEnvironment.reportTimeoutMs;
            // A configured value of 0 means 10000 ms; for example, startTime 1000 and now 12500
            // gives 11500 > 10000, so nothing is reported.
            int processTime = reportTimeout == 0 ? 10000 : reportTimeout;

            if (now - startTime > processTime) {
                NaviLog.i("NaviGuidingServiceManager", "#driveGuide# time too long");
                return;
            }

            // Keeps the cost measured in processResponseOk and uses the total time only when none
            // was recorded.
            requestCostTime = requestCostTime <= 0L ? allTime : requestCostTime;
            double speed = 0.0D;
            if (handlerInfo.getRouteCompressBytes() != 0 && requestCostTime > 0L) {
                // Speed is compressed bytes per millisecond; it stays 0.0 when no bytes were
                // recorded or the cost is 0.
                speed = (double) handlerInfo.getRouteCompressBytes() / requestCostTime;
            }

            int lowSpeedCheckTime = MapCloudEnvironment.lowSpeedCheckMs;
            if (lowSpeedCheckTime == 0) {
                lowSpeedCheckTime = 3000;
            }

            int lowSpeedThreshold = MapCloudEnvironment.lowSpeedThreshold;
            double lowSpeed = 10.0D;
            if (lowSpeedThreshold != 0) {
                // The configured threshold is divided by 1000; for example, 5000 gives 5.0
                // bytes/ms, and 0 keeps the default 10.0.
                lowSpeed = lowSpeedThreshold / 1000.0;
            }

            // Applies only after the check time has passed. For example, 20000 bytes over 4000 ms
            // is 5.0 bytes/ms, below 10.0, and 4000 > 3000, so the report is skipped. Requests
            // finishing within the check time are always reported.
            if (now - startTime > lowSpeedCheckTime && (handlerInfo.getRouteCompressBytes() == 0 || speed < lowSpeed)) {
                NaviLog.i("NaviGuidingServiceManager", "#driveGuide# speed too low " + handlerInfo.getRouteCompressBytes() + "-" + speed + "-" + lowSpeed);
                return;
            }
            VehicleType type = requestVO.getVehicleType();
            String requestId = handlerInfo.getRequestId();
            // Two events share the codes and request id; the first carries the total time and the
            // second carries selfTime.
            EventTracker.getInstance().trackResult("navi_sdk_routeservice", "navi_sdk_request_response_msg", ErrorReporter.vehicleTypeCode(type), true, "routeservice", "route navi guiding request is success.", errCode, subCode, allTime, requestId);
            EventTracker.getInstance().trackResult("navi_sdk_routeservice", "navi_sdk_request_response_msg_selfcalc", ErrorReporter.vehicleTypeCode(type), true, "routeservice", "route navi guiding request is success.", errCode, subCode, selfTime, requestId);
        }
    }

    public static final class DriveGuidingTask extends GuidingTaskBase {
        public Response<ResponseBody> response = null;

        @Override
        public final boolean runInBackground() {
            boolean ret = true;
            // Stays 150 unless a connection, unknown-host or interrupt failure maps it to 105.
            // Other IOExceptions and RuntimeExceptions keep 150.
            int errCode = 150;
            if (requestVO == null) {
                ret = false;
                notifyFailure(150, 150);
            } else {
                VehicleType type = NaviManager.getInstance().vehicleType;
                EventTracker.getInstance().track("navi_sdk_routeservice", "route_routeengine_reponse", ErrorReporter.vehicleTypeCode(type), "request navi guiding data");
                try {
                    // After an exception the response field keeps its previous value, which is
                    // null for a fresh task, and that leads to the failure branch below.
                    response = sendGuidingRequest(requestVO);
                } catch (IOException | InterruptedException ex) {
                    NaviLog.e("NaviGuidingServiceManager", "getNaviGuideInfo IOException: " + ex.getMessage());

                    if (ex instanceof ConnectException || ex instanceof InterruptedIOException || ex instanceof UnknownHostException || ex instanceof InterruptedException) {
                        errCode = 105;
                    }
                } catch (RuntimeException e) {
                    ExceptionLogger.log(e, LogStringFactory.create("getNaviGuideInfo RuntimeException: "), "NaviGuidingServiceManager");
                }

                NaviTaskManager taskManager = NaviTaskManager.instance;
                // A task that is no longer current is reported as failed even when the HTTP call
                // succeeded, using errCode, which is 150 in that case.
                if (!Objects.equals(handlerInfo.getTaskId(), taskManager.getCurrentTaskId())) {
                    ret = false;
                    NaviLog.e("NaviGuidingServiceManager", "after getNaviGuidingInfo task invalid taskID = " + handlerInfo.getTaskId() + ", currentTaskId = " + taskManager.getCurrentTaskId());

                    notifyFailure(errCode, errCode);
                } else if (response == null) {
                    ret = false;
                    NaviLog.e("NaviGuidingServiceManager", "request navi guiding failed! response is null");

                    notifyFailure(errCode, errCode);
                }
            }
            if (!ret) {
                return false;
            }
            // Reached only with a non-null response for the current task.
            return processResponse();
        }

        public final boolean processResponse() {
            boolean result = false;
            int code = response.getCode();

            NaviLog.i("NaviGuidingServiceManager", "#driveGuide# " + "request navi guiding complete Message=" + response.getMessage() + " Code="
                + code);

            // HTTP 200 is the only code that can make the result true. 400 and every other code
            // share processResponseError, which itself tells 400 apart.
            switch (code) {
                case HttpURLConnection.HTTP_OK:
                    result = processResponseOk(response);
                    break;
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    processResponseError(response);
                    break;
                default:
                    processResponseError(response);
                    break;
            }

            return result;
        }

        public final Response<ResponseBody> sendGuidingRequest(NaviGuidingRequestVO params) throws IOException, InterruptedException {
            if (params == null) {
                // With no parameters, returns whatever the response field already holds and sends
                // nothing.
                return response;
            }
            // The request body takes NaviManager's current vehicle type, while the URL path below
            // is chosen from task.vehicleType, which requestGuiding set.
            params.setVehicleType(NaviManager.getInstance().vehicleType);
            String request = JsonSerializer.toJson(params);
            NaviLog.i("NaviGuidingServiceManager", "#driveGuide# getNaviGuideInfo request size : " + request.length());
            // Only request bodies shorter than 4096 characters are written to the mass-testing
            // log.
            if (request.length() < 4096) {
                MassTestingLogPrinter.i("NaviGuidingServiceManager", "guiding request: " + request);
            }
            String guidingServicerUrl = "";
            // A type outside these three leaves an empty path. A null vehicleType makes the switch
            // throw NullPointerException, which runInBackground catches as a RuntimeException.
            switch (vehicleType) {
                case CYCLING:
                    guidingServicerUrl = "/navigate-service/v2/cycling/naviGuiding";
                    break;
                case WALKING:
                    guidingServicerUrl = "/navigate-service/v2/walking/naviGuiding";
                    break;
                case DRIVING:
                    guidingServicerUrl = "/navigate-service/v2/guide/naviDriveGuiding";
                    break;
                default:
                    break;
            }

            NaviLog.i("NaviGuidingServiceManager", "#driveGuide# guidingServicerUrl " + guidingServicerUrl);
            // Stored in the field as well as returned, so processResponse and handleResult can
            // read it.
            response = HttpRequestClient.post(request, guidingServicerUrl);

            return response;
        }

        private boolean processResponseOk(Response<ResponseBody> response) {
            // Marks the start of body handling; handleResult's queued task logs elapsed time from
            // this point.
            receiveStartTime = SystemClock.elapsedRealtime();
            if (response == null || response.getBody() == null) {
                NaviLog.e("NaviGuidingServiceManager", "processResponseOk response is null!");
                notifyFailure(20304, 20304);
                return false;
            }

            ResponseBody responseBody = response.getBody();
            try {
                // Failures map to sub codes: IOException gives 105, OutOfMemoryError gives 20306,
                // and RuntimeException gives 150, each dispatched through notifyFailure.
                responseBytes = responseBody.bytes();
            } catch (IOException e) {
                NaviLog.e("NaviGuidingServiceManager", "guiding parse ResponseBody IOException: " + e.getMessage());
                notifyFailure(105, 105);
                return false;
            } catch (OutOfMemoryError e) {
                NaviLog.e("NaviGuidingServiceManager", "guiding ParserResponseFailed: OutOfMemoryError");
                notifyFailure(20306, 20306);
                return false;
            } catch (RuntimeException e) {
                NaviLog.e("NaviGuidingServiceManager", "guiding ParserResponseFailed: RuntimeException");
                notifyFailure(150, 150);
                return false;
            }
            NaviLog.i("NaviGuidingServiceManager", "#driveGuide# naviGuiding Response size : " + responseBytes.length);
            long processTime = SystemClock.elapsedRealtime();
            // responseTime is the starting point for selfTime in reportRequestCost.
            responseTime = SystemClock.elapsedRealtime();
            int code = SubErrorCodes.fromHttpCode(response.getCode());
            long costTime = processTime - receiveStartTime;
            String requestId = handlerInfo.getRequestId();
            EventTracker.getInstance().trackResult("navi_sdk_routeservice", "route_driving_service", "/navigate-service/v2/guide/naviDriveGuiding", true, "routeservice", "receive navi guiding data", code, 1, costTime, requestId);

            TimeLogger.logElapsed(processTime, receiveStartTime, LogStringFactory.create("#driveGuide# invokeService2 time(ms) : "), "NaviGuidingServiceManager");

            // The compressed size is recorded before decompression and is what the low-speed check
            // divides by the cost.
            handlerInfo.setRouteCompressBytes(responseBytes.length);

            processTime = SystemClock.elapsedRealtime();
            // A clone is passed so that the compressed bytes kept in responseBytes cannot be
            // altered through the decompress call.
            byte[] decompressed = LatLngUtil.decompress(responseBytes.clone());
            // an empty result keeps the original bytes
            if (decompressed.length != 0) {
                responseBytes = decompressed;
            }
            handlerInfo.setRouteUncompressBytes(responseBytes.length);
            // Covers the time from checkParams through decompression and becomes the cost used for
            // the speed check.
            requestCostTime = SystemClock.elapsedRealtime() - startTime;
            NaviLog.i("NaviGuidingServiceManager", "#DriveRoute# " + "navi guiding unCompress cost time(ms) : " + (SystemClock.elapsedRealtime() - processTime));
            NaviTaskManager taskManager = NaviTaskManager.instance;
            // A result for a task that is no longer current returns false without any dispatch or
            // notifyFailure.
            if (!Objects.equals(handlerInfo.getTaskId(), taskManager.getCurrentTaskId())) {
                NaviLog.w("NaviGuidingServiceManager", "service manager processResponseOk task invalid taskID = " + handlerInfo.getTaskId() + ", currentTaskId = " + taskManager.getCurrentTaskId());
                return false;
            }

            return true;
        }

        private void processResponseError(Response<ResponseBody> response) {
            int subCode;
            if (response.getCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                // For 400, the error parsed from the body is turned into a sub code, with the
                // server default used as fallback; other codes map straight from the HTTP status.
                subCode = LatLngUtil.toErrorCode(ResponseErrorParser.parse(response, "NaviGuidingServiceManager"), PathPlanningErrCode.DEF_SUB_SERVER_ERROR_CODE_INT);
            } else {
                subCode = SubErrorCodes.fromHttpCode(response.getCode());
            }

            // 8 bytes: fixed header value followed by the sub error code
            byte[] dataBytes = new byte[8];
            ByteWriter.writeInt(20170822, dataBytes, 0);
            ByteWriter.writeInt(subCode, dataBytes, 4);
            NativeResultDispatcher.notifyNativeResult(9, dataBytes, handlerInfo);
            // Reported with the HTTP status as errCode, and still subject to the time and speed
            // filters in reportRequestCost.
            reportRequestCost(response.getCode(), subCode);
        }
    }

    public static final class SingletonHolder {
        /**
         * Built on first access to the holder class; after that the isCreated flag makes any other
         * construction throw.
         */
        public static final NaviGuidingServiceManager INSTANCE = new NaviGuidingServiceManager();
    }
}
