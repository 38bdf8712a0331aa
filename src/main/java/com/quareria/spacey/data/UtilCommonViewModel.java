/*
 * Wraps the app's HTTP calls and OSS image uploads behind LiveData fields that screens observe.
 * Each public method fires one asynchronous request through ApiService, parses the reply in a
 * JsonCallback, and publishes a Result with postValue. Both upload overloads fetch a fresh STS
 * credential set from the createClient endpoint and then push the image to a fixed bucket inside
 * that same callback, so nothing about credentials is kept between calls. Several producers share
 * one LiveData and tell their results apart only by the tag in Result.SuccessNew or
 * Result.ErrorNew. Some calls are handed straight to CommonRepository together with the LiveData
 * it should fill.
 */
package com.quareria.spacey.data;

import android.content.Context;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.ImageModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.data.model.UserWorkOutData;
import com.quareria.spacey.data.model.WorkoutHeartRateListData;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

/**
 * All results are published with postValue, which LiveData allows from any thread, so these
 * callbacks can write without knowing which thread the network layer calls them on. LiveData keeps
 * only the latest value, so two quick posts to one field can reach an observer as just the second.
 */
public class UtilCommonViewModel {
    private static final String TAG = "UtilCommonViewModel";
    /**
     * Created once per instance in the constructor; the four repository methods at the end receive
     * this class's LiveData fields so the repository posts into them directly.
     */
    private final CommonRepository commonRepository;
    /**
     * Shared by createclient and both image uploads. Any
     * observer sees all of them and has to filter by tag.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    /**
     * Written only by climb_getcitycode, which posts a SuccessNew tagged "climb_getcitycode" in
     * every outcome, even on failure.
     */
    private final MutableLiveData<Result<ResModel>> resLocationResult = new MutableLiveData<>();
    /**
     * No method in this class posts to it; it is only handed out, by getImgResResult and
     * getOImgResResult.
     */
    private final MutableLiveData<Result<ImageModel>> imgResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ClimbPlanListModel>> climbPlanResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserWorkOutData>> userWorkResult = new MutableLiveData<>();
    private final MutableLiveData<Result<User>> loginUserResult = new MutableLiveData<>();
    /**
     * Has two writers: the addressInfo request in getLocationByLngLat and the direct push in
     * climbLocationDataResultPostValue, so observers cannot tell which one produced a value.
     */
    private final MutableLiveData<Result<UserLocationModel>> climbLocationDataResult = new MutableLiveData<>();
    // 声明各接口的常量
    static final String UPLOADLOG = "https://logapi.example/addlog?log=";
    /**
     * Called by three methods: createclient and both uploadImgToOss overloads. Each call fetches a
     * new credential set; none is cached on this object.
     */
    static final String USERS_ALIYUNOSS_CREATECLIENT = "/v1/aliyunOsS/createClient";
    static final String CLIMB_GETCITYCODE = "/v1/location/getCityCode";
    static final String LOCATION_ADDRESSINFO = "/v1/location/addressInfo";

    /**
     * Every instance gets its own repository and its own LiveData fields, so observers of one
     * instance never see results posted on another, including the one getInstance returns.
     */
    public UtilCommonViewModel() {
        commonRepository = new CommonRepository();
    }

    /**
     * The getters return the same objects that the callbacks post to, typed as read-only LiveData.
     * An observer that attaches late still gets the last posted value, because LiveData keeps it.
     */
    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<ResModel>> getResLocationResult() {
        return resLocationResult;
    }


    public LiveData<Result<User>> getLoginUserResult() {
        return loginUserResult;
    }

    public LiveData<Result<ClimbPlanListModel>> getClimbPlanResultResult() {
        return climbPlanResult;
    }

    public LiveData<Result<UserWorkOutData>> getUserWorkResult() {
        return userWorkResult;
    }

    public LiveData<Result<ImageModel>> getImgResResult() {
        return imgResult;
    }

    public LiveData<Result<UserLocationModel>> getClimbLocationResResult() {
        return climbLocationDataResult;
    }

    /**
     * Returns the same object as getImgResResult, but typed as MutableLiveData so the caller can
     * post to it as well as observe it.
     */
    public MutableLiveData<Result<ImageModel>> getOImgResResult() {
        return imgResult;
    }

    /**
     * Filled lazily by getInstance; the public constructor stays available, so other instances
     * with separate state can still exist.
     */
    private volatile static UtilCommonViewModel instance = null;

    /**
     * Builds the instance on the first call and returns that same object on every later call that
     * sees it non-null.
     */
    public static UtilCommonViewModel getInstance() {
        if (instance == null) {
            instance = new UtilCommonViewModel();
        }
        return instance;
    }

    // 获取阿里云 STS 令牌
    public void users_aliyunoss_createclient() {
        // The body carries only an empty "temp" field. The two upload methods send this same
        // request before they upload.
        ApiService.postJson(USERS_ALIYUNOSS_CREATECLIENT)
                .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        try {
                            String bodystr = response.bodyJson;
                            ResModel model = new ResModel();
                            JSONObject jsonObject = new JSONObject(bodystr);

                            // Code and success default to -1 when the reply omits them, so a
                            // partial reply still yields a model for isValid to judge.
                            model.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                            model.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                            // Takes "message" if it is present and otherwise "resultMsg"; if
                            // neither key exists, getString throws and the catch below posts the
                            // generic failure.
                            model.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");
                            // A missing or JSON-null data or result leaves the credential fields
                            // at their ResModel defaults, and the isValid check below then decides
                            // the outcome.
                            if (jsonObject.has("data")) {
                                if (!jsonObject.isNull("data")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data.has("result")) {
                                        if (!data.isNull("result")) {
                                            // Unlike the upload methods, Credentials is not
                                            // checked first here, so a result without it throws
                                            // and ends in the catch block.
                                            JSONObject result = data.getJSONObject("result").getJSONObject("Credentials");

                                            // Here the three keys are read from
                                            // data.result.Credentials, as in the upload methods
                                            // that call the same endpoint.
                                            model.AccessKeyId = result.getString("AccessKeyId");
                                            model.AccessKeySecret = result.getString("AccessKeySecret");
                                            model.SecurityToken = result.getString("SecurityToken");
                                        }
                                    }
                                }
                            }
                            // The transport status is checked before model validity. A failed HTTP
                            // reply gets a fixed message, while a reply that arrives but fails
                            // validation passes the server's own message through as the error
                            // text.
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("申请失败"), "createclient"));
                            } else if (!model.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(model.message), "createclient"));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(model, "createclient"));
                            }
                            // Runs after every branch of the if/else above, but it is skipped when
                            // parsing throws, because the catch is entered first.
                            Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" + response.message);

                        } catch (Exception e) {
                            // Covers malformed JSON, a body with no message key, and a missing
                            // Credentials object; all of them are tagged "createclient" so
                            // observers can filter them.
                            resResult.postValue(new Result.ErrorNew(new Exception("申请失败"), "createclient"));
                        }
                    }

                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        // Unlike every other outcome of this call, this posts a plain Result.Error
                        // without the "createclient" tag, so a tag-filtering observer has to
                        // handle it separately.
                        resResult.postValue(new Result.Error(new Exception("申请失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //图片上传到OSS服务
    public void uploadImgToOss(Context context, String ossFileName, String imagePath, String Biz) {
        // Two network steps run in order: the credential request first, then, inside its success
        // callback, a synchronous putObject. An error in either step ends as an ErrorNew tagged
        // with Biz on resResult.
        ApiService.postJson(USERS_ALIYUNOSS_CREATECLIENT)
                .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        try {
                            String bodystr = response.bodyJson;
                            ResModel model = new ResModel();
                            JSONObject jsonObject = new JSONObject(bodystr);

                            model.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                            model.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                            model.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");
                            if (jsonObject.has("data")) {
                                if (!jsonObject.isNull("data")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data.has("result")) {
                                        if (!data.isNull("result")) {
                                            JSONObject result = data.getJSONObject("result");
                                            // A result without Credentials is accepted here. The
                                            // key fields stay unset and the outcome is left to
                                            // isValid, rather than to an exception.
                                            if (result.has("Credentials")) {
                                                if (!result.isNull("Credentials")) {
                                                    JSONObject temp = result.getJSONObject("Credentials");
                                                    model.AccessKeyId = temp.getString("AccessKeyId");
                                                    model.AccessKeySecret = temp.getString("AccessKeySecret");
                                                    model.SecurityToken = temp.getString("SecurityToken");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // All failure posts from this method carry Biz as the tag, so each
                            // caller can find its own upload among the other users of resResult.
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                            } else if (!model.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(model.message), Biz));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                // 填写Bucket名称和Object完整路径。Object完整路径中不能包含Bucket名称。
                                String bucket = "spacey-common-img";
                                String imgFileName = ossFileName;
                                // The data and result chain is read again without null checks; if
                                // either is missing, getJSONObject throws and the outer catch
                                // reports an upload failure. When endpoint is absent, optString
                                // returns the built-in default.
                                String endpoint = jsonObject.getJSONObject("data").getJSONObject("result").optString("endpoint", "https://img.example");
                                // A new STS credential provider and OSSClient are built on every
                                // upload from the three strings just parsed; no client is reused
                                // across calls.
                                OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(model.AccessKeyId, model.AccessKeySecret, model.SecurityToken);
                                OSSClient oss = new OSSClient(context, endpoint, credentialProvider);

                                // The first decode, with inJustDecodeBounds set, reads only the
                                // header: it fills outMimeType and the dimensions and returns
                                // null, so bitmaplast is null at this point.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = 2;
                                options.inJustDecodeBounds = true;
                                Bitmap bitmaplast = BitmapFactory.decodeFile(imagePath, options);
                                // 判断图片是否为图片格式，如果不是，不能解码成Bitmap对象。
                                String mimeType = options.outMimeType;
                                if (mimeType != null) {
                                    // Only JPEG and PNG are decoded in full. Because inSampleSize
                                    // is 2, each side is halved, so a 4000x3000 photo becomes a
                                    // 2000x1500 bitmap, about a quarter of the pixels.
                                    if (mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                        options.inJustDecodeBounds = false;
                                        bitmaplast = BitmapFactory.decodeFile(imagePath, options);
                                    }
                                }
                                com.alibaba.sdk.android.oss.model.PutObjectResult result;
                                try {
                                    // A null bitmap means the format was something other than JPEG
                                    // or PNG, or the decode failed. The file at imagePath is then
                                    // uploaded as it is, with no resizing or recompression.
                                    if (bitmaplast == null) {
                                        result = oss.putObject(new PutObjectRequest(bucket, imgFileName, imagePath));
                                    } else {
                                        // A decoded bitmap is always re-encoded as JPEG at quality
                                        // 50, so a PNG source is stored as JPEG bytes under the
                                        // same object key and any transparency is lost.
                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                        bitmaplast.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                                        byte[] datas = stream.toByteArray();
                                        result = oss.putObject(new PutObjectRequest(bucket, imgFileName, datas));
                                    }
                                    // ImageUrl receives the object key passed in, not a URL built
                                    // from the endpoint or the bucket.
                                    model.ImageUrl = ossFileName;
                                    // Success is posted before the ETag and RequestId are logged,
                                    // so observers are notified without waiting for the logging.
                                    resResult.postValue(new Result.SuccessNew<>(model, Biz));
                                    Log.d("PutObject", "UploadSuccess");
                                    Log.d("ETag", result.getETag());
                                    Log.d("RequestId", result.getRequestId());
                                } catch (ClientException e) {
                                    resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                                    // 本地异常，例如网络异常等。
                                    e.printStackTrace();
                                } catch (ServiceException e) {
                                    // 服务异常。PutObject方法在ServiceException中解析了包含RequestId、ErrorCode和HostId的错误信息。
                                    resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                                    Log.e("RequestId", e.getRequestId());
                                    Log.e("ErrorCode", e.getErrorCode());
                                    Log.e("HostId", e.getHostId());
                                    Log.e("RawMessage", e.getRawMessage());
                                }
                            }
                            // Also runs after a failed upload, because the ClientException and
                            // ServiceException catches above keep the exception from reaching the
                            // outer handler.
                            Log.d(TAG, "onSuccess: " + "http_code=" + response.status + " http_message=" + response.message);

                        } catch (Exception e) {
                            // Besides JSON errors, this also catches runtime failures from
                            // decoding, compressing or building the client, and turns them all
                            // into the same tagged upload failure.
                            resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                        }
                    }

                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        // Unlike the createclient call, a transport failure here keeps the Biz
                        // tag, so every outcome of an upload can be matched to its caller.
                        resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                        Log.d(TAG, "onError: " + response);
                    }
                });

    }

    //图片上传到OSS服务
    public void uploadImgToOss(Context context, String ossFileName, Bitmap bitmaplast, String Biz) {
        // Same credential fetch and upload as the path overload, but the caller's bitmap is used
        // as given: it is never decoded or resampled and is always compressed to JPEG at quality
        // 50 before upload.
        ApiService.postJson(USERS_ALIYUNOSS_CREATECLIENT)
                .addParam("temp", "")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        try {
                            String bodystr = response.bodyJson;
                            ResModel model = new ResModel();
                            JSONObject jsonObject = new JSONObject(bodystr);

                            model.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                            model.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                            model.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");
                            if (jsonObject.has("data")) {
                                if (!jsonObject.isNull("data")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data.has("result")) {
                                        if (!data.isNull("result")) {
                                            JSONObject result = data.getJSONObject("result");
                                            if (result.has("Credentials")) {
                                                if (!result.isNull("Credentials")) {
                                                    JSONObject temp = result.getJSONObject("Credentials");
                                                    model.AccessKeyId = temp.getString("AccessKeyId");
                                                    model.AccessKeySecret = temp.getString("AccessKeySecret");
                                                    model.SecurityToken = temp.getString("SecurityToken");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (!response.isSuccess()) {
                                resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                            } else if (!model.isValid()) {
                                resResult.postValue(new Result.ErrorNew(new Exception(model.message), Biz));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                // 填写Bucket名称和Object完整路径。Object完整路径中不能包含Bucket名称。
                                String bucket = "spacey-common-img";
                                String imgFileName = ossFileName;
                                String endpoint = jsonObject.getJSONObject("data").getJSONObject("result").optString("endpoint", "https://img.example");
                                OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(model.AccessKeyId, model.AccessKeySecret, model.SecurityToken);
                                OSSClient oss = new OSSClient(context, endpoint, credentialProvider);

                                com.alibaba.sdk.android.oss.model.PutObjectResult result;
                                try {
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    // If bitmaplast is null, compress throws a
                                    // NullPointerException. The two OSS catches do not handle it,
                                    // so it ends in the outer catch as a tagged upload failure.
                                    bitmaplast.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                                    byte[] datas = stream.toByteArray();
                                    result = oss.putObject(new PutObjectRequest(bucket, imgFileName, datas));
                                    model.ImageUrl = ossFileName;
                                    resResult.postValue(new Result.SuccessNew<>(model, Biz));
                                    Log.d("PutObject", "UploadSuccess");
                                    Log.d("ETag", result.getETag());
                                    Log.d("RequestId", result.getRequestId());
                                } catch (ClientException e) {
                                    resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                                    // 本地异常，例如网络异常等。
                                    e.printStackTrace();
                                } catch (ServiceException e) {
                                    // 服务异常。PutObject方法在ServiceException中解析了包含RequestId、ErrorCode和HostId的错误信息。
                                    resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                                    Log.e("RequestId", e.getRequestId());
                                    Log.e("ErrorCode", e.getErrorCode());
                                    Log.e("HostId", e.getHostId());
                                    Log.e("RawMessage", e.getRawMessage());
                                }
                            }
                            Log.d(TAG, "onSuccess: " + "http_code=" + response.status + " http_message=" + response.message);

                        } catch (Exception e) {
                            resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                        }
                    }

                    @Override
                    public void onError(ApiResponse<String> response) {
                        super.onError(response);
                        resResult.postValue(new Result.ErrorNew(new Exception("文件上传失败"), Biz));
                        Log.d(TAG, "onError: " + response);
                    }
                });

    }

    /**
     * The model is taken from response.body, which JsonCallback has already converted, rather than
     * parsed by hand as in the other methods of this class.
     */
    public void getLocationByLngLat(double longitude, double latitude) {
        ApiService.postJson(LOCATION_ADDRESSINFO)
                .addParam("longitude", longitude).addParam("latitude", latitude)
                .execute(new JsonCallback<UserLocationModel>() {
                    @Override
                    public void onSuccess(ApiResponse<UserLocationModel> response) {
                        super.onSuccess(response);
                        UserLocationModel userLocationModel = response.body;
                        // A failed HTTP reply passes response.message through, while a reply that
                        // fails isValid gets a fixed retry message instead.
                        if (!response.isSuccess()) {
                            climbLocationDataResult.postValue(new Result.Error(new Exception(response.message)));
                        } else if (!userLocationModel.isValid()) {
                            climbLocationDataResult.postValue(new Result.Error(new Exception("网络异常，请重试！")));
                        } else {
                            Log.d(TAG, "onSuccess: " + response);
                            climbLocationDataResult.postValue(new Result.Success<>(userLocationModel));
                        }
                        Log.d(TAG, "onSuccess: " + "http_code=" + response.status + " http_message=" + response.message);
                    }

                    @Override
                    public void onError(ApiResponse<UserLocationModel> response) {
                        super.onError(response);
                        // Transport errors post an untagged Result.Error, matching the other
                        // outcomes on this field, none of which carry a tag.
                        climbLocationDataResult.postValue(new Result.Error(new Exception("用户位置信息获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });

    }

    // 日志上传
    public void uploadlog(String logStr) {
        // The log text is URI-encoded and appended to the query string of a GET, and the builder
        // also adds log1=1. The response type is never read; both callbacks only write to the
        // local log and post nothing.
        ApiService.get(UPLOADLOG + Uri.encode(logStr))
                .addParam("log1", 1)
                .execute(new JsonCallback<WorkoutHeartRateListData>() {
                    @Override
                    public void onSuccess(ApiResponse<WorkoutHeartRateListData> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + "http_code=" + response.status + " http_message=" + response.message);

                    }

                    @Override
                    public void onError(ApiResponse<WorkoutHeartRateListData> response) {
                        super.onError(response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    /**
     * Publishes a location supplied by the caller, with no request made, through the same LiveData
     * as getLocationByLngLat, so observers handle both the same way.
     */
    public void climbLocationDataResultPostValue(UserLocationModel userLocationModel) {
        climbLocationDataResult.postValue(new Result.Success(userLocationModel));
    }

    //根据城市名获取cityCode接口
    public void climb_getcitycode(String city) {
        // Every outcome, transport failure included, is posted as SuccessNew tagged
        // "climb_getcitycode", so observers must look at the model's fields to tell a real city
        // code from a default model.
        ApiService.postJson(CLIMB_GETCITYCODE)
                .addParam("city", city)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);
                        try {
                            String bodyStr = response.bodyJson;
                            ResModel model = new ResModel();
                            JSONObject jsonObject = new JSONObject(bodyStr);

                            model.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                            model.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                            model.message = jsonObject.getString(jsonObject.has("message") ? "message" : "resultMsg");
                            if (jsonObject.has("data")) {
                                // There is no isNull check on data, unlike the credential parsing;
                                // a JSON-null data, or a data without cityName or cityCode, throws
                                // and lands in the catch with a default model.
                                JSONObject data = jsonObject.getJSONObject("data");
                                model.cityName = data.getString("cityName");
                                model.cityCode = data.getString("cityCode");
                            }
                            // The three branches post the same value; the checks decide only
                            // whether the extra debug line is logged.
                            if (!response.isSuccess()) {
                                resLocationResult.postValue(new Result.SuccessNew<>(model, "climb_getcitycode")); // 设为一个默认的
                            } else if (!model.isValid()) {
                                resLocationResult.postValue(new Result.SuccessNew<>(model, "climb_getcitycode"));
                            } else {
                                Log.d(TAG, "onSuccess: " + response);
                                resLocationResult.postValue(new Result.SuccessNew<>(model, "climb_getcitycode"));
                            }
                        } catch (Exception e) {

                            // The fallback model has code 0 and no city name or code, so observers
                            // recognise a failed lookup by these empty fields.
                            ResModel model = new ResModel();
                            model.code = 0;
                            resLocationResult.postValue(new Result.SuccessNew<>(model, "climb_getcitycode")); // 设为一个默认的
                        }
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        ResModel model = new ResModel();
                        // On transport failure the default model has isSuccess set to true and is
                        // posted on resLocationResult.
                        model.isSuccess = true;
                        resLocationResult.postValue(new Result.SuccessNew<>(model, "climb_getcitycode")); // 设为一个默认的
                    }
                });
    }

    /**
     * The repository receives loginUserResult and posts the user result into it.
     */
    public void getUserInfoByToken() {
        commonRepository.getUserInfoByToken(loginUserResult);
    }

    /**
     * No LiveData is passed, so whatever this call produces is not published through any field of
     * this class.
     */
    public void getAuthConfig() {
        commonRepository.getAuthConfig();
    }

    /**
     * The repository posts the plan list into climbPlanResult, which getClimbPlanResultResult
     * exposes.
     */
    public void getPlanWorkoutDataList() {
        commonRepository.getPlanWorkoutDataList(climbPlanResult);
    }

    /**
     * The repository posts the workout data into userWorkResult, which getUserWorkResult exposes.
     */
    public void getUserWorkoutData() {
        commonRepository.getUserWorkoutData(userWorkResult);
    }
}
