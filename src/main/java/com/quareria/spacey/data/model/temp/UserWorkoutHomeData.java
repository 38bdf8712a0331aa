/*
 * Holds a workout summary as plain public fields: a load flag, a user count, five arrays of nested
 * record types and a list of reward entries whose type comes from GradeRewardListModel. None of
 * the classes has any logic, so every value is exactly what the code filling them assigned. Each
 * class here implements Serializable, but Java serialization of an instance also needs every
 * referenced element type to be serializable, including the reward entries and whatever BaseModel
 * holds.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;
import com.quareria.spacey.data.model.GradeRewardListModel;

import java.io.Serializable;
import java.util.ArrayList;

public class UserWorkoutHomeData extends BaseModel implements Serializable {
    /**
     * Starts false, so an instance that is never filled in reads as not loaded.
     */
    public boolean loadSuccess = false;
    public int todayWorkoutUserNum;
    /**
     * This and the following arrays have no initializer, so they stay null until assigned and
     * readers must check for null, unlike gradeRewardList.
     */
    public UserPKHonour[] userPKHonour;
    public Honours[] honours;
    public TodayUserWorkout[] todayUserWorkout;
    public TotalUserWorkout[] totalUserWorkout;
    public FullMoonList[] fullMoonList;
    /**
     * Starts as an empty list so it can be iterated or appended to without a null check; assigning
     * null to it would remove that guarantee.
     */
    public ArrayList<GradeRewardListModel.RewardAvatarList> gradeRewardList = new ArrayList<>();

    /**
     * Describes one title entry, which carries its own level, floors and isGet state plus four
     * arrays of related item records, each of which also has its own isGet flag.
     */
    public static class Honours implements Serializable {

        /**
         * 动作码  勿删
         */
        public String code;
        /**
         * 勋章id
         */
        public String _id;
        /**
         * 称号等级
         */
        public int level;
        /**
         * 称号描述
         */
        public String desc;
        /**
         * 称号徽章
         */
        public String img;
        /**
         * 称号徽章名
         */
        public String name;
        /**
         * 称号徽章title
         */
        public String title;
        /**
         * 称号徽章层数
         */
        public int floors;

        /**
         * Defaults to false when not set.
         */
        public boolean isGet;
        /**
         * These four arrays default to null, so an entry with no items of a kind may have null
         * rather than an empty array.
         */
        public AvatarFrame[] avatarFrames;
        public Character[] characters;
        public Medal[] medals;
        public Avatar[] avatars;

        /**
         * Differs from Character and Medal only by the extra imgDetail field.
         */
        public static class AvatarFrame implements Serializable {
            public String _id;
            public String img;
            public boolean isGet;
            public int type;
            public boolean isCommon;
            public String imgDetail;
            public int level;
            public String desc;

            public String how;
            public String name;


            /**
             * 头像框序号
             */
            public int sort;
        }

        public static class Character implements Serializable {
            public String _id;
            public String img;
            public boolean isGet;
            public int type;
            public boolean isCommon;
            public int level;
            //角色介绍
            public String desc;
            //获得方式
            public String how;
            //角色名字
            public String name;
            //角色序号
            public int sort;
        }

        public static class Medal implements Serializable {
            public String _id;
            public String img;
            public boolean isGet;
            public int type;
            public boolean isCommon;
            public int level;
            //勋章描述
            public String desc;
            //勋章操作
            public String how;
            //勋章名字
            public String name;
            //勋章序号
            public int sort;
        }

        /**
         * Inside Avatar, the simple name Character resolves to the nested Avatar.Character below,
         * not to Honours.Character, so code outside must qualify which one it means.
         */
        public static class Avatar implements Serializable {

            public String characterId;
            public String _id;
            public String img;
            public boolean isCommon;
            public boolean isGet;
            public int level;
            public int type;

            public String desc;
            public String how;
            public String name;
            public int sort;
            public String imgDetail;

            /**
             * Its type is Avatar.Character, which has the same fields as Honours.Character but is
             * a separate class, so values cannot be assigned across the two without copying.
             */
            public Character character;

            public static class Character implements Serializable {
                public String _id;
                public String img;
                public String desc;
                public String how;
                public boolean isCommon;
                public boolean isGet;
                public int level;
                public String name;
                public int sort;
                public int type;
            }
        }
    }


    public static class UserPKHonour implements Serializable {
        public String userId;

        public int totalHonour;

        public int totalTimes;

        public int winnerTimes;

        /**
         * Both timestamps are kept as raw strings, so any parsing, comparison or time-zone
         * handling is left to the reader.
         */
        public String updatedAt;

        public String createdAt;

        public String _id;
    }

    public static class TodayUserWorkout implements Serializable {
        public int floorsAscendedNum;

        public String _id;

        /**
         * Calories are a double while floors are an int, so totals over several records should be
         * summed in matching types.
         */
        public double calorie;
    }

    public static class TotalUserWorkout implements Serializable {
        public double calorie;

        public int time;

        public int floorsAscendedNum;

        public String _id;
    }

    public static class FullMoonList implements Serializable {
        public int totalSpeedTime;

        public double totalCalorie;

        public int totalFloorsAscended;

        /**
         * Kept as a string, so sorting by this field is textual, not chronological, unless the
         * format sorts the same way.
         */
        public String date;
    }
}
