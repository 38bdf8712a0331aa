/*
 * Runs ISA requests through either the online navigation service or the native offline engine, and
 * delivers the outcome to native code as result type 19. requestIsa picks OfflineIsaTask when
 * offline mode is set and the JNI layer reports valid offline data, otherwise OnlineIsaTask, and
 * runs it on the shared executor. Each task reads the request in checkParams and computes in
 * runInBackground; on success, handleResult queues a NaviTaskBase on TaskQueue.tasks that hands
 * the result to NativeResultDispatcher. Failure paths in runInBackground and handleResult send a
 * fixed 8-byte payload instead. Offline tasks serialize on one fair lock held from runInBackground
 * through handleResult.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.PathPlanningErrCode;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import com.huawei.navi.navibase.service.network.model.NaviISARequestVO;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class IsaServiceManager {
    /**
     * Set by the first constructor call; any later construction, including after InstanceHolder
     * has built its instance, throws IllegalStateException.
     */
    public static volatile boolean initialized = false;

    public IsaServiceManager() {
        if (initialized) {
            throw new IllegalStateException("ISAServiceManager Instance already created!");
        }
        setInitialized();
    }

    public static void setInitialized() {
        initialized = true;
    }

    public final void requestIsa(BaseRequestVO reqData) {
        // Offline routing needs both the setting and valid offline data reported by native code.
        // reqData must be a NaviISARequestVO, because checkParams casts it.
        boolean isUse = NaviSettings.offlineEnabled && NaviJniManager.isOfflineNaviValidJni();
        AsyncWorkTask updateRouteAsyncTask = isUse ? new OfflineIsaTask() : new OnlineIsaTask();
        updateRouteAsyncTask.executeOnExecutor(ExecutorHolder.executor, reqData);
    }

    public abstract static class IsaAsyncTask extends AsyncWorkTask {
        /**
         * Filled by checkParams; handlerInfo is what every success and failure notification is
         * addressed to.
         */
        public HandlerInfo handlerInfo;
        public NaviISARequestVO request = null;
        /**
         * Fair lock, shared by all task instances. The offline task takes it in runInBackground and
         * releases it in handleResult.
         */
        public ReentrantLock lock = SHARED_LOCK;
    }

    /**
     * Static, so every IsaAsyncTask holds the same lock object, and fairness lets waiting offline
     * tasks acquire it in about the order they asked.
     */
    private static final ReentrantLock SHARED_LOCK = new ReentrantLock(true);

    public static final class OnlineIsaTask extends IsaAsyncTask {
        public byte[] responseBytes;
        public Response<ResponseBody> response = null;

        public OnlineIsaTask() {
            super();
        }

        @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
        public final boolean checkParams(Object[] params) {
            // A missing or null first parameter fails without notifying native code; a parameter
            // of another type throws ClassCastException.
            if (params != null && params.length > 0 && params[0] != null) {
                this.request = (NaviISARequestVO) params[0];
                this.handlerInfo = this.request.getHandlerInfo();
                return true;
            }
            NaviLog.w("ISAServiceManager", "RequestFailed: INVALID_PARAMS");
            return false;
        }

        @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
        public final boolean runInBackground() {
            // The name only labels the log line. Any exception leaves response null, which the
            // check below turns into a failure notification.
            String exceptionName = "RuntimeException";
            try {
                this.response = requestOnline(this.request);
            } catch (IOException | IllegalArgumentException | InterruptedException e) {
                exceptionName = "IOException|IllegalArgumentException|InterruptedException";
                NaviLog.e("ISAServiceManager", exceptionName);
                this.response = null;
            } catch (RuntimeException e) {
                NaviLog.e("ISAServiceManager", exceptionName);
                this.response = null;
            }
            Response<ResponseBody> response = this.response;
            // Returning true means response and its body are both non-null, and handleResult
            // relies on this when it reads them without checks.
            if (response == null || response.getBody() == null) {
                NaviLog.e("ISAServiceManager", "RequestResponseFailed: NULL_RESPONSE");
                notifyOnlineFailure();
                return false;
            }
            return true;
        }

        @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
        public final boolean handleResult() {
            int status = this.response.getCode();
            boolean success = status == HttpURLConnection.HTTP_OK;
            // Non-200 responses log a sub error code. For 400 it is parsed from the error body
            // with a server-error default; for other statuses it is derived from the status alone.
            if (!success) {
                NaviLog.e("ISAServiceManager", "ParserResponseFailed: responseCode=" + status + " subErrorCode=" + (status == HttpURLConnection.HTTP_BAD_REQUEST ? LatLngUtil.toErrorCode(ResponseErrorParser.parse(this.response, "ISAServiceManager"), PathPlanningErrCode.DEF_SUB_SERVER_ERROR_CODE_INT) : SubErrorCodes.fromHttpCode(status)));
                notifyOnlineFailure();
                return false;
            }
            ResponseBody respBody = this.response.getBody();
            try {
                // IOException, OutOfMemoryError and runtime failures while reading the body all
                // end in the failure notification.
                this.responseBytes = respBody.bytes();
            } catch (IOException | OutOfMemoryError e) {
                NaviLog.e("ISAServiceManager", "ParserResponseFailed: ERROR_CONNECTION");
                notifyOnlineFailure();
                return false;
            } catch (RuntimeException e) {
                NaviLog.e("ISAServiceManager", "ParserResponseFailed: RuntimeException");
                notifyOnlineFailure();
                return false;
            }
            NaviLog.i("ISAServiceManager", LogStringFactory.create("updateRouteResponse size : ").append(this.responseBytes.length).toString());
            long unCompressStartTime = SystemClock.elapsedRealtime();
            // Decompression works on a copy. An empty result leaves the received bytes in place,
            // and those are passed on unchanged.
            byte[] unCompressBytes = LatLngUtil.decompress(this.responseBytes.clone());
            if (unCompressBytes.length != 0) {
                this.responseBytes = unCompressBytes;
            }
            NaviLog.i("ISAServiceManager", LogStringFactory.create("#ISARoutes# unCompress cost time(ms) : ").append(SystemClock.elapsedRealtime() - unCompressStartTime).toString());
            // Delivery to native code is deferred to TaskQueue. The task reads responseBytes only
            // when it runs, so that field must not be reassigned after this point.
            NaviTaskBase taskBase = new NaviTaskBase(ResponseType.DRIVING_ISA_CALC_RESPONSE) {
                @Override // com.huawei.hms.navi.navisdk.NaviTaskBase
                public final boolean execute() {
                    NaviLog.i("ISAServiceManager", "calculate ISA start");
                    long notifyStart = SystemClock.elapsedRealtime();
                    byte[] bytes = OnlineIsaTask.this.responseBytes;
                    int length = bytes.length;
                    NativeResultDispatcher.notifyNativeResult(19, bytes, OnlineIsaTask.this.request.getHandlerInfo());
                    NaviLog.i("ISAServiceManager", "#ISARoutes# notifyNativeResult cost: " + (SystemClock.elapsedRealtime() - notifyStart) + "(ms)");
                    return true;
                }
            };
            TaskQueue.tasks.add(taskBase);
            return true;
        }

        public final Response<ResponseBody> requestOnline(NaviISARequestVO reqData) throws IOException, InterruptedException {
            String reqJson = JsonSerializer.toJson(reqData);
            NaviLog.i("ISAServiceManager", LogStringFactory.create("RequestSize=").append(reqJson.length()).toString());
            // Request bodies under 4096 characters are also written in full to the mass-testing
            // log; larger ones log only their size.
            if (reqJson.length() < 4096) {
                MassTestingLogPrinter.i("ISAServiceManager", "reqJson=" + reqJson);
            }
            return HttpRequestClient.post(reqJson, "/navigate-service/v2/guide/naviIsa");
        }

        public final void notifyOnlineFailure() {
            // The failure payload is two ints written at offsets 0 and 4 of an 8-byte buffer. It
            // is sent under the same result type 19 as success, using the handlerInfo set by
            // checkParams.
            byte[] bytes = new byte[8];
            ByteWriter.writeInt(20170822, bytes, 0);
            ByteWriter.writeInt(20400, bytes, 4);
            NativeResultDispatcher.notifyNativeResult(19, bytes, this.handlerInfo);
        }
    }

    public static final class OfflineIsaTask extends IsaAsyncTask {
        public OfflineIsaTask() {
            super();
        }

        @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
        public final boolean checkParams(Object[] params) {
            if (params != null && params.length > 0 && params[0] != null) {
                this.request = (NaviISARequestVO) params[0];
                this.handlerInfo = this.request.getHandlerInfo();
                return true;
            }
            NaviLog.w("ISAServiceManager", "RequestFailed: INVALID_PARAMS");
            return false;
        }

        @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
        public final boolean runInBackground() {
            NaviLog.i("ISAServiceManager", "getOfflineISARoute start...");
            String requestJson = JsonSerializer.toJson(this.request);
            NaviLog.i("ISAServiceManager", LogStringFactory.create("routing request size : ").append(requestJson.length()).toString());
            if (requestJson.length() < 4096) {
                MassTestingLogPrinter.i("ISAServiceManager", "routing request: " + requestJson);
            }
            boolean useMaster;
            try {
                long startTime = System.currentTimeMillis();
                try {
                    // Waits up to 60 s for the shared lock; on timeout the failure is sent before
                    // the native context is acquired. On success the lock stays held and is
                    // released in handleResult.
                    if (!this.lock.tryLock(60L, TimeUnit.SECONDS)) {
                        NaviLog.e("ISAServiceManager", "getOfflineISARoute lock timeout");
                        notifyOfflineFailure();
                        return false;
                    }
                    // acquire runs only once the lock is held, and the acquire reached here is
                    // matched by a release on both the failure and success paths below.
                    useMaster = NaviJniManager.calcOfflineISAJni(requestJson, NativeRouteContext.acquire());
                } finally {
                    // routing cost is logged on every path, also when the lock is not acquired
                    NaviLog.i("CostUtil", "ISAOfflineAsyncTask routing (" + (System.currentTimeMillis() - startTime) + "ms)");
                }
            } catch (InterruptedException e) {
                // Interruption while waiting means the lock was never taken, so it is treated as a
                // routing failure.
                NaviLog.e("ISAServiceManager", LogStringFactory.create("getOfflineISARoute lock exception: ").append(e.getMessage()).toString());
                useMaster = false;
            }
            if (!useMaster) {
                // The context is released and the lock unlocked only when this thread got the
                // lock; after an interruption neither was acquired.
                if (this.lock.isHeldByCurrentThread()) {
                    NativeRouteContext.release();
                    this.lock.unlock();
                }
                NaviLog.e("ISAServiceManager", "getOfflineISARoute fail");
                notifyOfflineFailure();
                return false;
            }
            // The native context is released but the lock is kept, so handleResult reads
            // getOfflineRoutingResultDataJni before another offline task can route.
            NativeRouteContext.release();
            return useMaster;
        }

        /**
         * Same 8-byte payload as the online failure, wrapped as a one-element string list through
         * ISO-8859-1, which maps each byte to one char. This matches the list form used for
         * offline results.
         */
        public final void notifyOfflineFailure() {
            byte[] bytes = new byte[8];
            ByteWriter.writeInt(20170822, bytes, 0);
            ByteWriter.writeInt(20400, bytes, 4);
            ArrayList<String> resultList = new ArrayList<>();
            resultList.add(new String(bytes, StandardCharsets.ISO_8859_1));
            NativeResultDispatcher.notifyNativeResultList(19, resultList, this.handlerInfo);
        }

        @Override // com.huawei.hms.navi.navisdk.AsyncWorkTask
        public final boolean handleResult() {
            try {
                try (PerfTrace trace = new PerfTrace("ISAOfflineAsyncTask saveData")) {
                    final List<String> results = NaviJniManager.getOfflineRoutingResultDataJni();
                    if (results != null && !results.isEmpty()) {
                        // If the request's task id no longer matches the manager's current one,
                        // the results are dropped and a failure is sent. Objects.equals also
                        // handles null ids.
                        String taskId = this.request.getHandlerInfo().getTaskId();
                        NaviTaskManager taskManager = NaviTaskManager.instance;
                        if (!Objects.equals(taskId, taskManager.currentTaskId)) {
                            NaviLog.e("ISAServiceManager", "getOfflineISARouteResult task invalid taskID = " + this.request.getHandlerInfo().getTaskId() + ", currentTaskId = " + taskManager.currentTaskId);
                            notifyOfflineFailure();
                            return false;
                        }
                        NaviLog.i("ISAServiceManager", "getOfflineISARouteResult start dispose");
                        NaviTaskBase taskBase = new NaviTaskBase(ResponseType.DRIVING_ISA_CALC_RESPONSE) {
                            @Override // com.huawei.hms.navi.navisdk.NaviTaskBase
                            public final boolean execute() {
                                NaviLog.i("ISAServiceManager", "calculate ISA start");
                                NativeResultDispatcher.notifyNativeResultList(19, results, OfflineIsaTask.this.request.getHandlerInfo());
                                return true;
                            }
                        };
                        TaskQueue.tasks.add(taskBase);
                        return true;
                    }
                    // Null or empty native results also end in failure.
                    notifyOfflineFailure();
                }
                return false;
            } finally {
                // Releases the lock taken in runInBackground on each return or exception.
                // ReentrantLock.unlock throws IllegalMonitorStateException unless the calling
                // thread owns the lock, so this must run on the thread that locked it.
                if (this.lock.isLocked()) {
                    this.lock.unlock();
                    NaviLog.i("ISAServiceManager", "offline ISA calculate unlock");
                }
            }
        }
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first accessed; JVM class initialization makes this lazy
         * and thread-safe.
         */
        public static final IsaServiceManager INSTANCE = new IsaServiceManager();
    }
}
