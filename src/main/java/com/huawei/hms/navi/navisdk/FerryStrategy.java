/*
 * Guide-step processor for ferries. It selects a step that enters a ferry right after a non-ferry
 * step, then rewrites the action and icon codes on the guide info of that preceding step. Only one
 * instance may exist, and it is reached through Holder.INSTANCE. preprocess passes the context
 * through unchanged.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

public final class FerryStrategy extends BaseProcessor {
    public static volatile boolean instanceCreated;
    public final NaviContext ferryConfig;

    /**
     * A second construction throws RuntimeException, because the static flag is already set by
     * then.
     */
    public FerryStrategy() {
        this.ferryConfig = NaviContext.INSTANCE;
        if (!instanceCreated) {
            instanceCreated = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    public static final class Holder {
        public static final FerryStrategy INSTANCE = new FerryStrategy();
    }

    @Override // com.huawei.hms.navi.navisdk.BaseProcessor
    public final ManeuverType getManeuverType() {
        return ManeuverType.FERRY;
    }

    @Override // com.huawei.hms.navi.navisdk.BaseProcessor
    public final RouteContext preprocess(RouteContext routeContext) {
        return routeContext;
    }

    @Override // com.huawei.hms.navi.navisdk.BaseProcessor
    public final boolean shouldProcess(RouteContext routeContext) {
        GuideStep currentStep = routeContext.current;
        GuideStep lastStep = currentStep.prev;
        // True only at the boundary into a ferry: a road step followed by a ferry step gives true,
        // while ferry followed by ferry gives false.
        return this.ferryConfig.isFerryStep(currentStep) && !this.ferryConfig.isFerryStep(lastStep);
    }

    @Override // com.huawei.hms.navi.navisdk.BaseProcessor
    public final RouteContext postprocess(RouteContext routeContext) {
        // Writes to the previous step, which shouldProcess has checked is not a ferry step.
        GuideInfo guideInfo = routeContext.current.prev.guideInfo;
        guideInfo.actionCode = 616;
        guideInfo.iconCode = 59;
        return routeContext;
    }
}
