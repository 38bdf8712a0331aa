/*
 * Holds a team ranking. data lists TeamInfo entries, each with totals, ranks and a leaderInfo,
 * alongside a separate teamId field.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class RankTeamListModel extends BaseModel implements Serializable {

    public static class TeamInfo implements Serializable{

        /**
         * LeaderInfo is an inner (non-static) class, so creating one in code needs an enclosing
         * TeamInfo instance.
         */
        public class LeaderInfo implements Serializable{
            public String name;
            public String avatar;
            public String avatarFrame;
            public String code;
            public String teamId;
            public String id;

        }

        public String name;
        public String _id ;
        public String avatar;
        public String desc;
        public boolean autoRecruiting;// false,
        public String leader;
        /**
         * memberLimit is a String here, while TeamListModel's TeamDetail declares it as an int.
         */
        public String memberLimit;
        public String groupQR;
        public long time;// 841020,
        public int floorsAscendedNum;// 372960,
        public double calorie;// 1869070.6,
        public int monthlyRank;// 1,
        public int dailyRank;
        public String teamId;
        public String code;
        public boolean isApply;

        public int weeklyRank;

        public LeaderInfo leaderInfo;




    }

    public String teamId;

    /**
     * Has no initializer, so it stays null until assigned.
     */
    public List<TeamInfo> data;

}
