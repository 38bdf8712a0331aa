package com.huawei.hms.navi.navisdk;

/**
 * A unit of work for the SDK's task queue, tagged with the response it handles.
 */
public abstract class NaviTaskBase {
    public final ResponseType responseType;

    protected NaviTaskBase(ResponseType responseType) {
        this.responseType = responseType;
    }

    public abstract boolean execute();
}
