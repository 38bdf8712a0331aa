package com.quareria.spacey.libnetwork;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.gson.Gson;
import com.quareria.spacey.MyApplication;
import com.quareria.spacey.data.UserManager;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Entry to the app's REST server. A path is joined to the base url given to init (absolute http
 * urls are used as they are). Requests carry the logged-in user's authorization header unless the
 * caller sets one.
 *
 * The Java system property {@code spacey.server} (e.g. http://127.0.0.1:8080) sends every request
 * of the app - REST calls, direct OkHttp calls through getOkHttpClient() and Glide image loads -
 * to that server instead of the host named in the url. Without it the urls stand.
 */
public final class ApiService {
    public static final String SERVER_PROPERTY = "spacey.server";

    private static String sBaseUrl = "";
    private static Gson sGson = new Gson();

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(serverUrl(chain.request().url())).build()))
            .build();

    private ApiService() {
    }

    /** gson: parser for answers and bodies; null keeps a default Gson. */
    public static void init(String baseUrl, Gson gson) {
        sBaseUrl = baseUrl;
        if (gson != null) {
            sGson = gson;
        }
        Context context = MyApplication.getInstance();
        if (context != null) {
            Glide.get(context).getRegistry()
                    .replace(GlideUrl.class, InputStream.class, new ServerGlideUrlLoader.Factory());
        }
    }

    public static <T> GetRequest<T> get(String path) {
        return withToken(new GetRequest<T>(join(sBaseUrl, path), path));
    }

    /** The params are sent as one JSON object. */
    public static <T> PostRequest<T> postJson(String path) {
        return withToken(new PostRequest<T>(join(sBaseUrl, path), path, false));
    }

    /** The params are sent form-urlencoded. */
    public static <T> PostRequest<T> postJsonForUrlEncoded(String path) {
        return withToken(new PostRequest<T>(join(sBaseUrl, path), path, true));
    }

    public static OkHttpClient getOkHttpClient() {
        return sClient;
    }

    static Gson gson() {
        return sGson;
    }

    private static <Q extends Request<?>> Q withToken(Q request) {
        String token = UserManager.get().getAccessToken();
        if (token != null && !token.isEmpty()) {
            request.headers.put("authorization", token);
        }
        return request;
    }

    /** base + path with exactly one "/" between them; an absolute path is returned as it is. */
    static String join(String base, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /** url with scheme, host and port of spacey.server when that property is set. */
    private static HttpUrl serverUrl(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    /** The same for a url given as text; text that is no http url is returned unchanged. */
    private static String serverUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : serverUrl(parsed).toString();
    }

    /** Glide's http loader, fed with the url after serverUrl. */
    static final class ServerGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
        private final HttpGlideUrlLoader http = new HttpGlideUrlLoader();

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
            String url = model.toStringUrl();
            String target = serverUrl(url);
            GlideUrl glideUrl = target.equals(url) ? model : new GlideUrl(target, model::getHeaders);
            return http.buildLoadData(glideUrl, width, height, options);
        }

        @Override
        public boolean handles(GlideUrl model) {
            return true;
        }

        static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
                return new ServerGlideUrlLoader();
            }

            @Override
            public void teardown() {
            }
        }
    }
}
