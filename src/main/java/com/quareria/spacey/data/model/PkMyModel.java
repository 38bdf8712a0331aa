/*
 * Current PK state for the user: match records, score totals, player details, per-day workouts for
 * both sides, honour totals, a timestamp and an isNew value. Player 1 and player 2 each get their
 * own lists and classes, mirrored with identical fields.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//获取我的pk类
public class PkMyModel extends BaseModel implements Serializable {

    //获取PK战败走楼总数据
    public ArrayList<Player1Score> player1Score;
    /**
     * The player 1 and player 2 classes have identical fields but are distinct types, so a helper
     * written for one side does not accept the other.
     */
    public ArrayList<Player2Score> player2Score;
    public ArrayList<Player1Info> player1Info;
    public ArrayList<Player2Info> player2Info;
    public ArrayList<UserPK> userPK;
    public int timestamp;

    public UserHonour userHonour;

    //重要数据列表
    public ArrayList<Player1Workouts> player1Workouts;
    public ArrayList<Player2Workouts> player2Workouts;
    public int  isNew;

    /**
     * UserPK, UserHonour and the Info and Workouts classes are inner classes, so building one
     * needs an enclosing PkMyModel instance; only the Score classes are static.
     */
    public class UserPK {
        public String player2Id;
        public String code;
        public String player1Id;
        public int endTimeZoneDate;
        public int startTimeZoneDate;
        public int status;
        /**
         * type is an int here but a String in PkHistoryModel.PkHistoryData.
         */
        public int type;
        public String player2Name;
        public String player1Name;
        public String _id;
    }

    public class UserHonour {
        public int winnerTimes;
        public String updatedAt;
        public String userId;
        public int totalTimes;
        public String _id;
        public int totalHonour;
        public String createdAt;
    }

    public static class Player1Score {
        public int floorsAscendedNum;
        public double calorie;
    }

    public static class Player2Score {
        public int floorsAscendedNum;
        public double calorie;
    }

    public class Player1Info {
        public String avatarFrame;
        public String name;
        public String id;
        public String avatar;
    }

    public class Player2Info {
        public String avatarFrame;
        public String name;
        public String id;
        public String avatar;
    }

    public class Player1Workouts {
        public int floorsAscendedNum;
        public String userId;
        public boolean isToday;
        public String name;
        public double calorie;
        public int timezoneDateTimestamp;
    }

    public class Player2Workouts {
        public int floorsAscendedNum;
        public String userId;
        public boolean isToday;
        public String name;
        public double calorie;
        public int timezoneDateTimestamp;
    }
}
