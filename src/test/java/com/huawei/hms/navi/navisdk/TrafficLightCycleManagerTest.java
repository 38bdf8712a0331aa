/*
 * Runs TrafficLightCycleManager against a stubbed service path and checks what it leaves in
 * NaviManager's shared state: light timings keyed by road and direction, a failure counter, and a
 * fetching flag. A request is sent only while its handler's task id matches NaviTaskManager's
 * current task. The executor runs work on the calling thread, so each call finishes while its stub
 * is still open.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.navi.navibase.service.network.model.TrafficLightRequestDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrafficLightCycleManagerTest {
    private static final String PATH = "/navigate-service/v1/route/getTrafficLightCycle";
    private final TrafficLightRequestDTO request = new TrafficLightRequestDTO();

    @Before
    public void currentTask() {
        // Runs tasks on the calling thread, so requestTrafficLightCycle completes inside the try
        // block before the stub closes.
        ExecutorHolder.executor = Runnable::run;
        // The current task and the request's task are both "lights", so the request counts as
        // current.
        NaviTaskManager.instance.currentTaskId = "lights";
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId("lights");
        request.setHandlerInfo(handlerInfo);
    }

    @Test
    public void lightTimingsAreKeptByRoadAndDirection() throws Exception {
        String answer = "{\"version\":\"1\",\"dataVersion\":\"7\",\"results\":[{\"roadId\":\"R1\",\"dir\":2},{\"roadId\":\"R2\",\"dir\":1}]}";
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, answer)) {
            TrafficLightCycleManager.SingletonHolder.INSTANCE.requestTrafficLightCycle(request);
        }
        NaviManager manager = NaviManager.getInstance();
        // Keys join roadId and dir with an underscore, so R1 with dir 2 becomes "R1_2".
        assertEquals(new HashSet<>(Arrays.asList("R1_2", "R2_1")), manager.trafficLightStaticInfo.keySet());
        // A successful answer leaves the failure count at 0 and clears the fetching flag.
        assertEquals(0, manager.trafficLightFailCount);
        assertFalse(manager.trafficLightFetching);
    }

    @Test
    public void failuresAreCountedAndStaleTasksNotSent() throws Exception {
        // The counter lives on the singleton and may carry over from the other test, so it is
        // reset before the test expects exactly one failure.
        NaviManager.getInstance().trafficLightFailCount = 0;
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 500, "")) {
            TrafficLightCycleManager.SingletonHolder.INSTANCE.requestTrafficLightCycle(request);
        }
        assertEquals(1, NaviManager.getInstance().trafficLightFailCount);

        // Once the request's task id no longer matches the current task, the manager skips the
        // request and the stub records nothing.
        request.getHandlerInfo().setTaskId("old");
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, "{}")) {
            TrafficLightCycleManager.SingletonHolder.INSTANCE.requestTrafficLightCycle(request);
            assertNull(service.received(PATH));
        }
    }
}
