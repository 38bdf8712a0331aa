/*
 * Response model for a personal climbing ranking. It holds two ClimbRanking arrays, ranking and
 * rank, along with the current user's rank and totals and three date strings. Each entry offers
 * both a single user object and a userInfo array, so readers must check which field a given
 * response fills.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

public class CityPersonRankModel extends BaseModel implements Serializable {
   public ClimbRanking [] ranking;
    public ClimbRanking [] rank;
    public CurrentUserRank currentUserRank;
    public String startDate;
    public String endDate;
    public String todayDate;

   /**
    * The current user's position and totals, kept apart from the ranking arrays.
    */
   public static  class CurrentUserRank implements Serializable{
       public int rank;//rank排行
       public int totalFloorsAscended;//totalFloorsAscended爬楼层数
       public int  totalCalorie;//totalCalorie卡路里数
    }

   /**
    * Carries both totalFloorsAscended and floorsAscendedNum, and both totalCalorie and calorie, as
    * separate fields.
    */
   public static class ClimbRanking implements Serializable {
        public UserInfo user;
        public UserInfo[] userInfo;
        public String _id;
        public String name;//昵称
        public int rank;
        public int  totalFloorsAscended;
        public int totalCalorie;
        public int  calorie;
        public int floorsAscendedNum;

       public static class UserInfo implements Serializable {
           public int __v;
           public String id;//用户编码
           public String name;//昵称
           public String avatar;//头像
           public String avatarFrame;//头像框
           /**
            * workoutDays is a String, while workoutDaysCalorie is a double.
            */
           public String workoutDays;
           public String teamId;//战队id
           public String lastWorkoutDate;//用户爬楼一次的时间
           public int lastWorkoutDateCalorie;//记录卡路里数
           public double workoutDaysCalorie;
           public int sex;//性别
       }
   }
}
