/*
 * Names the guide states; NOTHING is the only constant, with ordinal 0.
 */
package com.huawei.hms.navi.navisdk;

public enum GuideState {
    NOTHING
}
