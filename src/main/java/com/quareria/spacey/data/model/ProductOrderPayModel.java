/*
 * Plain data holder for placing and paying a product order. orderParam carries the request values
 * the client fills in: goods, count, pay type and delivery address. data carries the reply, with
 * order number and time, order and postage prices, and payment parameters.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

public class ProductOrderPayModel extends BaseModel implements Serializable {

    public ProductOrderPay data;
    /**
     * Created together with the model, so callers can fill its fields without first assigning it.
     */
    public ProductOrderCreate orderParam = new ProductOrderCreate();


    public static class ProductOrderCreate implements Serializable {
        public int goodsId; //商品id
        public String goodsName; //商品名称
        public int goodsCount; //商品数量
        public int payType; //支付方式

        public String userName; //用户名称
        public String userPhone; //用户联系电话
        public String provinceName; //省份
        public String cityName; //城市名
        public String regionName; //区域名
        public String detailAddress; //详细地址

        public String addressId; //收货地址id

        /**
         * httpMethod and platform get fixed values at construction, unlike the other fields, which
         * start empty.
         */
        public String httpMethod = "POST";
        public int platform = 2;
    }

    public static class ProductOrderPay implements Serializable {
        public String orderTime; //下单时间
        public String orderNo; //商品订单编号
        public int orderPayType; //支付方式
        public String orderStr; //订单串

        public long timestamp; //时间戳


        public double orderOriginalPrice; //订单原价
        public double orderSellingPrice; //订单售价
        public double expressPrice; //邮费价格金额
        public double actualExpressPrice; //邮费实际支付金额
        public double originalPrice; //商品原价*数量总金额
        public double sellingPrice; //商品售价*数量总金额

        /**
         * Payment parameters for the order. All of them are strings, including timestamp, unlike
         * the long timestamp of the enclosing class.
         */
        public PaymentResponse paymentResponse; //支付参数

        public static class PaymentResponse {

            public String partnerId;
            public String nonceStr;
            public String timestamp;
            public String packageVal;
            public String sign;
            public String appid;
            public String prepayId;
        }

    }

}
