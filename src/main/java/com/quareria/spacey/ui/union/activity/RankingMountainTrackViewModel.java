/*
 * Holds the request triggers and result channels for the mountain-track screen. Each request
 * method passes one of four MutableLiveData fields to UnionRepository, which fills it with a
 * Result, and the getters expose those fields read-only as LiveData. RankingMountainTrackActivity
 * uses only ranking_unionsearchmountain and its matching getter.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UnionMountainListModel;

public class RankingMountainTrackViewModel extends ViewModel {
    /**
     * Shared by the signup and mountain-pick requests, so an observer cannot tell which call
     * produced a value.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    private final MutableLiveData<Result<UnionMountainListModel>> resResultUnionMountainListModel = new MutableLiveData<>();
    private final MutableLiveData<Result<RankCompetitionDetailModel>> resRankCompetitionDetailModelResult = new MutableLiveData<>();

    /**
     * One repository per ViewModel instance; the ViewModel outlives activity recreation on
     * configuration changes.
     */
    private final UnionRepository unionRepository = new UnionRepository();

    public RankingMountainTrackViewModel() {}

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }
    public LiveData<Result<RankCompetitionDetailModel>> getResRankCompetitionDetailResult() {
        return resRankCompetitionDetailModelResult;
    }
    public LiveData<Result<RankTempModel>> getResRankTempResult() {
        return resResultRankTempModel;
    }
    public LiveData<Result<UnionMountainListModel>> getResResultUnionMountainListResult() {
        return resResultUnionMountainListModel;
    }

    /**
     * Results land in the detail channel, which is read through getResRankCompetitionDetailResult.
     */
    public void ranking_unioneventdetail(String eventId) {
        unionRepository.ranking_unioneventdetail(eventId, resRankCompetitionDetailModelResult);
    }
    public void ranking_unioneventsignup(String eventId) {
        unionRepository.ranking_unioneventsignup(eventId, resResult);
    }
    public void ranking_unioneventranking(String eventId) {
        unionRepository.ranking_unioneventranking(eventId, resResultRankTempModel);
    }
    /**
     * startNo is an item offset, not a page number; the activity passes the page index times the
     * limit.
     */
    public void ranking_unionsearchmountain(String searchText, int startNo, String eventId, int limit) {
        unionRepository.ranking_unionsearchmountain(searchText, startNo, eventId, limit, resResultUnionMountainListModel);
    }

    public void ranking_unionpickeventmountain(String eventId, String mountainId) {
        unionRepository.ranking_unionpickeventmountain(eventId, mountainId, resResult);
    }
}
