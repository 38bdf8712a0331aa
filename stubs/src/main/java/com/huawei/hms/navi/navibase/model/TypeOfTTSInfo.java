// Stand-in for the navi base model TypeOfTTSInfo: the TTS voice sources the cloud answers with.
package com.huawei.hms.navi.navibase.model;

public class TypeOfTTSInfo {
    private String main;
    private String standby;
    private String languageCode;
    private String personCode;
    private String status;
    private String returnCode;
    private String returnDesc;

    public String getMain() {
        return main;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setStandby(String standby) {
        this.standby = standby;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }
}
