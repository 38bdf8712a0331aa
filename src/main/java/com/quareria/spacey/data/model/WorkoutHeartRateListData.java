/*
 * Turns the raw heart-rate samples in data into per-entry summaries and display fields.
 * initHeartRateData reads data.heartRateDatas and data.source and fills data.heartLastRateDatas.
 * From that list it then derives deviceName, the time range, the duration text, and the min, max,
 * average and zone counts, writing them into this object's fields. data must be set before the
 * call. The list and zone counters are only added to, so a second call would append duplicate
 * entries and double the counts.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public class WorkoutHeartRateListData extends BaseModel implements Serializable {

    /**
     * One raw sample; initHeartRateData parses its date strings with
     * Util.convertToLocalDateTimePlus8hour.
     */
    public static class HeartRateData{
        public String startDate; // LocalDateTime
        public String endDate;// LocalDateTime
        public int heartRate;
    }

    /**
     * Both lists start empty, and initHeartRateData appends to heartLastRateDatas.
     */
    public static class HeartRateDatas{
        public ArrayList<HeartRateData> heartRateDatas =new ArrayList<HeartRateData>();
        public ArrayList<HeartLastRateData> heartLastRateDatas =new ArrayList<HeartLastRateData>();
        public int source;//0 苹果
    }

    /**
     * One summarised entry built by initHeartRateData; serialNumber counts from 1 in list order.
     */
    public static class HeartLastRateData{
        public int heartRateMininut;//均值
        public int serialNumber;//序号
    }

    public String startDate; // LocalDateTime
    public String endDate;// LocalDateTime

    public HeartRateDatas data;

    public  String totalTimes;//时长 时分秒
    public int totalMinuit;//时长 分钟

    public int heartRateAvg=0;//心率均值
    public int heartRateMin=0;//最低心率
    public int heartRateMax=0;//最高心率
    public int heartRateRs=0;//热身0-110次
    public int heartRateRz=0;//热脂111-130次
    public int heartRateYynl=0;//有氧耐力131-150次
    public int heartRateQdyy=0;//乳酸阈值/ 无氧耐力/ 强度一般151-170次
    public int heartRateWy=0;//危险/ 危害171次以上

    public String deviceName;//来自那个设备


    /**
     * Does nothing when the raw list is empty, so every derived field keeps its default.
     */
    public void initHeartRateData(){
        if(!data.heartRateDatas.isEmpty()){

            // Source 4 samples are averaged in blocks of 12, and the 12th sample of each block is
            // added inside the division before the total resets. With 30 samples, entries 1 and 2
            // average samples 1–12 and 13–24. Entry 3 averages the last 6, because 30 % 12 is 6.
            if(data.source==4){
                int temptotal=0;
                int serialNumber=1;
                for(int i=0;i< data.heartRateDatas.size();i++){
                    if((i+1)%12==0){
                        HeartLastRateData tempheartdata=new HeartLastRateData();
                        tempheartdata.serialNumber=serialNumber;
                        tempheartdata.heartRateMininut=(temptotal+ data.heartRateDatas.get(i).heartRate)/12;
                        data.heartLastRateDatas.add(tempheartdata);
                        temptotal=0;
                        serialNumber=serialNumber+1;
                    }else{
                        temptotal=temptotal+ data.heartRateDatas.get(i).heartRate;
                    }
                }
                // When the sample count is a multiple of 12, the last block has already reset the
                // total to 0, so this tail is skipped and its divisor is never 0.
                if(temptotal>0){
                    HeartLastRateData tempheartdata=new HeartLastRateData();
                    tempheartdata.serialNumber=serialNumber;
                    tempheartdata.heartRateMininut=temptotal/ (data.heartRateDatas.size() %12);
                    data.heartLastRateDatas.add(tempheartdata);
                }
            }else{
                int serialNumber=1;
                for(int i=0;i<data.heartRateDatas.size();i++){
                    LocalDateTime startLocalDateTime= Util.convertToLocalDateTimePlus8hour(data.heartRateDatas.get(i).startDate,3);
                    LocalDateTime endLocalDateTime=Util.convertToLocalDateTimePlus8hour(data.heartRateDatas.get(i).endDate,3);
                    HeartLastRateData tempheartdata=new HeartLastRateData();
                    tempheartdata.serialNumber=serialNumber;
                    tempheartdata.heartRateMininut= data.heartRateDatas.get(i).heartRate;
                    data.heartLastRateDatas.add(tempheartdata);
                    serialNumber=serialNumber+1;
                }
            }

            // Codes not listed fall through to the generic name.
            if(data.source==0){
                deviceName= "苹果手机";
            }else if(data.source==1){
                deviceName= "苹果手机补传";
            }else if(data.source==20){
                deviceName= "苹果Pad";
            }else if(data.source==21){
                deviceName= "苹果Pad补传";
            }else if(data.source==10){
                deviceName= "苹果手表";
            }else if(data.source==3){
                deviceName= "苹果健康";
            }else if(data.source==4){
                deviceName= "华为运动健康";
            }else if(data.source==5){
                deviceName= "安卓手机";
            }else if(data.source==6){
                deviceName= "佳明Connect";
            }else if(data.source==7){
                deviceName= "Oppo手表";
            }else if(data.source==8){
                deviceName= "鸿蒙手表";
            }else if(data.source==9){
                deviceName= "鸿蒙手机";
            }else if(data.source==51){
                deviceName= "华为手表";
            }else{
                deviceName= "其他设备";
            }
            //总次数
            totalMinuit= data.heartLastRateDatas.size();

            LocalDateTime startLocalDateTime= Util.convertToLocalDateTimePlus8hour(data.heartRateDatas.get(0).startDate,3);
            startLocalDateTime= startLocalDateTime.plusHours(0);
            LocalDateTime endLocalDateTime=Util.convertToLocalDateTimePlus8hour(data.heartRateDatas.get(data.heartRateDatas.size()-1).endDate,3);
            endLocalDateTime= endLocalDateTime.plusHours(0);
            // Only sources 0, 10, 20 and 3 get the shift; codes 1 and 21 keep the unshifted times.
            if(data.source==0 || data.source==10 || data.source==20 || data.source==3){
                //苹果系列 需要加8小时
                startLocalDateTime= Util.convertToLocalDateTimePlus8hour(data.heartRateDatas.get(0).startDate,3).plusHours(8);
                endLocalDateTime= Util.convertToLocalDateTimePlus8hour(data.heartRateDatas.get(data.heartRateDatas.size()-1).endDate,3).plusHours(8);
            }


            // The duration comes from the seconds between the first sample's start and the last
            // sample's end, so any gaps between samples are included.
            totalTimes= Util.formatSecondsNew((int)Util.daysBetweenSecond(startLocalDateTime,endLocalDateTime));
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
            // Overwrites startDate and endDate with clock-only HH:mm:ss text, dropping the date
            // part.
            startDate= startLocalDateTime.format(formatter);
            endDate=endLocalDateTime.format(formatter);

            int temptotalheartRate=0;
            // One pass feeds min, max, the sum and the five zone counters. The zone ranges don't
            // overlap, so each entry adds to at most one counter. Values below 0 or above 1000 add
            // to none.
            for(int i=0;i<data.heartLastRateDatas.size();i++){
                // 0 is the not-yet-set marker for both min and max, so the first entry always
                // seeds them.
                if(data.heartLastRateDatas.get(i).heartRateMininut<heartRateMin || heartRateMin==0){
                    heartRateMin=data.heartLastRateDatas.get(i).heartRateMininut;
                }

                if(heartRateMax<data.heartLastRateDatas.get(i).heartRateMininut || heartRateMax==0){
                    heartRateMax=data.heartLastRateDatas.get(i).heartRateMininut;
                }

                temptotalheartRate=temptotalheartRate+ data.heartLastRateDatas.get(i).heartRateMininut;

                //  0-110次	热身
                if(data.heartLastRateDatas.get(i).heartRateMininut>=0 && data.heartLastRateDatas.get(i).heartRateMininut<=110){
                    heartRateRs=heartRateRs+1;
                }
                //111-130次	热脂
                if(111<=data.heartLastRateDatas.get(i).heartRateMininut && data.heartLastRateDatas.get(i).heartRateMininut<=130){
                    heartRateRz=heartRateRz+1;
                }
                //131-150次	有氧耐力
                if(131<=data.heartLastRateDatas.get(i).heartRateMininut && data.heartLastRateDatas.get(i).heartRateMininut<=150){
                    heartRateYynl=heartRateYynl+1;
                }


                //151-170次	乳酸阈值/ 无氧耐力/ 强度一般
                if(151<=data.heartLastRateDatas.get(i).heartRateMininut && data.heartLastRateDatas.get(i).heartRateMininut<=170){
                    heartRateQdyy=heartRateQdyy+1;
                }


                //171次以上	危险/ 危害
                if(171<=data.heartLastRateDatas.get(i).heartRateMininut && data.heartLastRateDatas.get(i).heartRateMininut<=1000){
                    heartRateWy=heartRateWy+1;
                }
            }
            // Integer division truncates the average: entries 100 and 101 give 100.
            heartRateAvg=temptotalheartRate/ data.heartLastRateDatas.size();

        }

    }


}
