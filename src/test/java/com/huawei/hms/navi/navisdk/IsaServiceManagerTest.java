/*
 * Checks the speed-assist request path end to end. A request goes to the loopback stub, the gzip
 * body comes back unzipped to the route plan handler, and a failed call delivers an 8-byte failure
 * result. A second test checks that listener callbacks are posted to the main looper and that a
 * null payload is not delivered.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.navi.navibase.service.network.model.NaviISARequestVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IsaServiceManagerTest {
    private static final String PATH = "/navigate-service/v2/guide/naviIsa";
    private final RoutePlanHandler handler = new RoutePlanHandler();
    private final NaviISARequestVO request = new NaviISARequestVO();

    @Before
    public void online() {
        // With tasks run on the calling thread and offline mode off, each request goes to the
        // network and finishes inside its try block while the stub is still open.
        ExecutorHolder.executor = Runnable::run;
        NaviSettings.offlineEnabled = false;
        // The callback is set before any request, so results land in handler.lastResponseType and
        // handler.lastResult.
        NativeResultDispatcher.setCallback(new RoutePlanHandler.NativeCallbackImpl(handler));
        request.setHandlerInfo(new HandlerInfo());
    }

    @Test
    public void speedAssistResultGoesToTheEngine() throws Exception {
        byte[] isa = "isa result".getBytes(StandardCharsets.UTF_8);
        // The stub answers with gzip data, and the handler is expected to get the original bytes
        // back.
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, NaviServiceStub.gzip(isa))) {
            IsaServiceManager.InstanceHolder.INSTANCE.requestIsa(request);
            // drain is called so that queued work has run before the handler is read.
            TaskQueue.drain();
        }
        assertEquals(19, handler.lastResponseType);
        assertArrayEquals(isa, handler.lastResult);

        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 503, "")) {
            IsaServiceManager.InstanceHolder.INSTANCE.requestIsa(request);
        }
        // The first word is the fixed failure marker documented in NaviServiceStub.failure; 20400
        // is the sub code reported for this 503 answer.
        assertArrayEquals(new int[] {20170822, 20400}, NaviServiceStub.failure(handler.lastResult));
    }

    @Test
    public void isaCallbacksReachListenersOnTheMainThread() {
        List<Object> seen = new ArrayList<>();
        ISAListenerManager manager = ISAListenerManager.getInstance();
        manager.listeners.add(seen::add);
        manager.emitCallback(CallbackType.ON_ISA_INFO_UPDATE, "limit 50");
        // Nothing reaches the listener until the main looper is idled, and then only 'limit 50'
        // arrives; the null payload is dropped.
        manager.emitCallback(CallbackType.ON_ISA_INFO_UPDATE, null);
        assertEquals(0, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("limit 50"), seen);
        // Listeners are cleared because the manager is a singleton shared with other tests.
        manager.listeners.clear();
    }
}
