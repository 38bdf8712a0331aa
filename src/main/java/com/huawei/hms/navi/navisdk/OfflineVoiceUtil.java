/*
 * Loads an offline voice package (a FlatBuffers OfflineData file ending in .fbf) into VoiceCache
 * and answers lookups of audio bytes by prompt text. loadVoiceData picks the voice name from
 * NaviSettings and returns at once if that voice is already LOADED. Otherwise it looks for the
 * voice's file under the base path and falls back to the configured default voice. loadVoiceFile
 * reads the whole file, splits its entries across five VoiceLoadTask jobs on a shared pool and
 * waits on a CountDownLatch; a task that throws records the latch in FAILED_LATCHES. Results are 0
 * for success, 1 for failure and 2 for not enough memory, and VoiceStateRegistry holds the state
 * that isVoiceLoaded and getVoiceBytes read.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.GenderEnum;
import com.huawei.navi.navibase.model.flatBuf.OfflineData;
import com.huawei.navi.navibase.model.flatBuf.Voice;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

public final class OfflineVoiceUtil {

    /**
     * Decodes entries from startIndex (inclusive) to endIndex (exclusive) of offlineData, storing
     * each Voice under voiceKey keyed by its UTF-8 text. An empty or inverted range does nothing.
     */
    public static final class VoiceLoadTask implements Runnable {

        public int startIndex;

        public int endIndex;

        public String voiceKey;

        public OfflineData offlineData;

        public CountDownLatch latch;

        @Override
        public final void run() {
            try {
                NaviLog.i(TAG, "execute load voice data task, startIndex is " + startIndex + " endIndex is " + endIndex);
                for (int i = startIndex; i < endIndex; i++) {
                    Voice voice = offlineData.voiceDatas(i);
                    byte[] text = new byte[voice.textSize()];
                    for (int index = 0; index < text.length; index ++) {
                        text[index] = voice.text(index);
                    }
                    String textString = new String(text, "utf-8");
                    VoiceCache.Holder.INSTANCE.put(voiceKey, textString, voice);
                }
            } catch (Exception e) {
                NaviLog.e(TAG, "Task loadToMap error!");
                // Any exception flags this task's shared latch as failed, and loadVoiceFile checks
                // that flag after await. Entries already stored stay in the cache.
                FAILED_LATCHES.put(latch, Boolean.TRUE);
            } finally {
                // Counting down in finally means every task releases the latch even on failure, so
                // the waiting loadVoiceFile cannot hang on a task that threw.
                latch.countDown();
                NaviLog.i(TAG, "Task left thread count: " + latch.getCount());
            }
        }

        public VoiceLoadTask(int start, int end, String voiceKey, OfflineData offlineData, CountDownLatch latch) {
            this.startIndex = start;
            this.endIndex = end;
            this.voiceKey = voiceKey;
            this.offlineData = offlineData;
            this.latch = latch;
        }
    }

    private static final String TAG = "OfflineVoiceUtil";

    private static final String FBF = ".fbf";

    /**
     * Latches of loads in which at least one task threw. The map is keyed by latch so separate
     * loads keep separate flags, and the waiter removes each entry.
     */
    private static final ConcurrentHashMap<CountDownLatch, Boolean> FAILED_LATCHES = new ConcurrentHashMap<>();

    /**
     * Version token from the last voice file name passed to parseDataVersion. It stays empty until
     * one is found and is left unchanged when a name has too few parts.
     */
    public static String dataVersion;

    public static ThreadPoolExecutor voiceExecutor;

    static {
        ThreadPoolExecutor executor;
        // The pool is created once under the VoiceExecutorHolder lock and then shared. Its queue
        // is an unbounded LinkedBlockingQueue, so it never grows past its 5 core threads, and
        // AbortPolicy rejects tasks only after the pool is shut down.
        synchronized (VoiceExecutorHolder.class) {
            if (VoiceExecutorHolder.executor == null) {
                VoiceExecutorHolder.executor = new ThreadPoolExecutor(5, 10, 2000L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(), new NaviThreadPools.NamedThreadFactory("Navi_voice_load"),
                        new ThreadPoolExecutor.AbortPolicy());
            }
            executor = VoiceExecutorHolder.executor;
        }
        voiceExecutor = executor;
        dataVersion = "";
    }

    /**
     * Returns the first regular file ending in .fbf in directory filePath. It logs and returns
     * null when the directory is absent or holds no such file. With several matches, the pick
     * follows listFiles order, which the platform does not define.
     */
    public static File findVoiceFile(String filePath, String voiceName) {
        File file = new File(filePath);

        if (!file.exists() || !file.isDirectory()) {
            VoiceLogUtil.logError("fileFullPath invalid : ", voiceName, TAG);
            return null;
        }
        File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile() && pathname.getName().endsWith(FBF);
            }
        });
        if (files == null || files.length < 1) {
            VoiceLogUtil.logError("there is no voice resourse: ", voiceName, TAG);
            return null;
        }
        return files[0];
    }

    public static int loadVoiceData() {
        // An explicit NaviSettings.localeCode wins over the name derived from
        // NaviSettings.language.
        String commonLanguageName = null;
        if (NaviSettings.localeCode != null) {
            commonLanguageName = NaviSettings.localeCode;
        } else {
            commonLanguageName = LanguageResolver.Holder.INSTANCE.getLocaleName(NaviSettings.language);
        }
        String genderLanguageName = GenderEnum.getGenderTypeByCode(NaviSettings.genderCode);
        String commonVoiceName = VoiceNameUtil.join(commonLanguageName, "_", genderLanguageName);
        NaviLog.i(TAG, "start load voice file : " + commonVoiceName);

        // Reloading is skipped only when the voice has a cache map and its state is LOADED. A
        // voice whose state is LOADING or NOT_LOADED goes through a full reload.
        if (VoiceCache.Holder.INSTANCE.voices.containsKey(commonVoiceName)
                && VoiceStateRegistry.Holder.INSTANCE.getState(commonVoiceName) == VoiceLoadState.LOADED) {
            NaviLog.i(TAG, " voice file is loaded : " + commonVoiceName + " dataVersion: " + dataVersion);
            return 0;
        }

        BasePathSettings basePathSettings = VoiceStateRegistry.Holder.INSTANCE.basePath;
        if (basePathSettings == null) {
            NaviLog.e(TAG, "base path settings is null! voice resource not load!");
            return 1;
        }
        String basePath = basePathSettings.path;
        // basePath is joined to the language with no separator, so it has to end with one. The
        // resulting path is basePath + language + separator + gender.
        String commonVoicePath = basePathSettings.path + commonLanguageName + File.separator + genderLanguageName;
        File commonVoiceFile = OfflineVoiceUtil.findVoiceFile(commonVoicePath, commonVoiceName);

        if (commonVoiceFile != null) {
            // dataVersion is updated before loading, so it changes even if the load then fails.
            parseDataVersion(commonVoiceFile);
            NaviLog.i(TAG, commonVoiceName + " start to load voice file, dataVersion is：" + dataVersion);
            int loadCommonVoiceResult = loadVoiceFile(commonVoiceName, commonVoiceFile);
            NaviLog.i(TAG, commonVoiceName + " loadResult: " + loadCommonVoiceResult);
            return loadCommonVoiceResult;
        }

        // Reached only when the requested voice has no file. The default voice then goes through
        // the same steps: cached check, find, parse and load.
        DefaultVoice defaultVoice = VoiceStateRegistry.Holder.INSTANCE.defaultVoice;
        if (defaultVoice == null) {
            NaviLog.e(TAG, "default voice settings is null! voice resource not load!");
            return 1;
        }
        String defaultLanguage = defaultVoice.language;
        String defaultGender = defaultVoice.gender;

        String defaultVoiceName = VoiceNameUtil.join(defaultLanguage, "_", defaultGender);
        NaviLog.i(TAG, commonVoiceName + " have no resourse support, prepare to use default voice：" + defaultVoiceName);
        
        if (VoiceCache.Holder.INSTANCE.voices.containsKey(defaultVoiceName)
                && VoiceStateRegistry.Holder.INSTANCE.getState(defaultVoiceName) == VoiceLoadState.LOADED) {
            NaviLog.i(TAG, defaultVoiceName + " def voice data is ready, dataVersion: " + dataVersion);
            return 0;
        }

        String defaultGenderVoicePath = basePath + defaultLanguage + File.separator + defaultGender;
        File defaultVoiceFile = OfflineVoiceUtil.findVoiceFile(defaultGenderVoicePath, defaultVoiceName);
        if (defaultVoiceFile == null) {
            NaviLog.e(TAG, "cant find resource of default setting!");
            return 1;
        } else {
            parseDataVersion(defaultVoiceFile);
            NaviLog.i(TAG, defaultVoiceName + " start to load def voice file, dataVersion is: " + dataVersion);
            int defaultLoadResult = loadVoiceFile(defaultVoiceName, defaultVoiceFile);
            NaviLog.i(TAG, defaultVoiceName + " loadResult: " + defaultLoadResult);
            return defaultLoadResult;
        }
    }

    /**
     * Takes the fifth field from the end of the underscore-separated file name, but only when
     * there are at least nine fields. For example, a_b_c_d_e_f_g_h_i.fbf yields e.
     */
    public static void parseDataVersion(File file) {
        String name = file.getName();
        String[] souceArr = name.split("_");
        if (souceArr.length < 9) {
            return;
        }
        if (souceArr[souceArr.length - 5] != null) {
            dataVersion = souceArr[souceArr.length - 5];
        }
    }

    /**
     * True when either the requested voice or the default voice is LOADED. Without a default
     * voice, only the requested one counts.
     */
    public static boolean isVoiceLoaded() {
        String commonLanguage = LanguageResolver.Holder.INSTANCE.getLocaleName(NaviSettings.language);
        if (NaviSettings.localeCode != null) {
            commonLanguage = NaviSettings.localeCode;
        }
        String commonGender = GenderEnum.getGenderTypeByCode(NaviSettings.genderCode);
        String commonVoiceName = VoiceNameUtil.join(commonLanguage, "_", commonGender);

        DefaultVoice defaultVoice = VoiceStateRegistry.Holder.INSTANCE.defaultVoice;
        if (defaultVoice == null) {
            return VoiceStateRegistry.Holder.INSTANCE.getState(commonVoiceName) == VoiceLoadState.LOADED;
        }
        String defaultLanguage = defaultVoice.languageCode;
        defaultLanguage = LanguageResolver.Holder.INSTANCE.getLocaleName(defaultLanguage);
        String defaultGender = defaultVoice.gender;
        String defaultVoiceName = VoiceNameUtil.join(defaultLanguage, "_", defaultGender);
        VoiceLoadState commonState = VoiceStateRegistry.Holder.INSTANCE.getState(commonVoiceName);
        if (commonState == VoiceLoadState.LOADED
                || VoiceStateRegistry.Holder.INSTANCE.getState(defaultVoiceName) == VoiceLoadState.LOADED) {
            return true;
        }
        NaviLog.e(TAG, "voice data not loaded");
        return false;
    }

    public static int loadVoiceFile(String voiceName, File voiceFile) {
        // Every state and cache entry is cleared first, so only one voice is held at a time. A
        // previously loaded voice is lost even when this load fails.
        VoiceStateRegistry.Holder.INSTANCE.states.clear();
        VoiceCache.Holder.INSTANCE.voices.clear();
        Runtime runtime = Runtime.getRuntime();
        NaviLog.i("RuntimeMemoryInfo", "Current totalMem: " + runtime.totalMemory());
        NaviLog.i("RuntimeMemoryInfo", "Current maxMem: " + runtime.maxMemory());
        NaviLog.i("RuntimeMemoryInfo", "Current freeMem: " + runtime.freeMemory());
        long triesMem = 1024 * 1024 * 5;
        // Heap still obtainable is the max heap minus the used part (total minus free). The file
        // must fit with 5 MiB to spare; for example, a 20 MiB file needs at least 25 MiB.
        long totalFreeMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
        NaviLog.i("RuntimeMemoryInfo", "Current totalFreeMem: " + totalFreeMemory);
        long voiceFileLength = voiceFile.length();
        boolean isOutOfMemory = totalFreeMemory < (voiceFileLength + triesMem);
        if (isOutOfMemory) {
            VoiceLogUtil.logError(voiceName, " load voice out of memory!", TAG);
            return 2;
        }
        byte[] voiceBytes = null;
        try {
            // The whole file is read into memory. I/O and runtime errors return 1, and an
            // OutOfMemoryError during the read returns 2.
            voiceBytes = FileUtils.readFileToByteArray(voiceFile);
        } catch (RuntimeException | IOException e) {
            VoiceLogUtil.logError(voiceName, " voice file load fail!", TAG);
            return 1;
        } catch (OutOfMemoryError error) {
            NaviLog.e(TAG, "loading out of memory: " + error.getMessage());
            return 2;
        }
        if (voiceBytes == null || voiceBytes.length <= 0) {
            VoiceLogUtil.logError(voiceName, " read voice file fail!", TAG);
            return 1;
        }
        // Marks the voice NOT_LOADED and registers an empty map for it before any task runs.
        VoiceStateRegistry.Holder.INSTANCE.setState(voiceName, VoiceLoadState.NOT_LOADED);
        VoiceCache.Holder.INSTANCE.voices.put(voiceName, new ConcurrentHashMap<>());
        OfflineData offlineData = OfflineData.getRootAsOfflineData(ByteBuffer.wrap(voiceBytes));
        int voiceCount = offlineData.voiceDatasLength();
        NaviLog.i(TAG, voiceName + " load voice flat data length: " + voiceCount);
        long startTime = System.currentTimeMillis();
        int returnCode = 1;

        // Chunk size is a fifth of the entries plus one, so it is at least 1 and five chunks
        // always cover every entry. With 12 entries the size is 3: the ranges are 0-3, 3-6, 6-9
        // and 9-12, and the fifth starts at 12 and is empty.
        int disIndex = voiceCount / 5 + 1;
        if (disIndex <= 0) {
            NaviLog.e(TAG, "execute load voice data Tasks failed!");
            returnCode = 1;
        } else {
            int startIndex = 0;
            int endIndex = 0;
            NaviLog.i(TAG, "start execute load voice data disIndex is " + disIndex + " EXCUTE_TIME is 5");
            // The count of 5 matches the five tasks submitted below, each of which counts down
            // once.
            CountDownLatch latch = new CountDownLatch(5);
            for (int i = 0; i < 5; i++) {
                startIndex = i * disIndex;
                endIndex = (i + 1) * disIndex;
                // The first chunk that reaches voiceCount is clipped to it, and later chunks start
                // past the end and do nothing.
                if (endIndex >= voiceCount) {
                    voiceExecutor.execute(new VoiceLoadTask(startIndex, voiceCount, voiceName, offlineData, latch));
                } else {
                    voiceExecutor.execute(new VoiceLoadTask(startIndex, endIndex, voiceName, offlineData, latch));
                }
            }

            try {
                // LOADING is set after submission, so tasks may already be running. It becomes
                // LOADED or NOT_LOADED once every task has finished.
                VoiceStateRegistry.Holder.INSTANCE.setState(voiceName, VoiceLoadState.LOADING);
                NaviLog.i(TAG, voiceName + " voice data is loading!");
                latch.await();
                // remove both tests the failure flag for this latch and clears it, so the map does
                // not keep finished loads.
                if (FAILED_LATCHES.remove(latch) != null) {
                    VoiceStateRegistry.Holder.INSTANCE.setState(voiceName, VoiceLoadState.NOT_LOADED);
                    NaviLog.e(TAG, voiceName + " voice data load failed!");
                    returnCode = 1;
                } else {
                    VoiceStateRegistry.Holder.INSTANCE.setState(voiceName, VoiceLoadState.LOADED);
                    NaviLog.i(TAG, voiceName + " voice data load success!");
                    returnCode = 0;
                }
            } catch (Exception e) {
                // An interrupted await lands here and returns 1, while the state set above stays
                // LOADING.
                NaviLog.e(TAG, voiceName + " voice data loading exception!  " + e.getMessage());
                returnCode = 1;
            }
        }
        long endTime = System.currentTimeMillis();
        NaviLog.i(TAG, "execute load voice data Tasks cost: " + (endTime - startTime) + "ms");
        return returnCode;
    }

    /**
     * Resolves the voice name the same way loadVoiceData does, but from the arguments. It returns
     * an empty array when that voice is not LOADED or has no entry for voiceText; otherwise it
     * copies the audio bytes out of the Voice one at a time.
     */
    public static byte[] getVoiceBytes(String language, String localeCode, String voiceText, String gender) {
        String currentLanguage = LanguageResolver.Holder.INSTANCE.getLocaleName(language);

        if (localeCode != null) {
            currentLanguage = localeCode;
        }
        String voiceFullName = VoiceNameUtil.join(currentLanguage, "_", gender);
        NaviLog.i(TAG, "getVoiceByteFromCache start with voiceFullName : " + voiceFullName);

        VoiceLoadState voiceLoadState = VoiceStateRegistry.Holder.INSTANCE.getState(voiceFullName);
        if (voiceLoadState != VoiceLoadState.LOADED) {
            NaviLog.i(TAG, voiceFullName + " Data not loaded!");
            return new byte[0];
        }

        ConcurrentHashMap<String, Voice> languageVoiceMap = VoiceCache.Holder.INSTANCE.voices.get(voiceFullName);
        Voice voice = null;

        if (languageVoiceMap != null) {
            voice = languageVoiceMap.get(voiceText);
        }
        if (voice == null) {
            NaviLog.i(TAG, " cant find voice：" + voiceText);
            return new byte[0];
        } else {
            int voiceLength = voice.voiceSize();
            byte[] voiceBytes = new byte[voiceLength];
            for (int i = 0; i < voiceLength; i++) {
                voiceBytes[i] = voice.voice(i);
            }
            NaviLog.i(TAG, "voiceBytes length is: " + voiceLength + " for voiceText: " + voiceText);
            return voiceBytes;
        }

    }
}
