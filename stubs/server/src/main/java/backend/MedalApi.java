// Backend replacement, medals area: earned medals, the real-medal wall (wear/take off), honour rewards, reward lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class MedalApi {
    private MedalApi() {
    }

    /** rewardType of the app (1 medal, 2 avatar, 3 character, 4 frame) → the list key in honours and plan goals. */
    static final String[] REWARD_KEYS = {null, "medals", "avatars", "characters", "avatarFrames"};

    public static void register(Router r, Store store) {
        r.get("/v1/medal/list", req -> {
            Store.User u = Api.me(req, store);
            JsonObject cat = store.catalogue("medals").getAsJsonObject();
            JsonArray groups = new JsonArray();
            for (JsonElement g : cat.getAsJsonArray("groups")) {
                int type = g.getAsJsonObject().get("type").getAsInt();
                JsonArray list = new JsonArray();
                for (JsonElement e : cat.getAsJsonArray("medals")) {
                    if (e.getAsJsonObject().get("type").getAsInt() != type) continue;
                    JsonObject m = medal(store, e.getAsJsonObject().get("_id").getAsString());
                    m.addProperty("have", u.medals.contains(m.get("_id").getAsString()));
                    list.add(m);
                }
                JsonObject group = g.getAsJsonObject().deepCopy();
                group.add("list", list);
                groups.add(group);
            }
            return Api.ok(groups);
        });
        r.post("/v1/medal/userRealMedals", req -> {
            Store.User u = userParam(req, store);
            JsonArray list = new JsonArray();
            for (JsonObject owned : u.realMedals) {
                JsonObject o = owned.deepCopy();
                o.addProperty("userId", u.id);
                JsonObject detail = Store.byId(store.list("realMedals"), owned.get("realMedalId").getAsString()).deepCopy();
                detail.addProperty("level", detail.get("level").getAsString());
                o.add("realMedalDetails", detail);
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("realMedalCount", list.size());
            d.add("userRealMedals", list);
            return Api.ok(d);
        });
        r.post("/v1/medal/getRealMedalsWithUserStatus", req -> {
            Store.User u = userParam(req, store);
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("realMedals")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                String id = m.get("_id").getAsString();
                JsonArray status = new JsonArray();
                for (JsonObject owned : u.realMedals) {
                    if (!owned.get("realMedalId").getAsString().equals(id)) continue;
                    JsonObject s = new JsonObject();
                    s.add("isUsing", owned.get("isUsing"));
                    s.add("createdAt", owned.get("createdAt"));
                    status.add(s);
                }
                m.addProperty("isGet", status.size() > 0);
                m.addProperty("isSignUp", u.challengeLevelsSignedUp.contains(m.get("challengeLevelId").getAsString()));
                JsonObject challenge = new JsonObject();
                challenge.add("patternId", m.remove("patternId"));
                m.add("challengeDetails", challenge);
                m.add("userStatus", status);
                list.add(m);
            }
            JsonObject d = new JsonObject();
            d.add("realMedalsWithUserStatus", list);
            return Api.ok(d);
        });
        r.post("/v1/medal/wearing", req -> wear(store, Api.me(req, store), req.str("realMedalId"), true));
        r.post("/v1/medal/takeOff", req -> wear(store, Api.me(req, store), req.str("realMedalId"), false));
        r.post("/v1/honour/receiveReward", req -> {
            Store.User u = Api.me(req, store);
            JsonObject honour = Store.byId(store.list("honours"), req.str("honourId"));
            if (honour == null) throw Api.fail(404, "荣誉不存在");
            if (Api.total(store.workoutsOf(u.id)).floors < honour.get("floors").getAsInt()) throw Api.fail(403, "尚未达成该荣誉");
            claim(store, u, honour, "honour", req.integer("rewardType", 0), req.str("rewardId"));
            return Api.ok();
        });
    }

    /** The `userId` param's user (another user's wall), else the caller. */
    static Store.User userParam(Req req, Store store) {
        Store.User u = store.users.get(req.str("userId"));
        return u != null ? u : Api.me(req, store);
    }

    static JsonObject wear(Store store, Store.User u, String realMedalId, boolean on) {
        boolean found = false;
        for (JsonObject owned : u.realMedals) {
            if (owned.get("realMedalId").getAsString().equals(realMedalId) || owned.get("_id").getAsString().equals(realMedalId)) {
                owned.addProperty("isUsing", on);
                found = true;
            }
        }
        if (!found) throw Api.fail(404, "尚未获得该奖牌");
        return Api.ok();
    }

    /** A catalogue medal (a copy without its award rule), or null. */
    static JsonObject medal(Store store, String id) {
        JsonObject m = Store.byId(store.catalogue("medals").getAsJsonObject().getAsJsonArray("medals"), id);
        if (m == null) return null;
        m = m.deepCopy();
        for (String rule : List.of("workoutFloors", "totalFloors", "streakDays")) m.remove(rule);
        return m;
    }

    /** A catalogue item of a reward type, or null. */
    static JsonObject rewardItem(Store store, int type, String id) {
        if (type == 1) return medal(store, id);
        JsonObject avatars = store.catalogue("avatars").getAsJsonObject();
        String list = type == 2 ? "avatars" : type == 3 ? "characters" : type == 4 ? "frames" : null;
        JsonObject item = list == null ? null : Store.byId(avatars.getAsJsonArray(list), id);
        if (item == null) return null;
        item = item.deepCopy();
        if (type == 2) item.add("character", Store.byId(avatars.getAsJsonArray("characters"), item.get("characterId").getAsString()));
        return item;
    }

    /**
     * A copy of an honour or plan goal with its reward id lists replaced by the items, each with
     * isGet = this user claimed it there.
     */
    static JsonObject withRewards(Store store, Store.User u, JsonObject holder, String kind) {
        JsonObject o = holder.deepCopy();
        for (int type = 1; type <= 4; type++) {
            JsonArray items = new JsonArray();
            for (JsonElement id : holder.getAsJsonArray(REWARD_KEYS[type])) {
                JsonObject item = rewardItem(store, type, id.getAsString());
                if (item == null) continue;
                item.addProperty("isGet", u != null && u.claimed.contains(claimKey(kind, holder, type, id.getAsString())));
                items.add(item);
            }
            o.add(REWARD_KEYS[type], items);
        }
        return o;
    }

    static String claimKey(String kind, JsonObject holder, int type, String rewardId) {
        return kind + ":" + holder.get("_id").getAsString() + ":" + type + ":" + rewardId;
    }

    /** Claims one reward of an honour or plan goal once (the caller has checked that it is reached). */
    static void claim(Store store, Store.User u, JsonObject holder, String kind, int type, String rewardId) {
        boolean listed = false;
        if (type >= 1 && type <= 4) {
            for (JsonElement id : holder.getAsJsonArray(REWARD_KEYS[type])) listed |= id.getAsString().equals(rewardId);
        }
        if (!listed) throw Api.fail(404, "奖励不存在");
        if (!u.claimed.add(claimKey(kind, holder, type, rewardId))) throw Api.fail(409, "奖励已领取");
        store.grant(u, type, rewardId);
    }

    /** Grants the medals whose rule the user's workouts now meet; returns the new ones. */
    static List<JsonObject> award(Store store, Store.User u, Store.Workout latest) {
        List<Store.Workout> mine = store.workoutsOf(u.id);
        int total = Api.total(mine).floors;
        int streak = ClimbApi.streakOf(store, u);
        List<JsonObject> granted = new ArrayList<>();
        for (JsonElement e : store.catalogue("medals").getAsJsonObject().getAsJsonArray("medals")) {
            JsonObject m = e.getAsJsonObject();
            String id = m.get("_id").getAsString();
            boolean met = (m.has("workoutFloors") && latest.floors() >= m.get("workoutFloors").getAsInt())
                    || (m.has("totalFloors") && total >= m.get("totalFloors").getAsInt())
                    || (m.has("streakDays") && streak >= m.get("streakDays").getAsInt());
            if (met && !u.medals.contains(id)) {
                store.grant(u, 1, id);
                granted.add(medal(store, id));
            }
        }
        return granted;
    }
}
