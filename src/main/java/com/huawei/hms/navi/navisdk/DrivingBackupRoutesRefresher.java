/*
 * Refreshes backup driving routes on a timer. scheduleRefresh queues a RefreshRequestTask, which
 * builds the request and stores its HandlerInfo in pendingHandlerInfo. handleRefreshCallback later
 * accepts only a response whose request id matches that stored object. An accepted response is
 * parsed by NaviManager's shared descParser and fed into the route manager. Listeners then hear of
 * it through the RoutePlanner hooks and the backup-routes callback.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.navi.navibase.common.log.NaviLog;

/**
 * Refresh backup routes
 *
 */
public final class DrivingBackupRoutesRefresher extends TimedTask {

    /**
     * Assigned by RefreshRequestTask the first time it sends a request while this is null, and
     * left as is afterwards.
     */
    public BackupRoutesProxies routeRequestTask = null;

    /**
     * Replaced each time RefreshRequestTask builds a request, so the callback compares every
     * response with the most recent request.
     */
    public HandlerInfo pendingHandlerInfo = null;

    public DrivingBackupRoutesRefresher() {
        super("DrivingBackupRoutesRefresher", 120 * 1000);
        // Each refresher registers a callback listener bound to itself as soon as it is
        // constructed.
        TaskRegistry.register(new RefreshCallbackListener(this));
    }

    public static void handleRefreshCallback(DrivingBackupRoutesRefresher refresher, byte[] naviData,
                                             HandlerInfo handlerInfo) {
        // The PerfTrace is closed on every exit, including the early returns below.
        try (PerfTrace perf = new PerfTrace("requestRefreshRoutesCallback")) {
            if (naviData == null || handlerInfo == null || refresher.pendingHandlerInfo == null) {
                NaviLog.w("DrivingBackupRoutesRefresher", "requestRefreshRoutesCallback get null");
                return;
            }
            // Drops a response for any request other than the latest one; equals is called on the
            // incoming request id, so that id must be non-null.
            if (!handlerInfo.getRequestId().equals(refresher.pendingHandlerInfo.getRequestId())) {
                NaviLog.w("DrivingBackupRoutesRefresher", "InvalidRequest");
                return;
            }

            long perfTime = System.currentTimeMillis();
            try {
                // Parsing counts as failed when parseFromDesc returns false or the parser reports
                // itself invalid afterwards; the parser's error code is then logged and reported
                // with this request id.
                if (!NaviManager.getInstance().descParser.parseFromDesc(naviData)
                        || !NaviManager.getInstance().descParser.isValid()) {
                    NaviLog.w("DrivingBackupRoutesRefresher",
                            "ParserDataErrorCode=" + NaviManager.getInstance().descParser.getErrorCode());
                    // Report the parse error and stop
                    ErrorReporter.report(
                            NaviManager.getInstance().listener, NaviManager.getInstance().descParser.getErrorCode(),
                            "when requestRefreshRoutesCallback parse error", handlerInfo.getRequestId());
                    return;
                }
            } finally {
                // Runs even after the parse-failure return above, so parse time is logged on both
                // outcomes.
                NaviLog.i("CostUtil", "requestRefreshRoutesCallback parseFromDesc ("
                        + (System.currentTimeMillis() - perfTime) + "ms)");

            }
            perfTime = System.currentTimeMillis();
            try {
                // The route manager takes the parser output before updateRoutes runs between the
                // before and after hooks, and listeners are notified only after that.
                NaviManager.getInstance().routeManager.update(
                        NaviManager.getInstance().descParser);
                RoutePlanner.beforeRoutesUpdate();
                NaviManager.getInstance().updateRoutes();
                RoutePlanner.afterRoutesUpdate();
                RoutePlanner.notifyRoutesUpdated();
                CallbackDispatcher.getInstance().dispatch(
                        CallbackId.CALLBACK_ID_ONCALCULATEBACKUPROUTES);
            } finally {
                NaviLog.i("CostUtil", "requestRefreshRoutesCallback parser desc data ("
                        + (System.currentTimeMillis() - perfTime) + "ms)");
            }
            // Reached only when parsing and the route update finished with no early return or
            // exception.
            LatLngUtil.refreshFinished();
        }
    }

    @Override
    public final void scheduleRefresh() {
        // Only enqueues the task; the request itself is built later, when the queued task's
        // execute runs.
        TaskQueue.tasks.add(
                new RefreshRequestTask(this, ResponseType.DRIVING_BACKUP_ROUTES_REFRESH_REQUEST));
    }

}
