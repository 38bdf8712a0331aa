// Stand-in for Aliyun EMAS HA's AliHaAdapter (crash/log analytics): nothing is uploaded, reports go to the log.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.util.Log;

import java.util.EnumSet;
import java.util.Set;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private final Set<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private AliHaConfig config;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void preStart(Application application) {}

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    /**
     * Stores the config and logs, nothing more; no config field is read and no plugin is started.
     */
    public void start(AliHaConfig value) {
        config = value;
        Log.i("AliHaAdapter", "started with plugins " + plugins);
    }

    public void reportCustomError(Throwable error) {
        Log.e("AliHaAdapter", "custom error" + (config == null ? " (not started)" : ""), error);
    }
}
