// Stand-in for the Huawei secure library's UrlUtil: checks that a URL is a well-formed https URL.
package com.huawei.secure.android.common.util;

import java.net.URI;
import java.net.URISyntaxException;

public final class UrlUtil {
    private UrlUtil() {
    }

    public static boolean isHttpsUrl(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url.trim());
            return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
