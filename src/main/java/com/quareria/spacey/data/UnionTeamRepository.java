/*
 * Wraps the union team HTTP endpoints: fetching member climb rankings, searching members, and
 * creating, updating, joining, leaving, transferring, disbanding and listing teams. Each public
 * method builds a GetRequest or PostRequest through ApiService, starts it with execute and returns
 * at once. It then reports the outcome only through the MutableLiveData the caller passes in, as a
 * Result. Some callbacks use the body JsonCallback already typed. Others parse the raw bodyJson
 * into a ResModel by hand and post SuccessNew or ErrorNew with a string tag naming the operation.
 * The instance keeps no per-call state, so calls may overlap freely.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.UnionTeamListModel;
import com.quareria.spacey.data.model.UnionUserListModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import org.json.JSONObject;

/**
 * 联盟车队接口
 */
public class UnionTeamRepository {

    /**
     * Log tag shared by every Log.d and Util.tLogError call in the callbacks below, so all output
     * from these requests can be filtered together.
     */
    private static final String TAG = "UnionTeamRepository";
    /**
     * Endpoint paths handed to ApiService.get or ApiService.postJson. CLIMBER_TEAM_LEAVE backs
     * both leave methods, and CLIMBER_TEAM_DETAIL has "/" plus the team id appended at call time.
     */
    static final String CLIMBER_TEAM_LEAVE = "/v1/unionTeam/leave";
    static final String CLIMBER_TEAM_CREATE = "/v1/unionTeam/create";
    static final String CLIMBER_TEAM_JOINNOW = "/v1/unionTeam/joinNow";
    static final String CLIMBER_TEAM_JOIN = "/v1/unionTeam/join";
    static final String CLIMBER_TEAM_RECOMMENDTEAMLIST = "/v1/unionTeam/recommendTeamList";
    static final String CLIMBER_TEAM_DETAIL = "/v1/unionTeam";
    static final String CLIMBER_TEAM_DISBAND = "/v1/unionTeam/disband";
    static final String CLIMBER_TEAM_RESETCODE = "/v1/unionTeam/resetCode";
    static final String CLIMBER_TEAM_UPDATE = "/v1/unionTeam/update";
    static final String CLIMBER_TEAM_SEARCHMEMBER = "/v1/union/searchMember";
    static final String CLIMBER_TEAM_TRANSFERLEADER = "/v1/unionTeam/transferLeader";
    //车队活动
    static final String CLIMBER_TEAM_ACTIVITY = "/v1/unionTeam/activity";

    //成员近7天爬坡用时
    static final String CLIMBER_TEAM_USERWEEKLYRANK = "/v1/unionTeam/%s/weeklyRank";

    //成员近30天爬坡用时
    static final String CLIMBER_TEAM_USERMONTHLYRANK = "/v1/unionTeam/%s/monthlyRank";

    //成员近1天爬坡用时
    static final String CLIMBER_TEAM_USERDAILYRANK = "/v1/unionTeam/%s/dailyRank";

    /**
     * Returns the shared repository, creating it the first time it is asked for and handing back
     * that same object on later calls.
     */
    public static UnionTeamRepository getInstance() {
        if (instance == null) {
            instance = new UnionTeamRepository();
        }
        return instance;
    }

    /**
     * Holds the repository returned by getInstance; it stays null until the first getInstance
     * call.
     */
    private static volatile UnionTeamRepository instance = null;

    //成员近1天爬坡用时
    public void climber_team_userdailyrank(String teamId, final MutableLiveData<Result<TeamUserLog>> resResult) {

        // String.format fills the %s in the path with teamId, so "t1" becomes
        // /v1/unionTeam/t1/dailyRank. The access token from UserManager goes in the authorization
        // header, and it is read when the request is built, not when it runs.
        GetRequest request = ApiService.get(String.format(CLIMBER_TEAM_USERDAILYRANK, teamId))
                .addHeader("authorization", UserManager.get().getAccessToken());

        // execute runs the request and answers through this callback; the method itself returns
        // before any result is posted.
        request.execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                // Lets JsonCallback do its own success handling before this override reads the
                // response fields.
                super.onSuccess(response);
                TeamUserLog body = response.body;
                // A successful status posts the body; onError posts an Error.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    // postValue may be called from any thread and hands the value to observers on
                    // the main thread. If several values are posted before it runs, observers only
                    // see the last one.
                    resResult.postValue(new Result.Success<>(body));
                }
                // Logged on every onSuccess call whatever the status, so the HTTP code and message
                // appear in Logcat for both outcomes.
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamUserLog> response) {
                super.onError(response);
                // Sends the failed response to Util.tLogError and posts a fixed network-error
                // Result.Error, so observers get a user-facing message rather than the raw
                // response.
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //成员近7天爬坡用时
    public void climber_team_userweeklyrank(String teamId, final MutableLiveData<Result<TeamUserLog>> resResult) {

        // Same request shape as the daily call; teamId "t1" gives /v1/unionTeam/t1/weeklyRank.
        GetRequest request = ApiService.get(String.format(CLIMBER_TEAM_USERWEEKLYRANK, teamId))
                .addHeader("authorization", UserManager.get().getAccessToken());

        request.execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                super.onSuccess(response);
                TeamUserLog body = response.body;
                // As in the daily call, a successful status posts the body; onError posts an Error.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(body));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamUserLog> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //成员近30天爬坡用时
    public void climber_team_usermonthlyrank(String teamId, final MutableLiveData<Result<TeamUserLog>> resResult) {

        // Same request shape as the daily call; teamId "t1" gives /v1/unionTeam/t1/monthlyRank.
        GetRequest request = ApiService.get(String.format(CLIMBER_TEAM_USERMONTHLYRANK, teamId))
                .addHeader("authorization", UserManager.get().getAccessToken());

        request.execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                super.onSuccess(response);
                TeamUserLog body = response.body;
                // As in the daily call, a successful status posts the body; onError posts an Error.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(body));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamUserLog> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //成员搜索
    public void climber_team_searchmember(String unionId, String searchText, int startNo, int limit, final MutableLiveData<Result<UnionUserListModel>> resResult) {

        // Posts unionId, searchText and the paging pair startNo and limit as a JSON body. For
        // example, startNo 0 and limit 20 ask for the first page of twenty, and the next page
        // would start at 20.
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_SEARCHMEMBER).addParam("unionId", unionId);
        request = request.addParam("searchText", searchText).addParam("startNo", startNo).addParam("limit", limit);
        request.execute(new JsonCallback<UnionUserListModel>() {
            @Override
            public void onSuccess(ApiResponse<UnionUserListModel> response) {
                super.onSuccess(response);
                UnionUserListModel body = response.body;
                // A failed status posts the fixed network-error text. Otherwise the typed body
                // goes out as Success without an isValid check.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(body));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<UnionUserListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //创建车队
    public void climber_team_create(String unionId, String teamName, String teamDesc, boolean autoRecruiting, final MutableLiveData<Result<ResModel>> resResult) {

        // Creation is keyed by unionId. name, desc and the autoRecruiting flag follow the same
        // order as in climber_team_update, which differs only by sending teamId instead.
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_CREATE).addParam("unionId", unionId);
        request = request.addParam("name", teamName).addParam("desc", teamDesc).addParam("autoRecruiting", autoRecruiting);
        // The callback is typed String, but the typed body is only logged. The result is built by
        // parsing the raw JSON text in bodyJson below.
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    // All parsing sits inside try so that a malformed body, or any missing key
                    // read with a getter that throws, ends in the catch below instead of escaping
                    // the callback.
                    String body = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(body);
                    // A missing "code" or "success" becomes -1. For example,
                    // {"success":1,"resultMsg":"ok"} gives code -1, success 1 and message "ok".
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    // Takes "message" when present and otherwise "resultMsg". If neither exists,
                    // getString throws JSONException and the catch posts it.
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");

                    // Both checks are needed because has is true for an explicit JSON null, and
                    // getJSONObject would then throw.
                    if (jsonObject.has("data") && (!jsonObject.isNull("data"))) {
                        JSONObject info = jsonObject.getJSONObject("data");
                        // The data object's string "code" goes into resCode; the top-level int
                        // code is kept separately in resModel.code. A data object without "code"
                        // or "_id" throws and ends in the catch.
                        resModel.resCode = info.getString("code");
                        resModel._id = info.getString("_id");
                    }
                    // The body is parsed before the HTTP status is checked. A failed status with
                    // an unparseable body therefore posts the untagged parse error from the catch,
                    // not the tagged network error.
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "create"));
                    } else {
                        // When isValid rejects the parsed model, the server's own message becomes
                        // the error text, still tagged "create".
                        if (!resModel.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "create"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(resModel, "create"));
                        }
                    }
                } catch (Exception e) {
                    // Parse failures post a plain Result.Error carrying the exception, with no
                    // operation tag attached.
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // Transport failure posts the same fixed network-error text, untagged, unlike the
                // tagged ErrorNew used in onSuccess.
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //车队转让
    public void climber_team_transferleader(String userId, final MutableLiveData<Result<ResModel>> resResult) {
        // Sends only the new leader's user id, under the key newLeaderUserId.
        PostRequest postRequest = ApiService.postJson(CLIMBER_TEAM_TRANSFERLEADER).addParam("newLeaderUserId",userId);
        postRequest.execute(new JsonCallback<TeamModel>() {
            @Override
            public void onSuccess(ApiResponse<TeamModel> response) {
                super.onSuccess(response);
                try {
                    // Parsed the same way as in climber_team_create, except that data supplies a
                    // boolean isSuccess instead of code and _id.
                    String body = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(body);
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");

                    if (jsonObject.has("data") && (!jsonObject.isNull("data"))) {
                        JSONObject info = jsonObject.getJSONObject("data");
                        // getBoolean throws if data lacks isSuccess, which sends the result to the
                        // catch as an untagged Error.
                        resModel.isSuccess = info.getBoolean("isSuccess");
                    }
                    if (!response.isSuccess()) {
                        // Results from this call carry the tag "transferleader" so an observer can
                        // tell them apart from other tagged ResModel results.
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "transferleader"));
                    } else {
                        if (!resModel.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "transferleader"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(resModel, "transferleader"));
                        }
                    }
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<TeamModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //活动列表
    public void climber_team_activity(String teamId,  final MutableLiveData<Result<ClimbLogData>> resResult) {
        // The team id is sent under the key "id", not "teamId" as most other calls here use.
        PostRequest postRequest = ApiService.postJson(CLIMBER_TEAM_ACTIVITY).addParam("id",teamId);
        postRequest.execute(new JsonCallback<ClimbLogData>() {
            @Override
            public void onSuccess(ApiResponse<ClimbLogData> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response.body);
                ClimbLogData body = response.body;
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                } else {
                    // Unlike the search call, a successful status still needs body.isValid. When
                    // that fails, the server message in body.message becomes the error text.
                    if (!body.isValid()) {
                        resResult.postValue(new Result.Error(new Exception(body.message)));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.Success<>(body));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ClimbLogData> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //重置邀请码
    public void climber_team_resetcode(String teamId, final MutableLiveData<Result<ResModel>> resResult) {

        // Parsed the same way as create. On success, resCode holds the code returned in data and
        // _id the team id, and the result is tagged "resetcode".
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_RESETCODE).addParam("teamId", teamId);
        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    String body = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(body);
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");

                    if (jsonObject.has("data") && (!jsonObject.isNull("data"))) {
                        JSONObject info = jsonObject.getJSONObject("data");
                        // The data object's "code" is stored in resCode, distinct from the
                        // top-level numeric code parsed above.
                        resModel.resCode = info.getString("code");
                        resModel._id = info.getString("_id");
                    }
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "resetcode"));
                    } else {
                        if (!resModel.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "resetcode"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(resModel, "resetcode"));
                        }
                    }
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //更新车队信息
    public void climber_team_update(String teamId, String teamName, String teamDesc, boolean autoRecruiting, final MutableLiveData<Result<ResModel>> resResult) {

        // Mirrors climber_team_create but addresses an existing team by teamId. Results are tagged
        // "update" and carry resCode and _id from data.
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_UPDATE).addParam("teamId", teamId);
        request = request.addParam("name", teamName).addParam("desc", teamDesc).addParam("autoRecruiting", autoRecruiting);
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    String body = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(body);
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");

                    if (jsonObject.has("data") && (!jsonObject.isNull("data"))) {
                        JSONObject info = jsonObject.getJSONObject("data");
                        resModel.resCode = info.getString("code");
                        resModel._id = info.getString("_id");
                    }
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "update"));
                    } else {
                        if (!resModel.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "update"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(resModel, "update"));
                        }
                    }
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //输入邀请码申请入队
    public void climber_team_join(String teamcode, final MutableLiveData<Result<ResModel>> resResult) {

        // Joins by the team code alone; the team id is not sent. The outcome is tagged
        // "teamjoinbycode".
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_JOIN).addParam("teamCode", teamcode);
        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    String body = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(body);
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");

                    if (jsonObject.has("data") && (!jsonObject.isNull("data"))) {
                        JSONObject info = jsonObject.getJSONObject("data");
                        // data.isSuccess is copied into the model; a data object without that key
                        // throws and is posted as an untagged Error.
                        resModel.isSuccess = info.getBoolean("isSuccess");
                    }
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "teamjoinbycode"));
                    } else {
                        if (!resModel.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "teamjoinbycode"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(resModel, "teamjoinbycode"));
                        }
                    }
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //队员退出车队
    public void climber_team_leave(String teamId, String userId, final MutableLiveData<Result<ResModel>> resResult) {

        // Sends the member's userId and the teamId to the leave endpoint; results are tagged
        // "leaveteam".
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_LEAVE).addParam("userId", userId).addParam("teamId", teamId);
        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                try {
                    String body = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(body);
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");

                    if (jsonObject.has("data") && (!jsonObject.isNull("data"))) {
                        JSONObject info = jsonObject.getJSONObject("data");
                        resModel.isSuccess = info.getBoolean("isSuccess");
                    }
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "leaveteam"));
                    } else {
                        if (!resModel.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "leaveteam"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(resModel, "leaveteam"));
                        }
                    }
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //成员被踢出车队
    public void climber_team_leave_tichu(String teamId, String userId, final MutableLiveData<Result<ResModel>> resResult) {

        // Builds exactly the same request as climber_team_leave. It differs only in reading
        // data._id instead of data.isSuccess and in tagging results "tichuteam", which lets
        // observers treat removal separately from leaving.
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_LEAVE).addParam("userId", userId).addParam("teamId", teamId);
        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                try {
                    String body = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(body);
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");

                    if (jsonObject.has("data") && (!jsonObject.isNull("data"))) {
                        JSONObject info = jsonObject.getJSONObject("data");
                        // getString throws if data has no "_id", which sends the result to the
                        // catch as an untagged Error.
                        resModel._id = info.getString("_id");
                    }
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "tichuteam"));
                    } else {
                        if (!resModel.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "tichuteam"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(resModel, "tichuteam"));
                        }
                    }
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //解散车队
    public void climber_team_disband(String teamId, final MutableLiveData<Result<ResModel>> resResult) {
        // Here JsonCallback's typed ResModel body is used directly, with no hand parsing of
        // bodyJson.
        PostRequest postRequest = ApiService.postJson(CLIMBER_TEAM_DISBAND).addParam("teamId",teamId);
        postRequest.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel body = response.body;
                if (!response.isSuccess()) {
                    // A failed status uses its own failure text rather than the network-error
                    // text, still tagged "disband".
                    resResult.postValue(new Result.ErrorNew(new Exception("解散失败"), "disband"));
                } else {
                    if (!body.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(body.message), "disband"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(body, "disband"));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //车队详情
    public void climber_team_detail(String teamId, final MutableLiveData<Result<TeamModel>> resResult) {

        // The id is sent twice: once in the path and once as a parameter. teamId "abc" requests
        // /v1/unionTeam/abc with teamId=abc added.
        GetRequest request = ApiService.get(CLIMBER_TEAM_DETAIL + "/" + teamId).addParam("teamId", teamId);
        request.execute(new JsonCallback<TeamModel>() {
            @Override
            public void onSuccess(ApiResponse<TeamModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                TeamModel body = response.body;
                // Copies data._id into teamId on both the outer model and data, so callers can
                // read the id from either. Nothing is copied when data is absent.
                if (body.data != null) {
                    body.teamId = body.data._id;
                    body.data.teamId = body.data._id;
                }
                // The id copy runs before this status check, so it happens whatever the outcome.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                } else {
                    if (!body.isValid()) {
                        resResult.postValue(new Result.Error(new Exception(body.message)));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.Success<>(body));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //选择一键入队的车队
    public void climber_team_joinnow(String teamId, final MutableLiveData<Result<ResModel>> resResult) {

        // The chosen team's id is sent under the key "id"; results are tagged "fastjointeam".
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_JOINNOW).addParam("id", teamId);
        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                try {
                    String body = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jsonObject = new JSONObject(body);
                    resModel.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    resModel.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    resModel.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");

                    if (jsonObject.has("data") && (!jsonObject.isNull("data"))) {
                        JSONObject info = jsonObject.getJSONObject("data");
                        resModel.isSuccess = info.getBoolean("isSuccess");
                    }
                    // The requested teamId is stamped onto the model after parsing, because this
                    // response is not read for an _id. The posted success therefore tells the
                    // observer which team was joined.
                    resModel._id = teamId;
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "fastjointeam"));
                    } else {
                        if (!resModel.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "fastjointeam"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(resModel, "fastjointeam"));
                        }
                    }
                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //联盟推荐车队列表
    public void climber_team_recommendteamlist(String unionId, final MutableLiveData<Result<UnionTeamListModel>> resResult) {

        // Requests recommended teams for one union. The typed UnionTeamListModel body is posted as
        // plain Success or Error, with no tag.
        PostRequest request = ApiService.postJson(CLIMBER_TEAM_RECOMMENDTEAMLIST).addParam("unionId", unionId);
        request.execute(new JsonCallback<UnionTeamListModel>() {
            @Override
            public void onSuccess(ApiResponse<UnionTeamListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                UnionTeamListModel body = response.body;
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                } else {
                    // A successful status still needs body.isValid; when that fails, body.message
                    // is shown as the error text.
                    if (!body.isValid()) {
                        resResult.postValue(new Result.Error(new Exception(body.message)));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.Success<>(body));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<UnionTeamListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

}
