// Stand-in for the navi base request NaviRefreshRoutesRequestVO: asks for fresh backup routes from the current position.
package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.navi.navibase.service.model.HwLegInfo;

import java.util.List;
import java.util.Map;

public class NaviRefreshRoutesRequestVO extends BaseRequestVO {
    private String countryCode;
    private List<HwLegInfo> hwLegInfos;
    private List<Integer> avoid;
    private int sdkVersion;
    private long sdkTimestamp;
    private Map<String, Object> restrictionInfoDTO;
    private String poiNameLanguage;
    private String language;
    private String fstLang;
    private int units;
    private int customizedNavigationSwitch;
    private int roadNameTTS;
    private int strongStraightTTS;
    private int speedBroadSwitch;
    private int tone;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setHwLegInfos(List<HwLegInfo> hwLegInfos) {
        this.hwLegInfos = hwLegInfos;
    }

    public void setAvoid(List<Integer> avoid) {
        this.avoid = avoid;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSdkTimestamp(long sdkTimestamp) {
        this.sdkTimestamp = sdkTimestamp;
    }

    public void setRestrictionInfoDTO(Map<String, Object> restrictionInfoDTO) {
        this.restrictionInfoDTO = restrictionInfoDTO;
    }

    public void setPoiNameLanguage(String poiNameLanguage) {
        this.poiNameLanguage = poiNameLanguage;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setFstLang(String fstLang) {
        this.fstLang = fstLang;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public void setCustomizedNavigationSwitch(int customizedNavigationSwitch) {
        this.customizedNavigationSwitch = customizedNavigationSwitch;
    }

    public void setRoadNameTTS(int roadNameTTS) {
        this.roadNameTTS = roadNameTTS;
    }

    public void setStrongStraightTTS(int strongStraightTTS) {
        this.strongStraightTTS = strongStraightTTS;
    }

    public void setSpeedBroadSwitch(int speedBroadSwitch) {
        this.speedBroadSwitch = speedBroadSwitch;
    }

    public void setTone(int tone) {
        this.tone = tone;
    }
}
