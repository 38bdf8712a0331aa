/*
 * Carries app configuration as public fields: update notices, review and location switches,
 * climb-calculation coefficients, sensor-capture limits and device lists. The field initializers
 * hold the values in effect until something assigns them.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigurationData extends BaseModel implements Serializable {

    /**
     * Starts true, so an instance counts as loaded unless it is set to false.
     */
    public boolean loadSuccess = true;//是否数据加载成功

    public int auditModeForAndroid;//是否开启审核-android

    public boolean isNewVersionForAndroid;//安卓是否有新版
    public boolean isImportantVersion;//是否重要更新
    public int androidLatestVersion;//安卓最新版本号
    public String updateNoticeForAndroid;//更新公告

    public int auditMode;//是否开启审核
    public int locationMode;//是否开启回传定位
    /**
     * Both climb coefficients default to 1.
     */
    public double climbFloorCoefficient = 1;//爬楼计算时间/距离/楼层的系数
    public double climbEnergyCoefficient = 1;//爬楼计算卡路里的系数

    public int isUseSpaceyFloors = 1;//是否使用系统获取楼层
    /**
     * The min and max default to -0.1 and 0.1, a band centred on zero, and the watch pair below
     * repeats the same defaults.
     */
    public double spaceyClimbDefaultDeviateMin = -0.1;//Spacey爬楼偏移率最小值
    public double spaceyClimbDefaultDeviateMax = 0.1;//Spacey爬楼偏移率最大值
    public double spaceyClimbFloorCoefficient = 1;//Spacey爬楼计算layer的系数
    public double spaceyClimbStepCoefficient = 1;//Spacey爬楼计算step的系数
    public double spaceyClimbSpeedCoefficient = 0.8;//Spacey爬楼计算speed的系数
    /**
     * Phone pipeline defaults are box size 20, box count 5 and window size 100, so 20 times 5
     * matches the window size. The watch fields repeat these numbers.
     */
    public int pipelineWindowBoxSize = 20;//数据盒子里窗口大小
    public int pipelineWindowBoxCount = 5;//数据盒子窗口数量
    public int pipelineWindowSize = 100;//数据盒子窗口大小
    public double watchSpaceyClimbStepCoefficient = 1;//Spacey爬楼计算step的系数
    public double watchSpaceyClimbDefaultDeviateMin = -0.1;//Spacey爬楼偏移率最小值
    public double watchSpaceyClimbDefaultDeviateMax = 0.1;//Spacey爬楼偏移率最大值
    public double watchSpaceyClimbSpeedCoefficient = 0.8;//Spacey爬楼计算speed的系数
    public int watchPipelineWindowBoxSize = 20;//数据盒子里窗口大小
    public int watchPipelineWindowBoxCount = 5;//数据盒子窗口数量
    public int watchPipelineWindowSize = 100;//数据盒子窗口大小
    /* >> 传感器原始数据采集 */
    public int sensorRawSampleRate = 50;            // Hz：gravity/gyro 采样率
    public int sensorRawMinFloors = 10;             // 达到阈值才上传
    public int sensorRawEncoding = 2;               // AudioFormat.ENCODING_PCM_16BIT
    public int sensorRawMaxTry = 2;                 // 每个文件最多上传尝试次数
    public int sensorRawMaxKeepDays = 1;            // 未上传目录最多保留天数
    public int sensorRawMaxDiskMB = 200;            // 未上传目录最大占用（MB）
    /* << 传感器原始数据采集 */

    public String vipUnionId;

    /**
     * coffeeSPUId and kneepadSPUId are ints, while MoonLiteProductList.spuId below is a String.
     */
    public int coffeeSPUId;
    public String coffeeSPUNo;

    public int kneepadSPUId;
    public String kneepadSPUNo;

    /**
     * The list fields have no initializer and stay null until assigned, unlike the scalar defaults
     * above.
     */
    public ArrayList<MoonLiteProductList> moonLiteProductList;
    public ArrayList<MoonLiteInfo> moonLiteInfo;

    public ArrayList<HuaweiWearEngineDevice> huaweiWearEngineDevice;//华为穿戴设备

    public static class MoonLiteProductList implements Serializable {
        public String spuNo;
        public String spuId;
    }

    public static class MoonLiteInfo implements Serializable {
        public String latestFirmwareVersion;
        public String downloadOTA;
        public String releaseNote;
        public String deviceModel;
    }

    public static class HuaweiWearEngineDevice implements Serializable {
        public String deviceName;//设备名称
        public String fingerprint;//设备指纹
        public String bundleName;//设备包名
    }
}
