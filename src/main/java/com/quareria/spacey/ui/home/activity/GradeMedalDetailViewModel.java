/*
 * Wraps CommonRepository for the grade medal screen and passes its single result LiveData to both
 * reward-claim calls. Because both post methods write into that same LiveData, observers tell the
 * results apart by business type.
 */
package com.quareria.spacey.ui.home.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;

public class GradeMedalDetailViewModel extends ViewModel {

    /**
     * Exposed only as read-only LiveData through getResResult; the repository posts into it.
     */
    private final MutableLiveData<Result<ResModel>> resResult;
    private final CommonRepository commonRepository;

    public GradeMedalDetailViewModel(){
        resResult = new MutableLiveData<>();
        commonRepository = new CommonRepository();
    }

    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public void post_honour_receivereward(int rewardType, String rewardId, String honourId) {
        commonRepository.post_honour_receivereward(rewardType, rewardId, honourId, resResult);
    }

    public void post_plan_receivereward(int rewardType, String rewardId, String planGoalId) {
        commonRepository.post_plan_receivereward(rewardType, rewardId, planGoalId, resResult);
    }

}
