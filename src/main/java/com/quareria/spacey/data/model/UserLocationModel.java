/*
 * Models a user location response: data wraps a location object with permission flags, coordinates
 * and address parts. Location is a non-static inner class, so each instance holds a reference to
 * its CityLocation. Every Location field has a default of false, 0.0 or empty text, so a fresh
 * instance has no null fields.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

public class UserLocationModel extends BaseModel implements Serializable{
    /**
     * "_id": "660257c0ccd31151c806d029",
     * "province": "湖北",
     * "country": "中国",
     * "city": "深圳",
     * "district": "福田",
     * "adCode": "320204",
     * "cityCode": "755"
     */

    public  CityLocation data;

    public static class CityLocation implements Serializable {
      /**
       * Null until assigned. The field defaults only apply once a Location exists.
       */
      public Location location;
        public class Location implements Serializable {
            /**
             * "userForbidStep": false,
             * "userForbidLocation": false,
             *   "_id": "660257c0ccd31151c806d029",
             *             "province": "湖北",
             *             "city": "武汉",
             */
            public boolean userForbidLocation = false;
            public boolean userForbidStep = false;
            public String _id = "";
            /**
             * 0.0 is also the unset value, so a real coordinate of exactly 0 cannot be told apart
             * from a missing one.
             */
            public double longitude = 0.0;
            public double latitude = 0.0;
            public double accuracy = 0.0;
            public String country = "";
            public String province = "";
            public String city = "";
            public String district = "";
            public String adCode = "";
            public String cityCode = "";
            public String address = "";
            public String street = "";
            public String streetNum = "";
            public String aoiName = "";
            public String poiName = "";

        }

    }
}
