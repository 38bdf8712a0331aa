// Backend replacement, PK: random matching, invite codes, invitations, a 7-day duel from the next midnight settled from both players' workouts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class PkApi {
    private PkApi() {
    }

    static final int DAYS = 7, WIN_HONOUR = 100;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Router r, Store store) {
        r.get("/v1/pk/my/{userId}", req -> {
            Store.User u = user(store, req);
            settle(store);
            Store.Pk pk = active(store, u.id);
            JsonObject o = new JsonObject();
            JsonArray userPk = new JsonArray(), info1 = new JsonArray(), info2 = new JsonArray();
            if (pk != null) {
                userPk.add(pkJson(store, pk));
                info1.add(info(store, pk.player1Id));
                if (!pk.player2Id.isEmpty()) info2.add(info(store, pk.player2Id));
            }
            o.add("userPK", userPk);
            o.addProperty("timestamp", Instant.now().getEpochSecond());
            o.addProperty("isNew", store.pkIntroSeen.add(u.id) ? 1 : 0);
            JsonObject honour = new JsonObject();
            honour.addProperty("_id", u.id);
            honour.addProperty("userId", u.id);
            honour.addProperty("totalHonour", u.totalHonour);
            honour.addProperty("totalTimes", u.honourTimes);
            honour.addProperty("winnerTimes", u.winnerTimes);
            o.add("userHonour", honour);
            o.add("player1Info", info1);
            o.add("player2Info", info2);
            JsonObject board = board(store, pk != null && pk.status == 2 ? pk : null);
            for (String k : board.keySet()) o.add(k, board.get(k));
            return Api.flat(o);
        });
        r.post("/v1/pk/match", req -> {
            Store.User u = Api.me(req, store);
            settle(store);
            if (active(store, u.id) != null) return refusal("你已在PK中");
            for (Store.Pk pk : store.pks.values()) {
                if (pk.type == 1 && pk.status == 0 && !pk.player1Id.equals(u.id)) {
                    matched(store, pk, u);
                    return Api.ok(started(pk));
                }
            }
            return Api.ok(started(create(store, u, 1, "")));
        });
        r.post("/v1/pk/check", req -> {
            Store.Pk pk = store.pks.get(req.str("id"));
            if (pk == null) throw Api.fail(404, "PK不存在");
            settle(store);
            JsonObject p = new JsonObject(), d = new JsonObject();
            p.addProperty("_id", pk.id);
            p.addProperty("status", pk.status);
            p.addProperty("type", pk.type);
            d.add("pk", p);
            return Api.ok(d);
        });
        r.post("/v1/pk/generate", req -> {
            Store.User u = Api.me(req, store);
            settle(store);
            if (active(store, u.id) != null) throw Api.fail(409, "你已在PK中");
            String code;
            do {
                code = String.valueOf(100000 + RANDOM.nextInt(900000));
            } while (byCode(store, code) != null);
            return codeAnswer(create(store, u, 2, code));
        });
        r.post("/v1/pk/matchWithCode", req -> {
            Store.User u = Api.me(req, store);
            settle(store);
            Store.Pk pk = byCode(store, req.str("code").trim());
            if (pk == null) throw Api.fail(404, "邀请码无效或已过期");
            if (pk.player1Id.equals(u.id)) throw Api.fail(409, "不能加入自己创建的PK");
            if (active(store, u.id) != null) throw Api.fail(409, "你已在PK中");
            matched(store, pk, u);
            return codeAnswer(pk);
        });
        r.post("/v1/pk/cancel", req -> {
            Store.User u = Api.me(req, store);
            Store.Pk pk = store.pks.get(req.str("id"));
            if (pk == null || !pk.player1Id.equals(u.id)) throw Api.fail(404, "PK不存在");
            if (pk.status != 0) throw Api.fail(409, "PK已开始，无法取消");
            pk.status = 1;
            pk.cancelled = true;
            return codeAnswer(pk);
        });
        r.post("/v1/pk/settlement", req -> {
            Store.User u = Api.me(req, store);
            settle(store);
            int update = 0;
            for (Store.Pk pk : store.pks.values()) {
                if (pk.status == 1 && !pk.cancelled && (pk.player1Id.equals(u.id) || pk.player2Id.equals(u.id)) && pk.seen.add(u.id)) update = 1;
            }
            JsonObject o = new JsonObject();
            o.addProperty("isUpdate", update);
            return Api.flat(o);
        });
        r.get("/v1/pk/myHistory/{userId}", req -> {
            Store.User u = user(store, req);
            settle(store);
            JsonArray list = new JsonArray();
            List<Store.Pk> newest = new ArrayList<>(store.pks.values());
            java.util.Collections.reverse(newest);
            for (Store.Pk pk : newest) {
                if (pk.status != 1 || pk.cancelled || !(pk.player1Id.equals(u.id) || pk.player2Id.equals(u.id))) continue;
                JsonObject o = pkJson(store, pk);
                o.remove("_id");
                o.addProperty("id", pk.id);
                Api.Totals t1 = total(store, pk, pk.player1Id), t2 = total(store, pk, pk.player2Id);
                o.addProperty("player1Score", t1.floors);
                o.addProperty("player1Calorie", t1.calorie);
                o.addProperty("player1Honour", pk.player1Honour);
                o.addProperty("player2Score", t2.floors);
                o.addProperty("player2Calorie", t2.calorie);
                o.addProperty("player2Honour", pk.player2Honour);
                o.addProperty("winnerId", pk.winnerId);
                o.addProperty("isWin", pk.winnerId.equals(u.id));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("userPKHistory", list);
            return Api.flat(o);
        });
        r.post("/v1/pk/invite", req -> {
            Store.User u = Api.me(req, store);
            Store.User to = store.users.get(req.str("inviteeUserId"));
            settle(store);
            if (to == null || to.id.equals(u.id)) return refusal("用户不存在");
            if (active(store, u.id) != null) return refusal("你已在PK中");
            if (active(store, to.id) != null) return refusal("对方正在PK中");
            for (JsonObject q : invites(store)) {
                if (q.get("status").getAsInt() == 0 && q.get("promoterUserId").getAsString().equals(u.id) && q.get("inviteeUserId").getAsString().equals(to.id)) return refusal("已邀请，请等待对方接受");
            }
            JsonObject q = new JsonObject();
            q.addProperty("_id", store.newId());
            q.addProperty("promoterUserId", u.id);
            q.addProperty("inviteeUserId", to.id);
            q.addProperty("status", 0);
            q.addProperty("sendTimestamp", Instant.now().getEpochSecond());
            q.addProperty("finishedTimestamp", 0);
            store.pkInvites.add(q);
            return Api.ok(UserApi.isSuccess(true));
        });
        r.post("/v1/pk/inviteList", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            List<JsonObject> all = invites(store);
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).get("inviteeUserId").getAsString().equals(u.id)) list.add(TeamApi.requestJson(store, all.get(i)));
            }
            JsonObject d = new JsonObject();
            d.add("invitePKs", list);
            return Api.ok(d);
        });
        r.post("/v1/pk/inviteAccept", req -> {
            Store.User u = Api.me(req, store);
            settle(store);
            JsonObject q = null;
            for (JsonObject x : invites(store)) if (x.get("_id").getAsString().equals(req.str("invitePKId"))) q = x;
            if (q == null || !q.get("inviteeUserId").getAsString().equals(u.id)) throw Api.fail(404, "邀请不存在");
            if (q.get("status").getAsInt() != 0) throw Api.fail(409, "邀请已处理或已过期");
            Store.User from = store.users.get(q.get("promoterUserId").getAsString());
            if (active(store, u.id) != null || from == null || active(store, from.id) != null) throw Api.fail(409, "有一方正在PK中");
            matched(store, create(store, from, 2, ""), u);
            TeamApi.close(q, 1);
            return Api.ok();
        });
    }

    static Store.User user(Store store, Req req) {
        Store.User u = store.users.get(req.path("userId"));
        return u != null ? u : Api.me(req, store);
    }

    /** A refusal that still carries data.isSuccess, which the callers read before the code. */
    static JsonObject refusal(String message) {
        JsonObject o = Api.fail(409, message).body();
        o.add("data", UserApi.isSuccess(false));
        return o;
    }

    static JsonObject started(Store.Pk pk) {
        JsonObject d = UserApi.isSuccess(true), p = new JsonObject();
        p.addProperty("_id", pk.id);
        d.add("pk", p);
        return d;
    }

    /** The answer of the code calls: pk {code, type, id} at the top level. */
    static JsonObject codeAnswer(Store.Pk pk) {
        JsonObject o = new JsonObject(), p = new JsonObject();
        p.addProperty("id", pk.id);
        p.addProperty("code", pk.code);
        p.addProperty("type", pk.type);
        p.addProperty("status", pk.status);
        o.add("pk", p);
        return Api.flat(o);
    }

    static Store.Pk create(Store store, Store.User u, int type, String code) {
        Store.Pk pk = new Store.Pk();
        pk.id = store.newId();
        pk.type = type;
        pk.code = code;
        pk.player1Id = u.id;
        store.pks.put(pk.id, pk);
        return pk;
    }

    static Store.Pk byCode(Store store, String code) {
        for (Store.Pk pk : store.pks.values()) if (pk.type == 2 && pk.status == 0 && !code.isEmpty() && pk.code.equals(code)) return pk;
        return null;
    }

    /** The second player joins; the duel runs for seven days from the next local midnight. */
    static void matched(Store store, Store.Pk pk, Store.User u) {
        pk.player2Id = u.id;
        pk.status = 2;
        pk.start = Api.today(store).plusDays(1).atStartOfDay(store.zone).toEpochSecond();
        pk.end = Api.today(store).plusDays(1 + DAYS).atStartOfDay(store.zone).toEpochSecond();
    }

    /** The user's waiting or running PK, or null. */
    static Store.Pk active(Store store, String userId) {
        for (Store.Pk pk : store.pks.values()) {
            if ((pk.status == 0 && pk.player1Id.equals(userId)) || (pk.status == 2 && (pk.player1Id.equals(userId) || pk.player2Id.equals(userId)))) return pk;
        }
        return null;
    }

    /** The player's workouts within the duel. */
    static Api.Totals total(Store store, Store.Pk pk, String userId) {
        Api.Totals t = new Api.Totals();
        for (Store.Workout w : store.workoutsOf(userId)) {
            long s = w.start().getEpochSecond();
            if (s >= pk.start && s < pk.end) t.add(w);
        }
        return t;
    }

    /** Ends the duels whose time is up: more floors wins (then calories); each player gains their floors as honour, the winner 100 more. */
    static void settle(Store store) {
        long now = Instant.now().getEpochSecond();
        for (Store.Pk pk : store.pks.values()) {
            if (pk.status != 2 || now < pk.end) continue;
            Api.Totals t1 = total(store, pk, pk.player1Id), t2 = total(store, pk, pk.player2Id);
            int c = t1.floors != t2.floors ? Integer.compare(t1.floors, t2.floors) : Double.compare(t1.calorie, t2.calorie);
            pk.winnerId = c > 0 ? pk.player1Id : c < 0 ? pk.player2Id : "";
            pk.player1Honour = t1.floors + (c > 0 ? WIN_HONOUR : 0);
            pk.player2Honour = t2.floors + (c < 0 ? WIN_HONOUR : 0);
            pk.status = 1;
            honour(store.users.get(pk.player1Id), pk.player1Honour, c > 0);
            honour(store.users.get(pk.player2Id), pk.player2Honour, c < 0);
        }
    }

    static void honour(Store.User u, int honour, boolean won) {
        if (u == null) return;
        u.totalHonour += honour;
        u.honourTimes++;
        if (won) u.winnerTimes++;
    }

    static JsonObject pkJson(Store store, Store.Pk pk) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", pk.id);
        o.addProperty("code", pk.code);
        o.addProperty("type", pk.type);
        o.addProperty("status", pk.status);
        o.addProperty("player1Id", pk.player1Id);
        o.addProperty("player1Name", name(store, pk.player1Id));
        o.addProperty("player2Id", pk.player2Id);
        o.addProperty("player2Name", name(store, pk.player2Id));
        o.addProperty("startTimeZoneDate", pk.start);
        o.addProperty("endTimeZoneDate", pk.end);
        return o;
    }

    static String name(Store store, String id) {
        Store.User u = store.users.get(id);
        return u == null ? "" : u.name;
    }

    static JsonObject info(Store store, String id) {
        Store.User u = store.users.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("_id", id);
        o.addProperty("name", u == null ? "" : u.name);
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("avatarFrame", u == null ? "" : u.avatarFrame);
        o.addProperty("sex", u == null ? 0 : u.sex);
        return o;
    }

    /** Scores and the seven days of both players ({player1Score[], player2Score[], player1Workouts[], player2Workouts[]}); empty lists without a running duel. */
    static JsonObject board(Store store, Store.Pk pk) {
        JsonObject o = new JsonObject();
        for (int p = 1; p <= 2; p++) {
            JsonArray score = new JsonArray(), days = new JsonArray();
            if (pk != null) {
                String id = p == 1 ? pk.player1Id : pk.player2Id;
                Api.Totals t = total(store, pk, id);
                JsonObject s = new JsonObject();
                s.addProperty("floorsAscendedNum", t.floors);
                s.addProperty("calorie", t.calorie);
                score.add(s);
                LocalDate first = Instant.ofEpochSecond(pk.start).atZone(store.zone).toLocalDate();
                List<Store.Workout> ws = new ArrayList<>();
                for (Store.Workout w : store.workoutsOf(id)) {
                    long st = w.start().getEpochSecond();
                    if (st >= pk.start && st < pk.end) ws.add(w);
                }
                java.util.Map<LocalDate, Api.Totals> byDay = Api.byDay(store, ws);
                for (int i = 0; i < DAYS; i++) {
                    LocalDate d = first.plusDays(i);
                    Api.Totals dt = byDay.getOrDefault(d, new Api.Totals());
                    JsonObject day = new JsonObject();
                    day.addProperty("timezoneDateTimestamp", d.atStartOfDay(store.zone).toEpochSecond());
                    day.addProperty("floorsAscendedNum", dt.floors);
                    day.addProperty("calorie", dt.calorie);
                    day.addProperty("isToday", d.equals(Api.today(store)));
                    day.addProperty("userId", id);
                    day.addProperty("name", name(store, id));
                    days.add(day);
                }
            }
            o.add("player" + p + "Score", score);
            o.add("player" + p + "Workouts", days);
        }
        return o;
    }

    /** PK invitations; open ones older than a day lapse. */
    static List<JsonObject> invites(Store store) {
        long now = Instant.now().getEpochSecond();
        for (JsonObject q : store.pkInvites) {
            if (q.get("status").getAsInt() == 0 && now - q.get("sendTimestamp").getAsLong() > TeamApi.DAY) TeamApi.close(q, 2);
        }
        return store.pkInvites;
    }
}
