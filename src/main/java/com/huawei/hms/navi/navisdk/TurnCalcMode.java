/*
 * Turn calculation modes; UTURN makes TurnHelper.resolveTurnType give U-turn directions for turns
 * of 120 degrees or more.
 */
package com.huawei.hms.navi.navisdk;

public enum TurnCalcMode {
    UTURN
}
