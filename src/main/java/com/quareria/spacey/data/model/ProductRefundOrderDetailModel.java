/*
 * Holds the payload of one refund order: data wraps a single ProductRefundOrderDetail, which nests
 * the returned goods as RefundGoodsList entries and the return address as OrderAddressV0. All
 * classes are plain public fields with no methods, so callers read and write them directly.
 * Reference fields have no initializers and stay null until set. refundExpressType pairs with two
 * field groups: the pickup fields for collection at the door and the express fields for goods sent
 * back by the user.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductRefundOrderDetailModel extends BaseModel implements Serializable {

    /**
     * Null until assigned, and every refund detail sits under it, so a reader must check it before
     * going deeper.
     */
    public ProductRefundOrderDetail data;

    public static class ProductRefundOrderDetail implements Serializable {

        /**
         退款单号
         */
        public String refundOrderNo;
        /**
         订单编号
         */
        public String orderNo;
        /**
         * 退款状态：1待发货 2已发货 3同意退货 4未收货 5已发放 6拒绝退款 7退货失败 8找不到快递
         */
        public int orderStatus;
        /**
         * 0: 仅退款  1:只退货 2:换货
         */
        public int refundType;
        /**
         退款类型
         */
        public String refundTypeStr;
        /**
         * 退回快递1：寄回商品  2：上门取件
         */
        public int refundExpressType;
        /**
         * 退货上门取件官网上门取件地址
         */
        public String pickupAddress;
        /**
         * 退货上门取件取件人姓名
         */
        public String pickupUserName;
        /**
         * 退货上门取件取件人电话
         */
        public String pickupUserPhone;
        /**
         * 退货上门取件取件时间
         */
        public String pickupTime;
        /**
         * 退货上门取件取件码
         */
        public String pickupCode;
        /**
         * 退货物流快递单号
         */
        public String expressNo;
        /**
         * 退货物流快递公司
         */
        public String expressCompany;
        /**
         * 退货物流快递联系人姓名
         */
        public String expressUserName;
        /**
         * 退货物流快递联系人电话
         */
        public String expressUserPhone;
        /**
         退款商品集合
         */
        public ArrayList<RefundGoodsList> refundGoodsList;
        /**
         * 退款金额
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
         退货地址
         */
        public OrderAddressV0 orderAddressV0;
        /**
         创建时间
         */
        public String createTime;
        /**
         更新时间
         */
        public String updateTime;


        /**
         * The address is kept as separate parts (province, city, region, detail, contact name and
         * phone); a one-line address has to be joined by the caller.
         */
        public static class OrderAddressV0 {
            public String provinceName; // 省份名称
            public String cityName;
            public String regionName;
            public String detailAddress;
            public String userName;
            public String userPhone;
        }

        /**
         * Each entry is one returned product. refundAllPrice is that product's own refund amount
         * and is separate from the order-level refundPrice. goodsCount and sellingPrice are also
         * stored as given.
         */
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
