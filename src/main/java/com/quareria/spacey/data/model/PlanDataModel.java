/*
 * Lists the plans a user has joined. Each Plan carries ids, creation dates and a list of
 * PlanDetail records with targets, totals, sales flags and refund-only fields.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//获取计划列表参数
public class PlanDataModel extends BaseModel implements Serializable {
    /**
     * Starts as an empty list, so a new instance can be iterated without a null check.
     */
    public ArrayList<Plan> userJoinedPlans = new ArrayList<>();

    public static class Plan implements Serializable{
        public String _id;
        public String updatedAt;
        public String createdAt;
        public String planMapId;
        public String planId;
        public String userId;
        public long createdAtDays;
        /**
         * planDetails is a list, so one joined plan can carry several detail records.
         */
        public ArrayList<PlanDetail> planDetails = new ArrayList<PlanDetail>();

        public static class PlanDetail implements Serializable{
            public long memberNum;
            public String description;
            public String finishDate;
            public String title;
            public String name;
            public String subName;
            /**
             * finishDistance and totalDistance are longs here, while PlanSettementModel keeps them
             * as doubles.
             */
            public long finishDistance;
            public long totalDistance;
            public String _id;
            public String target;
            public long totalFloorsAscendedNum;
            public int level;
            public boolean isOpenSales;
            public long totalTime;
            public long totalWorkoutNum;
            public String season;
            public String exerciseType;
            public int spuId;
            public String exerciseName;
            public String startTime;
            public String updatedAt;
            public String createdAt;
            public double totalCalorie;

            //退款专有
            public String goodsImg;
            public String reward;
            public String spuNo;
        }
    }
}
