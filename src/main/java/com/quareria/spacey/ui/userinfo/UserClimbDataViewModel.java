/*
 * Exposes three climb-related results to the UI as read-only LiveData, each backed by a private
 * MutableLiveData. Each request method forwards its arguments, together with its own
 * MutableLiveData, to a ClimbRepository. Observers of the matching getter see whatever the
 * repository sets there: workout detail through getResResult, a user's workouts for a date through
 * getUserClimbResult, and a date-range overview through getResListLogResult.
 */
package com.quareria.spacey.ui.userinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.WorkOutDetailModel;
import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;

import java.util.ArrayList;

public class UserClimbDataViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult= new MutableLiveData<>();
    private final MutableLiveData<Result<ArrayList<WorkOutDetailModel>>> userclimbResult= new MutableLiveData<>();
    private final MutableLiveData<Result<ArrayList<CalendarClimbDateLogModel>>> reslistlogResult= new MutableLiveData<>();

    /**
     * The repository is a field, so it lasts as long as the ViewModel, which outlives
     * configuration changes of its owner.
     */
    private final ClimbRepository climbRepository = new ClimbRepository();

    public UserClimbDataViewModel(){

    }

    public LiveData<Result<ResModel>> getResResult(){
        return resResult;
    }

    public LiveData<Result<ArrayList<WorkOutDetailModel>>> getUserClimbResult(){
        return userclimbResult;
    }

    public LiveData<Result<ArrayList<CalendarClimbDateLogModel>>> getResListLogResult(){
        return reslistlogResult;
    }

    public void post_userworkout_detail(String workoutId,String workDate) {
        climbRepository.post_userworkout_detail(workoutId,workDate,resResult);
    }

    public void userworkout_userid_date(String userId,String date) {
        climbRepository.userworkout_userid_date(userId,date,userclimbResult);
    }

    public void userworkout_overview(String startDate,String endDate) {
        climbRepository.userworkout_overview(startDate,endDate,reslistlogResult);
    }
}
