package com.huawei.hms.navi.navisdk;

/**
 * A strategy that hands the route context on to its delegate processor.
 */
public abstract class BaseStrategy {
    public BaseProcessor delegate;

    public RouteContext passThrough(RouteContext ctx) {
        return ctx;
    }
}
