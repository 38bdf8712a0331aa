package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;

/**
 * Workout submission body. The defaults describe a normal completion (type 1, state Normal) in
 * mode 1, with score and grade at -1 until set.
 */
public class ThirdPartyHwWorkOutCommitModel extends BaseModel implements Serializable {
    public String workOutId = "";
    public String userId = "";
    public String planId = "";
    public String timestamp = "";
    public Integer type = 1; //1普通完成
    public String state = "Normal"; //Early:提前完成,Normal:正常完成,Exceed:失败
    public Integer stepsNum = 0;
    public Double climbHeight = 0.0; //爬楼高度
    public Integer floorsAscendedNum = 0; //Integer,
    public Double speed = 0.0; //double,//m/s
    public Integer floorsDescendedNum = 0; //Integer,
    public Integer distance = 0; //Integer,
    /**
     * Per-second step frequency, the same unit as ThirdPartyDataSport.stepRate.
     */
    public Double stepsSpeed = 0.0; //double,//每秒频率
    public Integer time = 0; //int,//用时 秒数
    public Integer source = 0;  //运动来源 0 室外跑楼梯，1 室内跑楼机，做量化训练时运动数据才是源数据，2 第三方数据
    public String sign = "";   //签名
    public Integer score = -1;  //评分
    public Integer grade = -1;  //等级
    public Integer mode = 1;  //模式， 1.室外跑楼梯，2.跑楼机, 3.徒步
    public Double spaceyAllHeight= 0.0;  //60ms总高度 计算爬楼
    public Double spaceyClimbHeight = 0.0;  //系统筛选出爬楼时，低60ms高度 计算爬楼
    public Integer spaceyFloorsAscendedNum = 0;  //系统筛选出爬楼数
    public Integer appleFloorsAscendedNum = 0;  //用户输入的实际苹果手表数
    public double longitude = 0;    //经度
    public double latitude = 0;     //纬度
    public double accuracy = 0;     //精度
    public String country = "";     //国家
    public String province = "";    //省份
    public String city = "";        //城市
    public String district = "";     //市区
    public String adCode = "";       //区码
    public String cityCode=""; //城市编码
    public String address="";  //详细地址
    public String street="";      //街道名称
    public String streetNum=""; //街号
    public String aoiName="";  //区域名称
    public String poiName="";  //地点名称
    public int appVersion = 100;  //app版本号
    public int platform = 2; //平台
    /**
     * Unlike the other Integer fields, this one has no default and stays null unless set.
     */
    public Integer isUseWhoFloorsAscended;   //1使用wo模式的爬楼数

    public String endTime;

    public String endTimeTemp="";

    public String uuid = "";

    public String huaweiWorkoutId = "";

    public boolean isJoinCityRanking = true; //是否加入了城市排名,默认加入

    public int pipelineWindowBoxSize =4 ;           //窗口与宫格大小
    public int pipelineWindowBoxCount=4 ;           //参与计算窗口与宫格大小
    public int pipelineWindowSize=16 ;              //计算窗口

    public double spaceyClimbDefaultDeviateMax = 0.1;   //误差数据 纠偏
    public double spaceyClimbDefaultDeviateMin = -0.1;

    public double spaceyClimbFloorCoefficient = 1.0;  //上下相减 计算层数的系数
    public double spaceyClimbStepCoefficient = 1.0;  //是否低于步频大于步频*系数
    public double spaceyClimbSpeedCoefficient = 0.8; //速度系数

    public double climbFloorCoefficient=1; //华为跑楼梯服务返回的楼层计算出楼层再*1
    public double climbEnergyCoefficient=1;  //能量计算系数
    public String systemVersion = "";  //设备系统版本号
    public String deviceModel = "";


    /**
     * Start and end both default to the current UTC time, so a model that is never updated
     * describes a zero-length workout.
     */
    public ThirdPartyHwWorkOutCommitModel(){
        //默认是当前时间
        this.startTime = Util.getCurrentUTCDateTimeString();
        this.endTime = Util.getCurrentUTCDateTimeString();
    }

    /**
     * Declared after the constructor but still has no initializer, so the value set in the
     * constructor is not overwritten.
     */
    public String startTime;
    public Double calorie = 0.0;
}
