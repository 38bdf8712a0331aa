/*
 * Holds the climb session's Climb and Stretch models and three LiveData results, and forwards
 * upload, location, log and city-code requests to a ClimbRepository created in the constructor.
 * sendWorkout, send_systemlog and climb_getcitycode all report into the same resResult, so an
 * observer cannot tell their results apart by stream alone. Location results, whether fetched or
 * posted directly, go to climbLocationDataResult.
 */
package com.quareria.spacey.ui.climb;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.Stretch;
import com.quareria.spacey.data.model.UserLocationModel;

import java.util.ArrayList;
import java.util.HashMap;

public class ClimbViewModel extends ViewModel {
    /**
     * Public and mutable, so holders of the view model read and change this object directly rather
     * than through LiveData.
     */
    public Climb climb = new Climb();

    public Stretch stretch = new Stretch();

    // 使用 MutableLiveData 作为可变的数据持有者
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();

    private final MutableLiveData<Result<ClimbPlanListModel>> climbResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserLocationModel>> climbLocationDataResult = new MutableLiveData<>();

    private final ClimbRepository climbRepository;

    public ClimbViewModel() {
        climbRepository = new ClimbRepository();

    }


    // 提供只读接口用于观察，而不允许直接修改数据
    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    // 提供只读接口用于观察，而不允许直接修改数据
    LiveData<Result<ClimbPlanListModel>> getClimbResResult() {
        return climbResult;
    }

    LiveData<Result<UserLocationModel>> getClimbLocationResResult() {
        return climbLocationDataResult;
    }

    /**
     * postValue may be called from a background thread, and the value is delivered on the main
     * thread. If several posts arrive before delivery, only the last one reaches observers.
     */
    public void climbLocationDataResultPostValue(UserLocationModel climbData) {
        climbLocationDataResult.postValue(new Result.Success<>(climbData));
    }

    // 上报运动数据
    public void sendWorkout(Climb.Model.Data climbData) {
        climbRepository.sendWorkout(climbData, resResult);
    }

    /**
     * Only the longitude and latitude are passed on. The result goes into the same LiveData that
     * climbLocationDataResultPostValue fills.
     */
    public void getLocationByLngLat(Climb.Model.Data climbData) {
        climbRepository.getLocationByLngLat(climbData.longitude, climbData.latitude, climbLocationDataResult);
    }

    public void send_systemlog(ArrayList<String> workoutId, HashMap logmap) {
        climbRepository.send_systemlog(workoutId, logmap, resResult);
    }

    public void climb_getcitycode(String city) {
        climbRepository.climb_getcitycode(city, resResult);
    }

    public void uploadlog(String log) {

    }
}
