/*
 * Flattens reward data from DataCacheManager into groups of uniform Reward rows for display.
 * convertToReward builds one group per honour from the cached UserWorkoutHomeData, and
 * convertToSupplyReward builds one group per goal of the plan at a given index in the cached
 * ClimbPlanListModel. Both store their result in the static avatarList, so after each call that
 * field holds the call's result for every instance. Inside a group, rows always come in the same
 * order: avatars, avatar frames, characters, then medals, each tagged with its rewardType code.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.temp.UserWorkoutHomeData;

import java.io.Serializable;
import java.util.ArrayList;

public class GradeRewardListModel extends BaseModel implements Serializable {

    /**
     * Public and static, so one list is shared by every instance. Each converter replaces it with
     * a new list rather than clearing it, so a list returned earlier is not emptied by a later
     * call.
     */
    public static ArrayList<RewardAvatarList> avatarList = new ArrayList<>();

    /**
     * The honours array is null-checked but data itself is not, so the cache must return an
     * object. A null or empty honours array returns an empty list.
     */
    public ArrayList<RewardAvatarList> convertToReward() {
        avatarList = new ArrayList<>();
        // Only read here; every value is copied into new Reward objects and nothing is written
        // back to the cache.
        UserWorkoutHomeData data = DataCacheManager.getUserWorkoutHomeData();
        if (data.honours != null && data.honours.length > 0) {
            for (int i = 0; i < data.honours.length; i++) {
                RewardAvatarList list = new RewardAvatarList();
                // Group level and id come straight from the honour, unlike convertToSupplyReward,
                // which numbers groups by position.
                list.rewardLevel = data.honours[i].level;
                list.rewardId = data.honours[i]._id;
                if (data.honours[i].avatars != null && data.honours[i].avatars.length > 0) {
                    for (int j = 0; j < data.honours[i].avatars.length; j++) {
                        RewardAvatarList.Reward reward = new RewardAvatarList.Reward();
                        reward._id = data.honours[i].avatars[j]._id;
                        reward.img = data.honours[i].avatars[j].img;
                        reward.name = data.honours[i].avatars[j].name;
                        reward.imgDetail = data.honours[i].avatars[j].imgDetail;
                        reward.characterId = data.honours[i].avatars[j].characterId;
                        reward.desc = data.honours[i].avatars[j].desc;
                        reward.how = data.honours[i].avatars[j].how;
                        reward.type = data.honours[i].avatars[j].type;
                        reward.sort = data.honours[i].avatars[j].sort;
                        reward.isCommon = data.honours[i].avatars[j].isCommon;
                        reward.honourId = data.honours[i]._id;
                        // Only avatar rows get characterUrl: the linked character's img, or an
                        // empty string when there is none. Rows of the other three kinds leave it
                        // null.
                        reward.characterUrl = data.honours[i].avatars[j].character == null ? "" : data.honours[i].avatars[j].character.img;
                        reward.rewardType = 2;
                        reward.level = data.honours[i].avatars[j].level;
                        reward.isGet = data.honours[i].avatars[j].isGet;
                        // isReceived starts as a copy of isGet, so an obtained reward is marked
                        // received and no row starts in the obtainable-but-unclaimed state. isShow
                        // starts false on every row.
                        reward.isReceived = data.honours[i].avatars[j].isGet;
                        reward.isShow = false;
                        list.list.add(reward);
                    }
                }
                // Frame rows carry imgDetail like avatar rows, but no characterId or characterUrl.
                if (data.honours[i].avatarFrames != null && data.honours[i].avatarFrames.length > 0) {
                    for (int f = 0; f < data.honours[i].avatarFrames.length; f++) {
                        RewardAvatarList.Reward reward = new RewardAvatarList.Reward();
                        reward._id = data.honours[i].avatarFrames[f]._id;
                        reward.name = data.honours[i].avatarFrames[f].name;
                        reward.img = data.honours[i].avatarFrames[f].img;
                        reward.imgDetail = data.honours[i].avatarFrames[f].imgDetail;
                        reward.desc = data.honours[i].avatarFrames[f].desc;
                        reward.how = data.honours[i].avatarFrames[f].how;
                        reward.type = data.honours[i].avatarFrames[f].type;
                        reward.sort = data.honours[i].avatarFrames[f].sort;
                        reward.isCommon = data.honours[i].avatarFrames[f].isCommon;
                        reward.level = data.honours[i].avatarFrames[f].level;
                        reward.honourId = data.honours[i]._id;
                        reward.rewardType = 4;
                        reward.isGet = data.honours[i].avatarFrames[f].isGet;
                        reward.isReceived = data.honours[i].avatarFrames[f].isGet;
                        reward.isShow = false;
                        list.list.add(reward);
                    }
                }
                // Character and medal rows get neither imgDetail nor characterId, so both stay
                // null on those rows.
                if (data.honours[i].characters != null && data.honours[i].characters.length > 0) {
                    for (int s = 0; s < data.honours[i].characters.length; s++) {
                        RewardAvatarList.Reward reward = new RewardAvatarList.Reward();
                        reward._id = data.honours[i].characters[s]._id;
                        reward.name = data.honours[i].characters[s].name;
                        reward.img = data.honours[i].characters[s].img;
                        reward.desc = data.honours[i].characters[s].desc;
                        reward.how = data.honours[i].characters[s].how;
                        reward.type = data.honours[i].characters[s].type;
                        reward.sort = data.honours[i].characters[s].sort;
                        reward.isCommon = data.honours[i].characters[s].isCommon;
                        reward.level = data.honours[i].characters[s].level;
                        reward.honourId = data.honours[i]._id;
                        reward.rewardType = 3;
                        reward.isGet = data.honours[i].characters[s].isGet;
                        reward.isReceived = data.honours[i].characters[s].isGet;
                        reward.isShow = false;
                        list.list.add(reward);
                    }
                }
                if (data.honours[i].medals != null && data.honours[i].medals.length > 0) {
                    for (int m = 0; m < data.honours[i].medals.length; m++) {
                        RewardAvatarList.Reward reward = new RewardAvatarList.Reward();
                        reward._id = data.honours[i].medals[m]._id;
                        reward.img = data.honours[i].medals[m].img;
                        reward.name = data.honours[i].medals[m].name;
                        reward.desc = data.honours[i].medals[m].desc;
                        reward.how = data.honours[i].medals[m].how;
                        reward.type = data.honours[i].medals[m].type;
                        reward.sort = data.honours[i].medals[m].sort;
                        reward.isCommon = data.honours[i].medals[m].isCommon;
                        reward.level = data.honours[i].medals[m].level;
                        reward.honourId = data.honours[i]._id;
                        reward.rewardType = 1;
                        reward.isGet = data.honours[i].medals[m].isGet;
                        reward.isReceived = data.honours[i].medals[m].isGet;
                        reward.isShow = false;
                        list.list.add(reward);
                    }
                }
                // The group is added even when all four arrays were null or empty, which gives a
                // group with an empty list.
                avatarList.add(list);
            }
        }
        return avatarList;
    }

    /**
     * i indexes planMaps of the cached plan model, and ArrayList.get throws
     * IndexOutOfBoundsException when i is outside 0 to size-1. A null goals array or an empty one
     * returns an empty list.
     */
    public ArrayList<RewardAvatarList> convertToSupplyReward(int i) {
        avatarList = new ArrayList<>();
        // Reads the cached plan model without changing it.
        ClimbPlanListModel model = DataCacheManager.getPlanData();

        // For example, a goal with two avatars and one medal gives a group of three rows: two with
        // rewardType 2 followed by one with rewardType 1.
        if (model.planMaps.get(i).plan.goals != null && model.planMaps.get(i).plan.goals.length > 0) {
            for (int ii = 0; ii < model.planMaps.get(i).plan.goals.length; ii++) {
                RewardAvatarList supplyReward = new RewardAvatarList();
                // The level comes from array position, not the goal's sort field, so goals[0] is
                // level 1 and goals[2] is level 3.
                supplyReward.rewardLevel = ii + 1;
                supplyReward.rewardId = model.planMaps.get(i).plan.goals[ii]._id;
                if (model.planMaps.get(i).plan.goals[ii].avatars != null && model.planMaps.get(i).plan.goals[ii].avatars.length > 0) {
                    for (int j = 0; j < model.planMaps.get(i).plan.goals[ii].avatars.length; j++) {
                        RewardAvatarList.Reward reward = new RewardAvatarList.Reward();
                        reward._id = model.planMaps.get(i).plan.goals[ii].avatars[j]._id;
                        reward.img = model.planMaps.get(i).plan.goals[ii].avatars[j].img;
                        reward.name = model.planMaps.get(i).plan.goals[ii].avatars[j].name;
                        reward.imgDetail = model.planMaps.get(i).plan.goals[ii].avatars[j].imgDetail;
                        reward.characterId = model.planMaps.get(i).plan.goals[ii].avatars[j].characterId;
                        reward.desc = model.planMaps.get(i).plan.goals[ii].avatars[j].desc;
                        reward.how = model.planMaps.get(i).plan.goals[ii].avatars[j].how;
                        reward.type = model.planMaps.get(i).plan.goals[ii].avatars[j].type;
                        reward.sort = model.planMaps.get(i).plan.goals[ii].avatars[j].sort;
                        reward.isCommon = model.planMaps.get(i).plan.goals[ii].avatars[j].isCommon;
                        reward.honourId = model.planMaps.get(i).plan.goals[ii]._id;
                        // Follows the same characterUrl rule as convertToReward: an empty string
                        // when the avatar has no character.
                        reward.characterUrl = model.planMaps.get(i).plan.goals[ii].avatars[j].character == null ? "" : model.planMaps.get(i).plan.goals[ii].avatars[j].character.img;
                        reward.rewardType = 2;
                        reward.level = model.planMaps.get(i).plan.goals[ii].avatars[j].level;
                        reward.isGet = model.planMaps.get(i).plan.goals[ii].avatars[j].isGet;
                        reward.isReceived = model.planMaps.get(i).plan.goals[ii].avatars[j].isGet;
                        reward.isShow = false;
                        supplyReward.list.add(reward);
                    }
                }
                if (model.planMaps.get(i).plan.goals[ii].avatarFrames != null && model.planMaps.get(i).plan.goals[ii].avatarFrames.length > 0) {
                    for (int f = 0; f < model.planMaps.get(i).plan.goals[ii].avatarFrames.length; f++) {
                        RewardAvatarList.Reward reward = new RewardAvatarList.Reward();
                        reward._id = model.planMaps.get(i).plan.goals[ii].avatarFrames[f]._id;
                        reward.name = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].name;
                        reward.img = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].img;
                        reward.imgDetail = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].imgDetail;
                        reward.desc = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].desc;
                        reward.how = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].how;
                        reward.type = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].type;
                        reward.sort = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].sort;
                        reward.isCommon = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].isCommon;
                        reward.level = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].level;
                        reward.honourId = model.planMaps.get(i).plan.goals[ii]._id;
                        reward.rewardType = 4;
                        reward.isGet = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].isGet;
                        reward.isReceived = model.planMaps.get(i).plan.goals[ii].avatarFrames[f].isGet;
                        reward.isShow = false;
                        supplyReward.list.add(reward);
                    }
                }
                // Unlike convertToReward, character and medal rows here copy no isCommon, because
                // the plan's Character and Medal types have no such field. Those rows keep
                // isCommon false.
                if (model.planMaps.get(i).plan.goals[ii].characters != null && model.planMaps.get(i).plan.goals[ii].characters.length > 0) {
                    for (int s = 0; s < model.planMaps.get(i).plan.goals[ii].characters.length; s++) {
                        RewardAvatarList.Reward reward = new RewardAvatarList.Reward();
                        reward._id = model.planMaps.get(i).plan.goals[ii].characters[s]._id;
                        reward.name = model.planMaps.get(i).plan.goals[ii].characters[s].name;
                        reward.img = model.planMaps.get(i).plan.goals[ii].characters[s].img;
                        reward.desc = model.planMaps.get(i).plan.goals[ii].characters[s].desc;
                        reward.how = model.planMaps.get(i).plan.goals[ii].characters[s].how;
                        reward.type = model.planMaps.get(i).plan.goals[ii].characters[s].type;
                        reward.sort = model.planMaps.get(i).plan.goals[ii].characters[s].sort;
                        reward.level = model.planMaps.get(i).plan.goals[ii].characters[s].level;
                        reward.honourId = model.planMaps.get(i).plan.goals[ii]._id;
                        reward.rewardType = 3;
                        reward.isGet = model.planMaps.get(i).plan.goals[ii].characters[s].isGet;
                        reward.isReceived = model.planMaps.get(i).plan.goals[ii].characters[s].isGet;
                        reward.isShow = false;
                        supplyReward.list.add(reward);
                    }
                }
                if (model.planMaps.get(i).plan.goals[ii].medals != null && model.planMaps.get(i).plan.goals[ii].medals.length > 0) {
                    for (int m = 0; m < model.planMaps.get(i).plan.goals[ii].medals.length; m++) {
                        RewardAvatarList.Reward reward = new RewardAvatarList.Reward();
                        reward._id = model.planMaps.get(i).plan.goals[ii].medals[m]._id;
                        reward.img = model.planMaps.get(i).plan.goals[ii].medals[m].img;
                        reward.name = model.planMaps.get(i).plan.goals[ii].medals[m].name;
                        reward.desc = model.planMaps.get(i).plan.goals[ii].medals[m].desc;
                        reward.how = model.planMaps.get(i).plan.goals[ii].medals[m].how;
                        reward.type = model.planMaps.get(i).plan.goals[ii].medals[m].type;
                        reward.sort = model.planMaps.get(i).plan.goals[ii].medals[m].sort;
                        reward.level = model.planMaps.get(i).plan.goals[ii].medals[m].level;
                        reward.honourId = model.planMaps.get(i).plan.goals[ii]._id;
                        reward.rewardType = 1;
                        reward.isGet = model.planMaps.get(i).plan.goals[ii].medals[m].isGet;
                        reward.isReceived = model.planMaps.get(i).plan.goals[ii].medals[m].isGet;
                        reward.isShow = false;
                        supplyReward.list.add(reward);
                    }
                }
                // Groups keep goal order, so their positions in avatarList match the positions of
                // the goals.
                avatarList.add(supplyReward);
            }
        }
        return avatarList;
    }

    /**
     * One reward group, built from an honour or a plan goal, with its rows in list.
     */
    public static class RewardAvatarList implements Serializable {

        /**
         * A position-based number from convertToSupplyReward, or the honour's own level from
         * convertToReward.
         */
        public int rewardLevel;
        public String rewardId;
        /**
         * Created empty so the converters can append to it without a null check.
         */
        public ArrayList<Reward> list = new ArrayList<>();

        public static class Reward implements Serializable {
            public String _id;
            public String img;
            public String name;
            public String imgDetail;
            public String characterId;
            public String desc;
            public String how;
            public int type;
            public int rewardType;//1:奖章；2:头像；3:角色；4:头像框
            public int sort;
            public int level;
            public boolean isCommon;
            public boolean isGet;
            /**
             * Set only on avatar rows and null on the rest.
             */
            public String characterUrl;

            //有个可以领取但是未领取的状态
            public boolean isReceived = false;//是否领取
            public boolean isShow = false;//是否显示可领取按钮
            /**
             * Neither converter sets isBgWhite, so it stays false on every row they build.
             */
            public boolean isBgWhite = false;//是否换底色
            /**
             * Id of the honour or goal that produced the row, always equal to its group's rewardId
             * in both converters.
             */
            public String honourId;
        }
    }
}
