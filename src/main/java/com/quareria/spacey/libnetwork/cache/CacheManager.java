package com.quareria.spacey.libnetwork.cache;

import android.content.Context;
import android.util.Log;

import com.quareria.spacey.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A key -> object store that survives restarts: values are kept in memory and, when Serializable,
 * written with Java serialisation to one file per key under the app's files dir.
 */
public final class CacheManager {
    private static final String TAG = "CacheManager";
    private static final Map<String, Object> MEMORY = new ConcurrentHashMap<>();
    /** The application MEMORY belongs to; a new application (process) starts with an empty one. */
    private static Context memoryOwner;

    private CacheManager() {
    }

    /** Stores body under key; a null body removes the entry. */
    public static <T> void save(String key, T body) {
        checkOwner();
        if (body == null) {
            delete(key, null);
            return;
        }
        MEMORY.put(key, body);
        File file = file(key);
        if (file == null || !(body instanceof Serializable)) {
            return;
        }
        synchronized (CacheManager.class) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(body);
            } catch (Exception e) {
                Log.w(TAG, "save " + key + ": " + e);
                file.delete();
            }
        }
    }

    /** The object saved under key, or null when there is none (or it can no longer be read). */
    public static Object getCache(String key) {
        checkOwner();
        Object value = MEMORY.get(key);
        if (value != null) {
            return value;
        }
        File file = file(key);
        if (file == null || !file.exists()) {
            return null;
        }
        synchronized (CacheManager.class) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                value = in.readObject();
            } catch (Exception e) {
                Log.w(TAG, "read " + key + ": " + e);
                file.delete();
                return null;
            }
        }
        MEMORY.put(key, value);
        return value;
    }

    /** Removes the entry under key; body is the value the caller held and is not needed. */
    public static <T> void delete(String key, T body) {
        checkOwner();
        MEMORY.remove(key);
        File file = file(key);
        if (file != null) {
            synchronized (CacheManager.class) {
                file.delete();
            }
        }
    }

    private static synchronized void checkOwner() {
        Context app = MyApplication.getInstance();
        if (app != memoryOwner) {
            MEMORY.clear();
            memoryOwner = app;
        }
    }

    private static File file(String key) {
        Context context = MyApplication.getInstance();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "cache_manager");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
