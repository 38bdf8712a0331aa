/*
 * Holds the device's current and online hardware and software versions, release times and notes,
 * the OTA file path, and download and update flags. All flags start false.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;

public class MoonliteOtaParamsModel extends BaseModel implements Serializable {
    public String moonliteCurType;//手环名称
    public String hardwareOnlineVersion;//线上版本
    /**
     * Software versions default to the string "0". The current hardware version defaults to empty,
     * and the online hardware version to null.
     */
    public String softwareOnlineVersion="0";//线上版本

    public String hardwareCurVersion= "";//当前手环硬件版本
    public String softwareCurVersion="0";//当前手环软件版本

    public boolean isUpdateFinished=false;//是否更新完成
    public boolean isDownLoadFinished=false;//是否下载完成

    public String releaseCurTime;//当前手环更新时间

    public String releaseOnlineTime;//线上版本时间
    public String releaseOnlineNote;//更新内容
    public String moonliteOnlineType;//更新产品类型

    public String otaFileAbsolutePath;

    public boolean isNeedUpdateOta=false;//是否有更新
    public boolean isHomeWarningUpdateOta=false;//首页提醒有新版本

}
