package backend;

import com.google.gson.JsonObject;

import java.time.Instant;

/**
 * Tests only: the payment provider's notice that an unpaid order was paid. Neither the server nor the billing
 * stand-in ever sends it, so every order stays unpaid unless a test calls this. Paid: a shop order waits for
 * shipping, a challenge order signs the user up for its level, a membership order makes the user a subscriber.
 */
public final class TestBilling {
    private TestBilling() {
    }

    public static void markPaid(Store store, String orderNo) {
        synchronized (store) {
            JsonObject o = store.orders.get(orderNo);
            if (o == null || o.get("orderStatus").getAsInt() != 0) throw new IllegalStateException("no unpaid order " + orderNo);
            o.addProperty("orderStatus", 1);
            o.addProperty("payStatus", 1);
            o.addProperty("payTime", ShopApi.time(store, Instant.now()));
            Store.User u = store.users.get(o.get("userId").getAsString());
            if (o.has("userChallengeLevelId")) {
                u.challengeLevelsSignedUp.add(o.get("challengeLevelId").getAsString());
                store.userChallengeLevels.get(o.get("userChallengeLevelId").getAsString()).addProperty("signUpTimestamp", Instant.now().getEpochSecond());
            }
            if (o.get("kind").getAsString().equals("membership")) u.isSubscribed = true;
        }
    }
}
