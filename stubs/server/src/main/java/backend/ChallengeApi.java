// Backend replacement, paid medal challenges (challenges.json, prices in yuan): levels, patterns and goods, sign-up orders, posted workouts, rewards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Signing up for a level is buying its goods: the order creates the user's level record (userChallengeLevel), and the
 * level opens (isSignUp, workouts, posting) only once the payment provider has reported the order paid.
 */
public final class ChallengeApi {
    private ChallengeApi() {
    }

    public static void register(Router r, Store store) {
        r.post("/v1/challenge/list", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonElement e : challenges(store)) {
                String plan = e.getAsJsonObject().get("planId").getAsString();
                if (plan.isEmpty() || req.str("planId").isEmpty() || plan.equals(req.str("planId"))) list.add(challenge(store, u, e.getAsJsonObject()));
            }
            return Api.ok(list);
        });
        r.post("/v1/challenge/item", req -> {
            Store.User u = Api.me(req, store);
            JsonObject c = Store.byId(challenges(store), req.str("id"));
            if (c == null) throw Api.fail(404, "挑战不存在");
            return Api.ok(challenge(store, u, c));
        });
        r.post(ShopApi.MALL + "/pattern/detail", req -> {
            Store.User u = Api.me(req, store);
            for (JsonElement e : store.catalogue("challenges").getAsJsonObject().getAsJsonArray("patterns")) {
                if (e.getAsJsonObject().get("patternId").getAsInt() != req.integer("patternId", 0)) continue;
                JsonObject p = e.getAsJsonObject().deepCopy();
                for (JsonElement g : p.getAsJsonArray("goods")) {
                    JsonObject goods = g.getAsJsonObject();
                    int id = goods.get("goodsId").getAsInt();
                    JsonObject latest = null;
                    for (JsonObject o : store.orders.values()) {
                        if (o.get("userId").getAsString().equals(u.id) && o.has("goodsId") && o.get("goodsId").getAsInt() == id) latest = o;
                    }
                    if (latest != null) ShopApi.age(latest);
                    goods.addProperty("userBuyState", paidOrders(store, u.id, id) > 0 ? 1 : 0);
                    goods.addProperty("userOrderState", latest == null ? -1 : latest.get("orderStatus").getAsInt());
                    goods.addProperty("stockNum", goods.get("stockNum").getAsInt() - paidOrders(store, null, id));
                }
                return Api.ok(p);
            }
            throw Api.fail(404, "挑战商品不存在");
        });
        // Sign-up order for a level's goods (ProductOrderCreate fields, goodsCount 1): answers the payment request.
        r.post(ShopApi.MALL + "/order/pay", req -> {
            Store.User u = Api.me(req, store);
            int goodsId = req.integer("goodsId", 0);
            JsonObject level = null, goods = null;
            for (JsonElement c : challenges(store)) {
                for (JsonElement l : c.getAsJsonObject().getAsJsonArray("challengeLevels")) {
                    if (l.getAsJsonObject().get("goodsId").getAsInt() == goodsId) level = l.getAsJsonObject();
                }
            }
            if (level == null) throw Api.fail(404, "挑战商品不存在");
            for (JsonElement e : store.catalogue("challenges").getAsJsonObject().getAsJsonArray("patterns")) {
                for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goods")) if (g.getAsJsonObject().get("goodsId").getAsInt() == goodsId) goods = g.getAsJsonObject();
            }
            if (paidOrders(store, u.id, goodsId) >= goods.get("limitNum").getAsInt()) throw Api.fail(409, "已达报名次数上限");
            if (paidOrders(store, null, goodsId) >= goods.get("stockNum").getAsInt()) throw Api.fail(409, "名额已满");
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", goodsId);
            item.add("goodsName", goods.get("goodsName"));
            item.add("goodsCoverImg", goods.get("goodsCoverImg"));
            item.add("goodsValues", level.get("name"));
            item.add("sellingPrice", goods.get("sellingPrice"));
            item.add("originalPrice", goods.get("originalPrice"));
            item.addProperty("goodsCount", 1);
            item.addProperty("spuId", 0);
            item.addProperty("spuNo", "");
            item.addProperty("refundPrice", 0);
            item.addProperty("refundCount", 0);
            item.addProperty("refundHisStr", "");
            // One record per level; a new order replaces an unpaid one.
            JsonObject record = record(store, u.id, level.get("_id").getAsString());
            if (u.challengeLevelsSignedUp.contains(level.get("_id").getAsString())) throw Api.fail(409, "已报名该挑战");
            JsonObject order = ShopApi.newOrder(store, u, "challenge", 2, req, List.of(item));
            if (record == null) {
                record = new JsonObject();
                record.addProperty("_id", store.newId());
                record.addProperty("userId", u.id);
                record.add("challengeId", level.get("challengeId"));
                record.add("challengeLevelId", level.get("_id"));
                record.addProperty("status", 0);
                record.addProperty("finishedFloors", 0);
                record.addProperty("finishedTime", 0);
                record.addProperty("finishedTimestamp", 0);
                record.addProperty("finishedNumber", 0);
                record.addProperty("signUpTimestamp", 0);
                record.add("workouts", new JsonArray());
                record.add("rewards", new JsonArray());
                store.userChallengeLevels.put(record.get("_id").getAsString(), record);
            } else {
                JsonObject old = store.orders.get(record.get("orderNo").getAsString());
                if (old.get("orderStatus").getAsInt() == 0) old.addProperty("orderStatus", -1);
            }
            record.add("orderNo", order.get("orderNo"));
            order.addProperty("goodsId", goodsId);
            order.add("challengeLevelId", level.get("_id"));
            order.add("userChallengeLevelId", record.get("_id"));
            JsonObject d = ShopApi.payment(store, order, req.integer("payType", 0));
            d.add("orderNo", order.get("orderNo"));
            return Api.ok(d);
        });
        r.post("/v1/challenge/workouts", req -> {
            JsonObject record = open(store, req);
            JsonArray list = new JsonArray();
            for (Store.Workout w : eligible(store, record)) list.add(row(w));
            JsonObject d = new JsonObject();
            d.add("workouts", list);
            return Api.ok(d);
        });
        // Counts one of the user's workouts toward the level: floors add up (numberLimit -1) or the best single one counts.
        r.post("/v1/challenge/postWorkout", req -> {
            JsonObject record = open(store, req);
            if (record.get("status").getAsInt() == 1) throw Api.fail(409, "挑战已完成");
            JsonObject level = level(store, record.get("challengeLevelId").getAsString());
            Store.Workout w = null;
            for (Store.Workout e : eligible(store, record)) if (e.id().equals(req.str("workoutId"))) w = e;
            if (w == null) throw Api.fail(404, "该运动记录不能用于本挑战");
            JsonArray posted = record.getAsJsonArray("workouts");
            for (JsonElement p : posted) if (p.getAsString().equals(w.id())) throw Api.fail(409, "该记录已提交");
            int limit = level.get("numberLimit").getAsInt();
            if (limit != -1 && posted.size() >= limit) throw Api.fail(409, "提交次数已用完");
            posted.add(w.id());
            record.addProperty("finishedNumber", posted.size());
            if (limit == -1) {
                record.addProperty("finishedFloors", record.get("finishedFloors").getAsInt() + w.floors());
                record.addProperty("finishedTime", record.get("finishedTime").getAsInt() + w.integer("time"));
            } else if (w.floors() > record.get("finishedFloors").getAsInt()) {
                record.addProperty("finishedFloors", w.floors());
                record.addProperty("finishedTime", w.integer("time"));
            }
            if (record.get("finishedFloors").getAsInt() >= level.get("goalFloors").getAsInt()) finish(store, record, level);
            JsonObject result = new JsonObject();
            for (String k : List.of("finishedTime", "finishedFloors", "status", "finishedTimestamp")) result.add(k, record.get(k));
            JsonArray levels = new JsonArray();
            levels.add(result);
            JsonArray rows = new JsonArray();
            for (JsonElement p : posted) rows.add(row(store.workouts.get(p.getAsString())));
            JsonObject d = new JsonObject();
            d.add("userChallengeLeve", levels);
            d.add("workouts", rows);
            return Api.ok(d);
        });
        r.post("/v1/challenge/receiveReward", req -> {
            JsonObject record = open(store, req);
            if (record.get("status").getAsInt() != 1) throw Api.fail(403, "完成挑战后才能领取奖励");
            int type = req.integer("rewardType", -1);
            String id = req.str("rewardId");
            JsonObject level = level(store, record.get("challengeLevelId").getAsString());
            String key = type == 0 ? "realMedals" : type >= 1 && type <= 4 ? MedalApi.REWARD_KEYS[type] : null;
            boolean listed = false;
            if (key != null) for (JsonElement e : level.getAsJsonArray(key)) listed |= e.getAsString().equals(id);
            if (!listed) throw Api.fail(404, "奖励不存在");
            for (JsonElement e : record.getAsJsonArray("rewards")) if (e.getAsString().equals(type + ":" + id)) throw Api.fail(409, "奖励已领取");
            if (type == 0) throw Api.fail(409, "实体奖牌已随订单寄出");
            store.grant(Api.me(req, store), type, id);
            record.getAsJsonArray("rewards").add(type + ":" + id);
            return Api.ok();
        });
    }

    static JsonArray challenges(Store store) {
        return store.catalogue("challenges").getAsJsonObject().getAsJsonArray("challenges");
    }

    static JsonObject level(Store store, String levelId) {
        for (JsonElement c : challenges(store)) {
            JsonObject l = Store.byId(c.getAsJsonObject().getAsJsonArray("challengeLevels"), levelId);
            if (l != null) return l;
        }
        return null;
    }

    static JsonObject record(Store store, String userId, String levelId) {
        for (JsonObject r : store.userChallengeLevels.values()) {
            if (r.get("userId").getAsString().equals(userId) && r.get("challengeLevelId").getAsString().equals(levelId)) return r;
        }
        return null;
    }

    /** Paid orders for goodsId, of one user or (userId null) of everyone. */
    static int paidOrders(Store store, String userId, int goodsId) {
        int n = 0;
        for (JsonObject o : store.orders.values()) {
            if (o.has("goodsId") && o.get("goodsId").getAsInt() == goodsId && o.get("payStatus").getAsInt() == 1
                    && (userId == null || o.get("userId").getAsString().equals(userId))) n++;
        }
        return n;
    }

    /** The caller's level record named by userChallengeLevelId, refused while its order is unpaid. */
    static JsonObject open(Store store, Req req) {
        Store.User u = Api.me(req, store);
        JsonObject record = store.userChallengeLevels.get(req.str("userChallengeLevelId"));
        if (record == null || !record.get("userId").getAsString().equals(u.id)) throw Api.fail(404, "未报名该挑战");
        if (!u.challengeLevelsSignedUp.contains(record.get("challengeLevelId").getAsString())) throw Api.fail(402, "报名订单未支付");
        return record;
    }

    /** The user's workouts since sign-up and within the level's days (timeLimit 0: no limit), newest first. */
    static List<Store.Workout> eligible(Store store, JsonObject record) {
        JsonObject level = level(store, record.get("challengeLevelId").getAsString());
        Instant from = Instant.ofEpochSecond(record.get("signUpTimestamp").getAsLong());
        int days = level.get("timeLimit").getAsInt();
        List<Store.Workout> out = new ArrayList<>();
        for (Store.Workout w : store.workoutsOf(record.get("userId").getAsString())) {
            Instant t = w.start();
            if (!t.isBefore(from) && (days == 0 || t.isBefore(from.plus(Duration.ofDays(days))))) out.add(0, w);
        }
        return out;
    }

    static JsonObject row(Store.Workout w) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", w.id());
        o.addProperty("time", w.integer("time"));
        o.addProperty("floorsAscendedNum", w.floors());
        o.add("startTime", w.json.get("startTime"));
        return o;
    }

    /** Goal reached: the level is done, its real medals go onto the user's wall and its order's medal is to be sent. */
    static void finish(Store store, JsonObject record, JsonObject level) {
        record.addProperty("status", 1);
        record.addProperty("finishedTimestamp", Instant.now().getEpochSecond());
        Store.User u = store.users.get(record.get("userId").getAsString());
        for (JsonElement id : level.getAsJsonArray("realMedals")) {
            JsonObject medal = new JsonObject();
            medal.addProperty("_id", store.newId());
            medal.addProperty("realMedalId", id.getAsString());
            medal.addProperty("createdAt", Api.iso(Instant.now()));
            medal.addProperty("isUsing", false);
            u.realMedals.add(medal);
        }
        JsonObject order = store.orders.get(record.get("orderNo").getAsString());
        if (order.get("orderStatus").getAsInt() == 1) order.addProperty("orderStatus", 2);
    }

    /** A challenge with each level's sign-up, sales, the caller's record and the reward items (isGet per claim). */
    static JsonObject challenge(Store store, Store.User u, JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonArray levels = new JsonArray(), ids = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("challengeLevels")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            String id = l.get("_id").getAsString();
            ids.add(id);
            boolean signedUp = u.challengeLevelsSignedUp.contains(id);
            JsonObject record = record(store, u.id, id);
            l.addProperty("isSignUp", signedUp);
            l.addProperty("salesCount", paidOrders(store, null, l.get("goodsId").getAsInt()));
            if (signedUp && record != null) l.add("userInfo", record);
            List<String> claimed = new ArrayList<>();
            if (record != null) for (JsonElement x : record.getAsJsonArray("rewards")) claimed.add(x.getAsString());
            for (int type = 0; type <= 4; type++) {
                String key = type == 0 ? "realMedals" : MedalApi.REWARD_KEYS[type];
                JsonArray items = new JsonArray();
                for (JsonElement rid : e.getAsJsonObject().getAsJsonArray(key)) {
                    JsonObject item = type == 0 ? Store.byId(store.list("realMedals"), rid.getAsString()).deepCopy()
                            : MedalApi.rewardItem(store, type, rid.getAsString());
                    boolean got = type == 0 ? u.realMedals.stream().anyMatch(m -> m.get("realMedalId").getAsString().equals(rid.getAsString()))
                            : claimed.contains(type + ":" + rid.getAsString());
                    item.addProperty("isGet", got);
                    items.add(item);
                }
                l.add(key, items);
            }
            levels.add(l);
        }
        o.add("challengeLevels", levels);
        o.add("challengeLevelIds", ids);
        return o;
    }
}
