// Stand-in for the navi base model TrafficLightResponse: the cloud's traffic-light cycle answer.
package com.huawei.navi.navibase.service.network.model;

import java.util.List;

public class TrafficLightResponse {
    private String version;
    private String dataVersion;
    private List<TrafficLightStaticInfo> results;

    public String getVersion() {
        return version;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public List<TrafficLightStaticInfo> getResults() {
        return results;
    }
}
