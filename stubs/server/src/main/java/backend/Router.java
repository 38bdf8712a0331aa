// Backend replacement: routes (method, path pattern) to handlers; paths match case-insensitively, `//` collapsed.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Router {

    /** Answers one request: a JsonElement (sent as is), an {@link Api.Raw}, or throws {@link Api.ApiError}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final int literal;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            // "{name}" takes the text up to the next '/', or up to the literal text that follows it in
            // the same segment ("/day/{userId}&{date}").
            String norm = normalise(path);
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(norm);
            int last = 0, lit = 0;
            while (m.find()) {
                re.append(Pattern.quote(norm.substring(last, m.start()))).append("([^/]+?)");
                lit += m.start() - last;
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(norm.substring(last)));
            this.literal = lit + norm.length() - last;
            this.pattern = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE);
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private Handler fallback;

    public Router get(String path, Handler h) {
        return on("GET", path, h);
    }

    public Router post(String path, Handler h) {
        return on("POST", path, h);
    }

    public Router on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
        return this;
    }

    /** Takes every request that no route matches (the image store serves objects this way). */
    public void fallback(Handler h) {
        fallback = h;
    }

    /** Finds the handler for method + normalised path and fills the path params; the most literal route wins. */
    Handler find(String method, String path, Map<String, String> params) {
        Route best = null;
        Matcher bestMatch = null;
        for (Route r : routes) {
            if (!r.method.equalsIgnoreCase(method)) continue;
            Matcher m = r.pattern.matcher(path);
            if (m.matches() && (best == null || r.literal > best.literal)) {
                best = r;
                bestMatch = m;
            }
        }
        if (best == null) return fallback;
        for (int i = 0; i < best.names.size(); i++) params.put(best.names.get(i), bestMatch.group(i + 1));
        return best.handler;
    }

    /** Decodes %xx, collapses repeated '/', drops a trailing '/' and makes sure the path starts with '/'. */
    static String normalise(String rawPath) {
        String p = rawPath == null ? "/" : rawPath;
        if (p.contains("%")) p = URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
        p = ("/" + p).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
