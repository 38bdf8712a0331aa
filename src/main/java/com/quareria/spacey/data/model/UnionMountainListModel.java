package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Mountain lists for a union. Each list holds mountains with medals, rules, geofences and the
 * user's climb records.
 */
public class UnionMountainListModel extends BaseModel implements Serializable {
    /**
     * "data": {
     * "mountainList": [
     * {
     * "_id": "5f724e2a1874ef03fb5bde55",
     * "mountains": [
     * {
     * "distance": 0,
     * "userFinishedMountains": [],
     * "medalIds": [],
     * "medals": [
     * {
     * "img": "",
     * "name": "鹅山难度攀登星章",
     * "desc": "完成鹅山1级及以上难度攀登",
     * "how": "完成",
     * "level": 0,
     * "sort": 0,
     * "type": 0,
     * "_id": "5f5c69bc603a7f283c0f8bde"
     * }
     * ],
     * "level": 1,
     * "score": 0,
     * "altitude": 67,
     * "_id": "5f5c69bc603a7f283c0f8bd9",
     * "name": "鹅山",
     * "desc": "简介简介简介简介简介简介简介简介简介简介简介",
     * "rule": [
     * "1.这是规则1",
     * "2.这是规则777",
     * "3.这是规则2",
     * "4.这是规则3"
     * ],
     * "cityCode": "142",
     * "cityName": "上海",
     * "minClimbHeight": 0,
     * "startCoordinateFence": {
     * "type": "Polygon",
     * "coordinates": [
     * [
     * [
     * 121.507875728607,
     * 31.2063503210373
     * ],
     * [
     * 121.508951037842,
     * 31.2063216813138
     * ],
     * [
     * 121.508934366614,
     * 31.2069172463662
     * ],
     * ...
     *
     * {
     * “_id”: “5f724e2a1874ef03fb5bde55”, // 官方id
     * “name”: “asdasd”, // 名称
     * “img”: “”, // 背景图片
     * “color”: “”, // 背景颜色
     * “desc”: “asdasd”, // 描述
     * “endTime”: “2020-09-21T12:23:40.868Z”, // 结束时间
     * “mountains”: [ // 山峰信息
     * {
     * “distance”: 5, // 距离用户距离,-1为未获取到用户位置
     * “_id”: “5f724e5126392a40c02a90de”, // 山峰id
     * “name”: “heishan”, // 山峰名称
     * “desc”: “123123”, // 山峰描述
     * “level”: 1, // 难度等级 0~5  1高   对应 传入url：?level=1
     * “altitude”: “100”, // 海拔高度
     * “cityName”: “cityName”, // 城市
     * “avatar”: “”, // 头像
     * “score”: “3”, // 经验
     * “medalIds”: [ // 可获得的勋章
     * “asdas”,
     * “dasda”,
     * “sadasdas”
     * ],
     * “medals”: [ // 可攀登详细信息
     * {
     * “img”: “”, // 勋章图标
     * “name”: “asdas”, // 勋章名称
     * “desc”: “moshi2”, // 描述
     * “how”: “”, // 获得方式
     * “_id”: “asfk”, // id
     * “level”: 1, // 难度等级 0~5  1高   对应 传入url：?level=1
     * “sort”: “123” // 排序
     * }
     * ],
     * “userFinishedMountains”: [ // 用户攀登该山的所有信息
     * {
     * “_id”: “sakdljaksjdaksdjsdkf”, // id
     * “eventId”: [ // deviceId 和event 相关联, 根据用户预约删除
     * “5db611aa37b62a5c9c74086c”,
     * “10659382346ff0862ebe2ad586940b43:1577060556000:0:5588d384” // 有的话为eventId, 没有的话为deviceId:时间戳-earthId:mqtt的uuid
     * ],
     * “isPicked”: false, // 是否领取奖励,未领取为false
     * “mountainId”: “5f724e4f26392a40c02a90d7”, // 攀登山峰id
     * “userId”: “5de4e73d93cdcfb521a357ec”, // 用户id
     * “state”: 0, // 攀登状态 0 未开始 1 准备中 2 进行中 3 攀登成功已签到 4攀登成功未签到 5 攀登放弃
     * }
     * ],
     * “score”: 3 // 奖励经验值
     * },
     * “__v”: 0,
     * “ordering”: 1577062704655
     * }
     */

    public UnionMountainList data;

    /**
     * mountainList has no default, so it can be null.
     */
    public static class UnionMountainList implements Serializable {
        public ArrayList<MountainsList> mountainList;

        /**
         * One mountain list. mountains starts empty rather than null when constructed.
         */
        public static class MountainsList implements Serializable {

            public String _id;
            public ArrayList<Mountains> mountains = new ArrayList<>();

            /**
             * One mountain. Serializable, like the enclosing classes.
             */
            public static class Mountains implements Serializable {
                public String _id;
                /**
                 * Per the doc sample above, -1 means the user's position was not available.
                 */
                public double distance;
                public ArrayList<UserFinishedMountains> userFinishedMountains;
                public ArrayList<String> medalIds;
                public ArrayList<Medals> medals;
                /**
                 * Difficulty level from 0 to 5, as in the doc sample above.
                 */
                public int level;
                /**
                 * int here, though the doc sample above shows score as a string.
                 */
                public int score;
                /**
                 * altitude is a double, though the doc sample above shows a string.
                 */
                public double altitude;
                public String name;
                public String desc;
                public String cityName;
                public String cityCode;
                public String avatar;
                /**
                 * Point geometry. Its coordinates are in [longitude, latitude] order.
                 */
                public Coordinates coordinates;
                public EndCoordinateFence endCoordinateFence;
                /**
                 * Start and end fences are polygons. See StartCoordinateFence for the nesting.
                 */
                public StartCoordinateFence startCoordinateFence;
                public ArrayList<String> rule;
                /**
                 * minClimbHeight and the two extended scopes are plain ints with no unit stated
                 * here.
                 */
                public int minClimbHeight;
                public int startExtendedScope;
                public int endExtendedScope;
                public String startCoordinateFenceName;
                public String startCoordinateFenceDesc;
                public String endCoordinateFenceName;
                public String endCoordinateFenceDesc;
                /**
                 * Starts at -1.0, the same value the doc sample uses for distance when the
                 * position is unknown, so an unset value reads like "unknown".
                 */
                public double coordinatesDistance = -1.0;
                public String bannerImg;
                public String fragmentMapImg;
                public String fragmentDetailImg;

                /**
                 * Medal that can be earned on this mountain. level uses the same 0–5 scale.
                 */
                public static class Medals implements Serializable {
                    /**
                     * "img": "",
                     * "name": "鹅山难度攀登星章",
                     * "desc": "完成鹅山1级及以上难度攀登",
                     * "how": "完成",
                     * "level": 0,
                     * "sort": 0,
                     * "type": 0,
                     * "_id": "5f5c69bc603a7f283c0f8bde"
                     */

                    public String img;
                    public String name;
                    public String desc;
                    public String how;
                    public int level;
                    public int sort;
                    public int type;
                    public String _id;
                }

                /**
                 * One climb attempt by the user on this mountain.
                 */
                public static class UserFinishedMountains implements Serializable {
                    /**
                     * "_id": "5f713728045f0d05fd120acf",
                     * "userId": "5de4e73d93cdcfb521a357ec",
                     * "mountainId": "5f5c69bc603a7f283c0f8bd9",
                     * "eventId": [
                     * "5df4bdefe70abd7b79c53a03"
                     * ],
                     * "state": 3,
                     * "isPicked": false,
                     * "createdAt": "2020-09-26T05:59:20.505Z",
                     * "updatedAt": "2020-09-26T05:59:30.475Z"
                     */

                    public String _id;
                    public String userId;
                    public String mountainId;
                    /**
                     * Per the doc sample, each entry is either an event id or a composite device
                     * id, timestamp and uuid string.
                     */
                    public ArrayList<String> eventId;
                    /**
                     * Per the doc sample: 0 not started, 1 preparing, 2 in progress, 3 succeeded
                     * and signed in, 4 succeeded but not signed in, 5 abandoned.
                     */
                    public int state;
                    /**
                     * false until the reward has been collected.
                     */
                    public boolean isPicked;
                    public String createdAt;
                    public String updatedAt;
                    /**
                     * signUpTimestamp and finishedTimestamp are longs, while createdAt and
                     * updatedAt stay as strings.
                     */
                    public long signUpTimestamp;
                    public long finishedTimestamp;
                }

                public static class Coordinates implements Serializable {

                    /**
                     * "coordinates": {
                     * "type": "Point",
                     * "coordinates": [
                     * longitude(lng/x)
                     * latitude(lat/y)
                     * ]
                     * }
                     */

                    public String type;
                    /**
                     * Longitude first, then latitude, as in the comment above.
                     */
                    public ArrayList<Double> coordinates;
                }

                public static class StartCoordinateFence implements Serializable {

                    /**
                     * "startCoordinateFence":{
                     * "type":"Polygon",
                     * "coordinates":[[
                     * [121.506116348969,31.2060790557418,0],
                     * [121.50822143736,31.2059644878652,0],
                     * [121.508152821244,31.2067051086074,0],
                     * [121.506029818609,31.2068186633174,0]
                     * ]]
                     * },
                     */

                    public String type;
                    /**
                     * Three levels: rings, points in a ring, then [longitude, latitude, altitude].
                     * The sample ring has four points with altitude 0.
                     */
                    public ArrayList<ArrayList<ArrayList<Double>>> coordinates;

                }

                public static class EndCoordinateFence implements Serializable {

                    /**
                     * "endCoordinateFence":{
                     * "type":"Polygon",
                     * "coordinates":[[
                     * [121.506116348969,31.2060790557418,0],
                     * [121.50822143736,31.2059644878652,0],
                     * [121.508152821244,31.2067051086074,0],
                     * [121.506029818609,31.2068186633174,0]
                     * ]]
                     * }
                     */

                    public String type;
                    /**
                     * Same nesting as StartCoordinateFence: rings, then points, then [longitude,
                     * latitude, altitude].
                     */
                    public ArrayList<ArrayList<ArrayList<Double>>> coordinates;

                }

            }

        }
    }
}
