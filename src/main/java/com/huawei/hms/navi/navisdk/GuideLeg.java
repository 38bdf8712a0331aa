/*
 * Wraps one leg's step group, which stays null until it is assigned.
 */
package com.huawei.hms.navi.navisdk;

public final class GuideLeg {
    public StepGroup stepGroup;

    public StepGroup getStepGroup() {
        return stepGroup;
    }
}
