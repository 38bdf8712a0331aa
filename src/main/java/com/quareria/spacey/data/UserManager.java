/*
 * Keeps the signed-in user's profile and related settings in memory and in two stores.
 * CacheManager holds the User.Data object, while MMKV holds its JSON copy, the access token, phone
 * number, climbing settings and location. A single process-wide instance is created on the first
 * get() or getRefresh(), and its constructor loads the user from CacheManager first and from the
 * MMKV JSON second. Whether someone is signed in depends only on a non-empty token in MMKV, so
 * getUser() returns null without a token even when a profile is loaded. save() is the call that
 * writes the token; saveuser() updates only the profile.
 */
package com.quareria.spacey.data;

import android.text.TextUtils;
import android.util.Log;

import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.libnetwork.cache.CacheManager;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.Util;

public class UserManager {

    private static final String KEY_CACHE_USER = "cache_user";
    private User.Data mUser;

    private static final String KEY_TOKEN = "com.quareria.spacey.KEY_TOKEN";
    private static final String KEY_PHONE = "com.quareria.spacey.KEY_PHONE";
    private static final String KEY_CLIMB_SUPPORT = "com.quareria.spacey.KEY_CLIMB_SUPPORT";
    private static final String KEY_CLIMB_MODE = "com.quareria.spacey.KEY_CLIMB_MODE";
    private static final String KEY_USERINSTALLEDTOKEN = "com.quareria.spacey.USERINSTALLEDTOKEN";
    private static final String KEY_TOKEN_LOCATION = "com.quareria.spacey.KEY_TOKEN_LOCATION";
    private static final String TAG = "UserManager";

    /**
     * Created lazily by get() or getRefresh() and kept afterwards, since logout() clears the
     * fields but not the instance.
     */
    private static volatile UserManager mUserManager;
    public static UserManager get() {
        if( mUserManager == null ) {
            mUserManager = new UserManager();
        }else {
            // Reloads from CacheManager only when no user is held, for example after logout(); a
            // held user is returned as-is even if the cache has a newer one.
            if( mUserManager.mUser == null ) {
                User.Data user = (User.Data) CacheManager.getCache(KEY_CACHE_USER);
                if( null != user) {
                    mUserManager.mUser = user;
                }
            }
        }

        return mUserManager;
    }

    public static UserManager getRefresh() {
        if( mUserManager == null ) {
            mUserManager = new UserManager();
        }else {
            // Unlike get(), this always re-reads the cache, but it keeps the current user when the
            // cache returns null.
            User.Data user = (User.Data) CacheManager.getCache(KEY_CACHE_USER);
            if( null != user) {
                mUserManager.mUser = user;
            }
        }

        return mUserManager;
    }



    private UserManager() {
        Object o;
        try {
            o = CacheManager.getCache(KEY_CACHE_USER);
            if (o != null) {
                mUser = (User.Data) o;
            } else {
                // Fallback when CacheManager has nothing: the JSON string written by save() or
                // saveuser().
                String json = (String) MMKVUtils.get(KEY_CACHE_USER, "");
                if (json != null && !json.isEmpty()) {
                    User user = new User();
                    // An inner-class instance is built only to obtain the User.Data class to parse
                    // into.
                    mUser = Util.fromJson(json, user.new Data().getClass());
                }
            }
        }catch (Exception e ){
            // A failure while loading, such as a cast or parse error, wipes both stored copies so
            // the next start does not fail the same way, and leaves no user.
            CacheManager.delete(KEY_CACHE_USER, mUser);
            MMKVUtils.getKv().remove(KEY_CACHE_USER);
            mUser = null;
        }
    }

    public User.Data getUser() {
        // The profile is hidden whenever the token is missing, for example after logout() or
        // before save().
        if( isLogin() ) {
            return mUser;
        }else {
            return null;
        }
    }

    public boolean isLogin(){
        String token = (String)MMKVUtils.get(KEY_TOKEN, "");
        return !TextUtils.isEmpty( token );
    }

    public String getAccessToken(){
        // Returns the stored "tokenType accessToken" string, or an empty string when signed out.
        return (String)MMKVUtils.get(KEY_TOKEN, "");
    }

    public String  getUserInstalledToken(){
        return (String)MMKVUtils.get(KEY_USERINSTALLEDTOKEN, "");
    }

    /**
     * Reads the same value that save() writes under its own key; logout() does not remove that
     * key, so this stays true after signing out.
     */
    public boolean  isInstalled(){
        String pn = (String)MMKVUtils.get(KEY_USERINSTALLEDTOKEN, "");
        return !TextUtils.isEmpty( pn );
    }

    public boolean getMobileIsSupportClimb() {
        // A stored value of another type makes the cast throw, which reads as false; no stored
        // value also gives false.
        try {
            return (boolean) MMKVUtils.get(KEY_CLIMB_SUPPORT, false);
        }catch (Exception e) {
            return false;
        }


    }

    public int getClimbModeIndex() {
        try {
            // 0 is both the default and the result when the stored value is not an int.
            return (int) MMKVUtils.get(KEY_CLIMB_MODE, 0);
        }catch (Exception e) {
            return 0;
        }
    }

    public void saveClimbModeIndex(int index){
        MMKVUtils.put(KEY_CLIMB_MODE, index);
    }

    public void saveUserMobileIsSupportClimb(boolean useMobile) {
        MMKVUtils.put(KEY_CLIMB_SUPPORT, useMobile);
    }

    public void saveUserPhoneNum(String phone){
        MMKVUtils.put(KEY_PHONE, phone);
    }

    public String getUserPhoneNum(){
        String phone = "";
        try {
            phone = (String)MMKVUtils.get(KEY_PHONE, "");
        }catch (Exception e){

        }
        return phone;
    }

    public void save(User.Data user) {
        if (user != null) {
            mUser = user;
            CacheManager.save(KEY_CACHE_USER, user);
            String userstring = Util.toJson(user);
            MMKVUtils.put(KEY_CACHE_USER, userstring);
            // The token is stored as type and value joined by a space, e.g. "Bearer abc", and from
            // here on isLogin() returns true.
            MMKVUtils.put(KEY_TOKEN, user.token.tokenType + " " + user.token.accessToken);
            MMKVUtils.put(KEY_USERINSTALLEDTOKEN, user.token.tokenType + " " + user.token.accessToken);
            String savedToken = (String)MMKVUtils.get(KEY_TOKEN, "");
            Log.d(TAG, "save: " + (TextUtils.isEmpty(savedToken) ? "no token" : "token saved"));
        }
    }

    /**
     * Updates the profile in memory and in both stores but leaves the token untouched, so it does
     * not sign anyone in.
     */
    public void saveuser(User.Data user) {
        if (user != null) {
            mUser = user;
            CacheManager.save(KEY_CACHE_USER, user);
            String userstring = Util.toJson(user);
            MMKVUtils.put(KEY_CACHE_USER, userstring);
            //验证是否保存了用户信息
            User.Data user1 = (User.Data) CacheManager.getCache(KEY_CACHE_USER);
            if (user1 != null){
                Log.d(TAG, "saveuser: " + user1.user.id);
            }

        }
    }

    public void saveUserLocation(UserLocationModel.CityLocation.Location locationModel) {
        if (locationModel != null) {
            String userstring = Util.toJson(locationModel);
            // Only the Location is kept, as JSON, and nothing is held in memory, so
            // getUserLocation() parses it on every call.
            MMKVUtils.put(KEY_TOKEN_LOCATION, userstring);
            // read the stored location back
            UserLocationModel model = new UserLocationModel();
            UserLocationModel.CityLocation cityLocation = new UserLocationModel.CityLocation();
            UserLocationModel.CityLocation.Location location = cityLocation.new Location();
            String json = (String)MMKVUtils.get(KEY_TOKEN_LOCATION, "");
            location = Util.fromJson(json, location.getClass());
        }
    }

    public UserLocationModel.CityLocation.Location getUserLocation() {
        String json = (String)MMKVUtils.get(KEY_TOKEN_LOCATION, "");
        if (!json.isEmpty()) {
            UserLocationModel model = new UserLocationModel();
            UserLocationModel.CityLocation cityLocation = new UserLocationModel.CityLocation();
            UserLocationModel.CityLocation.Location location = cityLocation.new Location();
            return Util.fromJson(json, location.getClass());
        }else {
            UserLocationModel model = new UserLocationModel();
            UserLocationModel.CityLocation cityLocation = new UserLocationModel.CityLocation();
            UserLocationModel.CityLocation.Location location = cityLocation.new Location();
            return location;
        }
    }


    public void logout(){
        CacheManager.delete(KEY_CACHE_USER, mUser);
        MMKVUtils.getKv().remove(KEY_CACHE_USER);
        // Removing the token makes isLogin() false; climb mode, the installed token and the stored
        // location are kept.
        MMKVUtils.getKv().remove(KEY_TOKEN);
        MMKVUtils.getKv().remove(KEY_PHONE);
        MMKVUtils.getKv().remove(KEY_CLIMB_SUPPORT);
        if (UserManager.get().getUser() != null){
            MMKVUtils.getKv().remove(UserManager.get().getUser().id+"_workout");
        }
        // Cleared last, so get() tries to reload from CacheManager on its next call.
        mUser = null;
    }
}
