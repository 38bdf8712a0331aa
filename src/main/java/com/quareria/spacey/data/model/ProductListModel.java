/*
 * Plain data holder for a product list response: data wraps the list of spu summaries, each with
 * its ids, name, intro, selling and original price, and cover image address.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductListModel extends BaseModel implements Serializable {

    public ProductList data;

    public static class ProductList implements Serializable {

        public ArrayList<Product> list;

        public static class Product implements Serializable {
            public int spuId; //商品id
            public String spuNo; //spu标号
            public String spuName; //商品名称
            public String spuIntro; //商品简介
            public double sellingPrice; //spu售价
            public double originalPrice; //spu原价
            public String spuCoverImg; //商品主图地址
        }
    }
}
