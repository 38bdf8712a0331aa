package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;

/**
 * Data a request received, waiting in TaskQueue to be handed to its listener.
 */
public final class ResponseEvent {
    public final ResponseType type;
    public final HandlerInfo handlerInfo;
    public final byte[] data;

    public ResponseEvent(ResponseType type, HandlerInfo handlerInfo, byte[] data) {
        this.type = type;
        this.handlerInfo = handlerInfo;
        this.data = data;
    }
}
