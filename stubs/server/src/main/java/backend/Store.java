// Backend replacement: the server's whole state, in memory, plus the catalogues read from resources/backend/*.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    /** Days (calendars, streaks, "today") are dates in this zone. */
    public final ZoneId zone = ZoneId.systemDefault();

    public final Map<String, User> users = new LinkedHashMap<>();
    /** access token → user id. */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone → the SMS code last sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Workout> workouts = new LinkedHashMap<>();
    /** watch uuid → {deviceName, deviceType, uuid, userId, systemVersion, state, timestamp, bindTimestamp}. */
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();
    public final List<JsonObject> systemLogs = new ArrayList<>();
    /** Uploaded images by object key. */
    public final Map<String, Api.Raw> objects = new HashMap<>();
    /** AccessKeyIds handed out by the OSS credentials endpoint. */
    public final Set<String> ossKeys = new HashSet<>();
    /** sessionUuid → {uploadId, userId, bytes, fields..., day}. */
    public final Map<String, JsonObject> sensorUploads = new LinkedHashMap<>();
    // mall, addresses, medal challenges, VIP, Huawei Health (ShopApi, ChallengeApi, VipApi, HuaweiApi)
    /** orderNo → order {orderNo, userId, kind: sku|challenge|membership, items, prices, address, orderStatus, payType...}. */
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** refundOrderNo → refund {refundOrderNo, orderNo, userId, refundType, refundPrice, refundGoodsList...}. */
    public final Map<String, JsonObject> refunds = new LinkedHashMap<>();
    /** address _id → {_id, userId, recipientName, recipientPhone, districtExtId, fullAddress, defaultAddress}. */
    public final Map<String, JsonObject> addresses = new LinkedHashMap<>();
    /** userChallengeLevel _id → {_id, userId, challengeId, challengeLevelId, orderNo, status, workouts[], rewards[]}. */
    public final Map<String, JsonObject> userChallengeLevels = new LinkedHashMap<>();
    /** userId → Huawei Health link {state, unionId ('' until authorized), scopes[], workouts[], latestSyncTime}. */
    public final Map<String, JsonObject> huaweiAccounts = new LinkedHashMap<>();

    // ---- teams, unions, events, mountains, posts, PK and the ladder
    /** Climber, union and event teams by id. */
    public final Map<String, Team> teams = new LinkedHashMap<>();
    /** Team invites and applications: {_id, type invite|apply, teamId, promoterUserId, inviteeUserId, status 0 open 1 accepted 2 closed, sendTimestamp, finishedTimestamp}. */
    public final List<JsonObject> teamRequests = new ArrayList<>();
    /** "userId:eventId" → {_id, userId, eventId, signUpTimestamp, finishedTimestamp, workoutIds[]}. */
    public final Map<String, JsonObject> userEvents = new LinkedHashMap<>();
    /** Picked mountains: {_id, userId, mountainId, eventId[], isPicked, state 0 climbing 1 finished, signUpTimestamp, finishedTimestamp, workoutId}. */
    public final List<JsonObject> userMountains = new ArrayList<>();
    /** Physical event rewards asked for: {_id, userId, eventId, eventLevelId, realRewardId, recipient and address fields}. */
    public final List<JsonObject> shipments = new ArrayList<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final Map<String, Post> replies = new LinkedHashMap<>();
    public final Map<String, Pk> pks = new LinkedHashMap<>();
    /** {_id, promoterUserId, inviteeUserId, status 0 open 1 accepted 2 closed, sendTimestamp, finishedTimestamp}. */
    public final List<JsonObject> pkInvites = new ArrayList<>();
    /** Users who have been shown the PK introduction. */
    public final Set<String> pkIntroSeen = new HashSet<>();
    public final Map<String, Ladder> ladder = new LinkedHashMap<>();
    /** Monday of the newest ladder week settled. */
    public LocalDate ladderSettledWeek;

    private long seq;
    private int userCount;
    private final Map<String, JsonElement> catalogues = new HashMap<>();

    /** A new 24-hex id, ObjectId style. */
    public synchronized String newId() {
        return String.format("%08x%016x", Instant.now().getEpochSecond(), ++seq);
    }

    /** A new user id: digits, since the sensor upload sends it as a number. */
    public synchronized String newUserId() {
        return String.valueOf(100001 + userCount++);
    }

    /** The SMS code last sent to phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }


    /** The Normal (not invalidated) workouts of one user, or of everyone when userId is null. */
    public List<Workout> workoutsOf(String userId) {
        List<Workout> out = new ArrayList<>();
        for (Workout w : workouts.values()) if (w.normal() && (userId == null || userId.equals(w.userId()))) out.add(w);
        return out;
    }

    /** resources/backend/&lt;name&gt;.json, read once. */
    public synchronized JsonElement catalogue(String name) {
        return catalogues.computeIfAbsent(name, n -> {
            try (InputStream in = Store.class.getResourceAsStream("/backend/" + n + ".json")) {
                if (in == null) throw new IllegalStateException("missing catalogue backend/" + n + ".json");
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public JsonArray list(String catalogue) {
        return catalogue(catalogue).getAsJsonArray();
    }

    /** The element of arr whose _id is id, or null. */
    public static JsonObject byId(JsonArray arr, String id) {
        for (JsonElement e : arr) if (id != null && id.equals(e.getAsJsonObject().get("_id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    public static final class User {
        public String id, code, phone, name = "", avatar = "", avatarFrame = "", avatarFrameId = "", desc = "";
        public int sex, height, weight, birthday;
        /** 1 earth plan, 2 moon plan. */
        public int location = 1;
        public String planId = "";
        public Instant createdAt = Instant.now();
        /** AvatarSaveModel {characterId, saveAvatarItems[]} or null. */
        public JsonElement saveAvatar;
        // team, union, VIP and PK state: kept by the areas that own them, read by the user answer
        public String teamId = "";
        public boolean isTeamLeader, isUnionTeamLeader, isSubscribed, isAdmin;
        public final List<String> unionIds = new ArrayList<>(), unionTeamIds = new ArrayList<>(), vipUnionTeamIds = new ArrayList<>();
        public int totalHonour, honourTimes, winnerTimes;
        /** Last place reported by /location/addressInfo. */
        public String city = "", cityCode = "", province = "";
        /** planId → when the user joined it. */
        public final Map<String, Instant> joinedPlans = new LinkedHashMap<>();
        /** Owned catalogue items beyond the common ones. */
        public final Set<String> medals = new LinkedHashSet<>(), avatars = new LinkedHashSet<>(),
                characters = new LinkedHashSet<>(), frames = new LinkedHashSet<>();
        /** {_id, realMedalId, createdAt, isUsing}. */
        public final List<JsonObject> realMedals = new ArrayList<>();
        /** Challenge levels the user signed up for (isSignUp on the real-medal wall). */
        public final Set<String> challengeLevelsSignedUp = new HashSet<>();
        /** Claimed rewards, "<honour|plan>:<honourId|goalId>:<rewardType>:<rewardId>". */
        public final Set<String> claimed = new HashSet<>();
        /** Medals granted but not yet shown; users/info hands them out once (getMedals). */
        public final List<String> newMedals = new ArrayList<>();
    }

    /** Gives the user a reward: 1 medal, 2 avatar, 3 character, 4 avatar frame (rewardType of the app). */
    public void grant(User u, int rewardType, String id) {
        switch (rewardType) {
            case 1:
                if (u.medals.add(id)) u.newMedals.add(id);
                break;
            case 2:
                u.avatars.add(id);
                break;
            case 3:
                u.characters.add(id);
                break;
            case 4:
                u.frames.add(id);
                break;
            default:
                throw Api.fail(400, "未知奖励类型");
        }
    }

    /** A team: kind climberTeam, unionTeam (with unionId) or eventTeam (with eventId and unionId). */
    public static final class Team {
        public String id, kind, name = "", desc = "", code = "", avatar = "", groupQR = "", leader, unionId = "", eventId = "";
        public boolean autoRecruiting;
        public int memberLimit = 30;
        public final List<String> memberIds = new ArrayList<>();
    }

    /** A post or a reply: the fields the app sent plus _id, userId, createdAt; likes are userId → interactType. */
    public static final class Post {
        public final JsonObject json;
        public final Map<String, Integer> likes = new LinkedHashMap<>();

        public Post(JsonObject json) {
            this.json = json;
        }
    }

    /** A 1v1 PK: type 1 random, 2 by code or invite; status 0 waiting, 2 matched, 1 ended or cancelled. Times are epoch seconds. */
    public static final class Pk {
        public String id, code = "", player1Id, player2Id = "", winnerId = "";
        public int type, status;
        public long start, end;
        public boolean cancelled;
        public int player1Honour, player2Honour;
        /** Players who have been shown the result. */
        public final Set<String> seen = new HashSet<>();
    }

    /** A user's place in the ladder league. */
    public static final class Ladder {
        public int level = 1, highest = 1, wins, losses, matches;
        public Instant createdAt = Instant.now(), lastActive = Instant.now();
        /** {id, monthlyPeriod, isUsed, obtainTime, obtainMethod, usedTime, protectedDemotion}. */
        public final List<JsonObject> cards = new ArrayList<>();
        /** Settlement results not yet displayed. */
        public final List<JsonObject> unshown = new ArrayList<>();
    }

    /** A stored workout: the fields the app sent (Climb.Model.Data) plus _id, userId, state. */
    public static final class Workout {
        public final JsonObject json;

        public Workout(JsonObject json) {
            this.json = json;
        }

        public String id() {
            return json.get("_id").getAsString();
        }

        public String userId() {
            return json.get("userId").getAsString();
        }

        public boolean normal() {
            return "Normal".equals(json.get("state").getAsString());
        }

        public double num(String key) {
            JsonElement e = json.get(key);
            try {
                return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
            } catch (RuntimeException notNumber) {
                return 0;
            }
        }

        public int integer(String key) {
            return (int) Math.round(num(key));
        }

        public int floors() {
            return integer("floorsAscendedNum");
        }

        public Instant start() {
            JsonElement e = json.get("startTime");
            Instant t = e == null || e.isJsonNull() ? null : Api.instant(e.getAsString());
            return t != null ? t : Instant.parse(json.get("createdAt").getAsString());
        }

        public LocalDate day(ZoneId zone) {
            return start().atZone(zone).toLocalDate();
        }
    }
}
