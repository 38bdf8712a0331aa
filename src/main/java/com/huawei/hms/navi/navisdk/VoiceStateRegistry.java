package com.huawei.hms.navi.navisdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Load state of each offline voice, where voice packs live and which voice is the default.
 */
public final class VoiceStateRegistry {
    public final Map<String, VoiceLoadState> states = new ConcurrentHashMap<>();
    public volatile BasePathSettings basePath;
    public volatile DefaultVoice defaultVoice;

    public static final class Holder {
        public static final VoiceStateRegistry INSTANCE = new VoiceStateRegistry();
    }

    public VoiceLoadState getState(String voiceName) {
        VoiceLoadState state = voiceName == null ? null : states.get(voiceName);
        return state == null ? VoiceLoadState.NOT_LOADED : state;
    }

    public void setState(String voiceName, VoiceLoadState state) {
        states.put(voiceName, state);
    }
}
