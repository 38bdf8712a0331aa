// Backend replacement, rankings: people, cities, climber teams, union teams and unions over a period or dates, and the rank helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class RankApi {
    private RankApi() {
    }

    static final int TOP = 100;
    static final String[][] PERIODS = {{"Today", "daily"}, {"Week", "weekly"}, {"Month", "monthly"}, {"Quarter", "quarter"}};

    public static void register(Router r, Store store) {
        for (String[] p : new String[][]{{"today", "daily"}, {"today100", "daily"}, {"week100", "weekly"}, {"month100", "monthly"}}) {
            r.get("/v1/ranking/" + p[0], req -> Api.flat(persons(store, users(store, null, period(store, p[1])), Api.me(req, store).id)));
        }
        r.post("/v1/ranking/ranking100ByDate", req -> Api.ok(persons(store, users(store, null, dates(req)), Api.me(req, store).id)));
        for (String p : List.of("daily", "weekly", "monthly")) {
            r.get("/v1/ranking/city_user/" + p, req -> Api.ok(cityUsers(store, req, period(store, p))));
            r.get("/v1/ranking/city/" + p, req -> Api.ok(cities(store, Api.me(req, store), period(store, p))));
            r.get("/v1/climberTeam/" + p + "Rank", req -> Api.ok(teams(store, TeamApi.all(store, "climberTeam", null), period(store, p))));
        }
        r.post("/v1/ranking/userCityRanking100ByDate", req -> Api.ok(cityUsers(store, req, dates(req))));
        r.post("/v1/ranking/cityRanking100ByDate", req -> Api.ok(cities(store, Api.me(req, store), dates(req))));
        r.post("/v1/climberTeam/climberTeamRanking100ByDate", req -> Api.ok(teams(store, TeamApi.all(store, "climberTeam", null), dates(req))));

        for (String[] p : PERIODS) {
            r.post("/v1/ranking/union" + p[0] + "100", req -> unionPersons(store, req, period(store, p[1])));
            r.post("/v1/ranking/unionGroup" + p[0] + "100", req -> Api.ok(unions(store, UnionApi.union(store, req.str("unionId")), period(store, p[1]))));
            r.post("/v1/unionTeam/" + p[1] + "Rank", req -> unionTeams(store, req, period(store, p[1])));
        }
        r.post("/v1/ranking/unionRanking100ByDate", req -> unionPersons(store, req, dates(req)));
        r.post("/v1/unionTeam/unionTeamRanking100ByDate", req -> unionTeams(store, req, dates(req)));
    }

    // ---- windows

    /** Workouts on the local days of the current period: daily, weekly (from Monday), monthly, quarter. */
    static Predicate<Store.Workout> period(Store store, String p) {
        LocalDate today = Api.today(store), from = Api.periodStart(p, today);
        return w -> {
            LocalDate d = w.day(store.zone);
            return !d.isBefore(from) && !d.isAfter(today);
        };
    }

    /** Workouts started between the startDate and endDate params (UTC date-times or epoch seconds). */
    static Predicate<Store.Workout> dates(Req req) {
        Instant a = Api.instant(req.str("startDate")), b = Api.instant(req.str("endDate"));
        if (a == null || b == null || b.isBefore(a)) throw Api.fail(400, "日期不正确");
        return between(a, b);
    }

    static Predicate<Store.Workout> between(Instant a, Instant b) {
        return w -> !w.start().isBefore(a) && !w.start().isAfter(b);
    }

    // ---- sums and order

    /** Totals per user over the workouts in the window, of the given users (everyone when null); users without one are left out. */
    static Map<String, Api.Totals> users(Store store, Collection<String> ids, Predicate<Store.Workout> in) {
        List<Store.Workout> ws = new ArrayList<>();
        for (Store.Workout w : store.workoutsOf(null)) if (in.test(w) && (ids == null || ids.contains(w.userId()))) ws.add(w);
        return Api.byUser(ws);
    }

    /** One total of a group of users over the window. */
    static Api.Totals group(Store store, Collection<String> ids, Predicate<Store.Workout> in) {
        Api.Totals t = new Api.Totals();
        for (Store.Workout w : store.workoutsOf(null)) if (in.test(w) && ids.contains(w.userId())) t.add(w);
        return t;
    }

    /** Keys best first: more floors, then more calories. */
    static List<String> order(Map<String, Api.Totals> m) {
        List<String> keys = new ArrayList<>(m.keySet());
        keys.sort((a, b) -> {
            Api.Totals x = m.get(a), y = m.get(b);
            return x.floors != y.floors ? Integer.compare(y.floors, x.floors) : Double.compare(y.calorie, x.calorie);
        });
        return keys;
    }

    /** Totals per group for groups with a workout in the window. */
    static Map<String, Api.Totals> groups(Store store, Map<String, ? extends Collection<String>> members, Predicate<Store.Workout> in) {
        Map<String, Api.Totals> m = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends Collection<String>> e : members.entrySet()) {
            Api.Totals t = group(store, e.getValue(), in);
            if (t.count > 0) m.put(e.getKey(), t);
        }
        return m;
    }

    /** 1-based place of key in the ordered totals; 0 when absent. */
    static int place(Map<String, Api.Totals> m, String key) {
        return order(m).indexOf(key) + 1;
    }

    // ---- rows

    /** A user as rank rows carry it (avatar and frame as lists of one key). */
    static JsonObject userInfo(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("_id", u.id);
        o.addProperty("name", u.name);
        JsonArray avatar = new JsonArray(), frame = new JsonArray();
        avatar.add(u.avatar);
        frame.add(u.avatarFrame);
        o.add("avatar", avatar);
        o.add("avatarFrame", frame);
        o.addProperty("isSubscribed", u.isSubscribed);
        o.addProperty("sex", u.sex);
        o.addProperty("teamId", u.teamId);
        return o;
    }

    /** A person row: totals under every name the converters read, the user as user and userInfo[0]. */
    static JsonObject personRow(Store store, String userId, Api.Totals t) {
        Store.User u = store.users.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("_id", userId);
        o.addProperty("userId", userId);
        o.addProperty("name", u == null ? "" : u.name);
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("avatarFrame", u == null ? "" : u.avatarFrame);
        totals(o, t);
        if (u != null) {
            JsonArray infos = new JsonArray();
            infos.add(userInfo(u));
            o.add("user", userInfo(u));
            o.add("userInfo", infos);
        }
        return o;
    }

    static void totals(JsonObject o, Api.Totals t) {
        int cal = (int) Math.round(t.calorie);
        o.addProperty("calorie", cal);
        o.addProperty("totalCalorie", cal);
        o.addProperty("floorsAscendedNum", t.floors);
        o.addProperty("totalFloorsAscended", t.floors);
        o.addProperty("totalFloorsAscendedNum", t.floors);
        o.addProperty("time", t.time);
    }

    /** The caller's place {rank, totals, user}, or null when the caller has no workout in the window. */
    static JsonObject mine(Store store, Map<String, Api.Totals> m, String userId) {
        if (!m.containsKey(userId)) return null;
        JsonObject o = personRow(store, userId, m.get(userId));
        o.addProperty("rank", place(m, userId));
        o.remove("userInfo");
        return o;
    }

    /** {ranking: the first 100 people, currentUserRank}. */
    static JsonObject persons(Store store, Map<String, Api.Totals> m, String meId) {
        JsonArray rows = new JsonArray();
        List<String> order = order(m);
        for (int i = 0; i < Math.min(TOP, order.size()); i++) {
            JsonObject row = personRow(store, order.get(i), m.get(order.get(i)));
            row.addProperty("rank", i + 1);
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("ranking", rows);
        JsonObject me = mine(store, m, meId);
        if (me != null) o.add("currentUserRank", me);
        o.addProperty("todayDate", Api.today(store).toString());
        return o;
    }

    static Object unionPersons(Store store, Req req, Predicate<Store.Workout> in) {
        JsonObject union = UnionApi.union(store, req.str("unionId"));
        return Api.ok(persons(store, users(store, UnionApi.members(store, union.get("_id").getAsString()), in), Api.me(req, store).id));
    }

    static Object unionTeams(Store store, Req req, Predicate<Store.Workout> in) {
        JsonObject union = UnionApi.union(store, req.str("unionId"));
        return Api.ok(teams(store, TeamApi.all(store, "unionTeam", union.get("_id").getAsString()), in));
    }

    /** Teams with a workout of a member in the window, best first. */
    static JsonArray teams(Store store, List<Store.Team> teams, Predicate<Store.Workout> in) {
        Map<String, List<String>> members = new LinkedHashMap<>();
        for (Store.Team t : teams) members.put(t.id, t.memberIds);
        Map<String, Api.Totals> m = groups(store, members, in);
        JsonArray rows = new JsonArray();
        for (String id : order(m)) {
            if (rows.size() == TOP) break;
            JsonObject row = TeamApi.teamJson(store, store.teams.get(id), null, false);
            totals(row, m.get(id));
            row.addProperty("rank", rows.size() + 1);
            rows.add(row);
        }
        return rows;
    }

    /** Unions ranked by their members' workouts; currentUserRank is the asked union's place. */
    static JsonObject unions(Store store, JsonObject asked, Predicate<Store.Workout> in) {
        Map<String, List<String>> members = new LinkedHashMap<>();
        for (JsonElement e : store.list("unions")) {
            String id = e.getAsJsonObject().get("_id").getAsString();
            members.put(id, UnionApi.members(store, id));
        }
        Map<String, Api.Totals> m = groups(store, members, in);
        JsonArray rows = new JsonArray();
        for (String id : order(m)) {
            JsonObject u = UnionApi.union(store, id), row = new JsonObject(), details = new JsonObject();
            row.addProperty("_id", id);
            row.addProperty("unionId", id);
            row.addProperty("name", u.get("name").getAsString());
            row.addProperty("rank", rows.size() + 1);
            totals(row, m.get(id));
            details.addProperty("id", id);
            details.addProperty("name", u.get("name").getAsString());
            details.addProperty("avatar", u.get("avatar").getAsString());
            row.add("unionDetails", details);
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("ranking", rows);
        String id = asked.get("_id").getAsString();
        if (m.containsKey(id)) {
            JsonObject me = new JsonObject();
            me.addProperty("rank", place(m, id));
            totals(me, m.get(id));
            o.add("currentUserRank", me);
        }
        return o;
    }

    // ---- cities

    /** The city code of a workout: the one it carries, else its owner's last known city. */
    static String cityOf(Store store, Store.Workout w) {
        JsonElement e = w.json.get("cityCode");
        String c = e != null && e.isJsonPrimitive() ? e.getAsString() : "";
        if (!c.isEmpty()) return c;
        Store.User u = store.users.get(w.userId());
        return u == null ? "" : u.cityCode;
    }

    /** People of one city (cityCode param, else the caller's): {ranking[{user{id,name,avatar,avatarFrame},totals}], currentUserRank}. */
    static JsonObject cityUsers(Store store, Req req, Predicate<Store.Workout> in) {
        Store.User me = Api.me(req, store);
        String city = req.str("cityCode").isEmpty() ? me.cityCode : req.str("cityCode");
        Map<String, Api.Totals> m = users(store, null, in.and(w -> !city.isEmpty() && city.equals(cityOf(store, w))));
        JsonArray rows = new JsonArray();
        for (String id : order(m)) {
            if (rows.size() == TOP) break;
            Store.User u = store.users.get(id);
            JsonObject row = new JsonObject(), user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("name", u.name);
            user.addProperty("avatar", u.avatar);
            user.addProperty("avatarFrame", u.avatarFrame);
            user.addProperty("sex", u.sex);
            user.addProperty("teamId", u.teamId);
            row.addProperty("_id", id);
            row.addProperty("name", u.name);
            row.addProperty("rank", rows.size() + 1);
            totals(row, m.get(id));
            row.add("user", user);
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("ranking", rows);
        if (m.containsKey(me.id)) {
            JsonObject mine = new JsonObject();
            mine.addProperty("rank", place(m, me.id));
            totals(mine, m.get(me.id));
            o.add("currentUserRank", mine);
        }
        return o;
    }

    /** Cities ranked: {rank[{city,cityCode,province,totals,totalUser}], currentUser[the caller's city]}. */
    static JsonObject cities(Store store, Store.User me, Predicate<Store.Workout> in) {
        Map<String, List<Store.Workout>> byCity = new LinkedHashMap<>();
        for (Store.Workout w : store.workoutsOf(null)) {
            String c = cityOf(store, w);
            if (in.test(w) && !c.isEmpty()) byCity.computeIfAbsent(c, k -> new ArrayList<>()).add(w);
        }
        Map<String, Api.Totals> m = new LinkedHashMap<>();
        for (Map.Entry<String, List<Store.Workout>> e : byCity.entrySet()) m.put(e.getKey(), Api.total(e.getValue()));
        JsonArray rows = new JsonArray();
        JsonArray current = new JsonArray();
        for (String code : order(m)) {
            JsonObject row = cityRow(store, code, m.get(code));
            Set<String> people = new HashSet<>();
            for (Store.Workout w : byCity.get(code)) people.add(w.userId());
            row.addProperty("totalUser", people.size());
            rows.add(row);
        }
        if (!me.cityCode.isEmpty()) current.add(cityRow(store, me.cityCode, m.getOrDefault(me.cityCode, new Api.Totals())));
        JsonObject o = new JsonObject();
        o.add("rank", rows);
        o.add("currentUser", current);
        return o;
    }

    static JsonObject cityRow(Store store, String code, Api.Totals t) {
        JsonObject row = new JsonObject();
        String city = "", province = "";
        for (JsonElement e : store.list("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("cityCode").getAsString().equals(code)) {
                city = c.get("city").getAsString();
                province = c.get("province").getAsString();
            }
        }
        row.addProperty("city", city);
        row.addProperty("cityCode", code);
        row.addProperty("province", province);
        row.addProperty("totalFloorsAscended", t.floors);
        row.addProperty("totalCalorie", (int) Math.round(t.calorie));
        return row;
    }
}
