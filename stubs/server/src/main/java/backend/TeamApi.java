// Backend replacement, teams: climber teams, union teams and event teams (create, edit, codes, joins, invites, applies, leaders, boards, activity).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class TeamApi {
    private TeamApi() {
    }

    static final long DAY = 86400;
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Router r, Store store) {
        for (String kind : List.of("climberTeam", "unionTeam", "eventTeam")) {
            String base = "/v1/" + kind;
            r.post(base + "/create", req -> create(store, kind, Api.me(req, store), req));
            r.post(base + "/update", req -> {
                Store.Team t = led(store, kind, req.str("teamId"), Api.me(req, store));
                edit(t, req);
                return ack(t);
            });
            r.post(base + "/resetCode", req -> {
                Store.Team t = led(store, kind, req.str("teamId"), Api.me(req, store));
                t.code = newCode(store);
                return ack(t);
            });
            r.post(base + "/join", req -> {
                String code = req.str("teamCode").trim(), event = req.str("eventId");
                for (Store.Team t : store.teams.values()) {
                    if (t.kind.equals(kind) && !code.isEmpty() && t.code.equalsIgnoreCase(code) && (event.isEmpty() || event.equals(t.eventId))) {
                        join(store, t, Api.me(req, store));
                        return ack(t);
                    }
                }
                throw Api.fail(404, "队伍码无效");
            });
            r.post(base + "/leave", req -> {
                Store.User u = Api.me(req, store);
                Store.Team t = team(store, kind, req.str("teamId"));
                String who = req.str("userId").isEmpty() ? u.id : req.str("userId");
                if (!who.equals(u.id) && !t.leader.equals(u.id)) throw Api.fail(403, "只有队长可以移出队员");
                if (!t.memberIds.contains(who)) throw Api.fail(404, "不是本队队员");
                leave(store, t, who);
                return ack(t);
            });
            r.post(base + "/disband", req -> {
                Store.Team t = led(store, kind, req.str("teamId"), Api.me(req, store));
                List<String> members = new ArrayList<>(t.memberIds);
                store.teams.remove(t.id);
                for (JsonObject q : store.teamRequests) if (q.get("teamId").getAsString().equals(t.id)) close(q, 2);
                sync(store, members);
                return ack(t);
            });
            r.post(base + "/transferLeader", req -> {
                Store.User u = Api.me(req, store);
                String to = req.str("newLeaderUserId");
                for (Store.Team t : store.teams.values()) {
                    if (t.kind.equals(kind) && t.leader.equals(u.id) && t.memberIds.contains(to) && !to.equals(u.id)) {
                        t.leader = to;
                        sync(store, t.memberIds);
                        return ack(t);
                    }
                }
                throw Api.fail(403, "只能转让给本队队员");
            });
            r.get(base + "/{teamId}", req -> Api.ok(teamJson(store, team(store, kind, req.path("teamId")), Api.optionalMe(req, store), true)));
            r.post(base + "/activity", req -> {
                Store.Team t = team(store, kind, req.str("id"));
                LocalDate today = Api.today(store);
                List<Store.Workout> ws = new ArrayList<>();
                for (Store.Workout w : store.workoutsOf(null)) if (t.memberIds.contains(w.userId())) ws.add(w);
                return Api.ok(Api.dayRows(Api.byDay(store, Api.between(store, ws, today.minusDays(371), today))));
            });
        }
        for (String kind : List.of("climberTeam", "unionTeam")) {
            for (String p : List.of("daily", "weekly", "monthly")) {
                r.get("/v1/" + kind + "/{id}/" + p + "Rank", req -> Api.ok(board(store, team(store, kind, req.path("id")), RankApi.period(store, p))));
            }
            r.post("/v1/" + kind + "/joinNow", req -> {
                Store.Team t = team(store, kind, req.str("id"));
                if (!t.autoRecruiting) throw Api.fail(403, "该队伍需申请加入");
                join(store, t, Api.me(req, store));
                return ack(t);
            });
        }
        r.get("/v1/eventTeam/{id}/memberDailyRank", req -> Api.ok(board(store, team(store, "eventTeam", req.path("id")), RankApi.period(store, "daily"))));
        r.get("/v1/eventTeam/{id}/memberWeeklyRank", req -> Api.ok(board(store, team(store, "eventTeam", req.path("id")), RankApi.period(store, "weekly"))));
        r.get("/v1/eventTeam/{id}/memberEventRank", req -> {
            Store.Team t = team(store, "eventTeam", req.path("id"));
            return Api.ok(board(store, t, EventApi.window(store, EventApi.event(store, t.eventId))));
        });

        r.post("/v1/climberTeam/recommendTeamList", req -> {
            Store.User u = Api.optionalMe(req, store);
            JsonArray list = new JsonArray();
            for (Store.Team t : ranked(store, all(store, "climberTeam", null))) {
                if (list.size() == 20) break;
                if (t.memberIds.size() >= t.memberLimit || (u != null && t.memberIds.contains(u.id))) continue;
                JsonObject item = new JsonObject();
                JsonArray detail = new JsonArray();
                detail.add(teamJson(store, t, u, false));
                item.addProperty("numberOfUsers", t.memberIds.size());
                item.add("teamDetail", detail);
                list.add(item);
            }
            JsonObject d = new JsonObject();
            d.add("teamList", list);
            return Api.ok(d);
        });
        r.post("/v1/unionTeam/recommendTeamList", req -> {
            JsonObject union = UnionApi.union(store, req.str("unionId"));
            Store.User u = Api.optionalMe(req, store);
            JsonArray list = new JsonArray();
            for (Store.Team t : ranked(store, all(store, "unionTeam", union.get("_id").getAsString()))) {
                JsonObject item = new JsonObject(), leader = new JsonObject();
                Store.User l = store.users.get(t.leader);
                leader.addProperty("_id", t.leader);
                leader.addProperty("name", l == null ? "" : l.name);
                leader.addProperty("avatar", l == null ? "" : l.avatar);
                leader.addProperty("avatarFrame", l == null ? "" : l.avatarFrame);
                leader.addProperty("sex", l == null ? 0 : l.sex);
                JsonArray leaders = new JsonArray();
                leaders.add(leader);
                item.addProperty("_id", t.id);
                item.addProperty("numberOfUsers", t.memberIds.size());
                item.add("leader", leaders);
                item.add("teamDetail", teamJson(store, t, u, false));
                list.add(item);
            }
            JsonObject d = new JsonObject();
            d.add("teamList", list);
            return Api.ok(d);
        });
        r.post("/v1/climberTeam/setAvatar", req -> {
            Store.Team t = led(store, "climberTeam", req.str("id"), Api.me(req, store));
            if (req.str("avatar").isEmpty()) throw Api.fail(400, "请选择图片");
            t.avatar = req.str("avatar");
            return Api.ok();
        });
        r.post("/v1/climberTeam/setGroupQR", req -> {
            Store.Team t = led(store, "climberTeam", req.str("id"), Api.me(req, store));
            if (req.str("groupQR").isEmpty()) throw Api.fail(400, "请选择图片");
            t.groupQR = req.str("groupQR");
            return Api.ok();
        });

        // Applications (a user asks a team's leader) and invitations (a member asks a user); both lapse after a day.
        r.post("/v1/climberTeam/apply", req -> {
            Store.User u = Api.me(req, store);
            Store.Team t = team(store, "climberTeam", req.str("applyTeamId"));
            if (!u.teamId.isEmpty()) throw Api.fail(409, "你已加入小队");
            if (t.memberIds.size() >= t.memberLimit) throw Api.fail(403, "小队已满员");
            if (open(store, "apply", t.id, u.id) != null) throw Api.fail(409, "已申请，请等待队长同意");
            store.teamRequests.add(request(store, "apply", t, u.id, t.leader));
            return Api.ok();
        });
        r.post("/v1/climberTeam/applyList", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonObject q : requests(store, "apply")) {
                Store.Team t = store.teams.get(q.get("teamId").getAsString());
                if (t == null || !t.leader.equals(u.id)) continue;
                JsonObject o = requestJson(store, q);
                o.addProperty("applyJoinTeamName", t.name);
                o.addProperty("applyJoinTeamId", t.id);
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("applyJoinTeams", list);
            return Api.ok(d);
        });
        r.post("/v1/climberTeam/applyAccept", req -> {
            Store.User u = Api.me(req, store);
            JsonObject q = pending(store, "apply", req.str("applyId"));
            Store.Team t = store.teams.get(q.get("teamId").getAsString());
            if (t == null || !t.leader.equals(u.id)) throw Api.fail(403, "只有队长可以同意申请");
            Store.User applicant = store.users.get(q.get("promoterUserId").getAsString());
            if (applicant == null) throw Api.fail(404, "用户不存在");
            join(store, t, applicant);
            close(q, 1);
            return Api.ok();
        });
        r.post("/v1/climberTeam/invite", req -> {
            Store.User u = Api.me(req, store);
            Store.Team t = store.teams.get(u.teamId);
            Store.User invitee = store.users.get(req.str("inviteeUserId"));
            if (t == null) throw Api.fail(403, "你还没有小队");
            if (invitee == null) throw Api.fail(404, "用户不存在");
            if (invitee.id.equals(u.id) || !invitee.teamId.isEmpty()) throw Api.fail(409, "对方已加入小队");
            if (open(store, "invite", t.id, invitee.id) != null) throw Api.fail(409, "已邀请，请等待对方接受");
            store.teamRequests.add(request(store, "invite", t, u.id, invitee.id));
            return Api.ok();
        });
        r.post("/v1/climberTeam/inviteList", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonObject q : requests(store, "invite")) {
                if (!q.get("inviteeUserId").getAsString().equals(u.id)) continue;
                Store.Team t = store.teams.get(q.get("teamId").getAsString());
                JsonObject o = requestJson(store, q);
                o.addProperty("teamName", t == null ? q.get("teamName").getAsString() : t.name);
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("inviteJoinTeams", list);
            return Api.ok(d);
        });
        r.post("/v1/climberTeam/inviteAccept", req -> {
            Store.User u = Api.me(req, store);
            JsonObject q = pending(store, "invite", req.str("inviteJoinTeamId"));
            if (!q.get("inviteeUserId").getAsString().equals(u.id)) throw Api.fail(403, "不是发给你的邀请");
            Store.Team t = store.teams.get(q.get("teamId").getAsString());
            if (t == null) throw Api.fail(404, "小队已解散");
            join(store, t, u);
            close(q, 1);
            return Api.ok();
        });
        r.post("/v1/message/unread", req -> {
            Store.User u = Api.me(req, store);
            int invites = 0, applies = 0, pks = 0;
            for (JsonObject q : requests(store, null)) {
                if (q.get("status").getAsInt() != 0) continue;
                Store.Team t = store.teams.get(q.get("teamId").getAsString());
                if (q.get("type").getAsString().equals("invite") && q.get("inviteeUserId").getAsString().equals(u.id)) invites++;
                if (q.get("type").getAsString().equals("apply") && t != null && t.leader.equals(u.id)) applies++;
            }
            for (JsonObject q : PkApi.invites(store)) {
                if (q.get("status").getAsInt() == 0 && q.get("inviteeUserId").getAsString().equals(u.id)) pks++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("inviteJoinTeamNum", invites);
            d.addProperty("invitePKNum", pks);
            d.addProperty("applyJoinTeamNum", applies);
            return Api.ok(d);
        });
    }

    // ---- teams and membership

    static Store.Team team(Store store, String kind, String id) {
        Store.Team t = store.teams.get(id);
        if (t == null || !t.kind.equals(kind)) throw Api.fail(404, "队伍不存在");
        return t;
    }

    /** The team, when the user leads it. */
    static Store.Team led(Store store, String kind, String id, Store.User u) {
        Store.Team t = team(store, kind, id);
        if (!t.leader.equals(u.id)) throw Api.fail(403, "只有队长可以操作");
        return t;
    }

    /** The union of a union team, the event of an event team; "" for a climber team. */
    static String scope(Store.Team t) {
        return t.kind.equals("eventTeam") ? t.eventId : t.kind.equals("unionTeam") ? t.unionId : "";
    }

    /** Teams of a kind, within one union or event (scope; null for all). */
    static List<Store.Team> all(Store store, String kind, String scope) {
        List<Store.Team> out = new ArrayList<>();
        for (Store.Team t : store.teams.values()) if (t.kind.equals(kind) && (scope == null || scope.equals(scope(t)))) out.add(t);
        return out;
    }

    /** The user's team of a kind within a scope, or null. */
    static Store.Team teamOf(Store store, String kind, String scope, String userId) {
        for (Store.Team t : all(store, kind, scope)) if (t.memberIds.contains(userId)) return t;
        return null;
    }

    static Object create(Store store, String kind, Store.User u, Req req) {
        Store.Team t = new Store.Team();
        t.kind = kind;
        if (kind.equals("eventTeam")) {
            JsonObject event = EventApi.event(store, req.str("eventId"));
            t.eventId = event.get("_id").getAsString();
            if (!store.userEvents.containsKey(u.id + ":" + t.eventId)) throw Api.fail(403, "请先报名赛事");
            if (event.get("teamMemberLimit").getAsInt() > 0) t.memberLimit = event.get("teamMemberLimit").getAsInt();
            JsonArray unions = event.getAsJsonArray("unionIds");
            if (unions.size() > 0 && !unions.contains(new JsonPrimitive(req.str("unionId")))) throw Api.fail(403, "请代表赛事的参赛联盟组队");
        }
        if (kind.equals("unionTeam") || !req.str("unionId").isEmpty()) {
            t.unionId = UnionApi.union(store, req.str("unionId")).get("_id").getAsString();
            if (!u.unionIds.contains(t.unionId)) throw Api.fail(403, "请先加入联盟");
        }
        if (teamOf(store, kind, scope(t), u.id) != null) throw Api.fail(409, "你已加入队伍");
        edit(t, req);
        t.id = store.newId();
        t.code = newCode(store);
        t.leader = u.id;
        t.memberIds.add(u.id);
        store.teams.put(t.id, t);
        sync(store, t.memberIds);
        return ack(t);
    }

    static void edit(Store.Team t, Req req) {
        String name = req.str("name").trim();
        if (name.isEmpty() || name.length() > 20) throw Api.fail(400, "队伍名称需为1到20个字");
        if (req.str("desc").length() > 200) throw Api.fail(400, "队伍简介太长");
        t.name = name;
        t.desc = req.str("desc");
        t.autoRecruiting = req.bool("autoRecruiting", t.autoRecruiting);
    }

    static void join(Store store, Store.Team t, Store.User u) {
        if (t.memberIds.contains(u.id)) throw Api.fail(409, "你已在该队伍中");
        if (teamOf(store, t.kind, scope(t), u.id) != null) throw Api.fail(409, "你已加入其他队伍");
        if (t.memberIds.size() >= t.memberLimit) throw Api.fail(403, "队伍已满员");
        if (!t.unionId.isEmpty() && !u.unionIds.contains(t.unionId)) throw Api.fail(403, "请先加入联盟");
        if (t.kind.equals("eventTeam") && !store.userEvents.containsKey(u.id + ":" + t.eventId)) throw Api.fail(403, "请先报名赛事");
        t.memberIds.add(u.id);
        sync(store, t.memberIds);
    }

    /** Takes a member out; a leaving leader hands over to the longest member; the last one out ends the team. */
    static void leave(Store store, Store.Team t, String userId) {
        t.memberIds.remove(userId);
        if (t.memberIds.isEmpty()) store.teams.remove(t.id);
        else if (t.leader.equals(userId)) t.leader = t.memberIds.get(0);
        List<String> touched = new ArrayList<>(t.memberIds);
        touched.add(userId);
        sync(store, touched);
    }

    /** Rewrites the team fields of the users' answers (teamId, leaders, union team ids) from the teams. */
    static void sync(Store store, Collection<String> userIds) {
        String vip = UnionApi.vipId(store);
        for (String id : new ArrayList<>(userIds)) {
            Store.User u = store.users.get(id);
            if (u == null) continue;
            u.teamId = "";
            u.isTeamLeader = false;
            u.isUnionTeamLeader = false;
            u.unionTeamIds.clear();
            u.vipUnionTeamIds.clear();
            for (Store.Team t : store.teams.values()) {
                if (!t.memberIds.contains(id)) continue;
                if (t.kind.equals("climberTeam")) {
                    u.teamId = t.id;
                    u.isTeamLeader = t.leader.equals(id);
                } else if (t.kind.equals("unionTeam")) {
                    (t.unionId.equals(vip) ? u.vipUnionTeamIds : u.unionTeamIds).add(t.id);
                    u.isUnionTeamLeader |= t.leader.equals(id);
                }
            }
        }
    }

    static String newCode(Store store) {
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
            String code = b.toString();
            boolean used = false;
            for (Store.Team t : store.teams.values()) used |= t.code.equals(code);
            if (!used) return code;
        }
    }

    /** The write answer all three team kinds parse: {code, _id, isSuccess}. */
    static JsonObject ack(Store.Team t) {
        JsonObject d = new JsonObject();
        d.addProperty("_id", t.id);
        d.addProperty("code", t.code);
        d.addProperty("isSuccess", true);
        return Api.ok(d);
    }

    // ---- answers

    /** Teams best first by their members' workouts of all time. */
    static List<Store.Team> ranked(Store store, List<Store.Team> teams) {
        Map<String, Api.Totals> m = new LinkedHashMap<>();
        for (Store.Team t : teams) m.put(t.id, RankApi.group(store, t.memberIds, w -> true));
        List<Store.Team> out = new ArrayList<>();
        for (String id : RankApi.order(m)) out.add(store.teams.get(id));
        return out;
    }

    /** The Team model: fields, members' totals of all time, leaderInfo, isApply; with ranks, its places among its peers today, this week and month. */
    static JsonObject teamJson(Store store, Store.Team t, Store.User viewer, boolean ranks) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", t.id);
        o.addProperty("teamId", t.id);
        o.addProperty("name", t.name);
        o.addProperty("code", t.code);
        o.addProperty("avatar", t.avatar);
        o.addProperty("groupQR", t.groupQR);
        o.addProperty("desc", t.desc);
        o.addProperty("leader", t.leader);
        o.add("memberIds", UserApi.strings(t.memberIds));
        o.addProperty("memberLimit", t.memberLimit);
        o.addProperty("numberOfUsers", t.memberIds.size());
        o.addProperty("autoRecruiting", t.autoRecruiting);
        o.addProperty("unionId", t.unionId);
        o.addProperty("eventId", t.eventId);
        RankApi.totals(o, RankApi.group(store, t.memberIds, w -> true));
        if (ranks) {
            List<Store.Team> peers = all(store, t.kind, t.kind.equals("climberTeam") ? null : scope(t));
            Map<String, List<String>> members = new LinkedHashMap<>();
            for (Store.Team p : peers) members.put(p.id, p.memberIds);
            for (String p : List.of("daily", "weekly", "monthly")) {
                o.addProperty(p + "Rank", RankApi.place(RankApi.groups(store, members, RankApi.period(store, p)), t.id));
            }
        }
        Store.User l = store.users.get(t.leader);
        JsonObject leader = new JsonObject();
        leader.addProperty("id", t.leader);
        leader.addProperty("name", l == null ? "" : l.name);
        leader.addProperty("avatar", l == null ? "" : l.avatar);
        leader.addProperty("avatarFrame", l == null ? "" : l.avatarFrame);
        leader.addProperty("code", l == null ? "" : l.code);
        leader.addProperty("teamId", t.id);
        o.add("leaderInfo", leader);
        o.addProperty("isApply", viewer != null && open(store, "apply", t.id, viewer.id) != null);
        return o;
    }

    /** The member board: every member with totals over the window, best first. */
    static JsonArray board(Store store, Store.Team t, Predicate<Store.Workout> in) {
        Map<String, Api.Totals> m = new LinkedHashMap<>();
        Map<String, Instant> last = new LinkedHashMap<>();
        for (String id : t.memberIds) m.put(id, new Api.Totals());
        for (Store.Workout w : store.workoutsOf(null)) {
            if (!m.containsKey(w.userId())) continue;
            if (in.test(w)) m.get(w.userId()).add(w);
            last.merge(w.userId(), w.start(), (a, b) -> a.isAfter(b) ? a : b);
        }
        JsonArray rows = new JsonArray();
        for (String id : RankApi.order(m)) {
            Store.User u = store.users.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("_id", id);
            o.addProperty("name", u == null ? "" : u.name);
            o.addProperty("avatar", u == null ? "" : u.avatar);
            o.addProperty("avatarFrame", u == null ? "" : u.avatarFrame);
            o.addProperty("lastWorkoutDate", last.containsKey(id) ? Api.utc(last.get(id)) : "");
            o.addProperty("totalCalorie", m.get(id).calorie);
            o.addProperty("totalFloorsAscended", m.get(id).floors);
            o.addProperty("ismaster", t.leader.equals(id));
            rows.add(o);
        }
        return rows;
    }

    // ---- invites and applications

    static JsonObject request(Store store, String type, Store.Team t, String promoter, String invitee) {
        JsonObject q = new JsonObject();
        q.addProperty("_id", store.newId());
        q.addProperty("type", type);
        q.addProperty("teamId", t.id);
        q.addProperty("teamName", t.name);
        q.addProperty("promoterUserId", promoter);
        q.addProperty("inviteeUserId", invitee);
        q.addProperty("status", 0);
        q.addProperty("sendTimestamp", Instant.now().getEpochSecond());
        q.addProperty("finishedTimestamp", 0);
        return q;
    }

    /** Requests of a type (all when null), newest first; open ones older than a day are closed first. */
    static List<JsonObject> requests(Store store, String type) {
        List<JsonObject> out = new ArrayList<>();
        long now = Instant.now().getEpochSecond();
        for (JsonObject q : store.teamRequests) {
            if (q.get("status").getAsInt() == 0 && now - q.get("sendTimestamp").getAsLong() > DAY) close(q, 2);
            if (type == null || q.get("type").getAsString().equals(type)) out.add(0, q);
        }
        return out;
    }

    static JsonObject open(Store store, String type, String teamId, String userId) {
        for (JsonObject q : requests(store, type)) {
            String who = q.get(type.equals("apply") ? "promoterUserId" : "inviteeUserId").getAsString();
            if (q.get("status").getAsInt() == 0 && q.get("teamId").getAsString().equals(teamId) && who.equals(userId)) return q;
        }
        return null;
    }

    static JsonObject pending(Store store, String type, String id) {
        for (JsonObject q : requests(store, type)) {
            if (!q.get("_id").getAsString().equals(id)) continue;
            if (q.get("status").getAsInt() != 0) throw Api.fail(409, "该请求已处理或已过期");
            return q;
        }
        throw Api.fail(404, "请求不存在");
    }

    static void close(JsonObject q, int status) {
        q.addProperty("status", status);
        q.addProperty("finishedTimestamp", Instant.now().getEpochSecond());
    }

    /** A request as the inbox reads it, with the promoter's name and pictures. */
    static JsonObject requestJson(Store store, JsonObject q) {
        JsonObject o = q.deepCopy();
        Store.User p = store.users.get(q.get("promoterUserId").getAsString());
        o.addProperty("promoterUserName", p == null ? "" : p.name);
        o.addProperty("promoterUserAvatar", p == null ? "" : p.avatar);
        o.addProperty("promoterUserAvatarFrame", p == null ? "" : p.avatarFrame);
        return o;
    }
}
