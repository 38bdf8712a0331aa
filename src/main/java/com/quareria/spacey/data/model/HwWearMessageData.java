/*
 * Message shapes exchanged with a wearable. Each envelope pairs a type string with a data payload:
 * a string, an int, a climbing snapshot or an end record. The climbing snapshot carries totals,
 * start time, city and a list of trajectory points, while the end record carries only a workout
 * id. Every field has an initializer, so an empty message holds empty strings, zeros, empty lists
 * and non-null nested payloads.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//接受华为可穿戴设备数据
public class HwWearMessageData extends BaseModel  implements Serializable {

    //设备基础信息
    public static class HwWearMessageBase implements Serializable {
        public String  type = "";
        public String  data = "";
    }

    public static class HwWearMessageBack implements Serializable {
        /**
         * Unlike HwWearMessageBase, the payload here is an int, so a missing value reads as 0.
         */
        public String  type = "";
        public int  data = 0;
    }

    //触发后调起手机端接收数据(暂停、开始)
    public static class HwWearMessageClimbInfo implements Serializable {
        public String  type = "";
        /**
         * The payload object is created up front, so data is non-null on a new envelope.
         */
        public HwWearMessageClimbing data = new HwWearMessageClimbing();
    }

    //触发后调起手机端接收数据(直接结束)
    public static class HwWearMessageEnd implements Serializable {
        public String  type = "";
        public HwWearMessageClimbEnd data = new HwWearMessageClimbEnd();
    }
    //触发后调起手机端接收数据的内容结构(爬楼中)
    public static class HwWearMessageClimbing implements Serializable {
        public int  climbTime = 0;//总爬楼时间
        public int  stepNum = 0;//当前步数
        public int  floor = 0;//有效楼层
        public int  calorie = 0;//当前卡路里消耗总数
        public double  stepsSpeed = 0;
        public long  startTime = 0;
        public String  city = "";
        public int  effectiveHeight = 0;
        public int  abandonHeight = 0;
        public String  cityCode = "";
        public double  distance = 0;

        //公会or分享人列表
        public ArrayList<String> sharingIds = new ArrayList<String>();
        /**
         * Each point carries its own group, step count, distance and altitude next to its
         * latitude, longitude and timestamp.
         */
        public ArrayList<Trajectory> trajectory = new ArrayList<Trajectory>();

        public static class Trajectory implements Serializable {
            public double altitude = 0;
            public int group = 0;
            public double distance = 0;
            public int stepsNum = 0;
            public double latitude = 0;
            public long timestamp = 0;
            public double longitude = 0;
        }
    }


    //触发后调起手机端接收数据的内容结构(结束)
    public static class HwWearMessageClimbEnd implements Serializable {
        public String  workoutId = "";
    }
}
