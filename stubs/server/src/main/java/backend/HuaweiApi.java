// Backend replacement, Huawei Health sync: the user's link to a Huawei account (OAuth), Huawei workouts held for the user, syncing them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Huawei's sign-in and Health Kit can't be reached from here, so this is their stand-in on the server side: the
 * authorization URL carries a state kept for the user, Huawei's redirect back (the callback below) links the account,
 * with the authorization code standing for the Huawei account (no token exchange), and the requested scopes granted.
 * Huawei workouts are the ones kept in the user's link; a pull has no Health Kit to fetch new ones from.
 */
public final class HuaweiApi {
    private HuaweiApi() {
    }

    static final String SYNC = "/v1/synchronizationWorkout";
    static final String AUTHORIZE = "https://oauth-login.cloud.huawei.com/oauth2/v3/authorize";
    static final List<String> SCOPES = List.of("openid", "https://www.huawei.com/healthkit/activityrecord.read",
            "https://www.huawei.com/healthkit/activity.read", "https://www.huawei.com/healthkit/historydata.open.month",
            "https://www.huawei.com/healthkit/huaweihealthdata.cloudsync");

    public static void register(Router r, Store store) {
        r.post(SYNC + "/getHuaweiAccountInfo", req -> {
            JsonObject link = linked(store, Api.me(req, store));
            JsonObject d = new JsonObject();
            d.addProperty("needLogin", link == null);
            d.add("currentScope", link == null ? new JsonArray() : link.get("scopes"));
            d.addProperty("isAuthorisationedHuaweiHealthKit", link != null);
            if (link != null) {
                JsonObject account = new JsonObject();
                account.add("unionId", link.get("unionId"));
                d.add("huaweiAccount", account);
            }
            return Api.ok(d);
        });
        r.post(SYNC + "/getHuaweiAuthorizationCodeUrl", req -> {
            Store.User u = Api.me(req, store);
            JsonObject link = store.huaweiAccounts.computeIfAbsent(u.id, id -> newLink());
            String state = UUID.randomUUID().toString().replace("-", "");
            link.addProperty("state", state);
            String redirect = "http://" + req.header("host") + SYNC + "/huaweiAuthorizationCallback";
            JsonObject d = new JsonObject();
            d.addProperty("authorizationCodeUrl", AUTHORIZE + "?response_type=code&access_type=offline&client_id=spacey&redirect_uri="
                    + ShopApi.enc(redirect) + "&scope=" + ShopApi.enc(String.join(" ", SCOPES)) + "&state=" + state);
            return Api.ok(d);
        });
        // Huawei's redirect after sign-in (?code&state, or ?error): a page the app's web popup reads.
        r.get(SYNC + "/huaweiAuthorizationCallback", req -> {
            Map.Entry<String, JsonObject> pending = null;
            for (Map.Entry<String, JsonObject> e : store.huaweiAccounts.entrySet()) {
                if (!req.str("state").isEmpty() && req.str("state").equals(e.getValue().get("state").getAsString())) pending = e;
            }
            if (pending == null) return page(400, "授权链接已失效 error");
            pending.getValue().addProperty("state", "");
            if (req.has("error") || req.str("code").isEmpty()) return page(200, "已取消授权");
            for (Map.Entry<String, JsonObject> e : store.huaweiAccounts.entrySet()) {
                if (!e.getKey().equals(pending.getKey()) && req.str("code").equals(e.getValue().get("unionId").getAsString())) {
                    return page(500, "Internal Server Error");
                }
            }
            JsonObject link = pending.getValue();
            link.addProperty("unionId", req.str("code"));
            JsonArray scopes = new JsonArray();
            SCOPES.forEach(scopes::add);
            link.add("scopes", scopes);
            return page(200, "华为运动健康授权成功，请返回应用");
        });
        r.post(SYNC + "/getHuaweiWorkoutNum", req -> {
            int synced = 0, open = 0;
            for (JsonObject w : workouts(store, Api.me(req, store))) {
                if (w.get("isSynchronizationed").getAsBoolean()) synced++;
                else open++;
            }
            JsonArray activities = new JsonArray();
            activities.add(count(true, synced));
            activities.add(count(false, open));
            JsonObject d = new JsonObject();
            d.add("activities", activities);
            return Api.ok(d);
        });
        // Newest first, those starting before the startTime cursor (ms; 0 = from the newest).
        r.post(SYNC + "/getHuaweiWorkoutList", req -> {
            long before = (long) req.dbl("startTime", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : workouts(store, Api.me(req, store))) {
                if (w.get("isSynchronizationed").getAsBoolean() != req.bool("isSynchronizationed", false)) continue;
                if (before <= 0 || w.get("startTime").getAsLong() < before) rows.add(w);
            }
            rows.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject w : rows.subList(0, Math.min(rows.size(), req.integer("limit", 20)))) list.add(w);
            JsonObject d = new JsonObject();
            d.add("workouts", list);
            return Api.ok(d);
        });
        r.post(SYNC + "/pullHuaweiActivityData", req -> {
            JsonObject link = required(store, Api.me(req, store));
            link.addProperty("latestSyncTime", ShopApi.time(store, Instant.now()));
            return success(true);
        });
        r.post(SYNC + "/getHuaweiLatestSyncTime", req -> {
            JsonObject link = linked(store, Api.me(req, store));
            JsonObject d = new JsonObject();
            d.addProperty("needLogin", link == null);
            if (link != null) {
                JsonObject info = new JsonObject();
                info.add("latestSyncTime", link.get("latestSyncTime"));
                d.add("syncInfo", info);
            }
            return Api.ok(d);
        });
        r.post(SYNC + "/invaildHuaweiWorkout", req -> {
            JsonObject w = huaweiWorkout(store, Api.me(req, store), req.str("huaweiWorkoutId"));
            w.addProperty("isInvalid", true);
            return success(true);
        });
        r.post(SYNC + "/unBindHuaweiHealth", req -> {
            Store.User u = Api.me(req, store);
            required(store, u);
            store.huaweiAccounts.remove(u.id);
            return success(true);
        });
        // Stores a Huawei workout (fields of ThirdPartyHwWorkOutCommitModel) as the user's workout, once.
        r.post("/v1/userWorkout/synchronizationWorkoutFromHuawei", req -> {
            Store.User u = Api.me(req, store);
            JsonObject hw = huaweiWorkout(store, u, req.str("huaweiWorkoutId"));
            if (hw.get("isSynchronizationed").getAsBoolean()) throw Api.fail(409, "该记录已同步");
            if (req.dbl("floorsAscendedNum", 0) < 0 || req.dbl("time", 0) < 0) throw Api.fail(400, "运动数据不正确");
            JsonObject w = req.params.deepCopy();
            String id = store.newId();
            w.addProperty("_id", id);
            w.addProperty("userId", u.id);
            w.addProperty("state", "Normal");
            w.addProperty("invalidReason", 0);
            w.addProperty("createdAt", Api.iso(Instant.now()));
            Instant start = Api.instant(req.str("startTime")), end = Api.instant(req.str("endTime"));
            w.addProperty("startTime", Api.utc(start == null ? Instant.now() : start));
            w.addProperty("endTime", end == null ? w.get("startTime").getAsString() : Api.utc(end));
            Store.Workout saved = new Store.Workout(w);
            store.workouts.put(id, saved);
            MedalApi.award(store, u, saved);
            hw.addProperty("isSynchronizationed", true);
            hw.addProperty("synchronizationResult", "success");
            hw.getAsJsonArray("userWorkoutId").add(id);
            JsonObject userWorkout = new JsonObject();
            userWorkout.addProperty("_id", id);
            userWorkout.addProperty("state", "Normal");
            userWorkout.addProperty("invalidReason", 0);
            JsonObject d = new JsonObject();
            d.add("userWorkout", userWorkout);
            return Api.ok(d);
        });
    }

    static JsonObject newLink() {
        JsonObject link = new JsonObject();
        link.addProperty("state", "");
        link.addProperty("unionId", "");
        link.add("scopes", new JsonArray());
        link.add("workouts", new JsonArray());
        link.addProperty("latestSyncTime", "");
        return link;
    }

    /** The user's link once a Huawei account is authorized, else null. */
    static JsonObject linked(Store store, Store.User u) {
        JsonObject link = store.huaweiAccounts.get(u.id);
        return link == null || link.get("unionId").getAsString().isEmpty() ? null : link;
    }

    static JsonObject required(Store store, Store.User u) {
        JsonObject link = linked(store, u);
        if (link == null) throw Api.fail(401, "请先授权华为运动健康");
        return link;
    }

    /** The Huawei workouts kept for the user, without the invalidated ones. */
    static List<JsonObject> workouts(Store store, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject link = linked(store, u);
        if (link == null) return out;
        for (JsonElement e : link.getAsJsonArray("workouts")) {
            JsonObject w = e.getAsJsonObject();
            if (!w.has("isInvalid") || !w.get("isInvalid").getAsBoolean()) out.add(w);
        }
        return out;
    }

    static JsonObject huaweiWorkout(Store store, Store.User u, String id) {
        for (JsonObject w : workouts(store, u)) if (w.get("_id").getAsString().equals(id)) return w;
        throw Api.fail(404, "华为运动记录不存在");
    }

    static JsonObject count(boolean synced, int n) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", synced);
        o.addProperty("count", n);
        return o;
    }

    static JsonObject success(boolean ok) {
        JsonObject d = new JsonObject();
        d.addProperty("isSuccess", ok);
        return Api.ok(d);
    }

    static Api.Raw page(int status, String text) {
        String html = "<html><head><meta charset=\"utf-8\"></head><body><p>" + text + "</p></body></html>";
        return new Api.Raw(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
