package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

import java.util.concurrent.Executor;

/**
 * A background task in four phases, run on an executor: checkParams takes the arguments, isReady
 * decides whether to go on, runInBackground does the work, and handleResult runs only when the
 * work succeeded.
 */
public abstract class AsyncWorkTask {
    public abstract boolean checkParams(Object[] params);

    public boolean isReady() {
        return true;
    }

    public abstract boolean runInBackground();

    public boolean handleResult() {
        return true;
    }

    public final void executeOnExecutor(Executor executor, Object... params) {
        executor.execute(() -> {
            try {
                if (checkParams(params) && isReady() && runInBackground()) {
                    handleResult();
                }
            } catch (RuntimeException e) {
                NaviLog.e("AsyncWorkTask", getClass().getSimpleName() + " failed: " + e);
            }
        });
    }
}
