// Stand-in for the navi base library's mass-testing log printer: logs through NaviLog.
package com.huawei.navi.navibase.common.log;

public final class MassTestingLogPrinter {
    private MassTestingLogPrinter() {
    }

    public static void i(String tag, String msg) {
        NaviLog.i(tag, msg);
    }
}
