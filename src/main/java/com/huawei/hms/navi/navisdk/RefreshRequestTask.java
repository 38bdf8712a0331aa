/*
 * Builds one backup-route refresh request from the live navigation state and sends it off
 * asynchronously. execute first snapshots the remaining distance, time, lights and location under
 * a lock on NaviManager.class. It then checks that navigation is running with a usable path and
 * strategy. The legs still ahead become HwLegInfo entries, each holding a start point, an end
 * point and link ids. The request carries a new HandlerInfo that is also stored on the owner, and
 * DrivingBackupRoutesRefresher.handleRefreshCallback later checks responses against it.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import com.huawei.navi.navibase.service.model.HwLegInfo;
import com.huawei.navi.navibase.service.model.HwLinkInfo;
import com.huawei.navi.navibase.service.network.model.NaviRefreshRoutesRequestVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RefreshRequestTask extends NaviTaskBase {
    /**
     * The refresher whose pendingHandlerInfo and routeRequestTask this task writes.
     */
    private final DrivingBackupRoutesRefresher owner;

    public RefreshRequestTask(DrivingBackupRoutesRefresher owner,
                              ResponseType responseType) {
        super(responseType);
        this.owner = owner;
    }

    @Override
    public final boolean execute() {
        NaviManager manager = NaviManager.getInstance();
        // Snapshot what remains of the current path
        synchronized (NaviManager.class) {
            NaviInfo naviInfo = manager.naviInfo;
            if (naviInfo != null) {
                manager.remainInfo.retainDistance = naviInfo.getPathRetainDistance();
                manager.remainInfo.retainTime = manager.naviInfo.getPathRetainTime();
                manager.remainInfo.remainLightNum = manager.naviInfo.getRemainLightNum();
                manager.remainInfo.curLocation = manager.naviInfo.getCurLocation();
                NaviLog.i("Datum",
                        "setBackupRouteQuery CurPath remain info: dist " + manager.naviInfo.getPathRetainDistance()
                        + " duration " + manager.naviInfo.getPathRetainTime() + " light "
                        + manager.naviInfo.getRemainLightNum());
            }
        }
        // Read after the lock is released, so this can be a location from an earlier snapshot when
        // naviInfo was null.
        CoreLocation currentLocation = manager.remainInfo.curLocation;
        NaviManager naviManager = NaviManager.getInstance();
        int routeStatus = naviManager.routeManager.status;
        NaviRefreshRoutesRequestVO request = null;
        // Needs route status 1, active navigation, a valid current coordinate and a route query;
        // otherwise only an error is logged and nothing is sent.
        if (routeStatus == 1 && naviManager.isNavigating() && currentLocation != null
                && !currentLocation.isCoordInvalid() && NaviManager.getInstance().routeQuery != null) {
            MapNaviPath curPath = naviManager.getCurPath();
            RouteQuery routeQuery = naviManager.routeQuery;
            if (curPath != null && routeQuery != null) {
                List<MapNaviLink> allLinks = curPath.getAllLinks();
                if (allLinks != null && !allLinks.isEmpty()) {
                    RoutingRequestParam requestParam = routeQuery.requestParam;
                    if (requestParam == null) {
                        NaviLog.e("DrivingBackupRoutesRefresher", "refresh backup route request is null");
                    } else {
                        // toAvoidTypes converts the strategy, narrowed to short, into avoid types.
                        List<Integer> avoidTypes = StrategyUtil.toAvoidTypes((short) requestParam.getStrategy());
                        // Grouped as (avoid types present) or (strategy is -1). With strategy -1
                        // and no avoid types the request still goes out, carrying whatever
                        // toAvoidTypes returned.
                        if (avoidTypes != null && !avoidTypes.isEmpty() || -1 == requestParam.getStrategy()) {
                            NaviRefreshRoutesRequestVO refreshRequest = new NaviRefreshRoutesRequestVO();
                            // If ListUtils.getElementOrNull yields null, no request is built and
                            // execute still returns true.
                            MapNaviLink lastLink = (MapNaviLink) ListUtils.getElementOrNull(allLinks, 1, allLinks);
                            if (lastLink != null) {
                                refreshRequest.setCountryCode(lastLink.getCountryCode());
                                MapNaviPath legPath = naviManager.getCurPath();
                                List<HwLegInfo> legInfos;
                                if (legPath != null) {
                                    int[] allLegLinkCount = legPath.getAllLegLinkCount();
                                    List<NaviLatLng> allMatchedPosition = legPath.getAllMatchedPosition();
                                    // Each leg needs a start and an end position, so there must be
                                    // one more matched position than legs; 3 legs need 4
                                    // positions. On a mismatch the request is sent with no legs.
                                    if (allLegLinkCount.length != allMatchedPosition.size() - 1) {
                                        NaviLog.e("CommonUtil",
                                                LogStringFactory.create("Refresh BackupRoutes leg count ")
                                                        .append(allLegLinkCount.length)
                                                        .append(" not equal position count ")
                                                        .append(allMatchedPosition.size()).toString());
                                        legInfos = Collections.emptyList();
                                    } else {
                                        List<MapNaviLink> legLinks = legPath.getAllLinks();
                                        int linkIdx = currentLocation.getLinkIdx();
                                        // The current link index must fall inside the path's
                                        // links; otherwise the request is sent with an empty leg
                                        // list.
                                        if (linkIdx < legLinks.size()) {
                                            // Used as the index of the first leg still ahead:
                                            // earlier legs are skipped, and positions are read
                                            // from this index on.
                                            int passbyWayPoints = NaviJniManager.getPassbyWayPointsJni();
                                            ArrayList<HwLegInfo> builtLegInfos = new ArrayList<>();
                                            // End (exclusive) of the links belonging to the current leg
                                            int legEndLinkIdx = 0;
                                            // Sums the link counts of legs 0 to passbyWayPoints.
                                            // Counts [3, 4, 5] with passbyWayPoints 1 give 7.
                                            for (int legIdx = 0;
                                                 legIdx <= passbyWayPoints && legIdx < allLegLinkCount.length;
                                                 legIdx++) {
                                                legEndLinkIdx += allLegLinkCount[legIdx];
                                            }
                                            int legStartLinkIdx = 0;
                                            // Builds one HwLegInfo per remaining leg; with 3 legs
                                            // and passbyWayPoints 1 this runs for legOffset 0 and
                                            // 1.
                                            for (int legOffset = 0;
                                                 legOffset < allLegLinkCount.length - passbyWayPoints;
                                                 legOffset++) {
                                                HwLegInfo legInfo = new HwLegInfo();
                                                int positionIdx = passbyWayPoints + legOffset;
                                                NaviLatLng startPoint = LatLngUtil.getOrNull(allMatchedPosition,
                                                        positionIdx);
                                                // The current leg starts at the vehicle rather than
                                                // its matched start position, and its links start at
                                                // the current link index. With link 5 and end 7 it
                                                // gets links 5 and 6.
                                                if (legOffset == 0) {
                                                    startPoint = currentLocation.getCoord();
                                                    legStartLinkIdx = currentLocation.getLinkIdx();
                                                }
                                                positionIdx++;
                                                NaviLatLng endPoint = LatLngUtil.getOrNull(allMatchedPosition,
                                                        positionIdx);
                                                // A missing position ends the loop and keeps the
                                                // legs built so far.
                                                if (startPoint == null || endPoint == null) {
                                                    break;
                                                }
                                                // New NaviLatLng objects are built from latitude and
                                                // longitude, so the request does not hold the path's
                                                // own position objects.
                                                legInfo.setStartPoint(new NaviLatLng(startPoint.getLatitude(),
                                                        startPoint.getLongitude()));
                                                legInfo.setEndPoint(new NaviLatLng(endPoint.getLatitude(),
                                                        endPoint.getLongitude()));
                                                ArrayList<HwLinkInfo> linkInfos = new ArrayList<>();
                                                // Bounded by both the leg end and the list size; a
                                                // null link also ends the leg's link list early.
                                                for (int linkIndex = legStartLinkIdx;
                                                     linkIndex < legEndLinkIdx && linkIndex < legLinks.size();
                                                     linkIndex++) {
                                                    MapNaviLink legLink = LatLngUtil.getOrNull(legLinks, linkIndex);
                                                    if (legLink == null) {
                                                        break;
                                                    }
                                                    linkInfos.add(new HwLinkInfo(legLink.getDir(),
                                                            legLink.getHwId()));
                                                }
                                                legInfo.setLinkInfos(linkInfos);
                                                builtLegInfos.add(legInfo);
                                                // Moves the window to the next leg unless this was
                                                // the last one. positionIdx now indexes the next
                                                // leg, so with counts [3, 4, 5] the window goes from
                                                // 5..7 to 7..12.
                                                if (legOffset < allLegLinkCount.length - passbyWayPoints - 1) {
                                                    int nextLegEndLinkIdx = allLegLinkCount[positionIdx]
                                                            + legEndLinkIdx;
                                                    legStartLinkIdx = legEndLinkIdx;
                                                    legEndLinkIdx = nextLegEndLinkIdx;
                                                }
                                            }
                                            legInfos = builtLegInfos;
                                        } else {
                                            NaviLog.e("CommonUtil",
                                                    LogStringConcat.concat("getHwLegInfo cur link index ", linkIdx,
                                                            " out of range ").append(legLinks.size()).toString());
                                            legInfos = Collections.emptyList();
                                        }
                                    }
                                } else {
                                    legInfos = Collections.emptyList();
                                }
                                // From here on the fields come from the routing parameters and
                                // from the shared NaviSettings values at send time.
                                refreshRequest.setHwLegInfos(legInfos);
                                refreshRequest.setAvoid(avoidTypes);
                                refreshRequest.setSdkVersion(61300300);
                                refreshRequest.setSdkTimestamp(System.currentTimeMillis());
                                refreshRequest.setRestrictionInfoDTO(requestParam.getRestrictionInfo());
                                // Poi language is set only when the parameters carry a poi;
                                // otherwise that field stays unset.
                                if (requestParam.getPoi() != null) {
                                    refreshRequest.setPoiNameLanguage(requestParam.getPoi().getLangCode());
                                }
                                refreshRequest.setLanguage(NaviSettings.language);
                                refreshRequest.setFstLang(NaviSettings.fstLang);
                                refreshRequest.setUnits(NaviSettings.unitCode);
                                refreshRequest.setCustomizedNavigationSwitch(NaviSettings.customizedNavigationSwitch);
                                refreshRequest.setRoadNameTTS(NaviSettings.roadNameTts);
                                refreshRequest.setStrongStraightTTS(NaviSettings.strongStraightTts);
                                refreshRequest.setSpeedBroadSwitch(NaviSettings.speedBroadSwitch);
                                refreshRequest.setTone(NaviSettings.tone);
                                long currentTimeMillis = System.currentTimeMillis();
                                // Time 1000 on thread 12 gives "1000_12".
                                String taskId = currentTimeMillis + "_" + Thread.currentThread().getId();
                                NaviLog.i("DrivingBackupRoutesRefresher", "setHandlerInfo taskId=" + taskId);
                                HandlerInfo handlerInfo = new HandlerInfo();
                                // The new HandlerInfo replaces the owner's pending one before the
                                // request is sent, so the callback compares each response with
                                // this latest request.
                                owner.pendingHandlerInfo = handlerInfo;
                                handlerInfo.setTaskId(taskId);
                                owner.pendingHandlerInfo.setStartTime(currentTimeMillis);
                                owner.pendingHandlerInfo.setReportCost(false);
                                refreshRequest.setHandlerInfo(owner.pendingHandlerInfo);
                                request = refreshRequest;
                            }
                        }
                    }
                } else {
                    NaviLog.e("DrivingBackupRoutesRefresher", "calculateDriveGuide last all links null or empty");
                }
            } else {
                NaviLog.e("DrivingBackupRoutesRefresher", "curPath or routeQuery in getRefreshRequest is null");
            }
        } else {
            NaviLog.e("DrivingBackupRoutesRefresher",
                    LogStringConcat.concat("getRefreshRequest error ", routeStatus, " location exist? ")
                            .append(currentLocation != null).toString());
        }
        if (request != null) {
            // The owner's proxy holder is created once. The request itself runs on a new
            // RefreshRoutesProxy through the shared executor, so execute returns without waiting
            // for the response.
            if (owner.routeRequestTask == null) {
                owner.routeRequestTask = new BackupRoutesProxies();
            }
            new BackupRoutesProxies.RefreshRoutesProxy().executeOnExecutor(ExecutorHolder.executor, request);
        }
        // Returns true on every path, whether or not a request was sent.
        return true;
    }

}
