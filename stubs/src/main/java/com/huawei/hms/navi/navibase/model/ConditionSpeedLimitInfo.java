// Stand-in for the navi base model ConditionSpeedLimitInfo: a speed limit valid in a time domain.
package com.huawei.hms.navi.navibase.model;

public class ConditionSpeedLimitInfo {
    private final String timeDomain;
    private final int value;

    public ConditionSpeedLimitInfo(String timeDomain, int value) {
        this.timeDomain = timeDomain;
        this.value = value;
    }

    public String getTimeDomain() {
        return timeDomain;
    }

    public int getValue() {
        return value;
    }
}
