/*
 * A plain data holder that pairs a record's _id and workoutId with an achievement result made of
 * rewards and display info. It has no logic, and every field starts null.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

public class ClimbEndResModel extends BaseModel implements Serializable {

    public String _id;
    public String workoutId;

    public AchievementResult achievementResult;

    public static class AchievementResult implements Serializable {
        /**
         * This field is typed with ResModel's nested SendRewards, not the SendRewards class
         * declared just below.
         */
        public ResModel.AchievementResult.SendRewards sendRewards;
        public BaseGoUserHomeModel.BaseGoUserHome.KeepWorkoutInfo.Progress.DisplayInfo displayInfo;

        public static class SendRewards implements Serializable {
            public ResModel.AchievementResult.SendRewards.MedalInfo medalInfo;
            public String type;

            public static class MedalInfo implements Serializable {
                public String _id;
                public String desc;
                public String how;
                public String img;
                public boolean isGet;
                public String name;
            }
        }
    }
}
