package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

/**
 * Times a block: try-with-resources logs how long the block took when it closes.
 */
public final class PerfTrace implements AutoCloseable {
    private final String name;
    private final long start = System.currentTimeMillis();

    public PerfTrace(String name) {
        this.name = name;
    }

    @Override
    public void close() {
        NaviLog.i("CostUtil", name + " (" + (System.currentTimeMillis() - start) + "ms)");
    }
}
