/*
 * Plain data holder for a response listing product orders, nested as data then list, each carrying
 * only an order id, order number and order name.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductOrderCommentListModel extends BaseModel implements Serializable {

    public ProductOrderCommentList data;

    public static class ProductOrderCommentList implements Serializable{

        public ArrayList<ProductOrderComment> list;


        public static class ProductOrderComment{
            public int orderId; //商品订单id
            public String orderNo; //商品订单编号
            public String orderName; //商品订单名称
        }

    }


}
