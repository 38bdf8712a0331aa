/*
 * Sends the app's union, event, event-team, social-sharing and ranking requests, and reports each
 * outcome by posting a Result into a MutableLiveData that the caller passes in. Each request
 * method builds one call with ApiService, adds its fields and hands a JsonCallback to execute, and
 * that callback decides what to post. Most callbacks test response.isSuccess() first, then the
 * body's isValid(), and only then post the body. Several write calls parse bodyJson into a
 * ResModel by hand, and the ranking calls rebuild the body as a RankTempModel with a login-user
 * row taken from UserManager. Apart from the singleton and the constant paths, no state is shared
 * between calls.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.CampusRankListModel;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.FinishedUserMountainsListModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SharingDetailModel;
import com.quareria.spacey.data.model.SocialPersonRankModel;
import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.data.model.SocialShareReplyListModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.UnionDetailModel;
import com.quareria.spacey.data.model.UnionMountainListModel;
import com.quareria.spacey.data.model.UnionSoreDataModel;
import com.quareria.spacey.data.model.temp.RankTeamListModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Each request method is paired with a path constant, and nearly every constant sits just above
 * the method that uses it. Every request method takes the MutableLiveData it reports into. The tag
 * string given to SuccessNew and ErrorNew names a request, usually the method that posts it.
 * Because postValue keeps only the latest value still pending, two quick calls into the same
 * LiveData can leave observers seeing only the second result.
 */
public class UnionRepository {
    /**
     * Tag used by every Log.d and Util.tLogError call in this class.
     */
    private static final String TAG = "UnionRepository";

    /**
     * The one shared instance, created on demand by getInstance. Declaring it volatile makes the
     * reference written by one thread visible to reads on other threads.
     */
    private volatile static UnionRepository instance;

    /**
     * Returns the shared instance and creates it on the first call, while the field is still null.
     * Later calls get the same object. Its request methods keep nothing between calls, so any
     * caller can use it.
     */
    public static UnionRepository getInstance() {
        if (instance == null) {
            instance = new UnionRepository();
        }
        return instance;
    }

    static final String UNION_SOCIAL_SHARINGDETAIL = "/v1/social/sharingDetail";
    /**
     * Asks the server for the detail of one sharing post and sends the id under the lowercase key
     * sharingid. The callback is typed to SharingDetailModel, so response.body is that model, and
     * on success it is posted without changes.
     */
    public void union_social_sharingdetail(String sharingid, final MutableLiveData<Result<SharingDetailModel>> resResult) {
        ApiService.postJson(UNION_SOCIAL_SHARINGDETAIL)
                .addParam("sharingid",sharingid)
        .execute(new JsonCallback<SharingDetailModel>() {
            @Override
            public void onSuccess(ApiResponse<SharingDetailModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                // This model object is what observers receive on success. It is also the source of
                // the message text used in both failure branches below.
                SharingDetailModel data = response.body;

                // A transport failure and a body rejected by isValid() end the same way: an
                // ErrorNew with the server's message and the tag union_social_sharingdetail. The
                // observer gets no sign of which of the two checks failed.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_social_sharingdetail"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_social_sharingdetail"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "union_social_sharingdetail"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<SharingDetailModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // onError posts a plain Result.Error with a fixed text and no tag, unlike the
                // tagged ErrorNew posted from onSuccess. An observer that switches on the tag also
                // has to handle this untagged case.
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }
    static final String UNION_EVENT_RECEIVEREWARD = "/v1/event/receiveReward";
    /**
     * Claims one reward of an event level. rewardType is sent as a JSON number, and eventId,
     * eventLevelId and rewardId are sent as strings; the lowercase parameter eventlevelid goes out
     * under the camel-case key eventLevelId. The callback is typed to String, so the body is not
     * turned into a model and is parsed by hand from bodyJson below.
     */
    public void union_event_receivereward(String eventId,int rewardType,String rewardId,String eventlevelid,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(UNION_EVENT_RECEIVEREWARD).addParam("rewardType",rewardType)
                .addParam("eventId",eventId)
                .addParam("eventLevelId",eventlevelid)
                .addParam("rewardId",rewardId)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            // Everything from reading bodyJson to posting sits inside the try. A
                            // body that is not valid JSON therefore posts a Result.Error that
                            // wraps the thrown exception, not any of the tagged ErrorNew values.
                            String json = response.bodyJson;
                            ResModel data = new ResModel();

                            JSONObject jsonObj = new JSONObject(json);
                            // A missing code or success key becomes -1 instead of throwing; for a
                            // body of {"message":"done"}, code and success are both -1. A key that
                            // is present but cannot be turned into an int still makes getInt
                            // throw, which ends in the catch.
                            data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                            data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                            // The message key is chosen by presence: message when it exists,
                            // otherwise resultMsg. A body of {"resultMsg":"ok"} gives the message
                            // "ok". A body with neither key makes getString throw, and the catch
                            // posts an untagged Error.
                            data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");
                            // _id is not read from the body here. It is set to the rewardId
                            // argument, so the posted ResModel carries the reward id the caller
                            // asked for.
                            data._id = rewardId;

                            // The transport check runs after parsing. A failed response whose body
                            // does not parse posts the caught exception instead. Only a failed
                            // response with a body that parses reaches this fixed network message.
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "union_event_receivereward"));
                            } else if (!data.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_event_receivereward"));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(data, "union_event_receivereward"));
                            }
                        } catch (Exception e) {
                            // An untagged Error that carries the exception thrown while reading
                            // the JSON, so the observer sees the parser's own text, not a fixed
                            // message.
                            resResult.postValue(new Result.Error(e));
                        }
                    }

                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        // onError posts the same fixed network message and the same tag as the
                        // transport-failure branch in onSuccess, so the observer sees one shape
                        // for both routes.
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "union_event_receivereward"));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }
    static final String UNION_EVENT_RECEIVEDREALREWARD = "/v1/event/receivedRealReward";
    /**
     * Requests delivery of a physical reward to an address. Every address field is read from
     * productOrderCreate, so it must not be null. Its userName, userPhone and detailAddress are
     * sent as recipientName, recipientPhone and fullAddress. addressId, provinceName, cityName and
     * regionName keep their own names.
     */
    public void union_event_receivedrealreward(String eventId,String realRewardId,String eventLevelId,ProductOrderPayModel.ProductOrderCreate productOrderCreate,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(UNION_EVENT_RECEIVEDREALREWARD).addParam("addressId",productOrderCreate.addressId)
                .addParam("eventId",eventId)
                .addParam("eventLevelId",eventLevelId)
                .addParam("realRewardId",realRewardId)
                .addParam("recipientName",productOrderCreate.userName)
                .addParam("recipientPhone",productOrderCreate.userPhone)
                .addParam("provinceName",productOrderCreate.provinceName)
                .addParam("cityName",productOrderCreate.cityName)
                .addParam("regionName",productOrderCreate.regionName)
                .addParam("fullAddress",productOrderCreate.detailAddress)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel data = new ResModel();

                            // Parsing follows the same rules as in union_event_receivereward: a
                            // missing code or success becomes -1, and message falls back to
                            // resultMsg when no message key exists.
                            JSONObject jsonObj = new JSONObject(json);
                            data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                            data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                            data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");
                            // Here _id comes from the body's data object, not from an argument. If
                            // data is present but is not a JSON object (JSON null included),
                            // getJSONObject throws and the catch posts an untagged Error. If data
                            // is absent, _id stays unset.
                            if (jsonObj.has("data")){
                                JSONObject _datejson = jsonObj.getJSONObject("data");
                                // A data object without an _id key also throws from getString into
                                // the catch, so the success path needs the server to return the
                                // new record's id.
                                data._id=_datejson.getString("_id");
                            }

                            // The order is the same as in the reward claim: a non-success response
                            // still has to parse before this fixed message can be posted.
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "union_event_receivedrealreward"));
                            } else if (!data.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_event_receivedrealreward"));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(data, "union_event_receivedrealreward"));
                            }
                        } catch (Exception e) {
                            resResult.postValue(new Result.Error(e));
                        }
                    }

                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "union_event_receivedrealreward"));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String SOCIAL_EVENTSHARINGLIST = "v1//social/eventSharingList";
    /**
     * Loads a page of sharing posts for one event. The caller's UTC time string is sent as
     * startTime and limit as a JSON number. Neither is checked or reformatted here, so callers
     * must pass the string in whatever format the server expects.
     */
    public void social_eventsharinglist(String eventid,String utcTimeString,int limit,final MutableLiveData<Result<SocialShareListModel>> resResult) {
        ApiService.postJson(SOCIAL_EVENTSHARINGLIST)
                .addParam("eventId", eventid)
                .addParam("startTime", utcTimeString)
                .addParam("limit", limit)
        .execute(new JsonCallback<SocialShareListModel>() {
            @Override
            public void onSuccess(ApiResponse<SocialShareListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                SocialShareListModel data = response.body;

                // A transport failure and an invalid body are posted the same way, each with the
                // body's own message and the social_eventsharinglist tag.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_eventsharinglist"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_eventsharinglist"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "social_eventsharinglist"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<SocialShareListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // onError falls back to an untagged Error with a fixed text, so observers that
                // switch on tags need a separate untagged case.
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String SOCIAL_SHARINGREPLYFORDETAIL = "v1/social/sharingReplyForDetail";
    /**
     * Loads a page of replies under one sharing post, keyed by sharingId, with the same startTime
     * and limit pair as the event sharing list. The body arrives as a SocialShareReplyListModel.
     */
    public void social_sharingreplyfordetail(String sharingId,String utcTimeString,int limit,final MutableLiveData<Result<SocialShareReplyListModel>> resResult) {
        ApiService.postJson(SOCIAL_SHARINGREPLYFORDETAIL)
                .addParam("sharingId", sharingId)
                .addParam("startTime", utcTimeString)
                .addParam("limit", limit)
        .execute(new JsonCallback<SocialShareReplyListModel>() {
            @Override
            public void onSuccess(ApiResponse<SocialShareReplyListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                SocialShareReplyListModel data = response.body;

                // Both failure branches post the body's message under the
                // social_sharingreplyfordetail tag. Only a body that passes isValid() reaches the
                // success branch.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_sharingreplyfordetail"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_sharingreplyfordetail"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "social_sharingreplyfordetail"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<SocialShareReplyListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //删除动态
    static final String SOCIAL_REMOVESHARING = "/v1/social/removeSharing";
    /**
     * Deletes one sharing post, sending the id as sharingId. On a transport failure the observer
     * gets a fixed deletion-failure text, with nothing taken from the body. When the server
     * answers but isValid() rejects the body, the server's own message is passed on.
     */
    public void social_removesharing(String id,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(SOCIAL_REMOVESHARING)
                .addParam("sharingId", id)
        .execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                // The callback type is ResModel, so this body is converted for us, unlike the
                // String-typed calls that build their ResModel from bodyJson.
                ResModel data = response.body;

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("删除动态失败"), "social_removesharing"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_removesharing"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "social_removesharing"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // onError reuses the fixed deletion-failure text but without a tag, unlike the
                // ErrorNew posted with the same text in onSuccess.
                resResult.postValue(new Result.Error(new Exception("删除动态失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }
    //删除评论
    static final String SOCIAL_REMOVESHARINGREPLY = "/v1/social/removeSharingReply";
    /**
     * Deletes one reply, sending the id as replyId. Failure handling mirrors social_removesharing,
     * with its own fixed text and the social_removesharingreply tag.
     */
    public void social_removesharingreply(String id,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(SOCIAL_REMOVESHARINGREPLY)
                .addParam("replyId", id)
        .execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel data = response.body;

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("删除动态评论失败"), "social_removesharingreply"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_removesharingreply"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "social_removesharingreply"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("删除动态评论失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_UNIONTEAMRANKING100BYDATE = "/v1/unionTeam/unionTeamRanking100ByDate";
    /**
     * Team ranking inside a union over a span the caller gives. Both bounds arrive as epoch
     * seconds in int form. Util.getUTCDateTimeStringBySpan turns them into UTC date-time strings
     * before they are sent as startDate and endDate.
     */
    public void ranking_unionteamranking100bydate(String unionid, int startTimestamp,int endTimestamp,final MutableLiveData<Result<RankTempModel>> resResult) {
        // The cast applies to startTimestamp before the multiplication, so the product is computed
        // in long. For example, 3,000,000 seconds becomes 3,000,000,000 milliseconds, which is
        // past the int maximum of 2,147,483,647 and would have wrapped in int arithmetic.
        String startDate=Util.getUTCDateTimeStringBySpan((long) startTimestamp*1000);
        String endDate=Util.getUTCDateTimeStringBySpan((long) endTimestamp*1000);
        ApiService.postJson(RANKING_UNIONTEAMRANKING100BYDATE).addParam("unionId", unionid).addParam("startDate",startDate).addParam("endDate",endDate)
                .execute(new JsonCallback<RankTeamListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<RankTeamListModel> response) {
                        super.onSuccess(response);
                        // The body is a RankTeamListModel, while the LiveData holds a
                        // RankTempModel. The conversion below bridges the two, and the raw body
                        // itself is never posted.
                        RankTeamListModel rankSocialModel = response.body;

                        // Only the transport result is checked; the body's isValid() is never
                        // consulted before conversion. Results of this method carry the tag
                        // ranking_unionteam_dailyrank, the same tag that
                        // ranking_unionteam_dailyrank posts.
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unionteam_dailyrank"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            // convertToRankByTeamForUnion is called on the new RankTempModel, and
                            // its return value becomes that same model's data list, built from the
                            // team list body.
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByTeamForUnion(rankSocialModel);
                            // In the team rankings the login row's rank, calorie and climb figures
                            // are set to 0, and nothing from the body feeds this row. Only the
                            // name, images and id come from the current user in UserManager.
                            rankTempModel.loginuserrank.rankNum = 0;
                            rankTempModel.loginuserrank.calorie = 0;
                            rankTempModel.loginuserrank.climbNum = 0;
                            rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                            // An empty avatar gives an empty headImg. Any other avatar value is
                            // appended to the image host prefix, so an avatar of a/b.png yields
                            // that prefix followed by a/b.png.
                            rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                            // Same rule as headImg with the test written the other way round: a
                            // non-empty avatarFrame gets the prefix, and an empty one stays empty.
                            rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                            // The row's id is the logged-in user's id, so a list row with the same
                            // id can be matched against it.
                            rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                            // Marks the row as belonging to the logged-in user. Every branch in
                            // this class that builds a login row sets this flag to true.
                            rankTempModel.loginuserrank.isloginUser = true;
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unionteam_dailyrank"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                @Override
                public void onError(ApiResponse<RankTeamListModel> response) {
                    super.onError(response);
                    Util.tLogError(TAG, "onError: " + response);
                    Log.d(TAG, "onError: " + response);
                }
            });
    }

    static final String RANKING_UNIONTEAM_DAILYRANK = "/v1/unionTeam/dailyRank";
    /**
     * Daily team ranking of a union, requested with the union id alone. The callback builds the
     * RankTempModel exactly as the date-range team ranking does, and tags it
     * ranking_unionteam_dailyrank.
     */
    public void ranking_unionteam_dailyrank(String unionid,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONTEAM_DAILYRANK).addParam("unionId", unionid)
                .execute(new JsonCallback<RankTeamListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<RankTeamListModel> response) {
                        super.onSuccess(response);
                        RankTeamListModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unionteam_dailyrank"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByTeamForUnion(rankSocialModel);
                            rankTempModel.loginuserrank.rankNum = 0;
                            rankTempModel.loginuserrank.calorie = 0;
                            rankTempModel.loginuserrank.climbNum = 0;
                            rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                            rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                            rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                            rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                            rankTempModel.loginuserrank.isloginUser = true;
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unionteam_dailyrank"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<RankTeamListModel> response) {
                        // As with the other team rankings, a transport failure posts nothing to
                        // resResult; it is only logged.
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONTEAM_WEEKLYRANK = "/v1/unionTeam/weeklyRank";
    /**
     * Weekly variant of the union team ranking, with the same conversion and zeroed login row,
     * tagged ranking_unionteam_weeklyrank.
     */
    public void ranking_unionteam_weeklyrank(String unionid,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONTEAM_WEEKLYRANK).addParam("unionId", unionid)
                .execute(new JsonCallback<RankTeamListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<RankTeamListModel> response) {
                        super.onSuccess(response);
                        RankTeamListModel rankSocialModel = response.body;

                        // A non-success response posts a fixed failure text under the weekly tag.
                        // The body is not read in that branch.
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unionteam_weeklyrank"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByTeamForUnion(rankSocialModel);
                            rankTempModel.loginuserrank.rankNum = 0;
                            rankTempModel.loginuserrank.calorie = 0;
                            rankTempModel.loginuserrank.climbNum = 0;
                            rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                            rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                            rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                            rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                            rankTempModel.loginuserrank.isloginUser = true;
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unionteam_weeklyrank"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<RankTeamListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONTEAM_MONTHLYRANK = "/v1/unionTeam/monthlyRank";
    /**
     * Monthly variant of the union team ranking, tagged ranking_unionteam_monthlyrank.
     */
    public void ranking_unionteam_monthlyrank(String unionid,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONTEAM_MONTHLYRANK).addParam("unionId", unionid)
                .execute(new JsonCallback<RankTeamListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<RankTeamListModel> response) {
                        super.onSuccess(response);
                        RankTeamListModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unionteam_monthlyrank"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            // The body is converted without a validity check. Once the transport
                            // succeeds, the observer receives whatever team list the conversion
                            // produces from the server's answer.
                            rankTempModel.data = rankTempModel.convertToRankByTeamForUnion(rankSocialModel);
                            rankTempModel.loginuserrank.rankNum = 0;
                            rankTempModel.loginuserrank.calorie = 0;
                            rankTempModel.loginuserrank.climbNum = 0;
                            rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                            rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                            rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                            rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                            rankTempModel.loginuserrank.isloginUser = true;
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unionteam_monthlyrank"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<RankTeamListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONTEAM_QUARTERRANK = "/v1/unionTeam/quarterRank";
    /**
     * Quarterly variant of the union team ranking, tagged ranking_unionteam_quarterrank. Its flow
     * matches the daily, weekly and monthly methods step for step.
     */
    public void ranking_unionteam_quarterrank(String unionid,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONTEAM_QUARTERRANK).addParam("unionId", unionid)
                .execute(new JsonCallback<RankTeamListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<RankTeamListModel> response) {
                        super.onSuccess(response);
                        RankTeamListModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unionteam_quarterrank"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByTeamForUnion(rankSocialModel);
                            rankTempModel.loginuserrank.rankNum = 0;
                            rankTempModel.loginuserrank.calorie = 0;
                            rankTempModel.loginuserrank.climbNum = 0;
                            rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                            rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                            rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                            rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                            rankTempModel.loginuserrank.isloginUser = true;
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unionteam_quarterrank"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<RankTeamListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_EVENTWORKOUTS = "/v1/event/workouts";
    /**
     * Loads the workout data recorded for one event by sending eventId. The body arrives as a
     * UnionSoreDataModel and goes through the usual order: transport check, then isValid(), then
     * success.
     */
    public void ranking_eventworkouts(String eventId,final MutableLiveData<Result<UnionSoreDataModel>> resResult) {
        ApiService.postJson(RANKING_EVENTWORKOUTS)
                .addParam("eventId", eventId)
        .execute(new JsonCallback<UnionSoreDataModel>() {
            @Override
            public void onSuccess(ApiResponse<UnionSoreDataModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                UnionSoreDataModel data = response.body;

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_eventworkouts"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_eventworkouts"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "ranking_eventworkouts"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<UnionSoreDataModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }
    static final String RANKING_UNIONEVENTLIST = "/v1/event/unionEventList";
    /**
     * Lists the events of one union by sending unionId, and receives a RankCompetitionListModel.
     * Its events are adjusted in place before any check runs.
     */
    public void ranking_unioneventlist(String unionid,final MutableLiveData<Result<RankCompetitionListModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTLIST).addParam("unionId", unionid)
                .execute(new JsonCallback<RankCompetitionListModel>() {
            @Override
            public void onSuccess(ApiResponse<RankCompetitionListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                RankCompetitionListModel data = response.body;
                // This copy runs before the success checks and is skipped when data.data is
                // missing. With three events and a currentTimestamp of 500, all three end up with
                // currentTimestamp 500.
                if (data.data != null) {
                    // The loop calls size() on data.data.events without a null test, so a body
                    // that has a data object must also carry an events list.
                    for (int i=0;i<data.data.events.size();i++){
                        data.data.events.get(i).currentTimestamp=data.data.currentTimestamp;
                    }
                }


                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unioneventlist"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unioneventlist"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "ranking_unioneventlist"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<RankCompetitionListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_SEARCHUNION = "/v1/union/searchUnion";
    /**
     * Searches unions by text. startNo is sent as a string and limit as a number, and type is
     * fixed at 1 on every call. The body is a CampusRankListModel.
     */
    public void ranking_searchunion(String searchText,String startNo,int limit,final MutableLiveData<Result<CampusRankListModel>> resResult) {
        ApiService.postJson(RANKING_SEARCHUNION).addParam("searchText", searchText).addParam("startNo",startNo).addParam("limit",limit).addParam("type",1)
                .execute(new JsonCallback<CampusRankListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<CampusRankListModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        CampusRankListModel data = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_searchunion"));
                        } else if (!data.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_searchunion"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(data, "ranking_searchunion"));
                        }

                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<CampusRankListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    static final String RANKING_UNIONEVENTDETAIL = "/v1/event/detail";
    /**
     * Loads one event with its levels by eventId into a RankCompetitionDetailModel. The levels are
     * prepared in place before the result is checked.
     */
    public void ranking_unioneventdetail(String eventid,final MutableLiveData<Result<RankCompetitionDetailModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTDETAIL)
                .addParam("eventId", eventid)
        .execute(new JsonCallback<RankCompetitionDetailModel>() {
            @Override
            public void onSuccess(ApiResponse<RankCompetitionDetailModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                RankCompetitionDetailModel data = response.body;
                // These writes happen before the success checks and are skipped when data.data or
                // its event is missing. The event itself gets the server time first, and the
                // loop then repeats it for every level.
                if (data.data != null && data.data.event != null) {
                data.data.event.currentTimestamp=data.data.currentTimestamp;
                // The loop needs eventLevels to be non-null whenever the event is present, because
                // size() is called on it directly.
                for (int i=0;i<data.data.event.eventLevels.size();i++){
                    data.data.event.eventLevels.get(i).currentTimestamp=data.data.currentTimestamp;
                    // Besides the server time, each level inherits the event's settlementType and
                    // its start and end timestamps. An event running from 100 to 200 gives every
                    // level startTimestamp 100 and endTimestamp 200, so code holding only a level
                    // has these values at hand.
                    data.data.event.eventLevels.get(i).settlementType=data.data.event.settlementType;
                    data.data.event.eventLevels.get(i).startTimestamp=data.data.event.startTimestamp;
                    data.data.event.eventLevels.get(i).endTimestamp=data.data.event.endTimestamp;
                }
                }

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unioneventdetail"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unioneventdetail"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "ranking_unioneventdetail"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<RankCompetitionDetailModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_UNIONEVENTSIGNUP = "/v1/event/signUp";
    /**
     * Signs the current user up for an event. Only eventId is sent, and the body is a ResModel
     * checked with isValid().
     */
    public void ranking_unioneventsignup(String eventid,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTSIGNUP)
                .addParam("eventId", eventid)
        .execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel data = response.body;

                if (!response.isSuccess()) {
                    // A transport failure posts a fixed update-failure text, not the body's
                    // message. A rejected body forwards the server's message instead.
                    resResult.postValue(new Result.ErrorNew(new Exception("数据更新失败"), "ranking_unioneventsignup"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unioneventsignup"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "ranking_unioneventsignup"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("数据更新失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_UNIONLEAVE = "/v1/union/leave";
    /**
     * Leaves a union by unionId. Failures post the same fixed text as the sign-up call, under the
     * ranking_unionleave tag.
     */
    public void ranking_unionleave(String unionid,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_UNIONLEAVE)
                .addParam("unionId", unionid)
        .execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel data = response.body;

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("数据更新失败"), "ranking_unionleave"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unionleave"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "ranking_unionleave"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("数据更新失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }
    static final String RANKING_UNIONJOIN = "/v1/union/join";
    /**
     * Joins a union by unionId. The transport-failure branch in onSuccess and the onError handler
     * post different fixed texts: the first is specific to joining, and the second is the generic
     * update-failure text shared with leave and sign-up.
     */
    public void ranking_unionjoin(String unionid,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_UNIONJOIN)
                .addParam("unionId", unionid)
        .execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel data = response.body;

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("加入联盟失败"), "ranking_unionjoin"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unionjoin"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "ranking_unionjoin"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("数据更新失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_UNIONEVENTRANKING = "/v1/event/ranking";
    /**
     * Personal ranking of one event. The body is a SocialPersonRankModel whose data holds both the
     * ranked list and the current user's entries, and the callback rebuilds it as a RankTempModel.
     */
    public void ranking_unioneventranking(String eventid,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTRANKING)
                .addParam("eventId", eventid)
        .execute(new JsonCallback<SocialPersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                super.onSuccess(response);
                // rankSocialModel is the raw body. It is only read to fill the RankTempModel and
                // is never posted itself.
                SocialPersonRankModel rankSocialModel = response.body;

                // Only the transport is checked; isValid() is not called. rankSocialModel.data is
                // then read directly, so a success body must contain a data object.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unioneventranking"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel rankTempModel = new RankTempModel();
                    // convertToRankByPersonForEnvent turns the event's personal list into the
                    // display rows kept in rankTempModel.data.
                    rankTempModel.data = rankTempModel.convertToRankByPersonForEnvent(rankSocialModel.data);
                    // The user's row comes from the first currentUserRanking entry when the list
                    // exists and is non-empty. An entry with rank 7, totalCalorie 320 and
                    // totalFloorsAscended 45 gives rankNum 7, calorie 320 and climbNum 45. With no
                    // entry, the three numbers are 0.
                    if ( rankSocialModel.data.currentUserRanking!=null&&(!rankSocialModel.data.currentUserRanking.isEmpty())) {
                        rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRanking.get(0).rank;
                        rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRanking.get(0).totalCalorie;
                        rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRanking.get(0).totalFloorsAscended;
                        rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                        rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                        rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                        rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                        rankTempModel.loginuserrank.isloginUser = true;
                        // rankingNum, allNum and currentUserDesc are copied from the body's data
                        // in both branches, so they are filled even when the user has no entry.
                        rankTempModel.loginuserrank.rankingNum=rankSocialModel.data.rankingNum;
                        rankTempModel.loginuserrank.allNum=rankSocialModel.data.allNum;
                        rankTempModel.loginuserrank.currentUserDesc=rankSocialModel.data.currentUserDesc;
                    } else {
                        rankTempModel.loginuserrank.rankNum = 0;
                        rankTempModel.loginuserrank.calorie = 0;
                        rankTempModel.loginuserrank.climbNum = 0;
                        // In both branches of this method the name, images and id come from
                        // UserManager, never from the ranking entry.
                        rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                        rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                        rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                        rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                        rankTempModel.loginuserrank.isloginUser = true;
                        rankTempModel.loginuserrank.rankingNum=rankSocialModel.data.rankingNum;
                        rankTempModel.loginuserrank.allNum=rankSocialModel.data.allNum;
                        rankTempModel.loginuserrank.currentUserDesc=rankSocialModel.data.currentUserDesc;
                    }
                    // Success is posted once either branch has filled the row. ErrorNew appears
                    // only for a transport failure.
                    resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unioneventranking"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse<SocialPersonRankModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_UNIONEVENTRANKING2 = "/v1/event/ranking2";
    /**
     * Same request and conversion as ranking_unioneventranking, but against the ranking2 path. Its
     * results are also tagged ranking_unioneventranking, so an observer shared by both methods
     * cannot tell from the tag which one answered.
     */
    public void ranking_unioneventranking2(String eventid,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTRANKING2)
                .addParam("eventId", eventid)
        .execute(new JsonCallback<SocialPersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                super.onSuccess(response);
                SocialPersonRankModel rankSocialModel = response.body;

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unioneventranking"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel rankTempModel = new RankTempModel();
                    rankTempModel.data = rankTempModel.convertToRankByPersonForEnvent(rankSocialModel.data);
                    // The login-row rules match ranking_unioneventranking: figures come from the
                    // first currentUserRanking entry when there is one and are zero otherwise, and
                    // rankingNum, allNum and currentUserDesc are copied either way.
                    if ( rankSocialModel.data.currentUserRanking!=null&&(!rankSocialModel.data.currentUserRanking.isEmpty())) {
                        rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRanking.get(0).rank;
                        rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRanking.get(0).totalCalorie;
                        rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRanking.get(0).totalFloorsAscended;
                        rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                        rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                        rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                        rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                        rankTempModel.loginuserrank.isloginUser = true;
                        rankTempModel.loginuserrank.rankingNum=rankSocialModel.data.rankingNum;
                        rankTempModel.loginuserrank.allNum=rankSocialModel.data.allNum;
                        rankTempModel.loginuserrank.currentUserDesc=rankSocialModel.data.currentUserDesc;
                    } else {
                        rankTempModel.loginuserrank.rankNum = 0;
                        rankTempModel.loginuserrank.calorie = 0;
                        rankTempModel.loginuserrank.climbNum = 0;
                        rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                        rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                        rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                        rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                        rankTempModel.loginuserrank.isloginUser = true;
                        rankTempModel.loginuserrank.rankingNum=rankSocialModel.data.rankingNum;
                        rankTempModel.loginuserrank.allNum=rankSocialModel.data.allNum;
                        rankTempModel.loginuserrank.currentUserDesc=rankSocialModel.data.currentUserDesc;
                    }
                    resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unioneventranking"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse<SocialPersonRankModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_UNIONEVENTPOSTWORKOUT = "/v1/event/postWorkout";
    public void ranking_unioneventpostworkout(String userEventId, String workoutId, final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTPOSTWORKOUT).addParam("eventId", userEventId)
                .addParam("workoutId", workoutId).execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        ResModel data = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("数据更新失败"), "ranking_unioneventpostworkout"));
                        } else if (!data.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unioneventpostworkout"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(data, "ranking_unioneventpostworkout"));
                        }

                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("数据更新失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONMOUNTAINRANKING = "/v1/event/mountainRanking";
    /**
     * Ranking of a mountain event by eventId. The list is built with
     * convertToRankByPersonForMoutainEnvent, and the posted tag is again
     * ranking_unioneventranking.
     */
    public void ranking_unionmountainranking(String eventid,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONMOUNTAINRANKING)
                .addParam("eventId", eventid)
        .execute(new JsonCallback<SocialPersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                super.onSuccess(response);
                SocialPersonRankModel rankSocialModel = response.body;

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unioneventranking"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel rankTempModel = new RankTempModel();
                    // This conversion differs from the plain event ranking, so the rows here come
                    // from a separate routine even though the body type is the same
                    // SocialPersonRankModel.
                    rankTempModel.data = rankTempModel.convertToRankByPersonForMoutainEnvent(rankSocialModel.data);
                    // Alongside the usual figures, the first branch copies climbCount, totalAscent
                    // and totalDescent from the user's entry. The else branch does not assign
                    // these three, so they keep whatever value the new row starts with.
                    if ( rankSocialModel.data.currentUserRanking!=null&&(!rankSocialModel.data.currentUserRanking.isEmpty())) {
                        rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRanking.get(0).rank;
                        rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRanking.get(0).totalCalorie;
                        rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRanking.get(0).totalFloorsAscended;
                        rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                        rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                        rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                        rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                        rankTempModel.loginuserrank.isloginUser = true;
                        rankTempModel.loginuserrank.rankingNum=rankSocialModel.data.rankingNum;
                        rankTempModel.loginuserrank.allNum=rankSocialModel.data.allNum;
                        rankTempModel.loginuserrank.climbCount=rankSocialModel.data.currentUserRanking.get(0).climbCount;
                        rankTempModel.loginuserrank.totalAscent=rankSocialModel.data.currentUserRanking.get(0).totalAscent;
                        rankTempModel.loginuserrank.totalDescent=rankSocialModel.data.currentUserRanking.get(0).totalDescent;
                        rankTempModel.loginuserrank.currentUserDesc=rankSocialModel.data.currentUserDesc;
                    } else {
                        rankTempModel.loginuserrank.rankNum = 0;
                        rankTempModel.loginuserrank.calorie = 0;
                        rankTempModel.loginuserrank.climbNum = 0;
                        // In this else branch rankingNum and allNum are copied before the identity
                        // fields, unlike the other event rankings. The order has no effect,
                        // because each assignment touches a separate field.
                        rankTempModel.loginuserrank.rankingNum=rankSocialModel.data.rankingNum;
                        rankTempModel.loginuserrank.allNum=rankSocialModel.data.allNum;
                        rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                        rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                        rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                        rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                        rankTempModel.loginuserrank.isloginUser = true;
                        rankTempModel.loginuserrank.currentUserDesc=rankSocialModel.data.currentUserDesc;
                    }
                    resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unioneventranking"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse<SocialPersonRankModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_UNIONSEARCHMOUNTAIN = "/v1/mountain/searchMountain";
    /**
     * Searches mountains for an event. The search text is sent as searchText and start as the
     * number startNo, together with eventId and limit. The body is a UnionMountainListModel.
     */
    public void ranking_unionsearchmountain(String serchText,int start,String eventid,int limit,final MutableLiveData<Result<UnionMountainListModel>> resResult) {
        ApiService.postJson(RANKING_UNIONSEARCHMOUNTAIN).addParam("searchText", serchText).addParam("startNo",start).addParam("eventId",eventid).addParam("limit",limit)
                .execute(new JsonCallback<UnionMountainListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<UnionMountainListModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        UnionMountainListModel data = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unionsearchmountain"));
                        } else if (!data.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unionsearchmountain"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(data, "ranking_unionsearchmountain"));
                        }

                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<UnionMountainListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONPICKEVENTMOUNTAIN = "/v1/mountain/pickEventMountain";
    /**
     * Picks one mountain for an event by sending eventId and mountainId. Failures follow the fixed
     * update-failure pattern of the sign-up call.
     */
    public void ranking_unionpickeventmountain(String eventid,String mountainid,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_UNIONPICKEVENTMOUNTAIN).addParam("eventId", eventid).addParam("mountainId",mountainid)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        ResModel data = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("数据更新失败"), "ranking_unionpickeventmountain"));
                        } else if (!data.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unionpickeventmountain"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(data, "ranking_unionpickeventmountain"));
                        }

                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("数据更新失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONTODAY100 = "/v1/ranking/unionToday100";
    /**
     * Today's top personal ranking of a union. The body's data is converted with
     * convertToRankByPerson. The user's figures come from data.currentUserRank, a single entry
     * rather than the list used by the event rankings.
     */
    public void ranking_uniontoday100(String unionId,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONTODAY100).addParam("unionId", unionId)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_uniontoday100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByPerson(rankSocialModel.data);
                            // A non-null currentUserRank supplies rank, totalCalorie and
                            // totalFloorsAscended. A null one leaves all three at 0 in the login
                            // row. The identity fields come from UserManager in either case.
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_uniontoday100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONWEEK100 = "/v1/ranking/unionWeek100";
    /**
     * Weekly variant of the union personal ranking, with the same currentUserRank handling and the
     * ranking_unionweek100 tag.
     */
    public void ranking_unionweek100(String unionId,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONWEEK100).addParam("unionId", unionId)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unionweek100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByPerson(rankSocialModel.data);
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unionweek100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONMONTH100 = "/v1/ranking/unionMonth100";
    /**
     * Monthly variant of the union personal ranking, tagged ranking_unionmonth100.
     */
    public void ranking_unionmonth100(String unionId,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONMONTH100).addParam("unionId", unionId)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unionmonth100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByPerson(rankSocialModel.data);
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unionmonth100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONQUARTER100 = "/v1/ranking/unionQuarter100";
    /**
     * Quarterly variant of the union personal ranking. Its results are tagged
     * ranking_uniongroupquarter100, the same tag posted by ranking_uniongroupquarter100.
     */
    public void ranking_unionquarter100(String unionId,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONQUARTER100).addParam("unionId", unionId)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_uniongroupquarter100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByPerson(rankSocialModel.data);
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_uniongroupquarter100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONGROUPTODAY100 = "/v1/ranking/unionGroupToday100";
    /**
     * Today's group ranking of a union. It differs from ranking_uniontoday100 only in its path and
     * in converting with convertToRankByPersonForUnion.
     */
    public void ranking_uniongrouptoday100(String unionId,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONGROUPTODAY100).addParam("unionId", unionId)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_uniongrouptoday100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByPersonForUnion(rankSocialModel.data);
                            // The login row again depends only on whether currentUserRank is null.
                            // An entry with rank 3, totalCalorie 150 and totalFloorsAscended 20
                            // gives a row showing 3, 150 and 20.
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_uniongrouptoday100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONGROUPWEEK100 = "/v1/ranking/unionGroupWeek100";
    /**
     * Weekly variant of the group ranking, tagged ranking_uniongroupweek100.
     */
    public void ranking_uniongroupweek100(String unionId,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONGROUPWEEK100).addParam("unionId", unionId)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_uniongroupweek100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByPersonForUnion(rankSocialModel.data);
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_uniongroupweek100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONGROUPMONTH100 = "/v1/ranking/unionGroupMonth100";
    /**
     * Monthly variant of the group ranking, tagged ranking_uniongroupmonth100.
     */
    public void ranking_uniongroupmonth100(String unionId,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONGROUPMONTH100).addParam("unionId", unionId)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_uniongroupmonth100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByPersonForUnion(rankSocialModel.data);
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_uniongroupmonth100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONGROUPQUARTER100 = "/v1/ranking/unionGroupQuarter100";
    /**
     * Quarterly variant of the group ranking, tagged ranking_uniongroupquarter100.
     */
    public void ranking_uniongroupquarter100(String unionId,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONGROUPQUARTER100).addParam("unionId", unionId)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_uniongroupquarter100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            rankTempModel.data = rankTempModel.convertToRankByPersonForUnion(rankSocialModel.data);
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_uniongroupquarter100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_UNIONGROUP100BYDATE = "/v1/ranking/unionGroup100ByDate";

    static final String RANKING_UNIONRANKING100BYDATE = "/v1/ranking/unionRanking100ByDate";
    /**
     * Personal ranking of a union over a span the caller gives. The seconds-to-milliseconds
     * conversion matches the team variant, the list is built with convertToRankByPerson, and
     * results carry ranking_uniontoday100, the tag of the today ranking.
     */
    public void ranking_unionranking100bydate(String unionId, int startTimestamp,int endTimestamp,final MutableLiveData<Result<RankTempModel>> resResult) {
        // Multiplying after the long cast keeps the result exact: 1,000,000 seconds becomes
        // 1,000,000,000 milliseconds before Util turns it into a UTC string.
        String startDate=Util.getUTCDateTimeStringBySpan((long) startTimestamp*1000);
        String endDate=Util.getUTCDateTimeStringBySpan((long) endTimestamp*1000);
        ApiService.postJson(RANKING_UNIONRANKING100BYDATE).addParam("unionId", unionId).addParam("startDate",startDate).addParam("endDate",endDate)
                .execute(new JsonCallback<SocialPersonRankModel>() {
                    @Override
                    public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                        super.onSuccess(response);
                        SocialPersonRankModel rankSocialModel = response.body;

                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_uniontoday100"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            RankTempModel rankTempModel = new RankTempModel();
                            // The span affects only what the server returns. The conversion and
                            // login-row rules are those of the fixed-period union rankings.
                            rankTempModel.data = rankTempModel.convertToRankByPerson(rankSocialModel.data);
                            if ( rankSocialModel.data.currentUserRank!=null) {
                                rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentUserRank.rank;
                                rankTempModel.loginuserrank.calorie = rankSocialModel.data.currentUserRank.totalCalorie;
                                rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentUserRank.totalFloorsAscended;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            } else {
                                rankTempModel.loginuserrank.rankNum = 0;
                                rankTempModel.loginuserrank.calorie = 0;
                                rankTempModel.loginuserrank.climbNum = 0;
                                rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                                rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                                rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                                rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                                rankTempModel.loginuserrank.isloginUser = true;
                            }
                            resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_uniontoday100"));
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }
                    @Override
                    public void onError(ApiResponse<SocialPersonRankModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    static final String RANKING_EVENTTEAM_DETAIL = "/v1/eventTeam/detail";
    static final String RANKING_EVENTTEAM_ACTIVITY = "/v1/eventTeam/activity";
    /**
     * Fetches the activity log of one event team, sending teamid under the key id. Unlike most
     * methods here it posts untagged Result.Success and Result.Error, so observers receive no tag
     * from any branch.
     */
    public void climber_team_activity(String teamid,final MutableLiveData<Result<ClimbLogData>> resResult) {
        ApiService.postJson(RANKING_EVENTTEAM_ACTIVITY).addParam("id", teamid)
                .execute(new JsonCallback<ClimbLogData>() {
                    @Override
                    public void onSuccess(ApiResponse<ClimbLogData> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        ClimbLogData data = response.body;

                        if (!response.isSuccess()) {
                            // A transport failure gets the fixed network text, and a rejected body
                            // passes on its own message.
                            resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                        } else if (!data.isValid()) {
                            resResult.postValue(new Result.Error(new Exception(data.message)));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.Success<>(data));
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
    static final String RANKING_EVENTTEAM_MEMBERWEEKLYRANK = "/v1/eventTeam/%s/memberWeeklyRank";
    /**
     * This is a GET with the team id placed in the path through %s and the access token sent as
     * the authorization header. A successful transport posts the body, which is never checked
     * with isValid(); onError posts an Error.
     */
    public void climber_team_userweeklyrank(String teamid,final MutableLiveData<Result<TeamUserLog>> resResult) {
        // String.format puts teamid into the %s slot, so a teamid of t1 requests
        // /v1/eventTeam/t1/memberWeeklyRank.
        ApiService.get(String.format(RANKING_EVENTTEAM_MEMBERWEEKLYRANK, teamid))
                .addHeader("authorization", UserManager.get().getAccessToken())
        .execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                super.onSuccess(response);
                TeamUserLog data=response.body;

                // When isSuccess() is false, onSuccess posts nothing at all, and the LiveData
                // keeps its previous value.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(data));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamUserLog> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String RANKING_EVENTTEAM_MEMBERDAILYRANK = "/v1/eventTeam/%s/memberDailyRank";
    /**
     * Daily member ranking of a team. The path, header and posting rule are the same as in
     * climber_team_userweeklyrank.
     */
    public void climber_team_userdailyrank(String teamid,final MutableLiveData<Result<TeamUserLog>> resResult) {
        // With a teamid of t1 the formatted path is /v1/eventTeam/t1/memberDailyRank. The rest of
        // the call matches the weekly method.
        ApiService.get(String.format(RANKING_EVENTTEAM_MEMBERDAILYRANK, teamid))
                .addHeader("authorization", UserManager.get().getAccessToken())
        .execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                super.onSuccess(response);
                TeamUserLog data=response.body;

                // As in the weekly method, a non-success response leaves resResult untouched.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(data));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamUserLog> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    static final String RANKING_EVENTTEAM_MEMBEREVENTRANK = "/v1/eventTeam/%s/memberEventRank";
    /**
     * Requests the memberEventRank path for a team, using the same GET, authorization header and
     * posting rules as the weekly and daily member rankings.
     */
    public void climber_team_usermonthlyrank(String teamid,final MutableLiveData<Result<TeamUserLog>> resResult) {
        ApiService.get(String.format(RANKING_EVENTTEAM_MEMBEREVENTRANK, teamid))
                .addHeader("authorization", UserManager.get().getAccessToken())
        .execute(new JsonCallback<TeamUserLog>() {
            @Override
            public void onSuccess(ApiResponse<TeamUserLog> response) {
                super.onSuccess(response);
                TeamUserLog data=response.body;

                // Nothing is posted when the transport reports failure inside onSuccess. Only
                // onError posts an Error.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(data));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<TeamUserLog> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }



    static final String RANKING_EVENTTEAM_DISBAND = "/v1/eventTeam/disband";
    /**
     * Disbands an event team by teamId. The body is parsed by hand like the reward claims, but the
     * data object is never read, so the posted ResModel carries only code, success and message.
     */
    public void ranking_eventteam_disband(String teamId,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_EVENTTEAM_DISBAND).addParam("teamId", teamId)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            // bodyJson is the raw text even though the callback type is String.
                            // All parsing happens here and not through response.body.
                            String json = response.bodyJson;
                            ResModel data = new ResModel();

                            JSONObject jsonObj = new JSONObject(json);
                            data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                            data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                            data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");

                            // Parsing has already succeeded at this point. A failed response with
                            // content that does not parse would have ended in the catch instead.
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "ranking_eventteam_disband"));
                            } else if (!data.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_eventteam_disband"));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(data, "ranking_eventteam_disband"));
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

    static final String RANKING_EVENTTEAM_TRANSFERLEADER = "/v1/eventTeam/transferLeader";
    /**
     * Hands team leadership to another user. Only newLeaderUserId is sent, with no team id.
     */
    public void  ranking_eventteam_transferleader(String newleaderUserId,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_EVENTTEAM_TRANSFERLEADER).addParam("newLeaderUserId", newleaderUserId)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel data = new ResModel();

                            JSONObject jsonObj = new JSONObject(json);
                            data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                            data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                            data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");
                            // isNull is true both for a missing key and for JSON null, so either
                            // case skips the data block instead of throwing. Once data is an
                            // object, it must hold both code and _id, or getString throws into the
                            // catch.
                            if(jsonObj.has("data")&&!jsonObj.isNull("data")){
                                JSONObject _dateJson = jsonObj.getJSONObject("data");
                                // The data object's code is stored in resCode, kept apart from
                                // data.code, which holds the top-level status read above.
                                data.resCode=_dateJson.getString("code");
                                data._id=_dateJson.getString("_id");
                            }

                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "ranking_eventteam_transferleader"));
                            } else if (!data.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_eventteam_transferleader"));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(data, "ranking_eventteam_transferleader"));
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

    static final String RANKING_EVENTTEAM_LEAVE = "/v1/eventTeam/leave";
    /**
     * Removes a member from an event team by sending both teamId and userId. The body is parsed
     * the same way as for the leader transfer, including resCode and _id from data.
     */
    public void ranking_eventteam_leave(String teamId,String userId,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_EVENTTEAM_LEAVE).addParam("teamId", teamId).addParam("userId", userId)
                .execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    String json = response.bodyJson;
                    ResModel data = new ResModel();

                    JSONObject jsonObj = new JSONObject(json);
                    data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                    data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                    data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");
                    if(jsonObj.has("data")&&!jsonObj.isNull("data")){
                        JSONObject _dateJson = jsonObj.getJSONObject("data");
                        data.resCode=_dateJson.getString("code");
                        data._id=_dateJson.getString("_id");
                    }

                    // Failures keep the split seen in the other hand-parsed calls: a fixed network
                    // text for transport and the server's message for a rejected body, both tagged
                    // ranking_eventteam_leave.
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "ranking_eventteam_leave"));
                    } else if (!data.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_eventteam_leave"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(data, "ranking_eventteam_leave"));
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

    static final String RANKING_EVENTTEAM_RESETCODE = "/v1/eventTeam/resetCode";
    /**
     * Resets a team's code by teamId. Only code is read from the data object, into resCode, and no
     * _id is read.
     */
    public void ranking_eventteam_resetcode(String teamId,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_EVENTTEAM_RESETCODE).addParam("teamId", teamId)
                .execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    String json = response.bodyJson;
                    ResModel data = new ResModel();

                    JSONObject jsonObj = new JSONObject(json);
                    data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                    data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                    data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");
                    // A data object without a code key makes getString throw, so a successful
                    // reset is posted only when the server returns the new code.
                    if(jsonObj.has("data")&&!jsonObj.isNull("data")){
                        JSONObject _dateJson = jsonObj.getJSONObject("data");
                        data.resCode=_dateJson.getString("code");
                    }

                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "ranking_eventteam_resetcode"));
                    } else if (!data.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_eventteam_resetcode"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(data, "ranking_eventteam_resetcode"));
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
    static final String RANKING_EVENTTEAM_UPDATE = "/v1/eventTeam/update";
    /**
     * Updates an event team. teamName and teamDesc are sent as name and desc, and isAutoAccept as
     * the boolean autoRecruiting, alongside eventId, unionId and teamId.
     */
    public void ranking_eventteam_update(String eventId,String unionId,String teamId,String teamName,String teamDesc,boolean isAutoAccept,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_EVENTTEAM_UPDATE).addParam("eventId", eventId).addParam("unionId", unionId)
                .addParam("name", teamName).addParam("desc", teamDesc).addParam("teamId", teamId).addParam("autoRecruiting",isAutoAccept).execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel data = new ResModel();

                            JSONObject jsonObj = new JSONObject(json);
                            data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                            data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                            data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");
                            // A non-null data object must carry both code and _id. Otherwise
                            // getString throws and the caught exception is posted untagged.
                            if(jsonObj.has("data")&&!jsonObj.isNull("data")){
                                JSONObject _dateJson = jsonObj.getJSONObject("data");
                                data.resCode=_dateJson.getString("code");
                                data._id=_dateJson.getString("_id");
                            }

                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "ranking_eventteam_update"));
                            } else if (!data.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_eventteam_update"));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(data, "ranking_eventteam_update"));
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

    static final String RANKING_UNIONEVENTTEAMJOIN = "/v1/eventTeam/join";
    /**
     * Joins an event team by its code, sent as teamCode together with eventId.
     */
    public void ranking_unioneventteamjoin(String eventId,String code,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTTEAMJOIN).addParam("teamCode", code).addParam("eventId", eventId)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String json = response.bodyJson;
                            ResModel data = new ResModel();

                            JSONObject jsonObj = new JSONObject(json);
                            data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                            data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                            data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");
                            // On a successful join the response's data supplies resCode and _id.
                            // When data is null or missing, both fields are left unset.
                            if(jsonObj.has("data")&&!jsonObj.isNull("data")){
                                JSONObject _dateJson = jsonObj.getJSONObject("data");
                                data.resCode=_dateJson.getString("code");
                                data._id=_dateJson.getString("_id");
                            }

                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "ranking_unioneventteamjoin"));
                            } else if (!data.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unioneventteamjoin"));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(data, "ranking_unioneventteamjoin"));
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

    static final String RANKING_UNIONEVENTTEAMCREATE = "/v1/eventTeam/create";
    /**
     * Creates an event team with the same fields as the update call, minus teamId. The data object
     * is not read, so resCode and _id stay unset in the posted ResModel.
     */
    public void ranking_unioneventteamcreate(String eventId,String unionId,String teamName,String teamDesc,boolean isAutoAccept,final MutableLiveData<Result<ResModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTTEAMCREATE).addParam("eventId", eventId).addParam("unionId", unionId)
                .addParam("name", teamName).addParam("desc", teamDesc).addParam("autoRecruiting",isAutoAccept).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                try {
                    String json = response.bodyJson;
                    ResModel data = new ResModel();

                    JSONObject jsonObj = new JSONObject(json);
                    data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                    data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                    data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");

                    // The same three-way posting as the other hand-parsed calls, under the
                    // ranking_unioneventteamcreate tag.
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception("网络异常,请重试！"), "ranking_unioneventteamcreate"));
                    } else if (!data.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(data.message), "ranking_unioneventteamcreate"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(data, "ranking_unioneventteamcreate"));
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
    static final String RANKING_UNIONEVENTTEAMRANKING = "/v1/event/eventTeamRanking";
    /**
     * Team ranking of an event, sending eventId and eventTeamId and converting with
     * convertToRankByPersonForEnventTeam. The login row here describes a team, filled from
     * currentEventTeamRanking, and isUnionTeamRank is set true in both branches.
     */
    public void ranking_unioneventteamranking(String eventId,String eventTeamid,final MutableLiveData<Result<RankTempModel>> resResult) {
        ApiService.postJson(RANKING_UNIONEVENTTEAMRANKING)
                .addParam("eventId", eventId)
                .addParam("eventTeamId",eventTeamid)
        .execute(new JsonCallback<SocialPersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse<SocialPersonRankModel> response) {
                super.onSuccess(response);
                SocialPersonRankModel rankSocialModel = response.body;

                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "ranking_unioneventteamranking"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel rankTempModel = new RankTempModel();
                    rankTempModel.data = rankTempModel.convertToRankByPersonForEnventTeam(rankSocialModel.data);
                    // The first branch takes every row value from the first
                    // currentEventTeamRanking entry, including name, avatar and _id, instead of
                    // from UserManager. headFrameImg is not assigned in this branch.
                    if ( rankSocialModel.data.currentEventTeamRanking!=null&&(!rankSocialModel.data.currentEventTeamRanking.isEmpty())) {
                        rankTempModel.loginuserrank.rankNum = rankSocialModel.data.currentEventTeamRanking.get(0).rank;
                        // calorie is narrowed to int with an explicit cast before it is stored in
                        // the row.
                        rankTempModel.loginuserrank.calorie = (int) rankSocialModel.data.currentEventTeamRanking.get(0).calorie;
                        rankTempModel.loginuserrank.climbNum = rankSocialModel.data.currentEventTeamRanking.get(0).floorsAscendedNum;
                        rankTempModel.loginuserrank.name = rankSocialModel.data.currentEventTeamRanking.get(0).name;
                        rankTempModel.loginuserrank.headImg = Objects.equals(rankSocialModel.data.currentEventTeamRanking.get(0).avatar, "") ? "" : "https://img.sample-host.example/" + rankSocialModel.data.currentEventTeamRanking.get(0).avatar;
                        rankTempModel.loginuserrank.id = rankSocialModel.data.currentEventTeamRanking.get(0)._id;
                        rankTempModel.loginuserrank.isloginUser = true;
                        rankTempModel.loginuserrank.rankingNum=rankSocialModel.data.rankingNum;
                        rankTempModel.loginuserrank.allNum=rankSocialModel.data.allNum;
                        rankTempModel.loginuserrank.currentUserDesc=rankSocialModel.data.currentEventTeamDesc;
                        rankTempModel.loginuserrank.isUnionTeamRank=true;
                        // unionName and unionImg read the first entry of the team's union list, so
                        // that list must hold at least one element whenever
                        // currentEventTeamRanking does. unionImg gets the image host prefix
                        // without an empty-value test.
                        rankTempModel.loginuserrank.unionName=rankSocialModel.data.currentEventTeamRanking.get(0).union.get(0).name;
                        rankTempModel.loginuserrank.unionImg= "https://img.sample-host.example/"+rankSocialModel.data.currentEventTeamRanking.get(0).union.get(0).avatar;
                    } else {
                        // With no team entry, the row falls back to the current user's identity
                        // from UserManager with zero figures. It still takes rankingNum, allNum
                        // and currentEventTeamDesc from the body.
                        rankTempModel.loginuserrank.rankNum = 0;
                        rankTempModel.loginuserrank.calorie = 0;
                        rankTempModel.loginuserrank.climbNum = 0;
                        rankTempModel.loginuserrank.isUnionTeamRank=true;
                        rankTempModel.loginuserrank.name = UserManager.get().getUser().name;
                        rankTempModel.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.sample-host.example/" + UserManager.get().getUser().avatar;
                        rankTempModel.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.sample-host.example/" + UserManager.get().getUser().avatarFrame : "";
                        rankTempModel.loginuserrank.id = UserManager.get().getUser().id;
                        rankTempModel.loginuserrank.isloginUser = true;
                        rankTempModel.loginuserrank.rankingNum=rankSocialModel.data.rankingNum;
                        rankTempModel.loginuserrank.allNum=rankSocialModel.data.allNum;
                        rankTempModel.loginuserrank.currentUserDesc=rankSocialModel.data.currentEventTeamDesc;
                    }
                    // Either branch ends in this tagged success. A transport failure posts an
                    // ErrorNew, and onError posts nothing.
                    resResult.postValue(new Result.SuccessNew<>(rankTempModel, "ranking_unioneventteamranking"));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse<SocialPersonRankModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }


    static final String UNION_GETBYID = "/v1/union/";
    /**
     * Fetches one union by appending unionId to /v1/union/, so union u1 requests /v1/union/u1. It
     * also adds a parameter httpMethod with the value GET.
     */
    public void union_getbyid(String unionId,final MutableLiveData<Result<UnionDetailModel>> resResult) {
        ApiService.get(UNION_GETBYID + unionId)
                .addParam("httpMethod", "GET")
        .execute(new JsonCallback<UnionDetailModel>() {
                    @Override
                    public void onSuccess(ApiResponse<UnionDetailModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        UnionDetailModel data = response.body;

                        // A transport failure posts a fixed text, and a rejected body posts the
                        // server's message; both are tagged union_getbyid.
                        if (!response.isSuccess()) {
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "union_getbyid"));
                        } else if (!data.isValid()) {
                            resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_getbyid"));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            resResult.postValue(new Result.SuccessNew<>(data, "union_getbyid"));
                        }

                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<UnionDetailModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }
    static final String SOCIAL_UNIONSHARINGLIST = "/v1/social/unionSharingList";
    /**
     * Loads a page of a union's sharing posts, sending unionId, startTime and limit in the same
     * shape as the event sharing list.
     */
    public void social_unionsharinglist(String unionId,String startTime,int limit,final MutableLiveData<Result<SocialShareListModel>> resResult) {
        ApiService.postJson(SOCIAL_UNIONSHARINGLIST).addParam("unionId", unionId)
                .addParam("startTime", startTime).addParam("limit", limit)
                .execute(new JsonCallback<SocialShareListModel>() {
            @Override
            public void onSuccess(ApiResponse<SocialShareListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                SocialShareListModel data = response.body;

                // Both failure branches take their text from the body, and both use the
                // social_unionsharinglist tag.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_unionsharinglist"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_unionsharinglist"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "social_unionsharinglist"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<SocialShareListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }
    static final String UNION_SOCIAL_GETSHARINGLISTBYIDS = "/v1/social/getSharingListByIds";
    /**
     * Fetches several sharing posts at once. The whole id list is passed to addParam as
     * sharingIds, and the body is read as a SharingDetailModel.
     */
    public void union_social_getsharinglistbyids(ArrayList<String> idlist,final MutableLiveData<Result<SharingDetailModel>> resResult) {
        ApiService.postJson(UNION_SOCIAL_GETSHARINGLISTBYIDS)
                .addParam("sharingIds", idlist)
        .execute(new JsonCallback<SharingDetailModel>() {
            @Override
            public void onSuccess(ApiResponse<SharingDetailModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                SharingDetailModel data = response.body;

                // A transport failure and a rejected body are posted the same way, with the body's
                // message and the union_social_getsharinglistbyids tag.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_social_getsharinglistbyids"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_social_getsharinglistbyids"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "union_social_getsharinglistbyids"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<SharingDetailModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String SOCIAL_SHARINGUPLOAD = "/v1/social/sharingUpload";
    /**
     * Publishes a sharing post to one union, with text and photo urls. The body is built as a
     * string rather than through addParam.
     */
    public void social_sharingupload(ArrayList<String> imgUrls ,String text, String uniondid ,final MutableLiveData<Result<ResModel>> resResult) {
        // The single union id is put into a one-element list so that Util.toJson writes unionId
        // from a list, the same way the photos field is written.
        ArrayList<String> unionids=new ArrayList<>();
        unionids.add(uniondid);
        // the request body is assembled by hand; the text is quoted and escaped as a JSON string
        ApiService.postJson(SOCIAL_SHARINGUPLOAD)
                .addJsonParam(
                        "{\"isUnionSharing\":true,\"isVisible\":true"+",\"text\":"+JSONObject.quote(text)
                                + ",\"appVersion\":" + Util.getAppVersionNum()
                                + ",\"unionId\":" + Util.toJson(unionids)
                                + ",\"photos\":" + Util.toJson(imgUrls) + "}")
        .execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse<ResModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                ResModel data = response.body;

                // A transport failure posts a fixed submit-failure text, and a rejected body
                // passes on the server's message.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("提交失败"), "social_sharingupload"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "social_sharingupload"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "social_sharingupload"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("提交失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String UNION_SOCIAL_SHARINGUPLOAD = "/v1/social/sharingUpload";
    /**
     * Publishes a sharing post tied to event mountains. Photos, text, appVersion, the event and
     * mountain id lists and the coordinates are added field by field, and isVisible and
     * isEventMountainSharing are fixed at true.
     */
    public void union_social_sharingupload(ArrayList<String> imgUrls ,String text,ArrayList<String> eventid,ArrayList<String> mountainId ,double latitude, double longitude, final MutableLiveData<Result<ResModel>> resResult) {

        ApiService.postJson(UNION_SOCIAL_SHARINGUPLOAD).addParam("photos", imgUrls)
                .addParam("text", text).addParam("appVersion", Util.getAppVersionNum()).addParam("isVisible", true)
                .addParam("eventId",eventid).addParam("mountainId",mountainId).addParam("longitude",longitude)
                .addParam("latitude",latitude).addParam("isEventMountainSharing",true).execute(new JsonCallback<SharingDetailModel>() {
            @Override
            public void onSuccess(ApiResponse<SharingDetailModel> response) {
                super.onSuccess(response);
                // The callback type is SharingDetailModel, yet this handler ignores response.body
                // and parses bodyJson into a ResModel. The try also wraps the logging, so any
                // exception in this block posts an untagged Error.
                try {
                    Log.d(TAG, "onSuccess: " + response);
                    Log.d(TAG, "onSuccess: " + response.body);
                    String json = response.bodyJson;
                    ResModel data = new ResModel();

                    JSONObject jsonObj = new JSONObject(json);
                    data.code = (!jsonObj.has("code")) ? -1 : jsonObj.getInt("code");
                    data.success = (!jsonObj.has("success")) ? -1 : jsonObj.getInt("success");
                    data.message = jsonObj.getString((!jsonObj.has("message")) ? "resultMsg" : "message");
                    // _id comes from data.sharing._id. A missing sharing key leaves _id unset. A
                    // data value that is not an object, JSON null included, throws into the catch.
                    if(jsonObj.has("data")){
                        JSONObject _dateJson = jsonObj.getJSONObject("data");
                        if(_dateJson.has("sharing")){
                            JSONObject _sharingJson = _dateJson.getJSONObject("sharing");
                            data._id=_sharingJson.getString("_id");
                        }
                    }

                    // Unlike the other hand-parsed calls, a transport failure here posts the
                    // parsed body's message, not a fixed network text.
                    if (!response.isSuccess()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_social_sharingupload"));
                    } else if (!data.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_social_sharingupload"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(data, "union_social_sharingupload"));
                    }

                    Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);

                } catch (Exception e) {
                    resResult.postValue(new Result.Error(e));
                }
            }

            @Override
            public void onError(ApiResponse<SharingDetailModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // onError posts an untagged Error with a fixed text, so the tag
                // union_social_sharingupload appears only on results from onSuccess.
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    static final String UNION_SEARCHFINISHEDUSERMOUNTAINS = "/v1/event/searchFinishedUserMountains";
    /**
     * Loads a page of searchFinishedUserMountains results for an event, sending eventId with
     * numeric startNo and limit. The body arrives as a FinishedUserMountainsListModel.
     */
    public void union_searchfinishedusermountains(String eventId,int startNo,int limit,final MutableLiveData<Result<FinishedUserMountainsListModel>> resResult) {
        ApiService.postJson(UNION_SEARCHFINISHEDUSERMOUNTAINS)
                .addParam("eventId", eventId)
                .addParam("startNo", startNo)
                .addParam("limit", limit)
        .execute(new JsonCallback<FinishedUserMountainsListModel>() {
            @Override
            public void onSuccess(ApiResponse<FinishedUserMountainsListModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                FinishedUserMountainsListModel data = response.body;

                // Both failure branches take their text from the body and use the
                // union_searchfinishedusermountains tag.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_searchfinishedusermountains"));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.ErrorNew(new Exception(data.message), "union_searchfinishedusermountains"));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.SuccessNew<>(data, "union_searchfinishedusermountains"));
                }

                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse<FinishedUserMountainsListModel> response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * Fetches one event team with a GET to /v1/eventTeam/ followed by teamid, and also sends
     * teamid as the teamId parameter. Results are untagged Success and Error.
     */
    public void climber_team_detail(String teamid,final MutableLiveData<Result<TeamModel>> resResult) {
        ApiService.get("/v1/eventTeam/" + teamid)
                .addParam("teamId", teamid)
        .execute(new JsonCallback<TeamModel>() {
            @Override
            public void onSuccess(ApiResponse<TeamModel> response) {
                super.onSuccess(response);
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccess: " + response.body);
                TeamModel data = response.body;
                // mirror the team's _id into the teamId fields
                if (data.data != null) {
                    // For a team whose _id is t9, both data.teamId on the wrapper and
                    // data.data.teamId end up as t9. Without a data object neither is set, and the
                    // checks below still run.
                    data.teamId = data.data._id;
                    data.data.teamId = data.data._id;
                }

                if (!response.isSuccess()) {
                    // A transport failure posts the fixed network text, a rejected body posts its
                    // own message, and a valid body posts the whole TeamModel.
                    resResult.postValue(new Result.Error(new Exception("网络异常,请重试！")));
                } else if (!data.isValid()) {
                    resResult.postValue(new Result.Error(new Exception(data.message)));
                } else {
                    Log.d(TAG, "onSuccess: " + response);
                    resResult.postValue(new Result.Success<>(data));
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
}
