package com.quareria.spacey.libnetwork;

import com.google.gson.Gson;

/**
 * Entry to the partner API (a second base url). Requests go out like ApiService's, through the
 * same client and spacey.server setting, but without the user's authorization header.
 */
public final class ThirdPlatApiService {
    private static String sBaseUrl = "";

    private ThirdPlatApiService() {
    }

    /** gson is not used separately: answers are parsed with ApiService's parser. */
    public static void init(String baseUrl, Gson gson) {
        sBaseUrl = baseUrl;
    }

    public static <T> GetRequest<T> get(String path) {
        return new GetRequest<T>(ApiService.join(sBaseUrl, path), path);
    }
}
