/*
 * Holds LiveData channels for an event's finished-mountain list, mountain search and related event
 * requests, and forwards each request to UnionRepository together with the channel its result
 * belongs in. RankingFinishMountainActivity observes getResFinishedUserMountainsListResult and
 * pages through it by calling union_searchfinishedusermountains with a growing offset. Each
 * channel starts without a value, so observers receive nothing until a value is set on it.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.FinishedUserMountainsListModel;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UnionMountainListModel;

public class RankingFinishMountainViewModel extends ViewModel {

    /**
     * Shared by ranking_unioneventsignup and ranking_unionpickeventmountain, so an observer has to
     * tell those two results apart itself.
     */
    private final MutableLiveData<Result<ResModel>> resResult;
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel;
    private final MutableLiveData<Result<UnionMountainListModel>> resResultUnionMountainListModel;
    /**
     * Fed only by union_searchfinishedusermountains; the finished-mountain activity reads it
     * through getResFinishedUserMountainsListResult.
     */
    private final MutableLiveData<Result<FinishedUserMountainsListModel>> resFinishedUserMountainsListModel;
    private final MutableLiveData<Result<RankCompetitionDetailModel>> resRankCompetitionDetailModelResult;

    private final UnionRepository unionRepository;

    /**
     * Each instance creates its own UnionRepository rather than receiving one.
     */
    public RankingFinishMountainViewModel() {
        resResult = new MutableLiveData<>();
        resResultRankTempModel = new MutableLiveData<>();
        resResultUnionMountainListModel = new MutableLiveData<>();
        resFinishedUserMountainsListModel = new MutableLiveData<>();
        resRankCompetitionDetailModelResult = new MutableLiveData<>();
        unionRepository = new UnionRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }
    public LiveData<Result<RankCompetitionDetailModel>> getResRankCompetitionDetailResult() {
        return resRankCompetitionDetailModelResult;
    }
    public LiveData<Result<FinishedUserMountainsListModel>> getResFinishedUserMountainsListResult() {
        return resFinishedUserMountainsListModel;
    }
    public LiveData<Result<RankTempModel>> getResRankTempResult() {
        return resResultRankTempModel;
    }
    public LiveData<Result<UnionMountainListModel>> getResResultUnionMountainListResult() {
        return resResultUnionMountainListModel;
    }

    public void ranking_unioneventdetail(String eventId){unionRepository.ranking_unioneventdetail(eventId, resRankCompetitionDetailModelResult);}
    public void ranking_unioneventsignup(String eventId) {unionRepository.ranking_unioneventsignup(eventId, resResult); }
    public void ranking_unioneventranking(String eventId){unionRepository.ranking_unioneventranking(eventId, resResultRankTempModel);}
    /**
     * Mountain search results go to their own channel, separate from the finished-user list, so
     * the two never overwrite each other.
     */
    public void ranking_unionsearchmountain(String searchText, int startNo ,String eventId, int limit){unionRepository.ranking_unionsearchmountain(searchText, startNo ,eventId, limit, resResultUnionMountainListModel);}
    /**
     * startNo is the row offset worked out by the caller, for example 60 for the third page of 30,
     * and limit is the page size.
     */
    public void union_searchfinishedusermountains(String eventId,int startNo, int limit) {unionRepository.union_searchfinishedusermountains(eventId, startNo, limit, resFinishedUserMountainsListModel);}
    public void ranking_unionpickeventmountain(String eventId,String mountainId){unionRepository.ranking_unionpickeventmountain(eventId,mountainId, resResult);}
}
