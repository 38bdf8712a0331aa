/*
 * Records a run of consecutive steps from a start step to an end step, both included, with its
 * summed length; LaneHelper.groupSteps builds these runs by adding each step's link sectionLength.
 */
package com.huawei.hms.navi.navisdk;

/**
 * A run of consecutive steps and its length in meters.
 */
public final class GuideLinkUtils {
    public final float length;
    private final GuideStep startStep;
    private final GuideStep endStep;

    public GuideLinkUtils(GuideStep startStep, GuideStep endStep, float length) {
        this.startStep = startStep;
        this.endStep = endStep;
        this.length = length;
    }

    public GuideStep getStartStep() {
        return startStep;
    }

    public GuideStep getEndStep() {
        return endStep;
    }
}
