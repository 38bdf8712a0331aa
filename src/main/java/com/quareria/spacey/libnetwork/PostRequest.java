package com.quareria.spacey.libnetwork;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A POST. Made by ApiService.postJson the params become one JSON object (lists and maps as JSON
 * arrays and objects); made by postJsonForUrlEncoded they become a form body. addJsonParam gives
 * the whole body as JSON text instead.
 */
public class PostRequest<T> extends Request<T> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final boolean formEncoded;
    private String rawJson;
    /** Params copied from a model by addParamFromModel. */
    private final Set<String> modelKeys = new HashSet<>();
    private boolean arrayParams;

    public PostRequest(String url, String path, boolean formEncoded) {
        super(url, path);
        this.formEncoded = formEncoded;
    }

    public PostRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Puts every public field of model into the params, under the field's name. */
    public PostRequest addParamFromModel(Object model) {
        for (Field field : model.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                params.put(field.getName(), field.get(model));
                modelKeys.add(field.getName());
            } catch (IllegalAccessException ignored) {
                // getFields() lists public fields only.
            }
        }
        return this;
    }

    /**
     * Array- and list-valued fields copied from a model stay JSON arrays in the body; without this
     * flag they are sent as their JSON text.
     */
    public PostRequest addArrayParamsFlag() {
        arrayParams = true;
        return this;
    }

    /** The JSON text given here is sent as the whole body; params are then not used. */
    public PostRequest addJsonParam(String json) {
        rawJson = json;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        RequestBody body;
        if (rawJson != null) {
            body = RequestBody.create(rawJson, JSON);
        } else if (formEncoded) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    form.add(param.getKey(), paramText(param.getValue()));
                }
            }
            body = form.build();
        } else {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                JsonElement element = ApiService.gson().toJsonTree(value);
                if (modelKeys.contains(param.getKey()) && !arrayParams
                        && (value instanceof Collection || (value != null && value.getClass().isArray()))) {
                    object.addProperty(param.getKey(), element.toString());
                } else {
                    object.add(param.getKey(), element);
                }
            }
            body = RequestBody.create(ApiService.gson().toJson(object), JSON);
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
