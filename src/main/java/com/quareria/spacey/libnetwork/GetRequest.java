/*
 * Builds a GET request: headers and params collect on the request through the chainable add
 * methods, and build turns each non-null param into a query parameter of the url.
 */
package com.quareria.spacey.libnetwork;

import java.util.Map;

import okhttp3.HttpUrl;

/** A GET whose params go into the query string. */
public class GetRequest<T> extends Request<T> {

    public GetRequest(String url, String path) {
        super(url, path);
    }

    public GetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public GetRequest addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // A param whose value is null is left out of the url entirely, not sent as an empty
            // value.
            if (param.getValue() != null) {
                // addQueryParameter percent-encodes both key and text, so raw values are passed
                // here.
                builder.addQueryParameter(param.getKey(), paramText(param.getValue()));
            }
        }
        return new okhttp3.Request.Builder().url(builder.build()).get();
    }
}
