/*
 * Gives the HTTP client a concrete Response holding status code, message, url, headers, body and
 * error body, built through BuiltResponseBuilder. build hands the builder to the constructor,
 * which copies each field and then calls normalizeBody, so any rule in normalizeBody applies to
 * every built response. createBuilder seeds a new builder from an existing response, so one field
 * can be changed and the response rebuilt. Such a copy shares the same header map and body objects
 * with the original. close releases the body when it is Closeable, and the error body.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class BuiltResponse<T> extends Response<T> {
    public T body;
    public ResponseBody errorBody;
    public Map<String, List<String>> headers;
    public int code;
    public String message;
    public String url;

    public static final class BuiltResponseBuilder<T> extends Response.Builder<T> {
        public T body;
        public Map<String, List<String>> headers;
        public int code;
        public String message;
        public String url;
        public ResponseBody errorBody;

        public BuiltResponseBuilder() {
        }

        /**
         * Copies references only, so the new builder and the source response share the same header
         * map, body and error body.
         */
        public BuiltResponseBuilder(BuiltResponse<T> response) {
            this.body = response.body;
            this.headers = response.headers;
            this.code = response.code;
            this.message = response.message;
            this.url = response.url;
            this.errorBody = response.errorBody;
        }

        @Override // com.huawei.hms.network.httpclient.Response.Builder
        public Response.Builder url(String value) {
            this.url = value;
            return this;
        }

        @Override // com.huawei.hms.network.httpclient.Response.Builder
        public Response.Builder headers(Map value) {
            this.headers = value;
            return this;
        }

        @Override // com.huawei.hms.network.httpclient.Response.Builder
        public Response.Builder code(int value) {
            this.code = value;
            return this;
        }

        @Override // com.huawei.hms.network.httpclient.Response.Builder
        public Response.Builder message(String value) {
            this.message = value;
            return this;
        }

        @Override // com.huawei.hms.network.httpclient.Response.Builder
        public Response.Builder body(T value) {
            this.body = value;
            return this;
        }

        @Override // com.huawei.hms.network.httpclient.Response.Builder
        public Response.Builder errorBody(ResponseBody value) {
            this.errorBody = value;
            return this;
        }

        @Override // com.huawei.hms.network.httpclient.Response.Builder
        public Response<T> build() {
            // Building runs the constructor and therefore normalizeBody, so a failed raw body may
            // move to errorBody during build.
            return new BuiltResponse<>(this);
        }
    }

    public BuiltResponse(BuiltResponseBuilder<T> builder) {
        this.body = builder.body;
        this.errorBody = builder.errorBody;
        this.headers = builder.headers;
        this.code = builder.code;
        this.message = builder.message;
        this.url = builder.url;
        normalizeBody();
    }

    // An unsuccessful response whose body is raw content keeps it as the error body
    public void normalizeBody() {
        // An error body that is already set wins, and a raw body then stays in body. After a move,
        // getBody returns null and getErrorBody returns the content.
        if (this.errorBody == null && (this.body instanceof ResponseBody) && !isSuccessful()) {
            this.errorBody = (ResponseBody) this.body;
            this.body = null;
        }
    }

    @Override // java.io.Closeable, com.huawei.hms.network.httpclient.Response, java.lang.AutoCloseable
    public void close() throws IOException {
        // Each field is set to null after closing, so a second close call finds nothing left to
        // close.
        if (this.body instanceof Closeable) {
            ((Closeable) this.body).close();
            this.body = null;
        }
        ResponseBody responseBody = this.errorBody;
        if (responseBody != null) {
            responseBody.close();
            this.errorBody = null;
        }
    }

    @Override // com.huawei.hms.network.httpclient.Response
    public T getBody() {
        return this.body;
    }

    @Override // com.huawei.hms.network.httpclient.Response
    public ResponseBody getErrorBody() {
        return this.errorBody;
    }

    @Override // com.huawei.hms.network.httpclient.Response
    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    @Override // com.huawei.hms.network.httpclient.Response
    public int getCode() {
        return this.code;
    }

    @Override // com.huawei.hms.network.httpclient.Response
    public String getMessage() {
        return this.message;
    }

    @Override // com.huawei.hms.network.httpclient.Response
    public String getUrl() {
        return this.url;
    }

    @Override // com.huawei.hms.network.httpclient.Response
    public Response.Builder createBuilder() {
        // Returns a builder preloaded with this response's values; building from it unchanged
        // yields an equal copy, with normalizeBody applied again.
        return new BuiltResponseBuilder(this);
    }
}
