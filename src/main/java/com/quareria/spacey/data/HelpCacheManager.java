/*
 * Throttles four kinds of refresh by remembering, per cache key, when each last happened. Each
 * save method stores the current epoch milliseconds as a decimal string in CacheManager under its
 * own key. The matching get method compares that stamp with the clock, so callers ask the get
 * method first and call save once the work is done. Every method is static.
 */
package com.quareria.spacey.data;

import com.quareria.spacey.libnetwork.cache.CacheManager;

public class HelpCacheManager {
    private static final String TAG = "HelpCacheManager";
    private static volatile HelpCacheManager helpcacheManager;
    private static final String KEY_CACHE_TEMP_PLAN = "key_cache_temp_plan";
    private static final String KEY_CACHE_TEMP_CONFIG = "key_cache_temp_config";
    private static final String KEY_CACHE_TEMP_USERINFO = "key_cache_temp_userinfo";
    private static final String KEY_CACHE_TEMP_USERWORK = "key_cache_temp_userwork";
    /**
     * Window in milliseconds (10 seconds) shared by all four checks; a stamp older than this
     * counts as stale.
     */
    private static final long timegap = 10000;


    /**
     * Creates the instance on the first call and returns that same one afterwards; the static
     * methods below work without it.
     */
    public static HelpCacheManager get() {
        if (helpcacheManager == null) {
            helpcacheManager = new HelpCacheManager();
        }
        return helpcacheManager;
    }


    /**
     * Returns true when the plan stamp is missing, empty or more than timegap old. A stamp saved
     * at 5000 and checked at 16000 gives 11000 > 10000, so true; checked at 15000 it gives exactly
     * 10000, so false. A stored value that is not a decimal number makes Long.valueOf throw
     * NumberFormatException.
     */
    public static boolean getkey_cache_temp_plan() {
        String  lastkey_cache_temp_plan = (String) CacheManager.getCache(KEY_CACHE_TEMP_PLAN);
        if (lastkey_cache_temp_plan == null || lastkey_cache_temp_plan.equals("") || timegap < System.currentTimeMillis() - (Long.valueOf(lastkey_cache_temp_plan))) {
            return true;
        }
        return false;
    }
    /**
     * Records now as the plan stamp, opening a 10-second window in which getkey_cache_temp_plan
     * returns false.
     */
    public static void savekey_cache_temp_plan() {
        CacheManager.save(KEY_CACHE_TEMP_PLAN, String.valueOf(System.currentTimeMillis()));
    }


    /**
     * Same staleness rule as the plan check, read from the config key.
     */
    public static boolean getkey_cache_temp_config() {
        String  lastkey_cache_temp_config = (String) CacheManager.getCache(KEY_CACHE_TEMP_CONFIG);
        if (lastkey_cache_temp_config == null || lastkey_cache_temp_config.equals("") || timegap < System.currentTimeMillis() - (Long.valueOf(lastkey_cache_temp_config))) {
            return true;
        }
        return false;
    }
    public static void savekey_cache_temp_config() {
        CacheManager.save(KEY_CACHE_TEMP_CONFIG, String.valueOf(System.currentTimeMillis()));
    }


    /**
     * Same staleness rule, read from the user-info key.
     */
    public static boolean getkey_cache_temp_userinfo() {
        String  lastkey_cache_temp_userinfo = (String) CacheManager.getCache(KEY_CACHE_TEMP_USERINFO);
        if (lastkey_cache_temp_userinfo == null || lastkey_cache_temp_userinfo.equals("") || timegap < System.currentTimeMillis() - (Long.valueOf(lastkey_cache_temp_userinfo))) {
            return true;
        }
        return false;
    }
    public static void savekey_cache_temp_userinfo() {
        CacheManager.save(KEY_CACHE_TEMP_USERINFO, String.valueOf(System.currentTimeMillis()));
    }



    /**
     * Same staleness rule, read from the user-work key.
     */
    public static boolean getkey_cache_temp_userwork() {
        String  lastkey_cache_temp_userwork = (String) CacheManager.getCache(KEY_CACHE_TEMP_USERWORK);
        if (lastkey_cache_temp_userwork == null || lastkey_cache_temp_userwork.equals("") || timegap < System.currentTimeMillis() - (Long.valueOf(lastkey_cache_temp_userwork))) {
            return true;
        }
        return false;
    }
    public static void savekey_cache_temp_userwork() {
        CacheManager.save(KEY_CACHE_TEMP_USERWORK, String.valueOf(System.currentTimeMillis()));
    }




}
