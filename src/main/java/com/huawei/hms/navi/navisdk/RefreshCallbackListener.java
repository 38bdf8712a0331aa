package com.huawei.hms.navi.navisdk;

/**
 * Hands refreshed backup route data to the refresher that asked for it.
 */
public final class RefreshCallbackListener {
    private final DrivingBackupRoutesRefresher refresher;

    public RefreshCallbackListener(DrivingBackupRoutesRefresher refresher) {
        this.refresher = refresher;
    }

    public void onResponse(ResponseEvent event) {
        if (event.type == ResponseType.DRIVING_BACKUP_ROUTES_REFRESH_DATA_RESET) {
            DrivingBackupRoutesRefresher.handleRefreshCallback(refresher, event.data, event.handlerInfo);
        }
    }
}
