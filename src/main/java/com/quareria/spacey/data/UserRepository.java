/*
 * Wraps the backend's account, profile, notification and membership calls behind one shared
 * instance, and turns each call into a value posted to a MutableLiveData that the caller supplies.
 * Each public method builds a request through ApiService with one path constant and its
 * parameters. A JsonCallback then either uses the body that the network layer has already decoded
 * into a model, or parses bodyJson by hand with org.json. Outcomes travel as Result.Success or
 * Result.Error, or as Result.SuccessNew or Result.ErrorNew, which carry a string tag naming the
 * request. Logout and account deletion also clear the local session through UserManager before
 * reporting success, and ordernotify only logs its outcome.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.VipProductListModel;
import com.quareria.spacey.data.model.temp.UserNotifyListModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no per-request state: only the static instance and the path constants are shared. Calls
 * can therefore overlap, and each one reports only to the LiveData it was given. Every method
 * returns at once, and its result arrives later through the JsonCallback that the method creates.
 */
public class UserRepository {

    /**
     * Assigned by the first getInstance call and returned unchanged on every later call.
     */
    private static volatile UserRepository instance;
    /**
     * Each path constant is passed to ApiService.postJson by exactly one method below. LOGOUT and
     * DELETEUSERACCOUNT are the only ones sent together with the authorization header read from
     * UserManager.
     */
    static final String LOGOUT="/v1/auth/logout";


    /**
     * Profile update paths. Each takes a single field, and its reply is decoded into a User that
     * the matching update method checks with isValid before reporting success.
     */
    static final String USERS_UPDATE_NICKNAME="/v1/users/update";
    static final String USERS_UPDATE_WEIGHT="/v1/users/update/weight";
    static final String USERS_UPDATE_DESC="/v1/users/update/desc";
    static final String USERS_UPDATE_BIRTHDAY="/v1/users/update/birthday";
    static final String USERS_UPDATE_HEIGHT="/v1/users/update/height";
    static final String USERS_UPDATE_SEX="/v1/users/update/sex";

    /**
     * Notification paths. The first four read unread counts or pending-request lists and are sent
     * with the authorization header. The next four accept or make requests, using an id parameter.
     */
    static final String USERS_MESSAGE_UNREAD="/v1/message/unread";
    static final String USERS_PK_INVITELIST="/v1/pk/inviteList";
    static final String USERS_TEAM_INVITELIST="/v1/climberTeam/inviteList";
    static final String USERS_TEAM_APPLYLIST="/v1/climberTeam/applyList";
    static final String USERS_TEAM_APPLYACCEPT="/v1/climberTeam/applyAccept";
    static final String USERS_CLIMBERTEAM_INVITEACCEPT="/v1/climberTeam/inviteAccept";
    static final String USERS_PK_INVITEACCEPT="/v1/pk/inviteAccept";
    static final String USERS_CLIMBERTEAM_APPLY="/v1/climberTeam/apply";
    static final String DELETEUSERACCOUNT="/v1/auth/deleteUserAccount";
    static final String UNION_JOINBYCODE="/v1/union/joinByCode";
    /**
     * Membership paths. MEMBERSHIP_VIPPAY is called with orderNo, productName and totalPrice, the
     * same fields that membership_createsubscribeorder reads from the createSubscribeOrder reply.
     */
    static final String MEMBERSHIP_GETGOODSLIST="/v1/membership/getGoodsList";
    static final String MEMBERSHIP_CHECKSUBSCRIBE="/v1/membership/checkSubscribe";
    static final String MEMBERSHIP_CREATESUBSCRIBEORDER="/v1/membership/createSubscribeOrder";
    static final String MEMBERSHIP_VIPPAY="/v1/agent/mall/v1/membership/pay";

    /**
     * Log tag shared by every Log.d call and every Util.tLogError call in this class.
     */
    private static final String TAG="UserRepository";

    /**
     * Creates the instance on first use and returns the same object on every later call. Because
     * the class declares no constructor, the implicit default constructor builds it.
     */
    public static UserRepository getInstance(){
        if (instance==null){
            instance=new UserRepository();
        }
        return instance;
    }

    /**
     * Sends the logout request with the current access token. Only when the response reports
     * success does it clear the local session through UserManager.logout, and then it posts
     * Result.Success with the decoded ResModel. A non-success response or a transport error leaves
     * the session as it was and posts Result.Error with a fixed retry message.
     */
    public void logout(MutableLiveData<Result<ResModel>> loginResult) {
        ApiService.postJson(LOGOUT)
                .addHeader("authorization", UserManager.get().getAccessToken())
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel resModel = response.body;
                        // response.isSuccess is the only check on this path. The ResModel body is
                        // passed on without an isValid check, so any successful reply counts as a
                        // completed logout.
                        if (response.isSuccess() ) {
                            Log.d(TAG, "onSuccess: "+response);
                            // The session is cleared before the value is posted, so an observer
                            // reacting to Success already finds UserManager in its logged-out
                            // state.
                            UserManager.get().logout();
                            loginResult.postValue(new Result.Success<>(resModel));
                        }else {
                            loginResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        // Runs JsonCallback's own error handling first, then turns the failure
                        // into the same untagged Result.Error that a non-success reply produces.
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        loginResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }



    /**
     * Follows the same flow as logout, but against DELETEUSERACCOUNT. The access token goes in the
     * authorization header, and only a reply that reports success clears the session and posts
     * Result.Success. Any other outcome posts an untagged Result.Error, so observers need no tag
     * handling for this call.
     */
    public void acountDelete(MutableLiveData<Result<ResModel>> loginResult) {
        ApiService.postJson(DELETEUSERACCOUNT)
                .addHeader("authorization", UserManager.get().getAccessToken())
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel resModel = response.body;
                        if (response.isSuccess() ) {
                            Log.d(TAG, "onSuccess: "+response);
                            // A deleted account also ends the local session, through the same
                            // UserManager.logout that logout uses, before the success value is
                            // posted.
                            UserManager.get().logout();
                            loginResult.postValue(new Result.Success<>(resModel));
                        }else {
                            loginResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        // Transport failures and non-success replies end in the same message, so
                        // the caller cannot tell them apart from the Result alone.
                        loginResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Sends the new name as the name parameter, and JsonCallback decodes the reply into User.
     * Every outcome is posted as a tagged Result whose tag is nickname, so an observer can tell
     * which update produced it.
     */
    public void users_update_nickname(String userNickName,MutableLiveData<Result<User>> resResult) {
        ApiService.postJson(USERS_UPDATE_NICKNAME)
                .addParam("name",userNickName)
                .execute(new JsonCallback<User>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        User resModel = response.body;
                        // Checks in two levels. A failed HTTP exchange gets a fixed failure text.
                        // A reply that arrives but fails User.isValid shows the server's own
                        // message, so rejections explained by the server reach the user word for
                        // word.
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"nickname"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"nickname"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                // On success the returned User itself is posted, so the observer
                                // receives the profile as the server now holds it, not the value
                                // that was sent.
                                resResult.postValue(new Result.SuccessNew<>(resModel,"nickname"));
                            }
                        }

                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        // Transport errors use the same nickname tag as body failures, so one
                        // observer branch for ErrorNew covers both.
                        resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"nickname"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }

    /**
     * Sends weight as a double with no rounding, so 62.5 is sent as 62.5. Outcomes are tagged
     * weight and follow the same two-level check as the nickname update: fixed text for a failed
     * exchange, the server's message for an invalid body.
     */
    public void users_update_weight(double weight,MutableLiveData<Result<User>> resResult) {
        ApiService.postJson(USERS_UPDATE_WEIGHT)
                .addParam("weight",weight)
                .execute(new JsonCallback<User>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        User resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"weight"));
                        }else {
                            if (!resModel.isValid())
                            {
                                // The server's message is shown only when the HTTP exchange
                                // succeeded but the User body is marked invalid.
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"weight"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"weight"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"weight"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Converts the date string with Util.dateToIntTimestamp and the pattern yyyy-MM-dd before
     * sending, so the caller passes a value such as 1990-05-01 rather than a timestamp. Outcomes
     * are tagged birthday.
     */
    public void users_update_birthday(String birthday,MutableLiveData<Result<User>> resResult) {
        ApiService.postJson(USERS_UPDATE_BIRTHDAY)
                .addParam("birthday", Util.dateToIntTimestamp(birthday,"yyyy-MM-dd"))
                .execute(new JsonCallback<User>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        User resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"birthday"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"birthday"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"birthday"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"birthday"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }

    /**
     * Height is sent as an int, so any fractional value has to be rounded by the caller before
     * this call. Outcomes are tagged height and are checked the same two ways as the other profile
     * updates.
     */
    public void users_update_height(int height, MutableLiveData<Result<User>> resResult) {
        ApiService.postJson(USERS_UPDATE_HEIGHT)
                .addParam("height", height)
                .execute(new JsonCallback<User>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        User resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"height"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"height"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"height"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"height"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Sends the description text as the desc parameter. A reply rejected through isValid surfaces
     * the server's message under the tag desc.
     */
    public void users_update_desc(String userdesc, MutableLiveData<Result<User>> resResult) {
        ApiService.postJson(USERS_UPDATE_DESC)
                .addParam("desc", userdesc)
                .execute(new JsonCallback<User>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        User resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"desc"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"desc"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"desc"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"desc"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Maps the display string to a number instead of sending it. Exactly "男" sends 1. Any other
     * value, null included, sends 0, because Objects.equals accepts a null first argument and
     * returns false for it.
     */
    public void users_update_sex(String sex, MutableLiveData<Result<User>> resResult) {
        ApiService.postJson(USERS_UPDATE_SEX)
                .addParam("sex", (Objects.equals(sex, "男"))?1:0)
                .execute(new JsonCallback<User>() {
                    @Override
                    public void onSuccess(ApiResponse<User> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        User resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"sex"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"sex"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"sex"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<User> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"sex"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Fetches the three pending-request counts and reports them under the tag unread. The body is
     * parsed by hand from bodyJson into a fresh ResModel, rather than taken from a decoded
     * response.body.
     */
    public void users_message_unread( MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERS_MESSAGE_UNREAD)
                .addHeader("authorization", UserManager.get().getAccessToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        // The callback is typed String because only the raw bodyJson is used
                        // below.
                        Log.d(TAG, "onSuccess: "+response.bodyJson);

                        try {
                            String bodyJson = response.bodyJson;
                            ResModel resModel = new ResModel();
                            JSONObject jsonObject ;
                            // Parsing runs before response.isSuccess is checked. A body that
                            // cannot be parsed therefore ends in the catch, whatever the status,
                            // and posts an untagged Result.Error carrying the JSON exception.
                            jsonObject =  new JSONObject(bodyJson);
                            resModel.code = jsonObject.getInt("code");
                            resModel.message = jsonObject.getString("message");
                            // Without data, the three counts keep ResModel's initial values. With
                            // data, all three keys must be present as numbers, otherwise getInt
                            // throws and the catch takes over.
                            if (jsonObject.has("data")) {
                                JSONObject jsondata = jsonObject.getJSONObject("data");
                                resModel.inviteJoinTeamNum = jsondata.getInt("inviteJoinTeamNum");
                                resModel.invitePKNum = jsondata.getInt("invitePKNum");
                                resModel.applyJoinTeamNum = jsondata.getInt("applyJoinTeamNum");
                           }

                            // The status check comes after parsing, so a failed exchange with a
                            // valid body still reports the fixed retry message rather than the
                            // server's text.
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"),"unread"));
                            }else {
                                if (!resModel.isValid())
                                {
                                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"unread"));
                                }
                                else{
                                    Log.d(TAG, "onSuccess: "+response);
                                    resResult.postValue(new Result.SuccessNew<>(resModel,"unread"));
                                }
                            }
                            Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                    +" http_message="+response.message);
                        }
                        catch (Exception e) {
                            // This branch is untagged, unlike the branches above, so an observer
                            // watching for the unread tag sees parse failures only as a plain
                            // Error.
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Builds a UserNotifyListModel from the invitePKs array, with one NotifyData per element, and
     * reports it under the tag pkinvite. The body is parsed by hand, and parsing finishes before
     * the success checks run.
     */
    public void users_pk_invitelist(MutableLiveData<Result<UserNotifyListModel>> resResult) {
        ApiService.postJson(USERS_PK_INVITELIST)
                .addHeader("authorization", UserManager.get().getAccessToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.bodyJson);

                        try {
                            String bodyJson = response.bodyJson;
                            UserNotifyListModel resModel = new UserNotifyListModel();
                            JSONObject jsonObject ;
                            jsonObject =  new JSONObject(bodyJson);
                            resModel.code = jsonObject.getInt("code");
                            resModel.message = jsonObject.getString("message");
                            // If data or the invitePKs key is missing, datalist stays empty. The
                            // model still goes through the validity check below and can be posted
                            // as a success with no items.
                            if (jsonObject.has("data")) {
                                JSONObject jsondata = jsonObject.getJSONObject("data");
                                if (jsondata.has("invitePKs")) {
                                    JSONArray jsonArray = jsondata.getJSONArray("invitePKs");
                                    // An element missing any of the keys read below makes
                                    // getString or getInt throw, and the whole list is dropped.
                                    // For example, with three elements where the second lacks
                                    // status, no list is posted and the catch posts Result.Error.
                                    for(int i=0;i<jsonArray.length();i++){
                                        UserNotifyListModel.NotifyData data = new UserNotifyListModel.NotifyData();
                                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                        // bizType is set to 1 here. users_team_invitelist sets 2,
                                        // and users_team_applylist also sets 1.
                                        data.bizType = 1;
                                        data.keyid = jsonObject2.getString("_id");
                                        // name and headurl are filled from the same keys as
                                        // promoterUserName and promoterUserAvatar, so the generic
                                        // fields and the promoter fields hold identical values.
                                        data.name = jsonObject2.getString("promoterUserName");
                                        data.promoterUserId = jsonObject2.getString("promoterUserId");
                                        data.promoterUserName = jsonObject2.getString("promoterUserName");
                                        data.headurl = jsonObject2.getString("promoterUserAvatar");
                                        data.promoterUserAvatar = jsonObject2.getString("promoterUserAvatar");
                                        data.promoterUserAvatarFrame = jsonObject2.getString("promoterUserAvatarFrame");
                                        data.sendTimestamp = jsonObject2.getInt("sendTimestamp");
                                        data.finishedTimestamp = jsonObject2.getInt("finishedTimestamp");
                                        // validEndTime is computed rather than read. The send
                                        // timestamp is converted by Util.timestampToLocalDateTime
                                        // and moved forward one day, so an invite sent at 10:00 on
                                        // one day gets 10:00 the following day.
                                        data.validEndTime = Util.timestampToLocalDateTime(jsonObject2.getInt("sendTimestamp"),"yyyy-MM-dd HH:mm:ss").plusDays(1);
                                        data.inviteeUserId = jsonObject2.getString("inviteeUserId");
                                        data.status = jsonObject2.getInt("status");
                                        resModel.datalist.add(data);
                                    }
                                }
                            }

                            // The status check comes only after the whole array has been parsed,
                            // so a failed exchange with a malformed body reports through the catch
                            // instead of this branch.
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"),"pkinvite"));
                            }else {
                                if (!resModel.isValid())
                                {
                                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"pkinvite"));
                                }
                                else{
                                    Log.d(TAG, "onSuccess: "+response);
                                    resResult.postValue(new Result.SuccessNew<>(resModel,"pkinvite"));
                                }
                            }
                            Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                    +" http_message="+response.message);
                        }
                        catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Builds the pending team-invite list from inviteJoinTeams, with bizType 2 on every item, and
     * reports it under the tag teaminvite. An element with a missing key drops the whole list in
     * the same way as in the PK invite list.
     */
    public void users_team_invitelist(MutableLiveData<Result<UserNotifyListModel>> resResult) {
        ApiService.postJson(USERS_TEAM_INVITELIST)
                .addHeader("authorization", UserManager.get().getAccessToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.bodyJson);

                        try {
                            String bodyJson = response.bodyJson;
                            UserNotifyListModel resModel = new UserNotifyListModel();
                            JSONObject jsonObject ;
                            jsonObject =  new JSONObject(bodyJson);
                            resModel.code = jsonObject.getInt("code");
                            resModel.message = jsonObject.getString("message");
                            if (jsonObject.has("data")) {
                                JSONObject jsondata = jsonObject.getJSONObject("data");
                                if (jsondata.has("inviteJoinTeams")) {
                                    JSONArray jsonArray = jsondata.getJSONArray("inviteJoinTeams");
                                    for(int i=0;i<jsonArray.length();i++){
                                        UserNotifyListModel.NotifyData data = new UserNotifyListModel.NotifyData();
                                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                        data.bizType = 2;
                                        // For team invites, name and remarkdesc both hold
                                        // teamName, while headurl still comes from the promoter's
                                        // avatar.
                                        data.name = jsonObject2.getString("teamName");
                                        data.remarkdesc = jsonObject2.getString("teamName");
                                        data.keyid = jsonObject2.getString("_id");
                                        data.promoterUserId = jsonObject2.getString("promoterUserId");
                                        data.promoterUserName = jsonObject2.getString("promoterUserName");
                                        data.headurl = jsonObject2.getString("promoterUserAvatar");
                                        data.promoterUserAvatar = jsonObject2.getString("promoterUserAvatar");
                                        data.promoterUserAvatarFrame = jsonObject2.getString("promoterUserAvatarFrame");
                                        data.sendTimestamp = jsonObject2.getInt("sendTimestamp");
                                        data.finishedTimestamp = jsonObject2.getInt("finishedTimestamp");
                                        // Gets the same derived one-day window as PK invites: the
                                        // send time plus one day.
                                        data.validEndTime = Util.timestampToLocalDateTime(jsonObject2.getInt("sendTimestamp"),"yyyy-MM-dd HH:mm:ss").plusDays(1);
                                        data.inviteeUserId = jsonObject2.getString("inviteeUserId");
                                        data.status = jsonObject2.getInt("status");
                                        resModel.datalist.add(data);
                                    }
                                }
                            }
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"),"teaminvite"));
                            }else {
                                if (!resModel.isValid())
                                {
                                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"teaminvite"));
                                }
                                else{
                                    Log.d(TAG, "onSuccess: "+response);
                                    resResult.postValue(new Result.SuccessNew<>(resModel,"teaminvite"));
                                }
                            }
                            Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                    +" http_message="+response.message);
                        }
                        catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Builds the list of applications to join a team from applyJoinTeams, with bizType 1, and
     * reports it under the tag teamapply. That tag is shared with users_team_applyaccept and
     * users_climberteam_apply.
     */
    public void users_team_applylist(MutableLiveData<Result<UserNotifyListModel>> resResult) {
        ApiService.postJson(USERS_TEAM_APPLYLIST)
                .addHeader("authorization", UserManager.get().getAccessToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.bodyJson);

                        try {
                            String bodyJson = response.bodyJson;
                            UserNotifyListModel resModel = new UserNotifyListModel();
                            JSONObject jsonObject ;
                            jsonObject =  new JSONObject(bodyJson);
                            resModel.code = jsonObject.getInt("code");
                            resModel.message = jsonObject.getString("message");
                            if (jsonObject.has("data")) {
                                JSONObject jsondata = jsonObject.getJSONObject("data");
                                if (jsondata.has("applyJoinTeams")) {
                                    JSONArray jsonArray = jsondata.getJSONArray("applyJoinTeams");
                                    for(int i=0;i<jsonArray.length();i++){
                                        UserNotifyListModel.NotifyData data = new UserNotifyListModel.NotifyData();
                                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                        data.bizType = 1;
                                        data.keyid = jsonObject2.getString("_id");
                                        // name comes from applyJoinTeamName here, not from the
                                        // promoter's name as in the PK invite list.
                                        data.name = jsonObject2.getString("applyJoinTeamName");
                                        data.promoterUserId = jsonObject2.getString("promoterUserId");
                                        data.promoterUserName = jsonObject2.getString("promoterUserName");
                                        data.headurl = jsonObject2.getString("promoterUserAvatar");
                                        data.promoterUserAvatar = jsonObject2.getString("promoterUserAvatar");
                                        data.promoterUserAvatarFrame = jsonObject2.getString("promoterUserAvatarFrame");
                                        data.sendTimestamp = jsonObject2.getInt("sendTimestamp");
                                        data.finishedTimestamp = jsonObject2.getInt("finishedTimestamp");
                                        data.validEndTime = Util.timestampToLocalDateTime(jsonObject2.getInt("sendTimestamp"),"yyyy-MM-dd HH:mm:ss").plusDays(1);
                                        // In this list inviteeUserId holds applyJoinTeamId, so
                                        // code reading it receives that id rather than an
                                        // inviteeUserId value from the reply.
                                        data.inviteeUserId = jsonObject2.getString("applyJoinTeamId");
                                        data.status = jsonObject2.getInt("status");
                                        resModel.datalist.add(data);
                                    }
                                }
                            }
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"),"teamapply"));
                            }else {
                                if (!resModel.isValid())
                                {
                                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"teamapply"));
                                }
                                else{
                                    Log.d(TAG, "onSuccess: "+response);
                                    resResult.postValue(new Result.SuccessNew<>(resModel,"teamapply"));
                                }
                            }
                            Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                    +" http_message="+response.message);
                        }
                        catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        Log.d(TAG, "onError: "+response);
                    }
                });

    }
    /**
     * Sends teamId as the inviteJoinTeamId parameter, and JsonCallback decodes the reply into
     * ResModel. Body failures and successes are tagged teaminvite, the same tag that
     * users_team_invitelist posts.
     */
    public void users_climberteam_inviteaccept(String teamId, MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERS_CLIMBERTEAM_INVITEACCEPT)
                .addParam("inviteJoinTeamId", teamId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel resModel = response.body;
                        // A non-success reply gets a fixed text. A reply that arrives but fails
                        // isValid shows the server's message instead.
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"teaminvite"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"teaminvite"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"teaminvite"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        // On a transport error the result is an untagged Result.Error, while body
                        // failures above carry the tag, so observers need both branches.
                        resResult.postValue(new Result.Error(new Exception("更新失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }

    /**
     * Sends applyId and reports under the tag teamapply, the same tag used by the application list
     * and by users_climberteam_apply. An observer shared between these calls cannot tell them
     * apart by tag.
     */
    public void users_team_applyaccept(String applyId, MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERS_TEAM_APPLYACCEPT)
                .addParam("applyId", applyId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"teamapply"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"teamapply"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"teamapply"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        // Untagged on transport error, matching the other accept methods.
                        resResult.postValue(new Result.Error(new Exception("更新失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }

    /**
     * Sends invitePKId and reports under the tag pkapply. The PK invite list uses pkinvite, so
     * observers of the list and of this action match different tags.
     */
    public void users_pk_inviteaccept(String invitePKId, MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERS_PK_INVITEACCEPT)
                .addParam("invitePKId",invitePKId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("更新失败"),"pkapply"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"pkapply"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"pkapply"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.Error(new Exception("更新失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Sends teamId as applyTeamId and reports under the tag teamapply. Its fixed failure text
     * differs from the accept methods, while body rejections still show the server's message.
     */
    public void users_climberteam_apply(String teamId, MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(USERS_CLIMBERTEAM_APPLY)
                .addParam("applyTeamId",teamId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("申请失败"),"teamapply"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"teamapply"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"teamapply"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.Error(new Exception("申请失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Sends the code parameter and reports under the tag union_joinbycode. Both failure branches
     * on a received reply show the server's message from the decoded body rather than a fixed
     * text, so even a non-success status reads resModel.message.
     */
    public void union_joinbycode(String unionCode, MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(UNION_JOINBYCODE)
                .addParam("code",unionCode)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        ResModel resModel = response.body;
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"union_joinbycode"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),"union_joinbycode"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"union_joinbycode"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.Error(new Exception("加入成功")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Requests the VIP goods list, sending only temp=1, and lets JsonCallback decode the body into
     * VipProductListModel. Outcomes are tagged membership_getgoodslist, except transport errors,
     * which are posted untagged.
     */
    public void  membership_getgoodslist(MutableLiveData<Result<VipProductListModel>> resResult){
        ApiService.postJson(MEMBERSHIP_GETGOODSLIST)
                .addParam("temp",1)
                .execute(new JsonCallback<VipProductListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<VipProductListModel> response) {
                        super.onSuccess(response);
                        VipProductListModel resModel = response.body;
                        // The message sources are the reverse of the profile updates. A failed
                        // exchange shows the transport's response.message, while a body that fails
                        // isValid gets a fixed retry text.
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(response.message),"membership_getgoodslist"));
                        }else {
                            if (!resModel.isValid())
                            {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常，请重试！"),"membership_getgoodslist"));
                            }
                            else{
                                Log.d(TAG, "onSuccess: "+response);
                                resResult.postValue(new Result.SuccessNew<>(resModel,"membership_getgoodslist"));
                            }
                        }
                        Log.d(TAG, "onSuccess: "+"http_code="+response.status
                                +" http_message="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<VipProductListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        // This branch is untagged, unlike the failures above, so an observer
                        // filtering on the tag sees it only as a plain Error.
                        resResult.postValue(new Result.Error(new Exception("VIP商品获取失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }

    /**
     * Reads data.isSubscribed into a fresh ResModel, parsing bodyJson by hand even though the
     * callback is typed ResModel. Every outcome except a parse failure is tagged
     * membership_checksubscribe.
     */
    public void  membership_checksubscribe(MutableLiveData<Result<ResModel>> resResult){
        ApiService.postJson(MEMBERSHIP_CHECKSUBSCRIBE)
                .addParam("temp",1)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        try {
                            String bodyJson = response.bodyJson;
                            ResModel resModel = new ResModel();
                            JSONObject jsonObject = new JSONObject(bodyJson);
                            // Accepts two shapes of reply. code and success default to -1 when
                            // absent, and the text comes from message, or from resultMsg if
                            // message is absent. If neither text key exists, getString throws and
                            // the catch posts Result.Error.
                            resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                            resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                            resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");
                            // isNull also covers a data value that is JSON null, which
                            // getJSONObject would reject. In that case isSubscribed keeps
                            // ResModel's initial value and the reply can still pass as a success.
                            if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                                JSONObject jsondata = jsonObject.getJSONObject("data");
                                resModel.isSubscribed = jsondata.getBoolean("isSubscribed");
                            }
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(response.message), "membership_checksubscribe"));
                            } else {
                                if (!resModel.isValid()) {
                                    resResult.postValue(new Result.ErrorNew(new Exception("网络异常，请重试！"), "membership_checksubscribe"));
                                } else {
                                    Log.d(TAG, "onSuccess: " + response);
                                    resResult.postValue(new Result.SuccessNew<>(resModel, "membership_checksubscribe"));
                                }
                            }
                            Log.d(TAG, "onSuccess: " + "http_code=" + response.status
                                    + " http_message=" + response.message);
                        }
                        catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        // Transport errors are tagged here, unlike the goods list, so observers
                        // can filter every outcome of this call by its tag except parse failures.
                        resResult.postValue(new Result.ErrorNew(new Exception("VIP商品支付检测获取失败"),"membership_checksubscribe"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }

    /**
     * Creates an order for goodsId with the caller's payment type and a fixed platform value of 2.
     * It then reads isSuccess, orderNo, productName and totalPrice from data, which are the same
     * fields membership_vippay is called with.
     */
    public void  membership_createsubscribeorder(String goodsId,int payType, MutableLiveData<Result<ResModel>> resResult){
        ApiService.postJson(MEMBERSHIP_CREATESUBSCRIBEORDER)
                .addParam("goodsId",goodsId)
                .addParam("platform",2)
                .addParam("paymentType",payType)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        try {
                            String bodyJson = response.bodyJson;
                            ResModel resModel = new ResModel();
                            JSONObject jsonObject = new JSONObject(bodyJson);
                            // Reads the header fields exactly as membership_checksubscribe does:
                            // -1 for a missing code or success, and resultMsg when message is
                            // absent.
                            resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                            resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                            resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");
                            // Once data is present, all four keys are required. A missing one
                            // throws, no order fields reach the caller, and the catch posts an
                            // untagged Result.Error.
                            if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                                JSONObject jsondata = jsonObject.getJSONObject("data");
                                resModel.isSuccess = jsondata.getBoolean("isSuccess");
                                resModel.orderNo = jsondata.getString("orderNo");
                                resModel.productName = jsondata.getString("productName");
                                resModel.totalPrice = jsondata.getDouble("totalPrice");
                            }
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(response.message), "membership_createsubscribeorder"));
                            } else {
                                if (!resModel.isValid()) {
                                    resResult.postValue(new Result.ErrorNew(new Exception("网络异常，请重试！"), "membership_createsubscribeorder"));
                                } else {
                                    Log.d(TAG, "onSuccess: " + response);
                                    resResult.postValue(new Result.SuccessNew<>(resModel, "membership_createsubscribeorder"));
                                }
                            }
                            Log.d(TAG, "onSuccess: " + "http_code=" + response.status
                                    + " http_message=" + response.message);
                        }
                        catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }
                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        // Transport errors post an untagged Result.Error with the same fixed text
                        // that the goods-list call uses.
                        resResult.postValue(new Result.Error(new Exception("VIP商品获取失败")));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }


    /**
     * Pays for an existing order. It sends orderNo, payType and productName, totalPrice scaled by
     * 100, a literal httpMethod parameter of POST, and platform 2. JsonCallback decodes the reply
     * into ProductOrderPayModel, and every outcome, including exceptions, is tagged
     * membership_vippay.
     */
    public void  membership_vippay(String orderNo,int payType ,String productName,double totalPrice, MutableLiveData<Result<ProductOrderPayModel>> resResult){
        ApiService.postJson(MEMBERSHIP_VIPPAY)
                .addParam("httpMethod","POST")
                .addParam("orderNo",orderNo)
                .addParam("payType",payType)
                .addParam("productName",productName)
                .addParam("totalPrice",totalPrice*100)
                .addParam("platform",2)
                .execute(new JsonCallback<ProductOrderPayModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductOrderPayModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: "+response);
                        Log.d(TAG, "onSuccess: "+response.body);
                        try {
                            ProductOrderPayModel resModel = new ProductOrderPayModel();
                            resModel = response.body;
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("订单支付失败"), "membership_vippay"));
                            } else {
                                // A reply that arrives but fails isValid shows the server's
                                // message. A failed exchange gets the fixed payment-failure text
                                // instead.
                                if (!resModel.isValid()) {
                                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "membership_vippay"));
                                } else {
                                    Log.d(TAG, "onSuccess: " + response);
                                    resResult.postValue(new Result.SuccessNew<>(resModel, "membership_vippay"));
                                }
                            }
                            Log.d(TAG, "onSuccess: " + "http_code=" + response.status
                                    + " http_message=" + response.message);
                        } catch (Exception ep) {
                            resResult.postValue(new Result.ErrorNew(new Exception("订单支付失败"), "membership_vippay"));
                        }
                    }
                    @Override
                    public void onError(ApiResponse<ProductOrderPayModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: "+response);
                        resResult.postValue(new Result.ErrorNew(new Exception("订单支付失败"), "membership_vippay"));
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }

    /**
     * Sends a GET to an absolute address, with orderno and price appended to the query string as
     * given plus the temp=1 parameter. It takes no LiveData: success and error are only logged, so
     * callers get no outcome from this method.
     */
    public void  ordernotify(String orderno,String price){
        ApiService.get("http://orders.example/ordernotify?orderno="+orderno+"&price="+price)
                .addParam("temp",1)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: ordernotify="+response.status
                                +" ordernotify="+response.message);
                    }
                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        Log.d(TAG, "onError: "+response);
                    }
                });
    }



}
