/*
 * Holds the medal screen's three result streams and forwards each request to
 * ChallengeMedalRepository, together with the LiveData it should fill. The activity observes them
 * through the package-private getters, which return read-only LiveData. Wearing and taking off
 * share one stream, so observers must check the result's business type.
 */
package com.quareria.spacey.ui.home.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.ResModel;

public class RealMedalViewModel extends ViewModel {

    /**
     * Filled by both medal_wearing and medal_takeoff.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();

    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();

    private final MutableLiveData<Result<MedalUserHaveListModel>> resMedalUserHaveListResult = new MutableLiveData<>();

    private final ChallengeMedalRepository challengeMedalRepository;

    /**
     * A public no-argument constructor lets the default ViewModelProvider factory create this
     * class; the repository lives as long as the view model.
     */
    public RealMedalViewModel() {
        challengeMedalRepository = new ChallengeMedalRepository();
    }

    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    LiveData<Result<MedalUserHaveListModel>> getResMedalUserHaveListResult() {
        return resMedalUserHaveListResult;
    }

    public void medal_challenge_list(String planId)
    {
        challengeMedalRepository.medal_challenge_list(planId, resMedalListResult);
    }

    public void medal_getrealmedals(String userId)
    {
        challengeMedalRepository.medal_getrealmedals(userId, resMedalUserHaveListResult);
    }

    public void medal_wearing(String realMedalId) {
        challengeMedalRepository.medal_wearing(realMedalId, resResult);
    }

    public void medal_takeoff(String realMedalId) {
        challengeMedalRepository.medal_takeoff(realMedalId, resResult);
    }
}
