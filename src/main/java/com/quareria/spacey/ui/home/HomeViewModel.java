/*
 * Gives the home screen LiveData for location, workout, login and generic responses. Its request
 * methods hand the matching MutableLiveData to CommonRepository or ClimbRepository, which fill it.
 * Observers register through the getters and see a result only after the repository writes it.
 */
package com.quareria.spacey.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.data.model.UserWorkOutData;

public class HomeViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserLocationModel>> climbLocationDataResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserWorkOutData>> userWorkResult = new MutableLiveData<>();
    private final MutableLiveData<Result<User>> loginResult = new MutableLiveData<>();

    private final CommonRepository commonRepository;
    private final ClimbRepository climbRepository;

    public HomeViewModel() {
        this.commonRepository = new CommonRepository();
        this.climbRepository = new ClimbRepository();
    }

    /**
     * Package-private, so only classes in this package can observe the location result.
     */
    LiveData<Result<UserLocationModel>> getClimbLocationResResult() {
        return climbLocationDataResult;
    }

    public LiveData<Result<UserWorkOutData>> getUserWorkResult() {
        return userWorkResult;
    }

    public LiveData<Result<User>> getLoginResult() {
        return loginResult;
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    /**
     * Publishes a location that is already known as a Success on the LiveData that
     * getLocationByLngLat fills, so observers treat both sources alike. postValue may be called
     * from any thread; if several posts arrive before the main thread runs, only the last is
     * delivered.
     */
    public void climbLocationDataResultPostValue(UserLocationModel location) {
        climbLocationDataResult.postValue(new Result.Success<>(location));
    }

    public void getLocationByLngLat(double longitude, double latitude) {
        climbRepository.getLocationByLngLat(longitude, latitude, climbLocationDataResult);
    }

    /**
     * No LiveData is passed, so nothing this call produces reaches this ViewModel's observers;
     * medal_splashad below works the same way.
     */
    public void medal_getrealmedals(String userId) {
        climbRepository.medal_getrealmedals(userId);
    }

    public void medal_splashad() {
        climbRepository.medal_splashad();
    }

    /**
     * The watch login result lands in the generic resResult exposed by getResResult.
     */
    public void generateWatchLoginAuth(String uuid, String deviceName, String deviceType, String systemVersion) {
        climbRepository.generateWatchLoginAuth(uuid, deviceName, deviceType, systemVersion, resResult);
    }

    /**
     * Fills loginResult, which is observed through getLoginResult.
     */
    public void getUserInfoByToken() {
        commonRepository.getUserInfoByToken(loginResult);
    }

    /**
     * Fills userWorkResult, which is observed through getUserWorkResult.
     */
    public void getUserWorkoutData() {
        commonRepository.getUserWorkoutData(userWorkResult);
    }
}
