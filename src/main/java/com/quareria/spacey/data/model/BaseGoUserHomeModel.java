/*
 * Response model for a user's home workout summary. It adds a nested KeepWorkoutInfo to the
 * BaseModel status fields. That holds streak, full-moon and total day counts, membership and
 * streak-protection flags, a time-until-tomorrow text, a recent seven-day list and achievement
 * progress. Progress nests DisplayInfo, which carries the level numbers, texts, count,
 * new-achievement flag, image list and colour list used for display.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseGoUserHomeModel extends BaseModel implements Serializable {

    public BaseGoUserHome data;

    public static class BaseGoUserHome implements Serializable {
        public KeepWorkoutInfo keepWorkoutInfo;



        public static class KeepWorkoutInfo implements Serializable {
            public int consecutiveDays;//连续健身天数（保持）
            public int fullMoonDays;//满月进度
            public int totalWorkoutDays;//累计健身天数（总和）
            public boolean isVip ;//是否是会员
            public boolean canProtectYesterday ;//是否能保护昨天
            public String timeUntilNextDay;//距离明天还有

            /**
             * recentSevenDays and progress have no initializer and are null until filled.
             */
            public ArrayList<RecentSevenDay> recentSevenDays;

            public Progress progress;

            public static class RecentSevenDay implements Serializable {
                public String date;//日期
                public int day;//几号
                public String weekDay ;//周几
                public int totalCalories;//卡路里
                public int totalFloors;//层
                public int workoutCount;//运动次数
                /**
                 * Sits beside workoutCount as a separate flag, and nothing here keeps the two
                 * consistent.
                 */
                public boolean hasWorkout;
                public boolean isProtected;//是不是保护
                public boolean isToday;//是否是今天
                public boolean isTomorrow;//是否是明天
            }

            public static class Progress implements Serializable {
                /**
                 * progress and achievementLevel are plain strings, while the level numbers in
                 * DisplayInfo are ints.
                 */
                public String progress;//进度
                public String achievementLevel;//成就等级

                public DisplayInfo displayInfo;

                public static class DisplayInfo implements Serializable {
                    public int currentLevel;//当前级别
                    public int currentLevelNumber;//当前级别数
                    public int nextLevelNumber;//下一级别数
                    public int nextLevel;//下一级别
                    public String achievementType;//成就类型
                    public String title;//标题
                    public String description;//底部描述
                    public String progressBarTitle;//进度条标题
                    public String unitDesc;//单位
                    public int number;//数量
                    public boolean hasNewAchievement;//是否有新成就
                    /**
                     * img and mainColor start as empty lists, unlike the other nested collections
                     * in this model, so they can be read without a null check.
                     */
                    public ArrayList<String> img = new ArrayList<>();
                    public ArrayList<String> mainColor = new ArrayList<>();
                }
            }
        }
    }

}
