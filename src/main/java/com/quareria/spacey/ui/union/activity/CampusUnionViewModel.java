/*
 * Each request method forwards its arguments, together with the MutableLiveData that should
 * receive the answer, to a single UnionRepository. Screens observe only the read-only getters.
 * Sign-up uses the generic resResult holder, while the search, event list and event detail calls
 * each have their own holder. An activity that observes only getResCampusRankListModelResult
 * therefore sees nothing but search responses.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.CampusRankListModel;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.data.model.ResModel;

/**
 * Holds the results of the campus union search, event list, event detail and event sign-up. The
 * repository posts each response into the matching LiveData.
 */
public class CampusUnionViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankCompetitionDetailModel>> resRankCompetitionDetailModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankCompetitionListModel>> resRankCompetitionListModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<CampusRankListModel>> resCampusRankListModelResult = new MutableLiveData<>();

    /**
     * One repository per ViewModel, shared by all four request methods.
     */
    private final UnionRepository unionRepository = new UnionRepository();

    public CampusUnionViewModel() {
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<RankCompetitionDetailModel>> getResRankCompetitionDetailResult() {
        return resRankCompetitionDetailModelResult;
    }

    public LiveData<Result<RankCompetitionListModel>> getResRankCompetitionListModelResult() {
        return resRankCompetitionListModelResult;
    }

    public LiveData<Result<CampusRankListModel>> getResCampusRankListModelResult() {
        return resCampusRankListModelResult;
    }

    public void ranking_unioneventlist(String unionId){
        unionRepository.ranking_unioneventlist(unionId,resRankCompetitionListModelResult) ;
    }

    public void ranking_unioneventdetail(String unionId) {
        unionRepository.ranking_unioneventdetail(unionId,resRankCompetitionDetailModelResult) ;
    }

    /**
     * The sign-up outcome lands in resResult, the only holder typed with the plain ResModel.
     */
    public void ranking_unioneventsignup(String eventId) {
        unionRepository.ranking_unioneventsignup(eventId ,resResult) ;
    }

    /**
     * The start is passed as a String and the limit as an int, both unchanged. A new search
     * overwrites the previous value in resCampusRankListModelResult.
     */
    public void ranking_searchunion(String pageSearchText, String pageStartNo, int pageLimitNo) {
        unionRepository.ranking_searchunion(pageSearchText,pageStartNo,pageLimitNo,resCampusRankListModelResult) ;
    }
}
