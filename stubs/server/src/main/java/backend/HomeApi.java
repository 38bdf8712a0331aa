// Backend replacement, home area: app config, the shared plans (stages, milestone rewards, guide), the user's totals, sayings, ads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class HomeApi {
    private HomeApi() {
    }

    /** Metres per floor (the app's UserWorkOutData.floorHeight); plan distances are floors climbed × this. */
    static final double FLOOR_HEIGHT = 2.5;

    public static void register(Router r, Store store) {
        r.get("/v1/auth/config", req -> {
            JsonObject c = store.catalogue("config").getAsJsonObject().deepCopy();
            int latest = c.get("androidLatestVersion").getAsInt();
            c.addProperty("isNewVersionForAndroid", req.integer("appVersion", latest) < latest);
            return Api.flat(c);
        });
        // The tag firmware a moonLiteInfo entry names (the path of its downloadOTA): a placeholder package.
        r.get("/firmware/{name}", req -> {
            for (JsonElement e : store.catalogue("config").getAsJsonObject().getAsJsonArray("moonLiteInfo")) {
                JsonObject info = e.getAsJsonObject();
                if (!info.get("downloadOTA").getAsString().endsWith(req.path)) continue;
                java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                    out.putNextEntry(new java.util.zip.ZipEntry("README.txt"));
                    out.write(("Placeholder for MOON LITE firmware " + info.get("latestFirmwareVersion").getAsString() + " (hardware "
                            + info.get("deviceModel").getAsString() + "): the backend replacement holds no real DFU package.\n")
                            .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
                return new Api.Raw(200, "application/zip", zip.toByteArray());
            }
            return null;
        });
        r.post("/v1/plan/planMap", req -> {
            Store.User u = Api.optionalMe(req, store);
            JsonArray maps = new JsonArray();
            for (JsonElement e : store.list("plans")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                String planId = m.getAsJsonObject("plan").get("_id").getAsString();
                m.addProperty("isJoined", u != null && u.joinedPlans.containsKey(planId));
                m.add("plan", planJson(store, u, planId));
                maps.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("planMaps", maps);
            return Api.ok(data);
        });
        r.post("/v1/plan/goalDetail", req -> {
            Store.User u = Api.optionalMe(req, store);
            String goalId = req.header("planGoalId").isEmpty() ? req.str("planGoalId") : req.header("planGoalId");
            JsonObject plan = planOfGoal(store, goalId);
            if (plan == null) throw Api.fail(404, "目标不存在");
            JsonObject data = new JsonObject();
            data.add("planGoal", MedalApi.withRewards(store, u, Store.byId(plan.getAsJsonArray("goals"), goalId), "plan"));
            return Api.ok(data);
        });
        r.post("/v1/plan/receiveReward", req -> {
            Store.User u = Api.me(req, store);
            String goalId = req.str("planGoalId");
            JsonObject plan = planOfGoal(store, goalId);
            if (plan == null) throw Api.fail(404, "目标不存在");
            JsonObject goal = Store.byId(plan.getAsJsonArray("goals"), goalId);
            String planId = plan.get("_id").getAsString();
            if (!u.joinedPlans.containsKey(planId)) throw Api.fail(403, "未参加该计划");
            // The app opens a box when the plan's distance is strictly above the goal's.
            if (stats(store, planId).finishDistance <= goal.get("distance").getAsDouble()) throw Api.fail(403, "补给站尚未到达");
            MedalApi.claim(store, u, goal, "plan", req.integer("rewardType", 0), req.str("rewardId"));
            return Api.ok();
        });
        r.post("/v1/plan/finishGuide", req -> settlement(store, Api.me(req, store), req.str("planId"), false));
        r.post("/v1/plan/finish", req -> settlement(store, Api.me(req, store), req.str("planId"), true));

        r.get("/v1/userAnalysisData/{userId}", req -> {
            Store.User u = store.users.get(req.path("userId"));
            if (u == null) u = Api.me(req, store);
            List<Store.Workout> mine = store.workoutsOf(u.id);
            Map<LocalDate, Api.Totals> days = Api.byDay(store, mine);
            LocalDate today = Api.today(store);
            JsonObject o = new JsonObject();
            o.add("totalUserWorkout", totalRow(u, Api.total(mine), false));
            Api.Totals t = days.get(today);
            JsonArray todayRow = new JsonArray();
            if (t != null) {
                JsonObject row = new JsonObject();
                row.addProperty("_id", u.id);
                row.addProperty("name", u.name);
                row.addProperty("calorie", t.calorie);
                row.addProperty("floorsAscendedNum", t.floors);
                todayRow.add(row);
            }
            o.add("todayUserWorkout", todayRow);
            o.add("userPKHonour", pkHonour(u));
            o.addProperty("totalDays", days.size());
            JsonArray moons = fullMoons(store, days);
            o.addProperty("fullMoonDays", moons.size());
            o.add("fullMoonList", moons);
            o.addProperty("todayWorkoutUserNum", todayUsers(store));
            o.addProperty("floorHeight", FLOOR_HEIGHT);
            return Api.flat(o);
        });
        r.post("/v1/userAnalysisData/home", req -> {
            Store.User u = Api.me(req, store);
            List<Store.Workout> mine = store.workoutsOf(u.id);
            Map<LocalDate, Api.Totals> days = Api.byDay(store, mine);
            Api.Totals total = Api.total(mine);
            JsonObject d = new JsonObject();
            d.addProperty("todayWorkoutUserNum", todayUsers(store));
            d.add("fullMoonList", fullMoons(store, days));
            JsonArray honours = new JsonArray();
            for (JsonElement e : store.list("honours")) {
                JsonObject h = MedalApi.withRewards(store, u, e.getAsJsonObject(), "honour");
                h.addProperty("isGet", total.floors >= h.get("floors").getAsInt());
                honours.add(h);
            }
            d.add("honours", honours);
            d.add("userPKHonour", pkHonour(u));
            Api.Totals t = days.get(Api.today(store));
            JsonArray todayRow = new JsonArray();
            if (t != null) {
                JsonObject row = new JsonObject();
                row.addProperty("_id", u.id);
                row.addProperty("floorsAscendedNum", t.floors);
                row.addProperty("calorie", t.calorie);
                todayRow.add(row);
            }
            d.add("todayUserWorkout", todayRow);
            d.add("totalUserWorkout", totalRow(u, total, true));
            return Api.ok(d);
        });

        r.get("/v1/saying/today", req -> {
            JsonArray all = store.list("sayings");
            JsonArray one = new JsonArray();
            one.add(all.get(Api.today(store).getDayOfYear() % all.size()));
            return one;
        });
        r.post("/v1/ad/splashAd", req -> {
            long now = Instant.now().getEpochSecond();
            List<JsonObject> ads = new ArrayList<>();
            for (JsonElement e : store.list("splashAds")) {
                JsonObject a = e.getAsJsonObject();
                long start = a.get("startTimestamp").getAsLong(), end = a.get("endTimestamp").getAsLong();
                if (a.get("isOnline").getAsBoolean() && start <= now && (end == 0 || now < end)) ads.add(a);
            }
            ads.sort(Comparator.comparingInt(a -> a.get("sort").getAsInt()));
            JsonArray arr = new JsonArray();
            ads.forEach(arr::add);
            JsonObject data = new JsonObject();
            data.add("ads", arr);
            return Api.ok(data);
        });
        // Partner host: its own envelope {status:{code,desc}, result:[...]}.
        r.get("/getadvertlist", req -> {
            int poid = req.integer("poid", 0);
            JsonArray result = new JsonArray();
            for (JsonElement e : store.list("adverts")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                if (a.remove("poid").getAsInt() == poid) result.add(a);
            }
            JsonObject status = new JsonObject();
            status.addProperty("code", 0);
            status.addProperty("desc", "ok");
            JsonObject o = new JsonObject();
            o.add("status", status);
            o.add("result", result);
            return o;
        });
    }

    static String firstPlanId(Store store) {
        return store.list("plans").get(0).getAsJsonObject().getAsJsonObject("plan").get("_id").getAsString();
    }

    static JsonObject planDef(Store store, String planId) {
        for (JsonElement e : store.list("plans")) {
            JsonObject plan = e.getAsJsonObject().getAsJsonObject("plan");
            if (plan.get("_id").getAsString().equals(planId)) return plan;
        }
        return null;
    }

    static JsonObject planOfGoal(Store store, String goalId) {
        for (JsonElement e : store.list("plans")) {
            JsonObject plan = e.getAsJsonObject().getAsJsonObject("plan");
            if (Store.byId(plan.getAsJsonArray("goals"), goalId) != null) return plan;
        }
        return null;
    }

    /** A plan's progress, shared by all its members: the floors of every workout climbed in it. */
    static final class PlanStats {
        Api.Totals totals;
        double finishDistance;
        Instant finishedAt;
        int members;
    }

    static PlanStats stats(Store store, String planId) {
        JsonObject def = planDef(store, planId);
        double target = def == null ? Double.MAX_VALUE : def.get("totalDistance").getAsDouble();
        List<Store.Workout> ws = new ArrayList<>();
        for (Store.Workout w : store.workoutsOf(null)) if (planId.equals(w.json.get("planId").getAsString())) ws.add(w);
        ws.sort(Comparator.comparing(Store.Workout::start));
        PlanStats s = new PlanStats();
        s.totals = Api.total(ws);
        for (Store.Workout w : ws) {
            s.finishDistance += w.floors() * FLOOR_HEIGHT;
            if (s.finishedAt == null && s.finishDistance >= target) s.finishedAt = w.start();
        }
        for (Store.User u : store.users.values()) if (u.joinedPlans.containsKey(planId)) s.members++;
        return s;
    }

    /** The catalogue plan with its live totals and its goals' rewards as the user has them. */
    static JsonObject planJson(Store store, Store.User u, String planId) {
        JsonObject p = planDef(store, planId).deepCopy();
        PlanStats s = stats(store, planId);
        p.addProperty("memberNum", s.members);
        p.addProperty("finishDistance", (long) s.finishDistance);
        p.addProperty("finishDate", s.finishedAt == null ? "" : Api.utc(s.finishedAt));
        p.addProperty("totalWorkoutNum", s.totals.count);
        p.addProperty("totalFloorsAscendedNum", s.totals.floors);
        p.addProperty("totalCalorie", s.totals.calorie);
        p.addProperty("totalTime", s.totals.time);
        JsonArray goals = new JsonArray();
        for (JsonElement g : p.getAsJsonArray("goals")) goals.add(MedalApi.withRewards(store, u, g.getAsJsonObject(), "plan"));
        p.add("goals", goals);
        return p;
    }

    /**
     * The end of a plan stage: the guide's numbers (finishGuide), or settling the user (finish): the
     * plan's medal, and on to the next stage. Both need the plan to be complete.
     */
    static JsonObject settlement(Store store, Store.User u, String planId, boolean settle) {
        if (planId.isEmpty()) planId = u.planId;
        JsonObject def = planDef(store, planId);
        if (def == null) throw Api.fail(404, "计划不存在");
        PlanStats s = stats(store, planId);
        if (s.finishedAt == null) throw Api.fail(403, "计划尚未完成");
        List<Store.Workout> mine = new ArrayList<>();
        for (Store.Workout w : store.workoutsOf(u.id)) if (planId.equals(w.json.get("planId").getAsString())) mine.add(w);
        Api.Totals t = Api.total(mine);
        String medalId = def.get("medalId").getAsString();
        if (settle) {
            if (!u.medals.contains(medalId)) store.grant(u, 1, medalId);
            JsonArray maps = store.list("plans");
            for (int i = 0; i + 1 < maps.size(); i++) {
                JsonObject m = maps.get(i).getAsJsonObject();
                if (m.getAsJsonObject("plan").get("_id").getAsString().equals(planId) && u.planId.equals(planId)) {
                    JsonObject next = maps.get(i + 1).getAsJsonObject();
                    u.location = m.get("endLocation").getAsInt();
                    u.planId = next.getAsJsonObject("plan").get("_id").getAsString();
                    u.joinedPlans.putIfAbsent(u.planId, Instant.now());
                }
            }
        }
        JsonObject mineRow = new JsonObject();
        mineRow.addProperty("totalCalorie", t.calorie);
        mineRow.addProperty("totalTime", t.time);
        mineRow.addProperty("totalFloorsAscendedNum", t.floors);
        mineRow.addProperty("totalCount", t.count);
        mineRow.addProperty("totalStepsNum", t.steps);
        JsonArray mineRows = new JsonArray();
        mineRows.add(mineRow);
        JsonObject plan = new JsonObject();
        plan.addProperty("startTime", def.get("startTime").getAsString());
        plan.addProperty("finishDate", Api.utc(s.finishedAt));
        plan.addProperty("totalDistance", def.get("totalDistance").getAsDouble());
        plan.addProperty("finishDistance", s.finishDistance);
        plan.addProperty("totalTime", s.totals.time);
        plan.addProperty("memberNum", s.members);
        plan.addProperty("totalCalorie", s.totals.calorie);
        plan.addProperty("totalFloorsAscendedNum", s.totals.floors);
        plan.addProperty("totalWorkoutNum", s.totals.count);
        plan.addProperty("isSettlement", true);
        JsonObject d = new JsonObject();
        JsonObject medal = MedalApi.medal(store, medalId);
        medal.addProperty("isGet", u.medals.contains(medalId));
        d.add("medal", medal);
        d.add("currentUserTotalUserWorkout", mineRows);
        d.add("plan", plan);
        return Api.ok(d);
    }

    static JsonArray totalRow(Store.User u, Api.Totals t, boolean withId) {
        JsonArray a = new JsonArray();
        if (t.count == 0) return a;
        JsonObject row = new JsonObject();
        if (withId) row.addProperty("_id", u.id);
        row.addProperty("calorie", t.calorie);
        row.addProperty("floorsAscendedNum", t.floors);
        row.addProperty("time", t.time);
        a.add(row);
        return a;
    }

    static JsonArray pkHonour(Store.User u) {
        JsonObject h = new JsonObject();
        h.addProperty("userId", u.id);
        h.addProperty("totalHonour", u.totalHonour);
        h.addProperty("totalTimes", u.honourTimes);
        h.addProperty("winnerTimes", u.winnerTimes);
        JsonArray a = new JsonArray();
        a.add(h);
        return a;
    }

    /** Days whose floors reach the full-moon mark (keepWorkout.json). */
    static JsonArray fullMoons(Store store, Map<LocalDate, Api.Totals> days) {
        int mark = store.catalogue("keepWorkout").getAsJsonObject().get("fullMoonFloors").getAsInt();
        JsonArray a = new JsonArray();
        for (Map.Entry<LocalDate, Api.Totals> e : days.entrySet()) {
            if (e.getValue().floors < mark) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", e.getKey().toString());
            o.addProperty("totalFloorsAscended", e.getValue().floors);
            o.addProperty("totalCalorie", e.getValue().calorie);
            o.addProperty("totalSpeedTime", e.getValue().time);
            a.add(o);
        }
        return a;
    }

    /** How many users climbed today. */
    static int todayUsers(Store store) {
        return Api.byUser(Api.between(store, store.workoutsOf(null), Api.today(store), Api.today(store))).size();
    }
}
