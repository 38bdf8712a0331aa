/*
 * Models the ranked home screen response as a tree of plain serializable holders. The top-level
 * data carries the user's rank record, the current rank definition, the full rank ladder, the
 * monthly card claim state, and the current room with its participants. The room participant type
 * is reused by TianTISettlementModel for its room rankings, so a field change there alters both
 * responses. No member holds logic, and values are stored as assigned, with no checks.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TianTIHomeDataModel extends BaseModel implements Serializable {

    /**
     * Payload root. It stays null until assigned, so readers must check it before walking the
     * tree.
     */
    public TianTIHomeDataModel.TianTIHomeData data;

    /**
     * Flag fields sit beside the objects they describe, but nothing here keeps the two consistent.
     */
    public static class TianTIHomeData implements Serializable {
        /**
         * hasActiveRoom : true
         * userRank : {"_id":"68e3cb01c8fef85b059a1e19","userId":"6684b26a084c4d009372b723","currentRankLevel":10,"highestRankLevel":10,"totalMatches":2,"wins":2,"losses":0,"winRate":100,"lastMatchTime":"2025-10-06T01:35:11.798Z","createdAt":"2025-10-06T01:35:13.096Z","updatedAt":"2025-10-06T01:35:13.096Z","lastActiveTime":"2025-10-06T01:35:13.096Z"}
         * currentRank : {"_id":"68e3c838c8fef85b059a1da2","level":10,"name":"跟跑王者","color":"#E5CC80","width":160,"badge":"img/banci10bj.png","title":"订阅用户专属身份","tier":"SUBSCRIBER_EXCLUSIVE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.045Z"}
         * advancementLineLevel : 0
         * canClaimMonthlyCard : true
         * vipMonthlyClaimStatus : {"hasClaimedThisMonth":true,"claimTime":"2025-10-23 17:55:44","currentMonth":"2025年10月","nextClaimAvailable":"0天后","currentMonthNumber":10,"formattedCountdown":"","remainingDays":0}
         * isHasCurrentRoomInfo : true
         * currentRoomInfo : {"room":{"_id":"68f1f025c8ca57880534708b","startTime":"2025-10-13T00:00:00.000Z","endTime":"2025-10-20T00:00:00.000Z","totalParticipants":1,"maxParticipants":30,"promotionRate":0.2,"promotionCount":6,"remainingHours":104},"participants":[{"userId":"6684b26a084c4d009372b723","score":27000,"workoutDays":5,"calorie":128229.23,"joinTime":"2025-10-13T07:19:49.527Z","ranking":1,"userInfo":{"name":"运动健将","avatar":"","avatarFrame":"","rankLevel":10,"rankName":"跟跑王者","rankColor":"#FFD700","rankBadge":"img/banci10bj.png"},"isLoginUser":false}],"userRanking":1}
         * monthlyClaimCountdown :
         * allRanks : [{"_id":"68e3c838c8fef85b059a1da0","level":1,"name":"龟速萌新","color":"#5c33f6","width":30,"badge":"img/1.png","title":"新手阶段","tier":"NOVICE","__v":0,"createdAt":"2025-10-06T01:22:00.336Z","updatedAt":"2025-10-08T03:42:50.037Z"},{"_id":"68e3c838c8fef85b059a1da1","level":2,"name":"虫爬选手","color":"#5c33f6","width":50,"badge":"img/2.png","title":"新手阶段","tier":"NOVICE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.041Z"},{"_id":"68e3c838c8fef85b059a1da2","level":3,"name":"跟跑小白","color":"#5c33f6","width":70,"badge":"img/3.png","title":"进阶阶段","tier":"ADVANCE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.041Z"},{"_id":"68e3c838c8fef85b059a1da3","level":4,"name":"跟跑入门","color":"#5c33f6","width":90,"badge":"img/4.png","title":"进阶阶段","tier":"ADVANCE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.041Z"},{"_id":"68e3c838c8fef85b059a1da4","level":5,"name":"跟跑勇者","color":"#5c33f6","width":110,"badge":"img/5.png","title":"进阶阶段","tier":"ADVANCE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.041Z"},{"_id":"68e3c838c8fef85b059a1da5","level":6,"name":"跟跑精英","color":"#5c33f6","width":130,"badge":"img/6.png","title":"进阶阶段","tier":"ADVANCE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.041Z"},{"_id":"68e3c838c8fef85b059a1da6","level":7,"name":"跟跑战士","color":"#5c33f6","width":150,"badge":"img/7.png","title":"进阶阶段","tier":"ADVANCE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.045Z"},{"_id":"68e3c838c8fef85b059a1da7","level":8,"name":"跟跑狙击手","color":"#5c33f6","width":170,"badge":"img/8.png","title":"进阶阶段","tier":"ADVANCE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.041Z"},{"_id":"68e3c838c8fef85b059a1da8","level":9,"name":"跟跑宗师","color":"#5c33f6","width":190,"badge":"img/9.png","title":"进阶阶段","tier":"ADVANCE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.041Z"},{"_id":"68e3c838c8fef85b059a1da9","level":10,"name":"跟跑王者","color":"#5c33f6","width":210,"badge":"img/10.png","title":"进阶阶段","tier":"ADVANCE","__v":0,"createdAt":"2025-10-06T01:22:00.338Z","updatedAt":"2025-10-08T03:42:50.045Z"}]
         * settlementRemainingTime : 3天7小时
         * protectionCardCount : 3
         * isVip : true
         * currentMonthNumber : 10
         */

        public boolean hasActiveRoom;
        public TianTIHomeDataModel.TianTIHomeData.UserRank userRank;
        /**
         * Has the same shape as each entry of allRanks, because both use the CurrentRank type.
         */
        public TianTIHomeDataModel.TianTIHomeData.CurrentRank currentRank;
        public int advancementLineLevel;
        /**
         * Kept next to vipMonthlyClaimStatus, and the two are never cross-checked here.
         */
        public boolean canClaimMonthlyCard;
        public TianTIHomeDataModel.TianTIHomeData.VipMonthlyClaimStatus vipMonthlyClaimStatus;
        /**
         * Companion flag for currentRoomInfo. Both are stored independently, so code reading
         * currentRoomInfo still needs its own null check.
         */
        public boolean isHasCurrentRoomInfo;
        public TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo currentRoomInfo;
        /**
         * Text countdown as sent. The sample holds a blank value, so consumers should allow empty
         * text.
         */
        public String monthlyClaimCountdown;
        /**
         * Rank ladder reusing CurrentRank. Order is whatever the list was given in, since nothing
         * here sorts it. In the sample the levels run from 1 to 10 ascending.
         */
        public ArrayList<TianTIHomeDataModel.TianTIHomeData.CurrentRank> allRanks;
        /**
         * Ready-made display text, not a duration value, so there is nothing to compute from it.
         */
        public String settlementRemainingTime;
        /**
         * Plain count as sent. This class never decrements or bounds it.
         */
        public int protectionCardCount;
        public boolean isVip;
        public int currentMonthNumber;

        /**
         * Match statistics for the user. winRate is an int, and the sample pairs 2 wins out of 2
         * matches with winRate 100, so it holds whole numbers rather than a fraction.
         */
        public static class UserRank implements Serializable {
            /**
             * _id : 68e3cb01c8fef85b059a1e19
             * userId : 6684b26a084c4d009372b723
             * currentRankLevel : 10
             * highestRankLevel : 10
             * totalMatches : 2
             * wins : 2
             * losses : 0
             * winRate : 100
             * lastMatchTime : 2025-10-06T01:35:11.798Z
             * createdAt : 2025-10-06T01:35:13.096Z
             * updatedAt : 2025-10-06T01:35:13.096Z
             * lastActiveTime : 2025-10-06T01:35:13.096Z
             */

            public String _id;
            public String userId;
            public int currentRankLevel;
            public int highestRankLevel;
            public int totalMatches;
            public int wins;
            public int losses;
            public int winRate;
            /**
             * The UserRank time values are raw text. Converting them is left to callers.
             */
            public String lastMatchTime;
            public String createdAt;
            public String updatedAt;
            public String lastActiveTime;
        }

        /**
         * One rank definition, used both for the current rank and for each ladder entry. color is
         * kept as text and width as an int, and neither is validated.
         */
        public static class CurrentRank implements Serializable {
            /**
             * _id : 68e3c838c8fef85b059a1da2
             * level : 3
             * name : 跟跑小白
             * color : #5c33f6
             * width : 70
             * badge : img/3.png
             * title : 进阶阶段
             * tier : ADVANCE
             * __v : 0
             * createdAt : 2025-10-06T01:22:00.338Z
             * updatedAt : 2025-10-08T03:42:50.041Z
             */

            public String _id;
            public int level;
            public String name;
            public String color;
            public int width;
            public String badge;
            public String title;
            public String tier;
            public String createdAt;
            public String updatedAt;
        }

        /**
         * Monthly claim state as sent. currentMonth, nextClaimAvailable and formattedCountdown are
         * preformatted text, while currentMonthNumber and remainingDays are ints usable in
         * arithmetic.
         */
        public static class VipMonthlyClaimStatus implements Serializable {
            /**
             * hasClaimedThisMonth : true
             * claimTime : 2025-10-23 17:55:44
             * currentMonth : 2025年10月
             * nextClaimAvailable : 0天后
             * currentMonthNumber : 10
             * formattedCountdown :
             * remainingDays : 0
             */

            public boolean hasClaimedThisMonth;
            public String claimTime;
            public String currentMonth;
            public String nextClaimAvailable;
            public int currentMonthNumber;
            public String formattedCountdown;
            /**
             * Whole days only. The sample shows 0 alongside a blank formattedCountdown.
             */
            public int remainingDays;
        }

        /**
         * Room snapshot: the room itself, its participant list and the user's position in it.
         */
        public static class CurrentRoomInfo implements Serializable {
            /**
             * room : {"_id":"68f1f025c8ca57880534708b","startTime":"2025-10-13T00:00:00.000Z","endTime":"2025-10-20T00:00:00.000Z","totalParticipants":1,"maxParticipants":30,"promotionRate":0.2,"promotionCount":6,"remainingHours":104}
             * participants : [{"userId":"6684b26a084c4d009372b723","score":27000,"workoutDays":5,"calorie":128229.23,"joinTime":"2025-10-13T07:19:49.527Z","ranking":1,"userInfo":{"name":"运动健将","avatar":"","avatarFrame":"","rankLevel":10,"rankName":"跟跑王者","rankColor":"#FFD700","rankBadge":"img/banci10bj.png"},"isLoginUser":false}]
             * userRanking : 1
             */

            public TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Room room;
            /**
             * Position as sent, not recomputed. In the sample it is 1, matching the ranking of the
             * only participant.
             */
            public int userRanking;
            /**
             * Null until assigned. Nothing here orders it by ranking or score.
             */
            public ArrayList<TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants> participants;

            /**
             * Room sizing data. In the sample, promotionCount 6 equals maxParticipants 30 times
             * promotionRate 0.2, but nothing here derives one value from the others.
             */
            public static class Room implements Serializable {
                /**
                 * _id : 68f1f025c8ca57880534708b
                 * startTime : 2025-10-13T00:00:00.000Z
                 * endTime : 2025-10-20T00:00:00.000Z
                 * totalParticipants : 1
                 * maxParticipants : 30
                 * promotionRate : 0.2
                 * promotionCount : 6
                 * remainingHours : 104
                 */

                public String _id;
                public String startTime;
                public String endTime;
                public int totalParticipants;
                public int maxParticipants;
                /**
                 * A double, so a fractional rate such as 0.2 is kept as sent.
                 */
                public double promotionRate;
                public int promotionCount;
                /**
                 * Whole hours only; the sample shows 104.
                 */
                public int remainingHours;
            }

            /**
             * One participant entry. It is also the element type of TianTISettlementModel room
             * rankings, so changes here affect both payloads.
             */
            public static class Participants implements Serializable {
                /**
                 * userId : 6684b26a084c4d009372b723
                 * score : 27000
                 * workoutDays : 5
                 * calorie : 128229.23
                 * joinTime : 2025-10-13T07:19:49.527Z
                 * ranking : 1
                 * userInfo : {"name":"运动健将","avatar":"","avatarFrame":"","rankLevel":10,"rankName":"跟跑王者","rankColor":"#FFD700","rankBadge":"img/banci10bj.png"}
                 * isLoginUser : false
                 */

                public String userId;
                public int score;
                public int workoutDays;
                /**
                 * A double, because calorie totals carry fractions, such as 128229.23 in the
                 * sample.
                 */
                public double calorie;
                public String joinTime;
                /**
                 * Position as sent, not derived from score here.
                 */
                public int ranking;
                public TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants.UserInfo userInfo;
                public boolean isLoginUser = false;

                /**
                 * Display details for a participant, stored separately from the CurrentRank
                 * ladder, so they can differ. The sample's rankColor differs from the color given
                 * for level 10 in allRanks.
                 */
                public static class UserInfo implements Serializable {
                    /**
                     * name : 运动健将
                     * avatar :
                     * avatarFrame :
                     * rankLevel : 10
                     * rankName : 跟跑王者
                     * rankColor : #FFD700
                     * rankBadge : img/banci10bj.png
                     */

                    public String name;
                    public String avatar;
                    public String avatarFrame;
                    public int rankLevel;
                    public String rankName;
                    public String rankColor;
                    public String rankBadge;
                }
            }
        }
    }
}
