/*
 * Process-wide navigation settings kept in static fields and read directly by other classes, for
 * example unitCode by DistanceFormatter and offlineEnabled by IsaServiceManager. Most fields are
 * volatile, so a write is seen by other threads. The setters also serialize writes on LOCK, which
 * matters for setLanguage, whose compare-then-write must not interleave with another call. Getters
 * and direct field reads take no lock.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.BroadcastingType;
import com.huawei.navi.navibase.data.enums.GenderEnum;

import java.util.Locale;

public final class NaviSettings {
    public static BroadcastingType broadcastingType = new BroadcastingType();
    public static volatile boolean offlineEnabled = false;
    public static volatile boolean autoZoomEnabled = true;
    public static volatile boolean vibrationEnabled = true;
    public static volatile boolean broadcastEnabled = true;
    public static volatile boolean simulationEnabled = false;
    public static volatile String mapLanguage = "en-us";
    public static volatile String sessionId = "";
    public static volatile String deviceId = "";
    public static volatile boolean guidanceStarted = false;
    public static volatile String versionString = "";
    public static volatile String language = "en-us";
    public static volatile int genderCode = GenderEnum.FEMALE.getCode();
    public static volatile boolean speechEnabled = true;
    public static volatile boolean mapRotationEnabled = true;
    public static volatile String screenOrientation = "vertical";
    public static volatile boolean languageChanged = false;
    public static volatile boolean navigationPaused = false;
    public static volatile boolean routeRecalcPending = false;
    public static volatile boolean trafficEnabled = true;
    public static volatile boolean laneEnabled = true;
    public static String isaType = "";
    public static volatile boolean debugMode = false;
    public static volatile boolean cameraEnabled = true;
    public static volatile boolean speedLimitEnabled = true;
    public static volatile boolean tollEnabled = true;
    public static volatile String voiceLanguage = "en-us";
    /**
     * Only the setters below synchronize on it; reads do not.
     */
    public static final Object LOCK = new Object();
    /**
     * Holds a SupportedUnit code; DistanceFormatter falls back to metric for codes that getByCode
     * does not resolve.
     */
    public static volatile int unitCode = SupportedUnit.METRIC.getCode();
    public static volatile int guideMode = -1;
    public static volatile String coordinateType = "WGS-84";
    public static volatile String countryName = "Unknown";
    public static volatile boolean initialized = false;
    public static volatile boolean logEnabled = true;
    public static volatile String userAgent = "";
    public static boolean becameTool = true;
    public static boolean goneDay = true;
    public static int px = 0;
    public static int name = 0;
    public static int names = 0;
    public static boolean offscreen = true;
    public static boolean nightModeEnabled = true;
    public static volatile boolean active = false;
    public static int selectedRouteIndex = -1;
    public static boolean reportEnabled = true;
    public static volatile String localeCode = null;
    public static volatile java.util.List<String> gdprCountryCodes = null;
    public static volatile String fstLang = "";
    public static volatile int customizedNavigationSwitch = 0;
    public static volatile int roadNameTts = 0;
    public static volatile int strongStraightTts = 0;
    public static volatile int speedBroadSwitch = 0;
    public static volatile int tone = 0;
    public static volatile boolean startupDone = true;

    /**
     * Reads without LOCK; volatile makes the latest value set by setLanguage visible.
     */
    public static String getLanguage() {
        return language;
    }

    public static void setVoiceLanguage(String voiceLanguageValue) {
        synchronized (LOCK) {
            voiceLanguage = voiceLanguageValue;
        }
    }

    public static void setMapRotationEnabled(boolean enabled) {
        synchronized (LOCK) {
            mapRotationEnabled = enabled;
        }
    }

    /**
     * languageChanged records whether this call changed the language, so a second call with the
     * same value leaves it false. A null value throws NullPointerException from equals.
     */
    public static void setLanguage(String languageValue) {
        synchronized (LOCK) {
            languageChanged = !languageValue.equals(language);
            language = languageValue;
        }
    }

    public static void setDebugMode(boolean enabled) {
        synchronized (LOCK) {
            debugMode = enabled;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setMapLanguage(String mapLanguageValue) {
        synchronized (LOCK) {
            mapLanguage = mapLanguageValue;
        }
    }

    public static void setRouteRecalcPending(boolean pending) {
        synchronized (LOCK) {
            routeRecalcPending = pending;
        }
    }

    /**
     * Null and empty values are stored unchanged. Others are lower-cased with Locale.ROOT, so the
     * result does not depend on the device locale: "EN-US" becomes "en-us".
     */
    public static void setLocaleCode(String currentLocale) {
        synchronized (LOCK) {
            localeCode = (currentLocale == null || currentLocale.isEmpty()) ? currentLocale : currentLocale.toLowerCase(Locale.ROOT);
        }
    }

    public static void setNavigationPaused(boolean paused) {
        synchronized (LOCK) {
            navigationPaused = paused;
        }
    }

    public static void setSessionId(String sessionIdValue) {
        synchronized (LOCK) {
            sessionId = sessionIdValue;
        }
    }
}
