// Stand-in for the navi base model RoutingRequestParam: strategy, restrictions and destination of a route request.
package com.huawei.hms.navi.navibase.model;

import java.util.Map;

public class RoutingRequestParam {
    private final int strategy;
    private final Map<String, Object> restrictionInfo;
    private final Poi poi;

    public RoutingRequestParam(int strategy, Map<String, Object> restrictionInfo, Poi poi) {
        this.strategy = strategy;
        this.restrictionInfo = restrictionInfo;
        this.poi = poi;
    }

    public int getStrategy() {
        return strategy;
    }

    public Map<String, Object> getRestrictionInfo() {
        return restrictionInfo;
    }

    public Poi getPoi() {
        return poi;
    }

    public static final class Poi {
        private final String langCode;

        public Poi(String langCode) {
            this.langCode = langCode;
        }

        public String getLangCode() {
            return langCode;
        }
    }
}
