/*
 * Runs the task that asks the navigation service which voice source to use for text-to-speech,
 * with the answers supplied by a NaviServiceStub, and checks what reaches the callback dispatcher.
 * Each test records every dispatched callback id and value in order. Setup also sets the same task
 * id as current and on the request.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.TypeOfTTSInfo;
import com.huawei.navi.navibase.service.network.model.AccessTypeOfTTSRequestDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessTypeOfTtsServiceManagerTest {
    private static final String PATH = "/navigate-service/v1/guide/naviTtsPlatform";
    private final List<CallbackId> ids = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final AccessTypeOfTTSRequestDTO request = new AccessTypeOfTTSRequestDTO();

    @Before
    public void currentTask() {
        // The dispatcher is a singleton, so earlier listeners are cleared before the recorder is
        // added.
        CallbackDispatcher.getInstance().listeners.clear();
        CallbackDispatcher.getInstance().listeners.add((id, value) -> {
            ids.add(id);
            values.add(value);
        });
        NaviTaskManager.instance.currentTaskId = "tts";
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId("tts");
        request.setHandlerInfo(handlerInfo);
    }

    @After
    public void online() {
        // Offline mode is a static setting, and turning it back off keeps it from reaching other
        // tests.
        NaviSettings.offlineEnabled = false;
    }

    @Test
    public void theCloudNamesTheVoiceSource() throws Exception {
        // The stub is closed at the end of its try block, before the next run sets up its own
        // answer.
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, "{\"main\":\"HMS_TTS\",\"standby\":\"NAVI_SDK\"}")) {
            new AccessTypeOfTtsServiceManager.AccessTypeRequestTask(request).run();
        }
        assertEquals(CallbackId.CALLBACK_ID_ONGETTTSTYPESUCCESS, ids.get(0));
        assertEquals("HMS_TTS", ((TypeOfTTSInfo) values.get(0)).getMain());
        // The main source is also kept as the session id.
        assertEquals("HMS_TTS", NaviSettings.sessionId);

        NaviSettings.offlineEnabled = true;
        // No stub is open for this run, and it is expected to give NAVI_SDK as main once offline
        // mode is on.
        new AccessTypeOfTtsServiceManager.AccessTypeRequestTask(request).run();
        assertEquals("offline uses the SDK's own voices", "NAVI_SDK", ((TypeOfTTSInfo) values.get(1)).getMain());
    }

    @Test
    public void aRejectionReportsTheServiceCode() throws Exception {
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 400, "{\"returnCode\":\"20123\"}")) {
            new AccessTypeOfTtsServiceManager.AccessTypeRequestTask(request).run();
        }
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 502, "")) {
            new AccessTypeOfTtsServiceManager.AccessTypeRequestTask(request).run();
        }
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, "")) {
            new AccessTypeOfTtsServiceManager.AccessTypeRequestTask(request).run();
        }
        assertEquals(CallbackId.CALLBACK_ID_ONGETTTSTYPEFAILED, ids.get(0));
        // The service's returnCode from a rejection body is passed on as the failure value, while
        // the 502 with an empty body is reported as 20502.
        assertEquals(20123, values.get(0));
        assertEquals(20502, values.get(1));
        assertEquals("a 200 without a body fails", CallbackId.CALLBACK_ID_ONGETTTSTYPEFAILED, ids.get(2));
        assertEquals(150, values.get(2));
        // Three failures in a row are expected to leave the session id empty.
        assertEquals("", NaviSettings.sessionId);
    }
}
