/*
 * Models a VIP product list response. data holds goods, each with an id, display name and
 * description, a store product id, button text, a state, a sort key, time unit text, and selling
 * and original prices. Two sample payloads are kept above. Nothing here sorts the goods or
 * compares prices.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class VipProductListModel extends BaseModel implements Serializable {
    /**
     * data : {"goods":[{"_id":"5ee9db2cb397880069e4203d","name":"连续包月","desc":"首月优惠","productId":"com.quareria.spacey.quarterable","btnText":"首月6元","state":"0","sort":1,"timeUnit":"连续包月","sellingPrice":6,"originalPrice":60},{"_id":"5ee9db42b397880069e4203e","name":"连续包季","desc":"省18元体验更多冒险","productId":"com.quareria.spacey.year","btnText":"连续包季","state":"0","sort":2,"timeUnit":"连续包月","sellingPrice":24,"originalPrice":42}]}
     */

    /**
     * code : 200
     * msg : success
     * data : {"goods":[{"_id":"5fbbd840deeee90288985a45","desc":"有效期12个月","name":"单月礼包","productId":"com.quareria.spacey.singleyearable","originalPrice":80,"sellingPrice":60,"sort":2,"state":"0","timeUnit":"单一包月","btnText":"限时优惠¥60"},{"_id":"5fbbd86ddeeee90288985a46","desc":"仅需原售价50%购买年会员","name":"三月礼包","productId":"com.quareria.spacey.quarterable","originalPrice":160,"sellingPrice":118,"sort":1,"state":"0","timeUnit":"连续包月","btnText":"份数有限，不容错过"}]}
     * errDetail :
     */

    public ProductList data;

    public static class ProductList implements Serializable {
        /**
         * Order as sent. sort is an int, so callers can order numerically, with sort 1 before sort
         * 2.
         */
        public ArrayList<Product> goods;

        public static class Product {
            /**
             * _id : 5ee9db2cb397880069e4203d
             * name : 连续包月
             * desc : 首月优惠
             * productId : com.quareria.spacey.quarterable
             * btnText : 首月6元
             * state : 0
             * sort : 1
             * timeUnit : 连续包月
             * sellingPrice : 6
             * originalPrice : 60
             */
            public String _id;
            public String name;
            public String desc;
            public String productId;
            public String btnText;
            /**
             * Text, so compare it as a string, for example against "0" as in the samples.
             */
            public String state;
            public int sort;
            public String timeUnit;
            /**
             * Prices are doubles. The samples show whole numbers, such as 60 against an original
             * 80, and nothing here computes the difference.
             */
            public double sellingPrice;
            public double originalPrice;
        }
    }
}
