/*
 * Plain data holder for a list of shared posts, nested as data then sharings, each linked to an
 * order or a workout. A post holds text, photos, related goods and spu ids, reply and like counts
 * per interaction type, visibility flags, and author details.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductOrderShareListModel extends BaseModel implements Serializable {

    public ProductOrderShareList data;

    public static class ProductOrderShareList implements Serializable {
        public ArrayList<ProductOrderShare> sharings;

        public static class ProductOrderShare{
            public int replysNum;
            /**
             * One count per interaction type rather than a single total.
             */
            public ArrayList<LikesNum> likesNum;
            public boolean isLiked;
            public int isLikedInteractType;
            public String _id;
            public String orderNo;
            public ArrayList<String> goodsInfo; //商品信息列表
            public ArrayList<Integer> spuIds; //商品ID列表
            public String text; //文字内容
            public ArrayList<String> photos; //照片列表
            public String state; //状态
            public boolean isWorkoutSharing; //是否为运动打卡转发
            public boolean isOrderSharing; //是否为订单打卡转发
            public boolean isVisible;
            public String createdAt;
            public String updatedAt;
            /**
             * Author data arrives as a list of UserId entries rather than a single object.
             */
            public ArrayList<UserId> userId;
            public ArrayList<String> userWorkoutIds; //关联打卡ID

            public static class UserId {
                public String _id; //作者id
                public String avatar; //作者头像
                public String avatarFrame; //作者头像框
                public String name; //作者名称
            }

            public static class LikesNum {
                public int num; //喜欢数量
                public int interactType; //喜欢类型
            }

        }
    }
}
