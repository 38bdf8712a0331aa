/*
 * A group of guide steps kept in a mutable list that starts empty.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

public final class StepGroup {
    public List<GuideStep> steps = new ArrayList<>();

    public List<GuideStep> getSteps() {
        // Returns the list itself, so changes made through it change the group.
        return steps;
    }
}
