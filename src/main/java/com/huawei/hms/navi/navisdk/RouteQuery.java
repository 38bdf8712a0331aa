package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

/**
 * The route request the current route was planned with.
 */
public final class RouteQuery {
    public RoutingRequestParam requestParam;
}
