/*
 * Response model for a team ranking. It adds a data block to the BaseModel status fields, listing
 * Union entries with calorie, member, floor and time totals plus name, avatar, slogan and banner
 * image.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CampusRankListModel extends BaseModel implements Serializable {
    public CampusRankList data;
    public static class CampusRankList implements Serializable {
            /**
             * Has no initializer, so it is null until filled.
             */
            public ArrayList<Union> unionList;
            public static class Union implements Serializable {
                public String _id;//id
                /**
                 * Calorie is a double while the other totals are ints.
                 */
                public double calorie;//卡路里
                public int memberNum;//成员数量
                public int floorsAscendedNum;//爬楼数量
                public int time;//时长
                public String name;//战队名称
                public String avatar;//战队头像
                public String slogan;//口号
                public String bannerImg;//背景图像
            }
    }
}
