/*
 * Converts raw workout records in the Huawei JSON shape (ThirdPartyHwOrgDataModel) into flat
 * ThirdPartyDataSport rows for a workout history display. getActivityTypeList supplies a fixed
 * id-to-name table. convertToThirdPartyDataSport walks the workouts in order: it formats the
 * times, reads each metric out of the dataSummary entries by type name and then by field name,
 * maps the activity type, sets the indoor or outdoor class, derives floors from ascent, and fills
 * in a step rate when none was reported. The result is empty when there are no workouts.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

public class ThirdPartyDataSportListModel extends BaseModel implements Serializable {
    /**
     * One display row. Numeric fields default to 0 and time strings to "", so any metric not found
     * in the source keeps that default.
     */
    public static class ThirdPartyDataSport {
        public String uuid;
        public String _id; //workoutid
        public String title;
        public String desc;
        public int activityTypeId;
        public String activityTypeName;
        public String time;
        /**
         * The converter sets 1 for type ids -1, 75, 76 and 129, and 2 for every other id,
         * including unknown 0.
         */
        public int spaceyActivityType;    //1室内；2室外
        public double climbHeight = 0;
        public String startTime = "";
        public String endTime = "";
        public double stepRate = 0;
        public double speedRate = 0;
        public double speed = 0;
        public double heartRate = 0;
        public double distance = 0;   //距离
        public int stepNum = 0;         //step
        /**
         * Copied from the "duration" field of the steps total entry, not computed here.
         */
        public int stepMinuteTime = 0;  //有氧运动步频的计算时间;sec
        public double totalCalorie = 0;   //消耗能量kcal
        public int totalFloorsAscended = 0;  //楼层
        public int activityTimeSecond = 0;   //运动时长，秒
        public long startTimeSpan = 0L;   //活动开始时时间戳
        public long endTimeSpan = 0L;      //活动结束时时间戳
        public String workOutId = "";

        public String state = "";
        public Integer invalidReason = 0;
        public String dayWorkoutDate = "";
    }

    public static class ActivityType {
        public int id;
        public String name;
    }

    /**
     * Builds a new list on every call. Index 0 must stay the unknown entry with id 0, because the
     * converter falls back to get(0) when no id matches. Ids -1 and 75 carry the same name, and id
     * -1 can only match a source activityType of exactly "-1".
     */
    public static ArrayList<ActivityType> getActivityTypeList() {
        ArrayList<ActivityType> activityTypeList = new ArrayList<>();
        ActivityType activityType = new ActivityType();
        activityType.id = 0;
        activityType.name = "未知运动";
        activityTypeList.add(activityType);

        ActivityType activityType1 = new ActivityType();
        activityType1.id = 76;
        activityType1.name = "跑楼梯机";
        activityTypeList.add(activityType1);

        ActivityType activityType11 = new ActivityType();
        activityType11.id = 30;
        activityType11.name = "徒步/远足";
        activityTypeList.add(activityType11);

        ActivityType activityType2 = new ActivityType();
        activityType2.id = 45;
        activityType2.name = "步行中";
        activityTypeList.add(activityType2);

        ActivityType activityType3 = new ActivityType();
        activityType3.id = 158;
        activityType3.name = "户外探险";
        activityTypeList.add(activityType3);

        ActivityType activityType31 = new ActivityType();
        activityType31.id = 129;
        activityType31.name = "登山";
        activityTypeList.add(activityType31);

        ActivityType activityType4 = new ActivityType();
        activityType4.id = -1;
        activityType4.name = "爬楼";
        activityTypeList.add(activityType4);

        ActivityType activityType41 = new ActivityType();
        activityType41.id = 90;
        activityType41.name = "步行";
        activityTypeList.add(activityType41);

        ActivityType activityType5 = new ActivityType();
        activityType5.id = 75;
        activityType5.name = "爬楼";
        activityTypeList.add(activityType5);

        return activityTypeList;
    }

    /**
     * 把华为运动数据对象转换成spacey运动历史运动数据展示
     *
     * @param hwOrgList 华为运动基础数据
     * @return 把华为运动数据对象转换成spacey运动历史运动数据展示
     */
    public static ArrayList<ThirdPartyDataSport> convertToThirdPartyDataSport(ThirdPartyHwOrgDataModel hwOrgList) {
        // Built once per conversion and searched once per workout.
        ArrayList<ActivityType> activityTypeList = ThirdPartyDataSportListModel.getActivityTypeList();
        ArrayList<ThirdPartyDataSport> resultList = new ArrayList<>();
        // A null data or an empty workouts list returns the empty resultList. hwOrgList itself and
        // data.workouts are dereferenced directly, so both must be non-null.
        if (hwOrgList.data != null && !hwOrgList.data.workouts.isEmpty()) {
            new ArrayList<>();
            for (int i = 0; i < hwOrgList.data.workouts.size(); i++) {
                ThirdPartyHwOrgDataModel.HwWorkOutData.HwData hwDataModel = hwOrgList.data.workouts.get(i);
                ThirdPartyDataSport thirdPartyDataSport = new ThirdPartyDataSport();
                // Matches on the table id rendered as text against the source string, so "75"
                // matches id 75, while " 75" or null matches nothing; only the first match is used
                // below.
                List<ActivityType> searchActivityType = activityTypeList.stream().filter(activityType -> String.valueOf(activityType.id).equals(hwDataModel.activityType)).collect(Collectors.toList());

                thirdPartyDataSport._id = hwDataModel._id;
                thirdPartyDataSport.invalidReason = hwDataModel.synchronizationInvalidReason;
                thirdPartyDataSport.state = hwDataModel.synchronizationResult;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                // The timestamps go through Util.timestampToLocalDateTime and are printed as
                // year-month-day hour:minute; the raw values are kept separately in startTimeSpan
                // and endTimeSpan.
                thirdPartyDataSport.startTime = Util.timestampToLocalDateTime(hwDataModel.startTime).format(formatter);
                thirdPartyDataSport.endTime = Util.timestampToLocalDateTime(hwDataModel.endTime).format(formatter);
                //描述
                DateTimeFormatter formatterTime = DateTimeFormatter.ofPattern("HH:mm");
                LocalDateTime hwStartTimeLocalDateTime = Util.timestampToLocalDateTime(hwDataModel.startTime);
                // getHour() is 0–23, and hours 0 to 12 give 上午.
                // Hour 19 passes both the second and third checks; the third runs last, so
                // it gives 晚上.
                if (hwStartTimeLocalDateTime.getHour() >= 0 && hwStartTimeLocalDateTime.getHour() <= 12) {
                    thirdPartyDataSport.desc = "上午 " + hwStartTimeLocalDateTime.format(formatterTime) + "开始";
                }
                // Hours 13 to 18 finish here as 下午; for example a 14:05 start gives "下午 14:05开始".
                // getHour never reaches 24, so in practice the 晚上 branch covers 19 to 23.
                if (12 < hwStartTimeLocalDateTime.getHour() && hwStartTimeLocalDateTime.getHour() <= 19) {
                    thirdPartyDataSport.desc = "下午 " + hwStartTimeLocalDateTime.format(formatterTime) + "开始";
                }
                if (18 < hwStartTimeLocalDateTime.getHour() && hwStartTimeLocalDateTime.getHour() <= 24) {
                    thirdPartyDataSport.desc = "晚上 " + hwStartTimeLocalDateTime.format(formatterTime) + "开始";
                }

                // activeTime is treated as milliseconds. Integer division drops the remainder, so
                // 95,500 gives 95 seconds, and Util.formatSeconds renders that after "用时 ".
                thirdPartyDataSport.time = "用时 " + Util.formatSeconds(hwDataModel.activeTime / 1000);

                thirdPartyDataSport.activityTimeSecond = hwDataModel.activeTime / 1000;

                thirdPartyDataSport.startTimeSpan = hwDataModel.startTime;
                thirdPartyDataSport.endTimeSpan = hwDataModel.endTime;

                // Only the first linked workout id is kept; an empty list gives "".
                thirdPartyDataSport.workOutId = hwDataModel.userWorkoutId.isEmpty() ? "" : hwDataModel.userWorkoutId.get(0);

                // activitySummary and paceSummary start as new instances in the source model, so
                // these checks matter only when those fields have been set to null.
                if (hwDataModel.activitySummary != null) {
                    /* ---------------------------速度 -----------------------------*/
                    if (hwDataModel.activitySummary.paceSummary != null) {
                        thirdPartyDataSport.speedRate = hwDataModel.activitySummary.paceSummary.avgPace;//配速
                    }
                    /* ---------------------------速度 end-----------------------------*/

                    /* ---------------------------步数、消耗能量、距离 -----------------------------*/
                    if (!hwDataModel.activitySummary.dataSummary.isEmpty()) {
                        // Each entry is matched by dataTypeName against fixed type names, then by
                        // fieldName inside its value list. If several entries or values match, the
                        // last one wins, because each assignment overwrites the previous one.
                        for (int j = 0; j < hwDataModel.activitySummary.dataSummary.size(); j++) {
                            //消耗能量
                            if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).dataTypeName, "com.huawei.continuous.calories.burnt.total") && !hwDataModel.activitySummary.dataSummary.get(j).value.isEmpty()) {
                                for (int k = 0; k < hwDataModel.activitySummary.dataSummary.get(j).value.size(); k++) {
                                    if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).value.get(k).fieldName, "calories_total")) {
                                        thirdPartyDataSport.totalCalorie = hwDataModel.activitySummary.dataSummary.get(j).value.get(k).floatValue;//消耗能量
                                    }
                                }
                            }
                            //步数
                            if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).dataTypeName, "com.huawei.continuous.steps.total") && !hwDataModel.activitySummary.dataSummary.get(j).value.isEmpty()) {
                                for (int k = 0; k < hwDataModel.activitySummary.dataSummary.get(j).value.size(); k++) {
                                    if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).value.get(k).fieldName, "steps")) {
                                        // Step count and duration come from integerValue; all the
                                        // other metrics read floatValue.
                                        thirdPartyDataSport.stepNum = hwDataModel.activitySummary.dataSummary.get(j).value.get(k).integerValue;//步数
                                    }
                                    if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).value.get(k).fieldName, "duration")) {
                                        thirdPartyDataSport.stepMinuteTime = hwDataModel.activitySummary.dataSummary.get(j).value.get(k).integerValue;
                                    }
                                }
                            }
                            //心率统计数据不参与计算
                            Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).dataTypeName, "com.huawei.continuous.heart_rate.statistics");
                            //距离
                            if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).dataTypeName, "com.huawei.continuous.distance.total") && !hwDataModel.activitySummary.dataSummary.get(j).value.isEmpty()) {
                                for (int k = 0; k < hwDataModel.activitySummary.dataSummary.get(j).value.size(); k++) {
                                    if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).value.get(k).fieldName, "distance")) {
                                        thirdPartyDataSport.distance = hwDataModel.activitySummary.dataSummary.get(j).value.get(k).floatValue;//距离
                                    }
                                }
                            }
                            //平均心率
                            if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).dataTypeName, "com.huawei.continuous.exercise_heart_rate.statistics")
                                    && !hwDataModel.activitySummary.dataSummary.get(j).value.isEmpty()) {
                                for (int k = 0; k < hwDataModel.activitySummary.dataSummary.get(j).value.size(); k++) {
                                    if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).value.get(k).fieldName, "avg")) {
                                        thirdPartyDataSport.heartRate = hwDataModel.activitySummary.dataSummary.get(j).value.get(k).floatValue;
                                    }
                                }
                            }
                            //平均步频   步/分钟
                            if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).dataTypeName, "com.huawei.continuous.steps.rate.statistics")
                                    && !hwDataModel.activitySummary.dataSummary.get(j).value.isEmpty()) {
                                for (int k = 0; k < hwDataModel.activitySummary.dataSummary.get(j).value.size(); k++) {
                                    if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).value.get(k).fieldName, "avg")) {
                                        // The source average is in steps per minute and is divided
                                        // by 60 into steps per second, so 120 becomes 2.0, the
                                        // same unit as the fallback computed below.
                                        thirdPartyDataSport.stepRate = (double) hwDataModel.activitySummary.dataSummary.get(j).value.get(k).floatValue / 60;
                                    }
                                }
                            }

                            //爬楼高度
                            if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).dataTypeName, "com.huawei.continuous.altitude.statistics") && !hwDataModel.activitySummary.dataSummary.get(j).value.isEmpty()) {
                                for (int k = 0; k < hwDataModel.activitySummary.dataSummary.get(j).value.size(); k++) {
                                    if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).value.get(k).fieldName, "ascent_total")) {
                                        // ascent_total becomes climbHeight, which is later used to
                                        // derive floors and shown in metres in the title.
                                        thirdPartyDataSport.climbHeight = hwDataModel.activitySummary.dataSummary.get(j).value.get(k).floatValue;
                                    }
                                }
                            }
                            //com.huawei.continuous.speed.statistics
                            if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).dataTypeName, "com.huawei.continuous.speed.statistics")
                                    && !hwDataModel.activitySummary.dataSummary.get(j).value.isEmpty()) {
                                for (int k = 0; k < hwDataModel.activitySummary.dataSummary.get(j).value.size(); k++) {
                                    if (Objects.equals(hwDataModel.activitySummary.dataSummary.get(j).value.get(k).fieldName, "avg")) {
                                        thirdPartyDataSport.speed = hwDataModel.activitySummary.dataSummary.get(j).value.get(k).floatValue;
                                    }
                                }
                            }
                        }
                    }
                    /* ---------------------------步数、消耗能量、距离 end-----------------------------*/
                }
                // When the source type is absent from the table, the index-0 entry (id 0) is used.
                if (!searchActivityType.isEmpty()) {
                    thirdPartyDataSport.activityTypeName = searchActivityType.get(0).name;
                    thirdPartyDataSport.activityTypeId = searchActivityType.get(0).id;
                } else {
                    //未知运动
                    thirdPartyDataSport.activityTypeName = activityTypeList.get(0).name;
                    thirdPartyDataSport.activityTypeId = activityTypeList.get(0).id;
                }
                // Ids -1, 75, 76 and 129 give 1 (indoor, per the field comment); every other id
                // gives 2.
                thirdPartyDataSport.spaceyActivityType = thirdPartyDataSport.activityTypeId == -1 || thirdPartyDataSport.activityTypeId == 75 || thirdPartyDataSport.activityTypeId == 76 || thirdPartyDataSport.activityTypeId == 129 ? 1 : 2;
                // Ascent divided by 2.5 and truncated toward zero; for example 12.4 gives 4.96,
                // stored as 4.
                thirdPartyDataSport.totalFloorsAscended = (int) (thirdPartyDataSport.climbHeight / 2.5);
                // climbHeight is joined as a double, so an ascent of 12 appears as "12.0".
                thirdPartyDataSport.title = "累计爬升 " + thirdPartyDataSport.climbHeight + "米";

                // Fallback rate in steps per second: total steps over active seconds, so 1800
                // steps in 900 s gives 2.0. Zero active seconds gives 0 instead of dividing by
                // zero.
                double computeSpeedRate = thirdPartyDataSport.activityTimeSecond == 0 ? 0 : (double) thirdPartyDataSport.stepNum / thirdPartyDataSport.activityTimeSecond;

                // "#.0" rounds to one decimal (HALF_EVEN) and prints values below 1 without a
                // leading zero, e.g. ".5". The format always uses '.' as the decimal separator
                // so that Double.valueOf can parse it.
                DecimalFormat decimalFormat = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                String decimalFormatString = decimalFormat.format(computeSpeedRate);

                // A reported step rate wins. Only when it is exactly 0 is the formatted fallback
                // parsed back, so 1000 steps in 600 s gives 1.666…, formatted "1.7", stored as
                // 1.7; a fallback of 0 formats as ".0" and parses to 0.0.
                thirdPartyDataSport.stepRate = thirdPartyDataSport.stepRate == 0 ? Double.valueOf(decimalFormatString) : thirdPartyDataSport.stepRate;
                resultList.add(thirdPartyDataSport);
            }
        }
        // One row per source workout, in source order.
        return resultList;
    }
}
