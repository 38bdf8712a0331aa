/*
 * Wraps the PK endpoints of the backend: each public method builds a request through ApiService,
 * sends it asynchronously with a JsonCallback, and reports the outcome by posting a Result into
 * the MutableLiveData the caller passes in. Nothing is returned directly, so callers must observe
 * that LiveData. Responses are turned into models in two ways: some methods take the already-typed
 * response.body, while others parse response.bodyJson by hand with org.json into a fresh ResModel.
 * Most outcomes carry a businessType tag so one observer can tell which call produced them, but
 * exceptions and transport errors are posted untagged.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.PkHistoryModel;
import com.quareria.spacey.data.model.PkMyModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import org.json.JSONObject;

public class PkRepository {

    private static final String TAG = "PkRepository";

    static final String PK_INVITEACCEPT = "/v1/pk/inviteAccept";
    static final String PK_CANCEL = "/v1/pk/cancel";
    static final String PK_SETTLEMENT = "/v1/pk/settlement";
    static final String PK_CHECK = "/v1/pk/check";
    static final String PK_MATCH = "/v1/pk/match";
    static final String PK_GENERATE = "/v1/pk/generate";
    static final String PK_MATCHWITHCODE = "/v1/pk/matchWithCode";
    /**
     * The paths of PK_MY and PK_MYHISTORY end with a slash because a user id is appended as the
     * last path segment, so a user id of "u1" gives "/v1/pk/my/u1".
     */
    static final String PK_MY = "/v1/pk/my/";
    static final String PK_MYHISTORY = "/v1/pk/myHistory/";
    static final String PK_PK_INVITE = "/v1/pk/invite";


    /**
     * Holds the single shared repository; the class keeps no other state, so every call is
     * independent apart from the LiveData the caller supplies.
     */
    private static volatile PkRepository instance;

    /**
     * Creates the repository on the first call and hands back that same object on later calls.
     */
    public static PkRepository getInstance() {
        if (instance == null) {
            instance = new PkRepository();
        }
        return instance;
    }

    //结算
    public void pk_settlement(String id, final MutableLiveData<Result<ResModel>> resResult) {

        // The server expects the value under the key "userId", although the method parameter is
        // called id.
        PostRequest request = ApiService.postJson(PK_SETTLEMENT)
                .addParam("userId", id);

        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response.body);

                ResModel resModel = response.body;
                // The HTTP status is checked first and the model's own isValid() second; only when
                // both pass is SuccessNew posted, otherwise the server's message becomes the error
                // text.
                if (!response.isSuccess()) {
                    // Tagged "settlement" so an observer reading getBusinessType() can match this
                    // outcome to the settlement call.
                    resResult.postValue(new Result.ErrorNew(new Exception("网络异常，请重试！"),
                            "settlement"));
                } else {
                    if (resModel.isValid()) {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew(resModel,
                                "settlement"));
                    } else {
                        resResult.postValue(new Result.ErrorNew(new Exception(resModel.message),
                                "settlement"));
                    }
                }

                Log.d(TAG,
                        "onSuccess: http_code=" + response.status +
                                " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                // A transport failure posts a plain Result.Error, so getBusinessType() on it
                // returns null and observers filtering by tag will not see it as a settlement
                // result.
                resResult.postValue(new Result.Error(
                        new Exception("网络异常，请重试！！")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //我的PK
    public void pk_my(String userId, final MutableLiveData<Result<PkMyModel>> resResult) {

        // The user id goes both into the path (for example "/v1/pk/my/u1") and into the "temp"
        // query parameter.
        GetRequest request = ApiService.get(PK_MY + userId)
                .addParam("temp", userId);

        request.execute(new JsonCallback<PkMyModel>() {
            @Override
            public void onSuccess(ApiResponse<PkMyModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                PkMyModel resModel = response.body;
                if (!response.isSuccess()) {
                    // Unlike the parsing methods, pk_my posts untagged Result.Success and
                    // Result.Error, so observers get no businessType for any outcome of this call.
                    resResult.postValue(new Result.Error(
                            new Exception("网络异常,请重试！")));
                } else {
                    if (resModel.isValid()) {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.Success(resModel));
                    } else {
                        resResult.postValue(new Result.Error(
                                new Exception(resModel.message)));
                    }
                }

                Log.d(TAG,
                        "onSuccess: http_code=" + response.status +
                                " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<PkMyModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //PK匹配
    public void pk_match(final MutableLiveData<Result<ResModel>> resResult) {

        // UserManager.get().getUser() must return a user here; its id is read at once, before the
        // request is built, and sent as "temp".
        PostRequest request = ApiService.postJson(PK_MATCH)
                .addParam("temp", UserManager.get().getUser().id);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                try {
                    // The body is parsed by hand: "code" and "success" fall back to -1 when
                    // absent, but "message", "data" and data.isSuccess are required, and a missing
                    // one throws into the catch below.
                    String bodyJson = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jo = new JSONObject(bodyJson);
                    resModel.code = jo.has("code") ? jo.getInt("code") : -1;
                    resModel.success = jo.has("success") ? jo.getInt("success") : -1;
                    resModel.message = jo.getString("message");
                    JSONObject data = jo.getJSONObject("data");
                    resModel.isSuccess = data.getBoolean("isSuccess");
                    // The pk object is optional; when it is absent or JSON null, _id keeps
                    // whatever default ResModel gives it and the call can still succeed.
                    if (data.has("pk") && !data.isNull("pk")) {
                        JSONObject pkRes = data.getJSONObject("pk");
                        resModel._id = pkRes.getString("_id");
                    }

                    // Parsing happens before this HTTP check, so a body that cannot be parsed ends
                    // in the catch block with the parse exception rather than the network-error
                    // message.
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(
                                new Exception("网络异常,请重试！"), "pkmatch"));
                    } else {
                        if (resModel.isValid()) {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resModel, "pkmatch"));
                        } else {
                            resResult.postValue(new Result.ErrorNew(
                                    new Exception(resModel.message), "pkmatch"));
                        }
                    }

                    Log.d(TAG,
                            "onSuccess: http_code=" + response.status +
                                    " http_message=" + response.message);

                } catch (Exception ex) {
                    // Any parse or read failure is posted as an untagged Result.Error carrying the
                    // raw exception, so its message is whatever org.json produced.
                    resResult.postValue(new Result.Error(ex));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //检查PK状态
    public void pk_check(String id, final MutableLiveData<Result<ResModel>> resResult) {

        // Checks one PK by its id; the status and type of that PK are read from data.pk in the
        // reply.
        PostRequest request = ApiService.postJson(PK_CHECK)
                .addParam("id", id);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);

                try {
                    String bodyJson = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jo = new JSONObject(bodyJson);
                    resModel.code = jo.has("code") ? jo.getInt("code") : -1;
                    resModel.success = jo.has("success") ? jo.getInt("success") : -1;
                    resModel.message = jo.getString("message");
                    // -2 marks "no pk in the reply": it stays when data or data.pk is missing or
                    // JSON null, and is replaced by pk.status otherwise, so a reply with
                    // data.pk.status 1 yields status 1 while a reply with no data yields -2.
                    resModel.status = -2;
                    if (jo.has("data") && !jo.isNull("data")) {
                        JSONObject data = jo.getJSONObject("data");
                        if (data.has("pk") && !data.isNull("pk")) {
                            JSONObject pk = data.getJSONObject("pk");
                            // type is only filled when pk exists, so with status -2 it keeps the
                            // ResModel default.
                            resModel.status = pk.getInt("status");
                            resModel.type = pk.getInt("type");
                        }
                    }

                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(
                                new Exception("网络异常,请重试！"), "pkcheck"));
                    } else {
                        if (resModel.isValid()) {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resModel, "pkcheck"));
                        } else {
                            resResult.postValue(new Result.ErrorNew(
                                    new Exception(resModel.message), "pkcheck"));
                        }
                    }

                    Log.d(TAG,
                            "onSuccess: http_code=" + response.status +
                                    " http_message=" + response.message);

                } catch (Exception ex) {
                    resResult.postValue(new Result.Error(ex));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //生成PK对战码
    public void pk_generate(String player1Id, String player1Name,
                            int startTimeZoneDate, int endTimeZoneDate, long code,
                            final MutableLiveData<Result<ResModel>> resResult) {

        // Sends the creator's id and name, the two time-zone dates and the numeric code; code is a
        // long and is passed as such to the JSON body.
        PostRequest request = ApiService.postJson(PK_GENERATE)
                .addParam("player1Id", player1Id)
                .addParam("player1Name", player1Name)
                .addParam("startTimeZoneDate", startTimeZoneDate)
                .addParam("endTimeZoneDate", endTimeZoneDate)
                .addParam("code", code);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);

                try {
                    String bodyJson = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jo = new JSONObject(bodyJson);
                    resModel.code = jo.has("code") ? jo.getInt("code") : -1;
                    resModel.success = jo.has("success") ? jo.getInt("success") : -1;
                    // The message is taken from "message" when present and from "resultMsg"
                    // otherwise, so {"resultMsg":"x"} gives message "x"; if neither key exists
                    // getString throws and the catch posts an untagged error.
                    resModel.message = jo.getString(jo.has("message") ? "message" : "resultMsg");
                    // Here pk is read from the top level of the reply, not from under "data" as in
                    // pk_match and pk_check.
                    if (jo.has("pk") && !jo.isNull("pk")) {
                        JSONObject pk = jo.getJSONObject("pk");
                        // The pk's string code becomes resCode, while its "id" key (not "_id")
                        // fills _id.
                        resModel.resCode = pk.getString("code");
                        resModel.type = pk.getInt("type");
                        resModel._id = pk.getString("id");
                    }

                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(
                                new Exception("网络异常,请重试！"), "pkgenerate"));
                    } else {
                        if (resModel.isValid()) {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resModel, "pkgenerate"));
                        } else {
                            resResult.postValue(new Result.ErrorNew(
                                    new Exception(resModel.message), "pkgenerate"));
                        }
                    }

                    Log.d(TAG,
                            "onSuccess: http_code=" + response.status +
                                    " http_message=" + response.message);

                } catch (Exception ex) {
                    resResult.postValue(new Result.Error(ex));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                // Unlike most methods, a transport failure here posts its own fixed message rather
                // than the shared network-error text, still without a tag.
                resResult.postValue(new Result.Error(
                        new Exception("生成失败")));

                Log.d(TAG, "onError: " + response);
            }
        });

    }

    //匹配PK对战码
    public void pk_matchwithcode(String pkcode, String userId, String userName, final MutableLiveData<Result<ResModel>> resResult) {
        // Joins a PK by its code; the code is sent as a string, while pk_generate sends it as a
        // long.
        PostRequest request = ApiService.postJson(PK_MATCHWITHCODE)
                .addParam("code", pkcode)
                .addParam("userId", userId)
                .addParam("userName", userName);

        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                try {
                    // Although the callback is typed with ResModel, the result is built from
                    // bodyJson with the same rules as pk_generate, and response.body is not read.
                    String bodyJson = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jo = new JSONObject(bodyJson);
                    resModel.code = jo.has("code") ? jo.getInt("code") : -1;
                    resModel.success = jo.has("success") ? jo.getInt("success") : -1;
                    resModel.message = jo.getString(jo.has("message") ? "message" : "resultMsg");
                    if (jo.has("pk") && !jo.isNull("pk")) {
                        JSONObject pk = jo.getJSONObject("pk");
                        resModel.resCode = pk.getString("code");
                        resModel.type = pk.getInt("type");
                        resModel._id = pk.getString("id");
                    }

                    if (!response.isSuccess()) {
                        // The tag for this call is "pkjoinbycode", so observers must match on that
                        // string rather than on the method name.
                        resResult.postValue(new Result.ErrorNew(
                                new Exception("网络异常,请重试！"), "pkjoinbycode"));
                    } else {
                        if (resModel.isValid()) {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resModel, "pkjoinbycode"));
                        } else {
                            resResult.postValue(new Result.ErrorNew(
                                    new Exception(resModel.message), "pkjoinbycode"));
                        }
                    }
                } catch (Exception ex) {
                    resResult.postValue(new Result.Error(ex));
                }
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                // A transport failure posts a fixed join-failure message, untagged.
                resResult.postValue(new Result.Error(
                        new Exception("加入失败")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //取消PK
    public void pk_cancel(String pkId, final MutableLiveData<Result<ResModel>> resResult) {

        // Cancels the PK with the given id, sent under the key "id".
        PostRequest request = ApiService.postJson(PK_CANCEL)
                .addParam("id", pkId);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                try {
                    String bodyJson = response.bodyJson;
                    ResModel resModel = new ResModel();
                    // Parsing follows pk_generate: "message" falls back to "resultMsg", and the
                    // optional top-level pk fills resCode, type and _id.
                    JSONObject jo = new JSONObject(bodyJson);
                    resModel.code = jo.has("code") ? jo.getInt("code") : -1;
                    resModel.success = jo.has("success") ? jo.getInt("success") : -1;
                    resModel.message = jo.getString(jo.has("message") ? "message" : "resultMsg");
                    if (jo.has("pk") && !jo.isNull("pk")) {
                        JSONObject pk = jo.getJSONObject("pk");
                        resModel.resCode = pk.getString("code");
                        resModel.type = pk.getInt("type");
                        resModel._id = pk.getString("id");
                    }
                    // No http_code log follows this branch here; the outcome is posted the same
                    // way as in the other parsing methods, tagged "pkcancel".
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(
                                new Exception("网络异常,请重试！"), "pkcancel"));
                    } else {
                        if (resModel.isValid()) {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resModel, "pkcancel"));
                        } else {
                            resResult.postValue(new Result.ErrorNew(
                                    new Exception(resModel.message), "pkcancel"));
                        }
                    }
                } catch (Exception ex) {
                    resResult.postValue(new Result.Error(ex));
                }
            }

            @Override
            public void onError(ApiResponse<String> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //历史PK
    public void pk_myhistory(String userId, final MutableLiveData<Result<PkHistoryModel>> resResult) {

        // The path uses the userId argument, while "temp" always carries the id of UserManager's
        // current user, which must therefore be non-null; the two may differ when another user's
        // history is requested.
        GetRequest request = ApiService.get(PK_MYHISTORY + userId)
                .addParam("temp", UserManager.get().getUser().id);

        request.execute(new JsonCallback<PkHistoryModel>() {
            @Override
            public void onSuccess(ApiResponse<PkHistoryModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                PkHistoryModel resModel = response.body;
                // Outcomes are posted untagged as Result.Success or Result.Error, as in pk_my.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.Error(
                            new Exception("网络异常,请重试！")));
                } else {
                    if (resModel.isValid()) {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.Success(resModel));
                    } else {
                        resResult.postValue(new Result.Error(
                                new Exception(resModel.message)));
                    }
                }

                Log.d(TAG,
                        "onSuccess: http_code=" + response.status +
                                " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<PkHistoryModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //PK接收
    public void pk_inviteaccept(String pkId, final MutableLiveData<Result<ResModel>> resResult) {

        // The PK id is sent under the key "invitePKId"; the reply is used through the typed
        // response.body, and all outcomes are untagged.
        PostRequest request = ApiService.postJson(PK_INVITEACCEPT)
                .addParam("invitePKId", pkId);

        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                ResModel resModel = response.body;
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.Error(
                            new Exception("网络异常,请重试！")));
                } else {
                    if (resModel.isValid()) {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.Success(resModel));
                    } else {
                        resResult.postValue(new Result.Error(
                                new Exception(resModel.message)));
                    }
                }

                Log.d(TAG,
                        "onSuccess: http_code=" + response.status +
                                " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //Pk邀请
    public void pk_pk_invite(String userId, final MutableLiveData<Result<ResModel>> resResult) {

        // Invites the user with the given id, sent under the key "inviteeUserId".
        PostRequest request = ApiService.postJson(PK_PK_INVITE)
                .addParam("inviteeUserId", userId);

        request.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);

                try {
                    String bodyJson = response.bodyJson;
                    ResModel resModel = new ResModel();
                    JSONObject jo = new JSONObject(bodyJson);
                    resModel.code = jo.has("code") ? jo.getInt("code") : -1;
                    resModel.success = jo.has("success") ? jo.getInt("success") : -1;
                    resModel.message = jo.getString("message");
                    // Only presence of "data" is checked, so a JSON null value makes getJSONObject
                    // throw into the catch; when "data" is absent, isSuccess keeps the ResModel
                    // default and the call can still succeed.
                    if (jo.has("data")) {
                        JSONObject data = jo.getJSONObject("data");
                        resModel.isSuccess = data.getBoolean("isSuccess");
                    }

                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(
                                new Exception("网络异常,请重试！"), "pkinvite"));
                    } else {
                        if (resModel.isValid()) {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew(resModel, "pkinvite"));
                        } else {
                            resResult.postValue(new Result.ErrorNew(
                                    new Exception(resModel.message), "pkinvite"));
                        }
                    }

                    Log.d(TAG,
                            "onSuccess: http_code=" + response.status +
                                    " http_message=" + response.message);

                } catch (Exception ex) {
                    // As in the other parsing methods, a parse failure is posted untagged with the
                    // raw exception.
                    resResult.postValue(new Result.Error(ex));
                }
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);

                resResult.postValue(new Result.Error(
                        new Exception("网络异常,请重试！")));

                Log.d(TAG, "onError: " + response);
            }
        });
    }
}
