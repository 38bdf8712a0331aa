package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.model.flatBuf.Voice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loaded voice clips by voice name, then by the text they speak.
 */
public final class VoiceCache {
    public final Map<String, ConcurrentHashMap<String, Voice>> voices = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final VoiceCache INSTANCE = new VoiceCache();
    }

    /** Adds to a voice whose map has been created; other voices are ignored. */
    public void put(String voiceName, String text, Voice voice) {
        ConcurrentHashMap<String, Voice> clips = voices.get(voiceName);
        if (clips != null) {
            clips.put(text, voice);
        }
    }
}
