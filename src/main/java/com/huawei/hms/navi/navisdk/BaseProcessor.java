package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

/**
 * One maneuver processor of the guide engine. For the step in the route context it runs
 * preprocess, then shouldProcess (does the maneuver apply, and in some processors marks it), then
 * postprocess, which writes the maneuver codes.
 */
public abstract class BaseProcessor {
    public abstract ManeuverType getManeuverType();

    public abstract RouteContext preprocess(RouteContext ctx);

    public abstract boolean shouldProcess(RouteContext ctx);

    public abstract RouteContext postprocess(RouteContext ctx);
}
