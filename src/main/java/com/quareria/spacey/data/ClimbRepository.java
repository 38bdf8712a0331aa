/*
 * Sends requests to the backend's workout, device, location, log and ad endpoints and turns each
 * reply into a Result for the caller. Each request method builds a call with ApiService.postJson
 * or ApiService.get, adds its parameters and executes it with an anonymous JsonCallback. That
 * callback's onSuccess or onError posts to the MutableLiveData passed in, as either plain
 * Success/Error or SuccessNew/ErrorNew tagged with a string naming the call. Some replies are also
 * written into the shared home cache by reading DataCacheManager.getHomeWorkOutData(), changing
 * one field and saving it back. A few methods take no LiveData at all and only log or update the
 * cache. All callers share one instance obtained from getInstance.
 */
package com.quareria.spacey.data;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.BindWatchListData;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.data.model.WorkOutDetailModel;
import com.quareria.spacey.data.model.WorkoutHeartRateListData;
import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;
import com.quareria.spacey.data.model.temp.ClimbEndDataModel;
import com.quareria.spacey.data.model.temp.SpashAdDataModel;
import com.quareria.spacey.data.model.temp.WellKnownSayingModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.DeviceInfo;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Besides the endpoint constants and the log tag, the only field is the shared instance, so every
 * call runs on the same object and no request state is kept between calls.
 */
public class ClimbRepository {
    /**
     * Created on the first getInstance call and reused after that; volatile makes the stored
     * reference visible to other threads once it has been written.
     */
    private static volatile ClimbRepository instance;
    private final static String TAG="ClimbRepository";
    /**
     * Returns the shared repository, creating it only when the field is still null.
     */
    public static ClimbRepository getInstance(){
        if(instance==null){
            instance=new ClimbRepository();
        }
        return instance;
    }
    //生成登录auth
    static final String GENERATEWATCHLOGINAUTH="/v1/auth/generateWatchLoginAuth";
    /**
     * Posts the device description as the JSON fields uuid, deviceName, deviceType and
     * systemVersion. The reply is parsed by hand from bodyJson rather than from the typed body,
     * and each tagged outcome carries "watchloginauth".
     */
    public void generateWatchLoginAuth(String uuid,String deviceName,String deviceType, String systemVersion,
                                 MutableLiveData<Result<ResModel>> resResult){
        ApiService.postJson(GENERATEWATCHLOGINAUTH).addParam("uuid",uuid)
                .addParam("deviceName",deviceName)
                .addParam("deviceType",deviceType)
                .addParam("systemVersion",systemVersion)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        // Any JSON failure in this block is caught below and posted as an untagged
                        // Result.Error. This includes a reply with neither message nor resultMsg,
                        // and a data object that lacks isSuccess.
                        try {
                            String jsondata = response.bodyJson;
                            ResModel resModel = new ResModel();
                            JSONObject jsonObject1 = new JSONObject(jsondata);
                            // A missing code or success key is stored as -1 instead of throwing,
                            // so only the message lookup and the data block can fail on an
                            // incomplete reply.
                            if (jsonObject1.has("code")) resModel.code = jsonObject1.getInt("code");
                            else resModel.code = -1;
                            if (jsonObject1.has("success")) resModel.success= jsonObject1.getInt("success");
                            else resModel.success = -1;
                            // Falls back to resultMsg when message is absent; getString throws
                            // when neither key exists, which ends in the catch branch.
                            if (jsonObject1.has("message"))
                                resModel.message = jsonObject1.getString("message");
                            else resModel.message = jsonObject1.getString("resultMsg");
                            // isSuccess is set only when a data object is present; otherwise it
                            // keeps whatever value a new ResModel starts with.
                            if (jsonObject1.has("data")) {
                                JSONObject jsonObject11 = jsonObject1.getJSONObject("data");
                                resModel.isSuccess = jsonObject11.getBoolean("isSuccess");
                            }
                            // The HTTP-level check comes first, so a failed response reports the
                            // fixed network message even when the parsed body looked valid.
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew<>(new Exception("网络异常,请重试！"),"watchloginauth"));
                            } else if (!resModel.isValid()) {
                                resResult.postValue(new Result.ErrorNew<>(new Exception(resModel.message),"watchloginauth"));
                            } else {
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"watchloginauth"));
                            }
                            Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                        } catch (Exception e) {
                            // Posted without a tag, unlike every other outcome of this call, so an
                            // observer that matches only tagged results will not see parse
                            // failures.
                            resResult.postValue(new Result.Error<>(e));
                        }
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.ErrorNew<>(new Exception("网络异常,请重试！"),"watchloginauth"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }
    //解除绑定
    static final String UNBINDDEVICE="/v1/auth/unbindDevice";
    /**
     * Follows the same hand-parsed flow as generateWatchLoginAuth for a single uuid, and every
     * tagged result carries "unbinddevice".
     */
    public void unbindDevice(String uuid,
                                       MutableLiveData<Result<ResModel>> resResult){
        ApiService.postJson(UNBINDDEVICE).addParam("uuid",uuid)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        try {
                            String jsondata = response.bodyJson;
                            ResModel resModel = new ResModel();
                            JSONObject jsonObject1 = new JSONObject(jsondata);
                            if (jsonObject1.has("code")) resModel.code = jsonObject1.getInt("code");
                            else resModel.code = -1;
                            if (jsonObject1.has("success")) resModel.success= jsonObject1.getInt("success");
                            else resModel.success = -1;
                            if (jsonObject1.has("message"))
                                resModel.message = jsonObject1.getString("message");
                            else resModel.message = jsonObject1.getString("resultMsg");
                            if (jsonObject1.has("data")) {
                                JSONObject jsonObject11 = jsonObject1.getJSONObject("data");
                                // Only data.isSuccess is taken from the reply; any other fields
                                // inside data are ignored.
                                resModel.isSuccess = jsonObject11.getBoolean("isSuccess");
                            }
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew<>(new Exception("网络异常,请重试！"),"unbinddevice"));
                            } else if (!resModel.isValid()) {
                                resResult.postValue(new Result.ErrorNew<>(new Exception(resModel.message),"unbinddevice"));
                            } else {
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"unbinddevice"));
                            }
                            Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                        } catch (Exception e) {
                            // As in generateWatchLoginAuth, a parse failure is the one outcome
                            // posted without the "unbinddevice" tag.
                            resResult.postValue(new Result.Error<>(e));
                        }
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.ErrorNew<>(new Exception("网络异常,请重试！"),"unbinddevice"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }
    //获取绑定设备
    static final String GETBINDEDDEVICES="/v1/auth/getBindedDevices";
    /**
     * Fetches the account's bound devices and stores their joined device types in the home cache,
     * then posts the list tagged "getbindeddevices". The body carries only an empty temp field.
     */
    public void getBindedDevices(
                             MutableLiveData<Result<BindWatchListData>> resResult){
        ApiService.postJson(GETBINDEDDEVICES).addParam("temp","")
                .execute(new JsonCallback<BindWatchListData>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        try {
                            // The typed body built by JsonCallback is used directly. A null body,
                            // data or bindedDevices list raises a NullPointerException, which the
                            // catch turns into an untagged Result.Error.
                            BindWatchListData userInfo = (BindWatchListData) response.body;
                            // Starts empty so that an empty string is cached when no device has a
                            // non-empty type.
                            StringBuilder stringBuilderTemp=new StringBuilder();
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew<>(new Exception("网络异常,请重试！"),"getbindeddevices"));
                            } else if (!userInfo.isValid()) {
                                resResult.postValue(new Result.ErrorNew<>(new Exception(userInfo.message),"getbindeddevices"));
                            } else {
                                Log.d(TAG, "onSuccess: "+response);
                                // Device types are joined into one slash-separated string. Empty
                                // types are skipped, and so are types already present. Presence is
                                // tested against whole slash-separated entries. Example: "A",
                                // "", "B", "A" gives "A/B".
                                if(!userInfo.data.bindedDevices.isEmpty()){
                                    for(int i=0;i<userInfo.data.bindedDevices.size();i++){
                                        // Only entries whose deviceType equals the empty string
                                        // are skipped here.
                                        if(!Objects.equals(userInfo.data.bindedDevices.get(i).deviceType, "")){
                                            // The first accepted type seeds the builder; nothing
                                            // is stored yet, so no presence check is needed.
                                            if(stringBuilderTemp.length()==0) {
                                                stringBuilderTemp=new StringBuilder(userInfo.data.bindedDevices.get(i).deviceType);
                                            }
                                            else {
                                                // Wrapping both sides in slashes makes the test
                                                // match whole entries only. Example: with "AB"
                                                // stored, "A" is searched for as "/A/" inside
                                                // "/AB/". It is not found, so it is appended, giving
                                                // "AB/A".
                                                if(("/"+stringBuilderTemp+"/").indexOf("/"+userInfo.data.bindedDevices.get(i).deviceType+"/")<0){
                                                    stringBuilderTemp.append("/").append(userInfo.data.bindedDevices.get(i).deviceType);
                                                }
                                            }
                                        }
                                    }
                                }
                                //保存绑定配件列表
                                HomeCacheDataModel homeCacheDataModelTemp= DataCacheManager.getHomeWorkOutData();
                                // Rewritten on every valid reply, so an empty device list replaces
                                // any previously cached string with "".
                                homeCacheDataModelTemp.bindWatchListStr=stringBuilderTemp.toString();
                                //更新缓存里的homeWorkOutData
                                DataCacheManager.get().saveHomeWorkOutData(homeCacheDataModelTemp);
                                // The cache write happens before this result is posted.
                                resResult.postValue(new Result.SuccessNew<>(userInfo,"getbindeddevices"));
                            }
                            Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error<>(e));
                        }
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.ErrorNew<>(new Exception("网络异常,请重试！"),"getbindeddevices"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }
    //获取运动城市的cityCode
    static final String CLIMB_GETCITYCODE="/v1/location/getCityCode";
    /**
     * Looks up the city code for a city name. Every path posts a Result.SuccessNew tagged
     * "climb_getcitycode": HTTP failure, invalid body, parse error and request error alike.
     * Callers therefore have to judge the outcome from the ResModel fields, not from the Result
     * type.
     */
    public void climb_getcitycode(String cityName,
                                   MutableLiveData<Result<ResModel>> resResult) {
        // The city name is sent under the JSON key city.
        ApiService.postJson(CLIMB_GETCITYCODE).addParam("city",cityName)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        try {
                            String jsondata=response.bodyJson;
                            ResModel resModel = new ResModel();
                            JSONObject jsonObject1 = new JSONObject(jsondata);
                            if (jsonObject1.has("code")) resModel.code = jsonObject1.getInt("code");
                            else resModel.code = -1;
                            if (jsonObject1.has("success")) resModel.success= jsonObject1.getInt("success");
                            else resModel.success = -1;
                            if (jsonObject1.has("message"))
                                resModel.message = jsonObject1.getString("message");
                            else resModel.message = jsonObject1.getString("resultMsg");
                            if (jsonObject1.has("data")) {
                                JSONObject jsonObject11 = jsonObject1.getJSONObject("data");
                                // cityName and cityCode are read only when data exists; a data
                                // object missing either key throws and lands in the catch.
                                resModel.cityName= jsonObject11.getString("cityName");
                                resModel.cityCode= jsonObject11.getString("cityCode");
                            }
                            if (!response.isSuccess()) {
                                // HTTP failure and an invalid body are not told apart from
                                // success: all three branches post the same value and differ only
                                // in logging.
                                resResult.postValue(new Result.SuccessNew<>(resModel, "climb_getcitycode"));
                            } else if (!resModel.isValid()) {
                                resResult.postValue(new Result.SuccessNew<>(resModel, "climb_getcitycode"));
                            } else {
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel, "climb_getcitycode"));
                            }
                        } catch (Exception e) {
                            // On a parse failure the caller gets a fresh ResModel with code 0 and
                            // no city fields.
                            ResModel resModel=new ResModel();
                            resModel.code=0;
                            resResult.postValue(new Result.SuccessNew<>(resModel, "climb_getcitycode"));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        // On request failure the fresh model has isSuccess set to true instead,
                        // and again has no city fields, so it differs from the parse-failure model
                        // above.
                        ResModel resModel=new ResModel();
                        resModel.isSuccess=true;
                        resResult.postValue(new Result.SuccessNew<>(resModel, "climb_getcitycode"));
                    }
                });

    }
    //记录log
    static final String SEND_SYSTEMLOG="/v1/systemLog/write";
    /**
     * Posts a log map with fixed type 1 and platform 2, together with the app version, phone model
     * and the given workout ids. Every outcome is a SuccessNew tagged "send_systemlog" with
     * isSuccess true, so the Result type does not separate delivery failures from success.
     */
    public void  send_systemlog(ArrayList<String> workoutId,HashMap log,
                                   MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(SEND_SYSTEMLOG).addParam("appVersion",Util.getAppVersionNum())
                .addParam("type",1)
                .addParam("platform",2)
                .addParam("log",log)
                .addParam("deviceModel",DeviceInfo.getPhoneModel())
                .addParam("workoutId",workoutId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        try {
                            // A null body makes the isSuccess assignment throw; the catch then
                            // posts a fresh model marked the same way.
                            ResModel resModel=(ResModel) response.body;
                            resModel.isSuccess=true;
                            resResult.postValue(new Result.SuccessNew<>(resModel,"send_systemlog"));
                            Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                        } catch (Exception e) {
                            ResModel resModel=new ResModel();
                            resModel.isSuccess=true;
                            resResult.postValue(new Result.SuccessNew<>(resModel,"send_systemlog"));
                        }
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        ResModel resModel=new ResModel();
                        resModel.isSuccess=true;
                        resResult.postValue(new Result.SuccessNew<>(resModel,"send_systemlog"));
                    }
                });
    }
    //提交登山记录
    static final String SEND_WORKOUT="/v1/userWorkout/generate";
    /**
     * Submits a finished climb. The fields of the data model become request parameters, and
     * addArrayParamsFlag is applied to the request. On a valid reply the home cache's
     * climbEndModel is set or cleared, then the body is posted tagged "sendworkout".
     */
    public void sendWorkout(Climb.Model.Data climb,MutableLiveData<Result<ResModel>> resResult){
        ApiService.postJson(SEND_WORKOUT).addParamFromModel(climb).addArrayParamsFlag()
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        // There is no try block in this callback, so a null body or a null
                        // achievementResult raises an exception that this method does not catch,
                        // and no result is posted.
                        ResModel body =(ResModel) response.body;
                        if (!response.isSuccess()) {
                            // HTTP failure is checked before body validity, as in the other calls.
                            resResult.postValue(new Result.ErrorNew<>(new Exception("网络异常,请重试！"),"sendworkout"));
                        } else if (!body.isValid()) {
                            resResult.postValue(new Result.ErrorNew<>(new Exception(body.message),"sendworkout"));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            // The cache follows the latest submitted climb. A reply with no
                            // achievements clears climbEndModel, and any other reply is stored
                            // whole. Example: a reply with two achievements is cached, and a later
                            // one with none sets the field back to null.
                            if(body.achievementResult.isEmpty()){
                                HomeCacheDataModel homeWorkOutData=DataCacheManager.getHomeWorkOutData();
                                homeWorkOutData.climbEndModel=null;
                                DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                            }
                            else{
                                HomeCacheDataModel homeWorkOutData=DataCacheManager.getHomeWorkOutData();
                                homeWorkOutData.climbEndModel=body;
                                DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                            }
                            resResult.postValue(new Result.SuccessNew<>(body,"sendworkout"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.ErrorNew<>(new Exception("网络异常,请重试！"),"sendworkout"));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //获取用户位置详细信息
    static final String LOCATION_ADDRESSINFO="/v1/location/addressInfo";
    /**
     * Resolves coordinates into address details and posts untagged Success/Error results. An HTTP
     * failure passes the response's own message, an invalid body gets the fixed network message,
     * and a request failure gets a location-specific message.
     */
    public void getLocationByLngLat(double lng,double lat,MutableLiveData<Result<UserLocationModel>> resResult){
        ApiService.postJson(LOCATION_ADDRESSINFO).addParam("longitude",lng)
                .addParam("latitude",lat)
                .execute(new JsonCallback<UserLocationModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        // The body is dereferenced by isValid only after the HTTP check passes, so
                        // a null body on a failed response never reaches that call.
                        UserLocationModel location =(UserLocationModel) response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.Error<>(new Exception(response.message)));
                        } else if (!location.isValid()) {
                            resResult.postValue(new Result.Error<>(new Exception("网络异常，请重试！")));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            resResult.postValue(new Result.Success<>(location));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.Error<>(new Exception("用户位置信息获取失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //获取详情
    static final String USERWORKOUT_DETAIL="/v1/userWorkout";
    /**
     * Fetches one workout by appending its id to the path, sending a constant temp=1 parameter as
     * well. Outcomes map as in getLocationByLngLat, but a request failure uses a workout-specific
     * message.
     */
    public void userworkout_detail(String workoutId, MutableLiveData<Result<ClimbEndDataModel>> resResult){
        ApiService.get(USERWORKOUT_DETAIL+"/"+workoutId)
        .addParam("temp",1)
                .execute(new JsonCallback<ClimbEndDataModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        ClimbEndDataModel detail =(ClimbEndDataModel) response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.Error<>(new Exception(response.message)));
                        } else if (!detail.isValid()) {
                            resResult.postValue(new Result.Error<>(new Exception("网络异常，请重试！")));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            resResult.postValue(new Result.Success<>(detail));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.Error<>(new Exception("运动信息获取失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //每日一句
    static final String SAYING_TODAY="/v1/saying/today";
    /**
     * Gets today's sayings as a list and posts only the first entry. When the list is empty
     * nothing is posted, so observers keep their last value and get no callback.
     */
    public void saying_today(MutableLiveData<Result<WellKnownSayingModel>> resResult){
        ApiService.get(SAYING_TODAY)
                .addParam("temp",1)
                .execute(new JsonCallback<ArrayList<WellKnownSayingModel>>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        // The unchecked cast assumes JsonCallback built the body as a list of
                        // WellKnownSayingModel. The list is only read when the response succeeded.
                        ArrayList<WellKnownSayingModel> list=(ArrayList<WellKnownSayingModel>) response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.Error<>(new Exception(response.message)));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            if(!list.isEmpty()) {
                                resResult.postValue(new Result.Success<>(list.get(0)));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.Error<>(new Exception("用户位置信息获取失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //用户登山记录概览
    static final String USERWORKOUT_OVERVIEW="/v1/userworkout/overview";
    /**
     * Posts a date range as startDate and endDate and passes the returned calendar entries through
     * unchanged. Unlike the other calls, a successful response gets no isValid or null check
     * before it is posted.
     */
    public void userworkout_overview(String startTime,String endTime,
            MutableLiveData<Result<ArrayList<CalendarClimbDateLogModel>>> resResult){
        ApiService.postJson(USERWORKOUT_OVERVIEW)
                .addParam("startDate",startTime)
                .addParam("endDate",endTime)
                .execute(new JsonCallback<ArrayList<CalendarClimbDateLogModel>>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        ArrayList<CalendarClimbDateLogModel> list=(ArrayList<CalendarClimbDateLogModel>) response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.Error<>(new Exception(response.message)));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            resResult.postValue(new Result.Success<>(list));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.Error<>(new Exception("信息获取失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //用户获取单日视图
    static final String POST_USERWORKOUT_DETAIL="/v1/userworkout/detail";
    /**
     * Requests one day's view for a city code and date. Every outcome is tagged "rank". HTTP and
     * request failures carry the same fixed message, while a rejected body carries the server's
     * message.
     */
    public void post_userworkout_detail(String cityCode,String date, MutableLiveData<Result<ResModel>> resResult){
        ApiService.postJson(POST_USERWORKOUT_DETAIL)
                .addParam("date",date)
                .addParam("cityCode",cityCode)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel res=(ResModel) response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew<>(new Exception("网络不稳定，请尝试下拉刷新！"),"rank"));
                        } else if (!res.isValid()) {
                            resResult.postValue(new Result.ErrorNew<>(new Exception(res.message),"rank"));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            resResult.postValue(new Result.SuccessNew<>(res,"rank"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.ErrorNew<>(new Exception("网络不稳定，请尝试下拉刷新！"),"rank"));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //作废
    static final String USERWORKOUT_INVALIDATE="/v1/userWorkout/invalidate";
    /**
     * Invalidates a workout by id. HTTP and request failures post the same fixed failure message
     * tagged "invalidate", while a rejected body posts the server's message.
     */
    public void userworkout_invalidate(String workoutId, MutableLiveData<Result<ResModel>> resResult){
        ApiService.postJson(USERWORKOUT_INVALIDATE)
                .addParam("workoutId",workoutId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel res=(ResModel) response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew<>(new Exception("作废失败"),"invalidate"));
                        } else if (!res.isValid()) {
                            resResult.postValue(new Result.ErrorNew<>(new Exception(res.message),"invalidate"));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            resResult.postValue(new Result.SuccessNew<>(res,"invalidate"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.ErrorNew<>(new Exception("作废失败"),"invalidate"));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //用户单日总登山记录
    static final String USERWORKOUT_USERID_DATE="/v1/userWorkout/day";
    /**
     * Fetches one user's workouts for one date, with the user id and date joined by '&' into the
     * path. The entries are sorted and numbered before they are posted as an untagged Success.
     */
    public void userworkout_userid_date(String userId,String date,
                                        MutableLiveData<Result<ArrayList<WorkOutDetailModel>>> resResult){
        ApiService.get(USERWORKOUT_USERID_DATE+"/"+userId+"&"+date)
                .addParam("temp",1)
                .execute(new JsonCallback<ArrayList<WorkOutDetailModel>>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        ArrayList<WorkOutDetailModel> list=(ArrayList<WorkOutDetailModel>)response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.Error<>(new Exception(response.message)));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            // 按开始时间升序排列
                            Collections.sort(list, new Comparator<WorkOutDetailModel>() {
                                @Override
                                public int compare(WorkOutDetailModel lhs, WorkOutDetailModel rhs) {
                                    return Integer.compare(Util.dateToIntTimestamp(lhs.startTime,"yyyy-MM-dd HH:mm:ss"),
                                            Util.dateToIntTimestamp(rhs.startTime,"yyyy-MM-dd HH:mm:ss"));

                                }
                            });
                            // Numbering starts at 1 after the sort, so daySortNum is each entry's
                            // 1-based position by start time. Example: start times 09:00, 07:30
                            // and 12:15 get 2, 1 and 3.
                            int iTemp=1;
                            for(WorkOutDetailModel wtTemp:list){
                                wtTemp.daySortNum=iTemp;
                                // Each entry's workOutId is filled from its _id, so both fields
                                // hold the same id afterwards.
                                wtTemp.workOutId=wtTemp._id;
                                iTemp++;
                            }
                            resResult.postValue(new Result.Success<>(list));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.Error<>(new Exception("运动信息获取失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //详情页获取心率数据
    static final String LISTFORANDROID="/v1/userHeartRate/list2";
    /**
     * Posts a workout id and returns the heart-rate list data tagged "heartratelist". The checks
     * and failure messages match post_userworkout_detail.
     */
    public void heartratelistforandroid(String workOutId, MutableLiveData<Result<WorkoutHeartRateListData>> resResult){
        ApiService.postJson(LISTFORANDROID)
                .addParam("workoutId",workOutId)
                .execute(new JsonCallback< WorkoutHeartRateListData>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        WorkoutHeartRateListData res=( WorkoutHeartRateListData) response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew<>(new Exception("网络不稳定，请尝试下拉刷新！"),"heartratelist"));
                        } else if (!res.isValid()) {
                            resResult.postValue(new Result.ErrorNew<>(new Exception(res.message),"heartratelist"));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            resResult.postValue(new Result.SuccessNew<>(res,"heartratelist"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        resResult.postValue(new Result.ErrorNew<>(new Exception("网络不稳定，请尝试下拉刷新！"),"heartratelist"));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //上报字符串
    static final String UPLOADLOG="http://logs.example/addlog?log=";
    /**
     * Sends a free-form string to the separate log address in the constant and posts nothing to
     * LiveData; success and failure are only logged.
     */
    public void uploadlog(String logstr){
        // Uri.encode escapes reserved characters, so characters like '&' or '=' in the log cannot
        // split the query. Example: "a b&c" is sent as "a%20b%26c". A constant log1 parameter is
        // added as well.
        ApiService.get(UPLOADLOG+Uri.encode(logstr))
                .addParam("log1",1)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    //获取用户勋章信息
    static final String MEDAL_GETREALMEDALS="/v1/medal/getRealMedalsWithUserStatus";
    /**
     * Requests the user's medal status but only logs the outcome: the parsed list is neither
     * stored nor returned, and no result is posted anywhere.
     */
    public void medal_getrealmedals(String userId){
        ApiService.postJson(MEDAL_GETREALMEDALS)
                .addParam("userId",userId)
                .execute(new JsonCallback<MedalUserHaveListModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        MedalUserHaveListModel userInfo = (MedalUserHaveListModel) response.body;
                        // Because && short-circuits, isValid runs only on successful responses.
                        if (response.isSuccess()&&userInfo.isValid()) {
                            Log.d(TAG, "onSuccess: " + response);
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }
    //获取开屏广告接口
    static final String MEDAL_SPLASHAD="/v1/ad/splashAd";
    /**
     * Fetches splash-ad data. On HTTP success it stores the data in the home cache field
     * medalUserHaves, stamped with the current time. No isValid check is made, and failures only
     * log, leaving the cache untouched.
     */
    public void medal_splashad(){
        ApiService.postJson(MEDAL_SPLASHAD)
                .addParam("temp","1")
                .execute(new JsonCallback<SpashAdDataModel>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        SpashAdDataModel res=(SpashAdDataModel) response.body;
                        if (response.isSuccess()) {
                            Log.d(TAG, "onSuccess: "+response);
                            //保存开屏广告数据
                            HomeCacheDataModel homeCacheDataModelTemp= DataCacheManager.getHomeWorkOutData();
                            // The model is stored without a null check, so a null body makes the
                            // timestamp assignment below throw a NullPointerException before
                            // anything is saved.
                            homeCacheDataModelTemp.medalUserHaves=res;
                            // The stamp is in milliseconds since the epoch and is set before the
                            // save call.
                            homeCacheDataModelTemp.medalUserHaves.lastUpdateTImeStamp=System.currentTimeMillis();
                            //更新缓存里的homeWorkOutData
                            DataCacheManager.get().saveHomeWorkOutData(homeCacheDataModelTemp);
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        Util.tLogError(TAG,"onError: "+response);
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }
}
