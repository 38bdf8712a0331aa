/*
 * Mirrors the list of mountains a user has finished, holding data only with no logic. Each entry
 * pairs a workout summary (distance, floors, ascent, time, calorie) with the mountain's details, a
 * state code and sign-up and finish timestamps.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FinishedUserMountainsListModel extends BaseModel implements Serializable {

    /**
     * No initializer, so data is null until assigned, while the inner list and the per-entry
     * objects start non-null.
     */
    public FinishedUserMountainsList data;

    public static class FinishedUserMountainsList implements Serializable {

        /**
         * Created empty so a fresh container can be iterated without a null check.
         */
        public ArrayList<FinishedUserMountains> finishedUserMountainList = new ArrayList<>();

        public static class FinishedUserMountains implements Serializable {
            public String _id;
            /**
             * userWorkout and mountainDetail are created when an entry is constructed, so reading
             * their fields on a fresh entry gives defaults rather than failing.
             */
            public UserWorkout userWorkout = new UserWorkout();
            public MountainDetail mountainDetail = new MountainDetail();
            public long signUpTimestamp;
            public int state;
            public long finishedTimestamp;

            public static class UserWorkout implements Serializable {
                public String _id;
                public double distance;//距离
                public int floorsAscendedNum;//爬楼层数
                public double totalAscent;//爬升
                public double floorHeight;//楼高
                public int time;//完成用时
                public double stepsSpeed;//步频
                public double calorie;//卡路里
                public String startTime;
                public String endTime;
                public String deviceModel;
            }

            public static class MountainDetail implements Serializable {
                public String _id;
                public String name;
                public String avatar;
                public String bannerImg;
                public double altitude;
            }
        }
    }
}
