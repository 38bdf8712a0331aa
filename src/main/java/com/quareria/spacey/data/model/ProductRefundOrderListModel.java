/*
 * Holds a page of refund orders: data wraps a ProductRefundOrderList whose list carries one
 * ProductRefundOrder per refund, each with its own nested RefundGoodsList of returned items. These
 * summaries carry refund number, type, courier, amount, reason and images, but no status, pickup
 * or return-address fields, unlike the detail model.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductRefundOrderListModel extends BaseModel implements Serializable {

    public ProductRefundOrderList data;

    public static class ProductRefundOrderList implements Serializable {

        /**
         * No initializer, so it is null until filled; an absent list and an empty one are
         * different states a caller must tell apart.
         */
        public ArrayList<ProductRefundOrder> list;

        public static class ProductRefundOrder {
            /**
             退款单号
             */
            public String refundOrderNo;
            /**
             订单编号
             */
            public String orderNo;
            /**
             * 0: 仅退款  1:只退货 2:换货
             */
            public int refundType;
            /**
             退款类型
             */
            public String refundTypeStr;
            /**
             * 退货物流快递单号
             */
            public String expressNo;
            /**
             * 退货物流快递公司
             */
            public String expressCompany;
            /**
             退款金额
             */
            public double refundPrice;
            /**
             退款原因
             */
            public String refundReason;
            /**
             图片逗号分隔
             */
            public String userImg;

            /**
             创建时间
             */
            public String createTime;
            /**
             更新时间
             */
            public String updateTime;

            /**
             * Its element type is a separate class from the RefundGoodsList in
             * ProductRefundOrderDetailModel, even though the fields match, so moving values
             * between the two models means copying field by field.
             */
            public ArrayList<RefundGoodsList> refundGoodsList;

            public static class RefundGoodsList {
                public String goodsAttribute;
                public String goodsName;
                public int goodsCount;
                public String goodsCoverImg;
                public double sellingPrice;
                public String receiveUser;
                public String receivePhone;
                public String receiveAddress;
                public int goodsId;
                /**
                 * 每个商品退款的金额，前客户端根据显示
                 */
                public double refundAllPrice;

            }
        }
    }
}
