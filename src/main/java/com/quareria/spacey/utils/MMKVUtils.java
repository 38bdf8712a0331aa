/*
 * Static wrapper over the default MMKV key-value store. init initializes MMKV with the application
 * context and caches the default instance; getKv also fetches that instance on first use if
 * nothing is cached yet. put and get choose the MMKV encode or decode call from the runtime type
 * of the value or default passed in. The typed getters read through the same instance and return
 * the given default after logging any exception.
 */
package com.quareria.spacey.utils;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * MMKV 存取工具类
 */
public final class MMKVUtils {
    /**
     * Cached default instance, shared by every method through getKv.
     */
    private static MMKV kv;

    private MMKVUtils() {
        // This is a static holder only; constructing it, even by reflection, throws.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context) {
        MMKV.initialize(context.getApplicationContext());
        kv = MMKV.defaultMMKV();
    }

    public static MMKV getKv() {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv;
    }

    /**
     * The runtime type of obj picks the encode overload, and the result of that call is returned.
     * For example, put("n", 5) autoboxes to Integer and stores an int. Any other type, including
     * null, stores nothing and returns false.
     */
    public static boolean put(String key, Object obj) {
        if (obj instanceof Integer) {
            return getKv().encode(key, (Integer) obj);
        } else if (obj instanceof Float) {
            return getKv().encode(key, (Float) obj);
        } else if (obj instanceof String) {
            return getKv().encode(key, (String) obj);
        } else if (obj instanceof Boolean) {
            return getKv().encode(key, (Boolean) obj);
        } else if (obj instanceof Long) {
            return getKv().encode(key, (Long) obj);
        } else if (obj instanceof Double) {
            return getKv().encode(key, (Double) obj);
        } else if (obj instanceof Parcelable) {
            return getKv().encode(key, (Parcelable) obj);
        } else if (obj instanceof byte[]) {
            return getKv().encode(key, (byte[]) obj);
        } else if (obj instanceof Set) {
            // This cast is unchecked: the elements are not inspected before they are written as a
            // string set.
            return getKv().encode(key, (Set<String>) obj);
        } else {
            return false;
        }

    }

    /**
     * The runtime type of the default chooses the decoder. get("n", 0L) reads a long while
     * get("n", 0) reads an int, and the caller must cast the returned Object. A null default, or
     * one of an unlisted type, returns null without reading.
     */
    public static Object get(String key, Object defaultObject) {

        if (defaultObject instanceof Integer) {
            return getKv().decodeInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Float) {
            return getKv().decodeFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof String) {
            return getKv().decodeString(key, (String) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return getKv().decodeBool(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return getKv().decodeLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Double) {
            return getKv().decodeDouble(key, (Double) defaultObject);
        } else if (defaultObject instanceof byte[]) {
            // Here the default only selects the branch. decodeBytes is given no fallback value.
            return getKv().decodeBytes(key);
        } else if (defaultObject instanceof Set) {
            return getKv().decodeStringSet(key, (Set<String>) defaultObject);
        } else {
            return null;
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        boolean value;
        // Any failure while reading, such as a stored value of another type, is logged and
        // replaced by defValue.
        try {
            value = getKv().getBoolean(key, defValue);
        } catch (Exception e) {
            Util.tLogError("Util", e.toString());
            e.printStackTrace();
            value = defValue;
        }
        return value;
    }

    public static long getLong(String key, long defValue) {
        long value;
        try {
            value = getKv().getLong(key, defValue);
        } catch (Exception e) {
            Util.tLogError("Util", e.toString());
            e.printStackTrace();
            value = defValue;
        }
        return value;
    }

    public static float getFloat(String key, float defValue) {
        float value;
        try {
            value = getKv().getFloat(key, defValue);
        } catch (Exception e) {
            Util.tLogError("Util", e.toString());
            e.printStackTrace();
            value = defValue;
        }
        return value;
    }

    public static String getString(String key, String defValue) {
        String value;
        try {
            value = getKv().getString(key, defValue);
        } catch (Exception e) {
            Util.tLogError("Util", e.toString());
            e.printStackTrace();
            value = defValue;
        }
        return value;
    }

    public static int getInt(String key, int defValue) {
        int value;
        try {
            value = getKv().getInt(key, defValue);
        } catch (Exception e) {
            Util.tLogError("Util", e.toString());
            e.printStackTrace();
            value = defValue;
        }
        return value;
    }

    public static double getDouble(String key, double defValue) {
        double value;
        try {
            // This getter uses MMKV's decodeDouble, while the other typed getters use the
            // SharedPreferences-style methods MMKV also provides, which have no double variant.
            value = getKv().decodeDouble(key, defValue);
        } catch (Exception e) {
            Util.tLogError("Util", e.toString());
            e.printStackTrace();
            value = defValue;
        }
        return value;
    }

    /**
     * This overload has no default and no exception handling, unlike the one below.
     */
    public static <T extends Parcelable> T getObject(String key, Class<T> clz) {
        return getKv().decodeParcelable(key, clz);
    }

    public static <T extends Parcelable> T getObject(String key, Class<T> clz, T defValue) {
        T value;
        try {
            value = getKv().decodeParcelable(key, clz, defValue);
        } catch (Exception e) {
            Util.tLogError("Util", e.toString());
            e.printStackTrace();
            value = defValue;
        }
        return value;
    }
}
