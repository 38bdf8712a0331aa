// Stand-in for the navi base model NaviInitRsp: the cloud's init settings answer.
package com.huawei.navi.navibase.model.naviinfo;

import java.util.List;

public class NaviInitRsp {
    private List<String> gdprCountryCodes;
    private List<String> cameraCountryCodes;
    private int haWeakNetworkMinDelayTime;
    private int haWeakNetworkMaxTransferSpeed;
    private int haReportEnabledMaxDelayTime;

    public List<String> getGdprCountryCodes() {
        return gdprCountryCodes;
    }

    public List<String> getCameraCountryCodes() {
        return cameraCountryCodes;
    }

    public int getHaWeakNetworkMinDelayTime() {
        return haWeakNetworkMinDelayTime;
    }

    public int getHaWeakNetworkMaxTransferSpeed() {
        return haWeakNetworkMaxTransferSpeed;
    }

    public int getHaReportEnabledMaxDelayTime() {
        return haReportEnabledMaxDelayTime;
    }
}
