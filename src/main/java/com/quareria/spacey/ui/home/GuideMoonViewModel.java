/*
 * Connects GuideMoonActivity to ChallengeMedalRepository for the plan-completion screen. Both
 * request methods pass the same resPlanSettementModelResult to the repository, which fills it.
 * Observers of getPlanSettementResult tell the two responses apart by their business type.
 */
package com.quareria.spacey.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.PlanSettementModel;
import com.quareria.spacey.data.model.ResModel;

public class GuideMoonViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<PlanSettementModel>> resPlanSettementModelResult = new MutableLiveData<>();

    private final ChallengeMedalRepository challengeMedalRepository;

    public GuideMoonViewModel() {
        this.challengeMedalRepository = new ChallengeMedalRepository();
    }

    public LiveData<Result<PlanSettementModel>> getPlanSettementResult() {
        return resPlanSettementModelResult;
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    /**
     * Loads the plan summary that the guide steps display.
     */
    public void plan_finishguide(String planId) {
        challengeMedalRepository.plan_finishguide(planId, resPlanSettementModelResult);
    }

    /**
     * Finishing the plan reuses the summary's LiveData, so its value replaces the summary for
     * observers.
     */
    public void plan_finish(String planId) {
        challengeMedalRepository.plan_finish(planId, resPlanSettementModelResult);
    }

}
