/*
 * Prepares offline navigation in three stages. It initializes the offline engine once, then loads
 * the voice template for the current language, trying the default language if that fails, and
 * finally initializes offline route data through JNI. OfflineResourceManager.Holder.INSTANCE holds
 * the shared state: the engine flag, the paths, the language configuration, and a per-resource
 * load-state map that stops a template already marked LOADED from being parsed again. The method
 * returns true only when the engine started, the route data loaded, and the chosen template or the
 * defaultLocale resource is LOADED.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.OfflineInitErrorCode;
import com.huawei.map.navigate.guideengine.util.LocaleParse;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.jni.NaviJniManager;

import java.io.File;
import java.io.IOException;

public final class OfflineInitializer {
    public static OfflineInitErrorCode initErrorCode = OfflineInitErrorCode.UNINITIALIZED;

    public static boolean loadOfflineTemplates() {
        OfflineResourceManager manager = OfflineResourceManager.Holder.INSTANCE;
        // The flag is set only after a successful OfflineEngine.init; if init fails, the flag
        // stays false and the next call tries again.
        if (!manager.initialized) {
            if (!OfflineEngine.init()) {
                return false;
            }
            manager.initialized = true;
        }
        long start = System.currentTimeMillis();
        // When localeCode is set, it overrides language as the key for choosing the template
        // resource.
        String lang = NaviSettings.language;
        if (NaviSettings.localeCode != null) {
            lang = NaviSettings.localeCode;
        }
        String resourceName = LanguageResourceMapper.Holder.INSTANCE.getResourceName(lang);
        // Each resource's templates live in their own folder under templateDir: templateDir, then
        // the resource name, then a separator.
        String path = manager.pathConfig.templateDir + resourceName + File.separator;
        NaviLog.i("OfflineTemplateUtil", "start load template file : " + resourceName);
        loadTemplate:
        {
            if (manager.getLoadState(resourceName) == VoiceLoadState.LOADED) {
                NaviLog.i("OfflineTemplateUtil", "template file already loaded! " + resourceName);
            } else {
                TemplateFileFilter filter = new TemplateFileFilter();
                File templateDir = new File(path);
                File[] files = null;
                if (templateDir.exists() && templateDir.isDirectory()) {
                    // listFiles returns null on an I/O error, and the null check below handles
                    // that case together with a missing directory.
                    files = templateDir.listFiles(filter);
                }
                if (files != null && files.length > 0) {
                    try {
                        // Only the first file the filter accepts is parsed, and listFiles promises
                        // no order, so with several matching files the choice is not fixed.
                        String canonicalPath = files[0].getCanonicalPath();
                        LocaleParse.parseTemplate(new String[]{canonicalPath});
                        // If parsing finishes but the file is not reported as loaded, control
                        // falls through to the default-language attempt, the same as when no file
                        // was found.
                        if (LocaleParse.isTemplateLoaded(canonicalPath)) {
                            manager.loadStates.put(resourceName, VoiceLoadState.LOADED);
                            NaviLog.i("OfflineTemplateUtil", "template file load success! " + resourceName);
                            // Leaves the labelled block, skipping the default-language fallback
                            // and going straight to the timing log and the data setup.
                            break loadTemplate;
                        }
                    } catch (IOException ioExp) {
                        VoiceLogUtil.logError("parse template file full path error : ", resourceName, "OfflineTemplateUtil");
                    }
                }
                // The requested language could not be loaded, fall back to the default template.
                String defLang = manager.languageConfig.defaultLanguage;
                // The default language is used directly as the folder name; it is not mapped
                // through LanguageResourceMapper.
                String defPath = manager.pathConfig.templateDir + defLang + File.separator;
                NaviLog.i("OfflineTemplateUtil", "set language load failed! start load def template file : " + defLang);
                if (manager.getLoadState(defLang) == VoiceLoadState.LOADED) {
                    NaviLog.i("OfflineTemplateUtil", "def template file already loaded! " + defLang);
                } else {
                    File defPathFile = new File(defPath);
                    if (defPathFile.exists() && defPathFile.isDirectory()) {
                        File[] defFiles = defPathFile.listFiles(filter);
                        if (defFiles != null && defFiles.length > 0) {
                            try {
                                String canonicalPath = defFiles[0].getCanonicalPath();
                                LocaleParse.parseTemplate(new String[]{canonicalPath});
                                // A failure here returns no error by itself; the outcome is
                                // decided later by the load-state check after the JNI init.
                                if (LocaleParse.isTemplateLoaded(canonicalPath)) {
                                    manager.loadStates.put(defLang, VoiceLoadState.LOADED);
                                    NaviLog.i("OfflineTemplateUtil", "def template file load success! " + defLang);
                                }
                            } catch (IOException ioExp) {
                                VoiceLogUtil.logError("parse def template file full path error : ", defLang, "OfflineTemplateUtil");
                            }
                        } else {
                            VoiceLogUtil.logError("defFiles is null, load failed!", defLang, "OfflineTemplateUtil");
                        }
                    } else {
                        VoiceLogUtil.logError("def template dir invalid! ", defLang, "OfflineTemplateUtil");
                    }
                }
                NaviLog.i("OfflineTemplateUtil", " load template file over!");
            }
        }
        StringBuilder costBuilder = LogStringFactory.create("GuideEngineInitializer.loadTemplateResource cost: ");
        costBuilder.append(System.currentTimeMillis() - start);
        costBuilder.append("ms");
        NaviLog.i("OfflineInitializer", costBuilder.toString());
        OfflineResourceManager resourceManager = OfflineResourceManager.Holder.INSTANCE;
        boolean isDataLoaded = true;
        // Route data must load from dataPath even when a template loaded; if it does not, the
        // method returns false.
        if (!NaviJniManager.initOfflineNaviJni(resourceManager.pathConfig.dataPath)) {
            NaviLog.e("OfflineInitializer", "isRouteDataLoaded is false");
            isDataLoaded = false;
        } else {
            LanguageResourceMapper mapper = LanguageResourceMapper.Holder.INSTANCE;
            String ttsPath = resourceName;
            // This check uses the mapped resource name of defaultLocale, which can differ from the
            // defaultLanguage folder tried above.
            String txtPath = mapper.getResourceName(resourceManager.languageConfig.defaultLocale);
            // Passing requires that the resource chosen for the template above or the one for
            // defaultLocale is LOADED; either one is enough.
            if (resourceManager.getLoadState(ttsPath) != VoiceLoadState.LOADED
                    && resourceManager.getLoadState(txtPath) != VoiceLoadState.LOADED) {
                NaviLog.e("OfflineInitializer", "text data not loaded");
                isDataLoaded = false;
            }
        }
        if (!isDataLoaded) {
            NaviLog.e("OfflineInitializer", "requestCalculateDriveRoute validateOfflineParam failed");
            return false;
        }
        return true;
    }
}
