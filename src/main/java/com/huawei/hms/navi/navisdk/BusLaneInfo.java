/*
 * Holds a bus lane's valid time zones and guide texts; both lists start empty, and the setters
 * store the caller's list itself.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

public final class BusLaneInfo {
    public List<String> validTimeZones = new ArrayList<>();
    public List<GuideText> texts = new ArrayList<>();

    public void setValidTimeZones(List<String> validTimeZones) {
        this.validTimeZones = validTimeZones;
    }

    public void setTexts(List<GuideText> texts) {
        this.texts = texts;
    }
}
