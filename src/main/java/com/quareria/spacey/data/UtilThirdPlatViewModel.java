/*
 * Requests an advert list from a third-party endpoint and stores the parsed adverts in the shared
 * home cache. getbannerpiclist sends a GET with the position id and image size. Its callback
 * parses the JSON body by hand into a ThirdPlatResModel. When both the response and the model
 * report success, it writes adverts into the HomeCacheDataModel from DataCacheManager and saves
 * it. Position 1 replaces the home advert list. Position 2 splits the adverts into climb,
 * notification and setting lists by adhreftype. Every failure path only writes a debug log.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ThirdPlatResModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.GetRequest;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.libnetwork.ThirdPlatApiService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UtilThirdPlatViewModel {
    private static final String TAG = "UtilThirdPlatViewModel";
    private MutableLiveData<Result<ThirdPlatResModel>> resResult =new MutableLiveData();
    static final String GETBANNERPICLIST = "/getadvertlist";

    public LiveData<Result<ThirdPlatResModel>> getResResult() {
        return resResult;
    }

    /// 针对ViewModel的单例实现
    /// *****************************开始
    private static volatile UtilThirdPlatViewModel instance;
    /**
     * Creates the shared instance on the first call, and every later call returns that same
     * object.
     */
    public static UtilThirdPlatViewModel getInstance() {
        if (instance == null) {
            instance = new UtilThirdPlatViewModel();
        }
        return instance;
    }
    /// *****************************结束

    public void getbannerpiclist(int poid, int width, int height ){
        // poid selects which cache lists change. 1 sets the home advert list and 2 sets the three
        // split lists. Any other value still parses the response and saves the cache without
        // changing it. width and height are only passed through as request parameters.
        try {
            // This outer try covers only building and starting the request. Exceptions thrown
            // while handling the response are caught by the inner try in onSuccess.
            ThirdPlatApiService.get(GETBANNERPICLIST)
                    .addParam("poid", poid)
                    .addParam("version", "2.4.7")
                    .addParam("height", height)
                    .addParam("width", width)
                    .execute(new JsonCallback<String>() {

                @Override
                public void onSuccess(ApiResponse response) {
                    // The parent handler runs before the body is parsed.
                    super.onSuccess(response);
                    // Any JSONException, such as a missing key or a value of the wrong type, lands
                    // in the catch below. One malformed advert therefore discards the whole
                    // response, and the cache is left untouched.
                    try {
                        //json解析：提取有意义的字段
                        String jsonData = response.bodyJson;

                        ThirdPlatResModel resModel = new ThirdPlatResModel();

                        JSONObject jsonObjectcomprehensive = new JSONObject(jsonData);
                        if (jsonObjectcomprehensive.has("status")) {
                            JSONObject jsonObjectstatus = jsonObjectcomprehensive.getJSONObject("status");
                            resModel.code = jsonObjectstatus.getInt("code");
                            // success is derived from code alone: code 0 gives success 1, and any
                            // other code gives 0. For example, code 200 yields success 0 here.
                            resModel.success = (jsonObjectstatus.getInt("code")==0)?1:0;
                            resModel.message = jsonObjectstatus.getString("desc");
                        }

                        if (jsonObjectcomprehensive.has("result")) {
                            // Each array element must carry all ten keys read below. getString and
                            // getInt throw when a key is absent or cannot be converted. Adverts
                            // are appended in array order.
                            JSONArray jsonArraylist = jsonObjectcomprehensive.getJSONArray("result");
                            for(int i=0;i<jsonArraylist.length();i++) {
                                ThirdPlatResModel.Advert advertModel = new ThirdPlatResModel.Advert();

                                JSONObject jsonObjectadver = jsonArraylist.getJSONObject(i);
                                advertModel.adname = jsonObjectadver.getString("adname");
                                advertModel.advertid  = jsonObjectadver.getString("advertid");
                                advertModel.adtype = jsonObjectadver.getInt("adtype");
                                advertModel.adhreflink  = jsonObjectadver.getString("adhreflink");
                                advertModel.adhreftype = jsonObjectadver.getInt("adhreftype");
                                advertModel.adhrefvalue = jsonObjectadver.getString("adhrefvalue");
                                advertModel.adhrefvaluename = jsonObjectadver.getString("adhrefvaluename");
                                advertModel.adcode = jsonObjectadver.getString("adcode");
                                advertModel.adsort  = jsonObjectadver.getInt("adsort");
                                advertModel.menberkindlimit = jsonObjectadver.getString("menberkindlimit");
                                resModel.listAdvert.add(advertModel);
                            }
                        }

                        // The cache is written only when both the HTTP response and the parsed
                        // model report success. Otherwise control falls through to the log line
                        // below.
                        if (response.isSuccess()) {
                            if (resModel.isValid()) {
                                Log.d(TAG, "onSuccess: " + response);
                                // The cached model is fetched, changed in place and saved again.
                                // For poid 1 the cache takes the same list object that resModel
                                // built, not a copy.
                                HomeCacheDataModel homeWorkOutData = DataCacheManager.getHomeWorkOutData();
                                if(poid == 1){
                                    homeWorkOutData.listAdvert = resModel.listAdvert;
                                }
                                if(poid == 2){
                                    // Adverts are partitioned by adhreftype: 2 goes to climb, 80
                                    // to notification and every other value to settings. For
                                    // example, types [2, 80, 5] put one advert in each list. Fresh
                                    // lists replace the old ones, so entries from an earlier
                                    // response do not linger.
                                    ArrayList<ThirdPlatResModel.Advert> listClimbAdvert = new ArrayList<>();
                                    ArrayList<ThirdPlatResModel.Advert>  listSpaceySettingRes = new ArrayList<ThirdPlatResModel.Advert> ();
                                    ArrayList<ThirdPlatResModel.Advert>  listSpaceyNotifyRes = new ArrayList<ThirdPlatResModel.Advert> ();
                                    for(int i=0;i< resModel.listAdvert.size();i++){
                                        if(resModel.listAdvert.get(i).adhreftype==2){
                                            listClimbAdvert.add(resModel.listAdvert.get(i));
                                        }else if(resModel.listAdvert.get(i).adhreftype==80){
                                            //通知
                                            listSpaceyNotifyRes.add(resModel.listAdvert.get(i));
                                        }else{
                                            //星云设置
                                            listSpaceySettingRes.add(resModel.listAdvert.get(i));
                                        }
                                    }

                                    homeWorkOutData.listSpaceyNotify = listSpaceyNotifyRes;
                                    homeWorkOutData.listSpaceySetting = listSpaceySettingRes;
                                    homeWorkOutData.listClimbAdvert = listClimbAdvert;
                                }
                                // The save runs for any poid once validation passes. The return
                                // skips the failure log below.
                                DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                                return;
                            }
                        }
                        // Reached when either the response or the parsed status is not successful.
                        // It logs the server's desc text.
                        Log.d(TAG, "onError: " + resModel.message);
                    } catch (Exception e) {
                        Log.d(TAG, "onError: " + e.getMessage());
                    }
                }

                @Override
                public void onError(ApiResponse response) {
                    // Transport-level failures are only logged, and the cache keeps its previous
                    // contents.
                    super.onError(response);
                    Log.d(TAG, "onError: " + response);
                }

            });
        } catch (Exception e) {
            Log.d(TAG, "onError: " + e.getMessage());
        }
    }
}
