/*
 * Checks the driving guiding request. The body sent to the loopback stub names the vehicle type,
 * and a 200 gzip answer reaches the route plan handler unzipped, carrying the request id that the
 * manager generates. A rejected answer, or one for a stale task, becomes an 8-byte failure result
 * instead. The current task id in NaviTaskManager, compared with the task id on the request,
 * decides whether an answer is still wanted.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.navi.navibase.service.network.model.NaviGuidingRequestVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviGuidingServiceManagerTest {
    private static final String DRIVE = "/navigate-service/v2/guide/naviDriveGuiding";
    private final RoutePlanHandler handler = new RoutePlanHandler();
    private final NaviGuidingRequestVO request = new NaviGuidingRequestVO();

    @Before
    public void currentTask() {
        // Tasks run on the calling thread, so each request has completed before its try block
        // closes the stub.
        ExecutorHolder.executor = Runnable::run;
        NativeResultDispatcher.setCallback(new RoutePlanHandler.NativeCallbackImpl(handler));
        // The request's handler info carries task-1 to match the current task; the second test
        // moves the current task on to make the answer stale.
        NaviTaskManager.instance.currentTaskId = "task-1";
        NaviManager.getInstance().vehicleType = VehicleType.DRIVING;
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId("task-1");
        request.setHandlerInfo(handlerInfo);
    }

    @Test
    public void guidingDataReachesTheEngineUnzipped() throws Exception {
        byte[] guide = "guiding data".getBytes(StandardCharsets.UTF_8);
        try (NaviServiceStub service = new NaviServiceStub().answer(DRIVE, 200, NaviServiceStub.gzip(guide))) {
            NaviGuidingServiceManager.SingletonHolder.INSTANCE.requestGuiding(request, VehicleType.DRIVING);
            TaskQueue.drain();
            // The vehicle type passed to requestGuiding appears in the JSON body as DRIVING.
            assertTrue(service.received(DRIVE).contains("\"vehicleType\":\"DRIVING\""));
        }
        assertEquals(9, handler.lastResponseType);
        assertArrayEquals(guide, handler.lastResult);
        // requestGuiding sets a request id with this prefix on the request and passes the same id
        // on to the handler.
        assertTrue(request.getRequestId().startsWith("MapNaviSdk_naviDriveGuiding_"));
        assertEquals(request.getRequestId(), handler.lastHandlerInfo.getRequestId());
    }

    @Test
    public void aRejectedRequestSendsTheServiceErrorCode() throws Exception {
        // A 400 answer with a returnCode in its JSON body yields that code, 20123, as the
        // failure's sub code.
        try (NaviServiceStub service = new NaviServiceStub().answer(DRIVE, 400, "{\"returnCode\":\"20123\"}")) {
            NaviGuidingServiceManager.SingletonHolder.INSTANCE.requestGuiding(request, VehicleType.DRIVING);
        }
        assertArrayEquals(new int[] {20170822, 20123}, NaviServiceStub.failure(handler.lastResult));

        NaviTaskManager.instance.currentTaskId = "task-2";
        // The stub answers 200, but the request still carries task-1 while the current task is
        // task-2, so sub code 150 is reported instead of guiding data.
        try (NaviServiceStub service = new NaviServiceStub().answer(DRIVE, 200, new byte[] {1})) {
            NaviGuidingServiceManager.SingletonHolder.INSTANCE.requestGuiding(request, VehicleType.DRIVING);
        }
        assertArrayEquals("a stale task's answer is dropped", new int[] {20170822, 150},
                NaviServiceStub.failure(handler.lastResult));
    }
}
