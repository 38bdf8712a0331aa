// Stand-in for the navi base library's NaviLog: writes tagged lines to standard output.
package com.huawei.navi.navibase.common.log;

public final class NaviLog {
    private NaviLog() {
    }

    public static void i(String tag, String msg) {
        print("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        print("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        print("E", tag, msg);
    }

    private static void print(String level, String tag, String msg) {
        System.out.println(level + "/" + tag + ": " + msg);
    }
}
