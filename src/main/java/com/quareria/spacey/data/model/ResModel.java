/*
 * Holds the fields of a general server reply that different requests fill in part. These cover
 * authorisation and login flags, achievement rewards and a city rank. They also cover order and
 * upload details, notification counters, likes, subscription and status values. All fields start
 * at Java defaults except the three authorisation flags set to true here.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ResModel  extends BaseModel implements Serializable {
    //authorisation
    public boolean needAuthorisation;
    public boolean needLogin;
    public ArrayList<AchievementResult> achievementResult;
    /**
     * These flags start as true, unlike the other booleans in this model, which start false.
     */
    public boolean needCloudsyncAuthorisation = true;
    public boolean needManualAuthorisation = true;
    public ResModel.CityRank cityRank;
    public boolean isAuthorisationedHuaweiHealthKit = true;
    public String workoutId;

    /**
     * Wraps the single rank number of a city ranking.
     */
    public static class CityRank implements Serializable{
        public int rank;
    }

    /**
     * One achievement outcome: the rewards it sent, plus display info reusing the user home
     * model's keep-workout progress type.
     */
    public static class AchievementResult implements Serializable {
        public ArrayList<ResModel.AchievementResult.SendRewards> sendRewards;
        public BaseGoUserHomeModel.BaseGoUserHome.KeepWorkoutInfo.Progress.DisplayInfo displayInfo;

        /**
         * Each sent reward has a type string and the medal it grants.
         */
        public static class SendRewards implements Serializable {
            public ResModel.AchievementResult.SendRewards.MedalInfo medalInfo;
            public String type;

            public static class MedalInfo implements Serializable {
                public String _id;
                public String name;
                public String how;
                public String desc;
                public String img;
                public boolean isGet;
            }
        }
    }

    public int falseNum;
    public int trueNum;
    public String productName;
    public String orderNo;
    public double totalPrice;
    public int todayWorkoutUserNum;

    /**
     * 当前用户，最新勋章数量
     */
    public int userRealMedalsNum;
    /**
     * 当前用户，最新勋章照片路径
     */
    public String userLastRealMedalImg;

    /**
     * 图片路径
     */
    public String ImageUrl;

    /**
     * 图片上传的key值
     */
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;

    public int isUpdate;
    public int applyJoinTeamNum;
    public int invitePKNum;
    public int inviteJoinTeamNum;

    public String resCode;
    public String cityCode;
    public String cityName;
    public String _id;
    public int realMedalCount;
    public int rank;
    public String latestSyncTime; // 同步最近登山数据时间
    public boolean isLiked;
    public boolean isSubscribed;
    public int type;
    public int status;
    public boolean isSuccess;
    public int fullMoonDays;
}
