// Stand-in for the HMS network kit's Response: an HTTP answer with a typed body and a raw error body.
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

public abstract class Response<T> implements Closeable {
    public abstract T getBody();

    public abstract ResponseBody getErrorBody();

    public abstract Map<String, List<String>> getHeaders();

    public abstract int getCode();

    public abstract String getMessage();

    public abstract String getUrl();

    public abstract Builder<T> createBuilder();

    public boolean isSuccessful() {
        return getCode() >= 200 && getCode() < 300;
    }

    public abstract static class Builder<T> {
        public abstract Builder<T> url(String url);

        public abstract Builder<T> headers(Map<String, List<String>> headers);

        public abstract Builder<T> code(int code);

        public abstract Builder<T> message(String message);

        public abstract Builder<T> body(T body);

        public abstract Builder<T> errorBody(ResponseBody errorBody);

        public abstract Response<T> build();
    }
}
