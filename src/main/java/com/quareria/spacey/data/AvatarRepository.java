/*
 * Wraps the avatar and avatar-frame endpoints behind one shared repository instance. Each public
 * method builds a request through ApiService, runs it with a JsonCallback, and hands the outcome
 * to the MutableLiveData the caller passed in, using postValue so the callback thread does not
 * matter. The two update calls also parse the raw JSON body to pull the new avatar or frame value.
 * On success they copy that value into the user held by UserManager and persist it before posting.
 * The three list calls post only the model's data field, and only when the response and the model
 * both pass their checks.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.AvatarCharactersModel;
import com.quareria.spacey.data.model.AvatarFrameListModel;
import com.quareria.spacey.data.model.AvatarListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.AvatarSaveModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.PostRequest;
import com.quareria.spacey.utils.Util;

import org.json.JSONObject;

/**
 * 头像接口
 */
public class AvatarRepository {

    /**
     * Filled lazily by getInstance; every caller of getInstance shares this one object, which
     * keeps no other state.
     */
    private static volatile AvatarRepository instance;
    private static final String TAG = "AvatarRepository";

    /**
     * Endpoint paths, each starting with a slash, handed to ApiService.get or ApiService.postJson,
     * which build the full request.
     */
    static final String GET_AVATAR_CHARACTERLIST = "/v1/avatar/characterList";
    static final String GET_AVATAR_LIST = "/v1/avatar/list";
    static final String USER_UPDATE_AVATAR = "/v1/users/update/avatar";
    static final String USER_AVATARFRAME_SET = "/v1/avatarFrame/set";
    static final String GET_AVATARFRAME_LIST = "/v1/avatarFrame/list";

    public static AvatarRepository getInstance() {
        if (instance == null) {
            instance = new AvatarRepository();
        }
        return instance;
    }

    /**
     * Sends the new avatar URL and its extra save data as a JSON POST. Every outcome is posted to
     * resResult tagged "updateavatar": success carries the ResModel with ImageUrl set from the
     * reply.
     */
    public void user_update_avatar(String avatarurl,String extradata,MutableLiveData<Result<ResModel>> resResult){
        PostRequest<ResModel> postRequest = ApiService.postJson(USER_UPDATE_AVATAR)
                .addParam("avatar",avatarurl)
                .addParam("saveAvatar",extradata);
        postRequest.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);

                // Every step below sits in one try, so a missing JSON key, a null body or a bad
                // saveAvatar string ends in the catch and posts the fixed network message instead
                // of the server's message.
                try {
                    ResModel model = (ResModel) response.body;
                    String body = response.bodyJson;
                    // Starts as a blank instance rather than null, so when the reply's saveAvatar
                    // is an empty string the user's saveAvatar is set to this blank object.
                    AvatarSaveModel avatarSaveModel = new AvatarSaveModel();
                    JSONObject jsonObject = new JSONObject(body);
                    // The reply is parsed a second time from bodyJson because ImageUrl is not read
                    // from the typed body. JSONObject.getString throws when "avatar" or
                    // "saveAvatar" is absent under data, which lands in the catch.
                    if (jsonObject.has("data")) {
                        JSONObject dataobj = jsonObject.getJSONObject("data");
                        model.ImageUrl = dataobj.getString("avatar");
                        if(!dataobj.getString("saveAvatar").equals("")){
                            avatarSaveModel = Util.fromJson(dataobj.getString("saveAvatar"),avatarSaveModel.getClass());
                        }
                    }
                    // Parsing runs before this status check, so a failed response whose body lacks
                    // the expected fields reports the catch message rather than response.message.
                    if (!response.isSuccess()){
                        resResult.postValue(new Result.ErrorNew(new Exception(response.message),"updateavatar"));
                    }else{
                        if(!model.isValid()){
                            resResult.postValue(new Result.ErrorNew(new Exception(model.message),"updateavatar"));
                        }else{
                            Log.d(TAG, "onSuccess: " + response);
                            // The local user is updated and saved only after both checks pass, so
                            // a rejected update leaves the stored avatar untouched.
                            if (UserManager.get() != null && UserManager.get().getUser() != null) {
                                UserManager.get().getUser().avatar = model.ImageUrl;
                                UserManager.get().getUser().saveAvatar = avatarSaveModel;
                                UserManager.get().saveuser(UserManager.get().getUser());
                            }
                            resResult.postValue(new Result.SuccessNew<>(model,"updateavatar"));
                        }
                    }

                    Log.d(TAG, "onSuccess: http_code=" + response.status
                            + " http_message=" + response.message);


                } catch (Exception e) {
                    // Reached for any exception in parsing, the model checks or the user save,
                    // including a null response body.
                    resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"updateavatar"));
                }
            }

            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                // Transport failures post a fixed failure message under the same "updateavatar"
                // tag, so observers see one tag for every outcome.
                resResult.postValue(new Result.ErrorNew(new Exception("信息获取失败"),"updateavatar"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * Sets the user's avatar frame by id. The new frame value is read from
     * data.userInfo.avatarFrame in the raw JSON and stored in the model's ImageUrl field, the same
     * field the avatar update uses.
     */
    public void user_avatarframe_set(String avatarFrameId, MutableLiveData<Result<ResModel>> resResult){
        PostRequest<ResModel> postRequest = ApiService.postJson(USER_AVATARFRAME_SET)
                .addParam("avatarFrameId",avatarFrameId);
        postRequest.execute(new JsonCallback<ResModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                try {
                    ResModel model = (ResModel) response.body;
                    String body = response.bodyJson;
                    JSONObject jsonObject = new JSONObject(body);
                    if (jsonObject.has("data")) {
                        JSONObject dataobj = jsonObject.getJSONObject("data");
                        // If data or userInfo is absent, ImageUrl keeps whatever the typed body
                        // held, and that value is still copied into the user on success.
                        if (dataobj.has("userInfo")) {
                            JSONObject userinfo = dataobj.getJSONObject("userInfo");
                            model.ImageUrl = userinfo.getString("avatarFrame");
                        }
                    }
                    if (!response.isSuccess()){
                        // Posted with the "updateavatar" tag, the same tag as user_update_avatar,
                        // so an observer sharing the LiveData cannot tell the two calls apart by
                        // tag.
                        resResult.postValue(new Result.ErrorNew(new Exception(response.message),"updateavatar"));
                    }else{
                        if(!model.isValid()){
                            resResult.postValue(new Result.ErrorNew(new Exception(model.message),"updateavatar"));
                        }else{
                            Log.d(TAG, "onSuccess: " + response);

                            // Only avatarFrame changes on the cached user before it is persisted
                            // through saveuser.
                            if(UserManager.get()!=null&&UserManager.get().getUser()!=null){
                                UserManager.get().getUser().avatarFrame = model.ImageUrl;
                                UserManager.get().saveuser(UserManager.get().getUser());
                            }

                            resResult.postValue(new Result.SuccessNew<>(model,"updateavatar"));
                        }
                    }
                    Log.d(TAG, "onSuccess: http_code=" + response.status
                            + " http_message=" + response.message);
                } catch (Exception e) {
                    resResult.postValue(new Result.ErrorNew(new Exception("网络不稳定 尝试刷新获取!"),"updateavatar"));
                }
            }
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                resResult.postValue(new Result.ErrorNew(new Exception("信息获取失败"),"updateavatar"));
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * Fetches the character list with a GET carrying an empty "temp" header, and posts only the
     * model's data on success.
     */
    public void get_avatar_characterlist( MutableLiveData<Result<AvatarCharactersModel.CharactersData>> resResult){
        GetRequest<AvatarCharactersModel> getRequest = ApiService.get(GET_AVATAR_CHARACTERLIST)
                .addHeader("temp","");
        getRequest.execute(new JsonCallback<AvatarCharactersModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                AvatarCharactersModel model = (AvatarCharactersModel) response.body;
                // resResult is posted only when the response succeeded and the model is valid. In
                // every other case, including a null model, which would throw here, the observer
                // receives nothing.
                if (response.isSuccess()){
                    if(model.isValid()) {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(model.data, "characterlist"));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status
                        + " http_message=" + response.message);
            }

            // Errors are only logged and never posted, so a caller waiting on resResult gets no
            // signal.
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * Requests the avatars for one character id by JSON POST. A success posts model.data tagged
     * "avatarlist".
     */
    public void get_avatar_list(String characterId, MutableLiveData<Result<AvatarListModel.AvatarData>> resResult){
        PostRequest<AvatarListModel> postRequest = ApiService.postJson(GET_AVATAR_LIST)
                .addParam("characterId",characterId);
        postRequest.execute(new JsonCallback<AvatarListModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                AvatarListModel model = (AvatarListModel) response.body;
                // Same rule as the character list: nothing is posted unless both checks pass.
                if (response.isSuccess()){
                    if(model.isValid()) {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(model.data, "avatarlist"));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status
                        + " http_message=" + response.message);
            }
            // Logging only; resResult is left unchanged.
            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }

    /**
     * Requests the avatar-frame list by JSON POST with an empty "temp" parameter. Only a valid,
     * successful reply posts its data, tagged "avatarframelist".
     */
    public void get_avatarframe_list( MutableLiveData<Result<AvatarFrameListModel.AvatarFrameData>> resResult){
        PostRequest<AvatarFrameListModel> postRequest = ApiService.postJson(GET_AVATARFRAME_LIST)
                .addParam("temp","");
        postRequest.execute(new JsonCallback<AvatarFrameListModel>() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                AvatarFrameListModel model = (AvatarFrameListModel) response.body;
                if (response.isSuccess()){
                    if(model.isValid()) {
                        Log.d(TAG, "onSuccess: " + response);
                        resResult.postValue(new Result.SuccessNew<>(model.data, "avatarframelist"));
                    }
                }
                Log.d(TAG, "onSuccess: http_code=" + response.status
                        + " http_message=" + response.message);
            }

            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                Util.tLogError(TAG, "onError: " + response);
                Log.d(TAG, "onError: " + response);
            }
        });
    }
}
