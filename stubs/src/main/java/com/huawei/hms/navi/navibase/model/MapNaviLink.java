// Stand-in for the navi base model MapNaviLink: one link of a planned path, filled by the route parser.
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.TrafficSignInfo;

import java.util.ArrayList;
import java.util.List;

public class MapNaviLink {
    public List<NaviLatLng> coords = new ArrayList<>();
    public List<Integer> nextBranchList = new ArrayList<>();
    public List<Integer> enterBranchList = new ArrayList<>();
    public List<Integer> externBranchList = new ArrayList<>();
    public int linkId;
    public short attr;
    public float length;
    public float roadWidth;
    public int duration;
    public int dir;
    public int grade;
    public int kind;
    public int parallelRelation;
    public int routingClass;
    public boolean trafficLights;
    public boolean serviceArea;
    public boolean tunnel;
    public boolean bridge;
    public String roadId;
    public String countryCode;
    public String hwId;
    public List<TrafficSignInfo> trafficSignInfos = new ArrayList<>();
    public List<ConditionSpeedLimitInfo> conditionSpeedLimitInfos = new ArrayList<>();

    public List<NaviLatLng> getCoords() {
        return coords;
    }

    public List<Integer> getNextBranchList() {
        return nextBranchList;
    }

    public List<Integer> getEnterBranchList() {
        return enterBranchList;
    }

    public List<Integer> getExternBranchList() {
        return externBranchList;
    }

    public int getLinkId() {
        return linkId;
    }

    public short getAttr() {
        return attr;
    }

    public float getLength() {
        return length;
    }

    public float getRoadWidth() {
        return roadWidth;
    }

    public int getDuration() {
        return duration;
    }

    public int getDir() {
        return dir;
    }

    public int getGrade() {
        return grade;
    }

    public int getKind() {
        return kind;
    }

    public int getParallelRelation() {
        return parallelRelation;
    }

    public int getRoutingClass() {
        return routingClass;
    }

    public boolean getTrafficLights() {
        return trafficLights;
    }

    public boolean isServiceArea() {
        return serviceArea;
    }

    public boolean isTunnel() {
        return tunnel;
    }

    public boolean isBridge() {
        return bridge;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getHwId() {
        return hwId;
    }

    public List<TrafficSignInfo> getTrafficSignInfos() {
        return trafficSignInfos;
    }

    public List<ConditionSpeedLimitInfo> getConditionSpeedLimitInfos() {
        return conditionSpeedLimitInfos;
    }
}
