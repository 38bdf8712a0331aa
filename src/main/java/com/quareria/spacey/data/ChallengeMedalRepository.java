/*
 * Wraps challenge, medal, shop order, address, plan settlement and workout-info endpoints behind
 * one shared repository object, turning each server reply into a Result posted to a
 * caller-supplied MutableLiveData. Each request method builds a request through ApiService
 * (postJson, postJsonForUrlEncoded or get), adds its parameters and executes it with an anonymous
 * JsonCallback typed by the model the body is decoded into; medal_order_pay is the exception,
 * taking a String callback and parsing the raw JSON itself. In onSuccess a reply counts as good
 * only when both the HTTP-level isSuccess() and the model's isValid() hold, and the posted
 * SuccessNew or ErrorNew is tagged with the method name (plus addressType for districts), so one
 * LiveData can serve several calls. onError posts an untagged Result.Error. No state is shared
 * between calls apart from the lazily created singleton, so the methods may be called in any
 * order.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.BaseGoUserHomeModel;
import com.quareria.spacey.data.model.MedalDetailModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalPatternListModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.MedalUserPostWorkoutModel;
import com.quareria.spacey.data.model.MedalUserWorkoutListModel;
import com.quareria.spacey.data.model.PlanSettementModel;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressAreaListModel;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import org.json.JSONObject;

/**
 * Every method takes all its inputs as arguments and reports only through the LiveData it is
 * handed. A caller observes that LiveData and reads the tag on SuccessNew or ErrorNew to tell
 * which request answered. Because postValue is used, callbacks may run on any thread, and LiveData
 * delivers on the main thread; if several posts land before delivery, an observer sees only the
 * last.
 */
public class ChallengeMedalRepository {
    /**
     * Shared instance filled in by getInstance on first use and never reassigned afterwards.
     * Because it is volatile, a reference written by one thread is visible to reads on other
     * threads.
     */
    private static volatile ChallengeMedalRepository instance = null;
    /**
     * Creates the instance when the field is still null and otherwise returns the stored one. The
     * class declares no constructor, so the implicit public one can also build separate instances.
     * These behave identically, since the class has no per-instance fields.
     */
    public static ChallengeMedalRepository getInstance() {
        if (instance == null) {
            instance = new ChallengeMedalRepository();
        }

        return instance;
    }
    /**
     * Log tag shared by the Log.d traces and the Util.tLogError calls in every callback below.
     */
    private static final String TAG = "ChallengeMedalRepository";
    /**
     * Endpoint paths handed to ApiService. Most are complete paths. MEDAL_PATTERN_DETAIL,
     * SHOP_ORDER_FINISH and SHOP_ORDER_DETAIL end in a query key, and SHOP_ORDER_PAYSUCCESS ends
     * in a slash, so their callers complete them by string concatenation.
     */
    static final  String MEDAL_CHALLENGE_LIST = "/v1/challenge/list"; // 挑战赛列表
    static final  String MEDAL_CHALLENGE_ITEM = "/v1/challenge/item"; // 挑战赛详情
    static final  String MEDAL_GETREALMEDALS = "/v1/medal/getRealMedalsWithUserStatus"; // 获取用户挑战赛奖牌
    static final  String MEDAL_TAKEOFF = "/v1/medal/takeOff"; // 摘下奖牌
    static final  String MEDAL_WEARING = "/v1/medal/wearing"; // 佩戴奖牌
    static final  String MEDAL_PATTERN_DETAIL = "/v1/agent/mall/v1/pattern/detail?patternId="; // 挑战赛奖品详情
    static final  String MEDAL_RECOMMONDSHARINGLIST = "/v1/social/competitionRecommondSharingList"; // 挑战赛的推荐评价
    static final  String MEDAL_COMPETITIONSHARING = "/v1/social/competitionSharing"; // 挑战赛的评价
    static final  String SHOP_SPU_GOODSSHARING = "/v1/social/goodsSharing"; // 商品评价
    /**
     * Identical string to SHOP_USER_ADDRESS_CREATE, and like SHOP_USER_ADDRESS_UPDATE it is
     * written without a leading slash. The list is read with get while creation posts JSON to the
     * same path, so only the HTTP method separates the two calls.
     */
    static final  String SHOP_USER_ADDRESS = "v1/users/address"; // 地址列表
    static final  String SHOP_USER_ADDRESS_DELETE = "/v1/users/address/delete"; // 删除用户地址
    static final  String SHOP_USER_DISTRICT = "/v1/config/district"; // 省市列表
    static final  String SHOP_USER_ADDRESS_CREATE = "v1/users/address"; // 创建用户地址
    static final  String SHOP_USER_ADDRESS_UPDATE = "v1/users/address/update"; // 修改用户地址
    static final  String MEDAL_ORDER_PAY= "/v1/agent/mall/v1/order/pay"; // 订单支付
    static final  String MEDAL_POSTWORKOUT= "/v1/challenge/postWorkout"; // 关联训练
    static final  String MEDAL_RECEIVEREWARD= "/v1/challenge/receiveReward"; // 获取奖励
    static final  String MEDAL_USER_WORKOUTS= "/v1/challenge/workouts"; // 可选训练列表
    /**
     * PLAN_FINISHGUIDE and PLAN_FINISH carry the same trailing comment. Both replies are decoded
     * into PlanSettementModel, by plan_finishguide and plan_finish respectively.
     */
    static final  String PLAN_FINISHGUIDE = "/v1/plan/finishGuide"; // 结算
    static final  String PLAN_FINISH = "/v1/plan/finish"; // 结算
    static final  String SHOP_ORDER_PAYSUCCESS= "/v1/agent/mall/v1/order/paySuccess/"; // 订单支付成功通知
    static final  String SHOP_ORDER_FINISH= "/v1/agent/mall/v1/order/finish?orderNo="; // 确认收货
    static final  String SHOP_ORDER_DETAIL= "/v1/agent/mall/v1/order/detail?orderNo="; // 订单详情
    static final  String KEEPWORKOUTINFO= "/v1/userworkout/keepWorkoutInfo"; // 训练信息

    /**
     * Fetches the challenge list for planId. On success it posts SuccessNew with the decoded
     * MedalListModel. If HTTP succeeds but isValid() fails, it posts ErrorNew with the server's
     * message; if the HTTP layer reports failure, ErrorNew with a fixed text. onError posts an
     * untagged Result.Error. Every tagged result here uses "medal_challenge_list".
     */
    public void medal_challenge_list(String planId,MutableLiveData<Result<MedalListModel>> resResult) {
        // postJson sends the parameters added before execute as the request body. Here the only
        // one is planId, passed through as given.
        PostRequest request = ApiService.postJson(MEDAL_CHALLENGE_LIST);
        request.addParam("planId",planId);
        request.execute(new JsonCallback<MedalListModel>(){
            @Override
            public void onSuccess(ApiResponse<MedalListModel> userInfoModelApiResponse) {
                // The base JsonCallback handling runs first, then this override inspects the
                // response.
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                MedalListModel res = userInfoModelApiResponse.body;
                // Two-level check: isSuccess() judges the HTTP exchange, and isValid() judges the
                // decoded model's own status. Only when both hold is the body passed on as data.
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        // The tag string equals the method name. Any observer matching on tags
                        // must change together with this string.
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_challenge_list"));
                    }
                    else{
                        // The Exception text is the message field from the decoded body, so the
                        // reason the backend gave reaches the observer.
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_challenge_list"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"medal_challenge_list"));
                }
                // Logged after the result is posted, so the status and message appear in the log
                // whichever branch ran.
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<MedalListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                // Unlike the onSuccess branches, this posts Result.Error with no tag. An observer
                // sharing the LiveData across several requests cannot tell from this result which
                // one failed.
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Loads the medals for userId, with their per-user status, into a MedalUserHaveListModel. It
     * sends a JSON POST with the single key "userId" and applies the same two-level check as
     * medal_challenge_list. The tag is "medal_getrealmedals".
     */
    public void medal_getrealmedals(String userId,MutableLiveData<Result<MedalUserHaveListModel>> resResult) {
        PostRequest request = ApiService.postJson(MEDAL_GETREALMEDALS);
        request.addParam("userId",userId);
        request.execute(new JsonCallback<MedalUserHaveListModel>(){
            @Override
            public void onSuccess(ApiResponse<MedalUserHaveListModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                MedalUserHaveListModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    // isValid() is the model's check on its decoded fields. When it fails, the
                    // server's message becomes the Exception text, not the generic fallback used
                    // below.
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_getrealmedals"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_getrealmedals"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"medal_getrealmedals"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<MedalUserHaveListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Asks the server to put on the medal realMedalId; the reply is a plain ResModel. The
     * HTTP-failure branch and onError both use a wear-specific fixed message instead of the
     * generic fetch-failure text.
     */
    public void medal_wearing(String realMedalId,MutableLiveData<Result<ResModel>> resResult) {
        PostRequest request = ApiService.postJson(MEDAL_WEARING);
        request.addParam("realMedalId",realMedalId);
        request.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ResModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_wearing"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_wearing"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("佩戴奖牌失败"),"medal_wearing"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("佩戴奖牌失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Counterpart of medal_wearing, using the same parameter name realMedalId and the same
     * ResModel handling. It differs only in endpoint, fixed failure text and the tag
     * "medal_takeoff". If one LiveData receives both, the tag tells them apart.
     */
    public void medal_takeoff(String realMedalId,MutableLiveData<Result<ResModel>> resResult) {
        PostRequest request = ApiService.postJson(MEDAL_TAKEOFF);
        request.addParam("realMedalId",realMedalId);
        request.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ResModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_takeoff"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_takeoff"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("摘下奖牌失败"),"medal_takeoff"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("摘下奖牌失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Confirms receipt of an order. The order number travels in the URL, not in the parameters:
     * orderId "A1" gives "/v1/agent/mall/v1/order/finish?orderNo=A1". The value is concatenated as
     * is, so it is not escaped here.
     */
    public void shop_order_finish(String orderId,MutableLiveData<Result<ResModel>> resResult) {
        // postJsonForUrlEncoded receives the complete URL with the order number already embedded.
        // The body therefore carries only the httpMethod pair added next.
        PostRequest request = ApiService.postJsonForUrlEncoded(SHOP_ORDER_FINISH+orderId);
        // The only body parameter is httpMethod=GET. shop_order_detail, medal_pattern_detail and
        // shop_order_paysuccess send the same pair to their /v1/agent/mall paths.
        request.addParam("httpMethod","GET");
        request.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ResModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_order_finish"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_order_finish"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("确认收货失败"),"shop_order_finish"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("确认收货失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Reads one order's details into ProductOrderDetailModel, using the same URL pattern as
     * shop_order_finish: orderId "A1" becomes "/v1/agent/mall/v1/order/detail?orderNo=A1". Results
     * are tagged "shop_order_detail".
     */
    public void shop_order_detail(String orderId,MutableLiveData<Result<ProductOrderDetailModel>> resResult) {
        PostRequest request = ApiService.postJsonForUrlEncoded(SHOP_ORDER_DETAIL+orderId);
        request.addParam("httpMethod","GET");
        request.execute(new JsonCallback<ProductOrderDetailModel>(){
            @Override
            public void onSuccess(ApiResponse<ProductOrderDetailModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ProductOrderDetailModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_order_detail"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_order_detail"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"shop_order_detail"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ProductOrderDetailModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Lists the workouts available for one user challenge level, decoded into
     * MedalUserWorkoutListModel. userChallengeLevelId is the same key that medal_postworkout and
     * medal_receivereward send, so all three requests address a level the same way.
     */
    public void medal_user_workouts(String userChallengeLevelId,MutableLiveData<Result<MedalUserWorkoutListModel>> resResult) {
        PostRequest request = ApiService.postJson(MEDAL_USER_WORKOUTS);
        request.addParam("userChallengeLevelId",userChallengeLevelId);
        request.execute(new JsonCallback<MedalUserWorkoutListModel>(){
            @Override
            public void onSuccess(ApiResponse<MedalUserWorkoutListModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                MedalUserWorkoutListModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_user_workouts"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_user_workouts"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"medal_user_workouts"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<MedalUserWorkoutListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Links workoutId to the user challenge level. It goes through postJsonForUrlEncoded with two
     * named parameters, whereas medal_user_workouts uses postJson. Failures carry a
     * submit-specific fixed text, and results are tagged "medal_postworkout".
     */
    public void medal_postworkout(String userChallengeLevelId,String workoutId,MutableLiveData<Result<MedalUserPostWorkoutModel>> resResult) {
        PostRequest request = ApiService.postJsonForUrlEncoded(MEDAL_POSTWORKOUT);
        request.addParam("userChallengeLevelId",userChallengeLevelId);
        request.addParam("workoutId",workoutId);
        request.execute(new JsonCallback<MedalUserPostWorkoutModel>(){
            @Override
            public void onSuccess(ApiResponse<MedalUserPostWorkoutModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                MedalUserPostWorkoutModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_postworkout"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_postworkout"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("提交失败"),"medal_postworkout"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<MedalUserPostWorkoutModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("提交失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Claims a reward for a challenge level. It sends userChallengeLevelId and rewardId as the
     * strings given, and rewardType as the int given. The reply is a ResModel tagged
     * "medal_receivereward", with the generic fetch-failure text on HTTP failure and in onError.
     */
    public void medal_receivereward(int rewardType,String rewardId,String userChallengeLevelId,MutableLiveData<Result<ResModel>> resResult) {
        PostRequest request = ApiService.postJsonForUrlEncoded(MEDAL_RECEIVEREWARD);
        request.addParam("userChallengeLevelId",userChallengeLevelId);
        request.addParam("rewardType",rewardType);
        request.addParam("rewardId",rewardId);

        request.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ResModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_receivereward"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_receivereward"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"medal_receivereward"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Loads one challenge's detail into MedalDetailModel. The value is sent under the key "id",
     * not "challengeId", so renaming the Java parameter leaves the request unchanged.
     */
    public void medal_challenge_item(String challengeId,MutableLiveData<Result<MedalDetailModel>> resResult) {
        PostRequest request = ApiService.postJson(MEDAL_CHALLENGE_ITEM);
        request.addParam("id",challengeId);
        request.execute(new JsonCallback<MedalDetailModel>(){
            @Override
            public void onSuccess(ApiResponse<MedalDetailModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                MedalDetailModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_challenge_item"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_challenge_item"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"medal_challenge_item"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<MedalDetailModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Fetches prize pattern details into MedalPatternListModel. patternId is appended to a prefix
     * ending in "patternId=", so 7 gives "/v1/agent/mall/v1/pattern/detail?patternId=7". The body
     * carries httpMethod=GET like the other mall queries.
     */
    public void medal_pattern_detail(int patternId, String challengeId, MutableLiveData<Result<MedalPatternListModel>> resResult) {
        PostRequest request = ApiService.postJsonForUrlEncoded(MEDAL_PATTERN_DETAIL + patternId);
        request.addParam("httpMethod","GET");
        request.execute(new JsonCallback<MedalPatternListModel>(){
            @Override
            public void onSuccess(ApiResponse<MedalPatternListModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                MedalPatternListModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_pattern_detail"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_pattern_detail"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"medal_pattern_detail"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<MedalPatternListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Fetches recommended reviews for a prize pattern, sending patternId as an int parameter. It
     * shares ProductShareListModel with medal_competitionsharing and shop_spu_goodssharing, so
     * observers of all three handle one model type, and the tag tells the calls apart.
     */
    public void medal_recommondsharinglist(int patternId, MutableLiveData<Result<ProductShareListModel>> resResult) {
        PostRequest request = ApiService.postJsonForUrlEncoded(MEDAL_RECOMMONDSHARINGLIST);
        request.addParam("patternId",patternId);
        request.execute(new JsonCallback<ProductShareListModel>(){
            @Override
            public void onSuccess(ApiResponse<ProductShareListModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ProductShareListModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_recommondsharinglist"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_recommondsharinglist"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"medal_recommondsharinglist"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ProductShareListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Same int patternId parameter, transport and model as medal_recommondsharinglist. Only the
     * endpoint and the tag "medal_competitionsharing" differ.
     */
    public void medal_competitionsharing(int patternId, MutableLiveData<Result<ProductShareListModel>> resResult) {
        PostRequest request = ApiService.postJsonForUrlEncoded(MEDAL_COMPETITIONSHARING);
        request.addParam("patternId",patternId);
        request.execute(new JsonCallback<ProductShareListModel>(){
            @Override
            public void onSuccess(ApiResponse<ProductShareListModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ProductShareListModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"medal_competitionsharing"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_competitionsharing"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"medal_competitionsharing"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ProductShareListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Fetches product reviews for one SPU with a JSON POST. The result is tagged
     * "shop_spu_goodssharing" and decoded into ProductShareListModel.
     */
    public void shop_spu_goodssharing(String spuId, MutableLiveData<Result<ProductShareListModel>> resResult) {
        PostRequest request = ApiService.postJson(SHOP_SPU_GOODSSHARING);
        // Integer.parseInt runs before execute. A null or non-numeric spuId throws
        // NumberFormatException in the caller's thread, and nothing is posted to the LiveData.
        // "42" is sent as the number 42.
        request.addParam("spuId",Integer.parseInt(spuId));
        request.execute(new JsonCallback<ProductShareListModel>(){
            @Override
            public void onSuccess(ApiResponse<ProductShareListModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ProductShareListModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_spu_goodssharing"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_spu_goodssharing"));
                    }
                }
                else{
                    // Unlike most methods, the HTTP-failure branch here takes its text from the
                    // decoded body's message, not from a fixed string.
                    resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_spu_goodssharing"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ProductShareListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Reads the user's saved addresses with get into UserAddressListModel. The only parameter is
     * the constant temp=1, so the request depends on no argument.
     */
    public void shop_user_address(MutableLiveData<Result<UserAddressListModel>> resResult) {
        GetRequest request = ApiService.get(SHOP_USER_ADDRESS);
        request.addParam("temp",1);
        request.execute(new JsonCallback<UserAddressListModel>(){
            @Override
            public void onSuccess(ApiResponse<UserAddressListModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                UserAddressListModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_user_address"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_user_address"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"shop_user_address"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<UserAddressListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Submits an order for payment. The callback is typed String, and the reply is assembled by
     * hand from bodyJson, because the shape of data is chosen by orderParams.payType. The tag is
     * "medal_order_pay".
     */
    public void medal_order_pay(ProductOrderPayModel.ProductOrderCreate orderParams, MutableLiveData<Result<ProductOrderPayModel>> resResult) {
        PostRequest request = ApiService.postJsonForUrlEncoded(MEDAL_ORDER_PAY);
        // addParamFromModel fills the request from orderParams. orderParams is read again inside
        // the callback for payType, so it must not be null.
        request.addParamFromModel(orderParams);
        request.execute(new JsonCallback<String>(){
            @Override
            public void onSuccess(ApiResponse<String> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                // Built field by field below. A missing required key, a wrongly typed value or a
                // bad timestamp throws inside the try, and the catch posts the fixed failure.
                ProductOrderPayModel res = new ProductOrderPayModel();
                try {
                    // bodyJson is parsed, not body, because this callback's type argument is
                    // String and the model is constructed here.
                    String json = userInfoModelApiResponse.bodyJson;
                    JSONObject jsonObject = new JSONObject(json);
                    // code and success fall back to -1 when absent. message uses getString, which
                    // throws JSONException on a missing key, so a reply without message ends in
                    // the catch.
                    res.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                    res.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                    res.message = jsonObject.getString("message");
                    // data is required: getJSONObject throws when it is absent, which sends the
                    // flow to the catch.
                    JSONObject dataJSON = jsonObject.getJSONObject("data");
                    res.data = new ProductOrderPayModel.ProductOrderPay();
                    // orderNo is read for every payType before the branch on payment type.
                    res.data.orderNo = dataJSON.getString("orderNo");

                    // payType is copied from the request, not from the reply, so the result
                    // records which parsing branch produced it.
                    res.data.orderPayType = orderParams.payType;
                    // payType 2 expects a paymentResponse object holding seven string fields. If
                    // that key is absent, the branch is skipped and paymentResponse, orderTime and
                    // timestamp keep their defaults. Every other payType instead requires a string
                    // orderStr, whose absence throws.
                    if(orderParams.payType==2){
                        if(dataJSON.has("paymentResponse")){
                            JSONObject paymentResponseData = dataJSON.getJSONObject("paymentResponse");
                            res.data.paymentResponse = new ProductOrderPayModel.ProductOrderPay.PaymentResponse();
                            res.data.paymentResponse.appid = paymentResponseData.getString("appid");
                            res.data.paymentResponse.partnerId = paymentResponseData.getString("partnerId");
                            res.data.paymentResponse.prepayId = paymentResponseData.getString("prepayId");
                            res.data.paymentResponse.packageVal = paymentResponseData.getString("packageVal");
                            res.data.paymentResponse.nonceStr = paymentResponseData.getString("nonceStr");
                            res.data.paymentResponse.timestamp = paymentResponseData.getString("timestamp");
                            res.data.paymentResponse.sign = paymentResponseData.getString("sign");

                            // The timestamp string goes through Integer.parseInt, so it must be
                            // decimal digits within int range, at most 2147483647. Otherwise
                            // NumberFormatException reaches the catch. orderTime is that value
                            // formatted with the pattern "yyyy-MM-dd HH:mm:ss", and timestamp
                            // holds it as an int.
                            res.data.orderTime = Util.timestampToDate(Integer.parseInt(res.data.paymentResponse.timestamp),"yyyy-MM-dd HH:mm:ss");
                            res.data.timestamp = Integer.parseInt(res.data.paymentResponse.timestamp);
                        }
                    }else{
                        res.data.orderStr = dataJSON.getString("orderStr");
                    }
                    // The HTTP and validity checks run only after parsing. A reply that fails
                    // parsing lands in the catch whatever its HTTP status.
                    if(userInfoModelApiResponse.isSuccess()){
                        if(res.isValid()){
                            Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                            resResult.postValue(new Result.SuccessNew<>(res,"medal_order_pay"));
                        }
                        else{
                            resResult.postValue(new Result.ErrorNew(new Exception(res.message),"medal_order_pay"));
                        }
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception("订单支付失败"),"medal_order_pay"));
                    }
                    Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
                } catch (Exception e){
                    resResult.postValue(new Result.ErrorNew(new Exception("订单支付失败"),"medal_order_pay"));
                }
            }

            @Override
            public void onError(ApiResponse<String> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                // This text differs from the onSuccess failure texts, so the message alone shows
                // whether onError or onSuccess produced the failure.
                resResult.postValue(new Result.Error(new Exception("创建订单失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Deletes one address, sending addressId under the key "id". The reply is a bare ResModel with
     * no address list, so a refreshed list needs a separate shop_user_address call.
     */
    public void shop_user_address_delete(String addressId, MutableLiveData<Result<ResModel>> resResult) {
        PostRequest request = ApiService.postJson(SHOP_USER_ADDRESS_DELETE);
        request.addParam("id",addressId);
        request.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ResModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_user_address_delete"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_user_address_delete"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("删除地址失败"),"shop_user_address_delete"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("删除地址失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Creates an address from five fields of userAddress with a JSON POST. Its _id is not sent;
     * that is the only parameter difference from shop_user_address_update.
     */
    public void shop_user_address_create(UserAddressListModel.UserAddress userAddress, MutableLiveData<Result<ResModel>> resResult) {
        PostRequest request = ApiService.postJson(SHOP_USER_ADDRESS_CREATE);
        request.addParam("recipientName",userAddress.recipientName);
        request.addParam("recipientPhone",userAddress.recipientPhone);
        request.addParam("districtExtId",userAddress.districtExtId);
        request.addParam("fullAddress",userAddress.fullAddress);
        // Every field is read directly from userAddress, so a null userAddress throws before any
        // request is sent.
        request.addParam("defaultAddress",userAddress.defaultAddress);
        request.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ResModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_user_address_create"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_user_address_create"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("保存地址失败"),"shop_user_address_create"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("保存地址失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Sends the same five fields as shop_user_address_create, plus userAddress._id under the key
     * "id", which identifies the address the update applies to. Both failure texts match the
     * create call; only the tag "shop_user_address_update" tells them apart.
     */
    public void shop_user_address_update(UserAddressListModel.UserAddress userAddress, MutableLiveData<Result<ResModel>> resResult) {
        PostRequest request = ApiService.postJson(SHOP_USER_ADDRESS_UPDATE);
        request.addParam("recipientName",userAddress.recipientName);
        request.addParam("recipientPhone",userAddress.recipientPhone);
        request.addParam("districtExtId",userAddress.districtExtId);
        request.addParam("fullAddress",userAddress.fullAddress);
        request.addParam("defaultAddress",userAddress.defaultAddress);
        request.addParam("id",userAddress._id);
        request.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ResModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_user_address_update"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_user_address_update"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("保存地址失败"),"shop_user_address_update"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("保存地址失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Reports a finished payment, with both values carried in the URL. orderNo "N1" with payType 2
     * yields "/v1/agent/mall/v1/order/paySuccess/?orderNo=N1&&payType=2". The body carries only
     * httpMethod=GET.
     */
    public void shop_order_paysuccess(String orderNo,int payType,MutableLiveData<Result<ResModel>> resResult) {
        PostRequest request = ApiService.postJsonForUrlEncoded(SHOP_ORDER_PAYSUCCESS + "?orderNo=" + orderNo+"&&payType="+payType );
        request.addParam("httpMethod","GET");
        request.execute(new JsonCallback<ResModel>(){
            @Override
            public void onSuccess(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                ResModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_order_paysuccess"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_order_paysuccess"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("支付成功通知失败"),"shop_order_paysuccess"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<ResModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("支付成功通知失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Loads regions via get, with pid as the only query parameter. addressType is never sent; it
     * is only appended to the tag so one LiveData can tell several lookups apart.
     */
    public void shop_user_district(int pid, String addressType, MutableLiveData<Result<UserAddressAreaListModel>> resResult) {
        GetRequest request = ApiService.get(SHOP_USER_DISTRICT);
        request.addParam("pid",pid);
        request.execute(new JsonCallback<UserAddressAreaListModel>(){
            @Override
            public void onSuccess(ApiResponse<UserAddressAreaListModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                UserAddressAreaListModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        // The tag has no separator: addressType "city" yields
                        // "shop_user_districtcity". An observer must match the concatenated string
                        // exactly. onError still posts an untagged Error, so that case carries no
                        // addressType.
                        resResult.postValue(new Result.SuccessNew<>(res,"shop_user_district" + addressType));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"shop_user_district" + addressType));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"shop_user_district" + addressType));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<UserAddressAreaListModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Requests settlement data for planId from the finishGuide endpoint, decoded into
     * PlanSettementModel and tagged "plan_finishguide". plan_finish takes the same argument and
     * model, so observers distinguish the two by tag.
     */
    public void plan_finishguide(String planId, MutableLiveData<Result<PlanSettementModel>> resResult) {
        PostRequest request = ApiService.postJson(PLAN_FINISHGUIDE);
        request.addParam("planId",planId);
        request.execute(new JsonCallback<PlanSettementModel>(){
            @Override
            public void onSuccess(ApiResponse<PlanSettementModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                PlanSettementModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"plan_finishguide"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"plan_finishguide"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"plan_finishguide"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<PlanSettementModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Same planId parameter and PlanSettementModel as plan_finishguide, sent to the finish
     * endpoint and tagged "plan_finish".
     */
    public void plan_finish(String planId, MutableLiveData<Result<PlanSettementModel>> resResult) {
        PostRequest request = ApiService.postJson(PLAN_FINISH);
        request.addParam("planId",planId);
        request.execute(new JsonCallback<PlanSettementModel>(){
            @Override
            public void onSuccess(ApiResponse<PlanSettementModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                PlanSettementModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"plan_finish"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"plan_finish"));
                    }
                }
                else{
                    resResult.postValue(new Result.ErrorNew(new Exception("获取失败"),"plan_finish"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<PlanSettementModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }

    /**
     * Fetches workout info as a BaseGoUserHomeModel through a JSON POST whose only parameter is
     * the constant temp=1.
     */
    public void keepworkoutinfo(MutableLiveData<Result<BaseGoUserHomeModel>> resResult) {
        PostRequest request = ApiService.postJson(KEEPWORKOUTINFO);
        request.addParam("temp",1);
        request.execute(new JsonCallback<BaseGoUserHomeModel>(){
            @Override
            public void onSuccess(ApiResponse<BaseGoUserHomeModel> userInfoModelApiResponse) {
                super.onSuccess(userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                Log.d(TAG, "onSuccess: "+userInfoModelApiResponse.body);
                BaseGoUserHomeModel res = userInfoModelApiResponse.body;
                if(userInfoModelApiResponse.isSuccess()){
                    if(res.isValid()){
                        Log.d(TAG, "onSuccess: "+userInfoModelApiResponse);
                        resResult.postValue(new Result.SuccessNew<>(res,"keepworkoutinfo"));
                    }
                    else{
                        resResult.postValue(new Result.ErrorNew(new Exception(res.message),"keepworkoutinfo"));
                    }
                }
                else{
                    // As in shop_spu_goodssharing, the HTTP-failure branch reuses the body's
                    // message instead of a fixed text. Both error branches of onSuccess therefore
                    // carry the server's wording.
                    resResult.postValue(new Result.ErrorNew(new Exception(res.message),"keepworkoutinfo"));
                }
                Log.d(TAG, "onSuccess: "+"http_code="+userInfoModelApiResponse.status+" http_message="+userInfoModelApiResponse.message);
            }

            @Override
            public void onError(ApiResponse<BaseGoUserHomeModel> userInfoModelApiResponse) {
                super.onError(userInfoModelApiResponse);
                Util.tLogError(TAG, "onError: "+userInfoModelApiResponse);
                resResult.postValue(new Result.Error(new Exception("获取失败")));
                Log.d(TAG, "onError: "+userInfoModelApiResponse);
            }
        });
    }
}
