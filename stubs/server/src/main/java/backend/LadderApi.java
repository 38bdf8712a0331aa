// Backend replacement, ladder league: weekly rooms of up to 20 climbers of one level ranked by floors, settled each Monday; VIP protection cards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LadderApi {
    private LadderApi() {
    }

    public static void register(Router r, Store store) {
        r.post("/v1/rank/getRankHomepage", req -> {
            Store.User u = Api.me(req, store);
            settle(store);
            Store.Ladder l = ladder(store, u.id);
            JsonObject cat = store.catalogue("ladder").getAsJsonObject();
            int size = cat.get("roomSize").getAsInt(), up = cat.get("promotionCount").getAsInt();
            LocalDate week = monday(Api.today(store));
            JsonObject d = new JsonObject();
            JsonObject rank = new JsonObject();
            rank.addProperty("_id", u.id);
            rank.addProperty("userId", u.id);
            rank.addProperty("currentRankLevel", l.level);
            rank.addProperty("highestRankLevel", l.highest);
            rank.addProperty("totalMatches", l.matches);
            rank.addProperty("wins", l.wins);
            rank.addProperty("losses", l.losses);
            rank.addProperty("winRate", l.matches == 0 ? 0 : l.wins * 100 / l.matches);
            rank.addProperty("createdAt", Api.iso(l.createdAt));
            rank.addProperty("lastActiveTime", Api.iso(l.lastActive));
            d.add("userRank", rank);
            d.add("currentRank", level(store, l.level));
            JsonArray all = new JsonArray();
            for (int i = 1; i <= top(store); i++) all.add(level(store, i));
            d.add("allRanks", all);
            d.addProperty("advancementLineLevel", up);
            List<String> room = room(store, week, l.level, u.id);
            d.addProperty("isHasCurrentRoomInfo", room != null);
            d.addProperty("hasActiveRoom", room != null);
            if (room != null) d.add("currentRoomInfo", roomJson(store, week, l.level, room, u.id, size, up));
            Duration left = Duration.between(Instant.now(), week.plusWeeks(1).atStartOfDay(store.zone).toInstant());
            d.addProperty("settlementRemainingTime", left.toDays() + "天" + left.toHoursPart() + "小时");
            YearMonth month = YearMonth.now(store.zone);
            JsonObject card = monthCard(store, l, month);
            JsonObject claim = new JsonObject();
            long days = Duration.between(Instant.now(), month.plusMonths(1).atDay(1).atStartOfDay(store.zone).toInstant()).toDays() + 1;
            claim.addProperty("hasClaimedThisMonth", card != null);
            claim.addProperty("claimTime", card == null ? "" : card.get("obtainTime").getAsString());
            claim.addProperty("currentMonth", month.toString());
            claim.addProperty("nextClaimAvailable", month.plusMonths(1).atDay(1).toString());
            claim.addProperty("currentMonthNumber", month.getMonthValue());
            claim.addProperty("formattedCountdown", days + "天");
            claim.addProperty("remainingDays", days);
            d.add("vipMonthlyClaimStatus", claim);
            d.addProperty("canClaimMonthlyCard", u.isSubscribed && card == null);
            d.addProperty("monthlyClaimCountdown", String.valueOf(days));
            d.addProperty("currentMonthNumber", month.getMonthValue());
            d.addProperty("protectionCardCount", unused(l).size());
            d.addProperty("isVip", u.isSubscribed);
            return Api.ok(d);
        });
        r.post("/v1/rank/claimMonthlyProtectionCard", req -> {
            Store.User u = Api.me(req, store);
            if (!u.isSubscribed) throw Api.fail(403, "保级卡仅限会员领取");
            Store.Ladder l = ladder(store, u.id);
            YearMonth month = YearMonth.now(store.zone);
            if (monthCard(store, l, month) != null) throw Api.fail(409, "本月保级卡已领取");
            Instant now = Instant.now();
            JsonObject c = new JsonObject();
            c.addProperty("id", store.newId());
            c.addProperty("monthlyPeriod", month.toString());
            c.addProperty("isUsed", false);
            c.addProperty("obtainTime", Api.iso(now));
            c.addProperty("obtainTimeTimestamp", now.getEpochSecond());
            c.addProperty("obtainMethod", "vip_monthly");
            c.addProperty("obtainMethodText", "会员每月领取");
            c.addProperty("usedTime", 0);
            c.add("protectedDemotion", JsonNull.INSTANCE);
            l.cards.add(c);
            return Api.ok();
        });
        r.post("/v1/rank/getProtectionCardRecords", req -> {
            Store.Ladder l = ladder(store, Api.me(req, store).id);
            int limit = Math.max(1, req.integer("limit", 20)), from = Math.max(0, req.integer("page", 0)) * limit;
            JsonArray records = new JsonArray();
            for (int i = l.cards.size() - 1 - from; i >= 0 && records.size() < limit; i--) records.add(l.cards.get(i));
            JsonObject d = new JsonObject();
            d.add("records", records);
            return Api.ok(d);
        });
        r.post("/v1/rank/getSettlementDisplayResults", req -> {
            Store.User u = Api.me(req, store);
            settle(store);
            Store.Ladder l = ladder(store, u.id);
            JsonArray settlements = new JsonArray(), penalties = new JsonArray();
            int penaltyDays = 0, cardsUsed = 0;
            boolean room = false;
            for (JsonObject s : l.unshown) {
                settlements.add(s);
                cardsUsed += s.get("usedProtectionCards").getAsInt();
                if (s.get("type").getAsString().equals("inactivity_penalty")) {
                    penalties.add(s);
                    penaltyDays += s.get("penaltyDays").getAsInt();
                } else {
                    room = true;
                }
            }
            l.unshown.clear();
            JsonObject d = new JsonObject();
            d.add("settlements", settlements);
            d.add("inactivityPenalties", penalties);
            d.addProperty("isHasSettlements", settlements.size() > 0);
            d.addProperty("isHasInactivityPenalty", penalties.size() > 0);
            d.addProperty("isHasRoomSettlement", room);
            d.addProperty("totalPenaltyDays", penaltyDays);
            d.addProperty("remainingPenaltyDays", 0);
            d.addProperty("totalProtectionCardsUsed", cardsUsed);
            d.addProperty("hasUsedProtectionCards", cardsUsed > 0);
            d.addProperty("currentProtectionCardCount", unused(l).size());
            d.addProperty("isHighestLevel", l.level == top(store));
            if (penalties.size() > 0) d.add("inactivityPenalty", penalties.get(penalties.size() - 1));
            return Api.ok(d);
        });
    }

    static Store.Ladder ladder(Store store, String userId) {
        return store.ladder.computeIfAbsent(userId, k -> new Store.Ladder());
    }

    static int top(Store store) {
        JsonObject cat = store.catalogue("ladder").getAsJsonObject();
        return cat.getAsJsonArray("tiers").size() * cat.get("starsPerTier").getAsInt();
    }

    /** Level n (1-based): tier n / stars, star n % stars. */
    static JsonObject level(Store store, int n) {
        JsonObject cat = store.catalogue("ladder").getAsJsonObject();
        int stars = cat.get("starsPerTier").getAsInt();
        JsonObject tier = cat.getAsJsonArray("tiers").get((n - 1) / stars).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("_id", "rank-level-" + n);
        o.addProperty("level", n);
        o.addProperty("name", tier.get("name").getAsString() + " " + ((n - 1) % stars + 1) + "星");
        o.addProperty("tier", tier.get("name").getAsString());
        o.addProperty("title", tier.get("name").getAsString());
        o.addProperty("color", tier.get("color").getAsString());
        o.addProperty("badge", tier.get("badge").getAsString());
        o.addProperty("width", (n - 1) % stars + 1);
        return o;
    }

    static LocalDate monday(LocalDate d) {
        return d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    static Map<String, Api.Totals> week(Store store, LocalDate monday) {
        return RankApi.users(store, null, w -> !w.day(store.zone).isBefore(monday) && w.day(store.zone).isBefore(monday.plusWeeks(1)));
    }

    /**
     * The room of a user in a week: the climbers of the user's level with a workout that week, in the order of
     * their first workout, cut into rooms of roomSize. Null when the user has no workout that week.
     */
    static List<String> room(Store store, LocalDate monday, int level, String userId) {
        for (List<String> room : rooms(store, monday).getOrDefault(level, List.of())) if (room.contains(userId)) return room;
        return null;
    }

    static Map<Integer, List<List<String>>> rooms(Store store, LocalDate monday) {
        int size = store.catalogue("ladder").getAsJsonObject().get("roomSize").getAsInt();
        Map<String, Instant> first = new LinkedHashMap<>();
        for (Store.Workout w : store.workoutsOf(null)) {
            LocalDate d = w.day(store.zone);
            if (!d.isBefore(monday) && d.isBefore(monday.plusWeeks(1))) first.merge(w.userId(), w.start(), (a, b) -> a.isBefore(b) ? a : b);
        }
        List<String> ids = new ArrayList<>(first.keySet());
        ids.sort(Comparator.comparing(first::get));
        Map<Integer, List<List<String>>> rooms = new LinkedHashMap<>();
        for (String id : ids) {
            Store.Ladder l = store.ladder.computeIfAbsent(id, k -> {
                Store.Ladder n = new Store.Ladder();
                n.createdAt = monday.atStartOfDay(store.zone).toInstant();
                return n;
            });
            List<List<String>> at = rooms.computeIfAbsent(l.level, k -> new ArrayList<>());
            if (at.isEmpty() || at.get(at.size() - 1).size() == size) at.add(new ArrayList<>());
            at.get(at.size() - 1).add(id);
        }
        return rooms;
    }

    /** {room, userRanking, participants} with the room's people best first by floors that week. */
    static JsonObject roomJson(Store store, LocalDate monday, int level, List<String> room, String userId, int size, int up) {
        Map<String, Api.Totals> m = RankApi.users(store, room, w -> !w.day(store.zone).isBefore(monday) && w.day(store.zone).isBefore(monday.plusWeeks(1)));
        JsonArray people = new JsonArray();
        List<String> order = RankApi.order(m);
        for (String id : order) {
            Store.User u = store.users.get(id);
            Set<LocalDate> days = new HashSet<>();
            for (Store.Workout w : store.workoutsOf(id)) if (!w.day(store.zone).isBefore(monday) && w.day(store.zone).isBefore(monday.plusWeeks(1))) days.add(w.day(store.zone));
            JsonObject p = new JsonObject(), info = new JsonObject(), lv = level(store, level);
            p.addProperty("userId", id);
            p.addProperty("score", m.get(id).floors);
            p.addProperty("workoutDays", days.size());
            p.addProperty("calorie", m.get(id).calorie);
            p.addProperty("ranking", people.size() + 1);
            info.addProperty("name", u == null ? "" : u.name);
            info.addProperty("avatar", u == null ? "" : u.avatar);
            info.addProperty("avatarFrame", u == null ? "" : u.avatarFrame);
            info.addProperty("rankLevel", level);
            info.addProperty("rankName", lv.get("name").getAsString());
            info.addProperty("rankColor", lv.get("color").getAsString());
            info.addProperty("rankBadge", lv.get("badge").getAsString());
            p.add("userInfo", info);
            people.add(p);
        }
        Instant end = monday.plusWeeks(1).atStartOfDay(store.zone).toInstant();
        JsonObject roomInfo = new JsonObject(), o = new JsonObject();
        roomInfo.addProperty("_id", "room-" + monday + "-" + level);
        roomInfo.addProperty("startTime", Api.iso(monday.atStartOfDay(store.zone).toInstant()));
        roomInfo.addProperty("endTime", Api.iso(end));
        roomInfo.addProperty("totalParticipants", room.size());
        roomInfo.addProperty("maxParticipants", size);
        roomInfo.addProperty("promotionRate", (double) up / size);
        roomInfo.addProperty("promotionCount", up);
        roomInfo.addProperty("remainingHours", Math.max(0, Duration.between(Instant.now(), end).toHours()));
        o.add("room", roomInfo);
        o.addProperty("userRanking", order.indexOf(userId) + 1);
        o.add("participants", people);
        return o;
    }

    static List<JsonObject> unused(Store.Ladder l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : l.cards) if (!c.get("isUsed").getAsBoolean()) out.add(c);
        return out;
    }

    static JsonObject monthCard(Store store, Store.Ladder l, YearMonth month) {
        for (JsonObject c : l.cards) if (c.get("monthlyPeriod").getAsString().equals(month.toString()) && c.get("obtainMethod").getAsString().equals("vip_monthly")) return c;
        return null;
    }

    /**
     * Settles every finished week not yet settled, oldest first, from the first week with a workout: in each room
     * the first promotionCount go up a level; a ranked climber below the first level with no workout that week goes
     * down one, unless a protection card is spent on it.
     */
    static void settle(Store store) {
        LocalDate current = monday(Api.today(store));
        if (store.ladderSettledWeek == null) {
            LocalDate first = current;
            for (Store.Workout w : store.workoutsOf(null)) if (w.day(store.zone).isBefore(first)) first = w.day(store.zone);
            store.ladderSettledWeek = monday(first).minusWeeks(1);
        }
        JsonObject cat = store.catalogue("ladder").getAsJsonObject();
        int size = cat.get("roomSize").getAsInt(), up = cat.get("promotionCount").getAsInt(), top = top(store);
        for (LocalDate week = store.ladderSettledWeek.plusWeeks(1); week.isBefore(current); week = week.plusWeeks(1)) {
            Map<Integer, List<List<String>>> rooms = rooms(store, week);
            Set<String> active = new HashSet<>();
            Map<String, Integer> before = new LinkedHashMap<>();
            for (Map.Entry<String, Store.Ladder> e : store.ladder.entrySet()) before.put(e.getKey(), e.getValue().level);
            String at = Api.iso(week.plusWeeks(1).atStartOfDay(store.zone).toInstant());
            for (Map.Entry<Integer, List<List<String>>> e : rooms.entrySet()) {
                for (List<String> room : e.getValue()) {
                    JsonObject ranks = roomJson(store, week, e.getKey(), room, "", size, up);
                    for (JsonElement p : ranks.getAsJsonArray("participants")) {
                        String id = p.getAsJsonObject().get("userId").getAsString();
                        int place = p.getAsJsonObject().get("ranking").getAsInt();
                        Store.Ladder l = ladder(store, id);
                        active.add(id);
                        int was = l.level;
                        boolean promoted = place <= up && l.level < top;
                        if (promoted) l.level++;
                        l.highest = Math.max(l.highest, l.level);
                        l.matches++;
                        if (place <= up) l.wins++;
                        else l.losses++;
                        l.lastActive = Instant.parse(at);
                        JsonObject s = settlement(store, "room_settlement", at, was, l.level, 0);
                        s.addProperty("ranking", place);
                        s.addProperty("score", p.getAsJsonObject().get("score").getAsInt());
                        s.addProperty("calorie", p.getAsJsonObject().get("calorie").getAsDouble());
                        s.addProperty("totalParticipants", room.size());
                        s.addProperty("isPromoted", promoted);
                        s.addProperty("isHighestLevel", l.level == top);
                        JsonObject mine = ranks.deepCopy();
                        mine.addProperty("userRanking", place);
                        s.add("roomRankings", mine);
                        l.unshown.add(s);
                    }
                }
            }
            for (Map.Entry<String, Integer> e : before.entrySet()) {
                Store.Ladder l = store.ladder.get(e.getKey());
                if (active.contains(e.getKey()) || l.level <= 1 || l.createdAt.isAfter(week.plusWeeks(1).atStartOfDay(store.zone).toInstant())) continue;
                List<JsonObject> cards = unused(l);
                JsonObject s;
                if (!cards.isEmpty()) {
                    JsonObject c = cards.get(0), kept = new JsonObject(), detail = new JsonObject();
                    c.addProperty("isUsed", true);
                    c.addProperty("usedTime", Instant.parse(at).getEpochSecond());
                    kept.addProperty("originalAfterLevel", l.level - 1);
                    kept.addProperty("protectedAfterLevel", l.level);
                    c.add("protectedDemotion", kept);
                    s = settlement(store, "inactivity_penalty", at, l.level, l.level, 1);
                    detail.addProperty("cardId", c.get("id").getAsString());
                    detail.addProperty("obtainMethod", c.get("obtainMethod").getAsString());
                    detail.addProperty("usedTime", at);
                    detail.add("protectedDemotion", kept);
                    s.getAsJsonArray("protectionDetails").add(detail);
                } else {
                    s = settlement(store, "inactivity_penalty", at, l.level, l.level - 1, 0);
                    l.level--;
                }
                s.addProperty("penaltyDays", 7);
                s.addProperty("lastActiveTime", Api.iso(l.lastActive));
                l.unshown.add(s);
            }
            store.ladderSettledWeek = week;
        }
    }

    static JsonObject settlement(Store store, String type, String at, int before, int after, int cards) {
        JsonObject cat = store.catalogue("ladder").getAsJsonObject();
        JsonObject s = new JsonObject();
        s.addProperty("id", store.newId());
        s.addProperty("type", type);
        s.addProperty("createdAt", at);
        s.addProperty("beforeRankLevel", before);
        s.addProperty("afterRankLevel", after);
        s.addProperty("originalAfterLevel", cards > 0 ? before - 1 : after);
        s.addProperty("usedProtectionCards", cards);
        s.addProperty("penaltyDays", 0);
        s.addProperty("maxParticipants", cat.get("roomSize").getAsInt());
        s.addProperty("advancementLineLevel", cat.get("promotionCount").getAsInt());
        s.addProperty("isPromoted", false);
        s.addProperty("isHighestLevel", false);
        s.add("protectionDetails", new JsonArray());
        return s;
    }
}
