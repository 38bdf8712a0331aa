/*
 * Models a union detail response. It holds the union record (leader ids, leader names, admin ids,
 * recruiting settings and activity totals), the member count, whether the current user has joined,
 * and full leader profiles. All nested types are static holders with public fields and no logic.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UnionDetailModel extends BaseModel implements Serializable {
    /**
     * "data": {
     * "union": {
     * "leader": [
     * "5f3771ff49c85040003bb020"
     * ],
     * "leaderInfo": [
     * {
     * "name": "[."
     * }
     * ],
     * "_id": "68986d9a671308b83f5d17ba",
     * "code": "52",
     * "name": "测试32",
     * "avatar": "static/resources/image/spacey/office.png",
     * "admin": [
     * "5de4e73d93cdcfb521a357ec"
     * ],
     * "autoRecruiting": false,
     * "type": 1,
     * "memberLimit": 30,
     * "slogan": "43",
     * "desc": "4",
     * "state": "0",
     * "bannerImg": "static/resources/image/spacey/office.png",
     * "time": 0,
     * "calorie": 16845,
     * "floorsAscendedNum": 5621,
     * "lastWorkoutDateTime": "",
     * "isVisible": true,
     * "isOnline": false,
     * "isVip": false
     * },
     * "memberNum": 7,
     * "isJoined": true,
     * "leader": [
     * {
     * "_id": "5f3771ff49c85040003bb020",
     * "name": "[.",
     * "avatarFrame": ""
     * }
     * ]
     * }
     */

    public UnionDetail data;

    /**
     * Here leader holds profile objects, while union.leader holds bare id strings. In the sample
     * the two are linked by the same id.
     */
    public static class UnionDetail implements Serializable {
        public Union union;
        public int memberNum;
        public boolean isJoined;
        /**
         * Profiles. phone and avatar are declared but missing from the sample, so they may stay
         * null.
         */
        public ArrayList<Leader> leader;

        /**
         * Serializable, like UnionDetail.
         */
        public static class Leader implements Serializable {
            /**
             *  "_id": "5f3771ff49c85040003bb020",
             *             "name": "[.",
             *             "avatarFrame": ""
             */

            public String _id;
            public String name;
            public String avatar;
            public String avatarFrame;
            public String phone;
        }

        public static class Union implements Serializable {
            /**
             * Leader ids only; use leaderInfo or UnionDetail.leader for names. Nothing here
             * guarantees the lists line up by index.
             */
            public ArrayList<String> leader;
            public ArrayList<LeaderInfo> leaderInfo;
            public String _id;
            public String code;
            public String name;
            public String avatar;
            public ArrayList<String> admin;
            public boolean autoRecruiting;
            public int type;
            /**
             * Cap stored as sent. memberNum is never checked against it; the sample shows 7 of 30.
             */
            public int memberLimit;
            public String slogan;
            public String desc;
            /**
             * Text, not an int, unlike type.
             */
            public String state;
            public String bannerImg;
            public int time;
            /**
             * A double, so fractional calorie totals are kept, while floorsAscendedNum and time
             * are ints.
             */
            public double calorie;
            public int floorsAscendedNum;
            /**
             * Empty text in the sample when there is no last workout, rather than null.
             */
            public String lastWorkoutDateTime;
            public boolean isVisible;
            public boolean isOnline;
            public boolean isVip;

            public static class LeaderInfo implements Serializable {
                /**
                 * "name": "[."
                 */

                public String name;
            }
        }
    }
}
