/*
 * Sends the app's authentication requests and reports each outcome through LiveData. Every
 * asynchronous method builds a JSON POST with ApiService, runs it with a JsonCallback, and posts a
 * Result.Success or Result.Error to the MutableLiveData the caller passes in. Successful code
 * checks, registrations and logins save the returned user data in UserManager. They also set a
 * one-time stamp in DataCacheManager's home cache. Logout clears the UserManager session before
 * reporting success. The single instance comes from getInstance, and its dataSource is used only
 * by the synchronous login.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

/**
 * Class that requests authentication and user information from the remote data source.
 */
public class LoginRepository {

    private static final String TAG = "LoginRepository";

    /**
     * Endpoint paths handed to ApiService.postJson; the two WeChat constants differ only in letter
     * case, and loginWithWechat sends to LOGIN_WITH_WECHAT.
     */
    static final String SendMsgCode = "/v1/auth/SendMsgCode";
    static final String CheckMsgCode = "/v1/auth/checkMsgCode";
    static final String LOGIN_WITH_PHONE = "/v1/auth/loginWithPhoneNew";
    static final String LoginWithWechat = "/v1/auth/LoginWithWechat";
    static final String LOGIN_WITH_WECHAT = "/v1/auth/loginWithWechat";



    static final String REGISTER_WITH_PHONE = "/v1/auth/registerWithPhone";
    static final String LOGOUT = "/v1/auth/logout";


    private static volatile LoginRepository instance;

    private final LoginDataSource dataSource;

    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The dataSource from the first call is kept; arguments passed on later calls are ignored
     * because the instance already exists.
     */
    public static LoginRepository getInstance(LoginDataSource dataSource) {
        if (instance == null) {
            instance = new LoginRepository(dataSource);
        }
        return instance;
    }

    /**
     * 退出登录
     */

    public void logout(final MutableLiveData<Result<ResModel>> loginResult) {
        // The stored access token goes in the authorization header, so this must run while
        // UserManager still holds the session.
        PostRequest request = ApiService.postJson(LOGOUT);
        request.addHeader("authorization", UserManager.get().getAccessToken()).execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel resModel = response.body;
                // A failed response posts a fixed network-error message. Otherwise the local
                // session is cleared through UserManager before success is posted, so observers
                // reacting to success see the logged-out state.
                if (!response.isSuccess()) {
                    loginResult.postValue( new Result.Error(new Exception("网络异常,请重试！")));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    UserManager.get().logout();
                    loginResult.postValue(new Result.Success<>(resModel));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                // Transport errors post the same fixed message as a failed response, so observers
                // cannot tell the two apart.
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                loginResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }


    /*
     * 登录接口
     * */
    public Result<User> login(String username, String password) {
        // handle login
        Result<User> result = dataSource.login(username, password);
        // Both branches return the data source's result as it is, including null.
        if (result instanceof Result.Success) {
            return result;
        } else {
            return result;
        }
    }



    /*
     * 发送短信接口
     * */
    public void sendMsgCode(String encPhoneNum, final MutableLiveData<Result<ResModel>> resResult) {
        // The phone value is sent exactly as the caller passes it, as the only parameter.
        PostRequest request = ApiService.postJson(this.SendMsgCode);
        request.addParam("phone", encPhoneNum)
                .execute(new JsonCallback<User>() {

                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        // The body is parsed as a User, but only its code and message are copied
                        // into the ResModel that observers receive.
                        User userData = response.body;
                        ResModel resModel = new ResModel();
                        resModel.code = userData.code;
                        resModel.message = userData.message;

                        // HTTP failure is checked first and gets a fixed message; after that, a
                        // response rejected by ResModel.isValid passes the server's own message
                        // through.
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        } else if (!resModel.isValid()) {
                            resResult.postValue(new Result.Error(new Exception(resModel.message)));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);

                            resResult.postValue(new Result.Success<>(resModel));
                        }

                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    /**
     * 校验短信验证码
     * @param encPhoneNum  手机号码
     * @param code   短信验证码
     */
    public void checkMsgCode(String encPhoneNum,String code,final MutableLiveData<Result<User>> resResult) {
        PostRequest request = ApiService.postJson(CheckMsgCode);
        // Sends the code, the phone value and platform 2 together in one request.
        request.addParam("code", code) .addParam("phone", encPhoneNum).addParam("platform",2)
                .execute(new JsonCallback<User>() {

                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        User user = response.body;

                        // Posts an Error wrapping null before the real outcome below.
                        // LiveData.postValue keeps only the latest pending value, so an observer
                        // may see only the later post.
                        resResult.postValue(new Result.Error(null));

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.Error(new Exception("验证失败")));
                        } else if (!user.isValid()) {
                            resResult.postValue(new Result.Error(new Exception(user.message)));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);

                            // initdata runs before any field of user.data is written below.
                            user.initdata();

                            // Both phone fields are filled from the number already held by
                            // UserManager, not from the response.
                            user.data.phone = UserManager.get().getUserPhoneNum();
                            user.data.encPhoneNum = UserManager.get().getUserPhoneNum();
                            user.data.isNeedReload = true;
                            // Location 2 maps to "月球" and any other value to "地球"; for example,
                            // location 1 gives "地球" for both the plan and the current location
                            // name.
                            user.data.user.planLocationName = user.data.location == 2 ? "月球":"地球";
                            user.data.locationName = user.data.location == 2 ? "月球":"地球";

                            // The enriched data is saved before the home cache is touched, so
                            // observers of the success below can read it from UserManager.
                            UserManager.get().save(user.data);
                            HomeCacheDataModel homeWorkOutData = DataCacheManager.getHomeWorkOutData();
                            // The stamp is written only once, when a home cache exists and its
                            // stamp is still 0. The value is now plus 72 hours, in seconds.
                            // 1000*60*60*72 = 259,200,000 still fits in an int before it is added
                            // to the long clock. For now = 1,000,000,000,000 ms the result is
                            // 1,000,259,200,000 / 1000 = 1,000,259,200.
                            if (homeWorkOutData != null && homeWorkOutData.installVipYhDataStamp == 0) {
                                homeWorkOutData.installVipYhDataStamp = (System.currentTimeMillis() + 1000 * 60 * 60 * 72) / 1000;
                                DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                            }
                            resResult.postValue(new Result.Success<>(user));
                        }

                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        // Transport errors report the same text as a failed verification.
                        resResult.postValue(new Result.Error(new Exception("验证失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    /**
     * 注册接口
     */
    public void registerWithPhone(String encPhoneNum,String name, final MutableLiveData<Result<User>> loginResult) {
        PostRequest request = ApiService.postJson(this.REGISTER_WITH_PHONE);
        // Sends the display name, the phone value and platform 2.
        request.addParam("name", name).addParam("encPhoneNum",encPhoneNum)
                .addParam("platform",2)
                .execute(new JsonCallback<User>() {

                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        User data = response.body;
                        // Unlike logout, a failed response passes on the HTTP message. Unlike
                        // checkMsgCode, a valid reply is saved as returned, without initdata,
                        // phone or location-name filling.
                        if (!response.isSuccess()) {
                            loginResult.postValue(new Result.Error(new Exception(response.message)));
                        } else if (!data.isValid()) {
                            loginResult.postValue(new Result.Error(new Exception(data.message)));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            UserManager.get().save(data.data);
                            // Same one-time 72-hour stamp rule as in checkMsgCode.
                            HomeCacheDataModel homeWorkOutData = DataCacheManager.getHomeWorkOutData();
                            if (homeWorkOutData !=null && homeWorkOutData.installVipYhDataStamp == 0){
                                homeWorkOutData.installVipYhDataStamp =(System.currentTimeMillis()+1000*60*60*72)/1000;
                                DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                            }

                            loginResult.postValue(new Result.Success<>(data));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        // Transport errors post a fixed login-failure message instead of the
                        // response message.
                        loginResult.postValue(new Result.Error(new Exception("登录失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }




    /*
     * 登录接口
     * */
    public void loginWithPhone(String loginToken, final MutableLiveData<Result<User>> loginResult) {
        PostRequest request = ApiService.postJson(this.LOGIN_WITH_PHONE);
        // Only the login token is sent; the reply is handled exactly as in registerWithPhone.
        request.addParam("loginToken", loginToken)
                .execute(new JsonCallback<User>() {

                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        User data = response.body;
                        if (!response.isSuccess()) {
                            loginResult.postValue(new Result.Error(new Exception(response.message)));
                        } else if (!data.isValid()) {
                            loginResult.postValue(new Result.Error(new Exception(data.message)));
                        } else {
                            Log.d(TAG, "onSuccess: "+response);
                            UserManager.get().save(data.data);
                            HomeCacheDataModel homeWorkOutData = DataCacheManager.getHomeWorkOutData();
                            if (homeWorkOutData !=null && homeWorkOutData.installVipYhDataStamp == 0){
                                homeWorkOutData.installVipYhDataStamp =(System.currentTimeMillis()+1000*60*60*72)/1000;
                                DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                            }

                            loginResult.postValue(new Result.Success<>(data));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        loginResult.postValue(new Result.Error(new Exception("登录失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }

    /*
    * 微信登录
    * */
    public void loginWithWechat(String code, final MutableLiveData<Result<User>> loginResult) {
        PostRequest request = ApiService.postJson(this.LOGIN_WITH_WECHAT);
        // Sends the WeChat authorization code with platform 2.
        request.addParam("code", code)
                .addParam("platform", 2).execute(new JsonCallback<User>() {
            @Override
            public void onSuccess(ApiResponse<User> response) {
                super.onSuccess(response);
                User data = response.body;
                Log.d(TAG, "onSuccess: "+response);
                // The response is logged before the checks, so failed replies also appear in the
                // log.
                if (!response.isSuccess()) {
                    loginResult.postValue(new Result.Error(new Exception(response.message)));
                } else if (!data.isValid()) {
                    loginResult.postValue(new Result.Error(new Exception(data.message)));
                } else {
                    Log.d(TAG, "onSuccess: "+data);
                    // Fills in the same fields as checkMsgCode does, with both phone fields taken
                    // from UserManager and the location names mapped from location 2.
                    data.initdata();

                    data.data.phone = UserManager.get().getUserPhoneNum();
                    data.data.encPhoneNum = UserManager.get().getUserPhoneNum();
                    data.data.isNeedReload = true;
                    data.data.user.planLocationName = data.data.location == 2 ? "月球":"地球";
                    data.data.locationName = data.data.location == 2 ? "月球":"地球";


                    UserManager.get().save(data.data);
                    HomeCacheDataModel homeWorkOutData = DataCacheManager.getHomeWorkOutData();
                    if (homeWorkOutData !=null && homeWorkOutData.installVipYhDataStamp == 0){
                        homeWorkOutData.installVipYhDataStamp =(System.currentTimeMillis()+1000*60*60*72)/1000;
                        DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                    }

                    // Success is posted before the user data is saved a second time just below.
                    loginResult.postValue(new Result.Success<>(data));

                    UserManager.get().save(data.data);
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<User> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: "+response);
                // Transport errors post the same fixed login-failure text as the other login
                // paths.
                loginResult.postValue(new Result.Error(new Exception("登录失败")));
                Log.d(TAG, "onError: "+response);
            }
        });
    }



}
