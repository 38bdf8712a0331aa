// Backend replacement for the app's REST server, image host, partner, sensor and log hosts, on loopback.
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public final class BackendServer {

    /** The areas, each adding its routes. A new area is one more entry here. */
    static final List<BiConsumer<Router, Store>> AREAS = List.of(
            AuthApi::register,
            UserApi::register,
            HomeApi::register,
            ClimbApi::register,
            MedalApi::register,
            ShopApi::register,
            AddressApi::register,
            ChallengeApi::register,
            VipApi::register,
            HuaweiApi::register,
            TeamApi::register,
            UnionApi::register,
            EventApi::register,
            SocialApi::register,
            RankApi::register,
            PkApi::register,
            LadderApi::register,
            AvatarApi::register,
            UploadApi::register);

    private final Store store = new Store();
    private final Router router = new Router();
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        for (BiConsumer<Router, Store> area : AREAS) area.accept(router, store);
    }

    /** Starts on 127.0.0.1 and a free port. */
    public BackendServer start() throws IOException {
        return start(0);
    }

    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        return this;
    }

    /** "http://127.0.0.1:&lt;port&gt;", no trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store getStore() {
        return store;
    }

    /** The SMS code last sent to phone (also printed to the log), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            String path = Router.normalise(ex.getRequestURI().getRawPath());
            Req req = new Req(ex.getRequestMethod().toUpperCase(), path, ex.getRequestURI().getRawQuery(), headers, body);
            Router.Handler h = router.find(req.method, path, req.pathParams);
            Object answer = null;
            if (h != null) {
                try {
                    synchronized (store) {
                        answer = h.handle(req);
                    }
                } catch (Api.ApiError e) {
                    answer = e.body();
                } catch (Exception | Error e) {
                    System.out.println("[backend] " + req.method + " " + path + " failed: " + e);
                    e.printStackTrace(System.out);
                    answer = new Api.Raw(500, "application/json; charset=utf-8",
                            Api.fail(500, String.valueOf(e)).body().toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (answer == null) {
                System.out.println("[backend] no route: " + req.method + " " + path);
                answer = new Api.Raw(404, "application/json; charset=utf-8",
                        Api.fail(404, "no route " + path).body().toString().getBytes(StandardCharsets.UTF_8));
            }
            Api.Raw raw = answer instanceof Api.Raw ? (Api.Raw) answer
                    : new Api.Raw(200, "application/json; charset=utf-8", ((JsonElement) answer).toString().getBytes(StandardCharsets.UTF_8));
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            boolean noBody = req.method.equals("HEAD") || raw.bytes.length == 0;
            ex.sendResponseHeaders(raw.status, noBody ? -1 : raw.bytes.length);
            if (!noBody) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(raw.bytes);
                }
            }
        }
    }

    /** Runs the server until killed: `java backend.BackendServer [port]`; prints the base URL. */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[backend] listening on " + s.getBaseUrl());
    }
}
