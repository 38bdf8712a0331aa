/*
 * Sends a JSON body by HTTP POST and reads the whole reply into memory. Both post methods share
 * exchange(), which picks the base URL, joins it to the path, writes the body (gzip-compressed on
 * request), then records the status, message and body bytes. The untyped post always wraps the
 * bytes as the body. The typed post parses only 2xx bodies with Gson and keeps any other status's
 * bytes as the error body. The URL, the headers from the connection and the status travel with
 * every response.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.Gson;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Posts JSON to the navigation service: the common URL domain (type 100) plus the path. The
 * system property spacey.server, when set, replaces the domain.
 */
public final class HttpRequestClient {
    /**
     * Content type used by the untyped post; the typed post takes its content type from the
     * caller.
     */
    private static final String JSON = "application/json; charset=UTF-8";

    private HttpRequestClient() {
    }

    /** The raw answer; a failed status keeps its body as the error body. */
    public static Response<ResponseBody> post(String json, String path) throws IOException, InterruptedException {
        Exchange exchange = exchange(json, path, JSON, false);
        return new BuiltResponse.BuiltResponseBuilder<ResponseBody>().url(exchange.url).headers(exchange.connection.getHeaderFields())
                .code(exchange.code).message(exchange.message).body(new ResponseBody(exchange.body)).build();
    }

    /** A successful answer's JSON body parsed into bodyType; a failed status keeps the raw error body. */
    public static <T> Response<T> post(String json, String path, String contentType, Class<T> bodyType, boolean gzip)
            throws IOException, InterruptedException {
        // Gson throws JsonSyntaxException on a 2xx body that is not valid JSON for bodyType, and
        // that exception is unchecked, so it reaches the caller.
        Exchange exchange = exchange(json, path, contentType, gzip);
        BuiltResponse.BuiltResponseBuilder<T> builder = new BuiltResponse.BuiltResponseBuilder<>();
        builder.url(exchange.url).headers(exchange.connection.getHeaderFields()).code(exchange.code).message(exchange.message);
        // A 3xx status is read from the input stream inside exchange, yet here it still lands in
        // errorBody.
        if (exchange.code >= 200 && exchange.code < 300) {
            builder.body(new Gson().fromJson(new String(exchange.body, StandardCharsets.UTF_8), bodyType));
        } else {
            builder.errorBody(new ResponseBody(exchange.body));
        }
        return builder.build();
    }

    private static Exchange exchange(String json, String path, String contentType, boolean gzip)
            throws IOException, InterruptedException {
        // The system property takes priority, and domain type 100 is used only when the property
        // is missing or empty.
        String base = System.getProperty("spacey.server");
        if (base == null || base.isEmpty()) {
            base = UrlDomainNameSettings.getUrlDomainName(100);
        }
        if (base == null || base.isEmpty()) {
            throw new IOException("no navigation service url");
        }
        // Thread.interrupted also clears the thread's interrupt flag, so nothing after this check
        // sees the interrupt.
        if (Thread.interrupted()) {
            throw new InterruptedException("request interrupted");
        }
        String url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting may take up to 10 s, and each read may wait up to 30 s.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        if (gzip) {
            connection.setRequestProperty("Content-Encoding", "gzip");
        }
        byte[] payload = json.getBytes(StandardCharsets.UTF_8);
        // The body has to be fully written and closed before the response is read; closing a
        // GZIPOutputStream writes the gzip trailer, and without that the server would get a
        // truncated stream.
        try (OutputStream out = gzip ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream()) {
            out.write(payload);
        }
        Exchange exchange = new Exchange();
        exchange.url = url;
        exchange.connection = connection;
        // getResponseCode sends the request and blocks until the status line has been read.
        exchange.code = connection.getResponseCode();
        exchange.message = connection.getResponseMessage();
        // A status below 400 is read from the input stream and anything else from the error
        // stream; the error stream can be null, for example when there is no body.
        InputStream in = exchange.code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                for (int read = stream.read(buffer); read > 0; read = stream.read(buffer)) {
                    body.write(buffer, 0, read);
                }
            }
        }
        // A missing error stream leaves this as an empty array rather than null.
        exchange.body = body.toByteArray();
        return exchange;
    }

    /**
     * Holds what one round trip produced so the two post methods can build their responses from
     * it.
     */
    private static final class Exchange {
        String url;
        HttpURLConnection connection;
        int code;
        String message;
        byte[] body;
    }
}
