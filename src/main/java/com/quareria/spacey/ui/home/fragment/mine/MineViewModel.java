/*
 * Backs a profile screen. Each action method forwards a request, together with the LiveData it
 * should fill, to one of six repositories, and the screen observes the results through read-only
 * getters. Several actions share one stream, so a value's meaning depends on which call was made
 * last. The location stream can also be filled directly, without any request.
 */
package com.quareria.spacey.ui.home.fragment.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.TeamRepository;
import com.quareria.spacey.data.ThirdPartyRepository;
import com.quareria.spacey.data.UserRepository;
import com.quareria.spacey.data.model.BindWatchListData;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.data.model.UserRealMedalModel;
import com.quareria.spacey.data.model.UserWorkOutData;
import com.quareria.spacey.data.model.temp.UserMainDataModel;

public class MineViewModel extends ViewModel {

    /**
     * Six actions write here: workout detail, unread messages, workout home data, team apply, team
     * invite and device unbinding. An observer must know which of these it started last to read a
     * value.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();

    /**
     * Shared by the two third-party requests, the account-info call and the workout-count call.
     */
    private final MutableLiveData<Result<ResModel>> resTbResult = new MutableLiveData<>();

    private final MutableLiveData<Result<UserMainDataModel>> resUserMainResult = new MutableLiveData<>();

    private final MutableLiveData<Result<UserRealMedalModel>> resUserRealMedalResult = new MutableLiveData<>();

    /**
     * Filled only by user_workout_activity through the ranking repository.
     */
    private final MutableLiveData<Result<ClimbLogData>> resLogResult = new MutableLiveData<>();


    private final MutableLiveData<Result<UserWorkOutData>> userWorkResult = new MutableLiveData<>();


    /**
     * Has two writers: the repository lookup by coordinates, and climbLocationDataResultPostValue,
     * which posts a location the caller already holds.
     */
    private final MutableLiveData<Result<UserLocationModel>> climbLocationDataResult = new MutableLiveData<>();

    private final MutableLiveData<Result<User>> loginResult = new MutableLiveData<>();

    private final MutableLiveData<Result<BindWatchListData>> bindWatchListDataResult = new MutableLiveData<>();

    private final RankingRepository rankingRepository = new RankingRepository();

    private final CommonRepository commonRepository = new CommonRepository();

    private final UserRepository userRepository = new UserRepository();

    private final TeamRepository teamRepository = new TeamRepository();


    private final ClimbRepository climbRepository = new ClimbRepository();

    private final ThirdPartyRepository thirdPartyRepository = new ThirdPartyRepository();

    public MineViewModel() {
    }

    public LiveData<Result<User>> getLoginResult() {
        return loginResult;
    }

    public LiveData<Result<ResModel>> getResTbResult() {
        return resTbResult;
    }

    public LiveData<Result<UserWorkOutData>> getUserWorkResult() {
        return userWorkResult;
    }

    public LiveData<Result<ClimbLogData>> getResLogResult() {
        return resLogResult;
    }

    /**
     * The getter's name differs from the field's; it returns climbLocationDataResult.
     */
    public LiveData<Result<UserLocationModel>> getClimbLocationResResult() {
        return climbLocationDataResult;
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<BindWatchListData>> getBindWatchListDataResult() {
        return bindWatchListDataResult;
    }

    public LiveData<Result<UserMainDataModel>> getResUserMainResult() {
        return resUserMainResult;
    }

    public void post_userworkout_detail(String cityCode) {
        commonRepository.post_userworkout_detail(cityCode, resResult);
    }

    public void post_social_profile(String userId) {
        commonRepository.post_social_profile(userId, resUserMainResult);
    }

    public LiveData<Result<UserRealMedalModel>> getResUserRealMedalResult() {
        return resUserRealMedalResult;
    }

    public void users_message_unread() {
        userRepository.users_message_unread(resResult);
    }

    public void user_workout_activity() {
        rankingRepository.user_workout_activity(resLogResult);
    }

    /**
     * Writes into loginResult, not into the shared resResult.
     */
    public void getUserInfoByToken() {
        commonRepository.getUserInfoByToken(loginResult);
    }

    public void getUserWorkoutData() {

        commonRepository.getUserWorkoutData(userWorkResult);
    }

    public void getUserWorkoutHomeData() {
        commonRepository.getUserWorkoutHomeData(resResult);
    }

    public void users_climberteam_apply(String teamId) {
        userRepository.users_climberteam_apply(teamId, resResult);
    }

    public void climber_climberteam_invite(String userId) {
        teamRepository.climber_climberteam_invite(userId, resResult);
    }

    /**
     * Wraps the location in a success result. postValue may be called off the main thread, and if
     * several posts arrive before the main thread runs, observers see only the last one.
     */
    public void climbLocationDataResultPostValue(UserLocationModel location) {
        climbLocationDataResult.postValue(new Result.Success<>(location));
    }

    /**
     * Longitude comes first, then latitude, the same order the repository receives them in.
     */
    public void getLocationByLngLat(double longitude, double latitude) {
        climbRepository.getLocationByLngLat(longitude, latitude, climbLocationDataResult);
    }

    public void userworkout_gethuaweiaccountinfo() {
        thirdPartyRepository.userworkout_gethuaweiaccountinfo(resTbResult);
    }

    public void userworkout_gethuaweiworkoutnum() {
        thirdPartyRepository.userworkout_gethuaweiworkoutnum(resTbResult);
    }

    public void unbindDevice(String uuid) {
        climbRepository.unbindDevice(uuid, resResult);
    }

    public void getBindedDevices() {
        climbRepository.getBindedDevices(bindWatchListDataResult);
    }

    /**
     * Writes into resUserRealMedalResult, whose getter sits among the action methods above.
     */
    public void post_medal_userrealmedals(String userId) {
        commonRepository.post_medal_userrealmedals(userId, resUserRealMedalResult);
    }
}
