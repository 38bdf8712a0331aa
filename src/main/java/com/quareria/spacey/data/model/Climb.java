/*
 * Holds one climbing workout as two parts that are created with each Climb. model.data is the
 * record of a climb: counters, location, device info and tuning coefficients. climbing is the
 * changing state of a session in progress, such as timestamps, pause offsets and pipeline queues.
 * Model, Data and Climbing are non-static inner classes, so each instance keeps a reference to its
 * enclosing object and can only be created through one. Trajectory is static and stands alone.
 * Every type implements Serializable, so the tree can be serialized as one object graph.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class Climb extends BaseModel implements Serializable{

    /**
     * Field initializers build Model and Climbing before the empty Climb constructor body runs, so
     * neither is null on a fresh Climb.
     */
    public Model model = new Model();

    public Climbing climbing = new Climbing();

    public class Model implements Serializable{
        /**
         * dataList has no initializer and stays null until assigned, unlike data, which is created
         * along with the Model.
         */
        public ArrayList<Data> dataList;
        public Double floorHeight = 2.5;
        public Data data = new Data();
        /**
         * Most defaults here are set twice, once by the field initializer and again in the
         * constructor. The constructor runs after the initializers, so its values win if the two
         * ever differ.
         */
        public class Data implements Serializable{
            public String workOutId = "";

            public int appVersion;
            public String userId = "";
            public String planId = "";
            public String timestamp = "";
            public String rankEventId = "";
            public Integer time = 0;
            public Integer type = 1;
            public String state = "Normal";
            public Integer stepsNum = 0;
            public Double climbHeight = 0.0;
            public Double totalAscent = 0.0;
            public Double totalDescent = 0.0;
            public Integer floorsAscendedNum = 0;

            /**
             * This field has no initializer, but the constructor sets it to 0.
             * isUseWhoFloorsAscended gets neither and stays null, so unboxing it without a check
             * throws NullPointerException.
             */
            public Integer spaceyFloorsAscendedNum;
            public Integer floorsDescendedNum = 0;
            public Double distance = 0.0;
            public Double stepsSpeed = 0.0;
            public Double calorie = 0.0;
            /**
             * startTime and endTime are stamped from the current UTC time by the initializers and
             * again in the constructor, so both hold the creation time until reassigned.
             */
            public String startTime = Util.getCurrentUTCDateTimeString();
            public String endTime = Util.getCurrentUTCDateTimeString();
            public Integer source = 5;
            public String sign = "";
            public Integer score = -1;
            public Integer grade = -1;
            public Integer mode = 1;
            public Double spaceyAllHeight = 0.0;
            public Double spaceyClimbHeight = 0.0;
            public Integer appleFloorsAscendedNum = 0;
            /**
             * The elements use the static Climb.Trajectory, so these points do not depend on an
             * enclosing instance.
             */
            public ArrayList<Trajectory> trajectory;

            public double longitude = 0;
            public double latitude = 0;
            public double wctjlongitude = 0;
            public double wctjlatitude = 0;
            public double accuracy = 0;
            public String country = "";
            public String province = "";
            public String city = "";
            public String district = "";
            public String adCode = "";
            public String cityCode = "";
            public String address = "";
            public String street = "";
            public String streetNum = "";
            public String aoiName = "";
            public String poiName = "";

            public Integer isUseWhoFloorsAscended;
            public int platform;

            /**
             * Each inner list is a row of Long values. The constructor starts the outer list
             * empty.
             */
            public ArrayList<ArrayList<Long>> moonLiteConnectLogs;
            public String deviceModel;
            public String systemVersion;
            public String moonLiteDeviceModel;
            public String moonLiteFirmwareVersion;

            public double spaceyClimbDefaultDeviateMax;
            public double spaceyClimbDefaultDeviateMin;
            public double spaceyClimbFloorCoefficient;
            public double spaceyClimbStepCoefficient;
            public double spaceyClimbSpeedCoefficient;
            public double climbFloorCoefficient;
            public double climbEnergyCoefficient;
            public boolean isclimbwear;
            public boolean isJoinCityRanking;

            public ArrayList<String> sharingIds;
            public int pipelineWindowSize;
            public int pipelineWindowBoxSize;
            public int pipelineWindowBoxCount;

            public String clmbExpireLog;

            public Data() {
                this.sharingIds = new ArrayList<>();
                this.clmbExpireLog = "";

                this.time = 0;
                this.type = 1;
                this.state = "Normal";
                this.stepsNum = 0;
                this.climbHeight = 0.0;
                this.totalAscent = 0.0;
                this.isclimbwear = false;
                this.totalDescent = 0.0;
                this.floorsAscendedNum = 0;
                this.floorsDescendedNum = 0;
                this.distance = 0.0;
                this.stepsSpeed = 0.0;
                this.calorie = 0.0;
                this.startTime = Util.getCurrentUTCDateTimeString();
                this.endTime = Util.getCurrentUTCDateTimeString();
                this.source = 5;
                this.sign = "";
                // This is a chained assignment: score gets -1 first, and grade takes the same
                // value.
                this.grade = this.score = -1;
                this.mode = 1;
                this.spaceyAllHeight = 0.0;
                this.spaceyClimbHeight = 0.0;
                this.spaceyFloorsAscendedNum = 0;
                this.appleFloorsAscendedNum = 0;

                this.longitude = 0;
                this.latitude = 0;
                this.wctjlongitude = 0;
                this.wctjlatitude = 0;
                this.accuracy = 0;
                this.country = "";
                this.province = "";
                this.city = "";
                this.district = "";
                this.adCode = "";
                this.cityCode = "";
                this.address = "";
                this.street = "";
                this.streetNum = "";
                this.aoiName = "";
                this.poiName = "";

                this.appVersion = 10010;
                this.platform = 2;
                this.isJoinCityRanking = true;
                // The default pipeline sizes agree: a window of 16 equals 4 boxes times a box size
                // of 4. Nothing here keeps them in step if one is changed.
                this.pipelineWindowBoxSize= 4;
                this.pipelineWindowBoxCount= 4;
                this.pipelineWindowSize= 16;
                // The default deviation bounds are symmetric around zero, from -0.1 to 0.1.
                this.spaceyClimbDefaultDeviateMax= 0.1;
                this.spaceyClimbDefaultDeviateMin= -0.1;
                this.spaceyClimbFloorCoefficient= 1.0;
                this.spaceyClimbStepCoefficient= 1.0;
                this.spaceyClimbSpeedCoefficient= 0.8;
                this.climbFloorCoefficient= 1.0;
                this.climbEnergyCoefficient= 1.0;
                this.trajectory = new ArrayList<>();
                this.systemVersion = "";
                this.deviceModel = "";
                this.moonLiteDeviceModel = "";
                this.moonLiteFirmwareVersion = "";
                this.moonLiteConnectLogs = new ArrayList<ArrayList<Long>>();
            }
        }
    }

    /**
     * Trajectory is static, so points can be built and deserialized without a Climb. Its primitive
     * fields start at zero, and the empty constructor adds nothing.
     */
    public static class Trajectory implements Serializable{
        public double altitude = 0;
        public int group = 0;
        public double distance = 0.0;
        public int stepsNum = 0;
        public double latitude = 0.0;
        public long timestamp = 0;
        public double longitude = 0.0;

        public Trajectory() {

        }
    }

    public class Climbing implements Serializable {
        public Integer currentStretchIndex = 0;
        public Integer countdownNum = 3;
        public Integer goneTime = 0;
        public Integer restTime = 0;
        /**
         * These are epoch milliseconds from System.currentTimeMillis. Each is taken in its own
         * call, so they can differ slightly.
         */
        public Long startTimestamp = System.currentTimeMillis();
        public Long lastRestartTimestamp = System.currentTimeMillis();
        public Long lastPauseTimestamp = System.currentTimeMillis();
        /**
         * This is a raw LinkedList, so the element type is not checked at compile time and readers
         * must cast what they take out.
         */
        public LinkedList queueAltitudes = new LinkedList();
        /**
         * Each pipeline entry is a map with String keys and String values.
         */
        public ArrayList<HashMap<String, String>> queueTobeVerifiedClimbHeightPipeline = new ArrayList<HashMap<String, String>>();
        public ArrayList<HashMap<String, String>> queueRelativeHeightPipeline= new ArrayList<HashMap<String, String>>();
        public ArrayList<HashMap<String, String>> queueClimbStepPipeline= new ArrayList<HashMap<String, String>>();
        public Integer pipelineProgress = 0;
        /**
         * userStartStep starts at -1, not 0, in both the initializer and the constructor.
         */
        public Integer userStartStep = -1;
        public Integer userLastTempStep = 0;
        public Integer goneSteps = 0;

        public Double userCurrentRelativeHeight = 0.0;
        public Double userPauseClimbHeight = 0.0;
        public int userPauseClimbStartStepNum = 0;
        public int userPauseClimbStartTime = 0;
        public long userPauseClimbOffsetTime = 0;
        public int userPauseClimbOffsetStepNum = 0;

        public Long lastUserActivity = System.currentTimeMillis();
        public Double relativeHeight = 0.0;
        public Boolean isPause = false;

        /**
         * The constructor re-applies most defaults. It does not touch queueRelativeHeightPipeline,
         * queueClimbStepPipeline or goneSteps, which keep the values from their field
         * initializers.
         */
        public Climbing() {
            this.currentStretchIndex = 0;
            this.countdownNum = 3;
            this.goneTime = 0;
            this.restTime = 0;
            this.startTimestamp = System.currentTimeMillis();
            this.lastRestartTimestamp = System.currentTimeMillis();
            this.lastPauseTimestamp = System.currentTimeMillis();
            this.queueAltitudes = new LinkedList();
            this.queueTobeVerifiedClimbHeightPipeline = new ArrayList<>();
            this.pipelineProgress = 0;
            this.userStartStep = -1;
            this.userLastTempStep = 0;

            this.userCurrentRelativeHeight = 0.0;

            this.userPauseClimbHeight = 0.0;
            this.userPauseClimbStartStepNum = 0;
            this.userPauseClimbStartTime = 0;

            this.userPauseClimbOffsetTime = 0;
            this.userPauseClimbOffsetStepNum = 0;

            this.lastUserActivity = System.currentTimeMillis();
            this.relativeHeight = 0.0;
            this.isPause = false;
        }
    }

    /**
     * These settings sit on Climb itself, outside Model and Climbing, and like every field here
     * they are public and mutable.
     */
    public Double defaultStairStep = 0.165;
    /**
     * Both delays share the value 20000, but they are separate fields, so changing one leaves the
     * other as it is.
     */
    public Integer lastUserActivityDelay = 20000;
    public Integer stepDetectorDelay = 20000;

    public Climb() {
    }
}
