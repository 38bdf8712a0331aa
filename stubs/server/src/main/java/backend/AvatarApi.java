// Backend replacement, avatar area: characters, avatar parts, frames (each with isGet for the user), saving an avatar or frame.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class AvatarApi {
    private AvatarApi() {
    }

    public static void register(Router r, Store store) {
        r.get("/v1/avatar/characterList", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonElement e : cat(store).getAsJsonArray("characters")) list.add(owned(e, u.characters));
            JsonObject d = new JsonObject();
            d.add("characters", list);
            return Api.ok(d);
        });
        r.post("/v1/avatar/list", req -> {
            Store.User u = Api.me(req, store);
            String characterId = req.str("characterId");
            JsonObject character = Store.byId(cat(store).getAsJsonArray("characters"), characterId);
            if (character == null) throw Api.fail(404, "角色不存在");
            JsonArray groups = new JsonArray();
            for (JsonElement t : cat(store).getAsJsonArray("types")) {
                int type = t.getAsJsonObject().get("type").getAsInt();
                String typeName = t.getAsJsonObject().get("name").getAsString();
                JsonArray list = new JsonArray();
                for (JsonElement e : cat(store).getAsJsonArray("avatars")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("type").getAsInt() != type || !a.get("characterId").getAsString().equals(characterId)) continue;
                    JsonObject o = a.deepCopy();
                    o.addProperty("isGet", avatarGet(store, u, a));
                    o.addProperty("typeName", typeName);
                    o.add("character", character);
                    list.add(o);
                }
                if (list.size() == 0) continue;
                JsonObject g = new JsonObject();
                g.addProperty("name", typeName);
                g.addProperty("type", type);
                g.add("list", list);
                groups.add(g);
            }
            JsonObject d = new JsonObject();
            d.add("avatarList", groups);
            return Api.ok(d);
        });
        r.post("/v1/avatarFrame/list", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonElement e : cat(store).getAsJsonArray("frames")) list.add(owned(e, u.frames));
            JsonObject d = new JsonObject();
            d.add("avatarFrameList", list);
            d.add("userInfo", userInfo(u));
            return Api.ok(d);
        });
        r.post("/v1/avatarFrame/set", req -> {
            Store.User u = Api.me(req, store);
            JsonObject frame = Store.byId(cat(store).getAsJsonArray("frames"), req.str("avatarFrameId"));
            if (frame == null) throw Api.fail(404, "头像框不存在");
            if (!owned(frame, u.frames).get("isGet").getAsBoolean()) throw Api.fail(403, "尚未获得该头像框");
            u.avatarFrame = frame.get("img").getAsString();
            u.avatarFrameId = frame.get("_id").getAsString();
            JsonObject d = new JsonObject();
            d.add("userInfo", userInfo(u));
            return Api.ok(d);
        });
        // avatar: the OSS key of the composed picture; saveAvatar: AvatarSaveModel as JSON text.
        r.post("/v1/users/update/avatar", req -> {
            Store.User u = Api.me(req, store);
            String avatar = req.str("avatar").trim();
            if (avatar.isEmpty()) throw Api.fail(400, "头像不能为空");
            JsonElement save = null;
            if (!req.str("saveAvatar").isEmpty()) {
                try {
                    save = JsonParser.parseString(req.str("saveAvatar"));
                } catch (RuntimeException e) {
                    throw Api.fail(400, "头像设置不正确");
                }
                if (!save.isJsonObject()) throw Api.fail(400, "头像设置不正确");
                JsonElement items = save.getAsJsonObject().get("saveAvatarItems");
                for (JsonElement it : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                    JsonElement id = it.getAsJsonObject().get("avatarId");
                    if (id == null || id.isJsonNull() || id.getAsString().isEmpty()) continue;
                    JsonObject part = Store.byId(cat(store).getAsJsonArray("avatars"), id.getAsString());
                    if (part == null || !avatarGet(store, u, part)) throw Api.fail(403, "尚未获得该装扮");
                }
            }
            u.avatar = avatar;
            if (save != null) u.saveAvatar = save;
            JsonObject d = new JsonObject();
            d.addProperty("avatar", u.avatar);
            d.addProperty("saveAvatar", u.saveAvatar == null ? "" : u.saveAvatar.toString());
            return Api.ok(d);
        });
    }

    static JsonObject cat(Store store) {
        return store.catalogue("avatars").getAsJsonObject();
    }

    /** A copy of a catalogue item with isGet: common to all, or owned by the user. */
    static JsonObject owned(JsonElement item, java.util.Set<String> mine) {
        JsonObject o = item.getAsJsonObject().deepCopy();
        o.addProperty("isGet", o.get("isCommon").getAsBoolean() || mine.contains(o.get("_id").getAsString()));
        return o;
    }

    /** An avatar part is the user's when owned, or when common and its character is the user's. */
    static boolean avatarGet(Store store, Store.User u, JsonObject part) {
        if (u.avatars.contains(part.get("_id").getAsString())) return true;
        JsonObject character = Store.byId(cat(store).getAsJsonArray("characters"), part.get("characterId").getAsString());
        return part.get("isCommon").getAsBoolean() && character != null && owned(character, u.characters).get("isGet").getAsBoolean();
    }

    static JsonObject userInfo(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("phone", u.phone);
        o.addProperty("teamId", u.teamId);
        o.addProperty("code", u.code);
        o.addProperty("planId", u.planId);
        o.addProperty("location", u.location);
        o.addProperty("planLocationName", u.location == 2 ? "月球" : "地球");
        o.addProperty("avatar", u.avatar);
        o.addProperty("avatarFrame", u.avatarFrame);
        o.addProperty("avatarFrameId", u.avatarFrameId);
        return o;
    }
}
