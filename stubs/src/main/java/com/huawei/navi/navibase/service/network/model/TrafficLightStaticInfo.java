// Stand-in for the navi base model TrafficLightStaticInfo: the light timing of one road in one direction.
package com.huawei.navi.navibase.service.network.model;

public class TrafficLightStaticInfo {
    private String roadId;
    private int dir;

    public String getRoadId() {
        return roadId;
    }

    public int getDir() {
        return dir;
    }
}
