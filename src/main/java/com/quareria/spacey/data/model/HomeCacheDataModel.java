/*
 * Mutable, Serializable snapshot of home-screen state with no logic of its own. It holds startup
 * and climbing flags, stored identifiers and timestamps, the barometer source, shared union ids,
 * four advert lists, a few nested result objects and two daily counters, all as public fields that
 * callers read and write directly.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.data.model.temp.MoonliteOtaParamsModel;
import com.quareria.spacey.data.model.temp.SpashAdDataModel;

import java.io.Serializable;
import java.util.ArrayList;

//首页数据缓存模块
public class HomeCacheDataModel extends BaseModel implements Serializable {

    //基础系统配置参数
    public boolean loadSuccess = true;
    /**
     * climbIsFirstStart defaults to true, so a new instance reads as a first start until the field
     * is set false.
     */
    public boolean climbIsFirstStart = true;
    public boolean climbHwAuthTrue = false;
    public boolean climbJoinCityRank = true;
    public boolean climbRhythm = false;
    public boolean climbAutoCanslPause = true;
    public boolean climbAutoCommit = true;
    public boolean isVipClientFlag = false;
    public boolean isAppAdmin = false;
    public boolean climbNotifySlowFlag = false;

    public long installVipYhDataStamp = 0;
    /**
     * Text fields default to empty strings rather than null, so a new instance can be compared or
     * split without a null guard.
     */
    public String defaultBleTagMac = "";
    public String bindWatchListStr = "";
    public boolean ishasRated = false;
    public String havaReadNotifyId = "";
    /**
     * 0 is the unset value for this stamp, and ishasRated also starts false, so a new instance
     * reads as never rated.
     */
    public long lastRatedTimeStamp = 0;

    //气压计类型
    public String climbModePressureType = "phone";

    //union公会or队伍共享类
    public ArrayList<String> unionShareingIdList = new ArrayList<String>();

    //是否需要后台爬楼权限返回
    public boolean AppIsNeedAccessBackgroundLocation = false;

    //底部商城广告
    public ArrayList<ThirdPlatResModel.Advert> listAdvert = new ArrayList<>();

    //底部爬楼广告
    public ArrayList<ThirdPlatResModel.Advert> listClimbAdvert = new ArrayList<>();

    //更多中部广告
    public ArrayList<ThirdPlatResModel.Advert> listSpaceySetting = new ArrayList<>();

    //首页通知广告
    public ArrayList<ThirdPlatResModel.Advert> listSpaceyNotify = new ArrayList<>();

    //首页版本升级调起检测时间
    public long NewVersionWarningTime;

    //Moonlite OTA参数临时temp
    public MoonliteOtaParamsModel moonliteOtaData = new MoonliteOtaParamsModel();

    //medalUserHaves弹窗(多边形)
    public SpashAdDataModel medalUserHaves = new  SpashAdDataModel();

    //今日运动用户数
    public int todayWorkoutUserNum;

    //用户当月满勤时间天数
    public int fullMoonDays;

    //爬梯结束
    public ResModel climbEndModel = new ResModel();

}
