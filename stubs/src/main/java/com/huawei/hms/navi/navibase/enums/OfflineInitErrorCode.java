// Stand-in for the navi base enum OfflineInitErrorCode: offline initialisation states.
package com.huawei.hms.navi.navibase.enums;

public enum OfflineInitErrorCode {
    UNINITIALIZED
}
