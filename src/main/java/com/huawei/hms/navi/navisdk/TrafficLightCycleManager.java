/*
 * Fetches traffic-light cycle data from the navigation service and stores it, keyed by road and
 * direction, in NaviManager. requestTrafficLightCycle returns early while a fetch is marked in
 * progress; otherwise it submits a TrafficLightCycleTask to the shared executor. The task first
 * runs checkParams, which binds the request, assigns a request id and checks the request's task id
 * against NaviTaskManager's current task. runInBackground then posts the request and checks the
 * task id again after the call returns. NaviManager's fetching flag, failure count and static info
 * map are the state shared between fetches, and 20 or more failures clear
 * NaviSettings.startupDone.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.network.model.TrafficLightRequestDTO;
import com.huawei.navi.navibase.service.network.model.TrafficLightResponse;
import com.huawei.navi.navibase.service.network.model.TrafficLightStaticInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 获取交通灯配时信息
 */
public final class TrafficLightCycleManager {

    /**
     * The log tag keeps the older name GetTrafficLightCycleServiceManager.
     */
    private static final String TAG = "GetTrafficLightCycleServiceManager";

    /**
     * 标记当前类是否已经实例化
     */
    public static volatile boolean isInstanceCreated = false;

    /**
     * 获取交通灯周期请求及响应类
     *
     */
    public static final class TrafficLightCycleTask extends AsyncWorkTask {

        /**
         * TrafficLightRequestDTO
         */
        public TrafficLightRequestDTO requestDto;

        /**
         * HandlerInfo
         */
        public HandlerInfo handlerInfo;

        /**
         * Returns null for a null request, and that null counts as a failure in runInBackground.
         * NaviManager.lastFetchTime is stamped before the post, so it records attempts as well as
         * successes. The call's elapsed time is logged.
         */
        public static Response<TrafficLightResponse> getTrafficLightCycleResponse(TrafficLightRequestDTO requestDto)
            throws IOException, InterruptedException {
            NaviLog.i(TAG, "getTrafficLightCycleResponse start");
            if (requestDto == null) {
                return null;
            }
            String requestStr = JsonSerializer.toJson(requestDto);
            NaviLog.i(TAG, "getTrafficLightCycleResponse request size : " + requestStr.length());
            // Only requests shorter than 4096 characters are logged in full to the mass-testing
            // log, while the length is always logged.
            if (requestStr.length() < 4096) {
                MassTestingLogPrinter.i(TAG, "getTrafficLightCycleResponse request: " + requestStr);
            }

            long startTime = SystemClock.elapsedRealtime();
            NaviManager.getInstance().lastFetchTime = startTime;
            Response<TrafficLightResponse> trafficLightCycleResponse = HttpRequestClient.post(requestStr,
                "/navigate-service/v1/route/getTrafficLightCycle", "application/json; charset=UTF-8",
                TrafficLightResponse.class, false);
            TimeLogger.logElapsed(SystemClock.elapsedRealtime(), startTime,
                new StringBuilder("getTrafficLightCycleResponse invoke time(ms) is :"), TAG);
            return trafficLightCycleResponse;
        }

        /**
         * Must succeed before runInBackground runs, because it sets requestDto and handlerInfo,
         * which runInBackground reads without null checks. The request object is modified in place
         * with a fresh request id.
         */
        @Override
        public final boolean checkParams(Object[] params) {
            if (params == null || params.length <= 0 || params[0] == null) {
                NaviLog.w(TAG, "getTrafficLightCycle failed! param is null");
                return false;
            }
            requestDto = (TrafficLightRequestDTO) params[0];
            requestDto.setRequestId(RequestIdUtil.buildRequestId("trafficLightsCycleQuery"));
            NaviLog.i(TAG, "requestId for getTrafficLightCycle is :" + requestDto.getRequestId());

            // 获取传进来的HandlerInfo信息
            this.handlerInfo = requestDto.getHandlerInfo();
            if (handlerInfo == null) {
                NaviLog.w(TAG, "request getTrafficLightCycle failed! handlerInfo is null");
                return false;
            }

            // The current task id is read under taskManager.lock. Objects.equals treats two null
            // ids as matching, and a request from another task is rejected before any network
            // call.
            String requestTaskID = this.handlerInfo.getTaskId();
            NaviTaskManager taskManager = NaviTaskManager.instance;
            String currentTaskId;
            synchronized (taskManager.lock) {
                currentTaskId = taskManager.currentTaskId;
            }
            if (!Objects.equals(requestTaskID, currentTaskId)) {
                NaviLog.w(TAG, "before getTrafficLightCycle task invalid");
                return false;
            }
            return true;
        }

        @Override
        public final boolean isReady() {
            return true;
        }

        /**
         * The finally block always clears the fetching flag, whether the method returns normally
         * or throws. Exceptions from the request are logged and leave the response null, so the
         * task-id check and the null-response path still run.
         */
        @Override
        public final boolean runInBackground() {
            Response<TrafficLightResponse> trafficLightCycleResponse = null;
            try {
                CallbackDispatcher.beginCallback();
                try {
                    // Set right before the request, and requestTrafficLightCycle reads it to skip
                    // new submissions while this fetch runs.
                    NaviManager.getInstance().trafficLightFetching = true;
                    trafficLightCycleResponse = getTrafficLightCycleResponse(this.requestDto);
                } catch (IOException ex) {
                    NaviLog.e(TAG, "getTrafficLightCycle " + "IOException message is :" + ex.getMessage());
                } catch (InterruptedException ie) {
                    NaviLog.e(TAG, "getTrafficLightCycle " + "IOException message is :" + ie.getMessage());
                } catch (RuntimeException rex) {
                    NaviLog.e(TAG, "getTrafficLightCycle " + "RuntimeException message is :" + rex.getMessage());
                }
                // The task can change during the network call, so the id is checked again. A stale
                // result is dropped without counting a failure.
                String requestTaskID = this.handlerInfo.getTaskId();
                NaviTaskManager taskManager = NaviTaskManager.instance;
                String currentTaskId;
                synchronized (taskManager.lock) {
                    currentTaskId = taskManager.currentTaskId;
                }
                if (!Objects.equals(requestTaskID, currentTaskId)) {
                    NaviLog.w(TAG, "getTrafficLightCycle task invalid");
                    return false;
                }
                // A null response, a non-200 code, a null body and an empty result list each add
                // one to the failure count.
                if (trafficLightCycleResponse == null) {
                    NaviLog.w(TAG, "getTrafficLightCycle failed! response is null");
                    countFailAndTryOfflineIfNeeded();
                    return false;
                }

                int code = trafficLightCycleResponse.getCode();
                NaviLog.i(TAG, "getTrafficLightCycle complete Message=" + trafficLightCycleResponse.getMessage() + " Code=" + code);
                if (code != HttpURLConnection.HTTP_OK) {
                    NaviLog.w(TAG, "getTrafficLightCycle network failed");
                    countFailAndTryOfflineIfNeeded();
                    return false;
                }

                try {
                    TrafficLightResponse trafficLightResponse = trafficLightCycleResponse.getBody();
                    if (trafficLightResponse == null) {
                        countFailAndTryOfflineIfNeeded();
                        return false;
                    }
                    NaviLog.i(TAG, "getTrafficLightResponse" + " server version: " + trafficLightResponse.getVersion()
                            + " dataVersion: " + trafficLightResponse.getDataVersion());
                    // Empty results count a failure and then fall through to the final return
                    // false. The existing static info map is left unchanged.
                    if (trafficLightResponse.getResults() == null || trafficLightResponse.getResults().isEmpty()) {
                        countFailAndTryOfflineIfNeeded();
                    } else {
                        Map<String, TrafficLightStaticInfo> map = new HashMap<>();
                        for (TrafficLightStaticInfo trafficLightStaticInfo : trafficLightResponse.getResults()) {
                            // The key is roadId + "_" + dir, for example "123_1". When two results
                            // share a key, the later one overwrites the earlier.
                            String key = trafficLightStaticInfo.getRoadId() + "_" + trafficLightStaticInfo.getDir();
                            map.put(key, trafficLightStaticInfo);
                        }
                        // The whole map is replaced, not merged, so entries missing from this
                        // response disappear. The failure count resets only on this success path.
                        NaviManager.getInstance().trafficLightStaticInfo = map;
                        NaviLog.i(TAG, "getTrafficLightCycle update static info size: " + NaviManager.getInstance().trafficLightStaticInfo.size());
                        NaviManager.getInstance().trafficLightFailCount = 0;
                        return true;
                    }
                } catch (OutOfMemoryError e) {
                    NaviLog.e(TAG, "getTrafficLightCycle ParserResponseFailed: " + "OutOfMemoryError");
                    return false;
                } catch (RuntimeException ex) {
                    NaviLog.e(TAG, "getTrafficLightCycle ParserResponseFailed: " + "RuntimeException");
                    return false;
                }
            } finally {
                // Clears the flag on every exit path, including early returns and caught errors.
                NaviManager.getInstance().trafficLightFetching = false;
            }
            // Reached only after an empty or null result list.
            return false;
        }

        /**
         * Increments NaviManager's shared failure count. Once it reaches 20 or more, every further
         * failure clears NaviSettings.startupDone again, until a success resets the count.
         */
        public final void countFailAndTryOfflineIfNeeded() {
            NaviManager.getInstance().trafficLightFailCount++;
            if (NaviManager.getInstance().trafficLightFailCount >= 20) {
                NaviSettings.startupDone = false;
            }
        }
    }

    /**
     * 请求交通灯周期信息
     */
    public void requestTrafficLightCycle(TrafficLightRequestDTO request) {
        // A null request is only logged here. Execution continues, and checkParams later rejects
        // the null parameter.
        if (request == null) {
            NaviLog.e(TAG, "requestTrafficLightCycle request is null!");
        }
        // A fetch in progress makes this call return without queuing a task. The logged text is
        // the same as the null-request message.
        if (NaviManager.getInstance().trafficLightFetching) {
            NaviLog.e(TAG, "requestTrafficLightCycle request is null!");
            return;
        }
        // A new task is created for each request and runs on the shared ExecutorHolder executor
        // with the request as its only parameter.
        AsyncWorkTask trafficTask = new TrafficLightCycleTask();
        trafficTask.executeOnExecutor(ExecutorHolder.executor, request);
    }

    /**
     * The static flag allows one construction per process. A second call throws
     * IllegalStateException, so the instance should be obtained through SingletonHolder.INSTANCE.
     */
    public TrafficLightCycleManager() {
        if (isInstanceCreated) {
            throw new IllegalStateException("GetTrafficLightCycleServiceManager Instance already created!");
        }
        isInstanceCreated = true;
    }

    /**
     * INSTANCE is created when SingletonHolder is first accessed, and that one instance sets
     * isInstanceCreated.
     */
    public static final class SingletonHolder {
        public static final TrafficLightCycleManager INSTANCE = new TrafficLightCycleManager();
    }

}
