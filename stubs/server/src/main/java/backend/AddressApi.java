// Backend replacement, addresses: the caller's delivery addresses and the administrative-division table (districts.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;

public final class AddressApi {
    private AddressApi() {
    }

    public static void register(Router r, Store store) {
        r.get("/v1/users/address", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonObject a : store.addresses.values()) if (a.get("userId").getAsString().equals(u.id)) list.add(view(store, a));
            return Api.ok(list);
        });
        r.post("/v1/users/address", req -> {
            Store.User u = Api.me(req, store);
            JsonObject a = new JsonObject();
            a.addProperty("_id", store.newId());
            a.addProperty("userId", u.id);
            a.addProperty("createdAt", Api.iso(Instant.now()));
            save(store, u, a, req);
            store.addresses.put(a.get("_id").getAsString(), a);
            return Api.ok();
        });
        r.post("/v1/users/address/update", req -> {
            Store.User u = Api.me(req, store);
            save(store, u, mine(store, u, req.str("id")), req);
            return Api.ok();
        });
        r.post("/v1/users/address/delete", req -> {
            Store.User u = Api.me(req, store);
            store.addresses.remove(mine(store, u, req.str("id")).get("_id").getAsString());
            return Api.ok();
        });
        r.get("/v1/config/district", req -> {
            JsonArray list = new JsonArray();
            int pid = req.integer("pid", 0);
            for (JsonElement e : store.list("districts")) if (e.getAsJsonObject().get("pid").getAsInt() == pid) list.add(e);
            return Api.ok(list);
        });
    }

    static JsonObject mine(Store store, Store.User u, String id) {
        JsonObject a = store.addresses.get(id);
        if (a == null || !a.get("userId").getAsString().equals(u.id)) throw Api.fail(404, "地址不存在");
        return a;
    }

    /** Fills the address from the request; a district (deep 2) must be named, and one default address stays. */
    static void save(Store store, Store.User u, JsonObject a, Req req) {
        if (req.str("recipientName").isEmpty() || req.str("recipientPhone").isEmpty() || req.str("fullAddress").isEmpty()) {
            throw Api.fail(400, "请填写收货人、电话和详细地址");
        }
        JsonObject district = district(store, "extId", req.str("districtExtId"));
        if (district == null || district.get("deep").getAsInt() != 2) throw Api.fail(400, "请选择所在地区");
        boolean isDefault = req.bool("defaultAddress", false);
        if (isDefault) {
            for (JsonObject other : store.addresses.values()) {
                if (other.get("userId").getAsString().equals(u.id)) other.addProperty("defaultAddress", false);
            }
        }
        for (String k : new String[]{"recipientName", "recipientPhone", "districtExtId", "fullAddress"}) a.addProperty(k, req.str(k));
        a.addProperty("defaultAddress", isDefault);
        a.addProperty("updatedAt", Api.iso(Instant.now()));
    }

    static JsonObject district(Store store, String key, String value) {
        for (JsonElement e : store.list("districts")) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** The address with its district, city and province rows. */
    static JsonObject view(Store store, JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("userId");
        JsonObject d = district(store, "extId", a.get("districtExtId").getAsString());
        String[] levels = {"district", "city", "province"};
        for (String level : levels) {
            JsonObject row = d.deepCopy();
            row.addProperty("_id", row.get("extId").getAsString());
            v.add(level, row);
            d = district(store, "id", d.get("pid").getAsString());
            if (d == null) break;
        }
        return v;
    }
}
