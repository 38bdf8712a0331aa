/*
 * Holds the list of competition events: data wraps a RankCompetitionList with the events and a
 * list-wide currentTimestamp, and each Events entry nests its EventLevels and their Medals. These
 * classes overlap with the types in RankCompetitionDetailModel but are separate, so values move
 * between the two models only by copying fields. There are no methods, and mainColor is the only
 * field with an initializer.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RankCompetitionListModel extends BaseModel implements Serializable {

    public RankCompetitionList data;

    public static class RankCompetitionList implements Serializable {

        public ArrayList<Events> events;

        /**
         * One current time for the whole list, while each event also carries its own. Either can
         * be compared with an event's start and end to place now inside or outside its window.
         */
        public long currentTimestamp; // 当前时间

        public static class Events implements Serializable {
            public String _id;
            public String name; // 赛事名称
            /**
             * Defaults to 333333, as in the detail model, so a missing colour still yields a
             * non-null string.
             */
            public String mainColor = "333333"; // 主题颜色

            public ArrayList<String> deviceIds;
            /**
             * 时间戳
             */
            public long startTimestamp; // 开始时间
            public long endTimestamp; // 结束时间
            public long currentTimestamp; // 当前时间

            public boolean isOnline; // true 可以放 false 不可报名 不可参加 不可展示

            /**
             * 赛事是否是通用赛事
             */
            public boolean isCommone;
            /**
             * An int as delivered; nothing here computes it.
             */
            public int playerCount;  //树值 参赛总人数

            public int type; // ChallengeEventType 	赛事类型：0个人赛 1赛事联赛 2 团队赛 3全国赛 4路线赛 5月度赛  6 协会赛
            public String desc; // 赛事描述 文案
            public String bannerImg; // 赛事 封面

            public int settlementType; // 赛事结算方式 applet 需要提前判断 0按时间结算（赛事关卡按照时间结算，单次达标后不可再参赛），1不按时间结算, 2 按排名结算
            /**
             * These levels lack the timestamps, medalIds, realRewards and levelString that the
             * detail model's levels carry.
             */
            public ArrayList<EventLevels> eventLevels;// 赛事下面的关卡

            public ArrayList<String> mountainIds; // 精选中的山的id
            public String mountainDesc; // 精选中的山的描述 文案
            public String locationDesc; // 地址描述

            public int scope; // 赛事范围，公用枚举类型：challenge_range
            public String sponsorAvatar; // 赛事主办方头像
            public String sponsorName; // 赛事主办方名字
            public String sponsorXiaohongshu; // 小红书笔记链接

            public String timeDesc; // 时间文案
            public int isNeedVip; // 是否需要vip

            public int signUpType; // 0无需报名(但是传给我参赛表示选择了参赛) 1 选择报名（可以不参加）

            public int sort;

            public int refreshType; // 排行 刷新类型：0 不刷新，1 定时刷新（分钟级），2 实时刷新

            public static class EventLevels implements Serializable {
                public String _id;
                public String eventId;
                public int score;
                public int level; // 显示 第 5 关
                public String name;
                public String desc;
                public int sort; // 关卡排序

                public boolean isMustBeContinuous;  // isMustBeContinuous 当settlementType 是1 第一关用不到  0必须一次持续 1可以中断
                /**
                 * The minimum and maximum of the level goal are doubles, read in the unit named by
                 * goalUnit.
                 */
                public double goalRangeMinNum;
                public double goalRangeMaxNum;
                public int goalUnit; // 目标单位：类型表（challenge_goal_unit
                public String coordinateFenceName; // 目标名称
                public String coordinateFenceDesc;

                public ArrayList<Medals> medals;



                /**
                 * 简单多边形
                 */
                public CoordinateFence coordinateFence;

                /**
                 * Carries only the shape type, with no coordinate list.
                 */
                public static class CoordinateFence implements Serializable {
                    public String type;
                }

                /**
                 * Unlike the detail model's Medals, isGet has no initializer, though as a
                 * primitive boolean it still reads false by default. There are no timestamps and
                 * no isRealReward flag here.
                 */
                public static class Medals implements Serializable {
                    /**
                     * id
                     */
                    public String _id;
                    /**
                     * 排序
                     */
                    public int sort;
                    /**
                     * 名称
                     */
                    public String name;
                    /**
                     * 获取途径
                     */
                    public String how;
                    /**
                     * 类型（标准参考枚举表：challenge_medal）
                     */
                    public int type;
                    /**
                     * 描述
                     */
                    public String desc;
                    /**
                     * 图片
                     */
                    public String img;
                    /**
                     * 等级
                     */
                    public int level;

                    /**
                     * 是否获得了这个勋章
                     */
                    public boolean isGet;

                    public String characterId;
                }
            }
        }
    }
}
