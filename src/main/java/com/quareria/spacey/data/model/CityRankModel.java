package com.quareria.spacey.data.model;

import java.io.Serializable;

/**
 * Response model for a city ranking. data holds an array of RankCity entries with province, city,
 * city code, floor and calorie totals and a user count. It also holds a currentUser array that
 * uses the same location and total fields but has no user count.
 */
public class CityRankModel extends BaseModel implements Serializable {
    public Data data;

    public static class Data implements Serializable {

        public RankCity[] rank;
        /**
         * An array even though it is named for the current user, so readers must check its length
         * before indexing.
         */
        public UserInfo[] currentUser;
        public static class UserInfo implements Serializable {
            public String province;
            public String city;
            public String cityCode;
            public int totalFloorsAscended;
            public int totalCalorie;
        }
        public static  class RankCity implements Serializable {
            public String province;
            public String city;
            public String cityCode;
            public int totalFloorsAscended;
            public int totalCalorie;
            public int totalUser;



        }

    }

}
