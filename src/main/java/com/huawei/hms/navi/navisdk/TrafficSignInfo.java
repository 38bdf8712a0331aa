package com.huawei.hms.navi.navisdk;

/**
 * A traffic sign on a link, as the three values the native engine reads.
 */
public final class TrafficSignInfo {
    public int first;
    public int second;
    public int third;
}
