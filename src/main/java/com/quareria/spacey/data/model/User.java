/*
 * Models a login or profile response. data carries a nested user object, a token pair, and many
 * flat profile, plan, union and tuning fields. initdata copies identity fields from data.user onto
 * the same-named flat fields of data, so it must run after both are populated and before code
 * reads those flat fields. The nested types are non-static inner classes, so each instance holds a
 * reference to its enclosing object.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.data.model.temp.AvatarSaveModel;

import java.io.Serializable;
import java.util.ArrayList;

public class User extends BaseModel implements Serializable {

    /**
     * {
     * "code": "200",
     * "msg": "",
     * "data": {
     * "user": {
     * "id": "5de4e73d93cdcfb521a357ec",
     * "code": "10",
     * "teamId": "5df5daf9e17ce588bf1b7e90"
     * },
     * "token": {
     * "tokenType": "Bearer",
     * "accessToken": "<ACCESS_TOKEN>",
     * "refreshToken": "<REFRESH_TOKEN>",
     * "expiresIn": "1758429311"
     * }
     * }
     * }
     */
    public Data data;

    /**
     * Precondition: data and data.user must be non-null, or the first line throws
     * NullPointerException. It copies six fields. planId and planLocationName on UserInfo are not
     * copied, so data.planId keeps whatever it already had. A second call copies the same values
     * again.
     */
    public void initdata(){
        data.id = data.user.id;
        data.name = data.user.name;
        data.code = data.user.code;
        data.phone = data.user.phone;
        data.teamId = data.user.teamId;
        data.location = data.user.location;
    }

    public class Data implements Serializable{
        public UserInfo user;
        public Token token ;
        /**
         * A field named getMedals, not a method. It starts null.
         */
        public ArrayList<Medals> getMedals ;
        public boolean isNeedReload = false;
        public String code;
        public String phone;
        public int weight;
        public int height;
        public int sex;
        public String desc;
        public int birthday;
        public String name;
        public String avatar;
        public String id;
        /**
         * Integer rather than int, so it can be null when the value is absent. Unboxing it without
         * a null check throws.
         */
        public Integer isNew;
        public int location;
        public String locationName;
        /**
         * Also a nullable Integer; guard it before unboxing.
         */
        public Integer locationCreatedAtDays;
        public int platform;
        public int workoutDays;
        public int workoutDaysCalorie;
        public int lastWorkoutDateCalorie;
        public String lastWorkoutDate;
        public String createdAt;
        public String avatarFrame;
        /**
         * Starts empty, and nowJoiningPlans starts as a new Plan, so both are non-null before any
         * data arrives.
         */
        public ArrayList<PlanDataModel.Plan> userJoinedPlans = new ArrayList<>();
        public boolean isAdmin = false;
        public boolean isteamleader;//当前用户是否是小队队长
        public boolean isSubscribed = false;
        public PlanDataModel.Plan nowJoiningPlans = new PlanDataModel.Plan();

        /**
         * The union and team id lists start empty, so membership checks can call contains without
         * a null guard while the defaults stand.
         */
        public ArrayList<String> spaceyUnionId= new ArrayList<>();
        public ArrayList<String> spaceyUnionTeamId= new ArrayList<>();
        public ArrayList<String> spaceyVipUnionTeamId= new ArrayList<>();

        public String planId;

        public String teamId;
        public boolean isunionteamleader;//当前用户是否是大队队长
        public String encPhoneNum;

        /**
         * Each of these settings has a watch-prefixed twin. They are separate fields, and nothing
         * copies one to the other.
         */
        public int pipelineWindowBoxCount;
        public int pipelineWindowSize;
        public int pipelineWindowBoxSize;
        public int watchPipelineWindowBoxCount;
        public int watchPipelineWindowSize;
        public int watchPipelineWindowBoxSize;

        public int spaceyClimbSpeedCoefficient;
        public int watchSpaceyClimbSpeedCoefficient;

        public int spaceyClimbStepCoefficient;
        public int watchSpaceyClimbStepCoefficient;

        public int spaceyClimbDefaultDeviateMax;
        public int watchSpaceyClimbDefaultDeviateMax;

        public int spaceyClimbDefaultDeviateMin;
        public int watchSpaceyClimbDefaultDeviateMin;
        public String avatarFrameId;
        public AvatarSaveModel saveAvatar;

        public class Medals implements Serializable{
            /**
             *"have":false,
             *"getTime":"",
             * "_id": "582024094e65342b21b2c291",
             *                         "name": "商城首次登入商城签到",
             *                         "desc": "首次签到会获得精灵独角兽温柔且自信的性格并开启独角兽模型，在商城获得独角兽纪念",
             *                         "how": "首次登入商城签到"
             *
             */
            public boolean isGet;
            public String _id;
            public String name;
            public String desc;
            public String img;
            public String how;
            public boolean have;
        }
        /**
         * Every field defaults to 0.0 or empty text, so none is null on a fresh instance.
         */
        public class PositionLocation implements Serializable {

            public double longitude = 0.0;
            public double latitude = 0.0;
            public double accuracy = 0.0;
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

        }

        /**
         * expiresIn is text, so numeric comparisons need parsing first.
         */
        public class Token implements Serializable{
            public String tokenType;
            public String accessToken;
            public String refreshToken;
            public String expiresIn;

        }

        /**
         * Source object for initdata. location is an int here, matching Data.location.
         */
        public class UserInfo implements Serializable {
            public String teamId;
            public String id;
            public String name;
            public String phone;
            public int location;
            public String code;
            public String planId;
            public String planLocationName;

        }
    }
}
