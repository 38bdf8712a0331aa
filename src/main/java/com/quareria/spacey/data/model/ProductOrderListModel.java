/*
 * Plain data holder for a list of product orders. Each order has a total, order and refund status
 * codes with their text, refund details, shipping number and company, and its goods lines. Each
 * goods line also carries refund totals and the receiving user, phone and address.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductOrderListModel extends BaseModel implements Serializable {

    public ProductOrderList data;

    public static class ProductOrderList implements Serializable {

        public ArrayList<ProductOrder> list;

        public static class ProductOrder implements Serializable {
            public String orderNo;//商品订单编号
            public double totalPrice; //总金额

            public int refundStatus; //退款状态
            public String refundOrderNo;//商品退款编号
            /**
             * Starts at -1 rather than the int default of 0 for instances created through the
             * constructor.
             */
            public int refundType = -1; //退款类型
            public String refundTypeStr; //退款类型描述
            public String refundReason; //退款理由
            public double refundPrice; //退款金额
            public String refundStatusString; //退款状态描述

            public int orderStatus; //订单状态
            public String orderStatusString; //订单状态描述
            public int payType; //支付方式
            public String createTime; //创建时间

            public String expressNo;//商品订单物流单号
            public String expressCompany; //商品订单物流公司


            /**
             * One entry per goods line of the order.
             */
            public ArrayList<NewBeeMallOrderItemVOS> newBeeMallOrderItemVOS;

            public static class NewBeeMallOrderItemVOS implements Serializable {

                public int goodsId; //商品id
                public String goodsName; //商品名称
                public double sellingPrice; //商品现价
                public int goodsCount; //商品数量
                public String goodsValues; //商品属性集合
                public String goodsCoverImg; //商品封面
                public int spuId; //spuID
                public String spuNo; //spu标号

                public double refundPrice; //退款单价汇总
                public int refundCount; //退款数量
                /**
                 * Kept apart from refundPrice, which its own comment labels a per-unit sum rather
                 * than the overall refund total.
                 */
                public double refundAllPrice; //退款总计

                public String receiveUser; //收获人
                public String receivePhone; //收获人电话号码
                public String receiveAddress; //收获地址

                public String refundHisStr; //退历史描述

            }

        }

    }
}
