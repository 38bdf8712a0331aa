/*
 * Models a user's physical medal response: a count and a list of owned medals. Each medal links to
 * a detail record with name, image, how-obtained text, description and level. The count and the
 * list are stored separately; in the sample the count is 40 while the list is empty, so the count
 * is not the list length.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UserRealMedalModel extends BaseModel implements Serializable {

    /**
     * data : {"realMedalCount":40,"userRealMedals":[]}
     */

    public UserRealMedal data;

    public static class UserRealMedal implements Serializable {
        /**
         * realMedalCount : 40
         * userRealMedals : []
         */


        public int realMedalCount;
        /**
         * Null until assigned. The sample sends an empty array.
         */
        public ArrayList<UserRealMedalS> userRealMedals;


        /**
         * One owned medal. Serializable, like its parent.
         */
        public static class UserRealMedalS implements Serializable {
            /**
             * _id : 5dcb08d631e1c27972a68808
             * realMedalDetails : {"_id":"5dcb08d631e1c27972a68805","name":"预约数","how":"1","desc":"完成一次预约"}
             * createdAt : 1573566167332
             * userId : 5e75f6f18aeb0749d7d269bd
             * isUsing : false
             * rank :
             */

            public String _id;
            public RealMedalDetails realMedalDetails;
            /**
             * Text, although the sample shows a bare number, so numeric ordering needs parsing
             * first.
             */
            public String createdAt;
            public String userId;
            public boolean isUsing;


            public static class RealMedalDetails implements Serializable {
                /**
                 * _id : 5dcb08d631e1c27972a68805
                 * name : 预约数
                 * how : 1
                 * desc : 完成一次预约
                 * level：1，
                 *
                 *                 "color": "c49202",
                 *                 "colorRgba": "212,160,20,0.7",
                 *                 "colorCode": "E5A009FF",
                 */

                public String _id;
                public String img;
                public String name;
                public String how;
                public String desc;
                /**
                 * Text, not an int, so comparing levels needs parsing; the sample shows 1.
                 */
                public String level;
            }
        }
    }
}
