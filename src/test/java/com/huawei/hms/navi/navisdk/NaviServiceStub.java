/*
 * Tests create a stub inside try-with-resources, chain answer calls to set a status and body for
 * each path, make their request, then read received. close stops the server and clears
 * spacey.server. If two stubs overlap, the property names whichever opened last, and closing
 * either one clears it.
 */
package com.huawei.hms.navi.navisdk;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

/**
 * A loopback server that plays the navigation service for one test: it answers each path with
 * what the test set and keeps the last request body. spacey.server points at it while it is open.
 */
final class NaviServiceStub implements AutoCloseable {
    private final HttpServer server;
    /**
     * Holds the last request body for each path; a second request to the same path replaces the
     * first.
     */
    private final Map<String, byte[]> received = new ConcurrentHashMap<>();
    /**
     * The status and body maps are concurrent because the server's dispatcher thread reads them
     * while the test thread writes them through answer.
     */
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();

    NaviServiceStub() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.put(path, exchange.getRequestBody().readAllBytes());
            byte[] body = bodies.getOrDefault(path, new byte[0]);
            // Paths that were never configured answer 404 with no body. A length of -1 tells
            // HttpServer that no body follows, whereas 0 would mean a chunked body.
            exchange.sendResponseHeaders(codes.getOrDefault(path, 404), body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // spacey.server is set only after start, so it always names a port that is already
        // listening.
        System.setProperty("spacey.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    NaviServiceStub answer(String path, int code, byte[] body) {
        codes.put(path, code);
        bodies.put(path, body);
        return this;
    }

    NaviServiceStub answer(String path, int code, String json) {
        return answer(path, code, json.getBytes(StandardCharsets.UTF_8));
    }

    String received(String path) {
        byte[] body = received.get(path);
        // Returns null if nothing was posted to that path.
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The gzip stream is closed before toByteArray, so its trailer is in the output.
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(data);
        }
        return out.toByteArray();
    }

    /** The SDK's 8-byte failure result: 20170822 then the sub error code, little-endian. */
    static int[] failure(byte[] result) {
        // Reads two 4-byte little-endian ints; a result shorter than 8 bytes makes getInt throw
        // BufferUnderflowException.
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(result).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        return new int[] {in.getInt(), in.getInt()};
    }

    @Override
    public void close() {
        // stop(0) stops the server at once without waiting for open exchanges to finish.
        server.stop(0);
        System.clearProperty("spacey.server");
    }
}
