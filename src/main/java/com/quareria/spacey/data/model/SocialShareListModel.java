/*
 * Describes a list of shared posts. Each SharingList entry carries its author, text, photos, like
 * counts and visibility state. It also links the post to orders, competitions, unions and
 * workouts. Nested types describe the author, the like counts and the goods attached to order and
 * competition posts.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SocialShareListModel  extends BaseModel implements Serializable {
    public SocialShareList data;

    public static class SocialShareList implements Serializable {
        public ArrayList<SocialShareList.SharingList> sharingList;

        public static class SharingList implements Serializable {
            public String _id;
            public boolean isRecommond;
            public boolean isTopUp;
            public boolean isVisible;
            public String state;
            public boolean isLiked;
            public ArrayList<SharingList.LikesNum> likesNum;
            public int isLikedInteractType;
            /**
             * Here userId is an object with the author's id, name, avatar and frame, while
             * userName, userAvatar and userAvatarFrame also arrive as plain strings.
             */
            public UserId userId;
            public ArrayList<String> photos;
            public String text;
            public String createdAt;
            public int replysNum;
            public String userName;
            public String userAvatar;
            public String userAvatarFrame;
            public ArrayList<String> skuIds;
            public ArrayList<String> userWorkoutIds;
            public String updatedAt;
            /**
             * Order posts and competition posts each have their own flag and goods list; skuIds
             * and spuIds hold ids as strings, while the goods entries hold them as ints.
             */
            public ArrayList<SharingList.OrderGoodsInfo> orderGoodsInfo;
            public boolean isOrderSharing;
            public boolean isCompetitionSharing;
            public ArrayList<SharingList.CompetitionOrderGoodsInfo> competitionOrderGoodsInfo;
            public String orderNo;
            public ArrayList<String> spuIds;
            /**
             * The only field here with an explicit initial value; false is also what an unset
             * boolean holds.
             */
            public boolean isProductDetailList = false;

            public boolean isUnionSharing;
            public ArrayList<String> unionId;

            public boolean isWorkoutSharing;
            public boolean isAdmin;
            /**
             * appVersion is a String here but an int in the reply list model.
             */
            public String appVersion;

            public static class UserId implements Serializable {
                public String _id;
                public String name;
                public String avatar;
                public String avatarFrame;
            }

            public static class CompetitionOrderGoodsInfo implements Serializable {
                public int patternId;
                public String goodsName;
                public String patternName;
                public int goodsId;
                public String goodsImg;
                public String _id;
                public String challengeLevelId;
                public String challengeId;
            }

            /**
             * Unlike the like entry of the detail model, this one has no id, only a count and an
             * interact type.
             */
            public static class LikesNum implements Serializable {

                public int num;
                public int interactType;
            }

            public static class OrderGoodsInfo implements Serializable {

                public String attributeValues;
                public String spuName;
                public int skuId;
                public String _id;
                public String skuImg;
                public int spuId;
                public String spuNo;
            }
        }
    }

}
