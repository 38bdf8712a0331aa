/*
 * Exposes the union event calls one screen needs: the event list, event detail, signup, ranking,
 * binding a workout to an event, and the event's workout records. Each request method passes its
 * arguments and one of the MutableLiveData fields to UnionRepository. The screen observes that
 * same field through the matching read-only getter. Signup and workout binding both use resResult,
 * so an observer of getResResult cannot tell from the LiveData alone which of the two calls
 * produced a value.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UnionSoreDataModel;

public class CompetitionScoreCommitViewModel extends ViewModel {

    /**
     * Built in the constructor rather than injected, so each ViewModel instance owns its own
     * repository.
     */
    private final UnionRepository unionRepository;
    /**
     * Shared target for ranking_unioneventsignup and ranking_unioneventpostworkout; every other
     * request has its own LiveData.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    private final MutableLiveData<Result<UnionSoreDataModel>> resUnionSoreDataModelModel = new MutableLiveData<>();
    private final MutableLiveData<Result<RankCompetitionDetailModel>> resRankCompetitionDetailModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankCompetitionListModel>> resRankCompetitionListModelResult = new MutableLiveData<>();

    /**
     * Has no arguments, so ViewModelProvider's default factory can create it.
     */
    public CompetitionScoreCommitViewModel() {

        unionRepository = new UnionRepository();
    }

    /**
     * Getters return the mutable fields typed as LiveData, so only this class and the repository
     * it hands them to can post values.
     */
    public LiveData<Result<ResModel>> getResResult() {
        return this.resResult;
    }
    public LiveData<Result<RankCompetitionDetailModel>> getResRankCompetitionDetailResult() {
        return this.resRankCompetitionDetailModelResult;
    }
    public LiveData<Result<RankCompetitionListModel>> getResRankCompetitionListModelResult() {
        return this.resRankCompetitionListModelResult;
    }
    public LiveData<Result<UnionSoreDataModel>> getResUnionSoreDataModelResult() {
        return this.resUnionSoreDataModelModel;
    }
    public LiveData<Result<RankTempModel>> getResRankTempResult() {
        return this.resResultRankTempModel;
    }

    /**
     * 获取公会挑战列表API
     * @param unionId
     */
    public void ranking_unioneventlist(String unionId) {
        unionRepository.ranking_unioneventlist(unionId,  resRankCompetitionListModelResult);
    }

    /**
     * 获取公会赛事详情API
     * @param eventId
     */
    public void ranking_unioneventdetail(String eventId) { unionRepository.ranking_unioneventdetail(eventId,  resRankCompetitionDetailModelResult); }

    /**
     * 用户公会活动报名API
     * @param eventId
     */
    public void ranking_unioneventsignup(String eventId) {
        // Posts into the same LiveData as ranking_unioneventpostworkout below.
        unionRepository.ranking_unioneventsignup(eventId,  resResult);
    }

    /**
     * 获取公会赛事排名API
     * @param eventId
     */
    public void ranking_unioneventranking(String eventId) {
        unionRepository.ranking_unioneventranking(eventId,  resResultRankTempModel);
    }

    /**
     * 用户挑战绑定
     * @param userEventId
     * @param workoutId
     */
    public void ranking_unioneventpostworkout(String userEventId, String workoutId) {
        // The user event id and workout id are forwarded unchanged; the outcome arrives in
        // resResult, shared with signup.
        unionRepository.ranking_unioneventpostworkout(userEventId, workoutId, resResult);
    }
    /**
     * 获取赛事运动记录
     * @param eventId
     */
    public void ranking_eventworkouts(String eventId) {
        // Delivers the event's workout records into the LiveData read by
        // getResUnionSoreDataModelResult.
        unionRepository.ranking_eventworkouts(eventId, resUnionSoreDataModelModel);
    }


}
