// Stand-in for the navi base PathPlanningErrCode: the default sub error code of a server failure.
package com.huawei.navi.navibase.data.enums;

public final class PathPlanningErrCode {
    public static final int DEF_SUB_SERVER_ERROR_CODE_INT = 20500;

    private PathPlanningErrCode() {
    }
}
