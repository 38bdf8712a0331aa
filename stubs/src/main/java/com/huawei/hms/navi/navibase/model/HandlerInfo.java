// Stand-in for the navi base model HandlerInfo: ids and sizes that travel with one request.
package com.huawei.hms.navi.navibase.model;

public final class HandlerInfo {
    private String requestId;
    private String taskId;
    private long startTime;
    private boolean reportCost;
    private int routeCompressBytes;
    private int routeUncompressBytes;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setReportCost(boolean reportCost) {
        this.reportCost = reportCost;
    }

    public int getRouteCompressBytes() {
        return routeCompressBytes;
    }

    public void setRouteCompressBytes(int routeCompressBytes) {
        this.routeCompressBytes = routeCompressBytes;
    }

    public void setRouteUncompressBytes(int routeUncompressBytes) {
        this.routeUncompressBytes = routeUncompressBytes;
    }
}
