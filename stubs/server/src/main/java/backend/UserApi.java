// Backend replacement, user area: the user answer, profile reads and updates, watch binding and bound devices.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.List;
import java.util.Map;

public final class UserApi {
    private UserApi() {
    }

    public static void register(Router r, Store store) {
        r.post("/v1/users/info", req -> {
            Store.User u = Api.me(req, store);
            JsonObject data = userJson(store, u);
            // Medals granted since the last read are handed out once, as won (the app shows the newest).
            JsonArray medals = new JsonArray();
            for (int i = u.newMedals.size() - 1; i >= 0; i--) {
                JsonObject m = MedalApi.medal(store, u.newMedals.get(i));
                if (m != null) {
                    m.addProperty("isGet", true);
                    medals.add(m);
                }
            }
            u.newMedals.clear();
            data.add("getMedals", medals);
            return Api.ok(data);
        });
        r.post("/v1/users/update", req -> {
            Store.User u = Api.me(req, store);
            String name = req.str("name").trim();
            if (name.isEmpty() || name.length() > 20) throw Api.fail(400, "昵称需为1到20个字");
            u.name = name;
            return Api.ok(userJson(store, u));
        });
        r.post("/v1/users/update/weight", req -> {
            Store.User u = Api.me(req, store);
            int w = (int) Math.round(req.dbl("weight", -1));
            if (w <= 0 || w > 500) throw Api.fail(400, "体重不正确");
            u.weight = w;
            return Api.ok(userJson(store, u));
        });
        r.post("/v1/users/update/height", req -> {
            Store.User u = Api.me(req, store);
            int h = req.integer("height", -1);
            if (h <= 0 || h > 300) throw Api.fail(400, "身高不正确");
            u.height = h;
            return Api.ok(userJson(store, u));
        });
        r.post("/v1/users/update/birthday", req -> {
            Store.User u = Api.me(req, store);
            long b = (long) req.dbl("birthday", 0);
            if (!req.has("birthday") || b > Instant.now().getEpochSecond()) throw Api.fail(400, "生日不正确");
            u.birthday = (int) b;
            return Api.ok(userJson(store, u));
        });
        r.post("/v1/users/update/desc", req -> {
            Store.User u = Api.me(req, store);
            String desc = req.str("desc");
            if (desc.length() > 200) throw Api.fail(400, "简介太长");
            u.desc = desc;
            return Api.ok(userJson(store, u));
        });
        r.post("/v1/users/update/sex", req -> {
            Store.User u = Api.me(req, store);
            int sex = req.integer("sex", -1);
            if (sex != 0 && sex != 1) throw Api.fail(400, "性别不正确");
            u.sex = sex;
            return Api.ok(userJson(store, u));
        });

        // A watch shows a QR code with its uuid; scanning it binds the watch to the scanning user.
        r.post("/v1/auth/generateWatchLoginAuth", req -> {
            Store.User u = Api.me(req, store);
            String uuid = req.str("uuid").trim();
            if (uuid.isEmpty()) throw Api.fail(400, "设备信息不完整");
            long now = Instant.now().getEpochSecond();
            JsonObject d = new JsonObject();
            d.addProperty("uuid", uuid);
            d.addProperty("userId", u.id);
            d.addProperty("deviceName", req.str("deviceName"));
            d.addProperty("deviceType", req.str("deviceType"));
            d.addProperty("systemVersion", req.str("systemVersion"));
            d.addProperty("state", 1);
            d.addProperty("timestamp", now);
            d.addProperty("bindTimestamp", now);
            store.devices.put(uuid, d);
            return Api.ok(isSuccess(true));
        });
        r.post("/v1/auth/unbindDevice", req -> {
            Store.User u = Api.me(req, store);
            JsonObject d = store.devices.get(req.str("uuid").trim());
            if (d == null || !d.get("userId").getAsString().equals(u.id)) throw Api.fail(404, "设备未绑定");
            store.devices.remove(req.str("uuid").trim());
            return Api.ok(isSuccess(true));
        });
        r.post("/v1/auth/getBindedDevices", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonObject d : store.devices.values()) if (d.get("userId").getAsString().equals(u.id)) list.add(d);
            JsonObject data = new JsonObject();
            data.add("bindedDevices", list);
            return Api.ok(data);
        });
    }

    static JsonObject isSuccess(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", ok);
        return o;
    }

    /** The User model's data: profile, plan, team/union ids, VIP, saveAvatar (always an object). */
    public static JsonObject userJson(Store store, Store.User u) {
        JsonObject info = new JsonObject();
        info.addProperty("id", u.id);
        info.addProperty("name", u.name);
        info.addProperty("code", u.code);
        info.addProperty("phone", u.phone);
        info.addProperty("teamId", u.teamId);
        info.addProperty("location", u.location);
        info.addProperty("planId", u.planId);
        info.addProperty("planLocationName", u.location == 2 ? "月球" : "地球");

        JsonObject d = new JsonObject();
        d.add("user", info);
        for (String k : List.of("id", "name", "code", "phone", "teamId", "location", "planId")) d.add(k, info.get(k));
        d.addProperty("locationName", u.location == 2 ? "月球" : "地球");
        d.addProperty("avatar", u.avatar);
        d.addProperty("avatarFrame", u.avatarFrame);
        d.addProperty("avatarFrameId", u.avatarFrameId);
        d.addProperty("sex", u.sex);
        d.addProperty("height", u.height);
        d.addProperty("weight", u.weight);
        d.addProperty("birthday", u.birthday);
        d.addProperty("desc", u.desc);
        d.addProperty("createdAt", Api.iso(u.createdAt));
        d.addProperty("platform", 2);
        d.addProperty("isSubscribed", u.isSubscribed);
        d.addProperty("isAdmin", u.isAdmin);
        d.addProperty("isteamleader", u.isTeamLeader);
        d.addProperty("isunionteamleader", u.isUnionTeamLeader);
        d.add("spaceyUnionId", strings(u.unionIds));
        d.add("spaceyUnionTeamId", strings(u.unionTeamIds));
        d.add("spaceyVipUnionTeamId", strings(u.vipUnionTeamIds));
        JsonArray plans = new JsonArray();
        for (Map.Entry<String, Instant> e : u.joinedPlans.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("_id", u.id + "-" + e.getKey());
            p.addProperty("planId", e.getKey());
            p.addProperty("userId", u.id);
            p.addProperty("createdAt", Api.iso(e.getValue()));
            p.add("planDetails", new JsonArray());
            plans.add(p);
        }
        d.add("userJoinedPlans", plans);
        d.add("getMedals", new JsonArray());
        d.add("saveAvatar", u.saveAvatar != null ? u.saveAvatar.deepCopy()
                : JsonParser.parseString("{\"characterId\":\"\",\"saveAvatarItems\":[]}"));
        return d;
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) a.add(s);
        return a;
    }
}
