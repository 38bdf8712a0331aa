/*
 * Holds the results of union event requests so they outlive configuration changes. Each request
 * method hands a MutableLiveData to UnionRepository, which fills it, and callers read it only
 * through the read-only LiveData getters.
 */
package com.quareria.spacey.ui.union.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.data.model.ResModel;

public class UnionActivityViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult;
    private final MutableLiveData<Result<RankCompetitionListModel>> resRankCompetitionListModelResult;
    private final UnionRepository unionRepository;

    public UnionActivityViewModel() {
        resResult = new MutableLiveData<>();
        resRankCompetitionListModelResult = new MutableLiveData<>();
        unionRepository = new UnionRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }
    public LiveData<Result<RankCompetitionListModel>> getResRankCompetitionListModelResult() {
        return resRankCompetitionListModelResult;
    }

    /**
     * The event list lands in the LiveData from getResRankCompetitionListModelResult rather than
     * coming back as a return value.
     */
    public void ranking_unioneventlist(String unionId) {
        unionRepository.ranking_unioneventlist(unionId, resRankCompetitionListModelResult);
    }

    /**
     * Sign-up results go to the separate resResult, read through getResResult.
     */
    public void ranking_unioneventsignup(String eventId) {
        unionRepository.ranking_unioneventsignup(eventId, resResult);
    }

}
