/*
 * Holds the claim result for the supply screen. Both post methods hand the same LiveData to
 * CommonRepository, so the activity tells results apart by their business type.
 */
package com.quareria.spacey.ui.home.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;

public class MilestoneSupplyViewModel extends ViewModel {
    /**
     * Shared target for every claim result; it outlives configuration changes together with the
     * ViewModel.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final CommonRepository commonRepository;

    public MilestoneSupplyViewModel() {
        commonRepository = new CommonRepository();
    }

    /**
     * Exposed as read-only LiveData; writes come only through the repository calls below.
     */
    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public void post_honour_receivereward(int rewardType, String rewardId, String honourId) {
        commonRepository.post_honour_receivereward(rewardType,rewardId,honourId,resResult);
    }

    public void post_plan_receivereward(int rewardType, String rewardId, String planGoalId) {
        commonRepository.post_plan_receivereward(rewardType,rewardId,planGoalId,resResult);
    }
}
