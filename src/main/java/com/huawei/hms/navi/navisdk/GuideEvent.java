package com.huawei.hms.navi.navisdk;

/**
 * An event attached to a link, such as showing or closing an intersection view.
 */
public final class GuideEvent {
    public int code;
    public int level;
    public String text = "";
    public EventType type;

    public enum EventType {
        INTERSECTION_SHOW,
        INTERSECTION_CLOSE
    }
}
