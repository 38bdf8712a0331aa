// Backend replacement, events and mountains: lists, detail with progress, sign-up, posted scores, rankings, rewards, picked and finished mountains.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class EventApi {
    private EventApi() {
    }

    public static void register(Router r, Store store) {
        r.post("/v1/event/unionEventList", req -> {
            Store.User u = Api.optionalMe(req, store);
            JsonArray events = new JsonArray();
            for (JsonElement e : store.list("events")) {
                JsonArray unions = e.getAsJsonObject().getAsJsonArray("unionIds");
                if (unions.size() == 0 || unions.contains(new JsonPrimitive(req.str("unionId")))) events.add(eventJson(store, e.getAsJsonObject(), u));
            }
            JsonObject d = new JsonObject();
            d.add("events", events);
            d.addProperty("currentTimestamp", System.currentTimeMillis());
            return Api.ok(d);
        });
        r.post("/v1/event/detail", req -> Api.ok(detail(store, event(store, req.str("eventId")), Api.me(req, store))));
        r.post("/v1/event/signUp", req -> {
            Store.User u = Api.me(req, store);
            JsonObject e = running(store, req.str("eventId"));
            String id = e.get("_id").getAsString();
            if (e.get("isNeedVip").getAsInt() == 1 && !u.isSubscribed) throw Api.fail(403, "该赛事仅限会员参加");
            boolean member = e.getAsJsonArray("unionIds").size() == 0;
            for (JsonElement un : e.getAsJsonArray("unionIds")) member |= u.unionIds.contains(un.getAsString());
            if (!member) throw Api.fail(403, "请先加入赛事所属联盟");
            if (store.userEvents.containsKey(u.id + ":" + id)) throw Api.fail(409, "你已报名");
            JsonObject ue = new JsonObject();
            ue.addProperty("_id", store.newId());
            ue.addProperty("userId", u.id);
            ue.addProperty("eventId", id);
            ue.addProperty("signUpTimestamp", System.currentTimeMillis());
            ue.addProperty("finishedTimestamp", 0);
            ue.add("workoutIds", new JsonArray());
            store.userEvents.put(u.id + ":" + id, ue);
            return Api.ok();
        });
        r.post("/v1/event/workouts", req -> {
            Store.User u = Api.me(req, store);
            JsonObject e = event(store, req.str("eventId"));
            List<Store.Workout> mine = new ArrayList<>();
            for (Store.Workout w : store.workoutsOf(u.id)) if (window(store, e).test(w)) mine.add(w);
            mine.sort(Comparator.comparing(Store.Workout::start).reversed());
            JsonArray list = new JsonArray();
            for (Store.Workout w : mine) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", w.id());
                o.addProperty("startTime", w.json.get("startTime").getAsString());
                o.addProperty("endTime", w.json.get("endTime").getAsString());
                o.addProperty("calorie", w.num("calorie"));
                o.addProperty("distance", (int) Math.round(w.num("distance")));
                o.addProperty("time", w.integer("time"));
                o.addProperty("floorsAscendedNum", w.floors());
                o.addProperty("totalAscent", w.num("totalAscent"));
                o.addProperty("type", w.json.has("type") ? w.integer("type") : 3);
                o.addProperty("isSyn", w.integer("source") == 6);
                o.addProperty("deviceModel", w.json.has("deviceModel") ? w.json.get("deviceModel").getAsString() : "");
                o.addProperty("dayWorkoutDate", w.day(store.zone).toString());
                o.addProperty("title", w.floors() + "层");
                o.addProperty("desc", w.day(store.zone).toString());
                JsonArray posted = new JsonArray();
                for (JsonObject ue : store.userEvents.values()) {
                    if (ue.get("userId").getAsString().equals(u.id) && ue.getAsJsonArray("workoutIds").contains(new JsonPrimitive(w.id()))) posted.add(ue.get("eventId"));
                }
                o.add("eventIds", posted);
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("userWorkouts", list);
            d.add("devices", e.getAsJsonArray("devices").deepCopy());
            return Api.ok(d);
        });
        r.post("/v1/event/postWorkout", req -> {
            Store.User u = Api.me(req, store);
            JsonObject e = running(store, req.str("eventId"));
            JsonObject ue = signedUp(store, u, e);
            Store.Workout w = store.workouts.get(req.str("workoutId"));
            if (w == null || !w.userId().equals(u.id) || !w.normal()) throw Api.fail(404, "运动记录不存在");
            if (!window(store, e).test(w)) throw Api.fail(403, "该记录不在赛事时间内");
            if (ue.getAsJsonArray("workoutIds").contains(new JsonPrimitive(w.id()))) throw Api.fail(409, "该记录已提交");
            ue.getAsJsonArray("workoutIds").add(w.id());
            return Api.ok();
        });
        r.post("/v1/event/receiveReward", req -> {
            Store.User u = Api.me(req, store);
            JsonObject level = finishedLevel(store, u, req.str("eventId"), req.str("eventLevelId"));
            String id = req.str("rewardId");
            if (req.integer("rewardType", 0) != 1 || !level.getAsJsonArray("medalIds").contains(new JsonPrimitive(id))) throw Api.fail(404, "奖励不存在");
            if (!u.claimed.add(MedalApi.claimKey("event", level, 1, id))) throw Api.fail(409, "奖励已领取");
            store.grant(u, 1, id);
            return Api.ok();
        });
        r.post("/v1/event/receivedRealReward", req -> {
            Store.User u = Api.me(req, store);
            JsonObject level = finishedLevel(store, u, req.str("eventId"), req.str("eventLevelId"));
            String id = req.str("realRewardId");
            if (Store.byId(level.getAsJsonArray("realRewards"), id) == null) throw Api.fail(404, "奖励不存在");
            for (String k : List.of("recipientName", "recipientPhone", "fullAddress")) if (req.str(k).trim().isEmpty()) throw Api.fail(400, "请填写完整的收货信息");
            for (JsonObject s : store.shipments) {
                if (s.get("userId").getAsString().equals(u.id) && s.get("eventLevelId").getAsString().equals(level.get("_id").getAsString())
                        && s.get("realRewardId").getAsString().equals(id)) throw Api.fail(409, "奖励已领取");
            }
            JsonObject s = new JsonObject();
            s.addProperty("_id", store.newId());
            s.addProperty("userId", u.id);
            for (String k : List.of("addressId", "eventId", "eventLevelId", "realRewardId", "recipientName", "recipientPhone", "provinceName", "cityName", "regionName", "fullAddress")) s.addProperty(k, req.str(k));
            s.addProperty("createdAt", Api.iso(Instant.now()));
            store.shipments.add(s);
            JsonObject d = new JsonObject();
            d.addProperty("_id", s.get("_id").getAsString());
            return Api.ok(d);
        });
        for (String path : List.of("/v1/event/ranking", "/v1/event/ranking2", "/v1/event/mountainRanking")) {
            r.post(path, req -> Api.ok(ranking(store, event(store, req.str("eventId")), Api.me(req, store))));
        }
        r.post("/v1/event/eventTeamRanking", req -> {
            JsonObject e = event(store, req.str("eventId"));
            Map<String, List<String>> members = new LinkedHashMap<>();
            for (Store.Team t : TeamApi.all(store, "eventTeam", e.get("_id").getAsString())) members.put(t.id, t.memberIds);
            Map<String, Api.Totals> m = RankApi.groups(store, members, window(store, e));
            JsonArray rows = new JsonArray();
            for (String id : RankApi.order(m)) rows.add(teamRow(store, store.teams.get(id), m.get(id), rows.size() + 1));
            JsonObject d = new JsonObject();
            String asked = req.str("eventTeamId");
            JsonArray current = new JsonArray();
            Store.Team mine = store.teams.get(asked);
            int place = RankApi.place(m, asked);
            if (mine != null && mine.eventId.equals(e.get("_id").getAsString())) current.add(teamRow(store, mine, m.getOrDefault(asked, new Api.Totals()), place));
            d.add("ranking", rows);
            d.add("currentEventTeamRanking", current);
            d.addProperty("rankingNum", place);
            d.addProperty("allNum", members.size());
            d.addProperty("currentEventTeamDesc", place > 0 ? "战队排在第" + place + "名" : "战队暂无成绩");
            return Api.ok(d);
        });
        r.post("/v1/event/searchFinishedUserMountains", req -> {
            Store.User u = Api.me(req, store);
            JsonObject e = event(store, req.str("eventId"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject um : userMountains(store, u, e.get("_id").getAsString())) {
                if (um.get("state").getAsInt() != 1) continue;
                JsonObject m = mountain(store, um.get("mountainId").getAsString()), o = new JsonObject(), detail = new JsonObject();
                for (String k : List.of("_id", "state", "signUpTimestamp", "finishedTimestamp")) o.add(k, um.get(k));
                o.add("userWorkout", ClimbApi.workoutJson(store.workouts.get(um.get("workoutId").getAsString())));
                for (String k : List.of("_id", "name", "avatar", "bannerImg", "altitude")) detail.add(k, m.get(k));
                o.add("mountainDetail", detail);
                found.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("finishedUserMountainList", UnionApi.page(found, req));
            return Api.ok(d);
        });

        r.post("/v1/mountain/searchMountain", req -> {
            Store.User u = Api.optionalMe(req, store);
            JsonObject e = Store.byId(store.list("events"), req.str("eventId"));
            String text = req.str("searchText").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement el : store.list("mountains")) {
                JsonObject m = el.getAsJsonObject();
                if (e != null && !e.getAsJsonArray("mountainIds").contains(m.get("_id"))) continue;
                if (m.get("name").getAsString().contains(text) || m.get("cityName").getAsString().contains(text)) found.add(mountainJson(store, m, u));
            }
            JsonObject group = new JsonObject(), d = new JsonObject();
            group.addProperty("_id", e == null ? "" : e.get("_id").getAsString());
            group.add("mountains", UnionApi.page(found, req));
            JsonArray groups = new JsonArray();
            groups.add(group);
            d.add("mountainList", groups);
            return Api.ok(d);
        });
        r.post("/v1/mountain/pickEventMountain", req -> {
            Store.User u = Api.me(req, store);
            JsonObject e = running(store, req.str("eventId"));
            String eventId = e.get("_id").getAsString(), mountainId = req.str("mountainId");
            signedUp(store, u, e);
            if (!e.getAsJsonArray("mountainIds").contains(new JsonPrimitive(mountainId))) throw Api.fail(404, "该赛事没有这座山");
            for (JsonObject um : userMountains(store, u, eventId)) {
                if (um.get("mountainId").getAsString().equals(mountainId) && um.get("state").getAsInt() == 1) throw Api.fail(409, "你已登顶这座山");
            }
            store.userMountains.removeIf(um -> um.get("userId").getAsString().equals(u.id) && um.get("state").getAsInt() == 0
                    && um.getAsJsonArray("eventId").contains(new JsonPrimitive(eventId)));
            JsonObject um = new JsonObject();
            String now = Api.iso(Instant.now());
            um.addProperty("_id", store.newId());
            um.addProperty("userId", u.id);
            um.addProperty("mountainId", mountainId);
            JsonArray events = new JsonArray();
            events.add(eventId);
            um.add("eventId", events);
            um.addProperty("isPicked", true);
            um.addProperty("state", 0);
            um.addProperty("score", mountain(store, mountainId).get("score").getAsInt());
            um.addProperty("signUpTimestamp", System.currentTimeMillis());
            um.addProperty("finishedTimestamp", 0);
            um.addProperty("createdAt", now);
            um.addProperty("updatedAt", now);
            store.userMountains.add(um);
            return Api.ok();
        });
    }

    // ---- events

    static JsonObject event(Store store, String id) {
        JsonObject e = Store.byId(store.list("events"), id);
        if (e == null) throw Api.fail(404, "赛事不存在");
        return e;
    }

    /** The event, if it is under way now. */
    static JsonObject running(Store store, String id) {
        JsonObject e = event(store, id);
        long now = System.currentTimeMillis();
        if (now < startMs(store, e) || now > endMs(store, e)) throw Api.fail(403, "赛事未开始或已结束");
        return e;
    }

    static long startMs(Store store, JsonObject e) {
        return LocalDate.parse(e.get("start").getAsString()).atStartOfDay(store.zone).toInstant().toEpochMilli();
    }

    static long endMs(Store store, JsonObject e) {
        return LocalDate.parse(e.get("end").getAsString()).plusDays(1).atStartOfDay(store.zone).toInstant().toEpochMilli() - 1;
    }

    /** Workouts started while the event runs. */
    static Predicate<Store.Workout> window(Store store, JsonObject e) {
        return RankApi.between(Instant.ofEpochMilli(startMs(store, e)), Instant.ofEpochMilli(endMs(store, e)));
    }

    static JsonObject signedUp(Store store, Store.User u, JsonObject e) {
        JsonObject ue = store.userEvents.get(u.id + ":" + e.get("_id").getAsString());
        if (ue == null) throw Api.fail(403, "请先报名赛事");
        return ue;
    }

    /** The Events model: times in ms, players, levels with their medals (isGet for this user) and real rewards. */
    static JsonObject eventJson(Store store, JsonObject e, Store.User u) {
        JsonObject o = e.deepCopy();
        String id = e.get("_id").getAsString();
        long start = startMs(store, e), end = endMs(store, e), now = System.currentTimeMillis();
        o.addProperty("startTimestamp", start);
        o.addProperty("endTimestamp", end);
        o.addProperty("currentTimestamp", now);
        o.addProperty("isOnline", true);
        int players = 0;
        for (JsonObject ue : store.userEvents.values()) if (ue.get("eventId").getAsString().equals(id)) players++;
        o.addProperty("playerCount", players);
        JsonArray deviceIds = new JsonArray();
        for (JsonElement d : e.getAsJsonArray("devices")) deviceIds.add(d.getAsJsonObject().get("_id"));
        o.add("deviceIds", deviceIds);
        JsonArray levels = new JsonArray();
        for (JsonElement l : e.getAsJsonArray("eventLevels")) {
            JsonObject level = l.getAsJsonObject().deepCopy();
            level.addProperty("eventId", id);
            level.addProperty("sort", level.get("level").getAsInt());
            level.addProperty("levelString", level.get("name").getAsString());
            level.addProperty("settlementType", e.get("settlementType").getAsInt());
            level.addProperty("startTimestamp", start);
            level.addProperty("endTimestamp", end);
            level.addProperty("currentTimestamp", now);
            JsonArray medals = new JsonArray(), realIds = new JsonArray();
            for (JsonElement m : level.getAsJsonArray("medalIds")) {
                JsonObject medal = MedalApi.medal(store, m.getAsString());
                if (medal == null) continue;
                medal.addProperty("isGet", u != null && u.claimed.contains(MedalApi.claimKey("event", level, 1, m.getAsString())));
                medal.addProperty("eventLevelId", level.get("_id").getAsString());
                medals.add(medal);
            }
            for (JsonElement rr : level.getAsJsonArray("realRewards")) realIds.add(rr.getAsJsonObject().get("_id"));
            level.add("medals", medals);
            level.add("realRewardIds", realIds);
            levels.add(level);
        }
        o.add("eventLevels", levels);
        return o;
    }

    /** The user's measure in an event: floors of posted scores, of their event team (team events), or mountains climbed (mountain events). */
    static double value(Store store, JsonObject e, Store.User u) {
        String id = e.get("_id").getAsString();
        int type = e.get("type").getAsInt();
        if (type == 2) {
            int n = 0;
            for (JsonObject um : userMountains(store, u, id)) if (um.get("state").getAsInt() == 1) n++;
            return n;
        }
        if (type == 3) {
            Store.Team t = TeamApi.teamOf(store, "eventTeam", id, u.id);
            return t == null ? 0 : RankApi.group(store, t.memberIds, window(store, e)).floors;
        }
        return Api.total(posted(store, u.id, id)).floors;
    }

    /** The Normal workouts a user posted to an event. */
    static List<Store.Workout> posted(Store store, String userId, String eventId) {
        List<Store.Workout> out = new ArrayList<>();
        JsonObject ue = store.userEvents.get(userId + ":" + eventId);
        if (ue == null) return out;
        for (JsonElement id : ue.getAsJsonArray("workoutIds")) {
            Store.Workout w = store.workouts.get(id.getAsString());
            if (w != null && w.normal()) out.add(w);
        }
        return out;
    }

    /** Levels reached, highest first. */
    static List<JsonObject> finished(Store store, JsonObject e, Store.User u) {
        double v = value(store, e, u);
        List<JsonObject> out = new ArrayList<>();
        if (!store.userEvents.containsKey(u.id + ":" + e.get("_id").getAsString())) return out;
        for (JsonElement l : e.getAsJsonArray("eventLevels")) if (v >= l.getAsJsonObject().get("goalRangeMinNum").getAsDouble()) out.add(0, l.getAsJsonObject());
        return out;
    }

    static JsonObject finishedLevel(Store store, Store.User u, String eventId, String levelId) {
        JsonObject e = event(store, eventId);
        for (JsonObject l : finished(store, e, u)) if (l.get("_id").getAsString().equals(levelId)) return l;
        throw Api.fail(403, "尚未完成该关卡");
    }

    static JsonObject progress(Store store, JsonObject e, Store.User u) {
        double v = value(store, e, u);
        List<JsonObject> done = finished(store, e, u);
        JsonObject next = null, last = null;
        for (JsonElement l : e.getAsJsonArray("eventLevels")) {
            last = l.getAsJsonObject();
            if (next == null && v < last.get("goalRangeMinNum").getAsDouble()) next = last;
        }
        String unit = last != null && last.get("goalUnit").getAsInt() == 2 ? "座" : "层";
        double goal = (next != null ? next : last) == null ? 0 : (next != null ? next : last).get("goalRangeMinNum").getAsDouble();
        JsonObject p = new JsonObject();
        p.addProperty("_id", e.get("_id").getAsString());
        p.addProperty("topTitle", "当前成绩");
        p.addProperty("topProgress", num(v) + unit);
        p.addProperty("title", done.isEmpty() ? "尚未解锁关卡" : done.get(0).get("name").getAsString());
        p.addProperty("desc", next == null ? "已完成全部关卡" : "距离" + next.get("name").getAsString() + "还差" + num(goal - v) + unit);
        p.addProperty("progressMin", num(v));
        p.addProperty("progressMax", num(goal));
        p.addProperty("progress", goal <= 0 ? 1 : Math.min(1, v / goal));
        JsonArray ids = new JsonArray();
        for (JsonObject l : done) ids.add(l.get("_id"));
        p.add("finishEventLevelIds", ids);
        return p;
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.1f", v);
    }

    static JsonObject detail(Store store, JsonObject e, Store.User u) {
        String id = e.get("_id").getAsString();
        JsonObject ue = store.userEvents.get(u.id + ":" + id);
        JsonObject d = new JsonObject();
        d.addProperty("currentTimestamp", System.currentTimeMillis());
        d.add("event", eventJson(store, e, u));
        d.addProperty("isSignUp", ue != null);
        JsonArray ues = new JsonArray();
        if (ue != null) {
            if (ue.get("finishedTimestamp").getAsLong() == 0 && finished(store, e, u).size() == e.getAsJsonArray("eventLevels").size()) {
                ue.addProperty("finishedTimestamp", System.currentTimeMillis());
            }
            JsonObject o = ue.deepCopy();
            o.remove("workoutIds");
            ues.add(o);
        }
        d.add("userEvents", ues);
        d.add("eventProgress", progress(store, e, u));

        JsonArray teams = new JsonArray(), teamMembers = new JsonArray();
        Store.Team t = TeamApi.teamOf(store, "eventTeam", id, u.id);
        if (t != null) {
            JsonObject team = TeamApi.teamJson(store, t, u, false);
            RankApi.totals(team, RankApi.group(store, t.memberIds, window(store, e)));
            teams.add(team);
            int rank = 0;
            for (JsonElement row : TeamApi.board(store, t, window(store, e))) {
                Store.User m = store.users.get(row.getAsJsonObject().get("_id").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("_id", m.id);
                o.addProperty("name", m.name);
                o.addProperty("sex", m.sex);
                o.addProperty("avatar", m.avatar);
                o.addProperty("avatarFrame", m.avatarFrame);
                o.addProperty("rankNum", ++rank);
                teamMembers.add(o);
            }
        }
        d.add("userJoinedEventTeams", teams);
        d.add("userJoinedEventTeamMembers", teamMembers);

        JsonArray ums = new JsonArray(), umWorkouts = new JsonArray(), finishedMountains = new JsonArray();
        for (JsonObject um : userMountains(store, u, id)) {
            JsonObject o = um.deepCopy(), m = mountainJson(store, mountain(store, um.get("mountainId").getAsString()), u);
            o.remove("workoutId");
            JsonArray list = new JsonArray();
            list.add(m);
            o.add("mountain", list);
            ums.add(o);
            if (um.get("state").getAsInt() == 1) finishedMountains.add(m);
        }
        if (!ums.isEmpty() && ums.get(0).getAsJsonObject().get("state").getAsInt() == 1) {
            JsonObject w = ClimbApi.workoutJson(store.workouts.get(userMountains(store, u, id).get(0).get("workoutId").getAsString()));
            for (String k : List.of("totalAscent", "totalDescent")) w.addProperty(k, Math.round(w.has(k) ? w.get(k).getAsDouble() : 0));
            w.addProperty("isFinishedMountain", true);
            umWorkouts.add(w);
        }
        d.add("userMountains", ums);
        d.add("userMountainWorkouts", umWorkouts);
        d.add("finishedMountains", finishedMountains);

        JsonObject info = new JsonObject();
        JsonArray unions = new JsonArray();
        for (JsonElement un : e.getAsJsonArray("unionIds")) {
            JsonObject union = UnionApi.union(store, un.getAsString()), o = new JsonObject();
            o.add("_id", union.get("_id"));
            o.add("avatar", union.get("avatar"));
            unions.add(o);
        }
        info.addProperty("totalCount", unions.size());
        info.add("unions", unions);
        JsonArray infos = new JsonArray();
        infos.add(info);
        d.add("unionInfo", infos);
        return d;
    }

    // ---- rankings

    /** The totals a user ranks by in an event: posted scores, workouts while it runs (team events), or finishing climbs (mountain events). */
    static Map<String, Api.Totals> scores(Store store, JsonObject e) {
        String id = e.get("_id").getAsString();
        int type = e.get("type").getAsInt();
        Map<String, Api.Totals> m = new LinkedHashMap<>();
        for (JsonObject ue : store.userEvents.values()) {
            if (!ue.get("eventId").getAsString().equals(id)) continue;
            String userId = ue.get("userId").getAsString();
            List<Store.Workout> ws = new ArrayList<>();
            if (type == 3) {
                for (Store.Workout w : store.workoutsOf(userId)) if (window(store, e).test(w)) ws.add(w);
            } else if (type == 2) {
                for (JsonObject um : userMountains(store, store.users.get(userId), id)) {
                    if (um.get("state").getAsInt() == 1) ws.add(store.workouts.get(um.get("workoutId").getAsString()));
                }
            } else {
                ws = posted(store, userId, id);
            }
            if (!ws.isEmpty()) m.put(userId, Api.total(ws));
        }
        return m;
    }

    /** {ranking, currentUserRanking[], rankingNum, allNum, currentUserDesc}; mountain events add climbCount and ascent. */
    static JsonObject ranking(Store store, JsonObject e, Store.User u) {
        Map<String, Api.Totals> m = scores(store, e);
        JsonArray rows = new JsonArray(), current = new JsonArray();
        for (String id : RankApi.order(m)) {
            if (rows.size() == RankApi.TOP) break;
            JsonObject row = RankApi.personRow(store, id, m.get(id));
            row.addProperty("rank", rows.size() + 1);
            climbs(row, m.get(id));
            rows.add(row);
        }
        JsonObject mine = RankApi.mine(store, m, u.id);
        if (mine != null) {
            climbs(mine, m.get(u.id));
            current.add(mine);
        }
        int players = 0;
        for (JsonObject ue : store.userEvents.values()) if (ue.get("eventId").getAsString().equals(e.get("_id").getAsString())) players++;
        int place = RankApi.place(m, u.id);
        JsonObject d = new JsonObject();
        d.add("ranking", rows);
        d.add("currentUserRanking", current);
        d.addProperty("rankingNum", place);
        d.addProperty("allNum", players);
        d.addProperty("currentUserDesc", place > 0 ? "你在" + players + "位参赛者中排第" + place + "名" : "提交成绩后参与排名");
        return d;
    }

    static void climbs(JsonObject row, Api.Totals t) {
        row.addProperty("climbCount", t.count);
        row.addProperty("totalAscent", t.climbHeight);
        row.addProperty("totalDescent", 0);
    }

    static JsonObject teamRow(Store store, Store.Team t, Api.Totals totals, int rank) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", t.id);
        o.addProperty("name", t.name);
        o.addProperty("avatar", t.avatar);
        o.addProperty("avatarFrame", "");
        o.addProperty("desc", t.desc);
        o.addProperty("rank", rank);
        RankApi.totals(o, totals);
        JsonArray unions = new JsonArray();
        JsonObject un = new JsonObject();
        JsonObject union = t.unionId.isEmpty() ? null : Store.byId(store.list("unions"), t.unionId);
        un.addProperty("id", t.unionId);
        un.addProperty("name", union == null ? "" : union.get("name").getAsString());
        un.addProperty("avatar", union == null ? "" : union.get("avatar").getAsString());
        unions.add(un);
        o.add("union", unions);
        return o;
    }

    // ---- mountains

    static JsonObject mountain(Store store, String id) {
        JsonObject m = Store.byId(store.list("mountains"), id);
        if (m == null) throw Api.fail(404, "山峰不存在");
        return m;
    }

    /** A catalogue mountain with its medals and the user's finished climbs of it. */
    static JsonObject mountainJson(Store store, JsonObject m, Store.User u) {
        JsonObject o = m.deepCopy();
        JsonArray medals = new JsonArray(), done = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("medalIds")) {
            JsonObject medal = MedalApi.medal(store, id.getAsString());
            if (medal != null) medals.add(medal);
        }
        if (u != null) {
            refresh(store, u);
            for (JsonObject um : store.userMountains) {
                if (um.get("userId").getAsString().equals(u.id) && um.get("mountainId").equals(m.get("_id")) && um.get("state").getAsInt() == 1) {
                    JsonObject c = um.deepCopy();
                    c.remove("workoutId");
                    c.remove("score");
                    done.add(c);
                }
            }
        }
        o.add("medals", medals);
        o.add("userFinishedMountains", done);
        return o;
    }

    /** The user's picks in an event, newest first, after marking the finished ones. */
    static List<JsonObject> userMountains(Store store, Store.User u, String eventId) {
        refresh(store, u);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject um : store.userMountains) {
            if (um.get("userId").getAsString().equals(u.id) && um.getAsJsonArray("eventId").contains(new JsonPrimitive(eventId))) out.add(0, um);
        }
        return out;
    }

    /**
     * A picked mountain is climbed by a Normal workout of its climber, started after the pick, tagged with the event
     * (rankEventId or eventIds) or the pick (userMountainId), that rose at least the mountain's minClimbHeight,
     * by the watch (isclimbwear) when the event names devices.
     */
    static void refresh(Store store, Store.User u) {
        for (JsonObject um : store.userMountains) {
            if (!um.get("userId").getAsString().equals(u.id) || um.get("state").getAsInt() != 0) continue;
            String eventId = um.getAsJsonArray("eventId").get(0).getAsString();
            double need = mountain(store, um.get("mountainId").getAsString()).get("minClimbHeight").getAsDouble();
            long picked = um.get("signUpTimestamp").getAsLong();
            boolean anyDevice = event(store, eventId).getAsJsonArray("devices").isEmpty();
            for (Store.Workout w : store.workoutsOf(u.id)) {
                boolean tagged = w.json.has("rankEventId") && eventId.equals(w.json.get("rankEventId").getAsString())
                        || tags(w, "eventIds").contains(new JsonPrimitive(eventId)) || tags(w, "userMountainId").contains(um.get("_id"));
                if (!tagged || !anyDevice && !(w.json.has("isclimbwear") && w.json.get("isclimbwear").getAsBoolean()) || w.start().toEpochMilli() < picked - 60_000 || Math.max(w.num("climbHeight"), w.num("totalAscent")) < need) continue;
                um.addProperty("state", 1);
                um.addProperty("finishedTimestamp", Api.instant(w.json.get("endTime").getAsString()).toEpochMilli());
                um.addProperty("workoutId", w.id());
                um.addProperty("updatedAt", Api.iso(Instant.now()));
                break;
            }
        }
    }

    static JsonArray tags(Store.Workout w, String key) {
        JsonElement e = w.json.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonPrimitive()) a.add(e.getAsString());
        return a;
    }
}
