/*
 * Fetches leaderboard, workout and ladder data from a backend and hands each result to the UI
 * through a MutableLiveData that the caller passes in. Each public method builds a GET or JSON
 * POST request through ApiService and runs it with a JsonCallback typed to the expected response
 * model. When the HTTP response counts as a success, it converts or forwards the parsed body and
 * posts it with postValue. Ranking calls reshape team, person and city responses into one
 * RankTempModel through its convert methods, and most person calls also fill its loginuserrank
 * entry from the current user held by UserManager. The ladder calls near the end wrap results in
 * SuccessNew or ErrorNew, tagged with the calling method's name.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.CityRankModel;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.PersonRankCityUserModel;
import com.quareria.spacey.data.model.PersonRankModel;
import com.quareria.spacey.data.model.ProtectionCardRecordListModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TianTIHomeDataModel;
import com.quareria.spacey.data.model.TianTISettlementModel;
import com.quareria.spacey.data.model.temp.RankTeamListModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

/**
 * One object is shared through getInstance. Every public method returns as soon as the request is
 * started, and reports its outcome only later, through the LiveData argument, from inside the
 * callback.
 */
public class RankingRepository {
    private static final String TAG = "RankingRepository";
    /**
     * Holds the shared repository that getInstance creates on first use; volatile makes a write by
     * one thread visible to reads in other threads.
     */
    private static volatile RankingRepository instance;

    /**
     * Creates the instance only while the field is still null and returns the stored object on
     * every later call.
     */
    public static RankingRepository getInstance() {
        if (instance  == null) {
            instance = new RankingRepository();
        }
        return instance;
    }
    /**
     * Path passed to ApiService.get. The weekly and monthly team calls below follow the same flow
     * and differ only in this path.
     */
    final static String CLIMBER_TEAM_DAILYRANK = "/v1/climberTeam/dailyRank";
    /**
     * Requests the daily team leaderboard with the user's access token, then posts a
     * Result.Success holding the converted RankTempModel.
     */
    public void climber_team_dailyrank(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        // The token is read from UserManager when the request is built, so a token that changes
        // after this point is not used for this call.
        GetRequest ret = ApiService.get(CLIMBER_TEAM_DAILYRANK)
                .addHeader("authorization", UserManager.get().getAccessToken());
        // The type argument names the model expected in response.body, and onSuccess casts the
        // body to that model.
        ret.execute(new JsonCallback<RankTeamListModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Lets the base JsonCallback handle the response before this code reads
                // response.body.
                super.onSuccess(response);
                // The cast runs before the success check, so it also runs for responses where
                // isSuccess() is false.
                RankTeamListModel Model = (RankTeamListModel) response.body;
                // Only a successful response posts a value. Otherwise the observer receives
                // nothing, and only the status line below is logged.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    // Each response gets a fresh RankTempModel, so no object that was posted
                    // earlier is changed. convertToRankByTeam builds its entry list from the team
                    // model.
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToRankByTeam(Model);
                    // postValue hands the value over to the main thread. If several posts happen
                    // before that runs, observers see only the last one.
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                // Logged on every onSuccess call, whether or not the response counted as a
                // success, so status and message can be seen even when nothing was posted.
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                // Failures are only logged, through Util.tLogError and Logcat; resResult is not
                // updated, so observers keep whatever value they last had.
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String CLIMBER_TEAM_WEEKLYRANK = "/v1/climberTeam/weeklyRank";
    /**
     * Weekly team leaderboard; the request, parsing and posting match the daily call, with only
     * the endpoint changed.
     */
    public void climber_team_weeklyrank(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(CLIMBER_TEAM_WEEKLYRANK)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<RankTeamListModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                RankTeamListModel Model = (RankTeamListModel) response.body;
                // As in the daily call, a response that is not a success leaves resResult
                // untouched.
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToRankByTeam(Model);
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String CLIMBER_TEAM_MONTHLYRANK = "/v1/climberTeam/monthlyRank";
    /**
     * Monthly team leaderboard, using the same steps as the daily and weekly team calls.
     */
    public void climber_team_monthlyrank(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(CLIMBER_TEAM_MONTHLYRANK)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<RankTeamListModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                RankTeamListModel Model = (RankTeamListModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    // The team list is the only thing filled here; team calls never touch
                    // loginuserrank.
                    data.data = data.convertToRankByTeam(Model);
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String CLIMBER_TEAM_CLIMBERTEAMRANKING100BYDATE = "/v1/climberTeam/climberTeamRanking100ByDate";
    /**
     * Requests the team ranking for a span given as two Unix-second values. It sends a JSON POST,
     * and no authorization header is added, unlike the period-specific team calls above.
     */
    public void climber_team_climberteamranking100bydate(int startdate, int enddate,
            final MutableLiveData<Result<RankTempModel>> resResult) {
        // Multiplying by 1000L makes the product a long before it is computed. For 1,700,000,000
        // seconds the result, 1,700,000,000,000 ms, would not fit in an int, whose maximum is
        // 2,147,483,647.
        String starttime = Util.getUTCDateTimeStringBySpan(startdate * 1000L);
        String endtime = Util.getUTCDateTimeStringBySpan(enddate * 1000L);
        // The converted start and end strings go into the JSON body as startDate and endDate. What
        // format they have depends on Util.getUTCDateTimeStringBySpan.
        PostRequest ret = ApiService.postJson(CLIMBER_TEAM_CLIMBERTEAMRANKING100BYDATE);
        ret.addParam("startDate", starttime);
        ret.addParam("endDate", endtime);
        ret.execute(new JsonCallback<RankTeamListModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                RankTeamListModel Model = (RankTeamListModel) response.body;
                // Unlike the period calls, this path posts without first logging the full
                // response. The status line is still logged below.
                if (response.isSuccess()) {
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToRankByTeam(Model);
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    // climberteam end

    // personbegin

    ///获取个人排行榜
    final static String PERSON_RANKING_RANKING100BYDATE = "/v1/ranking/ranking100ByDate";
    /**
     * Requests the personal leaderboard for a date span. Besides the list, it fills loginuserrank
     * with the current user's standing from the response and their profile from UserManager.
     */
    public void person_ranking_ranking100bydate(int startdate, int enddate,
            final MutableLiveData<Result<RankTempModel>> resResult) {
        // The same seconds-to-milliseconds conversion as the team date call, with the same long
        // arithmetic.
        String starttime = Util.getUTCDateTimeStringBySpan(startdate * 1000L);
        String endtime = Util.getUTCDateTimeStringBySpan(enddate * 1000L);
        PostRequest ret = ApiService.postJson(PERSON_RANKING_RANKING100BYDATE);
        ret.addParam("startDate", starttime);
        ret.addParam("endDate", endtime);
        ret.execute(new JsonCallback<PersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                // Here both the list and the current user's rank come from Model.data, while the
                // GET person calls read them from the model itself.
                PersonRankModel Model = (PersonRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToRankByPerson(Model.data);
                    // The rank row is filled only when the server returned an entry for the user;
                    // otherwise loginuserrank keeps whatever RankTempModel set up.
                    if( Model.data.currentUserRank != null ){
                        // Rank, calories and floors come from the response. The name, id and image
                        // fields below come from the locally stored user, not from the server.
                        data.loginuserrank.rankNum = Model.data.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.data.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.data.currentUserRank.totalFloorsAscended;
                        data.loginuserrank.name = UserManager.get().getUser().name;
                        // An empty avatar gives an empty headImg. Any other value is appended to
                        // the fixed image host prefix, so an avatar of a.png becomes the prefix
                        // followed by a.png.
                        data.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.cdn.example/" + UserManager.get().getUser().avatar;
                        // Same rule for the frame image, with the condition written negated: a
                        // non-empty avatarFrame gets the prefix, and an empty one gives an empty
                        // string.
                        data.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.cdn.example/" + UserManager.get().getUser().avatarFrame : "";
                        data.loginuserrank.id = UserManager.get().getUser().id;
                        // Set to true only inside this branch, so it stays at its default when
                        // currentUserRank is null.
                        data.loginuserrank.isloginUser = true;
                    }
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String PERSON_RANKING_TODAY = "/v1/ranking/today";
    /**
     * Today's personal ranking. Unlike the other person calls, it copies only rank, calories and
     * floors into loginuserrank; name, id, images and isloginUser are left as RankTempModel
     * initialised them.
     */
    public void person_ranking_today(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(PERSON_RANKING_TODAY)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<PersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                PersonRankModel Model = (PersonRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    // The whole PersonRankModel is converted here, not a nested data field.
                    data.data = data.convertToRankByPerson(Model);
                    // When currentUserRank is null, the posted model carries the list with an
                    // untouched loginuserrank.
                    if( Model.currentUserRank != null ){
                        data.loginuserrank.rankNum = Model.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.currentUserRank.totalFloorsAscended;
                    }
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String PERSON_RANKING_TODAY100 = "/v1/ranking/today100";
    /**
     * Top personal ranking for today. The request matches person_ranking_today, but this call
     * fills the login-user row completely with profile data and the isloginUser flag.
     */
    public void person_ranking_today100(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(PERSON_RANKING_TODAY100)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<PersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                PersonRankModel Model = (PersonRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    // The list comes from the model itself, as in the other GET person calls.
                    data.data = data.convertToRankByPerson(Model);
                    if( Model.currentUserRank != null ){
                        data.loginuserrank.rankNum = Model.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.currentUserRank.totalFloorsAscended;
                        data.loginuserrank.name = UserManager.get().getUser().name;
                        // The avatar and frame rules are the same as in the date-range person
                        // call: empty stays empty, and anything else gets the image host prefix.
                        data.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.cdn.example/" + UserManager.get().getUser().avatar;
                        data.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.cdn.example/" + UserManager.get().getUser().avatarFrame : "";
                        data.loginuserrank.id = UserManager.get().getUser().id;
                        data.loginuserrank.isloginUser = true;
                    }
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String PERSON_RANKING_WEEK100 = "/v1/ranking/week100";
    /**
     * Weekly personal top ranking, with the same flow as today100 against another endpoint.
     */
    public void person_ranking_week100(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(PERSON_RANKING_WEEK100)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<PersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                PersonRankModel Model = (PersonRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToRankByPerson(Model);
                    if( Model.currentUserRank != null ){
                        data.loginuserrank.rankNum = Model.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.currentUserRank.totalFloorsAscended;
                        data.loginuserrank.name = UserManager.get().getUser().name;
                        // Here id is assigned before the image fields. The order does not change
                        // the result, because each field is set independently.
                        data.loginuserrank.id = UserManager.get().getUser().id;
                        data.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.cdn.example/" + UserManager.get().getUser().avatar;
                        data.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.cdn.example/" + UserManager.get().getUser().avatarFrame : "";
                        data.loginuserrank.isloginUser = true;
                    }
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String PERSON_RANKING_MONTH100 = "/v1/ranking/month100";
    /**
     * Monthly personal top ranking, with the same flow and login-user fill as the weekly call.
     */
    public void person_ranking_month100(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(PERSON_RANKING_MONTH100)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<PersonRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                PersonRankModel Model = (PersonRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    // The login-user row is filled only after the list has been converted, and
                    // both are posted together in one Result.Success.
                    data.data = data.convertToRankByPerson(Model);
                    if( Model.currentUserRank != null ){
                        data.loginuserrank.rankNum = Model.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.currentUserRank.totalFloorsAscended;
                        data.loginuserrank.name = UserManager.get().getUser().name;
                        data.loginuserrank.id = UserManager.get().getUser().id;
                        data.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.cdn.example/" + UserManager.get().getUser().avatar;
                        data.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.cdn.example/" + UserManager.get().getUser().avatarFrame : "";
                        data.loginuserrank.isloginUser = true;
                    }
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //person end

    //person city_user begin
    final static String PERSON_CITY_USER_USERCITYRANKING100BYDATE = "/v1/ranking/userCityRanking100ByDate";
    /**
     * Personal ranking inside one city for a date span. The citycode is added to the JSON body
     * next to the converted start and end times.
     */
    public void person_city_user_usercityranking100bydate(String citycode, int startdate, int enddate,
            final MutableLiveData<Result<RankTempModel>> resResult) {
        String starttime = Util.getUTCDateTimeStringBySpan(startdate * 1000L);
        String endtime = Util.getUTCDateTimeStringBySpan(enddate * 1000L);
        PostRequest ret = ApiService.postJson(PERSON_CITY_USER_USERCITYRANKING100BYDATE);
        ret.addParam("startDate", starttime);
        ret.addParam("endDate", endtime);
        // citycode is passed through unchanged; this method does not check or reformat it.
        ret.addParam("cityCode", citycode);
        ret.execute(new JsonCallback<PersonRankCityUserModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                // City-user responses use PersonRankCityUserModel, whose data field feeds both
                // convertToCityPersonRankByPerson and the current user's rank.
                PersonRankCityUserModel Model = (PersonRankCityUserModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    // The city variant of the person converter builds the list; the login-user
                    // fill that follows matches the one in the person calls.
                    data.data = data.convertToCityPersonRankByPerson(Model.data);
                    if( Model.data.currentUserRank != null ){
                        data.loginuserrank.rankNum = Model.data.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.data.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.data.currentUserRank.totalFloorsAscended;
                        data.loginuserrank.name = UserManager.get().getUser().name;
                        data.loginuserrank.id = UserManager.get().getUser().id;
                        data.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.cdn.example/" + UserManager.get().getUser().avatar;
                        data.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.cdn.example/" + UserManager.get().getUser().avatarFrame : "";
                        data.loginuserrank.isloginUser = true;
                    }
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String PERSON_CITY_USER_DAILY = "/v1/ranking/city_user/daily";
    /**
     * Daily personal ranking within a city. cityCode goes on the GET as a request parameter, and
     * unlike the team, person and city period calls, no authorization header is added.
     */
    public void person_city_user_daily(String citycode,
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(PERSON_CITY_USER_DAILY)
                .addParam("cityCode", citycode);
        ret.execute(new JsonCallback<PersonRankCityUserModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                PersonRankCityUserModel Model = (PersonRankCityUserModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    // As in the date-range city call, the list and the current user's rank are
                    // both taken from Model.data.
                    data.data = data.convertToCityPersonRankByPerson(Model.data);
                    if( Model.data.currentUserRank != null ){
                        data.loginuserrank.rankNum = Model.data.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.data.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.data.currentUserRank.totalFloorsAscended;
                        data.loginuserrank.name = UserManager.get().getUser().name;
                        data.loginuserrank.id = UserManager.get().getUser().id;
                        data.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.cdn.example/" + UserManager.get().getUser().avatar;
                        data.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.cdn.example/" + UserManager.get().getUser().avatarFrame : "";
                        data.loginuserrank.isloginUser = true;
                    }
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String PERSON_CITY_USER_WEEKLY = "/v1/ranking/city_user/weekly";
    /**
     * Weekly personal ranking within a city, with the same request shape and result handling as
     * the daily city-user call.
     */
    public void person_city_user_weekly(String citycode,
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(PERSON_CITY_USER_WEEKLY)
                .addParam("cityCode", citycode);
        ret.execute(new JsonCallback<PersonRankCityUserModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                PersonRankCityUserModel Model = (PersonRankCityUserModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToCityPersonRankByPerson(Model.data);
                    // The same null check applies: without a current-user entry, only the list is
                    // filled before posting.
                    if( Model.data.currentUserRank != null ){
                        data.loginuserrank.rankNum = Model.data.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.data.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.data.currentUserRank.totalFloorsAscended;
                        data.loginuserrank.name = UserManager.get().getUser().name;
                        data.loginuserrank.id = UserManager.get().getUser().id;
                        data.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.cdn.example/" + UserManager.get().getUser().avatar;
                        data.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.cdn.example/" + UserManager.get().getUser().avatarFrame : "";
                        data.loginuserrank.isloginUser = true;
                    }
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String PERSON_CITY_USER_MONTHLY = "/v1/ranking/city_user/monthly";
    /**
     * Monthly personal ranking within a city, matching the daily and weekly city-user calls apart
     * from the path.
     */
    public void person_city_user_monthly(String citycode,
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(PERSON_CITY_USER_MONTHLY)
                .addParam("cityCode", citycode);
        ret.execute(new JsonCallback<PersonRankCityUserModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                PersonRankCityUserModel Model = (PersonRankCityUserModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToCityPersonRankByPerson(Model.data);
                    if( Model.data.currentUserRank != null ){
                        data.loginuserrank.rankNum = Model.data.currentUserRank.rank;
                        data.loginuserrank.calorie = Model.data.currentUserRank.totalCalorie;
                        data.loginuserrank.climbNum = Model.data.currentUserRank.totalFloorsAscended;
                        data.loginuserrank.name = UserManager.get().getUser().name;
                        data.loginuserrank.id = UserManager.get().getUser().id;
                        data.loginuserrank.headImg = Objects.equals(UserManager.get().getUser().avatar, "") ? "" : "https://img.cdn.example/" + UserManager.get().getUser().avatar;
                        data.loginuserrank.headFrameImg = !Objects.equals(UserManager.get().getUser().avatarFrame, "") ? "https://img.cdn.example/" + UserManager.get().getUser().avatarFrame : "";
                        data.loginuserrank.isloginUser = true;
                    }
                    // The posted RankTempModel holds the city list and, if the server sent one,
                    // the current user's row.
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }
    //person city_user end

    //city  begin
    final static String CITY_RANKING_DAILY = "/v1/ranking/city/daily";
    /**
     * Daily city leaderboard. convertToRankByCity takes the whole CityRankModel, and no login-user
     * row is filled for city rankings.
     */
    public void city_ranking_daily(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(CITY_RANKING_DAILY)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<CityRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                CityRankModel Model = (CityRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    // Each city call builds a new RankTempModel from the parsed CityRankModel
                    // before posting it.
                    data.data = data.convertToRankByCity(Model);
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String CITY_RANKING_WEEKLY = "/v1/ranking/city/weekly";
    /**
     * Weekly city leaderboard, with the same header, parsing and posting as the daily city call.
     */
    public void city_ranking_weekly(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(CITY_RANKING_WEEKLY)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<CityRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                CityRankModel Model = (CityRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToRankByCity(Model);
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String CITY_RANKING_CITYRANKING100BYDATE = "/v1/ranking/cityRanking100ByDate";
    /**
     * City leaderboard for a date span, sent as a JSON POST with converted start and end times and
     * no authorization header.
     */
    public void city_ranking_cityranking100bydate(int startdate, int enddate,
            final MutableLiveData<Result<RankTempModel>> resResult) {
        // Seconds are scaled to milliseconds as a long before conversion, as in the other
        // date-span calls.
        String starttime = Util.getUTCDateTimeStringBySpan(startdate * 1000L);
        String endtime = Util.getUTCDateTimeStringBySpan(enddate * 1000L);
        PostRequest ret = ApiService.postJson(CITY_RANKING_CITYRANKING100BYDATE);
        ret.addParam("startDate", starttime);
        ret.addParam("endDate", endtime);
        ret.execute(new JsonCallback<CityRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                CityRankModel Model = (CityRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToRankByCity(Model);
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String CITY_RANKING_MONTHLY = "/v1/ranking/city/monthly";
    /**
     * Monthly city leaderboard; the request and result handling match the daily and weekly city
     * calls.
     */
    public void city_ranking_monthly(
            final MutableLiveData<Result<RankTempModel>> resResult) {
        GetRequest ret = ApiService.get(CITY_RANKING_MONTHLY)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<CityRankModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                CityRankModel Model = (CityRankModel) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    RankTempModel data = new RankTempModel();
                    data.data = data.convertToRankByCity(Model);
                    resResult.postValue(new Result.Success<RankTempModel>(data));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    //city  end


    final static String USER_WORKOUT_ACTIVITY = "/v1/userWorkout/activity";
    /**
     * Fetches the user's workout activity and posts the parsed ClimbLogData as it arrived, with no
     * conversion step.
     */
    public void user_workout_activity(
            final MutableLiveData<Result<ClimbLogData>> resResult) {
        GetRequest ret = ApiService.get(USER_WORKOUT_ACTIVITY)
                .addHeader("authorization", UserManager.get().getAccessToken());
        ret.execute(new JsonCallback<ClimbLogData>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                ClimbLogData Model = (ClimbLogData) response.body;
                if (response.isSuccess()) {
                    Log.d(TAG, "onSuccess: " + response);
                    // The parsed body itself is posted, so observers receive the same object the
                    // callback got.
                    resResult.postValue(new Result.Success<ClimbLogData>(Model));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String TIANTI_GETRANKHOMEPAGE = "/v1/rank/getRankHomepage";
    /**
     * Requests the ladder home page with a JSON body holding a single temp field set to 1. The
     * parsed model is forwarded in a plain Result.Success, and isValid is not checked here.
     */
    public void tianti_getrankhomepage(
            final MutableLiveData<Result<TianTIHomeDataModel>> resResult ) {
        PostRequest ret = ApiService.postJson(TIANTI_GETRANKHOMEPAGE).addParam("temp", 1);
        ret.execute(new JsonCallback<TianTIHomeDataModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                TianTIHomeDataModel Model = (TianTIHomeDataModel) response.body;
                if (response.isSuccess()) {
                    // Only a successful HTTP response posts; failures of either kind leave
                    // resResult unchanged.
                    resResult.postValue(new Result.Success<TianTIHomeDataModel>(Model));
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String TIANTI_CLAIMMONTHLYPROTECTIONCARD = "/v1/rank/claimMonthlyProtectionCard";
    /**
     * Claims the monthly protection card and reports three outcomes through tagged results: an
     * HTTP response that is not a success, a body whose isValid() is false, or success.
     */
    public void tianti_claimmonthlyprotectioncard(
            final MutableLiveData<Result<ResModel>> resResult) {
        PostRequest ret = ApiService.postJson(TIANTI_CLAIMMONTHLYPROTECTIONCARD).addParam("temp", 1);
        ret.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                ResModel Model = (ResModel) response.body;
                // A response that is not a success posts ErrorNew with a fixed message. The second
                // argument tags the result with this method's name, like every tagged result in
                // this class.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("获取保级卡失败"), "tianti_claimmonthlyprotectioncard"));
                }else{
                    // isValid() is checked only after the HTTP status has passed. When it returns
                    // false, the body's message becomes the exception text.
                    if (!Model.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(Model.message), "tianti_claimmonthlyprotectioncard"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        // SuccessNew carries the parsed ResModel together with the same
                        // method-name tag used by the error branches.
                        resResult.postValue(new Result.SuccessNew<ResModel>(Model, "tianti_claimmonthlyprotectioncard"));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
                // This is the only onError in the class that posts to resResult. It reuses the
                // fixed message from the HTTP-failure branch, so observers see a single error text
                // for both kinds of failure.
                resResult.postValue(new Result.ErrorNew(new Exception("获取保级卡失败"), "tianti_claimmonthlyprotectioncard"));
            }
        });
    }

    final static String TIANTI_GETPROTECTIONCARDRECORDS = "/v1/rank/getProtectionCardRecords";
    /**
     * Requests one page of protection card records. The page and limit values go into the JSON
     * body unchanged, so a call with 2 and 20 sends page 2 and limit 20, and paging depends
     * entirely on what the caller passes.
     */
    public void tianti_getprotectioncardrecords(
            int getpage, int num,
            final MutableLiveData<Result<ProtectionCardRecordListModel>> resResult
    ) {
        PostRequest ret = ApiService.postJson(TIANTI_GETPROTECTIONCARDRECORDS);
        ret.addParam("page", getpage);
        ret.addParam("limit", num);
        ret.execute(new JsonCallback<ProtectionCardRecordListModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                ProtectionCardRecordListModel Model = (ProtectionCardRecordListModel) response.body;
                // The same three-way outcome as the claim call, with a shorter fixed message for
                // the HTTP-failure case.
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "tianti_getprotectioncardrecords"));
                }else{
                    if (!Model.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(Model.message), "tianti_getprotectioncardrecords"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<ProtectionCardRecordListModel>(Model, "tianti_getprotectioncardrecords"));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                // Failures here are only logged; unlike the claim call, no ErrorNew is posted from
                // this path.
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    final static String TIANTI_GETSETTLEMENTDISPLAYRESULTS = "/v1/rank/getSettlementDisplayResults";
    /**
     * Fetches the ladder settlement display results with the same three-way outcome as the records
     * call, tagged with this method's name.
     */
    public void tianti_getsettlementdisplayresults(
            final MutableLiveData<Result<TianTISettlementModel>> resResult ) {
        // As with the home page and claim calls, the body holds only temp set to 1.
        PostRequest ret = ApiService.postJson(TIANTI_GETSETTLEMENTDISPLAYRESULTS).addParam("temp", 1);
        ret.execute(new JsonCallback<TianTISettlementModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                TianTISettlementModel Model = (TianTISettlementModel) response.body;
                if (!response.isSuccess()) {
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "tianti_getsettlementdisplayresults"));
                }else{
                    // When isValid() is false, the model's message becomes the error text instead
                    // of a fixed one.
                    if (!Model.isValid()) {
                        resResult.postValue(new Result.ErrorNew(new Exception(Model.message), "tianti_getsettlementdisplayresults"));
                    } else {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<TianTISettlementModel>(Model, "tianti_getsettlementdisplayresults"));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);
            }
            @Override
            public void onError(ApiResponse response) {
                // Only logs the failure, so the observer keeps its previous value after a network
                // or parse error.
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

}
