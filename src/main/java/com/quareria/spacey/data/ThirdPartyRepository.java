/*
 * Wraps the backend POST endpoints for a linked third-party health account: listing and committing
 * its workouts, starting a data pull, and reading authorisation state, workout counts and the last
 * sync time. It also skips one workout and unbinds the account. Each request method builds a
 * request with ApiService.postJson, sends it with execute and a JsonCallback, and posts a Result
 * into the caller's MutableLiveData. Every ErrorNew and SuccessNew carries a short tag string, so
 * one LiveData can serve several calls and the observer can tell which call answered. Most success
 * handlers parse bodyJson by hand into a fresh ResModel, then check the transport status before
 * the model's own isValid. The account-info call also writes a flag into the cached home workout
 * data before it posts.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.ThirdPartyHwOrgDataModel;
import com.quareria.spacey.data.model.ThirdPartyHwWorkOutCommitModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import org.json.JSONArray;
import org.json.JSONObject;

//ThirdParty -- 第三方相关接口
public class ThirdPartyRepository {
    private static final String TAG ="ThirdPartyRepository" ;
    /**
     * Holds the object that getInstance hands out. The class keeps no per-instance state, and
     * ThirdPartyViewModel builds its own repository instead of using this one.
     */
    private static volatile ThirdPartyRepository instance;

    /**
     * Creates the instance on the first call, while the field is still null, and returns that same
     * object on later calls.
     */
    public static ThirdPartyRepository getInstance() {
        if (instance == null) {
            instance = new ThirdPartyRepository();
        }
        return instance;
    }

    /**
     * Post
     * /v1/synchronizationWorkout/getHuaweiWorkoutList
     * 获取华为健康数据列表
     */
    static final String POST_SYNCHRONIZATIONWORKOUT_GETHUAWEIWORKOUTLIST="/v1/synchronizationWorkout/getHuaweiWorkoutList";

    /**
     * Sends pageStartTime, LimitRowNum and isSynchronizationed as startTime, limit and
     * isSynchronizationed. This is the only request method whose callback is typed to a concrete
     * model: the handler casts response.body to ThirdPartyHwOrgDataModel instead of parsing
     * bodyJson. Tagged outcomes use "gethwlist".
     */
    public void post_gethuaweiworkoutlist(long pageStartTime, int LimitRowNum,boolean isSynchronizationed,
                                         MutableLiveData<Result<ThirdPartyHwOrgDataModel>> resResult) {
        ApiService.postJson(POST_SYNCHRONIZATIONWORKOUT_GETHUAWEIWORKOUTLIST)
                        .addParam("startTime", pageStartTime)
                        .addParam("limit", LimitRowNum)
                        .addParam("isSynchronizationed", isSynchronizationed)
                .execute(new JsonCallback<ThirdPartyHwOrgDataModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            // The cast comes before the status checks so that both failure
                            // branches can read resp.message. If body has another type the cast
                            // throws ClassCastException, and a null body makes resp.message throw;
                            // the catch below reports either one.
                            ThirdPartyHwOrgDataModel resp=(ThirdPartyHwOrgDataModel) response.body;
                            // The transport status is checked first, then the model's own isValid.
                            // Both post ErrorNew with the server message under the same tag, so
                            // the observer cannot tell the two rejections apart.
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"gethwlist"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"gethwlist"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            // Success hands the cast model itself to the observer, not a copy
                            // built here.
                            resResult.postValue(new Result.SuccessNew(resp,"gethwlist"));
                        } catch (Exception e) {
                            // Parse and cast failures post an untagged Result.Error, so an
                            // observer that dispatches on the tag does not see "gethwlist" for
                            // them.
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        // A network failure passes none of the response details to the observer.
                        // It only sends a fixed message asking the user to refresh, with the same
                        // tag as the other outcomes; the raw response goes only to the logs.
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"gethwlist"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );
    }


/**
     * Post
     * /v1/userWorkout/synchronizationWorkoutFromHuawei
     * 从华为同步运动记录
     */
    static final String USERWORKOUT_SYNCHRONIZATIONWORKOUTFROMHUAWEI="/v1/userWorkout/synchronizationWorkoutFromHuawei";

    /**
     * Fills the request body from the fields of hwCommitData through addParamFromModel and reads
     * back the created workout record. Every outcome, parse failures included, is tagged
     * "hwcommit".
     */
    public void userworkout_synchronizationworkoutfromhuawei(ThirdPartyHwWorkOutCommitModel hwCommitData,
                                         MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERWORKOUT_SYNCHRONIZATIONWORKOUTFROMHUAWEI)
                        .addParamFromModel(hwCommitData)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            // A fresh ResModel is built for each response, so no fields carry over
                            // from an earlier call; any field not set below keeps the ResModel
                            // default.
                            ResModel resp=new ResModel();
                            JSONObject object = new JSONObject(json);
                            // A missing code or success becomes -1 for isValid to judge. message
                            // falls back to resultMsg; if neither key exists, getString throws and
                            // the catch posts that exception. The same pattern repeats in every
                            // hand-parsed method below.
                            resp.code = object.has("code") ? object.getInt("code") : -1;
                            resp.success = object.has("success") ? object.getInt("success") : -1;
                            resp.message = object.getString(object.has("message") ? "message" : "resultMsg");
                            // data and data.userWorkout are optional. Without them workoutId,
                            // status and type keep their defaults; with them, _id, state and
                            // invalidReason are all required or parsing throws.
                            if (object.has("data")) {
                                JSONObject data = object.getJSONObject("data");
                                if (data.has("userWorkout")) {
                                    JSONObject userWorkout = data.getJSONObject("userWorkout");
                                    resp.workoutId = userWorkout.getString("_id");
                                    // status is 1 only when state equals "Normal" exactly. For
                                    // example "Normal" gives 1, while "normal" or any other value
                                    // gives 0.
                                    resp.status = userWorkout.getString("state").equals("Normal") ? 1 : 0;
                                    resp.type = userWorkout.getInt("invalidReason");
                                }
                            }
                            // The body is parsed before this check so that a rejected response
                            // still carries the server message. If parsing throws first, the catch
                            // reports the parse exception instead of the transport failure.
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"hwcommit"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"hwcommit"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resp,"hwcommit"));
                        } catch (Exception e) {
                            // This catch tags its exception as ErrorNew. Every other method posts
                            // an untagged Result.Error from its catch.
                            resResult.postValue(new Result.ErrorNew(e,"hwcommit"));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"hwcommit"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );
    }

    /**
     * Post
     * /v1/synchronizationWorkout/pullHuaweiActivityData
     * 拉取华为运动数据
     */
    static final String POST_SYNCHRONIZATIONWORKOUT_PULLHUAWEIACTIVITYDATA="/v1/synchronizationWorkout/pullHuaweiActivityData";

    /**
     * Sends only a placeholder "temp" field holding an empty string, and reports data.isSuccess in
     * the model. Outcomes are tagged "pullhuawei".
     */
    public void post_pullhuaweiactivitydata(
                                         MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(POST_SYNCHRONIZATIONWORKOUT_PULLHUAWEIACTIVITYDATA)
                        .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel resp=new ResModel();
                            JSONObject object = new JSONObject(json);
                            resp.code = object.has("code") ? object.getInt("code") : -1;
                            resp.success = object.has("success") ? object.getInt("success") : -1;
                            resp.message = object.getString(object.has("message") ? "message" : "resultMsg");
                            if (object.has("data")) {
                                // When data is present it must contain isSuccess, or getBoolean
                                // throws and the catch posts an untagged error. Without data,
                                // isSuccess keeps its ResModel default.
                                resp.isSuccess = object.getJSONObject("data").getBoolean("isSuccess");
                            }
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"pullhuawei"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"pullhuawei"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resp,"pullhuawei"));
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"pullhuawei"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );
    }

    /**
     * Post
     * /v1/synchronizationWorkout/getHuaweiAccountInfo
     * 获取华为健康绑定的授权信息的接口
     拿到后存缓存
     */
    static final String USERWORKOUT_GETHUAWEIACCOUNTINFO="/v1/synchronizationWorkout/getHuaweiAccountInfo";

    /**
     * Reads the account's authorisation state and turns the granted scope strings into three
     * need-flags. Only on full success does it store the login flag in the home workout cache,
     * then it posts. Outcomes are tagged "gethwaccount".
     */
    public void userworkout_gethuaweiaccountinfo(
            MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERWORKOUT_GETHUAWEIACCOUNTINFO)
                        .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel resp=new ResModel();
                            JSONObject object = new JSONObject(json);
                            resp.code = object.has("code") ? object.getInt("code") : -1;
                            resp.success = object.has("success") ? object.getInt("success") : -1;
                            resp.message = object.getString(object.has("message") ? "message" : "resultMsg");
                            if (object.has("data")) {
                                JSONObject data = object.getJSONObject("data");
                                // Whenever data is present, needLogin is required; if it is
                                // missing, parsing throws and nothing reaches the cache.
                                resp.needLogin = data.getBoolean("needLogin");
                                if (data.has("currentScope")) {
                                    JSONArray scopes = data.getJSONArray("currentScope");
                                    int activityScopeCount = 0;
                                    int cloudSyncScopeCount = 0;
                                    int historyScopeCount = 0;
                                    // Each scope string is tested against all three substrings on
                                    // its own, so one string can add to more than one tally, and a
                                    // repeated scope is counted again.
                                    for (int index = 0; index < scopes.length(); index++) {
                                        String scope = scopes.getString(index);
                                        // A scope that matches either substring counts once, even
                                        // if it matches both.
                                        if (scope.contains("activityrecord.read") || scope.contains("activity.read")) {
                                            activityScopeCount++;
                                        }
                                        if (scope.contains("huaweihealthdata.cloudsync")) {
                                            cloudSyncScopeCount++;
                                        }
                                        if (scope.contains("historydata.open.month")) {
                                            historyScopeCount++;
                                        }
                                    }
                                    //两个运动读取权限都要有
                                    resp.needAuthorisation = activityScopeCount != 2;
                                    // needAuthorisation, set just above, is false only when
                                    // exactly two activity scopes matched: activityrecord.read
                                    // plus activity.read gives 2, so false, while 1 or 3 gives
                                    // true. needManualAuthorisation follows the cloudsync tally
                                    // and is false only at exactly one match.
                                    resp.needManualAuthorisation = cloudSyncScopeCount != 1;
                                    // needCloudsyncAuthorisation follows the
                                    // historydata.open.month tally: exactly one match gives false,
                                    // and zero or two give true. If currentScope is absent, all
                                    // three flags keep their ResModel defaults.
                                    resp.needCloudsyncAuthorisation = historyScopeCount != 1;
                                }
                                if (data.has("isAuthorisationedHuaweiHealthKit")) {
                                    // Read only when the key exists, so an older response shape
                                    // leaves the default in place.
                                    resp.isAuthorisationedHuaweiHealthKit = data.getBoolean("isAuthorisationedHuaweiHealthKit");
                                }
                                if (data.has("huaweiAccount")) {
                                    // _id takes the account's unionId. When huaweiAccount is
                                    // present it must hold unionId, or parsing throws.
                                    resp._id = data.getJSONObject("huaweiAccount").getString("unionId");
                                }
                            }
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"gethwaccount"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"gethwaccount"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            //缓存
                            HomeCacheDataModel data=DataCacheManager.getHomeWorkOutData();
                            // climbHwAuthTrue is the inverse of needLogin. Without data, needLogin
                            // keeps its ResModel default and the flag follows that. Both checks
                            // above have already passed, so a failed call leaves the cached flag
                            // unchanged.
                            data.climbHwAuthTrue=!resp.needLogin; //是否授权正确
                            // The cache is saved before the success is posted, so an observer
                            // reacting to it already finds the new flag. If loading or saving
                            // throws, the success post is skipped and the catch reports the
                            // exception instead.
                            DataCacheManager.get().saveHomeWorkOutData(data);

                            resResult.postValue(new Result.SuccessNew(resp,"gethwaccount"));
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"gethwaccount"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );
    }

    /**
     * Post
     * /v1/synchronizationWorkout/getHuaweiAuthorizationCodeUrl
     * 华为授权
     */
    static final String GET_HUAWEI_AUTHORIZATIONCODEURL="/v1/synchronizationWorkout/getHuaweiAuthorizationCodeUrl";

    /**
     * Fetches the authorisation code URL and stores it in the model's ImageUrl field, where
     * callers must read it. Outcomes are tagged "hwauthurl".
     */
    public void get_huawei_authorizationcodeurl(
            MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(GET_HUAWEI_AUTHORIZATIONCODEURL)
                        .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel resp=new ResModel();
                            JSONObject object = new JSONObject(json);
                            resp.code = object.has("code") ? object.getInt("code") : -1;
                            resp.success = object.has("success") ? object.getInt("success") : -1;
                            resp.message = object.getString(object.has("message") ? "message" : "resultMsg");
                            if (object.has("data")) {
                                // When data is present it must contain authorizationCodeUrl, or
                                // parsing fails and the observer gets an untagged error.
                                resp.ImageUrl = object.getJSONObject("data").getString("authorizationCodeUrl");
                            }
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"hwauthurl"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"hwauthurl"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resp,"hwauthurl"));
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"hwauthurl"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );
    }

    /**
     * Post
     * /v1/synchronizationWorkout/getHuaweiWorkoutNum
     * 获取华为健康历史和新增数据的数量的接口
     */
    static final String USERWORKOUT_GETHUAWEIWORKOUTNUM="/v1/synchronizationWorkout/getHuaweiWorkoutNum";

    /**
     * Fetches workout counts grouped by a boolean key and maps them to trueNum and falseNum.
     * Outcomes are tagged "gethwnum".
     */
    public void userworkout_gethuaweiworkoutnum(
            MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERWORKOUT_GETHUAWEIWORKOUTNUM)
                        .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel resp=new ResModel();
                            JSONObject object = new JSONObject(json);
                            // Both counts start at zero, so a group missing from activities
                            // reports 0 rather than an unset default.
                            resp.falseNum = 0;
                            resp.trueNum = 0;
                            resp.code = object.has("code") ? object.getInt("code") : -1;
                            resp.success = object.has("success") ? object.getInt("success") : -1;
                            resp.message = object.getString(object.has("message") ? "message" : "resultMsg");
                            if (object.has("data")) {
                                // If data is present it must hold an activities array; an empty
                                // array leaves both counts at zero.
                                JSONArray activities = object.getJSONObject("data").getJSONArray("activities");
                                // Each entry overwrites the count for its group, so if two entries
                                // share an _id the later one wins. For example
                                // [{_id:true,count:3},{_id:false,count:5}] gives trueNum 3 and
                                // falseNum 5.
                                for (int index = 0; index < activities.length(); index++) {
                                    JSONObject activity = activities.getJSONObject(index);
                                    // count and _id are required in every entry. _id must be a
                                    // JSON boolean or a "true"/"false" string, both of which
                                    // getBoolean accepts; any other value makes the loop throw.
                                    int count = activity.getInt("count");
                                    //_id 为分组的布尔值
                                    boolean grouped = activity.getBoolean("_id");
                                    if (grouped) {
                                        resp.trueNum = count;
                                    }
                                    if (!grouped) {
                                        resp.falseNum = count;
                                    }
                                }
                            }
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"gethwnum"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"gethwnum"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resp,"gethwnum"));
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"gethwnum"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );
    }

    /**
     * Post
     * /v1/synchronizationWorkout/getHuaweiLatestSyncTime
     * 获取最新同步时间的接口
     */
    static final String USERWORKOUT_GETHUAWEILATESTSYNCTIME="v1/synchronizationWorkout/getHuaweiLatestSyncTime";

    /**
     * Reads needLogin and the latest sync time and posts them in the model. Outcomes are tagged
     * "getsynctime".
     */
    public void userworkout_gethuaweilatestsynctime(
            MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERWORKOUT_GETHUAWEILATESTSYNCTIME)
                        .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel resp=new ResModel();
                            JSONObject object = new JSONObject(json);
                            resp.code = object.has("code") ? object.getInt("code") : -1;
                            resp.success = object.has("success") ? object.getInt("success") : -1;
                            resp.message = object.getString(object.has("message") ? "message" : "resultMsg");
                            if (object.has("data")) {
                                JSONObject data = object.getJSONObject("data");
                                // needLogin is required whenever data is present, while syncInfo
                                // is optional.
                                resp.needLogin = data.getBoolean("needLogin");
                                if (data.has("syncInfo")) {
                                    // latestSyncTime stays the raw string the server sends;
                                    // nothing here turns it into a date or number.
                                    resp.latestSyncTime = data.getJSONObject("syncInfo").getString("latestSyncTime");
                                }
                            }
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"getsynctime"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"getsynctime"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resp,"getsynctime"));
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"getsynctime"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );
    }

    /**
     *  post
     * /v1/synchronizationWorkout/invaildHuaweiWorkout
     * 跳过一条华为数据的接口
     */
    static final String USERWORKOUT_INVAILDHUAWEIWORKOUT="v1/synchronizationWorkout/invaildHuaweiWorkout";

    /**
     * Sends the given workout id as huaweiWorkoutId and reports data.isSuccess. Outcomes are
     * tagged "invaildhuaweiworkout".
     */
    public void userworkout_invaildhuaweiworkout(String huaweiWorkoutId,
            MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERWORKOUT_INVAILDHUAWEIWORKOUT)
                        .addParam("huaweiWorkoutId", huaweiWorkoutId)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        try {
                            String json = response.bodyJson;
                            ResModel resp=new ResModel();
                            JSONObject object = new JSONObject(json);
                            resp.code = object.has("code") ? object.getInt("code") : -1;
                            resp.success = object.has("success") ? object.getInt("success") : -1;
                            resp.message = object.getString(object.has("message") ? "message" : "resultMsg");
                            if (object.has("data")) {
                                // When data is present, isSuccess must be too, or the catch posts
                                // an untagged error.
                                resp.isSuccess = object.getJSONObject("data").getBoolean("isSuccess");
                            }
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"invaildhuaweiworkout"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"invaildhuaweiworkout"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resp,"invaildhuaweiworkout"));
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"invaildhuaweiworkout"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );
    }

    /**
     *  post
     * /v1/synchronizationWorkout/unBindHuaweiHealth
     * 与华为健康解绑接口
     */
    static final String USERWORKOUT_UNBINDHUAWEIHEALTH="v1/synchronizationWorkout/unBindHuaweiHealth";

    /**
     * Unbinds the account, sending only the placeholder field, and reports data.isSuccess.
     * Outcomes are tagged "canslauth". Unlike the account-info call, it leaves the cached
     * climbHwAuthTrue flag as it is.
     */
    public void userworkout_unbindhuaweihealth(
            MutableLiveData<Result<ResModel>> resResult) {

        ApiService.postJson(USERWORKOUT_UNBINDHUAWEIHEALTH)
                        .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        try {
                            String json = response.bodyJson;
                            ResModel resp=new ResModel();
                            JSONObject object = new JSONObject(json);
                            resp.code = object.has("code") ? object.getInt("code") : -1;
                            resp.success = object.has("success") ? object.getInt("success") : -1;
                            resp.message = object.getString(object.has("message") ? "message" : "resultMsg");
                            if (object.has("data")) {
                                resp.isSuccess = object.getJSONObject("data").getBoolean("isSuccess");
                            }
                            if (response.isSuccess() == false) {
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"canslauth"));
                                return;
                            }
                            if (resp.isValid() == false){
                                resResult.postValue(new Result.ErrorNew(new Exception(resp.message),"canslauth"));
                                return;
                            }
                            Log.d(TAG, "onSuccess: " + response);
                            // Success is posted only after both the transport status and isValid
                            // pass; data.isSuccess is not checked here, so a false value still
                            // arrives as SuccessNew.
                            resResult.postValue(new Result.SuccessNew(resp,"canslauth"));
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"canslauth"));
                        Log.d(TAG, "onError: " + response);
                    }
                }
        );

    }
}
