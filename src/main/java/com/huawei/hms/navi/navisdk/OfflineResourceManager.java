package com.huawei.hms.navi.navisdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Offline guide resources: where templates and route data live, the default language and the
 * load state of each template.
 */
public final class OfflineResourceManager {
    public volatile boolean initialized;
    public final PathConfig pathConfig = new PathConfig();
    public final LanguageConfig languageConfig = new LanguageConfig();
    public final Map<String, VoiceLoadState> loadStates = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final OfflineResourceManager INSTANCE = new OfflineResourceManager();
    }

    public VoiceLoadState getLoadState(String resourceName) {
        VoiceLoadState state = resourceName == null ? null : loadStates.get(resourceName);
        return state == null ? VoiceLoadState.NOT_LOADED : state;
    }

    /** templateDir ends with a separator; it holds one directory per resource name. */
    public static final class PathConfig {
        public volatile String templateDir = "";
        public volatile String dataPath = "";
    }

    /** defaultLanguage is a template directory name, defaultLocale a language code. */
    public static final class LanguageConfig {
        public volatile String defaultLanguage = "en_us";
        public volatile String defaultLocale = "en-us";
    }
}
