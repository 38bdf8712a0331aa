// Backend replacement: one request, with its params read alike from the query, a form body or a JSON body.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects one request's params into a single JsonObject at construction: decoded query pairs
 * first, then the body, which is parsed as JSON when its trimmed text starts with '{' or '['
 * (form-decoded if parsing throws) and form-decoded otherwise, except for multipart, image and
 * octet-stream types. Members of a JSON object body are added last, replacing same-named form
 * values. The getters str, dbl, integer, bool and list all read that object and treat an absent or
 * null param as empty. multipart() splits the raw body on the boundary at its first call and
 * caches the parts.
 */
public final class Req {
    public final String method;
    public final String path;
    public final byte[] body;
    /** Query, form and JSON-object params merged (JSON wins); a JSON body that is no object is in {@link #json}. */
    public final JsonObject params = new JsonObject();
    public final JsonElement json;
    final Map<String, String> pathParams = new HashMap<>();
    private final Map<String, String> headers;
    private Map<String, Part> parts;

    Req(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        form(rawQuery);
        String type = header("content-type").toLowerCase();
        String text = type.startsWith("multipart/") ? "" : new String(body, StandardCharsets.UTF_8);
        JsonElement parsed = null;
        if (text.trim().startsWith("{") || text.trim().startsWith("[")) {
            try {
                parsed = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                form(text);
            }
        } else if (!type.startsWith("image/") && !type.startsWith("application/octet-stream")) { // uploaded files are no form
            form(text);
        }
        json = parsed;
        if (parsed != null && parsed.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
        }
    }

    private void form(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(k, v);
        }
    }

    public String path(String name) {
        return pathParams.getOrDefault(name, "");
    }

    public String header(String name) {
        return headers.getOrDefault(name.toLowerCase(), "");
    }

    public boolean has(String name) {
        JsonElement e = params.get(name);
        return e != null && !e.isJsonNull();
    }

    /** The param as text; "" when absent. Objects and arrays come back as their JSON text. */
    public String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public double dbl(String name, double def) {
        String s = str(name).trim();
        try {
            return s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int integer(String name, int def) {
        return (int) Math.round(dbl(name, def));
    }

    public boolean bool(String name, boolean def) {
        String s = str(name).trim();
        return s.isEmpty() ? def : s.equalsIgnoreCase("true") || s.equals("1");
    }

    /** A list param: a JSON array, or a single non-empty value as a list of one. */
    public List<String> list(String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) return out;
        JsonArray arr = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (!e.isJsonArray() && !str(name).isEmpty()) arr.add(new JsonPrimitive(str(name)));
        for (JsonElement x : arr) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public String filename;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name (empty for other bodies). */
    public Map<String, Part> multipart() {
        if (parts != null) return parts;
        parts = new LinkedHashMap<>();
        String type = header("content-type");
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] delim = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            part.filename = attr(head, "filename");
            if (name != null) parts.put(name, part);
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
