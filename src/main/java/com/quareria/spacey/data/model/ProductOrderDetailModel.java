/*
 * Plain data holder for one product order's details: prices, status codes with their text, payment
 * and shipping fields, the delivery address and the goods lines in the order. It has no logic of
 * its own; every field is filled from outside.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductOrderDetailModel extends BaseModel implements Serializable {

    public ProductOrderDetail data;

    public static class ProductOrderDetail implements Serializable {

        public String orderNo; //商品订单编号
        public double totalPrice; //总价
        public double orderOriginalPrice; //订单原价
        public double orderSellingPrice; //订单售价
        public double expressPrice; //邮费价格金额
        public double actualExpressPrice; //邮费实际支付金额
        public double originalTotalPrice; //商品原价*数量总金额
        public int orderStatus; //订单状态
        public String orderStatusString; //订单状态描述

        /**
         * Starts at -1 rather than the int default of 0 for instances created through the
         * constructor.
         */
        public int refundStatus = -1; //退款状态
        public String refundOrderNo; //退款单号

        public int orderType; //订单类型
        public int payStatus; //支付状态
        public int payType; //支付方式
        public String payTypeString; //订单支付方式
        public String payTime; //支付时间
        public String expressNo; //物流单号
        public String expressCompany; //物流公司
        public String createTime; //创建时间
        public int userOrderAutoCloseTime; //自动关闭时间
        public int userOrderPreAutoCloseTime; //预约自动关闭时间


        /**
         * Address as stored on the order, split into province, city, region and detail parts along
         * with the recipient's name and phone.
         */
        public OrderAddressV0 orderAddressV0; //订单地址实体类

        /**
         * One entry per goods line in the order, with its count, price, spu ids and any refund
         * amount, refund count and refund history text.
         */
        public ArrayList<NewBeeMallOrderItemVOS> newBeeMallOrderItemVOS; //订单中商品实体类

        public static class OrderAddressV0 implements Serializable {

            public String userName; //用户名称
            public String userPhone; //用户联系电话
            public String provinceName; //省份
            public String cityName; //城市名
            public String regionName; //区域名
            public String detailAddress; //详细地址

        }

        public static class NewBeeMallOrderItemVOS implements Serializable {

            public int goodsId; //商品id
            public String goodsName; //商品名称
            public String goodsCoverImg; //商品图片
            public String goodsValues; //商品标签
            public double sellingPrice; //商品售价
            public int goodsCount; //商品数量
            public int spuId; //spuID
            public String spuNo; //spu标号

            public double refundPrice; //退款金额
            public int refundCount; //退款数量
            public String refundHisStr; //退历史描述
        }
    }
}
