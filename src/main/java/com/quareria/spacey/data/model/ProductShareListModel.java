/*
 * Holds shared posts for a product: data wraps a ProductShareList with a post count and two lists
 * of RecommondSharing posts, one for all posts and one for recommended ones. Each post carries its
 * text and photos, its author in UserId, and likes split by interaction type in LikesNum. Linked
 * goods come as OrderGoodsInfo or CompetitionOrderGoodsInfo entries. isProductDetailList is the
 * only field in the file with an initializer.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductShareListModel extends BaseModel implements Serializable {

    public ProductShareList data;

    public static class ProductShareList implements Serializable {

        /**
         * A plain int that is not derived from either list, so it can differ from
         * sharingList.size().
         */
        public int sharingsNum;

        public ArrayList<RecommondSharing> sharingList; // 所有的
        /**
         * Same element type as sharingList, so code written for one list handles the other.
         */
        public ArrayList<RecommondSharing> recommondSharings;

        public static class RecommondSharing {
            public String _id;
            public String text;
            public ArrayList<String> photos;
            public boolean isOrderSharing;
            public boolean isWorkoutSharing;
            public boolean isVisible;
            public String state;
            public String createdAt;
            public String updatedAt;
            public String orderNo;
            public boolean isRecommond;
            public boolean isCompetitionSharing;
            public ArrayList<String> spuIds;
            public ArrayList<String> skuIds;
            public ArrayList<String> goodsInfo;
            public ArrayList<String> userWorkoutIds;
            public String appVersion;
            public int replysNum;
            /**
             * Counts are kept per interactType rather than as one number; the count for a type is
             * found by matching interactType. For example, entries (1, 3) and (2, 5) give 5 for
             * type 2.
             */
            public ArrayList<LikesNum> likesNum;
            public boolean isLiked;
            /**
             * An int kept beside the boolean isLiked, so it can be compared directly with
             * LikesNum.interactType.
             */
            public int isLikedInteractType;

            public ArrayList<OrderGoodsInfo> orderGoodsInfo;

            public ArrayList<CompetitionOrderGoodsInfo> competitionOrderGoodsInfo;

            public UserId userId;

            /**
             * Starts false for each new instance, so any code that wants it true must set it after
             * the object is built.
             */
            public boolean isProductDetailList = false;

            public static class UserId {
                public String _id;
                public String name;
                public String avatar;
                public String avatarFrame;
            }

            public static class CompetitionOrderGoodsInfo {
                public String _id;
                public int goodsId;
                public String goodsImg;
                public String goodsName;
                public String challengeId;
                public String challengeLevelId;
                public String patternName;
                public int patternId;
            }

            public static class OrderGoodsInfo {
                public String _id;
                public String attributeValues;
                public String spuName;
                public int spuId;
                public int skuId;
                public String spuNo;
                public String skuImg;
            }

            public static class LikesNum {
                public int interactType;
                public int num;
            }
        }
    }
}
