/*
 * Serializable holders for team data, filled either as a list (listdata) or a single team (data)
 * plus a separate teamId. TeamInfo nests the leader's profile, one member's totals and a list of
 * team workout totals. Because those nested classes are inner, non-static classes, serializing one
 * also writes out its enclosing TeamInfo.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamModel extends BaseModel implements Serializable {

    public List<TeamInfo> listdata;
    public TeamInfo data;
    public String teamId;

    public static class TeamInfo implements Serializable{
        public String _id;
        public String name;
        public String code;
        public String avatar;
        public String groupQR;
        public String memberLimit;
        public int floorsAscendedNum;
        public double calorie;
        public String leader;
        public int dailyRank;
        public int weeklyRank;
        public int monthlyRank;
        public long time;
        public boolean autoRecruiting;
        public boolean isApply;
        public String desc;
        public LeaderInfo leaderInfo;
        public TeamUser teamUser;
        public String teamId;
        /**
         * Has no initializer, so it stays null until assigned, unlike the list defaults in
         * ThirdPartyHwOrgDataModel.
         */
        public ArrayList<TeamWorkoutAll> climberTeamWorkoutAll;

        public class TeamWorkoutAll implements Serializable{
            public double totalCalories;
            public int  totalFloorsAscended;
            public int totalTime;
        }

        public class TeamUser implements Serializable{
            public String _id;
            public String name;
            public String lastWorkoutDate;
            /**
             * totalCalorie is an int here, while TeamUserLog.TeamUser stores the same name as a
             * double, so the two types are not interchangeable field for field.
             */
            public int totalCalorie;
            public int totalFloorsAscended;
        }

        public class LeaderInfo implements Serializable{
            public String id;
            public String name;
            public String avatar;
            public String avatarFrame;
            public String code;
            public String teamId;
        }
    }
}
