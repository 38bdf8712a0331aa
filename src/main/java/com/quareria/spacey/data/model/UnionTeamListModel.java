/*
 * Models a team list response: each team entry carries its leader profiles, a detail record and a
 * member count. Every nested class is a non-static inner class, so each instance holds a reference
 * to its enclosing object and cannot be created without one.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UnionTeamListModel extends BaseModel  implements Serializable {

    public TeamInfo data;

    public class TeamInfo implements Serializable {
        public ArrayList<TeamList> teamList;


        public class TeamList implements Serializable {

            /**
             * Starts empty. Each leader profile stores sex as an int.
             */
            public ArrayList<Leader> leader = new ArrayList<>();
            public String _id;
            public TeamDetail teamDetail;
            /**
             * numberOfUsers appears both here and in TeamDetail, and nothing keeps the two equal.
             */
            public int numberOfUsers;

            public class Leader implements Serializable {
                /**
                 *  "_id": "605b037cc57e64665b009a67",
                 *                 "sex": 1,
                 *                 "avatarFrame": ""
                 */
                public String _id;
                public String name;
                public String avatar;
                public int sex;
                public String avatarFrame;
            }

            public class TeamDetail implements Serializable {
                /**
                 * autoRecruiting" : false,
                 */
                public String _id;
                public String name;
                public String avatar;
                public boolean autoRecruiting;
                public String code;
                /**
                 * A single leader id as text, unlike the list of leader profiles on TeamList.
                 */
                public String leader;
                public int memberLimit;
                /**
                 * calorie and time are text here, unlike the numeric activity fields in other
                 * models, so arithmetic on them needs parsing first.
                 */
                public String calorie;
                public String time;
                public String desc;
                public int numberOfUsers;
                public int floorsAscendedNum;
            }
        }

    }
}
