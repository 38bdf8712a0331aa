/*
 * Settlement response for a plan: data holds a medal record, the user's workout totals, and the
 * plan's final figures together with an isSettlement flag.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PlanSettementModel extends BaseModel implements Serializable {
    public PlanSettment data;

    public static class PlanSettment implements Serializable{
        /**
         * medal reuses the Medals type nested in MedalListModel, so any change there alters this
         * shape too.
         */
        public MedalListModel.Medal.ChallengeLevels.Medals medal;
        /**
         * This field is a list of totals records, and its totalFloorsAscendedNum is a double.
         */
        public ArrayList<CurrentUserTotalUserWorkout> currentUserTotalUserWorkout;
        public PlanSettmentDetail plan;

        public static class CurrentUserTotalUserWorkout implements Serializable{
            public double totalCalorie;
            public int totalTime;
            public double totalFloorsAscendedNum;
            public int totalCount;
            public int totalStepsNum;
        }

        public static class PlanSettmentDetail implements Serializable{
            public String finishDate;
            public double totalDistance;
            public long totalTime;
            public boolean isSettlement;
            public int memberNum;
            public double finishDistance;
            public double totalCalorie;
            public double totalFloorsAscendedNum;
            public String startTime;
            public long totalWorkoutNum;
        }
    }

}
