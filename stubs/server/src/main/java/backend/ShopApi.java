// Backend replacement, mall area: products, prices, orders and their payment requests, receipt, refunds, product reviews.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Prices are fen; a challenge order's yuan. orderStatus: 0 unpaid, 1 paid (to ship), 2 packed, 3 shipping, 4 done, 5 received, 10 refunding,
 * 11 refunded, -1 cancelled, -2 closed unpaid. Payment: orders get payment requests here; only the payment provider
 * (only a test, through its TestBilling helper) turns an order paid.
 */
public final class ShopApi {
    private ShopApi() {
    }

    static final String MALL = "/v1/agent/mall/v1";
    /** An unpaid order closes after this; a received one is confirmed after RECEIVED_CLOSE. */
    static final Duration UNPAID_CLOSE = Duration.ofMinutes(30), RECEIVED_CLOSE = Duration.ofDays(7);
    /** Key the payment requests are signed with (stand-in for the merchant's payment keys). */
    static final String SIGN_KEY = UUID.randomUUID().toString();

    public static void register(Router r, Store store) {
        r.post(MALL + "/spu/search", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : products(store)) list.add(spu(e.getAsJsonObject(), false));
            JsonObject d = new JsonObject();
            d.add("list", list);
            return Api.ok(d);
        });
        r.post(MALL + "/spu/detail", req -> Api.ok(spu(spuOf(store, req.integer("spuId", 0), req.str("spuNo")), true)));
        r.post(MALL + "/order/total/price", req -> {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : req.params.getAsJsonArray("skus")) {
                JsonObject line = e.getAsJsonObject();
                lines.add(line(store, line.get("skuId").getAsInt(), line.get("count").getAsInt()));
            }
            return Api.ok(prices(store, lines));
        });
        r.post(MALL + "/order/sku/pay", req -> {
            Store.User u = Api.me(req, store);
            JsonObject item = line(store, req.integer("goodsId", 0), req.integer("goodsCount", 0));
            JsonObject order = newOrder(store, u, "sku", 1, req, List.of(item));
            JsonObject d = payment(store, order, req.integer("payType", 0));
            d.addProperty("orderNo", order.get("orderNo").getAsString());
            return Api.ok(d);
        });
        // Pay again: `data` is the WeChat request itself, or holds orderStr.
        r.post(MALL + "/order/again/pay", req -> {
            JsonObject order = myOrder(store, req);
            JsonObject pay = payment(store, order, req.integer("payType", 0));
            JsonObject d = pay.has("paymentResponse") ? pay.getAsJsonObject("paymentResponse") : pay;
            d.addProperty("orderNo", order.get("orderNo").getAsString());
            return Api.ok(d);
        });
        // The app's word after its payment SDK: the order counts as paid only if the provider has said so.
        r.post(MALL + "/order/paySuccess", req -> {
            JsonObject order = myOrder(store, req);
            if (order.get("payStatus").getAsInt() != 1) throw Api.fail(402, "支付未完成，订单未支付");
            return Api.ok();
        });
        r.post(MALL + "/order/list", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonObject o : newestFirst(store.orders.values())) {
                if (o.get("userId").getAsString().equals(u.id) && o.get("kind").getAsString().equals("sku")) list.add(view(store, o));
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return Api.ok(d);
        });
        r.post(MALL + "/order/sku/detail", req -> Api.ok(view(store, myOrder(store, req))));
        r.post(MALL + "/order/detail", req -> Api.ok(view(store, myOrder(store, req))));
        r.post(MALL + "/order/cancel", req -> {
            JsonObject order = myOrder(store, req);
            if (order.get("orderStatus").getAsInt() != 0) throw Api.fail(409, "订单已支付或已关闭，不能取消");
            order.addProperty("orderStatus", -1);
            return Api.ok();
        });
        // Confirm receipt of a shop order that is on its way; after RECEIVED_CLOSE it is done.
        r.post(MALL + "/order/check", req -> {
            JsonObject order = myOrder(store, req);
            if (order.get("orderStatus").getAsInt() != 3) throw Api.fail(409, "订单尚未发货");
            order.addProperty("orderStatus", 5);
            order.addProperty("receivedAt", Instant.now().getEpochSecond());
            return Api.ok();
        });
        // Confirm receipt of a challenge's medal.
        r.post(MALL + "/order/finish", req -> {
            JsonObject order = myOrder(store, req);
            int status = order.get("orderStatus").getAsInt();
            if (status != 3 && status != 5) throw Api.fail(409, "奖牌尚未发出");
            order.addProperty("orderStatus", 4);
            return Api.ok();
        });

        r.post(MALL + "/order/refund", req -> {
            JsonObject order = myOrder(store, req);
            int status = order.get("orderStatus").getAsInt();
            if (status != 1 && status != 3 && status != 4 && status != 5) throw Api.fail(409, "该订单不能申请退款");
            if (req.str("refundReason").isEmpty()) throw Api.fail(400, "请填写退款原因");
            JsonObject spu = null;
            JsonArray goods = new JsonArray();
            int total = 0;
            JsonObject back = store.catalogue("products").getAsJsonObject().getAsJsonObject("returnAddress");
            for (JsonElement e : req.params.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject(), item = null;
                for (JsonElement i : order.getAsJsonArray("newBeeMallOrderItemVOS")) {
                    if (i.getAsJsonObject().get("goodsId").getAsInt() == g.get("goodsId").getAsInt()) item = i.getAsJsonObject();
                }
                int count = g.get("goodsCount").getAsInt();
                if (item == null || count < 1 || count > item.get("goodsCount").getAsInt() - item.get("refundCount").getAsInt()) {
                    throw Api.fail(400, "退款商品或数量不正确");
                }
                int price = item.get("sellingPrice").getAsInt() * count;
                JsonObject rg = back.deepCopy();
                rg.addProperty("goodsId", item.get("goodsId").getAsInt());
                rg.add("goodsName", item.get("goodsName"));
                rg.add("goodsAttribute", item.get("goodsValues"));
                rg.add("goodsCoverImg", item.get("goodsCoverImg"));
                rg.add("sellingPrice", item.get("sellingPrice"));
                rg.addProperty("goodsCount", count);
                rg.addProperty("refundAllPrice", price);
                goods.add(rg);
                total += price;
                spu = spuOf(store, item.get("spuId").getAsInt(), "");
            }
            if (goods.isEmpty()) throw Api.fail(400, "请选择退款商品");
            // Not shipped: money back only, after review. Shipped: the goods come back first, by courier
            // pickup or sent by the buyer, as the product's return rule says.
            boolean pickup = spu != null && "pickup".equals(spu.get("returnBy").getAsString());
            int type = status == 1 ? 0 : pickup ? 5 : 1;
            JsonObject refund = new JsonObject();
            String no = number(store);
            refund.addProperty("refundOrderNo", no);
            refund.addProperty("orderNo", order.get("orderNo").getAsString());
            refund.add("userId", order.get("userId"));
            refund.addProperty("refundType", type);
            refund.addProperty("refundExpressType", status == 1 ? 0 : pickup ? 1 : 2);
            refund.addProperty("refundReason", req.str("refundReason"));
            refund.addProperty("refundPrice", total);
            refund.addProperty("orderStatusBefore", status);
            for (String k : List.of("userImg", "pickupAddress", "pickupUserName", "pickupUserPhone", "pickupTime", "pickupCode",
                    "expressNo", "expressCompany", "expressUserName", "expressUserPhone")) {
                refund.addProperty(k, "");
            }
            refund.add("orderAddressV0", order.get("orderAddressV0"));
            refund.add("refundGoodsList", goods);
            refund.addProperty("createTime", time(store, Instant.now()));
            refund.addProperty("updateTime", time(store, Instant.now()));
            store.refunds.put(no, refund);
            order.addProperty("orderStatus", 10);
            order.addProperty("refundOrderNo", no);
            return Api.ok();
        });
        r.post(MALL + "/refund/list", req -> {
            Store.User u = Api.me(req, store);
            JsonArray list = new JsonArray();
            for (JsonObject f : newestFirst(store.refunds.values())) if (f.get("userId").getAsString().equals(u.id)) list.add(refundView(f));
            JsonObject d = new JsonObject();
            d.add("list", list);
            return Api.ok(d);
        });
        r.post(MALL + "/refund/detail", req -> Api.ok(refundView(myRefund(store, req))));
        r.post(MALL + "/order/refund/pickup", req -> {
            JsonObject refund = myRefund(store, req);
            if (refund.get("refundType").getAsInt() != 5) throw Api.fail(409, "当前退款不需要预约上门取件");
            for (String k : List.of("pickupAddress", "pickupTime", "pickupUserName", "pickupUserPhone")) {
                if (req.str(k).isEmpty()) throw Api.fail(400, "请填写预约时间和取件地址");
                refund.addProperty(k, req.str(k));
            }
            return step(store, refund, 6);
        });
        r.post(MALL + "/order/refund/express", req -> {
            JsonObject refund = myRefund(store, req);
            if (refund.get("refundType").getAsInt() != 1) throw Api.fail(409, "当前退款不需要填写寄回物流");
            if (req.str("expressCompany").isEmpty() || req.str("expressNo").isEmpty()) throw Api.fail(400, "请填写快递公司和单号");
            refund.addProperty("expressCompany", req.str("expressCompany"));
            refund.addProperty("expressNo", req.str("expressNo"));
            return step(store, refund, 2);
        });
        // Cancel while nothing has been handed back: the order returns to where it was.
        r.post(MALL + "/order/refund/cancel", req -> {
            JsonObject refund = myRefund(store, req);
            int type = refund.get("refundType").getAsInt();
            if (type != 0 && type != 1 && type != 5) throw Api.fail(409, "退货已寄出，不能取消");
            store.orders.get(refund.get("orderNo").getAsString()).add("orderStatus", refund.get("orderStatusBefore"));
            return step(store, refund, 19);
        });

        // Product reviews: order sharings (stored by the social area) whose goods include the spu.
        r.post("/v1/social/goodsSharing", req -> reviews(store, req, "orderGoodsInfo", "spuId", req.str("spuId"), "sharingList"));
        r.post("/v1/social/goodsRecommondSharingList", req -> reviews(store, req, "orderGoodsInfo", "spuId", req.str("spuId"), "recommondSharings"));
        r.post("/v1/social/competitionSharing", req -> reviews(store, req, "competitionOrderGoodsInfo", "patternId", req.str("patternId"), "sharingList"));
        r.post("/v1/social/competitionRecommondSharingList",
                req -> reviews(store, req, "competitionOrderGoodsInfo", "patternId", req.str("patternId"), "recommondSharings"));
    }

    // ---- catalogue

    static JsonArray products(Store store) {
        return store.catalogue("products").getAsJsonObject().getAsJsonArray("spus");
    }

    static JsonObject spuOf(Store store, int spuId, String spuNo) {
        for (JsonElement e : products(store)) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("spuId").getAsInt() == spuId || s.get("spuNo").getAsString().equals(spuNo)) return s;
        }
        throw Api.fail(404, "商品不存在");
    }

    /** A spu as the app reads it: prices from its cheapest sku; with detail, skus with their attribute names. */
    static JsonObject spu(JsonObject s, boolean detail) {
        JsonObject o = s.deepCopy();
        JsonArray skus = new JsonArray();
        JsonObject cheapest = null;
        for (JsonElement e : s.getAsJsonArray("sku")) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            if (cheapest == null || k.get("sellingPrice").getAsInt() < cheapest.get("sellingPrice").getAsInt()) cheapest = k;
            JsonArray values = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement v : k.getAsJsonArray("values")) {
                for (JsonElement a : s.getAsJsonArray("attributes")) {
                    for (JsonElement av : a.getAsJsonObject().getAsJsonArray("attributeValues")) {
                        if (av.getAsJsonObject().get("attributeValueId").getAsInt() != v.getAsInt()) continue;
                        JsonObject sv = av.getAsJsonObject().deepCopy();
                        sv.add("attributeId", a.getAsJsonObject().get("attributeId"));
                        sv.add("attributeName", a.getAsJsonObject().get("attributeName"));
                        values.add(sv);
                        names.add(sv.get("attributeValueName").getAsString());
                    }
                }
            }
            k.remove("values");
            k.add("skuAttributeValues", values);
            k.add("spuName", s.get("spuName"));
            k.addProperty("skuIntro", String.join(" ", names));
            skus.add(k);
        }
        o.add("sellingPrice", cheapest.get("sellingPrice"));
        o.add("originalPrice", cheapest.get("originalPrice"));
        o.remove("returnBy");
        if (detail) {
            o.add("sku", skus);
        } else {
            for (String k : List.of("sku", "attributes", "spuCarouselList", "spuDetailContentList")) o.remove(k);
        }
        return o;
    }

    /** An order line for count of a sku, priced from the catalogue: newBeeMallOrderItemVOS shape. */
    static JsonObject line(Store store, int skuId, int count) {
        for (JsonElement e : products(store)) {
            JsonObject s = spu(e.getAsJsonObject(), true);
            for (JsonElement k : s.getAsJsonArray("sku")) {
                JsonObject sku = k.getAsJsonObject();
                if (sku.get("skuId").getAsInt() != skuId) continue;
                if (count < 1) throw Api.fail(400, "购买数量不正确");
                if (count > sku.get("quantity").getAsInt()) throw Api.fail(409, "库存不足");
                JsonObject item = new JsonObject();
                item.addProperty("goodsId", skuId);
                item.add("goodsName", s.get("spuName"));
                item.add("goodsCoverImg", sku.get("skuCoverImg"));
                item.add("goodsValues", sku.get("skuIntro"));
                item.add("sellingPrice", sku.get("sellingPrice"));
                item.add("originalPrice", sku.get("originalPrice"));
                item.addProperty("goodsCount", count);
                item.add("spuId", s.get("spuId"));
                item.add("spuNo", s.get("spuNo"));
                item.addProperty("refundPrice", 0);
                item.addProperty("refundCount", 0);
                item.addProperty("refundHisStr", "");
                return item;
            }
        }
        throw Api.fail(404, "商品规格不存在");
    }

    /** Goods totals plus shipping (free from freeExpressFrom on): ProductOrderPay's price fields. */
    static JsonObject prices(Store store, List<JsonObject> lines) {
        JsonObject cat = store.catalogue("products").getAsJsonObject();
        int selling = 0, original = 0;
        for (JsonObject l : lines) {
            selling += l.get("sellingPrice").getAsInt() * l.get("goodsCount").getAsInt();
            original += l.get("originalPrice").getAsInt() * l.get("goodsCount").getAsInt();
        }
        int express = cat.get("expressPrice").getAsInt();
        int actual = selling >= cat.get("freeExpressFrom").getAsInt() ? 0 : express;
        JsonObject p = new JsonObject();
        p.addProperty("sellingPrice", selling);
        p.addProperty("originalPrice", original);
        p.addProperty("expressPrice", express);
        p.addProperty("actualExpressPrice", actual);
        p.addProperty("orderSellingPrice", selling + actual);
        p.addProperty("orderOriginalPrice", original + express);
        return p;
    }

    // ---- orders

    /** A new unpaid order of kind sku|challenge|membership with the request's address (ProductOrderCreate fields). */
    static JsonObject newOrder(Store store, Store.User u, String kind, int orderType, Req req, List<JsonObject> items) {
        boolean shipped = !kind.equals("membership");
        if (shipped && (req.str("userName").isEmpty() || req.str("userPhone").isEmpty() || req.str("detailAddress").isEmpty())) {
            throw Api.fail(400, "请填入您的收货地址");
        }
        JsonObject o = prices(store, items);
        if (!kind.equals("sku")) { // challenge and membership goods ship free
            o.addProperty("actualExpressPrice", 0);
            o.add("orderSellingPrice", o.get("sellingPrice"));
            o.add("orderOriginalPrice", o.get("originalPrice"));
        }
        String no = number(store);
        o.addProperty("orderNo", no);
        o.addProperty("userId", u.id);
        o.addProperty("kind", kind);
        o.addProperty("orderType", orderType);
        o.add("totalPrice", o.get("orderSellingPrice"));
        o.add("originalTotalPrice", o.get("originalPrice"));
        o.addProperty("orderStatus", 0);
        o.addProperty("payStatus", 0);
        o.addProperty("payType", req.integer("payType", req.integer("paymentType", 0)));
        o.addProperty("payTime", "");
        o.addProperty("expressNo", "");
        o.addProperty("expressCompany", "");
        o.addProperty("refundOrderNo", "");
        o.addProperty("createdAt", Instant.now().getEpochSecond());
        o.addProperty("createTime", time(store, Instant.now()));
        JsonObject address = new JsonObject();
        for (String k : List.of("userName", "userPhone", "provinceName", "cityName", "regionName", "detailAddress")) address.addProperty(k, req.str(k));
        o.add("orderAddressV0", address);
        JsonArray arr = new JsonArray();
        items.forEach(arr::add);
        o.add("newBeeMallOrderItemVOS", arr);
        store.orders.put(no, o);
        return o;
    }

    /** The caller's order named by the `orderNo` param. */
    static JsonObject myOrder(Store store, Req req) {
        Store.User u = Api.me(req, store);
        JsonObject o = store.orders.get(req.str("orderNo"));
        if (o == null || !o.get("userId").getAsString().equals(u.id)) throw Api.fail(404, "订单不存在");
        age(o);
        return o;
    }

    /** Applies the order's timers: unpaid past UNPAID_CLOSE closes, received past RECEIVED_CLOSE is done. */
    static void age(JsonObject o) {
        long now = Instant.now().getEpochSecond();
        int status = o.get("orderStatus").getAsInt();
        if (status == 0 && now >= o.get("createdAt").getAsLong() + UNPAID_CLOSE.getSeconds()) o.addProperty("orderStatus", -2);
        if (status == 5 && now >= o.get("receivedAt").getAsLong() + RECEIVED_CLOSE.getSeconds()) o.addProperty("orderStatus", 4);
    }

    static final Map<Integer, String> ORDER_STATUS = Map.of(0, "待支付", 1, "待发货", 2, "配货完成", 3, "运输中", 4, "交易成功",
            5, "已确认收货", 10, "退款中", 11, "退款成功", -1, "已取消", -2, "超时关闭");
    static final Map<Integer, String> REFUND_TYPE = Map.of(0, "退款审核中", 1, "等待寄回商品", 2, "商品已寄回", 5, "等待预约上门取件",
            6, "等待快递员上门取件", 7, "等待确认退货商品", 10, "退款成功", 11, "退款失败", 12, "退款被驳回", 19, "退款已取消");

    /** The order as ProductOrderDetail / ProductOrderList.ProductOrder read it, timers applied, with its refund. */
    static JsonObject view(Store store, JsonObject o) {
        age(o);
        JsonObject v = o.deepCopy();
        long now = Instant.now().getEpochSecond();
        int status = o.get("orderStatus").getAsInt();
        v.addProperty("orderStatusString", ORDER_STATUS.getOrDefault(status, ""));
        v.addProperty("payTypeString", o.get("payType").getAsInt() == 2 ? "微信支付" : "支付宝");
        v.addProperty("userOrderPreAutoCloseTime", status == 0 ? Math.max(0, o.get("createdAt").getAsLong() + UNPAID_CLOSE.getSeconds() - now) : 0);
        v.addProperty("userOrderAutoCloseTime", status == 5 ? Math.max(0, o.get("receivedAt").getAsLong() + RECEIVED_CLOSE.getSeconds() - now) : 0);
        JsonObject refund = store.refunds.get(o.get("refundOrderNo").getAsString());
        if (refund != null) {
            int type = refund.get("refundType").getAsInt();
            int rs = type == 10 ? 1 : type == 11 || type == 12 ? 2 : type == 19 ? 3 : 0;
            v.addProperty("refundStatus", rs);
            v.addProperty("refundStatusString", REFUND_TYPE.get(type));
            for (String k : List.of("refundType", "refundReason", "refundPrice")) v.add(k, refund.get(k));
            v.addProperty("refundTypeStr", REFUND_TYPE.get(type));
            for (JsonElement i : v.getAsJsonArray("newBeeMallOrderItemVOS")) {
                JsonObject item = i.getAsJsonObject();
                for (JsonElement g : refund.getAsJsonArray("refundGoodsList")) {
                    JsonObject rg = g.getAsJsonObject();
                    if (rg.get("goodsId").getAsInt() != item.get("goodsId").getAsInt() || type == 19) continue;
                    item.add("refundCount", rg.get("goodsCount"));
                    item.add("refundAllPrice", rg.get("refundAllPrice"));
                    item.add("refundPrice", rg.get("refundAllPrice"));
                    item.addProperty("refundHisStr", "退" + rg.get("goodsCount").getAsInt() + "件 " + REFUND_TYPE.get(type));
                }
            }
        } else {
            v.addProperty("refundStatus", -1);
        }
        JsonObject a = o.getAsJsonObject("orderAddressV0");
        for (JsonElement i : v.getAsJsonArray("newBeeMallOrderItemVOS")) {
            JsonObject item = i.getAsJsonObject();
            item.add("receiveUser", a.get("userName"));
            item.add("receivePhone", a.get("userPhone"));
            item.addProperty("receiveAddress", String.join(" ", a.get("provinceName").getAsString(), a.get("cityName").getAsString(),
                    a.get("regionName").getAsString(), a.get("detailAddress").getAsString()));
        }
        return v;
    }

    /**
     * A payment request for the unpaid order: WeChat (payType 2) gets the fields its SDK needs as paymentResponse,
     * anything else an Alipay order string. Both are signed with this server's key; nothing here pays the order.
     */
    static JsonObject payment(Store store, JsonObject order, int payType) throws Exception {
        age(order);
        if (order.get("orderStatus").getAsInt() != 0) throw Api.fail(409, "订单已支付或已关闭");
        order.addProperty("payType", payType);
        long now = Instant.now().getEpochSecond();
        String no = order.get("orderNo").getAsString();
        JsonObject d = new JsonObject();
        if (payType == 2) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "");
            wx.addProperty("partnerId", "spacey-mall");
            wx.addProperty("prepayId", "wx" + store.newId());
            wx.addProperty("packageVal", "Sign=WXPay");
            wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(now));
            StringBuilder signed = new StringBuilder();
            for (String k : List.of("appid", "nonceStr", "packageVal", "partnerId", "prepayId", "timestamp")) {
                signed.append(k).append('=').append(wx.get(k).getAsString()).append('&');
            }
            wx.addProperty("sign", sign(signed.toString()));
            d.add("paymentResponse", wx);
        } else {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", no);
            double yuan = order.get("totalPrice").getAsInt() / (order.get("kind").getAsString().equals("challenge") ? 1.0 : 100.0);
            biz.addProperty("total_amount", String.format("%.2f", yuan));
            biz.addProperty("subject", order.getAsJsonArray("newBeeMallOrderItemVOS").get(0).getAsJsonObject().get("goodsName").getAsString());
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            // Alipay's own app-pay order strings are signed with the merchant's RSA private key
            // under sign_type RSA2, and Alipay checks them with the merchant's public key. This
            // stub instead signs with HMAC-SHA256 under SIGN_KEY, a random key made at each start.
            // So only this server can check the string, and Alipay would not take it as a payment.
            String content = "app_id=spacey-mall&biz_content=" + enc(biz.toString()) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=HMAC-SHA256&timestamp=" + enc(time(store, Instant.now())) + "&version=1.0";
            d.addProperty("orderStr", content + "&sign=" + enc(sign(content)));
        }
        d.addProperty("timestamp", now);
        return d;
    }

    static String sign(String text) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** A new order or refund number: the time to the second, then a running count. */
    static String number(Store store) {
        return DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.now().atZone(store.zone))
                + String.format("%05d", store.orders.size() + store.refunds.size() + 1);
    }

    static List<JsonObject> newestFirst(java.util.Collection<JsonObject> stored) {
        List<JsonObject> out = new ArrayList<>(stored);
        java.util.Collections.reverse(out);
        return out;
    }

    /** "yyyy-MM-dd HH:mm:ss" in the server's zone, as the mall's times are shown. */
    static String time(Store store, Instant t) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(t.atZone(store.zone));
    }

    // ---- refunds

    static JsonObject myRefund(Store store, Req req) {
        Store.User u = Api.me(req, store);
        JsonObject f = store.refunds.get(req.str("refundOrderNo"));
        if (f == null || !f.get("userId").getAsString().equals(u.id)) throw Api.fail(404, "退款单不存在");
        return f;
    }

    static JsonObject step(Store store, JsonObject refund, int type) {
        refund.addProperty("refundType", type);
        refund.addProperty("updateTime", time(store, Instant.now()));
        return Api.ok();
    }

    static JsonObject refundView(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("refundTypeStr", REFUND_TYPE.get(f.get("refundType").getAsInt()));
        return v;
    }

    // ---- reviews

    /**
     * Visible sharings with an entry of `list` whose `key` is id (the goods of an order review), newest first, in the
     * social area's row form; the "recommond" ones are the three most liked.
     */
    static JsonObject reviews(Store store, Req req, String list, String key, String id, String listKey) {
        Store.User me = Api.optionalMe(req, store);
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            JsonObject s = p.json;
            if (!s.has(list) || !s.get(list).isJsonArray() || (s.has("isVisible") && !s.get("isVisible").getAsBoolean())) continue;
            boolean match = false;
            for (JsonElement e : s.getAsJsonArray(list)) {
                match |= e.isJsonObject() && e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(id);
            }
            if (match) found.add(0, p);
        }
        boolean recommended = listKey.equals("recommondSharings");
        if (recommended) {
            found.sort((a, b) -> b.likes.size() - a.likes.size());
            found = found.subList(0, Math.min(3, found.size()));
        }
        JsonArray arr = new JsonArray();
        for (Store.Post p : found) {
            JsonObject row = SocialApi.postJson(store, p, me);
            row.addProperty("isRecommond", recommended);
            arr.add(row);
        }
        JsonObject d = new JsonObject();
        d.addProperty("sharingsNum", arr.size());
        d.add(listKey, arr);
        return Api.ok(d);
    }
}
