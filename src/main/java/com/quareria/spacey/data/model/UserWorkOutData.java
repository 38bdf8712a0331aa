/*
 * Aggregates a user's workout statistics: arrays of totals, today's entries, honour records and
 * full moon dates, plus derived figures. initData turns the first element of each array into
 * totals, today's figures and the honour count. When a creation time is given, it also computes
 * days since registration, average calories per workout day and the workout day percentage.
 * Results are read back from the public fields.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.time.LocalDate;

public class UserWorkOutData extends BaseModel implements Serializable {
    public boolean loadSuccess = true;
    public double floorHeight = 2.5;
    //进入详情后，请求数据再装进来
    public String userCreatedAt;//用户注册时间
    public FullMoonList[] fullMoonList;
    public int totalDays = 0;
    public int fullMoonDays = 0;
    public long registerDays = 0;
    public int workoutDays = 0;
    public TotalUserWorkout[] totalUserWorkout;
    public double todayCalorie = 0;
    public double totalCalorie = 0;
    public double climbTotalHeight = 0;
    public int todayFloorsAscendedNum = 0;
    public int totalFloorsAscendedNum = 0;
    public TodayUserWorkout[] todayUserWorkout;
    public String name;
    public String id;
    public String avgWorkoutDays;
    public double avgWorkoutDaysCalorie = 0;
    public int totalTime = 0;
    public UserPKHonour[] userPKHonour;
    public int totalHonour = 0;
    public int todayWorkoutUserNum = 0;

    /**
     * Precondition: totalUserWorkout, todayUserWorkout and userPKHonour must be non-null, since
     * .length is read on each. Only index 0 of each array is used. totalDays must be set before
     * the call, because the averages depend on it.
     */
    public void initData(String createdAt) {
        if (totalUserWorkout.length > 0) {
            totalCalorie = totalUserWorkout[0].calorie;
            totalFloorsAscendedNum = totalUserWorkout[0].floorsAscendedNum;//累计运动
            totalTime = totalUserWorkout[0].time;
            // Example: 40 floors at 2.5 per floor gives 100.0.
            climbTotalHeight = totalFloorsAscendedNum * floorHeight;//累计爬楼高度
        }
        if (todayUserWorkout.length > 0) {
            id = todayUserWorkout[0]._id;
            todayFloorsAscendedNum = todayUserWorkout[0].floorsAscendedNum;//今日爬楼
            todayCalorie = todayUserWorkout[0].calorie;//今日消耗卡路里
            name = todayUserWorkout[0].name;
        }
        if (userPKHonour.length > 0) {
            totalHonour = userPKHonour[0].totalHonour;
        }
        if (createdAt != null) {
            LocalDate registerDate = Util.convertToLocalData(createdAt, 3);
            long registerDayDiff = Util.daysBetween(registerDate, LocalDate.now());
            // Counts the registration day itself: a gap of 0 gives 1, and a gap of 9 gives 10.
            registerDays = registerDayDiff == 0 ? 1 : registerDayDiff + 1;
            this.workoutDays = totalDays;
            if (totalDays != 0) {//天数做分母，需为非零
                // 单日卡路里数，totalDays 为分母
                avgWorkoutDaysCalorie = (int) Math.round(totalCalorie / totalDays);
                // Set only when totalDays is non-zero, so userCreatedAt and avgWorkoutDays stay
                // null otherwise.
                this.userCreatedAt = createdAt;
                // Example: 5 workout days over registerDays 10 gives "50%". registerDays is at
                // least 1, so this division is never by zero.
                this.avgWorkoutDays = Math.round(this.workoutDays * 100.0 / registerDays) + "%";
            }
        }
    }

    public static class FullMoonList implements Serializable{
        public String date;
    }

    public static class TotalUserWorkout implements Serializable{
        public double calorie;
        public int floorsAscendedNum;
        public int time;
    }

    public static class TodayUserWorkout implements Serializable{
        public String _id;
        public double calorie;
        public int floorsAscendedNum;
        public String name;
    }

    public static class UserPKHonour implements Serializable{
        public int totalHonour;
        public int totalTimes;
        public int winnerTimes;
    }
}
