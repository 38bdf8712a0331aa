// Stand-in for the navi base model BaseRequestVO: the request id, plus the HandlerInfo kept out of the JSON.
package com.huawei.hms.navi.navibase.model;

public class BaseRequestVO {
    private String requestId;
    private transient HandlerInfo handlerInfo;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public HandlerInfo getHandlerInfo() {
        return handlerInfo;
    }

    public void setHandlerInfo(HandlerInfo handlerInfo) {
        this.handlerInfo = handlerInfo;
    }
}
