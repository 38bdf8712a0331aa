// Stand-in for the SDK's navigation manager (the host side that owns routes and guidance): it keeps the state the SDK reads and writes.
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.navi.navibase.service.network.model.TrafficLightStaticInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class NaviManager {
    private static final NaviManager INSTANCE = new NaviManager();

    public final DescParser descParser = new DescParser();
    public final RouteManager routeManager = new RouteManager();
    public final RemainInfo remainInfo = new RemainInfo();
    /** Counted down once the cloud init settings have been handled. */
    public final CountDownLatch initSettingsDone = new CountDownLatch(1);
    public volatile Listener listener;
    public volatile boolean requestPending;
    public volatile boolean navigating;
    public volatile VehicleType vehicleType = VehicleType.DRIVING;
    public volatile NaviInfo naviInfo;
    public volatile RouteQuery routeQuery;
    public volatile MapNaviPath curPath;
    public volatile int routesVersion;
    public volatile long lastFetchTime;
    public volatile boolean trafficLightFetching;
    public volatile Map<String, TrafficLightStaticInfo> trafficLightStaticInfo = new HashMap<>();
    public volatile int trafficLightFailCount;

    public static NaviManager getInstance() {
        return INSTANCE;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public MapNaviPath getCurPath() {
        return curPath;
    }

    /** The route manager's new routes become the current ones. */
    public void updateRoutes() {
        routesVersion++;
    }

    public void release() {
        initSettingsDone.countDown();
    }

    public interface Listener {
        void onError(int errorCode, String message, String requestId);
    }

    /**
     * Checks route description data. Data in the SDK's failure layout (int 20170822 then the sub
     * error code, little-endian) is parsed but not valid; its sub code is the error code.
     */
    public static final class DescParser {
        private static final int FAILURE_MAGIC = 20170822;
        public byte[] data;
        private int errorCode;

        public boolean parseFromDesc(byte[] desc) {
            data = desc;
            errorCode = 0;
            if (desc == null || desc.length < 4) {
                errorCode = 20304;
                return false;
            }
            if (readInt(desc, 0) == FAILURE_MAGIC) {
                errorCode = desc.length >= 8 ? readInt(desc, 4) : 20304;
            }
            return true;
        }

        public boolean isValid() {
            return data != null && errorCode == 0;
        }

        public int getErrorCode() {
            return errorCode;
        }

        private static int readInt(byte[] bytes, int offset) {
            return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16
                    | (bytes[offset + 3] & 0xff) << 24;
        }
    }

    /** Holds the routes; status 1 means guiding along a route. */
    public static final class RouteManager {
        public volatile int status;
        public volatile byte[] routeData;

        public void update(DescParser parser) {
            routeData = parser.data;
        }
    }

    public static final class RemainInfo {
        public int retainDistance;
        public int retainTime;
        public int remainLightNum;
        public CoreLocation curLocation;
    }
}
