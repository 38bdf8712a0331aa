/*
 * Keeps three LiveData results for the workout summary screen and forwards each request to a
 * ClimbRepository it creates itself. The repository receives the matching MutableLiveData to fill,
 * while the screen only gets the read-only LiveData getters.
 */
package com.quareria.spacey.ui.climb;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.ClimbEndDataModel;
import com.quareria.spacey.data.model.temp.WellKnownSayingModel;

public class ClimbEndViewModel extends ViewModel {
    // 使用 MutableLiveData 作为可变的数据持有者
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    /**
     * Each stream carries a Result that holds either data or an error. The screen ignores error
     * results.
     */
    private final MutableLiveData<Result<ClimbEndDataModel>> resClimbEndResult = new MutableLiveData<>();
    private final MutableLiveData<Result<WellKnownSayingModel>> resWellKnownSayingResult = new MutableLiveData<>();

    private final ClimbRepository climbRepository;

    public ClimbEndViewModel() {
        climbRepository = new ClimbRepository();
    }

    // 提供只读接口用于观察，而不允许直接修改数据
    LiveData<Result<WellKnownSayingModel>> getResWellKnownSayingResult() { return resWellKnownSayingResult;}

    LiveData<Result<ClimbEndDataModel>> getResClimbEndResult() { return resClimbEndResult;}

    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    /**
     * The detail lands in resClimbEndResult. The invalidate and saying calls fill resResult and
     * resWellKnownSayingResult in the same way.
     */
    public void userworkout_detail(String workOutId) {
        climbRepository.userworkout_detail(workOutId, resClimbEndResult);
    }

    public void userworkout_invalidate(String workOutId){
        climbRepository.userworkout_invalidate(workOutId,resResult);
    }

    public void saying_today(){
        climbRepository.saying_today(resWellKnownSayingResult);
    }


}
