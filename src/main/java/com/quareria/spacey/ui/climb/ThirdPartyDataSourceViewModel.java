/*
 * Holds four LiveData streams and forwards each request to a repository, together with the stream
 * its answer must be posted to. Only climbLocationDataResultPostValue writes a value here
 * directly. Workout-list pages go to resHwOrgResult, and location lookups through ClimbRepository
 * go to climbLocationDataResult. The account-info and authorisation-URL requests each exist twice,
 * differing only in the target stream, and the second of each pair targets resPopResult. The
 * getters return the mutable streams typed as LiveData, so callers can observe them but not post
 * to them.
 */
package com.quareria.spacey.ui.climb;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.ThirdPartyRepository;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.ThirdPartyHwOrgDataModel;
import com.quareria.spacey.data.model.ThirdPartyHwWorkOutCommitModel;
import com.quareria.spacey.data.model.UserLocationModel;

/**
 * Huawei Health data source. Screen results share resResult and are told apart by business type;
 * the popup's account and authorisation requests go to resPopResult so the screen does not react
 * to them.
 */
public class ThirdPartyDataSourceViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ResModel>> resPopResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ThirdPartyHwOrgDataModel>> resHwOrgResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserLocationModel>> climbLocationDataResult = new MutableLiveData<>();

    /**
     * The Huawei repository comes from getInstance, while ClimbRepository is created anew for each
     * view model.
     */
    private final ThirdPartyRepository thirdPartyRepository = ThirdPartyRepository.getInstance();
    private final ClimbRepository climbRepository = new ClimbRepository();

    public ThirdPartyDataSourceViewModel() {
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<ResModel>> getResPopResult() {
        return resPopResult;
    }

    public LiveData<Result<ThirdPartyHwOrgDataModel>> getResHwOrgResultResult() {
        return resHwOrgResult;
    }

    public LiveData<Result<UserLocationModel>> getClimbLocationResResult() {
        return climbLocationDataResult;
    }

    /**
     * All three arguments pass through unchanged; each page answer replaces the previous value on
     * resHwOrgResult.
     */
    public void post_gethuaweiworkoutlist(long pageStartTime, int limit, boolean isSynchronizationed) {
        thirdPartyRepository.post_gethuaweiworkoutlist(pageStartTime, limit, isSynchronizationed, resHwOrgResult);
    }

    public void userworkout_gethuaweiaccountinfo() {
        thirdPartyRepository.userworkout_gethuaweiaccountinfo(resResult);
    }

    /**
     * Same request as userworkout_gethuaweiaccountinfo, but the answer lands on resPopResult, so
     * observers of resResult never see it.
     */
    public void userworkout_getpophuaweiaccountinfo() {
        thirdPartyRepository.userworkout_gethuaweiaccountinfo(resPopResult);
    }

    public void get_huawei_authorizationcodeurl() {
        thirdPartyRepository.get_huawei_authorizationcodeurl(resResult);
    }

    /**
     * Pop twin of get_huawei_authorizationcodeurl, answering on resPopResult.
     */
    public void get_huawei_pop_authorizationcodeurl() {
        thirdPartyRepository.get_huawei_authorizationcodeurl(resPopResult);
    }

    public void userworkout_gethuaweiworkoutnum() {
        thirdPartyRepository.userworkout_gethuaweiworkoutnum(resResult);
    }

    /**
     * The manual sync screen tells this answer apart on the shared stream by its "getsynctime"
     * business type.
     */
    public void userworkout_gethuaweilatestsynctime() {
        thirdPartyRepository.userworkout_gethuaweilatestsynctime(resResult);
    }

    /**
     * The manual sync screen matches this answer by its "pullhuawei" business type.
     */
    public void post_pullhuaweiactivitydata() {
        thirdPartyRepository.post_pullhuaweiactivitydata(resResult);
    }

    /**
     * The id is forwarded as given; the outcome shares resResult with the other screen requests.
     */
    public void userworkout_invaildhuaweiworkout(String huaweiWorkoutId) {
        thirdPartyRepository.userworkout_invaildhuaweiworkout(huaweiWorkoutId, resResult);
    }

    public void userworkout_unbindhuaweihealth() {
        thirdPartyRepository.userworkout_unbindhuaweihealth(resResult);
    }

    public void userworkout_synchronizationworkoutfromhuawei(ThirdPartyHwWorkOutCommitModel workOutModel) {
        thirdPartyRepository.userworkout_synchronizationworkoutfromhuawei(workOutModel, resResult);
    }

    /**
     * Longitude comes before latitude, as in ClimbRepository.
     */
    public void getLocationByLngLat(double longitude, double latitude) {
        climbRepository.getLocationByLngLat(longitude, latitude, climbLocationDataResult);
    }

    /**
     * Wraps the given model in Result.Success, so observers handle it like a looked-up location;
     * postValue may be called from any thread and delivers on the main thread.
     */
    public void climbLocationDataResultPostValue(UserLocationModel climb) {
        climbLocationDataResult.postValue(new Result.Success<>(climb));
    }
}
