package com.huawei.hms.navi.navisdk;

/**
 * A task the SDK repeats every periodMs while navigating; each round calls scheduleRefresh.
 */
public abstract class TimedTask {
    public final String name;
    public final int periodMs;

    protected TimedTask(String name, int periodMs) {
        this.name = name;
        this.periodMs = periodMs;
    }

    public abstract void scheduleRefresh();
}
