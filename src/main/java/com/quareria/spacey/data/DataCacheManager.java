/*
 * Keeps plan, configuration, workout and home data in two tiers: the network library's
 * CacheManager and JSON strings in MMKV. Each save method sets the instance field, stores the
 * object in CacheManager and writes its JSON to MMKV. The exception is medal data, which goes to
 * CacheManager alone. Each static getter tries CacheManager first and falls back to parsing the
 * MMKV JSON. If both miss, it builds an empty model, with loadSuccess false where the model has
 * that flag, so callers get a non-null object in these getters. All state hangs off one lazily
 * created static instance that every getter and get() create on demand.
 */
package com.quareria.spacey.data;

import androidx.annotation.Nullable;

import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserWorkOutData;
import com.quareria.spacey.data.model.temp.UserWorkoutHomeData;
import com.quareria.spacey.libnetwork.cache.CacheManager;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class DataCacheManager {
    // 将 KEY 定义为常量，增加可读性
    private static final String KEY_CACHE_PLAN_LIST = "cache_plan_list";
    private static final String KEY_CONFIGURATIONDATA = "cache_configuration_data";
    private static final String KEY_CACHE_USERCLIMB = "cache_cache_userclimb";
    private static final String CACHE_HOME_WORK = "cache_home_work";
    private static final String KEY_CACHE_METAL_LIST = "cache_getmetal_list";
    private static final String TAG = "DataCacheManager"; // 统一 TAG

    private static final String KEY_USERWORKOUTHOMEDATA = "cache_userworkouthomedata";
    /**
     * The single shared instance. Any static getter creates it when absent, so no call to get() is
     * needed first.
     */
    private static volatile DataCacheManager datacacheManager;
    private ClimbPlanListModel climbPlanResModel;
    private ConfigurationData configurationData;
    private UserWorkOutData userworkOutData;
    private HomeCacheDataModel homeCacheDataModel;

    private UserWorkoutHomeData userWorkoutHomeData;

    /**
     * Returns the shared instance after copying whatever CacheManager currently holds for five
     * keys into the fields. An absent entry leaves the earlier field value in place. It does not
     * consult MMKV or set loadSuccess.
     */
    public static DataCacheManager get() {
        if (datacacheManager == null) {
            datacacheManager = new DataCacheManager();
        }

        // Each block reads the cache entry again for the cast; a null result from that second read
        // keeps the previous field.
        if (CacheManager.getCache(KEY_CACHE_PLAN_LIST) != null && CacheManager.getCache(KEY_CACHE_PLAN_LIST) != "") {
            ClimbPlanListModel _cache = (ClimbPlanListModel) CacheManager.getCache(KEY_CACHE_PLAN_LIST);
            if (_cache!=null) {
                datacacheManager.climbPlanResModel = _cache;
            }
        }

        if (CacheManager.getCache(KEY_CONFIGURATIONDATA) != null && CacheManager.getCache(KEY_CONFIGURATIONDATA) != "") {
            ConfigurationData _config = (ConfigurationData) CacheManager.getCache(KEY_CONFIGURATIONDATA);
            if (_config != null) {
                datacacheManager.configurationData = _config;
            }
        }

        if (CacheManager.getCache(KEY_CACHE_USERCLIMB) != null && CacheManager.getCache(KEY_CACHE_USERCLIMB) != "") {
            UserWorkOutData _userclimb = (UserWorkOutData) CacheManager.getCache(KEY_CACHE_USERCLIMB);
            if (_userclimb!=null) {
                datacacheManager.userworkOutData = _userclimb;
            }
        }

        if (CacheManager.getCache(CACHE_HOME_WORK) != null && CacheManager.getCache(CACHE_HOME_WORK) != "") {
            HomeCacheDataModel _homework = (HomeCacheDataModel) CacheManager.getCache(CACHE_HOME_WORK);
            if (_homework!=null) {
                datacacheManager.homeCacheDataModel = _homework;
            }
        }

        if (CacheManager.getCache(KEY_USERWORKOUTHOMEDATA) != null && CacheManager.getCache(KEY_USERWORKOUTHOMEDATA) != "") {
            UserWorkoutHomeData _cache = (UserWorkoutHomeData) CacheManager.getCache(KEY_USERWORKOUTHOMEDATA);
            if (_cache!=null) {
                datacacheManager.userWorkoutHomeData = _cache;
            }
        }

        return datacacheManager;
    }

    /**
     * A null argument is ignored, so the previous value stays in the field, CacheManager and MMKV.
     */
    public void saveUserWorkoutHomeData(UserWorkoutHomeData userWorkoutHomeData) {
        if (userWorkoutHomeData!=null) {
            this.userWorkoutHomeData = userWorkoutHomeData;
            CacheManager.save(KEY_USERWORKOUTHOMEDATA, userWorkoutHomeData);
            MMKVUtils.put(KEY_USERWORKOUTHOMEDATA, Util.toJson(this.userWorkoutHomeData));
        }
    }

    /**
     * Resolves workout home data in three steps. A CacheManager hit sets loadSuccess true.
     * Otherwise non-empty MMKV JSON is parsed and marked true. Otherwise an empty model is marked
     * false.
     */
    public static UserWorkoutHomeData getUserWorkoutHomeData() {
        // 避免在静态方法中反复创建实例，并处理潜在的 null
        if (datacacheManager == null) {
            datacacheManager = new DataCacheManager();
        }
        UserWorkoutHomeData cacheData = (UserWorkoutHomeData) CacheManager.getCache(KEY_USERWORKOUTHOMEDATA);
        if (cacheData != null) {
            datacacheManager.userWorkoutHomeData = cacheData; // 可选：同步到实例变量
            datacacheManager.userWorkoutHomeData.loadSuccess = true;
        } else {
            // 缓存未命中，尝试从 MMKV 读取
            String jsonData = (String) MMKVUtils.get(KEY_USERWORKOUTHOMEDATA, "");
            if (jsonData != null && !jsonData.isEmpty()) {
                // 使用 MMKV 中的数据填充内存缓存
                UserWorkoutHomeData modelInstance = new UserWorkoutHomeData();
                // The parsed object is kept only in the field and not written back to
                // CacheManager, so the next call parses MMKV again unless a save has run.
                datacacheManager.userWorkoutHomeData = Util.fromJson(jsonData, modelInstance.getClass());

                datacacheManager.userWorkoutHomeData.loadSuccess = true;
            }
            // 如果两者都为空
            if (datacacheManager.userWorkoutHomeData == null) {
                datacacheManager.userWorkoutHomeData = new UserWorkoutHomeData();
                datacacheManager.userWorkoutHomeData.loadSuccess = false;
            }
        }
        return datacacheManager.userWorkoutHomeData;
    }

    /**
     * Same lookup order as the other getters, but ClimbPlanListModel gets no loadSuccess flag. An
     * empty new model is the only sign that both tiers missed.
     */
    public static ClimbPlanListModel getPlanData() {
        // 避免在静态方法中反复创建实例，并处理潜在的 null
        if (datacacheManager == null) {
            datacacheManager = new DataCacheManager();
        }
        ClimbPlanListModel cacheData = (ClimbPlanListModel) CacheManager.getCache(KEY_CACHE_PLAN_LIST);
        if (cacheData != null) {
            datacacheManager.climbPlanResModel = cacheData; // 可选：同步到实例变量
        } else {
            // 缓存未命中，尝试从 MMKV 读取
            String jsonData = (String) MMKVUtils.get(KEY_CACHE_PLAN_LIST, "");
            if (jsonData != null && !jsonData.isEmpty()) {
                // 使用 MMKV 中的数据填充内存缓存
                ClimbPlanListModel modelInstance = new ClimbPlanListModel();
                datacacheManager.climbPlanResModel = Util.fromJson(jsonData, modelInstance.getClass());
            }
            // 如果两者都为空
            if (datacacheManager.climbPlanResModel == null) {
                datacacheManager.climbPlanResModel = new ClimbPlanListModel();
            }
        }
        return datacacheManager.climbPlanResModel;
    }

    /**
     * Same three-step lookup for configuration; loadSuccess true means the data came from
     * CacheManager or MMKV.
     */
    public static ConfigurationData getConfiguration() {
        // 避免在静态方法中反复创建实例，并处理潜在的 null
        if (datacacheManager == null) {
            datacacheManager = new DataCacheManager();
        }
        ConfigurationData cacheData = (ConfigurationData) CacheManager.getCache(KEY_CONFIGURATIONDATA);
        if (cacheData != null) {
            datacacheManager.configurationData = cacheData; // 可选：同步到实例变量
            datacacheManager.configurationData.loadSuccess = true;
        } else {
            // 缓存未命中，尝试从 MMKV 读取
            String jsonData = (String) MMKVUtils.get(KEY_CONFIGURATIONDATA, "");
            if (jsonData != null && !jsonData.isEmpty()) {
                // 使用 MMKV 中的数据填充内存缓存
                ConfigurationData modelInstance = new ConfigurationData();
                datacacheManager.configurationData = Util.fromJson(jsonData, modelInstance.getClass());
                datacacheManager.configurationData.loadSuccess = true;
            }
            // 如果两者都为空
            if (datacacheManager.configurationData == null) {
                // The fallback sets both SPU numbers to empty strings explicitly rather than
                // leaving whatever the model's defaults are.
                datacacheManager.configurationData = new ConfigurationData();
                datacacheManager.configurationData.loadSuccess = false;
                // No product numbers until the configuration answer arrives: GoFragment hides both cards.
                datacacheManager.configurationData.kneepadSPUNo = "";
                datacacheManager.configurationData.coffeeSPUNo = "";
            }
        }
        return datacacheManager.configurationData;
    }

    /**
     * Same three-step lookup for user workout data under the "userclimb" key.
     */
    public static UserWorkOutData getUserWorkOutData() {
        // 避免在静态方法中反复创建实例，并处理潜在的 null
        if (datacacheManager == null) {
            datacacheManager = new DataCacheManager();
        }
        UserWorkOutData cacheData = (UserWorkOutData) CacheManager.getCache(KEY_CACHE_USERCLIMB);
        if (cacheData != null) {
            datacacheManager.userworkOutData = cacheData; // 可选：同步到实例变量
            datacacheManager.userworkOutData.loadSuccess = true;
        } else {
            // 缓存未命中，尝试从 MMKV 读取
            String jsonData = (String) MMKVUtils.get(KEY_CACHE_USERCLIMB, "");
            if (jsonData != null && !jsonData.isEmpty()) {
                // 使用 MMKV 中的数据填充内存缓存
                UserWorkOutData modelInstance = new UserWorkOutData();
                datacacheManager.userworkOutData = Util.fromJson(jsonData, modelInstance.getClass());
                datacacheManager.userworkOutData.loadSuccess = true;
            }
            // 如果两者都为空
            if (datacacheManager.userworkOutData == null) {
                datacacheManager.userworkOutData = new UserWorkOutData();
                datacacheManager.userworkOutData.loadSuccess = false;
            }
        }
        return datacacheManager.userworkOutData;
    }
    /**
     * 只有明确的返回null后，判定为取出数据错误，在外面处理
     */
    @Nullable
    public static ClimbPlanListModel.PlanMaps.PlanDetail getLoginUserNowPlanData(int type) {
        // 避免在静态方法中反复创建实例，并处理潜在的 null
        if (datacacheManager == null) {
            datacacheManager = new DataCacheManager();
        }
        // Loads the plan list the same way getPlanData does, then picks one plan. Any exception is
        // reported through Util.reportCustomError and turned into null: no user, a null plan list
        // or an empty planMaps. A null return therefore means the lookup failed.
        try {
            ClimbPlanListModel model = (ClimbPlanListModel) CacheManager.getCache(KEY_CACHE_PLAN_LIST);
            if (model != null) {
                // 可选：同步到实例变量
                datacacheManager.climbPlanResModel = model;
            } else {
                // 缓存未命中，尝试从 MMKV 读取
                String jsonData = (String) MMKVUtils.get(KEY_CACHE_PLAN_LIST, "");
                if (jsonData != null && !jsonData.isEmpty()) {
                    // 使用 MMKV 中的数据填充内存缓存
                    ClimbPlanListModel modelInstance = new ClimbPlanListModel();
                    datacacheManager.climbPlanResModel = Util.fromJson(jsonData, modelInstance.getClass());
                }
                // 如果两者都为空
                if (datacacheManager.climbPlanResModel == null) {
                    datacacheManager.climbPlanResModel = new ClimbPlanListModel();
                }
            }

            // Type 0 selects the plan whose _id equals the logged-in user's planId. Any other type
            // selects the first plan whose level equals type, for example type 2 picks the first
            // entry with level 2.
            if (type == 0) {
                // An empty planId skips the search, so the method falls through to the first plan
                // in the list.
                if (!Objects.equals(UserManager.get().getUser().planId, "")) {
                    if (!datacacheManager.climbPlanResModel.planMaps.isEmpty()) {
                        for (int i = 0; i < datacacheManager.climbPlanResModel.planMaps.size(); i++) {
                            // Entries with a null plan are skipped in this branch only.
                            if (datacacheManager.climbPlanResModel.planMaps.get(i).plan != null) {
                                if (Objects.equals(datacacheManager.climbPlanResModel.planMaps.get(i).plan._id, UserManager.get().getUser().planId)) {
                                    return datacacheManager.climbPlanResModel.planMaps.get(i).plan;
                                }
                            }
                        }
                    }

                }
            } else {
                // This loop has no null check, so a null plan met before a match throws, and the
                // catch returns null.
                for (int i = 0; i < datacacheManager.climbPlanResModel.planMaps.size(); i++) {
                    if (Objects.equals(datacacheManager.climbPlanResModel.planMaps.get(i).plan.level, type)) {
                        return datacacheManager.climbPlanResModel.planMaps.get(i).plan;
                    }
                }
            }
            // Fallback when nothing matched: the first entry's plan. With an empty planMaps,
            // get(0) throws and the method returns null.
            return datacacheManager.climbPlanResModel.planMaps.get(0).plan;
        } catch (Exception e) {
            Util.reportCustomError("getLoginUserNowPlanData:" + e.getMessage());
        }

        return null;
    }
    /**
     * Medals are stored only in CacheManager, so they are not restored from MMKV by any getter
     * here.
     */
    public void saveUserGetMetalData(User.Data.Medals medalslist) {
        CacheManager.save(KEY_CACHE_METAL_LIST, medalslist);
    }
    /**
     * Stores null under the medal key; getUserGetMetalData then returns null whenever the cache
     * gives back null for it.
     */
    public void clearUserGetMetalData() {
        CacheManager.save(KEY_CACHE_METAL_LIST, null);
    }

    public User.Data.Medals getUserGetMetalData() {
        if (CacheManager.getCache(KEY_CACHE_METAL_LIST)!=null) {
            return (User.Data.Medals) CacheManager.getCache(KEY_CACHE_METAL_LIST);
        }
        return null;
    }

    /**
     * Keeps the field, CacheManager and MMKV JSON in step; a null plan list is ignored and leaves
     * all three as they were.
     */
    public void saveClimbPlanModel(ClimbPlanListModel climb) {
        if (climb!=null) {
            this.climbPlanResModel = climb;
            CacheManager.save(KEY_CACHE_PLAN_LIST, climb);
            MMKVUtils.put(KEY_CACHE_PLAN_LIST, Util.toJson(climbPlanResModel));
        }
    }

    public void saveConfigurationData(ConfigurationData configurationData) {
        if (configurationData!=null) {
            this.configurationData = configurationData;
            CacheManager.save(KEY_CONFIGURATIONDATA, configurationData);
            MMKVUtils.put(KEY_CONFIGURATIONDATA, Util.toJson(this.configurationData));
        }
    }

    public void saveUserWorkOutData(UserWorkOutData user) {
        if (user!=null) {
            this.userworkOutData = user;
            CacheManager.save(KEY_CACHE_USERCLIMB, user);
            MMKVUtils.put(KEY_CACHE_USERCLIMB, Util.toJson(user));
        }
    }

    /**
     * Saves home data to all three places; getHomeWorkOutData reads it back in the same
     * CacheManager-then-MMKV order.
     */
    public void saveHomeWorkOutData(HomeCacheDataModel climb) {
        if (climb!=null) {
            this.homeCacheDataModel = climb;
            CacheManager.save(CACHE_HOME_WORK, climb);
            MMKVUtils.put(CACHE_HOME_WORK, Util.toJson(this.homeCacheDataModel));
        }
    }

    /**
     * A CacheManager or MMKV hit sets loadSuccess true; when both miss, a new HomeCacheDataModel
     * is returned with loadSuccess false.
     */
    public static HomeCacheDataModel getHomeWorkOutData() {
        // 避免在静态方法中反复创建实例，并处理潜在的 null
        if (datacacheManager == null) {
            datacacheManager = new DataCacheManager();
        }
        HomeCacheDataModel cacheData = (HomeCacheDataModel) CacheManager.getCache(CACHE_HOME_WORK);
        if (cacheData != null) {
            datacacheManager.homeCacheDataModel = cacheData; // 可选：同步到实例变量
            datacacheManager.homeCacheDataModel.loadSuccess = true;
        } else {
            // 缓存未命中，尝试从 MMKV 读取
            String jsonData = (String) MMKVUtils.get(CACHE_HOME_WORK, "");
            if (jsonData != null && !jsonData.isEmpty()) {
                // 使用 MMKV 中的数据填充内存缓存
                HomeCacheDataModel modelInstance = new HomeCacheDataModel();
                datacacheManager.homeCacheDataModel = Util.fromJson(jsonData, modelInstance.getClass());
                datacacheManager.homeCacheDataModel.loadSuccess = true;
            }
            // 如果两者都为空
            if (datacacheManager.homeCacheDataModel == null) {
                datacacheManager.homeCacheDataModel = new HomeCacheDataModel();
                datacacheManager.homeCacheDataModel.loadSuccess = false;
            }
        }
        return datacacheManager.homeCacheDataModel;
    }
}
