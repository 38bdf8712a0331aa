package com.quareria.spacey.libnetwork;

import android.os.Handler;
import android.os.Looper;

import com.quareria.spacey.libnetwork.cache.CacheManager;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request being put together: headers and params are collected by the subclasses' add* methods,
 * which return the request itself, and execute() sends it on OkHttp's threads. The callback is
 * called on the main looper. While a request runs, the cache key
 * "<path without slashes>_key_page_loading_flag" holds "1", afterwards "0";
 * BottomCommonLoadingPopup watches these keys.
 */
public abstract class Request<T> {
    static final String LOADING_FLAG_SUFFIX = "_key_page_loading_flag";

    protected final String url;
    protected final String path;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, Object> params = new LinkedHashMap<>();

    protected Request(String url, String path) {
        this.url = url;
        this.path = path;
    }

    /** The OkHttp request for the resolved url, with the params in place. */
    protected abstract okhttp3.Request.Builder build(HttpUrl url) throws Exception;

    /** A param as text: strings as they are, everything else as its JSON form. */
    static String paramText(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return String.valueOf(value);
        }
        return ApiService.gson().toJson(value);
    }

    public void execute(final JsonCallback<?> callback) {
        // Absolute urls (log and sensor hosts) get no flag; the popup watches API paths only.
        final String flagKey = path.startsWith("http") ? null : path.replace("/", "") + LOADING_FLAG_SUFFIX;
        okhttp3.Request request;
        try {
            HttpUrl httpUrl = HttpUrl.get(url);
            okhttp3.Request.Builder builder = build(httpUrl);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            request = builder.build();
        } catch (Exception e) {
            ApiResponse<Object> failed = new ApiResponse<>();
            failed.message = String.valueOf(e);
            deliver(callback, failed, null);
            return;
        }
        if (flagKey != null) {
            CacheManager.save(flagKey, "1");
        }
        ApiService.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ApiResponse<Object> failed = new ApiResponse<>();
                failed.message = String.valueOf(e);
                deliver(callback, failed, flagKey);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ApiResponse<Object> result = new ApiResponse<>();
                result.status = response.code();
                result.message = response.message();
                try (ResponseBody body = response.body()) {
                    result.bodyJson = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        result.body = parse(result.bodyJson, bodyType(callback));
                        result.success = true;
                    }
                } catch (Exception e) {
                    result.success = false;
                    result.message = String.valueOf(e);
                }
                deliver(callback, result, flagKey);
            }
        });
    }

    /** The type argument of the callback's anonymous class; String when there is none. */
    static Type bodyType(JsonCallback<?> callback) {
        Type superclass = callback.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (type instanceof Class || type instanceof ParameterizedType) {
                return type;
            }
        }
        return String.class;
    }

    static Object parse(String text, Type type) {
        if (type == String.class || type == Object.class) {
            return text;
        }
        return ApiService.gson().fromJson(text, type);
    }

    private static void deliver(JsonCallback<?> callback, ApiResponse<Object> response, String flagKey) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JsonCallback<Object> target = (JsonCallback<Object>) callback;
                if (response.success) {
                    target.onSuccess(response);
                } else {
                    target.onError(response);
                }
            } finally {
                if (flagKey != null) {
                    CacheManager.save(flagKey, "0");
                }
            }
        });
    }
}
