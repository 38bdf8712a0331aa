/*
 * Works out which text-to-speech source navigation should use and reports the result through
 * CallbackDispatcher. Online, it posts a request to the navigation service; in offline mode it
 * reports a fixed local choice without any network call. AccessTypeRequestTask runs the whole flow
 * on the shared executor: it calls requestAccessType for the round trip and maps each kind of
 * failure to an error code. Before and after that call it checks that the request's task id still
 * matches NaviTaskManager's current task. On the online path a successful reply stores its main
 * source as the session id in NaviSettings, and every reported failure resets it to an empty
 * string.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.TypeOfTTSInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.PathPlanningErrCode;
import com.huawei.navi.navibase.data.enums.VoiceSrcTypeEnum;
import com.huawei.navi.navibase.service.network.model.AccessTypeOfTTSRequestDTO;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AccessTypeOfTtsServiceManager {
    private static final String TAG = "GetAccessTypeOfTTSServiceManager";
    /**
     * The same pool object as NaviThreadPools.ttsAccessExecutor, read once when this class is
     * initialised.
     */
    public static ThreadPoolExecutor executor;
    /**
     * Set by the first constructor call; any later construction throws IllegalStateException.
     */
    public static volatile boolean created;

    static {
        ThreadPoolExecutor pool;
        // The shared TTS access pool is created lazily on first use
        synchronized (NaviThreadPools.class) {
            // The check and the assignment run under the NaviThreadPools.class lock, so code
            // locking the same class can't create a second pool between them.
            if (NaviThreadPools.ttsAccessExecutor == null) {
                // The LinkedBlockingQueue has no capacity bound, so once 5 core threads are busy,
                // new tasks wait in the queue instead of growing the pool toward 10.
                NaviThreadPools.ttsAccessExecutor = new ThreadPoolExecutor(5, 10, 2000L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(), new NaviThreadPools.NamedThreadFactory("Navi_tts_access"),
                        new ThreadPoolExecutor.AbortPolicy());
            }
            pool = NaviThreadPools.ttsAccessExecutor;
        }
        executor = pool;
        created = false;
    }

    /**
     * Holder idiom: the JVM builds the instance once, on first access to InstanceHolder, and that
     * construction is the one that sets created.
     */
    public static final class InstanceHolder {
        public static final AccessTypeOfTtsServiceManager instance = new AccessTypeOfTtsServiceManager();
    }

    /**
     * Runnable that carries one request through the whole access-type flow, meant to be submitted
     * to the executor.
     */
    public static final class AccessTypeRequestTask implements Runnable {
        public HandlerInfo handlerInfo;
        public AccessTypeOfTTSRequestDTO request;

        @Override // java.lang.Runnable
        public final void run() {
            long startTime = SystemClock.elapsedRealtime();
            try {
                // Default failure code 150. It changes to 105 only for connection, interrupted-I/O
                // or unknown-host exceptions, and is sent only when no usable response body
                // arrives.
                int errorCode = 150;
                Response body = null;
                CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
                AccessTypeOfTTSRequestDTO accessTypeOfTTSRequestDTO = this.request;
                // A null request still gets a failure callback, with code 20200, and clears the
                // session id. The finally block logs the elapsed time on this path too.
                if (accessTypeOfTTSRequestDTO == null) {
                    NaviLog.w(AccessTypeOfTtsServiceManager.TAG, "request TTS access failed! param is null");
                    dispatcher.dispatch(CallbackId.CALLBACK_ID_ONGETTTSTYPEFAILED, 20200);
                    NaviSettings.setSessionId("");
                    return;
                }
                // The request id is written into the DTO before sending, so the log line below and
                // the outgoing JSON carry the same id.
                accessTypeOfTTSRequestDTO.setRequestId(RequestIdUtil.buildRequestId("accessTypeOfTTS"));
                NaviLog.i(AccessTypeOfTtsServiceManager.TAG, "requestId for accessTypeOfTTS is :" + this.request.getRequestId());
                if (!NaviSettings.offlineEnabled) {
                    this.handlerInfo = this.request.getHandlerInfo();
                    // Unlike the null-request case, this exit sends no callback and leaves the
                    // session id unchanged.
                    if (this.handlerInfo == null) {
                        NaviLog.w(AccessTypeOfTtsServiceManager.TAG, "request get TTS type failed! handlerInfo is null");
                        return;
                    }
                    NaviTaskManager taskManager = NaviTaskManager.instance;
                    String currentTaskId;
                    synchronized (taskManager.lock) {
                        currentTaskId = taskManager.currentTaskId;
                    }
                    // Objects.equals tolerates null ids; a request whose task is no longer current
                    // is dropped silently.
                    if (!Objects.equals(this.handlerInfo.getTaskId(), currentTaskId)) {
                        NaviLog.w(AccessTypeOfTtsServiceManager.TAG, "before get TTS type task invalid");
                        return;
                    }
                    // Exceptions are caught here so body stays null, which sends the flow to the
                    // failure callback below with errorCode.
                    try {
                        body = AccessTypeOfTtsServiceManager.requestAccessType(this.request);
                    } catch (IOException | InterruptedException e) {
                        NaviLog.e(AccessTypeOfTtsServiceManager.TAG, "GetAccessTypeOfTTSServiceManager IOException message is :" + e.getMessage());
                        // SocketTimeoutException extends InterruptedIOException and so yields 105.
                        // A plain InterruptedException matches none of these types and keeps 150.
                        if ((e instanceof ConnectException) || (e instanceof InterruptedIOException) || (e instanceof UnknownHostException)) {
                            errorCode = 105;
                        }
                    } catch (RuntimeException e) {
                        NaviLog.e(AccessTypeOfTtsServiceManager.TAG, "GetAccessTypeOfTTSServiceManager RuntimeException message is :" + e.getMessage());
                    }
                    // Checked again after the network call because the current task can change
                    // while the request is in flight. A stale result is discarded with no callback
                    // and no session update.
                    NaviTaskManager taskManagerAfter = NaviTaskManager.instance;
                    String currentTaskIdAfter;
                    synchronized (taskManagerAfter.lock) {
                        currentTaskIdAfter = taskManagerAfter.currentTaskId;
                    }
                    if (!Objects.equals(this.handlerInfo.getTaskId(), currentTaskIdAfter)) {
                        NaviLog.w(AccessTypeOfTtsServiceManager.TAG, "after get TTS type task invalid");
                        return;
                    } else if (body == null) {
                        NaviLog.w(AccessTypeOfTtsServiceManager.TAG, "request GetAccessTypeOfTTSServiceManager failed! response is null");
                        dispatcher.dispatch(CallbackId.CALLBACK_ID_ONGETTTSTYPEFAILED, Integer.valueOf(errorCode));
                        NaviSettings.setSessionId("");
                        return;
                    } else {
                        int code = body.getCode();
                        NaviLog.i(AccessTypeOfTtsServiceManager.TAG, "request GetAccessTypeOfTTSServiceManager complete Message=" + body.getMessage() + " Code=" + code);
                        String sessionId = "";
                        // Only HTTP 200 counts as success. Even then, a missing TypeOfTTSInfo body
                        // is reported as a failure with errorCode, which is still 150 here.
                        if (code == HttpURLConnection.HTTP_OK) {
                            TypeOfTTSInfo typeOfTTS = (TypeOfTTSInfo) body.getBody();
                            if (typeOfTTS == null) {
                                NaviLog.w(AccessTypeOfTtsServiceManager.TAG, "request GetAccessTypeOfTTSServiceManager failed! response body is null");
                                dispatcher.dispatch(CallbackId.CALLBACK_ID_ONGETTTSTYPEFAILED, Integer.valueOf(errorCode));
                            } else {
                                NaviLog.i("VMPEndAPP", "getAccessType onGetAccessTypeSuccess " + typeOfTTS.getMain());
                                dispatcher.dispatch(CallbackId.CALLBACK_ID_ONGETTTSTYPESUCCESS, typeOfTTS);
                                sessionId = typeOfTTS.getMain();
                            }
                        } else {
                            NaviLog.w("VMPEndAPP", "getAccessType onGetAccessTypeFailed");
                            int subErrorCode;
                            // For HTTP 400 the sub-error comes from the server's return code in
                            // the body, passed through LatLngUtil.toErrorCode together with
                            // DEF_SUB_SERVER_ERROR_CODE_INT. Other statuses are mapped from the
                            // HTTP code alone.
                            if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                                String returnCode = ResponseErrorParser.parse(body, AccessTypeOfTtsServiceManager.TAG);
                                subErrorCode = LatLngUtil.toErrorCode(returnCode, PathPlanningErrCode.DEF_SUB_SERVER_ERROR_CODE_INT);
                            } else {
                                subErrorCode = SubErrorCodes.fromHttpCode(code);
                            }
                            dispatcher.dispatch(CallbackId.CALLBACK_ID_ONGETTTSTYPEFAILED, Integer.valueOf(subErrorCode));
                        }
                        // sessionId is still empty unless the success branch assigned the main
                        // source, so failures on this path reset it.
                        NaviSettings.setSessionId(sessionId);
                        return;
                    }
                } else {
                    NaviLog.i(AccessTypeOfTtsServiceManager.TAG, "OfflineMode getAccessType onGetAccessTypeSuccess");
                    // Offline mode reports success with NAVI_SDK as both main and standby source
                    // and empty strings elsewhere. It skips the task-id checks and leaves the
                    // session id untouched.
                    TypeOfTTSInfo typeOfTTS = new TypeOfTTSInfo();
                    typeOfTTS.setMain(VoiceSrcTypeEnum.NAVI_SDK.getCode());
                    typeOfTTS.setStandby(VoiceSrcTypeEnum.NAVI_SDK.getCode());
                    typeOfTTS.setLanguageCode("");
                    typeOfTTS.setPersonCode("");
                    typeOfTTS.setStatus("");
                    typeOfTTS.setReturnCode("");
                    typeOfTTS.setReturnDesc("");
                    dispatcher.dispatch(CallbackId.CALLBACK_ID_ONGETTTSTYPESUCCESS, typeOfTTS);
                }
            } finally {
                // Runs on every exit, including early returns, so each task logs its end-to-end
                // time.
                long endTime = SystemClock.elapsedRealtime();
                TimeLogger.logElapsed(endTime, startTime, LogStringFactory.create("getAccessType E2E time(ms) is :"), AccessTypeOfTtsServiceManager.TAG);
            }
        }

        public AccessTypeRequestTask(AccessTypeOfTTSRequestDTO requestParam) {
            this.request = requestParam;
        }
    }

    public AccessTypeOfTtsServiceManager() {
        if (!created) {
            created = true;
            return;
        }
        throw new IllegalStateException("GetAccessTypeOfTTSServiceManager Instance already created!");
    }

    /**
     * Returns null for a null DTO. Otherwise it serialises the DTO to JSON, posts it, and expects
     * a TypeOfTTSInfo body. It logs the call time and the UTF-8 byte length of the re-serialised
     * body, then returns the response in every case. Exceptions from the post reach the calling
     * task.
     */
    public static Response requestAccessType(AccessTypeOfTTSRequestDTO dto) throws IOException, InterruptedException {
        if (dto == null) {
            return null;
        }
        String json2String = JsonSerializer.toJson(dto);
        long beginTime = SystemClock.elapsedRealtime();
        Response response = HttpRequestClient.post(json2String, "/navigate-service/v1/guide/naviTtsPlatform", "application/json; charset=UTF-8", TypeOfTTSInfo.class, false);
        TimeLogger.logElapsed(SystemClock.elapsedRealtime(), beginTime, LogStringFactory.create("getAccessType invoke time(ms) is :"), TAG);
        if (!(response == null || response.getBody() == null)) {
            String response2Json = JsonSerializer.toJson((TypeOfTTSInfo) response.getBody());
            if (response2Json != null) {
                LogHelper.appendAndLog(LogStringFactory.create("getAccessType response2Json length is :"), response2Json.getBytes("UTF-8").length, TAG);
                return response;
            }
        }
        // Reached when the response or its body is null, or when serialising the body yields null.
        NaviLog.i(TAG, "getAccessType response2Json length is : 0");
        return response;
    }
}
