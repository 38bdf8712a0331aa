/*
 * Wraps the team-related server calls. Each public method builds a GET or JSON POST through
 * ApiService, runs it asynchronously with a JsonCallback, and turns the outcome into a Result
 * posted to the MutableLiveData the caller passes in. Results come in two shapes: tagged ones
 * (SuccessNew or ErrorNew plus an operation string such as "create"), which let one shared
 * LiveData carry several operations, and untagged Success or Error. Some methods trust the typed
 * response body, while others rebuild a fresh ResModel by parsing the raw bodyJson by hand. The
 * class keeps no state beyond its single shared instance, so calls are independent and need no
 * particular order.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.InviteeNoticeModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.temp.TeamListModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import org.json.JSONObject;

/**
 * Reached through getInstance; the methods read only constants and their own arguments, so they
 * can be called from the one instance in any order.
 */
public class TeamRepository {

    /**
     * Log tag passed to every Log.d and Util.tLogError call in the callbacks below.
     */
    private static final String TAG = "TeamRepository";

    /* 团队请求api */
    static final String CLIMBER_TEAM_CREATE = "/v1/climberTeam/create";
    /**
     * Each path is handed unchanged to ApiService.get or ApiService.postJson; the comments after
     * the constants are the only description of each endpoint kept in code.
     */
    static final String CLIMBER_TEAM_RECOMMENDTEAMLIST = "/v1/climberTeam/recommendTeamList"; /*推荐团队列表*/
    static final String CLIMBER_CLIMBERTEAM_INVITE = "/v1/climberTeam/invite";/*邀请团队*/
    static final String CLIMBER_TEAM_INVITEACCEPT = "/v1/climberTeam/inviteAccept";/*接受邀请*/
    static final String USERS_CLIMBERTEAM_APPLY = "/v1/climberTeam/apply";/*申请团队*/
    static final String USERS_CLIMBERTEAM_SETGROUPQR = "/v1/climberTeam/setGroupQR"; /*shezhiTeam二维码*/
    static final String USERS_CLIMBERTEAM_SETAVATAR = "/v1/climberTeam/setAvatar"; /*team封面*/
    static final String CLIMBER_TEAM_DISBAND = "/v1/climberTeam/disband";/*解散团队*/
    /**
     * The %s is filled with the team id by String.format in the rank methods, for example team id
     * "t1" gives "/v1/climberTeam/t1/dailyRank"; the weekly and monthly paths follow the same
     * pattern.
     */
    static final String CLIMBER_TEAM_USERDAILYRANK = "/v1/climberTeam/%s/dailyRank"; /*团队排行榜daily*/
    static final String CLIMBER_TEAM_USERMONTHLYRANK = "/v1/climberTeam/%s/monthlyRank"; /*团队排行榜Monthly*/
    static final String CLIMBER_TEAM_USERWEEKLYRANK = "/v1/climberTeam/%s/weeklyRank"; /*团队排行榜Weekly*/
    static final String CLIMBER_TEAM_TRANSFERLEADER = "/v1/climberTeam/transferLeader"; /*转让leader*/
    static final String CLIMBER_TEAM_ACTIVITY = "/v1/climberTeam/activity"; /*成员活力值*/
    static final String CLIMBER_TEAM_JOIN = "/v1/climberTeam/join"; /*加入team*/
    static final String CLIMBER_TEAM_RESETCODE = "/v1/climberTeam/resetCode"; /*重置teamcode*/
    static final String CLIMBER_TEAM_UPDATE = "/v1/climberTeam/update"; /*更新team*/
    static final String CLIMBER_TEAM_LEAVE = "/v1/climberTeam/leave"; /*离开team*/
    /**
     * Used as a prefix: climber_team_detail appends "/" and the team id, so "t1" becomes
     * "/v1/climberTeam/t1".
     */
    static final String CLIMBER_TEAM_DETAIL = "/v1/climberTeam"; /*teamDetail*/
    static final String CLIMBER_TEAM_JOINNOW = "/v1/climberTeam/joinNow"; /*加入公开team*/
    static final String CLIMBER_TEAM_APPLYACCEPT = "/v1/climberTeam/applyAccept";/*核准申请*/
    static final String CLIMBER_TEAM_APPLYLIST = "/v1/climberTeam/applyList";/*加入申请列表*/

    /**
     * Holds the instance that getInstance creates on its first call; it stays null until then.
     */
    private volatile static TeamRepository INSTANCE = null;
    /**
     * 获取单例对象
     */
    public static TeamRepository getInstance() {
        // The instance is built only when the field is still null, so later calls return the same
        // object.
        if (INSTANCE == null){
            INSTANCE = new TeamRepository();
        }
        return INSTANCE;
    }

    /**
     * Sends a request to join the team with id teamid and posts a result tagged "teamapply"; the
     * observer gets the server's ResModel on success.
     */
    public void users_climberteam_apply(String teamid, MutableLiveData<Result<ResModel>> resResult) {
        // The team id travels in the JSON body under the key "applyTeamId", not in the path.
        PostRequest pr = ApiService.postJson(TeamRepository.USERS_CLIMBERTEAM_APPLY)
                .addParam("applyTeamId", teamid);

        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                // The base JsonCallback handling runs first, before any value is posted.
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                // The typed body is read before the status check, and the else-if below
                // dereferences it only once the response has passed isSuccess.
                ResModel resModel = response.body;
                // Two gates are applied in order: first the ApiResponse status, then the body's
                // own isValid verdict. A response that passes the first and fails the second posts
                // the server's message instead of the fixed text.
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.ErrorNew(new Exception("申请失败"), "teamapply"));
                } else if (!resModel.isValid()) {
                    // The body's message becomes the exception text, so the observer can show the
                    // server's own reason.
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "teamapply"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "teamapply"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                // The error path posts an untagged Result.Error, unlike the tagged results of
                // onSuccess, so an observer that filters on the "teamapply" tag must also handle
                // the plain Error shape.
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("申请失败")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    /**
     * Uploads a group QR image, passed as a base64 string, for team teamid and posts a result
     * tagged "setgroupqr".
     */
    public void users_climberteam_setgroupqr(String teamid, String picbase64, MutableLiveData<Result<ResModel>> resResult) {
        // Sends the team under "id" and the image under "groupQR" in the JSON body.
        PostRequest pr = ApiService.postJson(TeamRepository.USERS_CLIMBERTEAM_SETGROUPQR)
                .addParam("id", teamid)
                .addParam("groupQR", picbase64);

        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel resModel = response.body;
                // Writes the uploaded string into the body's ImageUrl before the checks, so a
                // success result carries the same string that was sent. This line runs before the
                // status check.
                resModel.ImageUrl = picbase64;
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.ErrorNew(new Exception("上传失败"), "setgroupqr"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "setgroupqr"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "setgroupqr"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // The exception text here is the operation name itself rather than a user message,
                // and the Error is untagged.
                resResult.postValue(new Result.Error(new Exception("setgroupqr")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    /**
     * Same flow as users_climberteam_setgroupqr but sends the image under "avatar" and tags
     * results "setteamavatar"; ImageUrl again receives the sent string.
     */
    public void users_climberteam_setavatar(String teamid, String picbase64, MutableLiveData<Result<ResModel>> resResult) {
        PostRequest pr = ApiService.postJson(TeamRepository.USERS_CLIMBERTEAM_SETAVATAR)
                .addParam("id", teamid)
                .addParam("avatar", picbase64);

        // The callback posts a tagged error with the fixed upload-failure text on a bad status,
        // and a tagged error with the server message when isValid fails.
        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel resModel = response.body;
                resModel.ImageUrl = picbase64;
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.ErrorNew(new Exception("上传失败"), "setteamavatar"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "setteamavatar"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "setteamavatar"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // As in the QR upload, the exception text is the tag string and the posted Error
                // carries no tag.
                resResult.postValue(new Result.Error(new Exception("setteamavatar")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    /**
     * Fetches the team's daily ranking as a TeamUserLog and posts an untagged Success, or an
     * untagged Error from onError.
     */
    public void climber_team_userdailyrank( String teamId, MutableLiveData<Result<TeamUserLog>> resResult) {
        // The team id is placed into the path, not sent as a parameter; a null teamId is formatted
        // as the text "null".
        String url = String.format(TeamRepository.CLIMBER_TEAM_USERDAILYRANK, teamId);
        // A GET with the current access token from UserManager set as the "authorization" header;
        // the POST methods in this class do not set this header themselves.
        GetRequest gr = ApiService.get(url)
                .addHeader("authorization", UserManager.get().getAccessToken());
        gr.execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                super.onSuccess(response);
                // The body is not checked with isValid here, unlike most methods; any body that
                // arrives with a successful status is posted as Success.
                TeamUserLog teamLog = response.body;
                // Posts only when the status succeeds. A failed status goes to onError, which
                // posts an Error.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(teamLog));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamUserLog> response) {
                // An Error is posted so an observer waiting on this LiveData learns of the failure.
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // The same fixed retry message is used by every onError in this class except the
                // two upload methods and the apply request.
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * Weekly counterpart of climber_team_userdailyrank. It shares the same rule: it posts a
     * Success on success and an Error on failure.
     */
    public void climber_team_userweeklyrank( String teamId, MutableLiveData<Result<TeamUserLog>> resResult) {
        // Only the path template differs from the daily method; the header and the posting rule
        // are the same.
        String url = String.format(TeamRepository.CLIMBER_TEAM_USERWEEKLYRANK, teamId);
        GetRequest gr = ApiService.get(url)
                .addHeader("authorization", UserManager.get().getAccessToken());
        gr.execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                super.onSuccess(response);
                TeamUserLog teamLog = response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(teamLog));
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

    /**
     * Monthly ranking: identical to the daily method apart from the CLIMBER_TEAM_USERMONTHLYRANK
     * path.
     */
    public void climber_team_usermonthlyrank( String teamId, MutableLiveData<Result<TeamUserLog>> resResult) {
        String url = String.format(TeamRepository.CLIMBER_TEAM_USERMONTHLYRANK, teamId);
        GetRequest gr = ApiService.get(url)
                .addHeader("authorization", UserManager.get().getAccessToken());
        gr.execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                super.onSuccess(response);
                TeamUserLog teamLog = response.body;
                // Only a successful status posts here, and the body is passed through without an
                // isValid check.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(teamLog));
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

    /**
     * Creates a team with a name, description and auto-recruiting flag, and posts a result tagged
     * "create" built from the raw JSON reply.
     */
    public void climber_team_create(String teamname, String teamdesc, boolean autoRecruiting,
        MutableLiveData<Result<ResModel>> resResult) {
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_CREATE)
            .addParam("name", teamname)
            .addParam("desc", teamdesc)
            .addParam("autoRecruiting", autoRecruiting);

        // The callback is typed as String, and the result is built from response.bodyJson instead
        // of the typed body.
        pr.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                try{
                    // All the parsing and posting below sits inside one try, so any JSON error
                    // ends in the catch and posts an untagged Error.
                    String body_json = response.bodyJson;
                    ResModel resModel = new ResModel();

                    JSONObject jsonObjTmp = new JSONObject(body_json);

                    // Missing "code" or "success" keys default to -1, so a body like
                    // {"resultMsg":"bad"} yields code -1, success -1 and message "bad".
                    if (jsonObjTmp.has("code")) {
                        resModel.code = jsonObjTmp.getInt("code");
                    } else {
                        resModel.code = -1;
                    }

                    if (jsonObjTmp.has("success")) {
                        resModel.success = jsonObjTmp.getInt("success");
                    } else {
                        resModel.success = -1;
                    }

                    // The message falls back to "resultMsg"; if neither key exists, getString
                    // throws a JSONException and the catch posts it.
                    if (jsonObjTmp.has("message")) {
                        resModel.message = jsonObjTmp.getString("message");
                    } else {
                        resModel.message = jsonObjTmp.getString("resultMsg");
                    }

                    // "data" is read only when present and not JSON null; inside it both "code"
                    // and "_id" must exist, or getString throws. For
                    // {"code":0,"success":1,"message":"ok","data":{"code":"X1","_id":"t1"}} this
                    // fills resCode "X1" and _id "t1".
                    if (jsonObjTmp.has("data") && !jsonObjTmp.isNull("data")) {
                        JSONObject jsonObj_data = jsonObjTmp.getJSONObject("data");
                        resModel.resCode = jsonObj_data.getString("code");
                        resModel._id = jsonObj_data.getString("_id");
                    }

                // The status check comes after parsing, so an unparsable body posts the parse
                // exception even when the status itself failed.
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "create"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "create"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "create"));
                }

                }catch (Exception ex){
                    // Catch-all for parse failures and anything thrown while posting; the observer
                    // receives the raw exception in an untagged Error.
                    resResult.postValue(new Result.Error(ex));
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

    /**
     * Hands team leadership to the user userid and posts a result tagged "transferleader".
     */
    public void climber_team_transferleader(String userid,
        MutableLiveData<Result<ResModel>> resResult) {

        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_TRANSFERLEADER)
            .addParam("newLeaderUserId", userid);

        // Declared with TeamModel, but the typed body is unused; the ResModel is rebuilt from
        // bodyJson as in climber_team_create.
        pr.execute(new JsonCallback<TeamModel>() {

            @Override
            public void onSuccess(ApiResponse<TeamModel> response) {
                super.onSuccess(response);

                try{
                    String body_json = response.bodyJson;
                    ResModel resModel = new ResModel();

                    JSONObject jsonObjTmp = new JSONObject(body_json);

                    // Same defaults as the other hand parsers: -1 for a missing code or success,
                    // and "resultMsg" when there is no "message".
                    if (jsonObjTmp.has("code")) {
                        resModel.code = jsonObjTmp.getInt("code");
                    } else {
                        resModel.code = -1;
                    }

                    if (jsonObjTmp.has("success")) {
                        resModel.success = jsonObjTmp.getInt("success");
                    } else {
                        resModel.success = -1;
                    }

                    if (jsonObjTmp.has("message")) {
                        resModel.message = jsonObjTmp.getString("message");
                    } else {
                        resModel.message = jsonObjTmp.getString("resultMsg");
                    }

                    // From "data" only the boolean "isSuccess" is read into the result; this reply
                    // carries no code or _id.
                    if (jsonObjTmp.has("data") && !jsonObjTmp.isNull("data")) {
                        JSONObject jsonObj_data = jsonObjTmp.getJSONObject("data");
                        resModel.isSuccess = jsonObj_data.getBoolean("isSuccess");
                    }

                    // The posted ResModel's isSuccess field is filled only when "data" is present;
                    // otherwise it keeps its default.
                    if (!response.isSuccess()) {
                        //请求失败
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "transferleader"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "transferleader"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(resModel, "transferleader"));
                    }

                }catch (Exception ex){
                    resResult.postValue(new Result.Error(ex));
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

    /**
     * Requests member activity for team teamId and posts the typed ClimbLogData as an untagged
     * Success or Error.
     */
    public void climber_team_activity(String teamId,
        MutableLiveData<Result<ClimbLogData>> resResult) {
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_ACTIVITY)
            .addParam("id", teamId);

        pr.execute(new JsonCallback<ClimbLogData>() {
            @Override
            public void onSuccess(ApiResponse<ClimbLogData> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response.body);
                ClimbLogData resModel = response.body;
                // The usual two-step check: a bad status posts the fixed message, and a body
                // failing isValid posts its own message.
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.Error(new Exception(resModel.message)));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(resModel));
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

    /**
     * Asks the server for a new team code for team teamid and posts a result tagged "resetcode".
     */
    public void climber_team_resetcode(String teamid,
        MutableLiveData<Result<ResModel>> resResult) {

        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_RESETCODE)
            .addParam("teamId", teamid);

        // The typed ResModel body is logged below but the posted model is built by hand from
        // bodyJson.
        pr.execute(new JsonCallback<ResModel>()  {

            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);

                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                try{
                    String body_json = response.bodyJson;
                    ResModel resModel = new ResModel();

                    JSONObject jsonObjTmp = new JSONObject(body_json);

                    if (jsonObjTmp.has("code")) {
                        resModel.code = jsonObjTmp.getInt("code");
                    } else {
                        resModel.code = -1;
                    }

                    if (jsonObjTmp.has("success")) {
                        resModel.success = jsonObjTmp.getInt("success");
                    } else {
                        resModel.success = -1;
                    }

                    if (jsonObjTmp.has("message")) {
                        resModel.message = jsonObjTmp.getString("message");
                    } else {
                        resModel.message = jsonObjTmp.getString("resultMsg");
                    }

                    // The "code" inside "data" is the team code and goes to resCode, kept apart
                    // from the top-level numeric code.
                    if (jsonObjTmp.has("data") && !jsonObjTmp.isNull("data")) {
                        JSONObject jsonObj_data = jsonObjTmp.getJSONObject("data");
                        resModel.resCode = jsonObj_data.getString("code");
                        resModel._id = jsonObj_data.getString("_id");
                    }

                    if (!response.isSuccess()) {
                        //请求失败
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "resetcode"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "resetcode"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(resModel, "resetcode"));
                    }

                }catch (Exception ex){
                    // A missing "_id" or "code" inside "data" also lands here, because getString
                    // throws for absent keys.
                    resResult.postValue(new Result.Error(ex));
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

    /**
     * Updates the name, description and auto-recruiting flag of team teamid and posts a result
     * tagged "update".
     */
    public void climber_team_update(String teamid, String teamname, String teamdesc,
        boolean autoRecruiting,
        MutableLiveData<Result<ResModel>> resResult) {
        // The team id is sent as "teamId" here, while create sends no id and the upload methods
        // use "id".
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_UPDATE)
            .addParam("teamId", teamid)
            .addParam("name", teamname)
            .addParam("desc", teamdesc)
            .addParam("autoRecruiting", autoRecruiting);

        // Declared with String like create, and the ResModel is rebuilt from bodyJson with the
        // same parsing rules.
        pr.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                try{
                    String body_json = response.bodyJson;
                    ResModel resModel = new ResModel();

                    JSONObject jsonObjTmp = new JSONObject(body_json);

                    if (jsonObjTmp.has("code")) {
                        resModel.code = jsonObjTmp.getInt("code");
                    } else {
                        resModel.code = -1;
                    }

                    if (jsonObjTmp.has("success")) {
                        resModel.success = jsonObjTmp.getInt("success");
                    } else {
                        resModel.success = -1;
                    }

                    if (jsonObjTmp.has("message")) {
                        resModel.message = jsonObjTmp.getString("message");
                    } else {
                        resModel.message = jsonObjTmp.getString("resultMsg");
                    }

                    if (jsonObjTmp.has("data") && !jsonObjTmp.isNull("data")) {
                        JSONObject jsonObj_data = jsonObjTmp.getJSONObject("data");
                        resModel.resCode = jsonObj_data.getString("code");
                        resModel._id = jsonObj_data.getString("_id");
                    }

                    if (!response.isSuccess()) {
                        //请求失败
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "update"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "update"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(resModel, "update"));
                    }

                }catch (Exception ex){
                    // Parse failures post an untagged Error, so an observer keyed on "update"
                    // receives this case without a tag.
                    resResult.postValue(new Result.Error(ex));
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

    /**
     * Joins a team by its team code rather than by id and posts a result tagged "teamjoinbycode".
     */
    public void climber_team_join(String teamcode,
        MutableLiveData<Result<ResModel>> resResult) {
        // Only the code is sent, under "teamCode"; the id of the team joined comes back in
        // data._id.
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_JOIN)
            .addParam("teamCode", teamcode);

        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                try{
                    String body_json = response.bodyJson;
                    ResModel resModel = new ResModel();

                    JSONObject jsonObjTmp = new JSONObject(body_json);

                    if (jsonObjTmp.has("code")) {
                        resModel.code = jsonObjTmp.getInt("code");
                    } else {
                        resModel.code = -1;
                    }

                    if (jsonObjTmp.has("success")) {
                        resModel.success = jsonObjTmp.getInt("success");
                    } else {
                        resModel.success = -1;
                    }

                    if (jsonObjTmp.has("message")) {
                        resModel.message = jsonObjTmp.getString("message");
                    } else {
                        resModel.message = jsonObjTmp.getString("resultMsg");
                    }

                    // When "data" is present, the reply must carry both "code" and "_id", or the
                    // catch posts the JSONException.
                    if (jsonObjTmp.has("data") && !jsonObjTmp.isNull("data")) {
                        JSONObject jsonObj_data = jsonObjTmp.getJSONObject("data");
                        resModel.resCode = jsonObj_data.getString("code");
                        resModel._id = jsonObj_data.getString("_id");  /* team id */
                    }

                    if (!response.isSuccess()) {
                        //请求失败
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "teamjoinbycode"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "teamjoinbycode"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(resModel, "teamjoinbycode"));
                    }

                }catch (Exception ex){
                    resResult.postValue(new Result.Error(ex));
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

    /**
     * Removes user userid from team teamid and posts a result tagged "leaveteam".
     */
    public void climber_team_leave(String teamid, String userid,
        MutableLiveData<Result<ResModel>> resResult) {

        // Both ids go in the JSON body; the same endpoint and keys serve climber_team_leave_tichu.
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_LEAVE)
            .addParam("userId", userid)
            .addParam("teamId", teamid);

        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);

                try{
                    String body_json = response.bodyJson;
                    ResModel resModel = new ResModel();

                    JSONObject jsonObjTmp = new JSONObject(body_json);

                    if (jsonObjTmp.has("code")) {
                        resModel.code = jsonObjTmp.getInt("code");
                    } else {
                        resModel.code = -1;
                    }

                    if (jsonObjTmp.has("success")) {
                        resModel.success = jsonObjTmp.getInt("success");
                    } else {
                        resModel.success = -1;
                    }

                    if (jsonObjTmp.has("message")) {
                        resModel.message = jsonObjTmp.getString("message");
                    } else {
                        resModel.message = jsonObjTmp.getString("resultMsg");
                    }

                    // Only "_id" is read from "data"; no code is expected in this reply.
                    if (jsonObjTmp.has("data") && !jsonObjTmp.isNull("data")) {
                        JSONObject jsonObj_data = jsonObjTmp.getJSONObject("data");
                        resModel._id = jsonObj_data.getString("_id");
                    }

                    // The checks are ordered as in the other hand parsers: status first, then
                    // isValid, then success.
                    if (!response.isSuccess()) {
                        //请求失败
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "leaveteam"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "leaveteam"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(resModel, "leaveteam"));
                    }

                }catch (Exception ex){
                    resResult.postValue(new Result.Error(ex));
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

    /**
     * Sends the same request as climber_team_leave, with the same endpoint, keys and parsing; only
     * the tag "tichuteam" differs, which lets an observer sharing one LiveData tell the two
     * outcomes apart.
     */
    public void climber_team_leave_tichu(String teamid, String userid,
        MutableLiveData<Result<ResModel>> resResult) {

        // Same leave endpoint: userId and teamId are both sent, so the caller chooses which member
        // is removed.
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_LEAVE)
            .addParam("userId", userid)
            .addParam("teamId", teamid);

        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);

                try{
                    String body_json = response.bodyJson;
                    ResModel resModel = new ResModel();

                    JSONObject jsonObjTmp = new JSONObject(body_json);

                    if (jsonObjTmp.has("code")) {
                        resModel.code = jsonObjTmp.getInt("code");
                    } else {
                        resModel.code = -1;
                    }

                    if (jsonObjTmp.has("success")) {
                        resModel.success = jsonObjTmp.getInt("success");
                    } else {
                        resModel.success = -1;
                    }

                    if (jsonObjTmp.has("message")) {
                        resModel.message = jsonObjTmp.getString("message");
                    } else {
                        resModel.message = jsonObjTmp.getString("resultMsg");
                    }

                    if (jsonObjTmp.has("data") && !jsonObjTmp.isNull("data")) {
                        JSONObject jsonObj_data = jsonObjTmp.getJSONObject("data");
                        resModel._id = jsonObj_data.getString("_id");
                    }

                    // Every outcome of this method is tagged "tichuteam" except the untagged Error
                    // from the catch and from onError.
                    if (!response.isSuccess()) {
                        //请求失败
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "tichuteam"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "tichuteam"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(resModel, "tichuteam"));
                    }

                }catch (Exception ex){
                    resResult.postValue(new Result.Error(ex));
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

    /**
     * Disbands team teamid and posts the typed ResModel under the tag "disband".
     */
    public void climber_team_disband(String teamid,
        MutableLiveData<Result<ResModel>> resResult) {
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_DISBAND)
            .addParam("teamId", teamid);

        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                // The typed body is used directly here; no hand parsing of bodyJson.
                ResModel resModel = response.body;
                // A bad status posts a tagged error with the fixed disband-failure text; a body
                // failing isValid posts the server's message under the same tag.
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.ErrorNew(new Exception("解散失败"), "disband"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "disband"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "disband"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // The error path uses the generic retry message and no tag, unlike the
                // disband-specific text in onSuccess.
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    /**
     * Loads one team's details as a TeamModel and posts an untagged Success or Error.
     */
    public void climber_team_detail(String teamid,
        MutableLiveData<Result<TeamModel>> resResult) {
        // The id appears twice: appended to the path and added again as the "teamId" parameter of
        // the GET.
        GetRequest pr = ApiService.get(TeamRepository.CLIMBER_TEAM_DETAIL + "/" + teamid)
            .addParam("teamId", teamid);

        pr.execute(new JsonCallback<TeamModel>() {
            @Override
            public void onSuccess(ApiResponse<TeamModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                // The typed TeamModel body is read before the status check, and the next lines
                // read its data field.
                TeamModel resModel = response.body;

                // Copies the nested data._id into teamId on both the outer model and its data, so
                // callers can read the id at either level; nothing is copied when data is null.
                if (resModel.data != null) {
                    resModel.teamId = resModel.data._id;
                    resModel.data.teamId = resModel.data._id;
                }

                // The id copy above happens before the status check, so it is done even for bodies
                // that are then reported as errors.
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.Error(new Exception(resModel.message)));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(resModel));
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

    /**
     * Lists pending join applications for the given team; only teamModel.teamId is read from the
     * model.
     */
    public void climber_team_applylist(TeamModel teamModel,
        MutableLiveData<Result<InviteeNoticeModel>> resResult) {
        // The id is sent under "teamId" in the JSON body.
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_APPLYLIST)
            .addParam("teamId", teamModel.teamId);

        pr.execute(new JsonCallback<InviteeNoticeModel>() {
            @Override
            public void onSuccess(ApiResponse<InviteeNoticeModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                // The typed InviteeNoticeModel body is checked with isValid after the status, and
                // posted untagged.
                InviteeNoticeModel resModel = response.body;
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.Error(new Exception(resModel.message)));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(resModel));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<InviteeNoticeModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    /**
     * Accepts an invitation to join the team whose id is in teamModel.teamId, sent under
     * "inviteJoinTeamId"; results are untagged.
     */
    public void climber_team_inviteaccept(TeamModel teamModel,
        MutableLiveData<Result<InviteeNoticeModel>> resResult) {

        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_INVITEACCEPT)
            .addParam("inviteJoinTeamId", teamModel.teamId);

        pr.execute(new JsonCallback<InviteeNoticeModel>() {
            @Override
            public void onSuccess(ApiResponse<InviteeNoticeModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                InviteeNoticeModel resModel = response.body;
                // A bad status posts the fixed retry message; a body failing isValid posts the
                // server's message.
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.Error(new Exception(resModel.message)));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(resModel));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<InviteeNoticeModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    /**
     * Approves a join application; the value in teamModel.teamId is sent as "applyId", so the
     * caller must place the application's id in that field.
     */
    public void climber_team_applyaccept(TeamModel teamModel,
        MutableLiveData<Result<InviteeNoticeModel>> resResult) {

        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_APPLYACCEPT)
            .addParam("applyId", teamModel.teamId);

        pr.execute(new JsonCallback<InviteeNoticeModel>() {
            @Override
            public void onSuccess(ApiResponse<InviteeNoticeModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                // Outcomes are posted untagged, as in the other two methods that take a TeamModel.
                InviteeNoticeModel resModel = response.body;
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.Error(new Exception(resModel.message)));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(resModel));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<InviteeNoticeModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    /**
     * Joins an open team at once by id and posts a result tagged "fastjointeam".
     */
    public void climber_team_joinnow(String teamid,
        MutableLiveData<Result<ResModel>> resResult) {
        // The id goes under "id", as in the upload methods, rather than "teamId".
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_JOINNOW)
            .addParam("id", teamid);

        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);

                try{
                    String body_json = response.bodyJson;
                    ResModel resModel = new ResModel();

                    JSONObject jsonObjTmp = new JSONObject(body_json);

                    if (jsonObjTmp.has("code")) {
                        resModel.code = jsonObjTmp.getInt("code");
                    } else {
                        resModel.code = -1;
                    }

                    if (jsonObjTmp.has("success")) {
                        resModel.success = jsonObjTmp.getInt("success");
                    } else {
                        resModel.success = -1;
                    }

                    if (jsonObjTmp.has("message")) {
                        resModel.message = jsonObjTmp.getString("message");
                    } else {
                        resModel.message = jsonObjTmp.getString("resultMsg");
                    }

                    // The reply's "data" carries only the boolean "isSuccess"; it is copied into
                    // the result when present.
                    if (jsonObjTmp.has("data") && !jsonObjTmp.isNull("data")) {
                        JSONObject jsonObj_data = jsonObjTmp.getJSONObject("data");
                        resModel.isSuccess = jsonObj_data.getBoolean("isSuccess");
                    }

                    // The server reply holds no team id, so the id that was sent is written into
                    // _id; the observer of a success can tell which team was joined. This happens
                    // before the checks, so error results carry it too.
                    resModel._id = teamid;

                    if (!response.isSuccess()) {
                        //请求失败
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "fastjointeam"));
                    } else if (!resModel.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "fastjointeam"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(resModel, "fastjointeam"));
                    }

                }catch (Exception ex){
                    resResult.postValue(new Result.Error(ex));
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

    /**
     * Invites user userid to the caller's team. Results use the tag "teamapply", the same tag as
     * users_climberteam_apply, so an observer sharing one LiveData cannot tell the two apart by
     * tag.
     */
    public void climber_climberteam_invite(String userid,
        MutableLiveData<Result<ResModel>> resResult) {
        // Only the invitee id is sent; no team id is passed.
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_CLIMBERTEAM_INVITE)
            .addParam("inviteeUserId", userid);

        pr.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel resModel = response.body;

                // A bad status posts a tagged error with the fixed invite-failure text; a body
                // failing isValid posts the server's message.
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.ErrorNew(new Exception("邀请失败"), "teamapply"));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(resModel.message), "teamapply"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(resModel, "teamapply"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // This is the one onError in the class that posts a tagged ErrorNew, so observers
                // filtering on "teamapply" also see network failures of the invite.
                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "teamapply"));
                Log.d(TAG, "onError: " + response);
            }
        });

    }

    /**
     * Fetches the recommended-team list as a TeamListModel and posts an untagged Success or Error.
     */
    public void climber_team_recommendteamlist(MutableLiveData<Result<TeamListModel>> resResult) {
        // The body carries only a fixed "token" key and no caller argument, so each call sends the
        // same request.
        PostRequest pr = ApiService.postJson(TeamRepository.CLIMBER_TEAM_RECOMMENDTEAMLIST)
            .addParam("token", "");

        pr.execute(new JsonCallback<TeamListModel>() {
            @Override
            public void onSuccess(ApiResponse<TeamListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                TeamListModel resModel = response.body;

                // The usual order: status check, then the body's isValid, then a Success carrying
                // the whole list model.
                if (!response.isSuccess()) {
                    //请求失败
                    resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));
                } else if (!resModel.isValid()) {
                    resResult.postValue(new Result.Error(new Exception(resModel.message)));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(resModel));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }
}
