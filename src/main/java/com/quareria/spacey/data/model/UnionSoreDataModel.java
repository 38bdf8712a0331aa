/*
 * Holds workout records and device catalog entries under one data object. Each workout carries
 * start and end text, calories, distance, duration, floors climbed, a type code and linked event
 * ids. Each device lists its brand entries. The data object and every list start non-null and
 * empty, so readers can iterate without null checks unless something replaces them with null.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UnionSoreDataModel extends BaseModel implements Serializable {
    /**
     * Created eagerly, so data is not null right after construction.
     */
    public HwWorkOutData data = new HwWorkOutData();

    public static class HwWorkOutData implements Serializable {
        public ArrayList<UserWorkouts> userWorkouts = new ArrayList<>();

        public static class UserWorkouts implements Serializable {

            /* * "date": "2019-10-25T10:00:00",
            "date2": "2019-10-24 18:00",
            "date3": "2019-10-25",
            "_id": "5db19a46a0cad040f53f96c7",
            "userId": "0137e1d5df58a041484a203c408095fb1427t195",
            "deviceType": "hww",
            "time": 92,
            "distance": 0,
            "calorie": 541,
            "floorsAscendedNum": 33,
            "type": 3,
            "endTime": "2019-10-24T10:09:09.000Z",
            "startTime": "2019-10-24T09:17:21.000Z",*/
            public String startTime;
            public String endTime;
            /**
             * calorie is a double, while distance, time and floorsAscendedNum are ints.
             */
            public double calorie;
            public int distance;
            public int time;
            public int floorsAscendedNum;
            public int type;// 1:步行 2:跑步 3:登山
            /**
             * Starts empty and is absent from the sample, so a record without events still reads
             * as an empty list while the default stands.
             */
            public ArrayList<String> eventIds = new ArrayList<>();
            /**
             * Absent from the sample payload, and defaults to false.
             */
            public boolean isSyn;
            public String deviceModel;
            public String _id;
            public String dayWorkoutDate;
            public String title;
            public String desc;
            public double totalAscent;
        }

        /**
         * Device catalog list, declared after the workout type. It also starts empty.
         */
        public ArrayList<Devices> devices = new ArrayList<>();

        public static class Devices implements Serializable {
            /**
             * "activeProfiles": [],
             * "_id": "5dbbc718f8547d6ebd0fd557",
             * "name": "Q2 PRO",
             * "brandId": "5db67f50ee2976baf1671416",
             * "schemeURL": "com.qcwireless.qcwatch://m.tophinhealth.com?type=bind&shareid=",
             * "img": "/watch/18250580e28abe3f59f81c60877e62b5.png",
             * "model": "Q11",
             * "modelSeries": "020007",
             * "sort": "0",
             * "type": 1,
             * "brand": [
             * {
             * "_id": "5db67f50ee2976baf1671416",
             * "name": "神指",
             * "img": "/watch/2e3c444d2e764c052067fe0eee7c3599.png",
             * "sort": 1
             * }
             */
            public String name;
            public String img;
            public String _id;
            public String schemeURL;
            public String model;
            public String brandId;
            /**
             * Kept as text, so ordering by it compares strings: "10" sorts before "2" unless
             * parsed to int first. Brand.sort is text too, though its sample value is a number.
             */
            public String sort;
            public String modelSeries;
            public int type;
            /**
             * Starts empty, so a device without brands iterates as empty.
             */
            public ArrayList<Brand> brand = new ArrayList<>();

            public static class Brand implements Serializable {
                /**
                 * "_id": "5db67f50ee2976baf1671416",
                 * "name": "神指",
                 * "img": "/watch/2e3c444d2e764c052067fe0eee7c3599.png",
                 * "sort": 1
                 */
                public String _id;
                public String name;
                public String img;
                public String sort;

            }

        }

    }


}
