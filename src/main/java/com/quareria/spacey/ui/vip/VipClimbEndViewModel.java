/*
 * Holds four LiveData results for the climb-end screen and forwards each request to a
 * ClimbRepository, handing it the matching MutableLiveData to fill. Each request pairs with one
 * getter: the detail with getResClimbEndResult, invalidate with getResResult, saying_today with
 * getResWellKnownSayingResult, and overview with getResListLogResult.
 */
package com.quareria.spacey.ui.vip;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;
import com.quareria.spacey.data.model.temp.ClimbEndDataModel;
import com.quareria.spacey.data.model.temp.WellKnownSayingModel;

import java.util.ArrayList;

public class VipClimbEndViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ClimbEndDataModel>> resClimbEndResult = new MutableLiveData<>();
    //今日名言
    private final MutableLiveData<Result<WellKnownSayingModel>> resWellKnownSayingResult = new MutableLiveData<>();
    //月历列表数据
    private final MutableLiveData<Result<ArrayList<CalendarClimbDateLogModel>>> reslistlogResult = new MutableLiveData<>();
    /**
     * Each view model creates its own repository when it is constructed.
     */
    private final ClimbRepository climbRepository= new ClimbRepository();

    public VipClimbEndViewModel() {
    }

    /**
     * This getter and the next two are package-private, so only classes in this package can
     * observe them, while getResListLogResult is public.
     */
    LiveData<Result<WellKnownSayingModel>> getResWellKnownSayingResult() {
        return resWellKnownSayingResult;
    }

    LiveData<Result<ClimbEndDataModel>> getResClimbEndResult() {
        return resClimbEndResult;
    }

    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }
    public LiveData<Result<ArrayList<CalendarClimbDateLogModel>>> getResListLogResult() {
        return reslistlogResult;
    }
    //获取攀登结束数据
    public void userworkout_detail(String workoutId) {
        climbRepository.userworkout_detail(workoutId,resClimbEndResult);
    }
    //删除攀登运动数据
    public void userworkout_invalidate(String workoutId) {
        climbRepository.userworkout_invalidate(workoutId,resResult);
    }
    //今日名言
    public void saying_today() {
        climbRepository.saying_today(resWellKnownSayingResult);
    }
    /**
     * The activity passes the first day of the current month and the first day of the next month,
     * both as ISO date strings.
     */
    public void userworkout_overview(String moninth,String nmonth) {
        climbRepository.userworkout_overview(moninth, nmonth,reslistlogResult);
    }
}
