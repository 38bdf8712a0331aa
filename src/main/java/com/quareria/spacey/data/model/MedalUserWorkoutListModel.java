/*
 * Response holding a list of workouts for a challenge. Each workout adds isReached and limitNum to
 * the fields of MedalUserPostWorkoutModel.Workout, but as a separate type.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//获取点击挑战后列表
public class MedalUserWorkoutListModel extends BaseModel implements Serializable {

    public MedalUserWorkoutList data;
    public static class MedalUserWorkoutList implements Serializable {

        public ArrayList<Workout> workouts;
        public static class Workout {
            public int time;
            public String _id;
            public int floorsAscendedNum;
            public String startTime;
            public boolean isReached = false;
            public int limitNum = 0;
        }
    }
}
