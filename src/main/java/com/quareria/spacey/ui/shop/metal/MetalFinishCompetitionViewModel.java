/*
 * Gives the finished-challenge screen its data access: each public request method forwards its
 * arguments to ChallengeMedalRepository or ProductOrderRepository along with one of the
 * MutableLiveData fields. The repository fills that field, and screens observe it through the
 * matching read-only getter. Of these, the activity calls only medal_challenge_item and reads
 * getResMedalDetailResult.
 */
package com.quareria.spacey.ui.shop.metal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalDetailModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalPatternListModel;
import com.quareria.spacey.data.model.MedalUserPostWorkoutModel;
import com.quareria.spacey.data.model.MedalUserWorkoutListModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.data.model.ResModel;

public class MetalFinishCompetitionViewModel extends ViewModel {
    /**
     * Each field is exposed only as LiveData through a getter, so observers cannot post into it.
     * Only the repositories, which receive the mutable object, write results.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalUserPostWorkoutModel>> resMedalUserPostWorkoutModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalUserWorkoutListModel>> resMedalUserWorkoutListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalPatternListModel>> resMedalPatternListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalDetailModel>> resMedalDetailResult = new MutableLiveData<>();
    /**
     * Shared by medal_recommondsharinglist and shop_spu_goodssharing, so an observer of
     * getResProductShareListResult gets both kinds of reply. It must tell them apart, for example
     * by business type.
     */
    private final MutableLiveData<Result<ProductShareListModel>> resProductShareListResult = new MutableLiveData<>();
    /**
     * Both repositories are created with the ViewModel and live as long as it does, so they
     * outlast activity recreation.
     */
    private final ChallengeMedalRepository challengeMedalRepository = new ChallengeMedalRepository();
    private final ProductOrderRepository productOrderRepository = new ProductOrderRepository();


    public MetalFinishCompetitionViewModel() {

    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    public LiveData<Result<ProductShareListModel>> getResProductShareListResult() {
        return resProductShareListResult;
    }

    public LiveData<Result<MedalUserPostWorkoutModel>> getResMedalUserPostWorkoutModelResult() {
        return resMedalUserPostWorkoutModelResult;
    }

    public LiveData<Result<MedalUserWorkoutListModel>> getResMedalUserWorkoutListResult() {
        return resMedalUserWorkoutListResult;
    }

    public LiveData<Result<MedalDetailModel>> getResMedalDetailResult() {
        return resMedalDetailResult;
    }

    public LiveData<Result<MedalPatternListModel>> getResMedalPatternListResult() {
        return resMedalPatternListResult;
    }

    public void medal_challenge_list(String planId) {
        challengeMedalRepository.medal_challenge_list(planId, resMedalListResult);
    }

    public void medal_user_workouts(String userChallengeLevelId) {
        challengeMedalRepository.medal_user_workouts(userChallengeLevelId, resMedalUserWorkoutListResult);
    }

    public void medal_recommondsharinglist(int patternId) {
        challengeMedalRepository.medal_recommondsharinglist(patternId, resProductShareListResult);
    }

    public void medal_pattern_detail(int patternId, String challengeId) {
        challengeMedalRepository.medal_pattern_detail(patternId, challengeId, resMedalPatternListResult);
    }

    public void shop_spu_goodssharing(String spuId) {
        productOrderRepository.shop_spu_goodssharing(spuId, resProductShareListResult);
    }

    /**
     * Feeds resMedalDetailResult. The activity filters that stream on the "medal_challenge_item"
     * business type before using it.
     */
    public void medal_challenge_item(String challengeId) {
        challengeMedalRepository.medal_challenge_item(challengeId, resMedalDetailResult);
    }

    /**
     * Sends the interactType value for the sharingId to the repository. Its reply arrives on the
     * generic resResult, typed only as ResModel.
     */
    public void shop_spu_sharinglike(String sharingId, int interactType) {
        productOrderRepository.shop_spu_sharinglike(sharingId, interactType, resResult);
    }

    /**
     * Posts the workout for a user challenge level. The reply goes to
     * resMedalUserPostWorkoutModelResult, not to the workout list.
     */
    public void medal_postworkout(String userChallengeLevelId, String workoutId) {
        challengeMedalRepository.medal_postworkout(userChallengeLevelId, workoutId, resMedalUserPostWorkoutModelResult);
    }
}
