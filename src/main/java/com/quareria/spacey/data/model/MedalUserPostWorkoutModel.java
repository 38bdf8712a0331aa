/*
 * Response after a challenge is opened: data pairs the user's progress records on challenge levels
 * with a list of workouts, each with time, id, floors and start.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//获取点击挑战后数据
public class MedalUserPostWorkoutModel extends BaseModel implements Serializable {

    public MedalUserPostWorkout data;
    public static class MedalUserPostWorkout implements Serializable {
        public ArrayList<UserChallengeLeve> userChallengeLeve;
        public static class UserChallengeLeve {
            public int finishedTime;
            public int finishedFloors;
            public int status;
            public int finishedTimestamp;
        }
        public ArrayList<Workout> workouts;
        public static class Workout {
            public int time;
            public String _id;
            public int floorsAscendedNum;
            /**
             * startTime is a String here, while the progress records keep their finish time as an
             * int.
             */
            public String startTime;
        }
    }
}
