/*
 * Holds a workout's heart-rate list as LiveData for UserHeartRateActivity. heartratelistforandroid
 * passes the workout id and its MutableLiveData to a ClimbRepository, and observers of
 * getWorkoutHeartRateResult see whatever the repository sets there.
 */
package com.quareria.spacey.ui.userinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.WorkoutHeartRateListData;

public class UserHeartRateViewModel  extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult= new MutableLiveData<>();
    private final MutableLiveData<Result<WorkoutHeartRateListData>> workoutHeartRateResult= new MutableLiveData<>();
    private final ClimbRepository climbRepository = new ClimbRepository();

    public UserHeartRateViewModel(){

    }


    public LiveData<Result<ResModel>> getResResult(){
        return resResult;
    }


    public LiveData<Result<WorkoutHeartRateListData>> getWorkoutHeartRateResult(){
        return workoutHeartRateResult;
    }


    /**
     * The id comes from the activity's intent extra and may be null; it is forwarded unchanged.
     */
    public void heartratelistforandroid(String workoutId) {
        climbRepository.heartratelistforandroid(workoutId,workoutHeartRateResult);
    }

}
