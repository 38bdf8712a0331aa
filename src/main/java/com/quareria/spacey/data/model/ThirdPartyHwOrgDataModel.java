/*
 * Mirrors the JSON returned for Huawei workout records. data.workouts lists workouts, each with
 * times, a type, an activity summary of typed data entries, linked workout ids and detailed sample
 * points. Collections and nested objects start as empty instances, and
 * ThirdPartyDataSportListModel reads data.workouts, dataSummary and userWorkoutId without null
 * checks.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 华为运动数据的返回json实体类
 */
public class ThirdPartyHwOrgDataModel extends BaseModel implements Serializable {
    public HwWorkOutData data = new HwWorkOutData();

    public static class HwWorkOutData implements Serializable {
        public ArrayList<HwData> workouts = new ArrayList<>();

        public static class HwData implements Serializable {
            public String _id;
            /**
             * startTime and endTime are timestamps that the converter passes to
             * Util.timestampToLocalDateTime and also copies raw into the row.
             */
            public long startTime;
            public String createdAt;
            public String updatedAt;
            public String timeZone;
            public long endTime;
            public String id;
            public long modifyTime;
            public String desc;
            /**
             * Kept as a string and compared with the text of the table ids, such as "75".
             */
            public String activityType;
            public ActivitySummary activitySummary = new ActivitySummary();
            /**
             * The converter divides this by 1000 to get whole seconds.
             */
            public int activeTime;

            public String synchronizationResult;//同步成功的结果
            /**
             * Copied into ThirdPartyDataSport.invalidReason, as synchronizationResult is copied
             * into state.
             */
            public int synchronizationInvalidReason;//回传无效原因
            public boolean isSynchronizationed;
            public String userId;
            public ArrayList<String> userWorkoutId = new ArrayList<>();
            public ArrayList<HwDataDetail> details = new ArrayList<>();


            public static class ActivitySummary implements Serializable {
                public PaceSummary paceSummary = new PaceSummary();
                public ArrayList<DataSummary> dataSummary = new ArrayList<>();

                public static class PaceSummary implements Serializable {
                    public double avgPace;//平均配速
                    public double bestPace;//最佳配速
                }

                public static class DataSummary implements Serializable {
                    public long endTime;
                    /**
                     * Selects which metric the entry carries, for example the steps total or
                     * altitude statistics; fieldName in each value then picks the individual
                     * field.
                     */
                    public String dataTypeName;
                    public String _id;
                    public ArrayList<DataSummaryValue> value = new ArrayList<>();
                    public long startTime;

                    public static class DataSummaryValue implements Serializable {
                        public String _id;
                        /**
                         * A value carries either integerValue or floatValue depending on its
                         * field; the converter reads integerValue for steps and duration and
                         * floatValue for the rest.
                         */
                        public int integerValue;
                        public String fieldName;
                        public double floatValue;
                    }
                }
            }

            /**
             * Per-workout sample data with its own time range; each sample point holds float
             * values keyed by fieldName.
             */
            public static class HwDataDetail implements Serializable {

                public long endTime;
                public String _id;
                public String dataCollectorId;
                public long startTime;

                public ArrayList<HwDataDetailSamplePoints> samplePoints = new ArrayList<>();

                public static class HwDataDetailSamplePoints implements Serializable {
                    public long endTime;
                    public String _id;
                    public String dataTypeName;
                    public long startTime;

                    public ArrayList<HwDataDetailSamplePointsValue> value = new ArrayList<>();

                    public static class HwDataDetailSamplePointsValue implements Serializable {
                        public String _id;
                        public double floatValue;
                        public String fieldName;
                    }
                }
            }
        }
    }

}
