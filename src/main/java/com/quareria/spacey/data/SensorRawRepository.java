/*
 * Talks to the sensor-raw HTTP endpoints through a lazily created singleton. getQuota asks the
 * quota endpoint asynchronously and hands the parsed quota, or null, to the caller's callback.
 * uploadSync builds a signed multipart POST that carries a gzip file with session, user and device
 * fields, then blocks until the JSON reply is parsed. Both methods report the exceptions they
 * catch as null instead of rethrowing them, so callers must check for null.
 */
package com.quareria.spacey.data;

import com.quareria.spacey.data.model.SensorRawQuotaModel;
import com.quareria.spacey.data.model.SensorRawUploadResult;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.utils.DeviceInfo;
import com.quareria.spacey.utils.Util;

import java.io.File;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SensorRawRepository {
    private static final String TAG = "SensorRawRepository";

    /** 接口路径。 */
    static final String UPLOAD_URL = "https://api.sensorapp.example/v1/sensorRaw/upload";
    static final String QUOTA_URL = "https://api.sensorapp.example/v1/sensorRaw/quota";

    /**
     * volatile is what makes the double-checked locking in getInstance work, because without it
     * another thread could see a partly constructed instance.
     */
    private static volatile SensorRawRepository instance;

    public static SensorRawRepository getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (SensorRawRepository.class) {
                if (instance == null) {
                    instance = new SensorRawRepository();
                }
            }
        }
        return instance;
    }

    public interface QuotaCallback {
        void onResult(SensorRawQuotaModel quota);
    }

    /** 拉取用户的上传配额，失败时回调 null。 */
    public void getQuota(final QuotaCallback callback) {
        try {
            ApiService.get(QUOTA_URL).execute(new JsonCallback<SensorRawQuotaModel>() {
                @Override
                public void onSuccess(ApiResponse<SensorRawQuotaModel> response) {
                    // quota stays null when the response is missing or not successful, so the
                    // callback sees the same null as in onError.
                    SensorRawQuotaModel quota = null;
                    try {
                        if (response != null && response.isSuccess()) {
                            quota = response.body;
                        }
                    } catch (Exception e) {
                        Util.tLogError(TAG, "getQuota parse error: " + e);
                    }
                    // This runs after the try block even if reading the body threw, so a
                    // successful call still invokes the callback exactly once.
                    callback.onResult(quota);
                }

                @Override
                public void onError(ApiResponse<SensorRawQuotaModel> response) {
                    callback.onResult(null);
                }
            });
        } catch (Exception e) {
            // This catches failures while building or starting the request, and the callback then
            // receives null on the calling thread.
            Util.tLogError(TAG, "getQuota error: " + e);
            callback.onResult(null);
        }
    }

    /**
     * 同步上传压缩文件（multipart/form-data），必须运行在后台线程。
     *
     * @param gzipFile     待上传的 gzip 文件
     * @param sessionUuid  会话标识
     * @param userId       用户 id
     * @param remark       备注（可空）
     * @return 上传结果，失败返回 null
     */
    public SensorRawUploadResult uploadSync(File gzipFile, String sessionUuid, long userId, String remark) {
        // A null or missing file returns null before any network work is done.
        if (gzipFile == null || !gzipFile.exists()) {
            return null;
        }
        try {
            // The same time string feeds both the time header and generateSign, so the two values
            // must come from this single call.
            String time = Util.generateCode(new Date());

            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), gzipFile);
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", gzipFile.getName(), fileBody)
                    .addFormDataPart("sessionUuid", safe(sessionUuid))
                    .addFormDataPart("userId", String.valueOf(userId))
                    .addFormDataPart("sportMode", "free")
                    .addFormDataPart("deviceId", DeviceInfo.getPhoneModel())
                    .addFormDataPart("appVersion", String.valueOf(Util.getAppVersionNum()))
                    .addFormDataPart("remark", safe(remark))
                    .build();

            Request request = new Request.Builder()
                    .url(UPLOAD_URL)
                    .addHeader("authorization", UserManager.get().getAccessToken())
                    .addHeader("time", time)
                    .addHeader("token", Util.generateSign(time))
                    .post(body)
                    .build();

            // try-with-resources closes the response, releasing its connection, after the body has
            // been read.
            try (Response response = ApiService.getOkHttpClient().newCall(request).execute()) {
                String json = response.body() != null ? response.body().string() : "";
                // A missing or empty body becomes "" and yields null, the same as a failed upload.
                if (json.isEmpty()) {
                    return null;
                }
                return Util.fromJson(json, SensorRawUploadResult.class);
            }
        } catch (Exception e) {
            Util.tLogError(TAG, "uploadSync error: " + e);
            return null;
        }
    }

    /**
     * Null optional fields are sent as empty form values, so a null remark becomes remark="".
     */
    private static String safe(String s) {
        return s == null ? "" : s;
    }
}
