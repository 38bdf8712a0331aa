/*
 * Ranking response: ranked entries, the user's own rank, team rankings, counts and the date range
 * they cover. A data field of this same type lets the whole shape arrive either at the top level
 * or one level down. Each ClimbRanking entry links a user through user or userInfo and a union
 * through unionDetails or the union list.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//爬楼排名
public class PersonRankModel extends BaseModel implements Serializable {

    /**
     * rank and ranking are both ClimbRanking arrays; nothing in this class decides which one a
     * response fills.
     */
    public ClimbRanking[] rank;

    public String startDate;
    public String endDate;
    public int allNum;
    public int rankingNum;
    public String todayDate;
    public String currentEventTeamDesc;

    public String currentUserDesc;
    public ArrayList<CurrentEventTeamRanking> currentEventTeamRanking;

    public ArrayList<CurrentUserRank> currentUserRanking;
    /**
     * currentUserRank holds a single entry, while currentUserRanking holds a list of the same
     * type.
     */
    public CurrentUserRank currentUserRank;
    public boolean inTheGroup;

    public ClimbRanking[] ranking;
    /**
     * data reuses PersonRankModel, so its own data field allows further nesting; this class fixes
     * the shape, not the depth.
     */
    public PersonRankModel data;

    public static class ClimbRanking implements Serializable {

        public String name;
        public int totalCalorie;
        public String _id;
        public int calorie;
        public double totalAscent;
        /**
         * userId, avatarFrame and avatar default to empty strings; the other string fields start
         * null.
         */
        public String userId = "";
        public String unionId;
        public String avatarFrame = "";
        public int  totalFloorsAscended;
        public String avatar = "";
        public int  rank;
        public int climbCount;
        public int  floorsAscendedNum;
        public double totalDescent;
        public int  totalFloorsAscendedNum;
        public UserInfo user;
        public UnionDetails unionDetails;
        public ArrayList<UnionDetails> union;
        public UserInfo[] userInfo;
        public static class UserInfo implements Serializable {
            public double  workoutDaysCalorie;
            public ArrayList<String>  avatar;
            public String name;
            public ArrayList<String>  avatarFrame;
            public boolean  isSubscribed = false;
            public String id;
            public String workoutDays;

            public int lastWorkoutDateCalorie;
            public String lastWorkoutDate;
            public int sex;
            public String teamId;

        }
        public static class UnionDetails implements Serializable {
            public String name;
            public String id;
            public String avatar;
        }
    }


    public static class CurrentEventTeamRanking implements Serializable {
        public String _id;
        public int rank;
        public String avatar;
        public String desc;
        public String name;
        public double calorie;
        public int  floorsAscendedNum;
        public ArrayList<ClimbRanking.UnionDetails> union;
    }

    public static class CurrentUserRank implements Serializable {
        public int totalCalorie;
        public String userId;
        public String avatarFrame;
        public int  totalFloorsAscended;
        public String avatar;
        public int  rank;
        public int climbCount;
        public int  floorsAscendedNum;
        public double totalDescent;
        public int  totalFloorsAscendedNum;
        public ClimbRanking.UserInfo user;
        public String name;
        public double totalAscent;
        public int calorie;
    }
}
