/*
 * Serializable list of team member records. Each TeamUser carries workout totals and profile
 * images, plus display flags and ranking fields that stay at zero or false until set.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamUserLog extends BaseModel implements Serializable {
    public ArrayList<TeamUser> data;

    public static class TeamUser implements Serializable {
        public String _id;
        public String name;
        public String lastWorkoutDate;
        public double totalCalorie;
        public int totalFloorsAscended;
        public String avatar;
        public String avatarFrame;
        public int loginDays = 0;
        public int loginHours = 0;
        public boolean ismaster = false;  //是否是对应的队长
        public boolean isloginusermaster = false;  //登录用户是否是队长
        public int rankNum = 0;
        public int userListSize = 0;
        public boolean isunionteam = false;

        /**
         * Plain getter for the public totalFloorsAscended field, for callers that need an accessor
         * method.
         */
        public int getTotalFloorsAscended() {
            return totalFloorsAscended;
        }
    }
}
