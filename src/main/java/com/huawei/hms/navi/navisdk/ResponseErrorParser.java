package com.huawei.hms.navi.navisdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.navi.navibase.common.log.NaviLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the service's error code from a failed response: the "returnCode" of its JSON error body.
 */
public final class ResponseErrorParser {
    private ResponseErrorParser() {
    }

    /** "" when there is no error body or it carries no code. */
    public static String parse(Response<?> response, String tag) {
        if (response == null || response.getErrorBody() == null) {
            return "";
        }
        try {
            String text = new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8);
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            JsonElement code = body.get("returnCode");
            return code == null || code.isJsonNull() ? "" : code.getAsString();
        } catch (IOException | RuntimeException e) {
            NaviLog.e(tag, "error body unreadable: " + e.getMessage());
            return "";
        }
    }
}
