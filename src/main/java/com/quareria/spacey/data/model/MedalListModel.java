/*
 * Response for a medal or challenge list. data holds Medal entries, each Medal holds its levels,
 * and each level carries its rewards grouped by kind plus one user's progress in UserInfo. Every
 * nested class is static and Serializable, so each can be built without an outer instance. isCheck
 * is the only field with an initializer, so every list and object field stays null until it is
 * set.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//获取挑战列表
public class MedalListModel extends BaseModel implements Serializable {
    /**
     * This field is null until assigned, so readers have to tell a missing list apart from an
     * empty one.
     */
    public ArrayList<Medal> data;

    public static class Medal implements Serializable {
        public int patternId;
        public String desc;
        public String name;
        public String _id;
        public boolean isOnline;
        /**
         * Start and end are plain int fields; this class does not fix their unit.
         */
        public int startTimestamp;
        public int endTimestamp;
        public String planId;
        public String bannerImg;
        public int sort;
        /**
         * challengeLevelIds and challengeLevels describe the levels, one as ids and one as full
         * objects; nothing here keeps the two in step.
         */
        public ArrayList<String> challengeLevelIds;

        public ArrayList<ChallengeLevels> challengeLevels;

        public static class ChallengeLevels implements Serializable {
            public int goodsId;
            public int numberLimit;
            public int goalFloors;
            public int timeLimit;
            public String name;
            public String displayname;
            public String desc;
            public String challengeId;
            /**
             * isSignUp is a flat flag; the sign-up time and finished figures for the same level
             * sit in userInfo.
             */
            public boolean isSignUp;
            public int sort;
            public String _id;
            public int salesCount;
            public UserInfo userInfo;
            public String bannerImg;
            /**
             * isCheck starts false.
             */
            public boolean isCheck = false;

            /**
             * Rewards are split by kind into five lists. The element classes share how, desc,
             * name, level, isGet, sort, type and _id but are separate types, so code handling one
             * kind does not accept the others.
             */
            public ArrayList<Medals> medals;
            public ArrayList<RealMedals> realMedals;
            public ArrayList<Characters> characters;
            public ArrayList<Avatars> avatars;
            public ArrayList<AvatarFrames> avatarFrames;


            public static class Avatars implements Serializable {
                public String how;
                public String img;
                public String characterId;
                public String desc;
                public String _id;
                public String name;
                public boolean isCommon;
                public boolean isGet;
                public int level;
                public String imgDetail;
                public int sort;
                public int type;

                /**
                 * Character is referenced by the avatar's character field; its fields repeat the
                 * avatar's own set without characterId and imgDetail.
                 */
                public static class Character implements Serializable {
                    public String _id;
                    public boolean isCommon;
                    public String desc;
                    public String img;
                    public String how;
                    public boolean isGet;
                    public int level;
                    public int sort;
                    public String name;
                    public int type;
                }

                public Character character;
            }

            public static class AvatarFrames implements Serializable {
                public String how;
                public String desc;
                public String _id;
                public String name;
                public String img;
                public boolean isGet;
                public int level;
                public String imgDetail;
                public int sort;
                public int type;
            }


            public static class Medals implements Serializable {
                public String how;
                public String desc;
                public String img;
                public String _id;
                public String name;
                public String characterId;
                public int level;
                public boolean isGet;
                public int sort;
                public int type;
            }


            public static class RealMedals implements Serializable {
                public String how;
                public String desc;
                public String img;
                public String _id;
                /**
                 * wearingImg is what sets RealMedals apart from Medals, a second image next to
                 * img.
                 */
                public String wearingImg;
                public boolean isGet;
                public String characterId;
                public String name;
                public int level;
                public int sort;
                public int type;
            }


            public static class Characters implements Serializable {
                public String how;
                public String desc;
                public String img;
                public String _id;
                public String name;
                public String characterId;
                public int level;
                public boolean isGet;
                public int sort;
                public int type;
            }


            /**
             * Holds one user's record for a level: order references, the sign-up time, and the
             * finished time, floors and count.
             */
            public static class UserInfo implements Serializable {
                public int status;
                public String _id;
                public String orderNo;
                public String challengeId;
                public int orderId;
                public int finishedTimestamp;
                public int finishedTime;
                public int finishedFloors;
                public String challengeLevelId;
                public int signUpTimestamp;
                public int finishedNumber;
                public String userId;
            }
        }
    }
}
