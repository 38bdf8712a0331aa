// Backend replacement: shared helpers of every area: envelope, errors, the caller's identity, day and period math.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Api {
    private Api() {
    }

    // ---- envelope: code 0, success 1, message "ok"; errors are HTTP 200 with code != 0

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("success", 1);
        o.addProperty("message", "ok");
        return o;
    }

    /** {code,success,message,data}. */
    public static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** The payload's keys at the top level, next to code/success/message (which the payload cannot override). */
    public static JsonObject flat(JsonObject payload) {
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> e : payload.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** A refusal the app shows to the user: thrown by handlers, answered as {code, success:0, message}. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("success", 0);
            o.addProperty("message", getMessage());
            return o;
        }
    }

    public static ApiError fail(int code, String message) {
        return new ApiError(code, message);
    }

    /** Bytes with their own content type and status (images, the OSS sink). */
    public static final class Raw {
        public final byte[] bytes;
        public final String type;
        public final int status;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    // ---- identity

    /** The access token of the `authorization` header ("Bearer abc" or "abc"), or "". */
    public static String token(Req req) {
        String h = req.header("authorization").trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
        return h.equals("null") ? "" : h;
    }

    /** The calling user: the owner of the `authorization` token (the app's network layer sends it on every call). */
    public static Store.User me(Req req, Store store) {
        String id = store.tokens.get(token(req));
        Store.User u = id == null ? null : store.users.get(id);
        if (u == null) throw fail(401, "登录已失效，请重新登录");
        return u;
    }

    /** The caller as {@link #me}, or null for a call made before login. */
    public static Store.User optionalMe(Req req, Store store) {
        try {
            return me(req, store);
        } catch (ApiError notLoggedIn) {
            return null;
        }
    }

    // ---- times: stored workout times are UTC "yyyy-MM-dd HH:mm:ss"; days are the server zone's dates

    static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Reads "yyyy-MM-dd HH:mm:ss" (UTC), ISO date-times, "yyyy-MM-dd" or epoch seconds/millis; null if none. */
    public static Instant instant(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{9,}")) {
                long n = Long.parseLong(s);
                return n > 100_000_000_000L ? Instant.ofEpochMilli(n) : Instant.ofEpochSecond(n);
            }
            if (s.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant();
            if (s.endsWith("Z") || s.matches(".*[+-]\\d{2}:?\\d{2}$")) return java.time.OffsetDateTime.parse(s.replace(' ', 'T')).toInstant();
            return LocalDateTime.parse(s.replace(' ', 'T')).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String utc(Instant t) {
        return UTC_TIME.format(t.atOffset(ZoneOffset.UTC));
    }

    /** ISO-8601 with millis, as createdAt fields carry it. */
    public static String iso(Instant t) {
        return DateTimeFormatter.ISO_INSTANT.format(t.truncatedTo(java.time.temporal.ChronoUnit.MILLIS));
    }

    /** A date param "yyyy-MM-dd" (a longer date-time keeps its date part); null if unreadable. */
    public static LocalDate date(String s) {
        try {
            return s == null || s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static LocalDate today(Store store) {
        return LocalDate.now(store.zone);
    }

    /** First day of the period holding `day`: daily, weekly (Monday), monthly, quarter(ly). */
    public static LocalDate periodStart(String period, LocalDate day) {
        String p = period.toLowerCase();
        if (p.startsWith("week")) return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        if (p.startsWith("month")) return day.withDayOfMonth(1);
        if (p.startsWith("quarter")) return LocalDate.of(day.getYear(), (day.getMonthValue() - 1) / 3 * 3 + 1, 1);
        return day;
    }

    // ---- sums over stored workouts

    /** Sums of a set of workouts. */
    public static final class Totals {
        public int floors, time, count, steps;
        public double calorie, climbHeight, distance;

        void add(Store.Workout w) {
            floors += w.floors();
            time += w.integer("time");
            steps += w.integer("stepsNum");
            calorie += w.num("calorie");
            climbHeight += w.num("climbHeight");
            distance += w.num("distance");
            count++;
        }
    }

    public static Totals total(Collection<Store.Workout> ws) {
        Totals t = new Totals();
        for (Store.Workout w : ws) t.add(w);
        return t;
    }

    /** Totals per local day, oldest first. */
    public static TreeMap<LocalDate, Totals> byDay(Store store, Collection<Store.Workout> ws) {
        TreeMap<LocalDate, Totals> m = new TreeMap<>();
        for (Store.Workout w : ws) m.computeIfAbsent(w.day(store.zone), d -> new Totals()).add(w);
        return m;
    }

    /** Totals per user id. */
    public static Map<String, Totals> byUser(Collection<Store.Workout> ws) {
        Map<String, Totals> m = new LinkedHashMap<>();
        for (Store.Workout w : ws) m.computeIfAbsent(w.userId(), d -> new Totals()).add(w);
        return m;
    }

    /** Workouts whose local day lies in [from, to] (either bound may be null). */
    public static List<Store.Workout> between(Store store, Collection<Store.Workout> ws, LocalDate from, LocalDate to) {
        List<Store.Workout> out = new ArrayList<>();
        for (Store.Workout w : ws) {
            LocalDate d = w.day(store.zone);
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) out.add(w);
        }
        return out;
    }

    /** 1-based place of userId when users are ordered by floors (then calories); 0 if absent. */
    public static int rank(Map<String, Totals> perUser, String userId) {
        Totals mine = perUser.get(userId);
        if (mine == null) return 0;
        int place = 1;
        for (Totals t : perUser.values()) {
            if (t.floors > mine.floors || (t.floors == mine.floors && t.calorie > mine.calorie)) place++;
        }
        return place;
    }

    /**
     * Days in a row with a workout, ending today, or yesterday while today has none yet. With `bridge`
     * (the VIP gap protection) a single missed day keeps the run going without counting, and is added
     * to `bridged` (may be null).
     */
    public static int streak(Collection<LocalDate> days, LocalDate today, boolean bridge, Collection<LocalDate> bridged) {
        LocalDate d = days.contains(today) ? today : today.minusDays(1);
        int n = 0;
        boolean justBridged = false;
        while (true) {
            if (days.contains(d)) {
                n++;
                justBridged = false;
            } else if (bridge && !justBridged && days.contains(d.minusDays(1))) {
                if (bridged != null) bridged.add(d);
                justBridged = true;
            } else {
                return n;
            }
            d = d.minusDays(1);
        }
    }

    /** [{date, totalFloorsAscended, totalCalorie}] per day: calendar, heat map and team activity rows. */
    public static JsonArray dayRows(Map<LocalDate, Totals> days) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<LocalDate, Totals> e : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("date", e.getKey().toString());
            o.addProperty("totalFloorsAscended", e.getValue().floors);
            o.addProperty("totalCalorie", e.getValue().calorie);
            arr.add(o);
        }
        return arr;
    }
}
