/*
 * Models a rank settlement response: a summary of penalty days and protection card use, a list of
 * settlement records, and inactivity penalty records in both single and list form. Each settlement
 * may carry the room ranking it was scored on and the protection cards spent on it, with each card
 * stating the levels around the demotion it guarded. Room participants reuse the participant type
 * from TianTIHomeDataModel, so both responses share that shape. All members are plain public
 * fields with no logic or checks.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TianTISettlementModel extends BaseModel implements Serializable {

    /**
     * Root of the payload. It stays null until assigned.
     */
    public TianTISettlementModel.TianTISettlementData data;

    /**
     * Summary counters sit beside the detail lists. Nothing here sums the lists to check them, so
     * for example totalProtectionCardsUsed is never recomputed from the settlements.
     */
    public static class TianTISettlementData implements Serializable {
        /**
         * settlements : [{"id":"68f0aba2c8ca578805346e93","type":"ROOM_SETTLEMENT","createdAt":"2025-10-18T17:08:18.799Z","beforeRankLevel":1,"afterRankLevel":2,"ranking":1,"score":27000,"calorie":128229.23,"maxParticipants":30,"totalParticipants":1,"advancementLineLevel":0,"usedProtectionCards":2,"isPromoted":true,"penaltyDays":3,"originalAfterLevel":2,"isHighestLevel":false,"protectionDetails":[{"cardId":"5378eb8d6ce2af556932a72f","obtainMethod":"月度赠送","usedTime":"2025-10-18T17:08:14.353Z","protectedDemotion":{"originalAfterLevel":2,"protectedAfterLevel":2}},{"cardId":"683f99f1917da3a9dc960e8a","obtainMethod":"月度赠送","usedTime":"2025-10-18T17:08:14.353Z","protectedDemotion":{"originalAfterLevel":2,"protectedAfterLevel":2}}],"roomRankings":{"room":{"_id":"68f0aba2c8ca578805346e8d","startTime":"2025-10-05T00:00:00.000Z","endTime":"2025-10-12T00:00:00.000Z","totalParticipants":1,"maxParticipants":30,"promotionRate":0.2,"promotionCount":6,"remainingHours":184},"participants":[{"userId":"6684b26a084c4d009372b723","score":27000,"workoutDays":5,"calorie":128229.23,"joinTime":"2025-10-13T07:19:49.527Z","ranking":1,"userInfo":{"avatar":"","avatarFrame":"","rankLevel":2,"rankName":"龟速萌新","rankColor":"#8B5CF6","rankBadge":"img/2ck.png"},"isLoginUser":false}],"userRanking":1}},{"id":"505b64be66ded96c5c9c9016","type":"INACTIVITY_PENALTY","createdAt":"2025-10-18T17:08:18.799Z","penaltyDays":0,"originalAfterLevel":1,"afterRankLevel":1,"beforeRankLevel":2,"usedProtectionCards":0}]
         * inactivityPenalties : [{"lastActiveTime":"2025-10-18T17:08:18.799Z","penaltyDays":0,"originalAfterLevel":1,"afterRankLevel":1,"beforeRankLevel":2,"usedProtectionCards":0}]
         * totalPenaltyDays : 3
         * remainingPenaltyDays : 3
         * totalProtectionCardsUsed : 2
         * currentProtectionCardCount : 3
         * hasUsedProtectionCards : true
         * isHighestLevel : false
         * isHasSettlements : true
         * inactivityPenalty : {"lastActiveTime":"2025-10-18T17:08:18.799Z","penaltyDays":0,"originalAfterLevel":1,"afterRankLevel":1,"beforeRankLevel":2,"usedProtectionCards":0}
         * isHasInactivityPenalty : true
         * inactivityPenaltyProtectionCards : 0
         * isHasRoomSettlement : true
         * roomSettlementProtectionCards : 2
         */

        public int totalPenaltyDays;
        public int remainingPenaltyDays;
        /**
         * In the sample, this value of 2 equals roomSettlementProtectionCards 2 plus
         * inactivityPenaltyProtectionCards 0. That sum holds in the data but is not enforced here.
         */
        public int totalProtectionCardsUsed;
        public int currentProtectionCardCount;
        public boolean hasUsedProtectionCards;
        public boolean isHighestLevel;
        public boolean isHasSettlements;
        /**
         * Single penalty object. Its fields match InactivityPenalties, but the two are distinct
         * types, so a value from one must be copied field by field to become the other.
         */
        public TianTISettlementModel.TianTISettlementData.InactivityPenalty inactivityPenalty;
        /**
         * Flag stored beside inactivityPenalty. A reader still needs a null check on the object
         * itself.
         */
        public boolean isHasInactivityPenalty;
        public int inactivityPenaltyProtectionCards;
        public boolean isHasRoomSettlement;
        public int roomSettlementProtectionCards;
        /**
         * Settlement records in the order given. The sample's INACTIVITY_PENALTY entry lacks
         * ranking, score and roomRankings, so code must not assume those are set for every type.
         */
        public ArrayList<TianTISettlementModel.TianTISettlementData.Settlement> settlements;
        /**
         * List form of inactivity penalty records, held apart from the single inactivityPenalty
         * field.
         */
        public ArrayList<TianTISettlementModel.TianTISettlementData.InactivityPenalties> inactivityPenalties;

        /**
         * One settlement record. The type text tells which kind it is, and rank movement is given
         * as before, original after and final after levels.
         */
        public static class Settlement implements Serializable {
            /**
             * id : 68f0aba2c8ca578805346e93
             * type : ROOM_SETTLEMENT
             * createdAt : 2025-10-18T17:08:18.799Z
             * beforeRankLevel : 1
             * afterRankLevel : 2
             * ranking : 1
             * score : 27000
             * calorie : 128229.23
             * maxParticipants : 30
             * totalParticipants : 1
             * advancementLineLevel : 0
             * usedProtectionCards : 2
             * isPromoted : true
             * penaltyDays : 3
             * originalAfterLevel : 2
             * isHighestLevel : false
             * protectionDetails : [{"cardId":"5378eb8d6ce2af556932a72f","obtainMethod":"月度赠送","usedTime":"2025-10-18T17:08:14.353Z","protectedDemotion":{"originalAfterLevel":2,"protectedAfterLevel":2}},{"cardId":"683f99f1917da3a9dc960e8a","obtainMethod":"月度赠送","usedTime":"2025-10-18T17:08:14.353Z","protectedDemotion":{"originalAfterLevel":2,"protectedAfterLevel":2}}]
             * roomRankings : {"room":{"_id":"68f0aba2c8ca578805346e8d","startTime":"2025-10-05T00:00:00.000Z","endTime":"2025-10-12T00:00:00.000Z","totalParticipants":1,"maxParticipants":30,"promotionRate":0.2,"promotionCount":6,"remainingHours":184},"participants":[{"userId":"6684b26a084c4d009372b723","score":27000,"workoutDays":5,"calorie":128229.23,"joinTime":"2025-10-13T07:19:49.527Z","ranking":1,"userInfo":{"avatar":"","avatarFrame":"","rankLevel":2,"rankName":"龟速萌新","rankColor":"#8B5CF6","rankBadge":"img/2ck.png"},"isLoginUser":false}],"userRanking":1}
             */

            public String id;
            /**
             * Type code as plain text. The sample uses ROOM_SETTLEMENT and INACTIVITY_PENALTY, and
             * no enum here limits the values.
             */
            public String type;
            public String createdAt;
            /**
             * Sample trace: beforeRankLevel 1 moves to afterRankLevel 2, with isPromoted true.
             */
            public int beforeRankLevel;
            public int afterRankLevel;
            public int ranking;
            public int score;
            public double calorie;
            public int maxParticipants;
            public int totalParticipants;
            public int advancementLineLevel;
            public int usedProtectionCards;
            public boolean isPromoted;
            public int penaltyDays;
            /**
             * Kept alongside afterRankLevel. The sample shows 2 for both, and each
             * ProtectionDetails entry repeats this value as protectedDemotion.originalAfterLevel.
             */
            public int originalAfterLevel;
            public boolean isHighestLevel;
            /**
             * Room snapshot for this settlement. It is absent from entries without a room, as in
             * the sample's penalty entry.
             */
            public TianTISettlementModel.TianTISettlementData.Settlement.RoomRankings roomRankings;
            /**
             * One entry per card used. In the sample, usedProtectionCards 2 matches the two
             * entries here, though nothing enforces that count.
             */
            public ArrayList<TianTISettlementModel.TianTISettlementData.Settlement.ProtectionDetails> protectionDetails;

            /**
             * Same shape as the home model's CurrentRoomInfo but declared separately, while its
             * participants reuse the home model's type.
             */
            public static class RoomRankings implements Serializable {
                /**
                 * room : {"_id":"68f0aba2c8ca578805346e8d","startTime":"2025-10-05T00:00:00.000Z","endTime":"2025-10-12T00:00:00.000Z","totalParticipants":1,"maxParticipants":30,"promotionRate":0.2,"promotionCount":6,"remainingHours":184}
                 * participants : [{"userId":"6684b26a084c4d009372b723","score":27000,"workoutDays":5,"calorie":128229.23,"joinTime":"2025-10-13T07:19:49.527Z","ranking":1,"userInfo":{"avatar":"","avatarFrame":"","rankLevel":2,"rankName":"龟速萌新","rankColor":"#8B5CF6","rankBadge":"img/2ck.png"},"isLoginUser":false}]
                 * userRanking : 1
                 */

                public TianTISettlementModel.TianTISettlementData.Settlement.RoomRankings.Room room;
                public int userRanking;
                /**
                 * Reuses the home model's participant type. The sample's userInfo here omits name,
                 * so that field stays unset for these entries.
                 */
                public ArrayList<TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants> participants;

                /**
                 * Field for field the same as the home model's Room. The two are separate types,
                 * so a change to one does not reach the other.
                 */
                public static class Room implements Serializable {
                    /**
                     * _id : 68f0aba2c8ca578805346e8d
                     * startTime : 2025-10-05T00:00:00.000Z
                     * endTime : 2025-10-12T00:00:00.000Z
                     * totalParticipants : 1
                     * maxParticipants : 30
                     * promotionRate : 0.2
                     * promotionCount : 6
                     * remainingHours : 184
                     */

                    public String _id;
                    public String startTime;
                    public String endTime;
                    public int totalParticipants;
                    public int maxParticipants;
                    public double promotionRate;
                    public int promotionCount;
                    public int remainingHours;
                }
            }

            /**
             * One protection card use: the card id, how it was obtained, when it was used and the
             * levels around the demotion it guarded.
             */
            public static class ProtectionDetails implements Serializable {
                /**
                 * cardId : 5378eb8d6ce2af556932a72f
                 * obtainMethod : 月度赠送
                 * usedTime : 2025-10-18T17:08:14.353Z
                 * protectedDemotion : {"originalAfterLevel":2,"protectedAfterLevel":2}
                 */

                public String cardId;
                /**
                 * Free text as sent, not mapped to a fixed set of values.
                 */
                public String obtainMethod;
                public String usedTime;
                public TianTISettlementModel.TianTISettlementData.Settlement.ProtectionDetails.ProtectedDemotion protectedDemotion;

                /**
                 * Two levels per card use. In the sample they are equal, both 2.
                 */
                public static class ProtectedDemotion implements Serializable {
                    /**
                     * originalAfterLevel : 2
                     * protectedAfterLevel : 2
                     */

                    public int originalAfterLevel;
                    public int protectedAfterLevel;
                }
            }
        }

        /**
         * Single inactivity penalty. In the sample the level drops from beforeRankLevel 2 to
         * afterRankLevel 1, with 0 penalty days and 0 cards used.
         */
        public static class InactivityPenalty implements Serializable {
            /**
             * lastActiveTime : 2025-10-18T17:08:18.799Z
             * penaltyDays : 0
             * originalAfterLevel : 1
             * afterRankLevel : 1
             * beforeRankLevel : 2
             * usedProtectionCards : 0
             */

            public String lastActiveTime;
            public int penaltyDays;
            public int originalAfterLevel;
            public int afterRankLevel;
            public int beforeRankLevel;
            public int usedProtectionCards;
        }

        /**
         * List element type with exactly the fields of InactivityPenalty, kept as its own class.
         */
        public static class InactivityPenalties implements Serializable {
            /**
             * lastActiveTime : 2025-10-18T17:08:18.799Z
             * penaltyDays : 0
             * originalAfterLevel : 1
             * afterRankLevel : 1
             * beforeRankLevel : 2
             * usedProtectionCards : 0
             */

            public String lastActiveTime;
            public int penaltyDays;
            public int originalAfterLevel;
            public int afterRankLevel;
            public int beforeRankLevel;
            public int usedProtectionCards;
        }
    }
}
