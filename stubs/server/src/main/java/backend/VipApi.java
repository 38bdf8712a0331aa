// Backend replacement, VIP membership (vipGoods.json, prices in yuan): goods, subscribe orders and their payment requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** A subscribe order stays unpaid, and the user no subscriber, until the payment provider reports it paid. */
public final class VipApi {
    private VipApi() {
    }

    public static void register(Router r, Store store) {
        r.post("/v1/membership/getGoodsList", req -> {
            JsonArray goods = new JsonArray();
            for (JsonElement e : store.list("vipGoods")) goods.add(e);
            JsonObject d = new JsonObject();
            d.add("goods", goods);
            return Api.ok(d);
        });
        r.post("/v1/membership/checkSubscribe", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("isSubscribed", Api.me(req, store).isSubscribed);
            return Api.ok(d);
        });
        r.post("/v1/membership/createSubscribeOrder", req -> {
            Store.User u = Api.me(req, store);
            JsonObject goods = Store.byId(store.list("vipGoods"), req.str("goodsId"));
            if (goods == null) throw Api.fail(404, "会员商品不存在");
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", 0);
            item.add("goodsName", goods.get("name"));
            item.addProperty("goodsCoverImg", "");
            item.add("goodsValues", goods.get("timeUnit"));
            item.addProperty("sellingPrice", Math.round(goods.get("sellingPrice").getAsDouble() * 100));
            item.addProperty("originalPrice", Math.round(goods.get("originalPrice").getAsDouble() * 100));
            item.addProperty("goodsCount", 1);
            JsonObject order = ShopApi.newOrder(store, u, "membership", 3, req, List.of(item));
            order.add("vipGoodsId", goods.get("_id"));
            JsonObject d = new JsonObject();
            d.addProperty("isSuccess", true);
            d.add("orderNo", order.get("orderNo"));
            d.add("productName", goods.get("name"));
            d.add("totalPrice", goods.get("sellingPrice"));
            return Api.ok(d);
        });
        // The amount is the order's own, whatever the request says.
        r.post(ShopApi.MALL + "/membership/pay", req -> {
            JsonObject order = ShopApi.myOrder(store, req);
            if (!order.get("kind").getAsString().equals("membership")) throw Api.fail(404, "会员订单不存在");
            JsonObject d = ShopApi.payment(store, order, req.integer("payType", 0));
            d.add("orderNo", order.get("orderNo"));
            return Api.ok(d);
        });
    }
}
