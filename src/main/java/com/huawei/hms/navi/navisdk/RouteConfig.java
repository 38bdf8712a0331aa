// Stand-in for the guide engine's route settings: when spoken guides are merged.
package com.huawei.hms.navi.navisdk;

/**
 * Guide engine settings: spoken guides closer than MERGE_DISTANCE along the route are merged.
 */
public final class RouteConfig {
    public static final int MERGE_DISTANCE = 100;
    private static final RouteConfig INSTANCE = new RouteConfig();

    public static RouteConfig getInstance() {
        return INSTANCE;
    }

    public boolean shouldMergeGuides(GuideStep firstStep, GuideNode last, GuideNode current, String strategy) {
        return last != null && current != null && Math.abs(last.sortKey - current.sortKey) <= MERGE_DISTANCE;
    }
}
