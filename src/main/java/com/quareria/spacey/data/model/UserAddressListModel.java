package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Saved addresses of the user, each with province, city and district objects.
 */
public class UserAddressListModel extends BaseModel implements Serializable{

    public  ArrayList<UserAddress> data;

    /**
     * One saved address. recipientName and recipientPhone may be empty strings.
     */
    public  static class UserAddress implements Serializable {


        /**
         * _id : 66ef2e4cc67e64e9b60967bf
         * recipientName :
         * recipientPhone :
         * province : {"_id":"66ef2da8c67e64e9b60964fb","id":110000,"deep":"1","extId":"北京市","name":"北京市","extName":"北京市","pinyin":"beijingshi","pinyinPrefix":"BJS","pid":"0","__v":0,"createdAt":"2024-09-21T06:38:32.606Z","updatedAt":"2024-09-21T06:38:32.606Z"}
         * city : {"_id":"66ef2db2c67e64e9b6096543","id":110100,"deep":"2","extId":"北京市","name":"北京市","extName":"北京市","pinyin":"beijingshi","pinyinPrefix":"BJS","pid":"66ef2da8c67e64e9b60964fb","__v":0,"createdAt":"2024-09-21T06:38:42.804Z","updatedAt":"2024-09-21T06:38:42.804Z"}
         * district : {"_id":"66ef2dbcc67e64e9b609656d","id":110106,"deep":"3","extId":"丰台区","name":"丰台区","extName":"丰台区","pinyin":"fengtaiqu","pinyinPrefix":"FTQ","pid":"66ef2db2c67e64e9b6096543","__v":0,"createdAt":"2024-09-21T06:38:52.691Z","updatedAt":"2024-09-21T06:38:52.691Z"}
         * districtExtId : 110106
         * fullAddress : 666
         * defaultAddress : true
         * createdAt : 2024-09-21T07:50:04.930Z
         * updatedAt : 2024-09-23T14:18:51.855Z
         */

        public String _id;
        public String recipientName;
        public String recipientPhone;
        public Province province;
        public City city;
        public District district;
        /**
         * In the sample, it equals district.id (110106) but is stored as a String.
         */
        public String districtExtId;
        public String fullAddress;
        /**
         * Marks the default address.
         */
        public boolean defaultAddress;
        public String createdAt;
        public String updatedAt;

        /**
         * Province, City and District have the same fields but are separate types.
         */
        public static class Province implements Serializable {
            /**
             * _id : 66ef2da8c67e64e9b60964fb
             * id : 110000
             * deep : 1
             * extId : 北京市
             * name : 北京市
             * extName : 北京市
             * pinyin : beijingshi
             * pinyinPrefix : BJS
             * pid : 0
             * __v : 0
             * createdAt : 2024-09-21T06:38:32.606Z
             * updatedAt : 2024-09-21T06:38:32.606Z
             */

            public String _id;
            public int id;
            /**
             * deep is a String here: "1" for province, "2" for city, "3" for district in the
             * sample.
             */
            public String deep;
            public String extId;
            public String name;
            public String extName;
            public String pinyin;
            public String pinyinPrefix;
            /**
             * pid is a String. It is "0" for a province, and for City and District it holds the
             * parent's _id, not its numeric id.
             */
            public String pid;
        }

        public static class City implements Serializable {
            /**
             * _id : 66ef2db2c67e64e9b6096543
             * id : 110100
             * deep : 2
             * extId : 北京市
             * name : 北京市
             * extName : 北京市
             * pinyin : beijingshi
             * pinyinPrefix : BJS
             * pid : 66ef2da8c67e64e9b60964fb
             * __v : 0
             * createdAt : 2024-09-21T06:38:42.804Z
             * updatedAt : 2024-09-21T06:38:42.804Z
             */

            public String _id;
            public int id;
            public String deep;
            public String extId;
            public String name;
            public String extName;
            public String pinyin;
            public String pinyinPrefix;
            /**
             * In the sample, it equals the province's _id.
             */
            public String pid;
        }

        public static class District implements Serializable {
            /**
             * _id : 66ef2dbcc67e64e9b609656d
             * id : 110106
             * deep : 3
             * extId : 丰台区
             * name : 丰台区
             * extName : 丰台区
             * pinyin : fengtaiqu
             * pinyinPrefix : FTQ
             * pid : 66ef2db2c67e64e9b6096543
             * __v : 0
             * createdAt : 2024-09-21T06:38:52.691Z
             * updatedAt : 2024-09-21T06:38:52.691Z
             */

            public String _id;
            public int id;
            public String deep;
            public String extId;
            public String name;
            public String extName;
            public String pinyin;
            public String pinyinPrefix;
            /**
             * In the sample, it equals the city's _id.
             */
            public String pid;
        }
    }
}
