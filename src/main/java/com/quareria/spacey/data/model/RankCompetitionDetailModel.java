/*
 * Holds the detail view of one competition event and the user's part in it. data wraps a
 * RankCompetitionDetail that groups the event definition (Events with its EventLevels, medals and
 * real rewards) with the user's sign-up and finish records. It also groups joined teams and their
 * members, mountains and uploaded climb workouts, a union summary and an EventProgress block.
 * Mountain geometry reuses the Coordinates and fence types nested in UserMountains.Mountains,
 * including for FinishedMountains entries. The only logic is in field initializers:
 * UserMountainWorkouts stamps its start and end times when it is created and fills its counters
 * and location strings with zero or empty values.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;

public class RankCompetitionDetailModel extends BaseModel implements Serializable {

    public RankCompetitionDetail data;

    public static class RankCompetitionDetail implements Serializable {

        /**
         * Sits beside the event's own start and end timestamps so all three can be compared on one
         * clock. For example, with start 1000, end 2000 and current 1500, current lies inside the
         * window.
         */
        public long currentTimestamp;

        /**
         * Teams are listed apart from their members, which arrive in userJoinedEventTeamMembers
         * rather than nested in each team. A team's memberIds can be compared with member _id
         * values.
         */
        public ArrayList<UserJoinedEventTeams> userJoinedEventTeams;

        public ArrayList<UserJoinedEventTeamMembers> userJoinedEventTeamMembers;

        public ArrayList<UserEvents> userEvents;
        /**
         * Primitive boolean, so an absent value reads false, the same as not signed up.
         */
        public boolean isSignUp;

        public ArrayList<UserMountains> userMountains;
        public ArrayList<UserMountainWorkouts> userMountainWorkouts; // 本场赛事 已 上传成绩的

        public Events event;
        /**
         * A single progress block for the whole page, null until set.
         */
        public EventProgress eventProgress;

        public ArrayList<UnionInfo> unionInfo;

        public ArrayList<FinishedMountains> finishedMountains; // 用户赛事里 解锁的山

        /**
         * Mirrors UserMountains.Mountains field for field, except that it has no medals or
         * userFinishedMountains. Its coordinates and both fences use that class's nested types.
         */
        public static class FinishedMountains implements Serializable {
            public String _id;
            public String bannerImg;
            public String fragmentMapImg;
            public String fragmentDetailImg;
            public String avatar;
            public String cityCode;
            public String cityName;
            public String name;
            public String desc;
            /**
             * Starts at -1.0, which no real distance in metres can take, so a negative value means
             * no distance has been set yet.
             */
            public double coordinatesDistance = -1.0; // 当前位置距离山的距离 单位：m

            public String endCoordinateFenceDesc;
            public String endCoordinateFenceName;
            public int endExtendedScope;

            /**
             * 适合等级
             */
            public int level;
            /**
             * 坐标
             */
            public UserMountains.Mountains.Coordinates coordinates;
            /**
             * 海拔
             */
            public double altitude;
            /**
             * 登顶得分
             */
            public int score;
            /**
             * 规则
             */
            public ArrayList<String> rule;
            /**
             * 完成登顶后的奖励勋章
             */
            public ArrayList<String> medalIds;

            /**
             * Typed as UserMountains.Mountains.EndCoordinateFence, so fences from finished
             * mountains and from listed mountains go through the same code.
             */
            public UserMountains.Mountains.EndCoordinateFence endCoordinateFence;

            public String startCoordinateFenceDesc;
            public String startCoordinateFenceName;
            public int startExtendedScope;

            public UserMountains.Mountains.StartCoordinateFence startCoordinateFence;

            public int minClimbHeight;

            public static class StartCoordinateFence implements Serializable {
                public String type;
                public ArrayList<ArrayList<ArrayList<Double>>> coordinates;
            }

            public static class EndCoordinateFence implements Serializable {
                public String type;
                public ArrayList<ArrayList<ArrayList<Double>>> coordinates;
            }

            public static class Coordinates implements Serializable {
                public String type;
                public ArrayList<Double> coordinates;
            }
        }

        /**
         * One entry per team member. sex is an int code, and rankNum is the member's rank as
         * delivered; nothing here computes it.
         */
        public static class UserJoinedEventTeamMembers {
            public String _id;
            public String name;
            public int sex;  // 0未知  1男  2女
            public String avatar;
            public String avatarFrame;
            public int rankNum;
        }

        /**
         * memberIds and memberLimit are independent fields; nothing in this class compares
         * memberIds.size() with the limit.
         */
        public static class UserJoinedEventTeams {
            public String _id;
            public String name;
            public String eventId;
            public ArrayList<String> memberIds;
            public String code;
            public boolean autoRecruiting;
            public int memberLimit;
            /**
             * Team totals for calorie, floors and time are stored as given; no aggregation happens
             * here.
             */
            public double calorie;
            public int floorsAscendedNum;
            public int time;
            public String desc;
            public String leader;
        }

        /**
         * Describes one uploaded climb workout. Most measures are primitives defaulting to 0. The
         * counters from floorsDescendedNum on are boxed types with explicit zero defaults, and the
         * location fields have explicit empty defaults.
         */
        public static class UserMountainWorkouts implements Serializable {
            public String _id;
            public String uuid;
            public String state;
            public int type;
            public int source;
            public int platform;
            public String deviceModel;
            public String systemVersion;
            public String groupId;
            public String rongMessageContent;

            public int addCoinCount;
            public double calorie;
            public double distance;
            public double speed;
            public int climbMode;
            /**
             * climbHeight, appleClimbHeight, spaceyClimbHeight, spaceyAllHeight and floorHeight
             * are separate doubles; no relation among them is enforced.
             */
            public double climbHeight;
            public double appleClimbHeight;
            public double spaceyClimbHeight;
            public double spaceyAllHeight;
            public double floorHeight;
            public double currentAltitude;
            public int totalAscent;
            public int totalDescent;

            public boolean isFinishedMountain;
            public boolean isJoinCityRanking;

            /**
             * These four id lists link the workout to events, mountains, unions and union teams.
             * Each is null until set, so a missing link and an empty one differ.
             */
            public ArrayList<String> eventIds;
            public ArrayList<String> userMountainId;
            public ArrayList<String> spaceyUnionId;
            public ArrayList<String> spaceyUnionTeamId;

            public Coordinates coordinates;
            public String city;

            /**
             * Boxed types can hold null if null is assigned, and unboxing a null into int or
             * double throws NullPointerException. The 0 and 0.0 defaults keep a freshly built
             * object safe to unbox.
             */
            public Integer floorsDescendedNum = 0;
            public Integer time = 0;
            public Integer stepsNum = 0;
            public Integer floorsAscendedNum = 0;
            public Double stepsSpeed = 0.0;
            /**
             * Evaluated once per new instance, so a workout whose start is never assigned keeps
             * its creation time. startTime and endTime each call the helper separately, so they
             * can differ if the clock moves between the two calls.
             */
            public String startTime = Util.getCurrentUTCDateTimeString();
            public String endTime = Util.getCurrentUTCDateTimeString();

            // 定位信息
            public double accuracy = 0.0;
            /**
             * The location strings default to empty rather than null, so string methods can be
             * called on them without a null check unless null is assigned later.
             */
            public String country = "";
            public String province = "";
            public String district = "";
            public String adCode = "";
            public String cityCode = "";
            public String address = "";
            public String street = "";
            public String streetNum = "";
            public String aoiName = "";
            public String poiName = "";

            public static class Coordinates implements Serializable {
                public String type;
                public ArrayList<Double> coordinates;
            }
        }

        /**
         * Records one user's sign-up for one event. An unset finishedTimestamp reads 0, the
         * primitive default, which looks the same as having no finish time.
         */
        public static class UserEvents implements Serializable {

            public String _id;
            public String userId;
            public String eventId;

            public long signUpTimestamp; // 报名的 时间戳
            public long finishedTimestamp; // 完成的 时间戳
        }

        /**
         * Links a user to a mountain with a score and a state code. mountain is created empty, so
         * a record holds zero or more Mountains entries.
         */
        public static class UserMountains implements Serializable {
            public String _id;
            public String userId;
            public String mountainId;

            public long signUpTimestamp; // 报名的 时间戳
            public long finishedTimestamp; // 完成的 时间戳

            /**
             * 是否被精选 true精选 false未精选
             */
            public boolean isPicked;
            public String createdAt;
            public String updatedAt;
            /**
             * 得分
             */
            public int score;
            /**
             * （4完成 10放弃)
             */
            public int state;
            /**
             * 参与哪场赛事的兑换
             */
            public ArrayList<String> eventId;
            /**
             * Created empty with each record, so looping over it works even when no mountain was
             * filled in.
             */
            public ArrayList<Mountains> mountain = new ArrayList<>();

            public static class Mountains implements Serializable {
                public String _id;
                public String bannerImg;
                public String fragmentMapImg;
                public String fragmentDetailImg;
                public String avatar;
                public String cityCode;
                public String cityName;
                public String name;
                public String desc;
                /**
                 * The -1.0f float literal widens to exactly -1.0, the same no-distance marker as
                 * in FinishedMountains.
                 */
                public double coordinatesDistance = -1.0f; // 当前位置距离山的距离 单位：m

                public String endCoordinateFenceDesc; // 自定义

                public String endCoordinateFenceName;

                public int endExtendedScope;  // 自定义

                /**
                 * 适合等级
                 */
                public int level;
                /**
                 * 坐标
                 */
                public Coordinates coordinates;
                /**
                 * 海拔
                 */
                public double altitude;
                /**
                 * 登顶得分
                 */
                public int score;
                /**
                 * 规则
                 */
                public ArrayList<String> rule;
                /**
                 * 完成登顶后的奖励勋章
                 */
                public ArrayList<String> medalIds;

                /**
                 * Full medal objects and medalIds travel as two separate lists, and nothing here
                 * keeps them in step.
                 */
                public ArrayList<Medals> medals;

                public EndCoordinateFence endCoordinateFence;

                public String startCoordinateFenceDesc; // 自定义

                public String startCoordinateFenceName; // 自定义

                public int startExtendedScope;  // 自定义


                public StartCoordinateFence startCoordinateFence;

                public int minClimbHeight;

                /**
                 * Finish records for this mountain. They have the same fields as UserMountains,
                 * minus score and mountain.
                 */
                public ArrayList<UserFinishedMountains> userFinishedMountains;

                public static class UserFinishedMountains implements Serializable {
                    public String _id;
                    public String userId;
                    public String mountainId;

                    public long signUpTimestamp; // 报名的 时间戳
                    public long finishedTimestamp; // 完成的 时间戳

                    /**
                     * 是否被精选 true精选 false未精选
                     */
                    public boolean isPicked;
                    public String createdAt;
                    public String updatedAt;
                    /**
                     * （4完成 10放弃)
                     */
                    public int state;

                    /**
                     * 参与哪场赛事的兑换
                     */
                    public ArrayList<String> eventId;
                }

                public static class Medals implements Serializable {
                    public String _id;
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
                     * 排序
                     */
                    public int sort;
                }

                public static class StartCoordinateFence implements Serializable {
                    public String type;
                    public ArrayList<ArrayList<ArrayList<Double>>> coordinates;
                }

                public static class EndCoordinateFence implements Serializable {
                    public String type;
                    public ArrayList<ArrayList<ArrayList<Double>>> coordinates;
                }

                /**
                 * Here coordinates is one flat list of numbers under a type string, unlike the
                 * fences, whose coordinates nest three lists deep.
                 */
                public static class Coordinates implements Serializable {
                    public String type;
                    public ArrayList<Double> coordinates;
                }
            }
        }

        /**
         * The event definition. Besides its text and images it carries rules, levels, device
         * lists, timestamps and several int codes, whose meanings are given in the trailing
         * comments.
         */
        public static class Events implements Serializable {
            public String _id;
            /**
             * Defaults to the string 333333, so a missing value still leaves a non-null colour
             * string; it is stored without any prefix.
             */
            public String mainColor = "333333";
            public String name;
            public String desc;
            public String bannerImg;
            public String mapImg;

            public int refreshType;  // 只有type 是月度 才有 1月 2季度 3年 0 未知

            /**
             * The element type is the Devices class from UnionSoreDataModel. This list starts
             * empty, while deviceIds has no initializer and stays null until set.
             */
            public ArrayList<UnionSoreDataModel.HwWorkOutData.Devices> devices = new ArrayList<>();
            public ArrayList<String> deviceIds;

            public boolean isOnline; // true 可以放 false 不可展示

            /**
             * 赛事是否是通用赛事
             */
            public boolean isCommone;



            public String targetDesc; // 赛事目标描述

            public ArrayList<EventLevels> eventLevels;// 赛事下面的关卡

            /**
             * ********* 赛事动态数据 **********
             */
            public int playerCount;  //树值 参赛总人数

            public int settlementType; // 赛事结算方式 applet 需要提前判断 0按时间结算（赛事关卡按照时间结算，单次达标后不可再参赛），1不按时间结算, 2 按排名结算
            /**
             * ********* 赛事动态数据 **********
             */

            public long startTimestamp; // 开始时间
            /**
             * Start, end and current time live on the same object, so an event's window can be
             * judged without a second source. For example, current 2500 with end 2000 lies past
             * the end.
             */
            public long endTimestamp; // 结束时间
            public long currentTimestamp; // 当前时间

            public ArrayList<String> rule; // 赛事规则 数组
            public ArrayList<String> mountainIds; // 精选中的山的id
            public String mountainDesc; // 精选中的山的描述 文案
            public String locationDesc; // 地址描述

            public int scope; // 赛事范围，公用枚举类型：challenge_range

            public String sponsorAvatar; // 赛事主办方头像
            public String sponsorName; // 赛事主办方名字
            public String sponsorDesc; // 赛事主办方描述
            public String sponsorXiaohongshu; // 小红书笔记链接

            public String timeDesc; // 时间文案
            public int isNeedVip; // 是否需要vip

            public int signUpType; // 0无需报名(但是传给我参赛表示选择了参赛) 1 选择报名（可以不参加）

            public int sort;

            public int teamMemberLimit;

            public int type; // ChallengeEventType 	赛事类型：0个人赛 1赛事联赛 2 团队赛 3全国赛 4路线赛 5月度赛  6 协会赛


            public static class Devices implements Serializable {
                public String _id;
                public String brandId;
                public String name;
                public String img;
                public String model;
                public String modelSeries;
                public String schemeURL;
                public String sort;
                public int type;
                public ArrayList<UnionSoreDataModel.HwWorkOutData.Devices.Brand> brand = new ArrayList<>();

                public static class Brand implements Serializable {
                    public String _id;
                    public String name;
                    public String img;
                    public String sort;
                }
            }

            /**
             * One level of the event. It carries its own settlementType and its own start, end and
             * current timestamps, which can differ from the event's.
             */
            public static class EventLevels implements Serializable {
                public String _id;
                public String eventId;
                public String name;
                public String desc;
                public int score;
                public int level; // 显示 第 5 关
                public int sort; // 关卡排序
                public int settlementType; // 关卡结算方式 只有按时间结算没用， 0按时间结算，1不按时间结算, 2 按排名结算

                public boolean isMustBeContinuous;  // isMustBeContinuous 当settlementType 是1 第一关用不到  0必须一次持续 1可以中断
                /**
                 * The goal's minimum and maximum are doubles, read in the unit that goalUnit
                 * names.
                 */
                public double goalRangeMinNum;
                public double goalRangeMaxNum;
                public int goalUnit; // 目标单位：类型表（challenge_goal_unit
                public String coordinateFenceName; // 目标名称
                public String coordinateFenceDesc;

                public long startTimestamp; // 开始时间
                public long endTimestamp; // 结束时间
                public long currentTimestamp; // 当前时间


                /**
                 * Medal objects and medalIds are two lists, as are realRewards and realRewardIds;
                 * nothing in this class keeps either pair aligned.
                 */
                public ArrayList<Medals> medals;
                public ArrayList<String> medalIds;

                public ArrayList<RealRewards> realRewards;
                public ArrayList<String> realRewardIds;

                public String levelString;


                /**
                 * 简单多边形
                 */
                public CoordinateFence coordinateFence;

                /**
                 * Carries only the shape type; no coordinate list is held at this level.
                 */
                public static class CoordinateFence implements Serializable {
                    public String type;
                }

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
                    public boolean isGet = false;


                    public String eventLevelId;
                    public String characterId;

                    /**
                     * A per-medal int code, stored apart from the settlementType fields of the
                     * same name on the event and on the level.
                     */
                    public int settlementType;
                    /**
                     * 勋章开始时间
                     */
                    public long startTimestamp;
                    /**
                     * 勋章结束时间
                     */
                    public long endTimestamp;
                    /**
                     * Each medal has its own current time beside its start and end, so its window
                     * can be checked independently of the event's.
                     */
                    public long currentTimestamp;

                    /**
                     * true 实物 false 勋章
                     */
                    public boolean isRealReward = false;
                }

                public static class RealRewards implements Serializable {
                    public String _id;
                    /**
                     * 盲盒名称 或者优惠券名称
                     */
                    public String name;
                    /**
                     * 盲盒图片 或者优惠券图片
                     */
                    public String img;
                    /**
                     * 兑换码
                     */
                    public String stock;
                }
            }
        }

        /**
         * totalCount is a separate int that is not tied to unions.size(), so it can count more
         * unions than the list holds.
         */
        public static class UnionInfo implements Serializable {
            public int totalCount;
            public ArrayList<Unions> unions;

            public static class Unions implements Serializable {
                public String _id;
                public String avatar;
            }
        }

        /**
         * A progress display block. progress is a double, but progressMin and progressMax are
         * strings, so they cannot serve as numeric bounds without parsing.
         */
        public static class EventProgress implements Serializable {

            public String _id;
            public String topProgress; // 上方进度文案 文案
            public String topTitle; // 上方进度标题
            public String title; // 文案
            public String desc; // 文案


            public String progressMin; // 精度条两边文字 左边
            public String progressMax; // 精度条两边文字 右边
            public double progress;  // 精度条 进度数据

            /**
             * Ids of finished levels, which can be compared with the _id values in the event's
             * eventLevels.
             */
            public ArrayList<String> finishEventLevelIds;
        }
    }
}
