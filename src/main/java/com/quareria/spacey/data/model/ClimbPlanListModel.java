/*
 * Holds the climb-plan list as plain serializable fields and works out display figures for one
 * plan. initCountData reads a PlanDetail's finishDistance, totalDistance, memberNum, startTime and
 * finishDate, then writes progress, remaining-amount and date fields back onto that same object.
 * The nested Goal arrays hold per-goal rewards, which GradeRewardListModel.convertToSupplyReward
 * flattens after picking a plan from planMaps by index.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

// 爬楼列表模型类，继承BaseModel并实序化
public class ClimbPlanListModel extends BaseModel implements Serializable {
    // 列表数据
    public ArrayList<PlanMaps> planMaps = new ArrayList<>();
    /**
     * Reward groups of the same RewardAvatarList type that the converters in GradeRewardListModel
     * build.
     */
    public ArrayList<GradeRewardListModel.RewardAvatarList> gradeRewardList = new ArrayList<>();

    /**
     * Changes plan in place and returns nothing, so callers read the derived fields from the same
     * object afterwards. goOnDays and endTime depend on the device's current date, so the results
     * change from day to day.
     */
    public void initCountData(PlanMaps.PlanDetail plan) {
        // The cast to double keeps the ratio fractional. With long division, 250 of 1000 would
        // give 0 instead of 0.25.
        plan.progress = (double) plan.finishDistance / plan.totalDistance;
        // A zero or tiny ratio is raised to 0.000001 so the text never reads 0. For example,
        // finishDistance 0 gives 0.0001 percent after scaling by 100.
        if (plan.progress < 0.000001) {
            plan.progress = 0.000001;
        }
        // The pattern keeps at most four decimals and drops trailing zeros, so 0.25 gives 25 and
        // the floored ratio gives 0.0001. progressText and progressNum differ only by the percent
        // sign.
        DecimalFormat df = new DecimalFormat("#.####");
        plan.progressText = df.format(plan.progress * 100) + "%";
        plan.progressNum = df.format(plan.progress * 100);
        // Clamped at zero when finishDistance passes totalDistance. The clamped value also feeds
        // the calorie estimate remainingDistance*2.5/3 (300 gives 250) and the day count below.
        plan.remainingDistance = plan.totalDistance - plan.finishDistance;
        if (plan.remainingDistance < 0) {
            plan.remainingDistance = 0;
        }
        // startTime is replaced in place by its converted form, and the next line reads the
        // replaced value, so these two steps must stay in this order.
        plan.startTime = Util.UtcToLocalTime(plan.startTime);
        // Counts days from the converted start date to today using Util.daysBetween.
        plan.goOnDays = Util.daysBetween(Util.convertToLocalData(plan.startTime, 0), LocalDate.now());
        // 剩余卡路里
        plan.remainingCalorie = plan.remainingDistance * 2.5 / 3;
        // 爬完剩余时间
        int temp = (int) Math.round(plan.remainingDistance / (100 * plan.memberNum));
        // Days left assume 100 distance per member per day, rounded to the nearest whole day. For
        // example, 950 remaining with 2 members gives 4.75, stored as 5.
        plan.remainingDays = temp;
        LocalDate futureDate = LocalDate.now().plusDays(temp);// 当前日+temp = 完成日
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String formattedDate = futureDate.format(formatter);
        // If the rounded estimate is 0 (for example, 40 remaining with 1 member), the server's
        // finishDate is kept. Otherwise endTime is today plus remainingDays, formatted as
        // yyyy-MM-dd.
        plan.endTime = temp == 0 ? plan.finishDate : formattedDate;
        // Overwritten with a fixed string on every call, whatever the object held before.
        plan.planStartTime = "2023-01-01";
    }

    // 爬楼列表项模型类，实现Serializable接口
    public static class PlanMaps implements Serializable {
        public String _id;
        /**
         * Holds the inputs to initCountData and, once it has run, the derived display fields.
         */
        public PlanDetail plan;
        public String img;
        public String name;
        public int level;

        public int startLocation;
        public int endLocation;
        public boolean isJoined;

        // 爬楼列表详情模型类，实现Serializable接口
        public static class PlanDetail implements Serializable {
            public String _id;
            public String spuNo;
            public int spuId;
            public boolean isOpenSales;
            public String title;
            public String season;
            public String name;
            public String subName;
            /**
             * At least 0.000001 after initCountData, and above 1 when finishDistance passes
             * totalDistance, while remainingDistance is clamped at zero in that case.
             */
            public double progress;
            public String progressText;
            public String progressNum;
            public String description;
            public String target;
            public String finishDate;
            public int level;
            public String goodsImg;
            public String exerciseName;
            public String exerciseType;
            public String reward;
            public String startTime;

            /**
             * Divisor in the days-left estimate, where each member counts for 100 distance per
             * day.
             */
            public long memberNum;
            public Goal[] goals;
            public String createdAt;
            public String updatedAt;

            /**
             * finishDistance and totalDistance are the raw inputs that progress and
             * remainingDistance are computed from.
             */
            public long finishDistance;
            public long totalDistance;
            public long totalWorkoutNum;
            public double totalFloorsAscendedNum;
            public double totalCalorie;
            public long totalTime;
            public double remainingDistance;
            public long goOnDays;
            public double remainingCalorie;
            public int remainingDays;
            public String endTime;
            public String planStartTime;

            /**
             * One milestone of a plan. convertToSupplyReward numbers goals by array position, not
             * by sort, so goals[0] becomes reward level 1.
             */
            public static class Goal implements Serializable {
                public String _id;
                public String name;
                public String planId;
                public String desc;
                public int sort;
                public long distance;
                public AvatarFrame[] avatarFrames;
                public Character[] characters;
                public Avatar[] avatars;
                public Medal[] medals;
            }

            /**
             * Has no isCommon field, so medal rows built in convertToSupplyReward keep isCommon
             * false.
             */
            public static class Medal implements Serializable {
                public String _id;
                public String name;
                public String desc;
                public String how;
                public String img;
                public int level;
                public int sort;
                public int type;
                public boolean isGet;
            }

            /**
             * Like Medal, lacks isCommon, and is a separate type from Avatar.Character below.
             */
            public static class Character implements Serializable {
                public String _id;
                public String name;
                public String desc;
                public String how;
                public String img;
                public int level;
                public int sort;
                public int type;
                public boolean isGet;
            }

            public static class Avatar implements Serializable {
                public String _id;
                public String name;
                public String desc;
                public String how;
                public String img;
                public String imgDetail;
                public String characterId;
                public int level;
                public int sort;
                public int type;
                public boolean isCommon;
                public boolean isGet;

                /**
                 * Its img is copied into Reward.characterUrl, and a null character gives an empty
                 * string there.
                 */
                public Character character;

                public static class Character implements Serializable {
                    public String _id;
                    public String name;
                    public String desc;
                    public String how;
                    public String img;
                    public int level;
                    public int sort;
                    public int type;
                    public boolean isGet;
                }
            }

            public static class AvatarFrame implements Serializable {
                public String _id;
                public String name;
                public String desc;
                public String how;
                public String img;
                public String imgDetail;
                public int level;
                public int type;
                public int sort;
                public boolean isCommon;
                public boolean isGet;
            }
        }

    }
}
