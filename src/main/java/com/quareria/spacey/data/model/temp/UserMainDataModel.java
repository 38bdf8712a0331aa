/*
 * Gathers one user's main-page data in UserData: profile, team, honours, worn medals, recent and
 * total workouts, and PK state with both players' info and scores. Everything sits in public
 * fields of static nested Serializable classes with no logic. No list or nested object is
 * initialised, so each one is null until set.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class UserMainDataModel extends BaseModel implements Serializable {

    public static class UserData implements Serializable {
        public static class User implements Serializable {
            public String id;
            public String phone;
            public String avatar;
            public String name;
            public int location;
            public int sex;
            public int height;
            public int weight;
            public String desc;
            /**
             * birthday and location are ints.
             */
            public int birthday;
            public String teamId;
            public String createdAt;
            public String code;

            public int platform;
            public String avatarFrameId;
            public String avatarFrame;

        }

        public static class Team implements Serializable {
            public String _id;
            public String name;
            public int time;
            public double calorie;
            public int floorsAscendedNum;
            public String avatar;
            public String desc;
            public boolean autoRecruiting;
            public String code;
            public String leader;
            public String lastWorkoutDateTime;
        }

        public static class UserHonour implements Serializable {

            public int totalHonour;//总数
        }

        public static class UserWearingRealMedals implements Serializable {
            public String _id;
            public String name;
            public String img;
            public String wearingImg;
            public String desc;
        }

        /**
         * One workout row. dayTotalfloorsAscendedNum, isDispalyDate and isDayLstLog are plain
         * fields with no logic here; they start at 0 and false.
         */
        public static class UserWorkout implements Serializable {
            public String _id;
            public String createdAt;

            public int floorsAscendedNum;
            public int dayTotalfloorsAscendedNum;
            public boolean isDispalyDate;

            public double calorie;
            public double distance;

            public String city;
            public String endTime;
            public String lastClimbTime;
            public int grade;

            public String startTime;

            public int time;
            public int type;

            /**
             * An int, so it holds at most 2147483647.
             */
            public int timezoneDateTimestamp;
            public boolean isDayLstLog;

            public double totalAscent;
            public double totalDescent;
        }


        public static class TotalUserWorkout implements Serializable {
            /**
             * _id has package-private access, unlike the public fields beside it. Code outside
             * com.quareria.spacey.data.model.temp can't read it directly.
             */
            String _id ;
            public int floorsAscendedNum;
            public double calorie;
            public int time;
        }



        //pk pk状态 0 未开始 1 已经开始 2 已完成 2 未通关
        public static class PK implements Serializable {
            public String player1Id;
            public String player1Name;
            public String player2Id;
            public String player2Name;

            /**
             * Holds one of the state codes listed in the comment above the class.
             */
            public int status;
            public int startTimeZoneDate;
            public int endTimeZoneDate;
        }

        /**
         * Player 1 and player 2 each get their own score and workout classes. Each pair has
         * identical fields but they are distinct types, so a Player1Score can't go into
         * player2Score.
         */
        public static class PkUserWorkouts implements Serializable {
            public static class Player1Score implements Serializable {
                public int floorsAscendedNum;
                public double calorie;
            }

            public static class Player2Score implements Serializable {
                public int floorsAscendedNum;
                public double calorie;
            }


            public static class Player1Workouts implements Serializable {

                public int floorsAscendedNum;
                public String userId;
                public double calorie;
                public int timezoneDateTimestamp;
                public boolean isToday;
            }

            public static class Player2Workouts implements Serializable {
                public int floorsAscendedNum;
                public String userId;
                public double calorie;
                public int timezoneDateTimestamp;
                public boolean isToday;
            }

            public ArrayList<Player1Score> player1Score;
            public ArrayList<Player2Score> player2Score;
            public ArrayList<Player1Workouts> player1Workouts;
            public ArrayList<Player2Workouts> player2Workouts;
        }



        /**
         * Player1Info and Player2Info also share their fields but are separate types.
         */
        public static class Player1Info implements Serializable {
            public String _id;
            public String name;
            public String avatar;
            public int sex;
            public String avatarFrame;
        }


        public static class Player2Info implements Serializable {
            public String _id;
            public String name;
            public String avatar;
            public int sex;
            public String avatarFrame;
        }


        /**
         * user, team, userHonour and totalUserWorkout are single objects, while userWorkouts and
         * userWearingRealMedals are lists.
         */
        public User user;
        public ArrayList<UserWorkout> userWorkouts;
        public Team team;
        public boolean isJoinTeam;
        public String spaceLocation;
        public UserHonour userHonour;
        public TotalUserWorkout totalUserWorkout;

        public boolean isSubscribed;//是否关注公众号了
        public ArrayList<UserWearingRealMedals> userWearingRealMedals;

        public int maxUserFloorsAscendedNum;

        public boolean isInvitedPK;// 是否发起对战 pk 邀请码
        /**
         * isPKing and isInvitedJoinTeam are independent flags, and nothing here keeps them in step
         * with pk.status.
         */
        public boolean isPKing;

        public boolean isInvitedJoinTeam;
        /**
         * Nothing links pk, pkUserWorkouts and the two player info objects, and the player ids in
         * pk are not checked against the info objects' _id.
         */
        public PK pk;
        public PkUserWorkouts pkUserWorkouts;
        public Player1Info player1Info;
        public Player2Info player2Info;




    }

    /**
     * The top-level holder; data stays null until set.
     */
    public UserData data;

}
