/*
 * Holds one workout record as public mutable fields: counts, position, address and tuning
 * coefficients. It extends BaseModel and is Serializable. The code here only sets defaults, and
 * anything that reads or fills the record uses direct field access.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;

public class WorkOutDetailModel extends BaseModel implements Serializable {

    /**
     * Separate from _id below, and nothing here copies one into the other, so a caller that needs
     * both must set both.
     */
    public String workOutId="";

    public String _id ="";//后台返回的,也就是workoutid

    public String userId="";
    public String planId="";
    public String timestamp="";
    public Integer daySortNum=0;//日内排序号
    public Integer time=0;
    public Integer type=1;//1 -> 闯天宫; 2 -> 登山机; 3 -> 手表
    public String state="";//1 -> 闯天宫过程中; 2 -> 异常; 3 -> 登天宫成功; 4 -> 闯天宫失败;

    public Integer invalidReason=0;//无效的原因
    public Integer stepsNum=0;//步数
    public Double climbHeight=0.0;
    public Integer floorsAscendedNum=0;
    public Integer floorsDescendedNum=0;
    public double distance=0.0;
    public Double stepsSpeed=0.00;
    public Double calorie=0.00;//卡路里
    public Integer appleFloorsAscendedNum=0;

    /**
     * Both times are set from Util.getCurrentUTCDateTimeString when the object is built, so a new
     * record holds a creation-time value instead of an empty string.
     */
    public String startTime= Util.getCurrentUTCDateTimeString();
    public String endTime= Util.getCurrentUTCDateTimeString();

    public Integer source=0;//运动来源
    public String sign="";//小程序需要

    /**
     * Unlike the other boxed fields, this one has no initializer and stays null until set.
     */
    public Integer isUseWhoFloorsAscended;//闯天宫来源
    public double totalAscent; //平路总上升米数
    public double totalDescent; //平路总下降米数

    /**
     * Score and grade start at -1, unlike the 0 used by most other counters here.
     */
    public Integer score=-1;
    public Integer grade=-1;
    public Integer mode=1;

    //菲尼克
    public Double spaceyAllHeight=0.0; //平路总上升米
    public Double spaceyClimbHeight=0.0;//平路行走的爬升

    public Integer spaceyFloorsAscendedNum=0;//菲尼克
    public double longitude=0.0;//经度
    public double latitude=0.0;//纬度
    public double accuracy=0.0;

    public String country="";
    public String province="";
    public String city="";
    public String district="";
    public String adCode="";
    public String cityCode="";
    public String address="";
    public String street="";
    public String streetNum="";
    public String aoiName="";
    public String poiName="";
    public int appVersion=100;
    public int platform=2;

    public boolean isJoinCityRanking=true;//是否上榜
    //菲尼克
    public int pipelineWindowBoxSize=0; //滤波窗取样盒大小
    public int pipelineWindowBoxCount=0;//滤波窗取样盒个数
    public int pipelineWindowSize=0;//触发窗大小
    public double spaceyClimbDefaultDeviateMax=0.0;//误差最大范围
    public double spaceyClimbDefaultDeviateMin=0.0;//误差最小范围
    public double spaceyClimbStepCoefficient=0.0;//步频系数
    public double spaceyClimbSpeedCoefficient=0.0;//速度系数
    public double spaceyClimbFloorCoefficient=0.0;//升高系数
    public double climbFloorCoefficient=0.0;//平路爬楼系数
    public double climbEnergyCoefficient=0.0;//能量系数


}
