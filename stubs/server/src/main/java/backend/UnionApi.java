// Backend replacement, unions: detail with member totals, search, join, leave, join by code, members (the unions are the catalogue unions.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class UnionApi {
    private UnionApi() {
    }

    public static void register(Router r, Store store) {
        r.get("/v1/union/{unionId}", req -> {
            JsonObject union = union(store, req.path("unionId"));
            Store.User me = Api.optionalMe(req, store);
            String id = union.get("_id").getAsString();
            JsonArray leaders = new JsonArray();
            for (JsonElement l : union.getAsJsonArray("leader")) {
                Store.User u = store.users.get(l.getAsString());
                if (u == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("_id", u.id);
                o.addProperty("name", u.name);
                o.addProperty("avatar", u.avatar);
                o.addProperty("avatarFrame", u.avatarFrame);
                leaders.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("union", unionJson(store, union));
            d.addProperty("memberNum", members(store, id).size());
            d.addProperty("isJoined", me != null && me.unionIds.contains(id));
            d.add("leader", leaders);
            return Api.ok(d);
        });
        r.post("/v1/union/searchUnion", req -> {
            String text = req.str("searchText").trim().toLowerCase();
            int type = req.integer("type", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("unions")) {
                JsonObject u = unionJson(store, e.getAsJsonObject());
                if (type != 0 && u.get("type").getAsInt() != type) continue;
                if (u.get("name").getAsString().toLowerCase().contains(text) || u.get("code").getAsString().equalsIgnoreCase(text)) found.add(u);
            }
            found.sort(Comparator.comparingInt((JsonObject u) -> u.get("floorsAscendedNum").getAsInt()).reversed());
            JsonObject d = new JsonObject();
            d.add("unionList", page(found, req));
            return Api.ok(d);
        });
        r.post("/v1/union/join", req -> join(store, Api.me(req, store), union(store, req.str("unionId"))));
        r.post("/v1/union/joinByCode", req -> {
            String code = req.str("code").trim();
            for (JsonElement e : store.list("unions")) {
                if (!code.isEmpty() && e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return join(store, Api.me(req, store), e.getAsJsonObject());
            }
            throw Api.fail(404, "联盟码无效");
        });
        r.post("/v1/union/leave", req -> {
            Store.User u = Api.me(req, store);
            String id = union(store, req.str("unionId")).get("_id").getAsString();
            if (!u.unionIds.remove(id)) throw Api.fail(404, "你不在该联盟中");
            for (Store.Team t : TeamApi.all(store, "unionTeam", id)) if (t.memberIds.contains(u.id)) TeamApi.leave(store, t, u.id);
            return Api.ok();
        });
        r.post("/v1/union/searchMember", req -> {
            String id = union(store, req.str("unionId")).get("_id").getAsString();
            String text = req.str("searchText").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (String m : members(store, id)) {
                Store.User u = store.users.get(m);
                if (!u.name.toLowerCase().contains(text)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("_id", u.id);
                o.addProperty("name", u.name);
                o.addProperty("avatar", u.avatar);
                o.addProperty("avatarFrame", u.avatarFrame);
                o.addProperty("sex", u.sex);
                found.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("memberList", page(found, req));
            return Api.ok(d);
        });
    }

    static String vipId(Store store) {
        return store.catalogue("config").getAsJsonObject().get("vipUnionId").getAsString();
    }

    static JsonObject union(Store store, String id) {
        JsonObject u = Store.byId(store.list("unions"), id);
        if (u == null) throw Api.fail(404, "联盟不存在");
        return u;
    }

    /** Ids of the union's members, in user order. */
    static List<String> members(Store store, String unionId) {
        List<String> out = new ArrayList<>();
        for (Store.User u : store.users.values()) if (u.unionIds.contains(unionId)) out.add(u.id);
        return out;
    }

    /** The catalogue union with its members' totals of all time and counts. */
    static JsonObject unionJson(Store store, JsonObject union) {
        JsonObject o = union.deepCopy();
        List<String> members = members(store, union.get("_id").getAsString());
        RankApi.totals(o, RankApi.group(store, members, w -> true));
        o.addProperty("memberNum", members.size());
        JsonArray leaderInfo = new JsonArray();
        for (JsonElement l : union.getAsJsonArray("leader")) {
            Store.User u = store.users.get(l.getAsString());
            if (u == null) continue;
            JsonObject i = new JsonObject();
            i.addProperty("name", u.name);
            leaderInfo.add(i);
        }
        o.add("leaderInfo", leaderInfo);
        o.addProperty("state", "Normal");
        o.addProperty("isVisible", true);
        o.addProperty("isOnline", true);
        return o;
    }

    /** Joins a union; the VIP union takes members only (isSubscribed). */
    static JsonObject join(Store store, Store.User u, JsonObject union) {
        String id = union.get("_id").getAsString();
        if (u.unionIds.contains(id)) throw Api.fail(409, "你已加入该联盟");
        if (id.equals(vipId(store)) && !u.isSubscribed) throw Api.fail(403, "登星会仅限会员加入");
        if (members(store, id).size() >= union.get("memberLimit").getAsInt()) throw Api.fail(403, "联盟成员已满");
        u.unionIds.add(id);
        return Api.ok();
    }

    /** The slice [startNo, startNo + limit) of a list. */
    static JsonArray page(List<JsonObject> all, Req req) {
        int from = Math.max(0, req.integer("startNo", 0)), limit = req.integer("limit", 20);
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && out.size() < limit; i++) out.add(all.get(i));
        return out;
    }
}
