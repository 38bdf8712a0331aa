/*
 * Plain data holder for a response listing delivery addresses, nested as data then list, each with
 * its id, recipient name, contact number, city-level address and detailed address.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductOrderAddressListModel extends BaseModel implements Serializable {

    public OrderAddressList data;

    public static class OrderAddressList implements Serializable{
        public ArrayList<OrderAddress> list;

        public static class OrderAddress{

            public int addressId;//地址id
            public String addressUserName;//收货人
            public String addressUserMobile;//联系方式
            public String addressCityName;//收货地址
            public String addressFullName;//详细地址

        }
    }
}
