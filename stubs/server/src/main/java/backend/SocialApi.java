// Backend replacement, social: posts (union, event and mountain, order reviews), replies, likes, removal, and a user's profile card.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Serves the /v1/social POST routes from in-memory Store maps, where posts and replies are both
 * Store.Post objects: a JsonObject plus a likes map from user id to interact type. Uploads turn
 * every LIST_KEYS field into an array, which later handlers read with getAsJsonArray. Lists and
 * details go through newest (by createdAt, newest first) and through postJson, detailJson or
 * replyJson, which work out author info, reply counts and like tallies on each call. Sending a
 * post's current like type again removes it, and another type replaces it. Removing a post drops
 * its replies, and removing a reply drops the replies that list it as a parent.
 */
public final class SocialApi {
    private SocialApi() {
    }

    /** Post fields that are lists in every model that reads them. */
    static final List<String> LIST_KEYS = List.of("photos", "unionId", "eventId", "mountainId", "spuIds", "skuIds", "orderGoodsInfo",
            "competitionOrderGoodsInfo", "userWorkoutIds");

    public static void register(Router r, Store store) {
        r.post("/v1/social/sharingUpload", req -> {
            Store.User u = Api.me(req, store);
            JsonObject j = req.params.deepCopy();
            for (String k : LIST_KEYS) j.add(k, list(j.get(k)));
            if (req.str("text").trim().isEmpty() && j.getAsJsonArray("photos").isEmpty()) throw Api.fail(400, "请输入内容或选择图片");
            for (JsonElement id : j.getAsJsonArray("unionId")) {
                if (!u.unionIds.contains(id.getAsString())) throw Api.fail(403, "请先加入联盟");
            }
            for (JsonElement id : j.getAsJsonArray("eventId")) EventApi.event(store, id.getAsString());
            String now = Api.iso(Instant.now());
            j.addProperty("_id", store.newId());
            j.addProperty("userId", u.id);
            j.addProperty("createdAt", now);
            j.addProperty("updatedAt", now);
            j.addProperty("state", "Normal");
            j.addProperty("isVisible", req.bool("isVisible", true));
            if (req.has("longitude") && req.has("latitude")) {
                JsonObject point = new JsonObject();
                JsonArray at = new JsonArray();
                at.add(req.dbl("longitude", 0));
                at.add(req.dbl("latitude", 0));
                point.addProperty("type", "Point");
                point.add("coordinates", at);
                j.add("coordinates", point);
            }
            for (String k : List.of("longitude", "latitude")) j.remove(k);
            store.posts.put(j.get("_id").getAsString(), new Store.Post(j));
            JsonObject sharing = new JsonObject(), d = new JsonObject();
            sharing.addProperty("_id", j.get("_id").getAsString());
            d.add("sharing", sharing);
            return Api.ok(d);
        });
        r.post("/v1/social/unionSharingList", req -> list(store, req, "unionId", req.str("unionId")));
        r.post("/v1/social/eventSharingList", req -> list(store, req, "eventId", req.str("eventId")));
        r.post("/v1/social/sharingDetail", req -> {
            Store.User me = Api.optionalMe(req, store);
            Store.Post p = post(store, req.str("sharingid").isEmpty() ? req.str("sharingId") : req.str("sharingid"));
            JsonObject sharing = detailJson(store, p, me), d = new JsonObject();
            JsonArray events = new JsonArray(), mountains = new JsonArray();
            for (JsonElement id : p.json.getAsJsonArray("eventId")) {
                JsonObject e = Store.byId(store.list("events"), id.getAsString());
                if (e != null) events.add(EventApi.eventJson(store, e, me));
            }
            for (JsonElement id : p.json.getAsJsonArray("mountainId")) {
                JsonObject m = Store.byId(store.list("mountains"), id.getAsString());
                if (m != null) mountains.add(EventApi.mountainJson(store, m, me));
            }
            d.add("sharing", sharing);
            d.add("event", events);
            d.add("mountain", mountains);
            d.add("isLiked", sharing.get("isLiked"));
            d.add("likesNum", sharing.get("likesNum"));
            return Api.ok(d);
        });
        r.post("/v1/social/getSharingListByIds", req -> {
            Store.User me = Api.optionalMe(req, store);
            JsonArray list = new JsonArray();
            for (String id : req.list("sharingIds")) {
                Store.Post p = store.posts.get(id);
                if (p != null) list.add(detailJson(store, p, me));
            }
            JsonObject d = new JsonObject();
            d.add("sharingList", list);
            return Api.ok(d);
        });
        r.post("/v1/social/sharingReplyForDetail", req -> {
            Store.User me = Api.optionalMe(req, store);
            Store.Post p = post(store, req.str("sharingId"));
            Instant before = Api.instant(req.str("startTime"));
            List<Store.Post> top = new ArrayList<>(), children = new ArrayList<>();
            for (Store.Post q : newest(store.replies.values(), x -> x.json.get("sharingId").equals(p.json.get("_id")))) {
                if (q.json.get("isTopLevel").getAsBoolean() && (before == null || created(q).isBefore(before)) && top.size() < req.integer("limit", 20)) top.add(q);
            }
            for (Store.Post q : store.replies.values()) {
                for (Store.Post t : top) if (q.json.getAsJsonArray("parentReplyId").contains(t.json.get("_id"))) children.add(q);
            }
            // Answers of a page go first, so that the page ends with its oldest top-level reply (the next cursor).
            JsonArray list = new JsonArray();
            for (Store.Post q : children) list.add(replyJson(store, q, me));
            for (Store.Post q : top) list.add(replyJson(store, q, me));
            JsonObject d = new JsonObject();
            d.add("replyList", list);
            return Api.ok(d);
        });
        r.post("/v1/social/sharingAddReply", req -> {
            Store.User u = Api.me(req, store);
            Store.Post p = post(store, req.str("sharingId"));
            JsonArray photos = list(req.params.get("photos")), parents = list(req.params.get("parentReplyId"));
            if (req.str("text").trim().isEmpty() && photos.isEmpty()) throw Api.fail(400, "请输入回复内容");
            boolean top = req.bool("isTopLevel", parents.isEmpty());
            if (!top && parents.isEmpty()) throw Api.fail(400, "缺少回复对象");
            for (JsonElement id : parents) if (!store.replies.containsKey(id.getAsString())) throw Api.fail(404, "回复不存在");
            String to = req.str("replyUserId").isEmpty() ? p.json.get("userId").getAsString() : req.str("replyUserId");
            if (!store.users.containsKey(to)) throw Api.fail(404, "用户不存在");
            String now = Api.iso(Instant.now());
            JsonObject j = new JsonObject();
            j.addProperty("_id", store.newId());
            j.add("sharingId", p.json.get("_id"));
            j.addProperty("text", req.str("text"));
            j.add("photos", photos);
            j.addProperty("sendUserId", u.id);
            j.addProperty("replyUserId", to);
            j.addProperty("isReplyUser", req.bool("isReplyUser", false));
            j.addProperty("isTopLevel", top);
            j.add("parentReplyId", top ? new JsonArray() : parents);
            j.addProperty("appVersion", req.integer("appVersion", 0));
            j.addProperty("state", "Normal");
            j.addProperty("isVisible", true);
            j.addProperty("createdAt", now);
            j.addProperty("updatedAt", now);
            store.replies.put(j.get("_id").getAsString(), new Store.Post(j));
            return Api.ok();
        });
        r.post("/v1/social/sharingLike", req -> {
            Store.User u = Api.me(req, store);
            Store.Post p = post(store, req.str("sharingId"));
            int type = req.integer("interactType", 1);
            boolean liked = !Integer.valueOf(type).equals(p.likes.get(u.id));
            if (liked) p.likes.put(u.id, type);
            else p.likes.remove(u.id);
            JsonObject o = new JsonObject();
            o.addProperty("isLiked", liked);
            return Api.flat(o);
        });
        r.post("/v1/social/sharingReplyLike", req -> {
            Store.User u = Api.me(req, store);
            Store.Post q = store.replies.get(req.str("replyId"));
            if (q == null) throw Api.fail(404, "回复不存在");
            boolean liked = q.likes.remove(u.id) == null;
            if (liked) q.likes.put(u.id, 1);
            JsonObject o = new JsonObject();
            o.addProperty("isLiked", liked);
            return Api.flat(o);
        });
        r.post("/v1/social/removeSharing", req -> {
            Store.User u = Api.me(req, store);
            Store.Post p = post(store, req.str("sharingId"));
            if (!p.json.get("userId").getAsString().equals(u.id) && !admin(store, u, p)) throw Api.fail(403, "无权删除");
            store.posts.remove(p.json.get("_id").getAsString());
            store.replies.values().removeIf(q -> q.json.get("sharingId").equals(p.json.get("_id")));
            return Api.ok();
        });
        r.post("/v1/social/removeSharingReply", req -> {
            Store.User u = Api.me(req, store);
            Store.Post q = store.replies.get(req.str("replyId"));
            if (q == null) throw Api.fail(404, "回复不存在");
            Store.Post p = store.posts.get(q.json.get("sharingId").getAsString());
            boolean mine = q.json.get("sendUserId").getAsString().equals(u.id) || p != null && p.json.get("userId").getAsString().equals(u.id);
            if (!mine && (p == null || !admin(store, u, p))) throw Api.fail(403, "无权删除");
            store.replies.values().removeIf(x -> x == q || x.json.getAsJsonArray("parentReplyId").contains(q.json.get("_id")));
            return Api.ok();
        });
        r.post("/v1/social/profile", req -> Api.ok(profile(store, req.str("userId"), Api.optionalMe(req, store))));
    }

    static Store.Post post(Store store, String id) {
        Store.Post p = store.posts.get(id);
        if (p == null) throw Api.fail(404, "动态不存在");
        return p;
    }

    static JsonArray list(JsonElement e) {
        if (e != null && e.isJsonArray()) return e.getAsJsonArray().deepCopy();
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) a.add(e);
        return a;
    }

    static Instant created(Store.Post p) {
        return Api.instant(p.json.get("createdAt").getAsString());
    }

    static List<Store.Post> newest(java.util.Collection<Store.Post> all, Predicate<Store.Post> which) {
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : all) if (which.test(p)) out.add(p);
        out.sort(Comparator.comparing(SocialApi::created).reversed());
        return out;
    }

    /** The app's user admins, and the admins of a union the post was made in, may remove it. */
    static boolean admin(Store store, Store.User u, Store.Post p) {
        if (u.isAdmin) return true;
        for (JsonElement id : p.json.getAsJsonArray("unionId")) {
            JsonObject union = Store.byId(store.list("unions"), id.getAsString());
            if (union != null && (union.getAsJsonArray("admin").contains(new JsonPrimitive(u.id)) || union.getAsJsonArray("leader").contains(new JsonPrimitive(u.id)))) return true;
        }
        return false;
    }

    /** Visible posts (and the caller's own) tagged with the id, newest first, older than the startTime cursor, up to limit. */
    static JsonObject list(Store store, Req req, String key, String id) {
        Store.User me = Api.optionalMe(req, store);
        Instant before = Api.instant(req.str("startTime"));
        JsonArray list = new JsonArray();
        for (Store.Post p : newest(store.posts.values(), x -> x.json.getAsJsonArray(key).contains(new JsonPrimitive(id)))) {
            boolean visible = p.json.get("isVisible").getAsBoolean() || me != null && p.json.get("userId").getAsString().equals(me.id);
            if (visible && (before == null || created(p).isBefore(before)) && list.size() < req.integer("limit", 20)) list.add(postJson(store, p, me));
        }
        JsonObject d = new JsonObject();
        d.add("sharingList", list);
        return Api.ok(d);
    }

    /** A post as the lists read it: userId is the author {_id,name,avatar,avatarFrame}, with counts and the caller's like. */
    public static JsonObject postJson(Store store, Store.Post p, Store.User me) {
        JsonObject o = p.json.deepCopy();
        Store.User a = store.users.get(p.json.get("userId").getAsString());
        JsonObject author = new JsonObject();
        author.addProperty("_id", p.json.get("userId").getAsString());
        author.addProperty("name", a == null ? "" : a.name);
        author.addProperty("avatar", a == null ? "" : a.avatar);
        author.addProperty("avatarFrame", a == null ? "" : a.avatarFrame);
        o.add("userId", author);
        o.addProperty("userName", author.get("name").getAsString());
        o.addProperty("userAvatar", author.get("avatar").getAsString());
        o.addProperty("userAvatarFrame", author.get("avatarFrame").getAsString());
        int replies = 0;
        for (Store.Post q : store.replies.values()) if (q.json.get("sharingId").equals(p.json.get("_id"))) replies++;
        o.addProperty("replysNum", replies);
        Map<Integer, Integer> counts = new TreeMap<>();
        for (int t : p.likes.values()) counts.merge(t, 1, Integer::sum);
        JsonArray likes = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            JsonObject l = new JsonObject();
            l.addProperty("interactType", e.getKey());
            l.addProperty("num", e.getValue());
            likes.add(l);
        }
        o.add("likesNum", likes);
        Integer mine = me == null ? null : p.likes.get(me.id);
        o.addProperty("isLiked", mine != null);
        o.addProperty("isLikedInteractType", mine == null ? 0 : mine);
        o.addProperty("isRecommond", false);
        o.addProperty("isTopUp", false);
        o.remove("isAdmin");
        return o;
    }

    /** A post as the detail reads it: userId is the author's id. */
    static JsonObject detailJson(Store store, Store.Post p, Store.User me) {
        JsonObject o = postJson(store, p, me);
        o.addProperty("userId", p.json.get("userId").getAsString());
        return o;
    }

    static JsonObject replyJson(Store store, Store.Post q, Store.User me) {
        JsonObject o = q.json.deepCopy();
        for (String k : List.of("sendUserId", "replyUserId")) {
            Store.User u = store.users.get(q.json.get(k).getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("_id", q.json.get(k).getAsString());
            info.addProperty("name", u == null ? "" : u.name);
            info.addProperty("avatar", u == null ? "" : u.avatar);
            info.addProperty("avatarFrame", u == null ? "" : u.avatarFrame);
            o.add(k, info);
        }
        o.addProperty("likesNum", q.likes.size());
        o.addProperty("isLiked", me != null && q.likes.containsKey(me.id));
        return o;
    }

    // ---- profile card

    static JsonObject profile(Store store, String userId, Store.User me) {
        Store.User u = store.users.get(userId);
        if (u == null) throw Api.fail(404, "用户不存在");
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("phone", "");
        user.addProperty("avatar", u.avatar);
        user.addProperty("name", u.name);
        user.addProperty("location", u.location);
        user.addProperty("sex", u.sex);
        user.addProperty("height", u.height);
        user.addProperty("weight", u.weight);
        user.addProperty("desc", u.desc);
        user.addProperty("birthday", u.birthday);
        user.addProperty("teamId", u.teamId);
        user.addProperty("createdAt", Api.iso(u.createdAt));
        user.addProperty("code", u.code);
        user.addProperty("platform", 2);
        user.addProperty("avatarFrameId", u.avatarFrameId);
        user.addProperty("avatarFrame", u.avatarFrame);

        List<Store.Workout> mine = store.workoutsOf(u.id);
        mine.sort(Comparator.comparing(Store.Workout::start).reversed());
        JsonArray workouts = new JsonArray();
        int best = 0;
        for (Store.Workout w : mine) {
            best = Math.max(best, w.floors());
            if (workouts.size() == 30) continue;
            JsonObject o = new JsonObject();
            o.addProperty("_id", w.id());
            o.addProperty("createdAt", w.json.get("createdAt").getAsString());
            o.addProperty("startTime", w.json.get("startTime").getAsString());
            o.addProperty("endTime", w.json.get("endTime").getAsString());
            o.addProperty("floorsAscendedNum", w.floors());
            o.addProperty("calorie", w.num("calorie"));
            o.addProperty("distance", w.num("distance"));
            o.addProperty("city", w.json.has("city") ? w.json.get("city").getAsString() : "");
            o.addProperty("grade", w.json.has("grade") ? w.integer("grade") : -1);
            o.addProperty("time", w.integer("time"));
            o.addProperty("type", w.json.has("type") ? w.integer("type") : 1);
            o.addProperty("timezoneDateTimestamp", w.day(store.zone).atStartOfDay(store.zone).toEpochSecond());
            o.addProperty("totalAscent", w.num("totalAscent"));
            o.addProperty("totalDescent", w.num("totalDescent"));
            workouts.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("user", user);
        d.add("userWorkouts", workouts);
        Store.Team team = store.teams.get(u.teamId);
        d.addProperty("isJoinTeam", team != null);
        if (team != null) d.add("team", TeamApi.teamJson(store, team, me, false));
        JsonObject honour = new JsonObject();
        honour.addProperty("totalHonour", u.totalHonour);
        d.add("userHonour", honour);
        Api.Totals all = Api.total(mine);
        JsonObject total = new JsonObject();
        total.addProperty("_id", u.id);
        total.addProperty("floorsAscendedNum", all.floors);
        total.addProperty("calorie", all.calorie);
        total.addProperty("time", all.time);
        d.add("totalUserWorkout", total);
        d.addProperty("isSubscribed", u.isSubscribed);
        JsonArray wearing = new JsonArray();
        for (JsonObject owned : u.realMedals) {
            JsonObject m = Store.byId(store.list("realMedals"), owned.get("realMedalId").getAsString());
            if (m == null || !owned.has("isUsing") || !owned.get("isUsing").getAsBoolean()) continue;
            JsonObject o = new JsonObject();
            for (String k : List.of("_id", "name", "img", "wearingImg", "desc")) o.add(k, m.get(k));
            wearing.add(o);
        }
        d.add("userWearingRealMedals", wearing);
        d.addProperty("maxUserFloorsAscendedNum", best);
        d.addProperty("spaceLocation", u.location == 2 ? "月球" : "地球");

        Store.Pk pk = PkApi.active(store, u.id);
        boolean playing = pk != null && pk.status == 2;
        d.addProperty("isPKing", playing);
        d.add("pkUserWorkouts", playing ? PkApi.board(store, pk) : PkApi.board(store, null));
        if (playing) {
            d.add("pk", PkApi.pkJson(store, pk));
            d.add("player1Info", PkApi.info(store, pk.player1Id));
            d.add("player2Info", PkApi.info(store, pk.player2Id));
        }
        boolean invitedPk = false, invitedTeam = false;
        if (me != null) {
            for (JsonObject q : PkApi.invites(store)) {
                invitedPk |= q.get("status").getAsInt() == 0 && q.get("promoterUserId").getAsString().equals(me.id) && q.get("inviteeUserId").getAsString().equals(u.id);
            }
            invitedTeam = !me.teamId.isEmpty() && TeamApi.open(store, "invite", me.teamId, u.id) != null;
        }
        d.addProperty("isInvitedPK", invitedPk);
        d.addProperty("isInvitedJoinTeam", invitedTeam);
        return d;
    }
}
