/*
 * Fetches user, medal, plan, reward, workout and configuration data from the backend and turns
 * each reply into a Result for the caller. Each public method builds a GET or JSON POST through
 * ApiService and passes a JsonCallback. The callback's onSuccess checks transport success first,
 * then the model's isValid, and posts a Result through the caller's MutableLiveData; onError posts
 * a fixed error. Most results are tagged with a short key string. Some methods parse the raw
 * bodyJson with org.json. Several success paths also write to DataCacheManager, UserManager or
 * HelpCacheManager before posting, and getAuthConfig reports only through that cache.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.PlanGoalRewardListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserRealMedalModel;
import com.quareria.spacey.data.model.UserWorkOutData;
import com.quareria.spacey.data.model.temp.HomeMedalListModel;
import com.quareria.spacey.data.model.temp.UserMainDataModel;
import com.quareria.spacey.data.model.temp.UserWorkoutHomeData;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import java.time.LocalDate;
import java.util.Objects;

import org.json.JSONObject;

/**
 * CommonRepository 公共信息模块
 */
public class CommonRepository {
    private static final String TAG = "CommonRepository";

    /**
     * Ends with a slash because getUserWorkoutData appends the current user's id to it, for
     * example id "42" gives "/v1/userAnalysisData/42".
     */
    final static String GET_USERANALYSISDATA = "/v1/userAnalysisData/";
    final static String GET_AUTH_CONFIG = "/v1/auth/config";
    /**
     * Sent as a JSON POST by getPlanWorkoutDataList, despite the GET_ prefix.
     */
    final static String GET_PLANCLIMBINFONEW = "/v1/plan/planMap";
    /**
     * Sent as a JSON POST by getUserWorkoutHomeData, despite the GET_ prefix.
     */
    final static String GET_USERANALYSISDATA_HOME = "/v1/userAnalysisData/home";

    final static String POST_USERWORKOUT_DETAIL = "/v1/userworkout/detail";     // 用户Workout详解

    /**
     * Sent as a JSON POST by getUserInfoByToken, despite the GET_ prefix.
     */
    final static String GET_USER_INFO = "/v1/users/info";

    final static String POST_SOCIAL_PROFILE = "/v1/social/profile";     // 社交模块中我的资料接口

    final static String POST_HONOUR_RECEIVEREWARD = "/v1/honour/receiveReward";  // 荣誉赛奖励领取

    final static String POST_PLAN_RECEIVEREWARD = "/v1/plan/receiveReward";  // 计划赛奖励领取

    final static String GET_MEDAL_LIST = "/v1/medal/list";         // 获取勋章列表

    final static String POST_MEDAL_USERREALMEDALS = "/v1/medal/userRealMedals"; // 获取用户勋章信息

    final static String POST_PLAN_GOALDETAIL = "/v1/plan/goalDetail";  // 计划赛大奖的比赛信息

    /**
     * The single shared instance, created lazily by getInstance; the class holds no other instance
     * fields, and each request carries its own callback and LiveData.
     */
    private static volatile CommonRepository instance;

    /**
     * Returns the same instance after the first call; callers use it as a stateless entry point to
     * the request methods.
     */
    public static CommonRepository getInstance() {
        if (instance == null) {
            instance = new CommonRepository();
        }
        return instance;
    }

    /**
     * 获取勋章列表
     */
    public void get_medal_list(MutableLiveData<Result<HomeMedalListModel>> resResult) {
        // The access token from UserManager goes in the authorization header, so a user session is
        // expected to exist before this call.
        GetRequest request = ApiService.get(GET_MEDAL_LIST).addHeader("authorization", UserManager.get().getAccessToken());
        request.execute(new JsonCallback<HomeMedalListModel>() {
            @Override
            public void onSuccess(ApiResponse<HomeMedalListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                HomeMedalListModel resModel = response.body;

                // isValid is consulted only after the transport reports success, so a failed HTTP
                // exchange posts the generic message without reading the body.
                if (!response.isSuccess()) {
                    // The second argument of ErrorNew and SuccessNew is a tag naming the request,
                    // which lets an observer tell which call produced a posted Result.
                    resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "medallist"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "medallist"));
                } else {
                    resResult.postValue(new Result.SuccessNew<>(resModel, "medallist"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<HomeMedalListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "medallist"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * 计划赛大奖的比赛信息
     */
    public void get_plan_goaldetail(String planGoalId, MutableLiveData<Result<PlanGoalRewardListModel>> resResult) {
        // The goal id travels as a request header rather than a body parameter, and no
        // authorization header is added on this request.
        PostRequest request = ApiService.postJson(POST_PLAN_GOALDETAIL).addHeader("planGoalId", planGoalId);
        request.execute(new JsonCallback<PlanGoalRewardListModel>() {
            @Override
            public void onSuccess(ApiResponse<PlanGoalRewardListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                PlanGoalRewardListModel resModel = response.body;

                // Same three-way outcome as get_medal_list: transport failure, server-side
                // rejection carrying the server's message, or success, each tagged
                // "get_plan_goaldetail".
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "get_plan_goaldetail"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "get_plan_goaldetail"));
                } else {
                    resResult.postValue(new Result.SuccessNew<>(resModel, "get_plan_goaldetail"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<PlanGoalRewardListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "get_plan_goaldetail"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    /**
     * 获取用户获得的勋章信息
     */
    public void post_medal_userrealmedals(String userId, MutableLiveData<Result<UserRealMedalModel>> resResult) {
        // The user id is sent as a JSON body parameter; no authorization header is attached here.
        PostRequest request = ApiService.postJson(POST_MEDAL_USERREALMEDALS).addParam("userId", userId);
        request.execute(new JsonCallback<UserRealMedalModel>() {
            @Override
            public void onSuccess(ApiResponse<UserRealMedalModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                // Unlike the two methods above, the handling sits in a try block, so any exception
                // raised while reading or checking the body, such as calling isValid on a null
                // body, is posted as the same generic tagged error.
                try {
                    UserRealMedalModel resModel = response.body;
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "userrealmedals"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "userrealmedals"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(resModel, "userrealmedals"));
                    }
                    Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                } catch (Exception e) {
                    resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "userrealmedals"));
                }

            }

            @Override
            public void onError(ApiResponse<UserRealMedalModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "userrealmedals"));
            }
        });
    }


    /**
     * 荣誉赛领取奖励
     */
    public void post_honour_receivereward(int rewardType, String rewardId, String honourId, MutableLiveData<Result<ResModel>> resResult) {
        // Sends the reward type, reward id and honour id as JSON body parameters.
        PostRequest request = ApiService.postJson(POST_HONOUR_RECEIVEREWARD)
                .addParam("rewardType", rewardType).addParam("rewardId", rewardId).addParam("honourId", honourId);
        // The callback is typed as String because the reply is parsed by hand from bodyJson below
        // rather than mapped to a model.
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    String responseBody = response.bodyJson;
                    ResModel resModel = new ResModel();
                    // Malformed or missing body text makes this constructor throw; the catch at
                    // the end then posts an untagged Result.Error.
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // A missing code or success field defaults to -1. For example,
                    // {"success":1,"message":"ok"} yields code -1 and success 1, and isValid then
                    // decides whether that counts as valid.
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    // Takes "message" if present, otherwise "resultMsg"; if neither key exists
                    // getString throws and the catch turns that into Result.Error.
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");
                    // The reward id is stored on the model so the observer can tell which reward
                    // the posted result refers to.
                    resModel._id = rewardId;

                    // The JSON is parsed before this check, so a failed transport whose body
                    // cannot be parsed ends in the catch as an untagged Result.Error instead of
                    // the tagged network message.
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "honourreceivereward"));
                        return;
                    }
                    if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "honourreceivereward"));
                        return;
                    }
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "honourreceivereward"));

                } catch (Exception e) {
                    // Posts the raw exception without a tag, unlike the tagged ErrorNew used on
                    // every other path of this method.
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "honourreceivereward"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * 计划赛领取大奖
     */
    public void post_plan_receivereward(int rewardType, String rewardId, String planGoalId, MutableLiveData<Result<ResModel>> resResult) {
        // Mirrors post_honour_receivereward, with planGoalId in place of honourId and results
        // tagged "planreceivereward".
        PostRequest request = ApiService.postJson(POST_PLAN_RECEIVEREWARD)
                .addParam("rewardType", rewardType).addParam("rewardId", rewardId).addParam("planGoalId", planGoalId);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    String responseBody = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(responseBody);
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");
                    // As in the honour variant, missing code or success become -1, and the message
                    // falls back to "resultMsg".
                    resModel._id = rewardId;

                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "planreceivereward"));
                        return;
                    }
                    if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "planreceivereward"));
                        return;
                    }
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "planreceivereward"));

                } catch (Exception e) {
                    // Parsing or field failures arrive here and are posted untagged with the
                    // original exception.
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "planreceivereward"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * 通过token获取用户信息
     */
    public void getUserInfoByToken(MutableLiveData<Result<User>> loginResult) {
        // Uses the stored access token to ask the server for the full user record; every result is
        // tagged "refresh".
        PostRequest request = ApiService.postJson(GET_USER_INFO).addHeader("authorization", UserManager.get().getAccessToken());
        request.execute(new JsonCallback<User>() {
            @Override
            public void onSuccess(ApiResponse<User> response) {
                super.onSuccess(response);

                User user = response.body;

                if (!response.isSuccess()) {
                    // A transport failure reports the response's own message here, not a fixed
                    // text.
                    loginResult.postValue(new Result.ErrorNew(new Exception(response.message), "refresh"));
                } else if (!user.isValid()) {
                    loginResult.postValue(new Result.ErrorNew(new Exception(user.message), "refresh"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    // 这里开始保存数据
                    User.Data.UserInfo userInfo = user.data.new UserInfo();
                    userInfo.id = user.data.id;
                    userInfo.name = user.data.name;
                    userInfo.teamId = user.data.teamId;
                    userInfo.code = user.data.code;
                    userInfo.location = user.data.location;

                    userInfo.planId = user.data.planId;
                    // Location code 2 selects the first label, and every other code selects the
                    // second; the same mapping fills locationName just below.
                    userInfo.planLocationName = user.data.location == 2 ? "月球" : "地球";

                    user.data.locationName = user.data.location == 2 ? "月球" : "地球";
                    // The phone number comes from what UserManager has stored locally, not from
                    // this reply.
                    user.data.encPhoneNum = UserManager.get().getUserPhoneNum();

                    // 找到当前参加的计划并计算加入天数
                    for (int i = 0; i < user.data.userJoinedPlans.size(); i++) {
                        // Objects.equals also matches when both plan ids are null; if several
                        // joined plans match, the last match becomes nowJoiningPlans.
                        if (Objects.equals(user.data.planId, user.data.userJoinedPlans.get(i).planId)) {
                            // Day count from the plan's createdAt, converted with mode 3 by
                            // Util.convertToLocalData, up to today.
                            user.data.userJoinedPlans.get(i).createdAtDays = Util.daysBetween(Util.convertToLocalData(user.data.userJoinedPlans.get(i).createdAt, 3), LocalDate.now());
                            user.data.nowJoiningPlans = user.data.userJoinedPlans.get(i);
                        }
                    }

                    // Depends on the loop above having set nowJoiningPlans; the cast narrows the
                    // stored day count to int.
                    user.data.locationCreatedAtDays = (int) user.data.nowJoiningPlans.createdAtDays;

                    userInfo.phone = UserManager.get().getUserPhoneNum();

                    user.data.user = userInfo;

                    // Cleared after a fresh fetch so the stored user is marked as up to date.
                    user.data.isNeedReload = false;

                    // Only the first medal in the list is cached, and nothing is cached when the
                    // list is empty.
                    if (!user.data.getMedals.isEmpty()) {
                        DataCacheManager.get().saveUserGetMetalData(user.data.getMedals.get(0));
                    }


                    // The user is saved before the success is posted, so an observer that reads
                    // UserManager on success sees the refreshed record.
                    UserManager.get().saveuser(user.data);

                    loginResult.postValue(new Result.SuccessNew<>(user, "refresh"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<User> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                loginResult.postValue(new Result.ErrorNew(new Exception("用户信息获取失败"), "refresh"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    /**
     * 获取当前App的配置信息
     */
    public void getAuthConfig() {
        // The app's version number is sent as a query parameter.
        GetRequest request = ApiService.get(GET_AUTH_CONFIG).addParam("appVersion", String.valueOf(Util.getAppVersionNum()));
        request.execute(new JsonCallback<ConfigurationData>() {
            @Override
            public void onSuccess(ApiResponse<ConfigurationData> response) {
                super.onSuccess(response);
                ConfigurationData resModel = response.body;

                // Caching happens only when both checks pass; a failed or invalid reply is just
                // logged and the earlier configuration stays in place.
                if (response.isSuccess() && resModel.isValid()) {
                    Log.d(TAG, "onSuccess: " + response);
                    DataCacheManager.get().saveConfigurationData(resModel);

                    // Runs after the configuration is saved and updates HelpCacheManager's config
                    // cache entry.
                    HelpCacheManager.savekey_cache_temp_config();
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ConfigurationData> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    /**
     * 爬升赛列表获取
     */
    public void getPlanWorkoutDataList(MutableLiveData<Result<ClimbPlanListModel>> resResult) {
        // Adds a header named "temp" with an empty value and no authorization header.
        PostRequest request = ApiService.postJson(GET_PLANCLIMBINFONEW).addHeader("temp", "");
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                try {
                    Log.d(TAG, "onSuccess: " + response);
                    Log.d(TAG, "onSuccess: " + response.body);
                    String responseBody = response.bodyJson;
                    // This default instance remains the model when the reply has no "data" object,
                    // and then isValid judges its default code and message.
                    ClimbPlanListModel resModel = new ClimbPlanListModel();

                    // 从 data 字段解析模型，code 和 message 取自外层
                    JSONObject jsonObject = new JSONObject(responseBody);
                    if (jsonObject.has("data")) {
                        // The data object is mapped onto the model class, and code and message are
                        // then copied from the outer level; a missing code or message throws and
                        // is caught below.
                        resModel = Util.fromJson(jsonObject.getJSONObject("data").toString(), resModel.getClass());
                        resModel.code = jsonObject.getInt("code");
                        resModel.message = jsonObject.getString("message");
                    }

                    // This method posts untagged Result.Error and Result.Success, unlike the
                    // tagged results of most other methods here.
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.Error(new Exception(resModel.message)));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        // Runs initCountData for each plan map that has a plan and skips entries
                        // whose plan is null; planMaps itself must be non-null here.
                        for (int i = 0; i < resModel.planMaps.size(); i++) {
                            if (resModel.planMaps.get(i).plan != null) {
                                resModel.initCountData(resModel.planMaps.get(i).plan);
                            }
                        }

                        // The list is cached and the helper cache entry updated before posting, so
                        // observers reacting to the success can read the new cache.
                        DataCacheManager.get().saveClimbPlanModel(resModel);
                        HelpCacheManager.savekey_cache_temp_plan();

                        resResult.postValue(new Result.Success<>(resModel));
                    }
                    Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    /**
     * 获取用户Workout数据
     */
    public void getUserWorkoutData(MutableLiveData<Result<UserWorkOutData>> resResult) {
        // The path is the prefix plus the current user's id, so UserManager must already hold a
        // user with an id.
        GetRequest request = ApiService.get(GET_USERANALYSISDATA + UserManager.get().getUser().id)
                .addHeader("authorization", UserManager.get().getAccessToken());
        request.execute(new JsonCallback<UserWorkOutData>() {
            @Override
            public void onSuccess(ApiResponse<UserWorkOutData> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                UserWorkOutData resModel = response.body;
                // initData runs before the transport check and outside any try block, so it runs
                // on failed responses too, using the current user's createdAt.
                resModel.initData(UserManager.get().getUser().createdAt);
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "userwork"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "userwork"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    // The workout data is cached before the tagged success is posted.
                    DataCacheManager.get().saveUserWorkOutData(resModel);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "userwork"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<UserWorkOutData> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "userwork"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    /**
     * 获取首页Workout数据并缓存
     */
    public void getUserWorkoutHomeData(MutableLiveData<Result<ResModel>> resResult) {
        // Uses the access token and parses the reply by hand, like getPlanWorkoutDataList, but
        // posts tagged results under "homedata".
        PostRequest request = ApiService.postJson(GET_USERANALYSISDATA_HOME).addHeader("authorization", UserManager.get().getAccessToken());
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                try {
                    Log.d(TAG, "onSuccess: " + response);
                    Log.d(TAG, "onSuccess: " + response.body);
                    String responseBody = response.bodyJson;
                    // Default instance kept when the reply has no "data" object.
                    UserWorkoutHomeData userWorkoutHomeData = new UserWorkoutHomeData();
                    // 从 data 字段解析模型，code 和 message 取自外层
                    JSONObject jsonObject = new JSONObject(responseBody);
                    if (jsonObject.has("data")) {
                        userWorkoutHomeData = Util.fromJson(jsonObject.getJSONObject("data").toString(), userWorkoutHomeData.getClass());
                        userWorkoutHomeData.code = jsonObject.getInt("code");
                        userWorkoutHomeData.message = jsonObject.getString("message");
                    }

                    // The caller receives this summary ResModel rather than the full home data;
                    // the full data only goes to the cache below.
                    ResModel resModel = new ResModel();
                    resModel.code = userWorkoutHomeData.code;
                    // Only code and message are lifted from the outer JSON, so success is whatever
                    // the parsed data object or the default instance holds.
                    resModel.success = userWorkoutHomeData.success;
                    resModel.message = userWorkoutHomeData.message;
                    // Every summary built here carries status -2.
                    resModel.status = -2;
                    resModel.todayWorkoutUserNum = userWorkoutHomeData.todayWorkoutUserNum;
                    // Counts the full-moon entries, with 0 when the array is null; for example an
                    // array of five entries gives fullMoonDays 5.
                    resModel.fullMoonDays = userWorkoutHomeData.fullMoonList == null ? 0 : userWorkoutHomeData.fullMoonList.length;

                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "homedata"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "homedata"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        // Reads the existing cached home model and changes only these two fields,
                        // so its other cached fields are kept when it is saved back.
                        HomeCacheDataModel homeDataModel = DataCacheManager.getHomeWorkOutData();
                        homeDataModel.fullMoonDays = resModel.fullMoonDays;
                        homeDataModel.todayWorkoutUserNum = resModel.todayWorkoutUserNum;
                        DataCacheManager.get().saveHomeWorkOutData(homeDataModel);

                        // 填充
                        DataCacheManager.get().saveUserWorkoutHomeData(userWorkoutHomeData); // convertToReward reads these honours from the cache
                        // The reward list is computed from the copy saved just above, and the save
                        // after this line stores the home data again with that list attached.
                        userWorkoutHomeData.gradeRewardList = new GradeRewardListModel().convertToReward();
                        // 这里不使用加载 而是直接缓存
                        DataCacheManager.get().saveUserWorkoutHomeData(userWorkoutHomeData);

                        // The summary is posted only after both cache writes, so the cache already
                        // holds the new home data and rewards.
                        resResult.postValue(new Result.SuccessNew<>(resModel, "homedata"));
                    }
                    Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"), "homedata"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    /**
     * 用户详细信息排名
     */
    public void post_userworkout_detail(String cityCode, MutableLiveData<Result<ResModel>> resResult) {
        // Sends today's date formatted as yyyy-MM-dd and the given city code, with no
        // authorization header; results are tagged "rank".
        PostRequest request = ApiService.postJson(POST_USERWORKOUT_DETAIL).addParam("date", Util.getCurrentDateString("yyyy-MM-dd")).addParam("cityCode", cityCode);
        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel resModel = response.body;
                // A transport failure and onError both post the same fixed pull-to-refresh
                // message.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定，尝试下拉刷新"), "rank"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "rank"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "rank"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定，尝试下拉刷新"), "rank"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    /**
     * 社交模块中 我的资料接口
     */
    public void post_social_profile(String userId, MutableLiveData<Result<UserMainDataModel>> resResult) {
        // The user id goes in the JSON body; results are tagged "profile".
        PostRequest request = ApiService.postJson(POST_SOCIAL_PROFILE).addParam("userId", userId);
        request.execute(new JsonCallback<UserMainDataModel>() {
            @Override
            public void onSuccess(ApiResponse<UserMainDataModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                UserMainDataModel resModel = response.body;

                if (!response.isSuccess()) {
                    // Both transport failure and onError use the same fixed failure text, while a
                    // server-side rejection passes on the server's message.
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "profile"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "profile"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);

                    resResult.postValue(new Result.SuccessNew<>(resModel, "profile"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<UserMainDataModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "profile"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

}
