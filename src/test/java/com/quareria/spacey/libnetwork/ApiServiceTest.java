/*
 * Starts a JDK HttpServer on a free loopback port before each test and points ApiService at it
 * through a system property. It then drives LoginRepository.sendMsgCode and polls the LiveData
 * that receives the result. The server records the last request's method, path and body and
 * answers with the same JSON every time, under a status each test may set. One test checks the
 * request and the parsed Success; the other checks that a 500 becomes an Error carrying a user
 * message and an error log. After each test the property is cleared and the server stopped.
 */
package com.quareria.spacey.libnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** LoginRepository.sendMsgCode through the network layer to a loopback server named by spacey.server. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile.
     */
    private volatile int answerStatus = 200;
    /**
     * Set on the handler thread and read by the test thread after the reply arrives.
     */
    private volatile String seenRequest;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress when building the
        // property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = "{\"code\":0,\"success\":1,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // The content length is sent up front, and it must match the bytes written below.
            exchange.sendResponseHeaders(answerStatus, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(ApiService.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Cleared so later tests in the same JVM do not reach a server that is already stopped.
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop(0);
    }

    private static Result<ResModel> await(MutableLiveData<Result<ResModel>> live) throws InterruptedException {
        // Polls at most 500 times at 10 ms, about 5 seconds. Idling the main looper runs the
        // posted tasks, so a value posted from a background thread can land. On timeout it returns
        // null, and the instanceof assertion then fails with the message "null".
        for (int i = 0; i < 500 && live.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }

    @Test
    public void sendMsgCodePostsThePhoneAndPostsTheParsedReply() throws Exception {
        MutableLiveData<Result<ResModel>> live = new MutableLiveData<>();
        LoginRepository.getInstance(new LoginDataSource()).sendMsgCode("13800000000", live);

        Result<ResModel> result = await(live);
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        assertEquals("ok", result.getData().message);
        assertEquals("POST /v1/auth/SendMsgCode {\"phone\":\"13800000000\"}", seenRequest);
    }

    @Test
    public void aNon2xxAnswerReachesOnError() throws Exception {
        // Must be set before the request, since the handler reads it when it answers.
        answerStatus = 500;
        MutableLiveData<Result<ResModel>> live = new MutableLiveData<>();
        LoginRepository.getInstance(new LoginDataSource()).sendMsgCode("13800000000", live);

        Result<ResModel> result = await(live);
        assertTrue(String.valueOf(result), result instanceof Result.Error);
        assertEquals("网络异常,请重试！", result.getError().getMessage());
        // ShadowLog captures Log calls, so the test can see that the repository's error path
        // logged at ERROR level.
        assertTrue(ShadowLog.getLogsForTag("LoginRepository").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.startsWith("onError: ")));
    }
}
