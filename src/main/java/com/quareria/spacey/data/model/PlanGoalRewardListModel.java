/*
 * Wraps a plan goal under data.planGoal, reusing the goal type nested in ClimbPlanListModel.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

//计划目标奖励
public class PlanGoalRewardListModel extends BaseModel implements Serializable {

    public  PlanGoalRewardList data;

    public static class PlanGoalRewardList implements Serializable {
        public ClimbPlanListModel.PlanMaps.PlanDetail.Goal planGoal;
    }

}
