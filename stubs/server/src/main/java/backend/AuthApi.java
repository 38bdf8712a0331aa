// Backend replacement, auth area: SMS codes (made, logged, checked), login answers with a token, logout, delete account.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.UUID;

public final class AuthApi {
    private AuthApi() {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Router r, Store store) {
        r.post("/v1/auth/SendMsgCode", req -> {
            String phone = req.str("phone").trim();
            if (phone.isEmpty()) throw Api.fail(400, "请输入手机号");
            String code = String.format("%04d", RANDOM.nextInt(10_000));
            store.smsCodes.put(phone, code);
            // No SMS is sent; the code is only printed to the server's standard output, so a
            // tester reads it there.
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return Api.ok();
        });
        r.post("/v1/auth/checkMsgCode", req -> {
            String phone = req.str("phone").trim();
            String code = store.smsCodes.get(phone);
            if (code == null || !code.equals(req.str("code").trim())) throw Api.fail(1001, "验证码错误");
            store.smsCodes.remove(phone);
            return login(store, userByPhone(store, phone, ""));
        });
        r.post("/v1/auth/registerWithPhone", req -> {
            String phone = req.str("encPhoneNum").trim();
            if (phone.isEmpty()) throw Api.fail(400, "请输入手机号");
            for (Store.User u : store.users.values()) if (phone.equals(u.phone)) throw Api.fail(409, "该手机号已注册，请使用验证码登录");
            return login(store, userByPhone(store, phone, req.str("name").trim()));
        });
        // One-tap carrier login and WeChat login need those services' servers, which are not here.
        r.post("/v1/auth/loginWithPhoneNew", req -> {
            throw Api.fail(1002, "本机号码一键登录不可用，请使用验证码登录");
        });
        r.post("/v1/auth/loginWithWechat", req -> {
            throw Api.fail(1003, "微信登录不可用，请使用验证码登录");
        });
        r.post("/v1/auth/logout", req -> {
            Api.me(req, store);
            store.tokens.remove(Api.token(req));
            return Api.ok();
        });
        r.post("/v1/auth/deleteUserAccount", req -> {
            Store.User u = Api.me(req, store);
            store.tokens.values().removeIf(u.id::equals);
            store.users.remove(u.id);
            store.workouts.values().removeIf(w -> w.userId().equals(u.id));
            store.devices.values().removeIf(d -> d.get("userId").getAsString().equals(u.id));
            return Api.ok();
        });
    }

    /** The user with this phone, made on first login (joined to the first plan, earth stage). */
    static Store.User userByPhone(Store store, String phone, String name) {
        for (Store.User u : store.users.values()) if (phone.equals(u.phone)) return u;
        Store.User u = new Store.User();
        u.id = store.newUserId();
        u.code = u.id.substring(1);
        u.phone = phone;
        u.name = name.isEmpty() ? "攀登者" + phone.substring(Math.max(0, phone.length() - 4)) : name;
        u.planId = HomeApi.firstPlanId(store);
        u.joinedPlans.put(u.planId, u.createdAt);
        store.users.put(u.id, u);
        return u;
    }

    /** Issues a token and answers the full user with it (User model). */
    static JsonObject login(Store store, Store.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, u.id);
        JsonObject data = UserApi.userJson(store, u);
        JsonObject t = new JsonObject();
        t.addProperty("tokenType", "Bearer");
        t.addProperty("accessToken", token);
        t.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("expiresIn", String.valueOf(Instant.now().plusSeconds(30L * 86400).getEpochSecond()));
        data.add("token", t);
        return Api.ok(data);
    }
}
