package com.huawei.hms.navi.navisdk;

/**
 * A calendar date (year, month 1-12, day).
 */
public final class PathIndex {
    public int year;
    public int month;
    public int day;
}
