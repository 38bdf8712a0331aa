// Backend replacement, climb area: workouts (generate, detail, day, calendar, heat map, invalidate), streaks, heart rate, logs, places.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClimbApi {
    private ClimbApi() {
    }

    /** Keys the app's workout models read as int/Integer: sent back as whole numbers. */
    static final List<String> INT_KEYS = List.of("time", "type", "stepsNum", "floorsAscendedNum", "floorsDescendedNum",
            "spaceyFloorsAscendedNum", "appleFloorsAscendedNum", "source", "score", "grade", "mode", "invalidReason",
            "appVersion", "platform", "pipelineWindowSize", "pipelineWindowBoxSize", "pipelineWindowBoxCount", "isUseWhoFloorsAscended");
    static final String[] GRADES = {"F", "E", "D", "C", "B", "A", "S", "SS", "SSS"};
    static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static void register(Router r, Store store) {
        r.post("/v1/userWorkout/generate", req -> {
            Store.User u = Api.me(req, store);
            JsonObject w = req.params.deepCopy();
            if (req.dbl("floorsAscendedNum", 0) < 0 || req.dbl("time", 0) < 0) throw Api.fail(400, "运动数据不正确");
            List<Store.Workout> before = store.workoutsOf(u.id);
            int levelBefore = level(store, streakOf(store, u));
            int best = 0;
            for (Store.Workout o : before) best = Math.max(best, o.floors());
            String id = store.newId();
            w.addProperty("_id", id);
            w.addProperty("userId", u.id);
            w.addProperty("state", "Normal");
            w.addProperty("invalidReason", 0);
            w.addProperty("createdAt", Api.iso(Instant.now()));
            w.addProperty("maxUserFloorsAscendedNum", best);
            if (req.str("planId").isEmpty()) w.addProperty("planId", u.planId);
            // Lists carry UTC "yyyy-MM-dd HH:mm:ss", whatever form the app sent.
            Instant start = Api.instant(req.str("startTime")), end = Api.instant(req.str("endTime"));
            w.addProperty("startTime", Api.utc(start == null ? Instant.now() : start));
            w.addProperty("endTime", end == null ? w.get("startTime").getAsString() : Api.utc(end));
            Store.Workout saved = new Store.Workout(w);
            store.workouts.put(id, saved);

            List<JsonObject> medals = MedalApi.award(store, u, saved);
            int streak = streakOf(store, u);
            JsonArray achievements = new JsonArray();
            if (!medals.isEmpty() || level(store, streak) > levelBefore) {
                JsonArray rewards = new JsonArray();
                for (JsonObject m : medals) {
                    m.addProperty("isGet", true);
                    JsonObject one = new JsonObject();
                    one.addProperty("type", "medal");
                    one.add("medalInfo", m);
                    rewards.add(one);
                }
                JsonObject a = new JsonObject();
                a.add("sendRewards", rewards);
                JsonObject info = displayInfo(store, streak);
                info.addProperty("hasNewAchievement", level(store, streak) > levelBefore);
                a.add("displayInfo", info);
                achievements.add(a);
            }
            JsonObject o = new JsonObject();
            o.addProperty("_id", id);
            o.addProperty("workoutId", id);
            o.add("achievementResult", achievements);
            return Api.flat(o);
        });
        r.post("/v1/systemLog/write", req -> {
            JsonObject log = req.params.deepCopy();
            Store.User u = Api.optionalMe(req, store);
            log.addProperty("userId", u == null ? "" : u.id);
            log.addProperty("createdAt", Api.iso(Instant.now()));
            store.systemLogs.add(log);
            return Api.ok();
        });
        r.get("/v1/userWorkout/{id}", req -> {
            Store.Workout w = store.workouts.get(req.path("id"));
            if (w == null) throw Api.fail(404, "运动记录不存在");
            Store.User owner = store.users.get(w.userId());
            JsonObject o = workoutJson(w);
            int grade = w.json.has("grade") ? w.integer("grade") : -1;
            o.addProperty("gradeName", grade >= 0 && grade < GRADES.length ? GRADES[grade] : "");
            o.addProperty("stairStepNum", (int) (w.num("climbHeight") / 0.165));
            o.addProperty("climbMode", w.integer("mode"));
            o.addProperty("isValid", w.normal());
            if (!o.has("eventIds")) o.add("eventIds", new JsonArray());
            if (owner != null) {
                o.addProperty("teamId", owner.teamId);
                o.add("spaceyUnionId", UserApi.strings(owner.unionIds));
                o.add("spaceyUnionTeamId", UserApi.strings(owner.unionTeamIds));
                o.addProperty("goOnDays", streakOf(store, owner));
            }
            return Api.flat(o);
        });
        r.post("/v1/userworkout/overview", req -> {
            Store.User u = Api.me(req, store);
            LocalDate from = Api.date(req.str("startDate")), to = Api.date(req.str("endDate"));
            if (from == null || to == null) throw Api.fail(400, "日期不正确");
            return Api.dayRows(Api.byDay(store, Api.between(store, store.workoutsOf(u.id), from, to)));
        });
        r.post("/v1/userworkout/detail", req -> {
            Store.User u = Api.me(req, store);
            LocalDate day = Api.date(req.str("date"));
            if (day == null) day = Api.today(store);
            List<Store.Workout> that = Api.between(store, store.workoutsOf(null), day, day);
            String city = req.str("cityCode").isEmpty() ? u.cityCode : req.str("cityCode");
            for (Store.Workout w : that) if (city.isEmpty() && w.userId().equals(u.id) && w.json.has("cityCode")) city = w.json.get("cityCode").getAsString();
            List<Store.Workout> inCity = new ArrayList<>();
            for (Store.Workout w : that) if (!city.isEmpty() && w.json.has("cityCode") && city.equals(w.json.get("cityCode").getAsString())) inCity.add(w);
            JsonObject cityRank = new JsonObject();
            cityRank.addProperty("rank", Api.rank(Api.byUser(inCity), u.id));
            JsonObject o = new JsonObject();
            o.addProperty("rank", Api.rank(Api.byUser(that), u.id));
            o.add("cityRank", cityRank);
            return Api.flat(o);
        });
        r.get("/v1/userWorkout/day/{userId}&{date}", req -> {
            LocalDate day = Api.date(req.path("date"));
            if (day == null) throw Api.fail(400, "日期不正确");
            List<Store.Workout> list = new ArrayList<>();
            for (Store.Workout w : store.workouts.values()) {
                if (w.userId().equals(req.path("userId")) && w.day(store.zone).equals(day)) list.add(w);
            }
            list.sort(Comparator.comparing(Store.Workout::start));
            JsonArray arr = new JsonArray();
            for (Store.Workout w : list) arr.add(workoutJson(w));
            return arr;
        });
        r.post("/v1/userWorkout/invalidate", req -> {
            Store.User u = Api.me(req, store);
            Store.Workout w = store.workouts.get(req.str("workoutId"));
            if (w == null || !w.userId().equals(u.id)) throw Api.fail(404, "运动记录不存在");
            if (!w.normal()) throw Api.fail(409, "该记录已作废");
            w.json.addProperty("state", "Invalid");
            w.json.addProperty("invalidReason", 1);
            return Api.ok();
        });
        r.post("/v1/userHeartRate/list2", req -> {
            Store.Workout w = store.workouts.get(req.str("workoutId"));
            if (w == null) throw Api.fail(404, "运动记录不存在");
            JsonObject data = new JsonObject();
            JsonElement samples = w.json.get("heartRateDatas");
            data.add("heartRateDatas", samples != null && samples.isJsonArray() ? samples : new JsonArray());
            data.add("heartLastRateDatas", new JsonArray());
            data.addProperty("source", w.integer("source"));
            JsonObject o = new JsonObject();
            o.add("data", data);
            return Api.flat(o);
        });
        r.get("/v1/userWorkout/activity", req -> {
            Store.User u = Api.me(req, store);
            LocalDate today = Api.today(store);
            // The app's grid covers the 52 weeks up to this week's Sunday.
            return Api.ok(Api.dayRows(Api.byDay(store, Api.between(store, store.workoutsOf(u.id), today.minusDays(371), today))));
        });
        r.post("/v1/userworkout/keepWorkoutInfo", req -> {
            Store.User u = Api.me(req, store);
            JsonObject data = new JsonObject();
            data.add("keepWorkoutInfo", keepWorkoutInfo(store, u));
            return Api.ok(data);
        });

        r.post("/v1/location/addressInfo", req -> {
            Store.User u = Api.optionalMe(req, store);
            double lng = req.dbl("longitude", 0), lat = req.dbl("latitude", 0);
            JsonObject city = nearestCity(store, lng, lat);
            JsonObject loc = new JsonObject();
            loc.addProperty("_id", u == null ? "" : u.id);
            loc.addProperty("longitude", lng);
            loc.addProperty("latitude", lat);
            loc.addProperty("country", city == null ? "" : "中国");
            for (String k : List.of("province", "city", "cityCode", "adCode")) loc.addProperty(k, city == null ? "" : city.get(k).getAsString());
            loc.addProperty("district", "");
            String province = city == null ? "" : city.get("province").getAsString(), name = city == null ? "" : city.get("city").getAsString();
            loc.addProperty("address", province.equals(name) ? name : province + name);
            loc.addProperty("userForbidLocation", false);
            loc.addProperty("userForbidStep", false);
            if (u != null && city != null) {
                u.city = city.get("city").getAsString();
                u.cityCode = city.get("cityCode").getAsString();
                u.province = city.get("province").getAsString();
            }
            JsonObject data = new JsonObject();
            data.add("location", loc);
            return Api.ok(data);
        });
        r.post("/v1/location/getCityCode", req -> {
            String name = req.str("city").trim().replaceAll("市$", "");
            for (JsonElement e : store.list("cities")) {
                JsonObject c = e.getAsJsonObject();
                if (!name.isEmpty() && c.get("city").getAsString().replaceAll("市$", "").equals(name)) {
                    JsonObject d = new JsonObject();
                    d.add("cityName", c.get("city"));
                    d.add("cityCode", c.get("cityCode"));
                    return Api.ok(d);
                }
            }
            throw Api.fail(404, "未找到该城市");
        });
    }

    /** A stored workout as the app's models read it (whole numbers where they hold int). */
    static JsonObject workoutJson(Store.Workout w) {
        JsonObject o = w.json.deepCopy();
        for (String k : INT_KEYS) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) o.addProperty(k, Math.round(e.getAsDouble()));
        }
        return o;
    }

    /** The user's streak; a VIP's single missed days are bridged (隔天保护). */
    static int streakOf(Store store, Store.User u) {
        return Api.streak(Api.byDay(store, store.workoutsOf(u.id)).keySet(), Api.today(store), u.isSubscribed, null);
    }

    /** The streak level reached with this many days in a row (0 below the first level). */
    static int level(Store store, int streak) {
        int level = 0;
        for (JsonElement e : store.catalogue("keepWorkout").getAsJsonObject().getAsJsonArray("levels")) {
            if (streak >= e.getAsJsonObject().get("days").getAsInt()) level = e.getAsJsonObject().get("level").getAsInt();
        }
        return level;
    }

    /** The streak card: level reached, the next one, days in a row. */
    static JsonObject displayInfo(Store store, int streak) {
        JsonObject cat = store.catalogue("keepWorkout").getAsJsonObject();
        JsonArray levels = cat.getAsJsonArray("levels");
        int lv = level(store, streak);
        JsonObject cur = lv == 0 ? null : levels.get(lv - 1).getAsJsonObject();
        JsonObject next = lv < levels.size() ? levels.get(lv).getAsJsonObject() : cur;
        JsonObject d = new JsonObject();
        d.addProperty("currentLevel", lv);
        d.addProperty("currentLevelNumber", lv);
        d.addProperty("nextLevel", next.get("level").getAsInt());
        d.addProperty("nextLevelNumber", next.get("level").getAsInt());
        d.addProperty("achievementType", "consecutiveDays");
        d.addProperty("title", cur == null ? cat.get("title").getAsString() : cur.get("title").getAsString());
        d.addProperty("description", "连续" + streak + "天登顶，下一级需连续" + next.get("days").getAsInt() + "天");
        d.addProperty("progressBarTitle", cat.get("progressBarTitle").getAsString());
        d.addProperty("unitDesc", cat.get("unitDesc").getAsString());
        d.addProperty("number", streak);
        d.addProperty("hasNewAchievement", false);
        d.add("img", (cur == null ? next : cur).get("img").deepCopy());
        d.add("mainColor", (cur == null ? next : cur).get("mainColor").deepCopy());
        return d;
    }

    /** GO page: streak, totals, full-moon days, the last seven days and tomorrow, the streak card. */
    static JsonObject keepWorkoutInfo(Store store, Store.User u) {
        Map<LocalDate, Api.Totals> days = Api.byDay(store, store.workoutsOf(u.id));
        LocalDate today = Api.today(store);
        Set<LocalDate> bridged = new HashSet<>();
        int streak = Api.streak(days.keySet(), today, u.isSubscribed, bridged);
        JsonObject k = new JsonObject();
        k.addProperty("consecutiveDays", streak);
        k.addProperty("fullMoonDays", HomeApi.fullMoons(store, days).size());
        k.addProperty("totalWorkoutDays", days.size());
        k.addProperty("isVip", u.isSubscribed);
        k.addProperty("canProtectYesterday", bridged.contains(today.minusDays(1)));
        ZonedDateTime now = ZonedDateTime.now(store.zone);
        Duration left = Duration.between(now, today.plusDays(1).atStartOfDay(store.zone));
        k.addProperty("timeUntilNextDay", String.format("%02d:%02d:%02d", left.toHours(), left.toMinutesPart(), left.toSecondsPart()));
        JsonArray recent = new JsonArray();
        for (LocalDate d = today.minusDays(6); !d.isAfter(today.plusDays(1)); d = d.plusDays(1)) {
            Api.Totals t = days.get(d);
            JsonObject o = new JsonObject();
            o.addProperty("date", d.toString());
            o.addProperty("day", d.getDayOfMonth());
            o.addProperty("weekDay", WEEKDAYS[d.getDayOfWeek().getValue() - 1]);
            o.addProperty("totalCalories", t == null ? 0 : (int) Math.round(t.calorie));
            o.addProperty("totalFloors", t == null ? 0 : t.floors);
            o.addProperty("workoutCount", t == null ? 0 : t.count);
            o.addProperty("hasWorkout", t != null);
            o.addProperty("isProtected", bridged.contains(d));
            o.addProperty("isToday", d.equals(today));
            o.addProperty("isTomorrow", d.equals(today.plusDays(1)));
            recent.add(o);
        }
        k.add("recentSevenDays", recent);
        JsonObject info = displayInfo(store, streak);
        JsonObject progress = new JsonObject();
        progress.addProperty("progress", streak + "/" + nextDays(store, streak));
        progress.addProperty("achievementLevel", String.valueOf(info.get("currentLevel").getAsInt()));
        progress.add("displayInfo", info);
        k.add("progress", progress);
        return k;
    }

    static int nextDays(Store store, int streak) {
        for (JsonElement e : store.catalogue("keepWorkout").getAsJsonObject().getAsJsonArray("levels")) {
            int days = e.getAsJsonObject().get("days").getAsInt();
            if (days > streak) return days;
        }
        return streak;
    }

    /** The catalogue city nearest to a point, within 150 km; null elsewhere. */
    static JsonObject nearestCity(Store store, double lng, double lat) {
        JsonObject best = null;
        double bestKm = 150;
        for (JsonElement e : store.list("cities")) {
            JsonObject c = e.getAsJsonObject();
            double km = haversineKm(lat, lng, c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble());
            if (km < bestKm) {
                bestKm = km;
                best = c;
            }
        }
        return best;
    }

    static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
