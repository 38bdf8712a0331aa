/*
 * Holds the three LiveData streams of the medal screen and hands each request to
 * ChallengeMedalRepository, together with the MutableLiveData the repository is to fill. The
 * challenge list and the user's medals each have their own stream. Wearing and taking off share
 * resResult, so observers tell them apart by business type. The getters are package-private and
 * expose only read-only LiveData.
 */
package com.quareria.spacey.ui.home.fragment.minetab;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.ResModel;

public class RealMedalListViewModel extends ViewModel {
    /**
     * Written by both medal_wearing and medal_takeoff.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalUserHaveListModel>> resMedalUserHaveListResult = new MutableLiveData<>();

    /**
     * Created with the ViewModel and kept for its whole lifetime.
     */
    private final ChallengeMedalRepository challengeMedalRepository = new ChallengeMedalRepository();

    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    LiveData<Result<MedalUserHaveListModel>> getResMedalUserHaveListResult() {
        return resMedalUserHaveListResult;
    }

    /**
     * Returns nothing; the outcome arrives only through resMedalListResult.
     */
    public void medal_challenge_list(String planId){
        challengeMedalRepository.medal_challenge_list(planId,resMedalListResult);
    }

    /**
     * Fills resMedalUserHaveListResult, which the fragment observes to refresh the medal strip.
     */
    public void medal_getrealmedals(String userId){
        challengeMedalRepository.medal_getrealmedals(userId,resMedalUserHaveListResult);
    }

    public void medal_wearing(String realMedalId){
        challengeMedalRepository.medal_wearing(realMedalId,resResult);
    }

    public void medal_takeoff(String realMedalId){
        challengeMedalRepository.medal_takeoff(realMedalId,resResult);
    }
}
