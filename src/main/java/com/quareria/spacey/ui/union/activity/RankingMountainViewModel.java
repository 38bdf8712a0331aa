/*
 * Provides the same request and result wiring as RankingMountainTrackViewModel, plus one extra
 * call for claiming an event reward. Each method forwards its arguments and the matching
 * MutableLiveData to UnionRepository, and the getters return those fields as LiveData for
 * observers.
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

public class RankingMountainViewModel extends ViewModel {
    /**
     * Receives the results of signup, mountain pick and reward claim alike, so observers see
     * whichever of the three was set most recently.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    /**
     * Filled by ranking_unionsearchmountain, where startNo is an item offset rather than a page
     * number.
     */
    private final MutableLiveData<Result<UnionMountainListModel>> resResultUnionMountainListModel = new MutableLiveData<>();
    private final MutableLiveData<Result<RankCompetitionDetailModel>> resRankCompetitionDetailModelResult = new MutableLiveData<>();

    /**
     * Created with the ViewModel and kept for its whole lifetime, across activity recreation.
     */
    private final UnionRepository unionRepository = new UnionRepository();

    public RankingMountainViewModel() {}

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

    public void ranking_unioneventdetail(String eventId) {
        unionRepository.ranking_unioneventdetail(eventId, resRankCompetitionDetailModelResult);
    }
    public void ranking_unioneventsignup(String eventId) {
        unionRepository.ranking_unioneventsignup(eventId, resResult);
    }
    public void ranking_unioneventranking(String eventId) {
        unionRepository.ranking_unioneventranking(eventId, resResultRankTempModel);
    }
    public void ranking_unionsearchmountain(String searchText, int startNo, String eventId, int limit) {
        unionRepository.ranking_unionsearchmountain(searchText, startNo, eventId, limit, resResultUnionMountainListModel);
    }

    public void ranking_unionpickeventmountain(String eventId, String mountainId) {
        unionRepository.ranking_unionpickeventmountain(eventId, mountainId, resResult);
    }

    /**
     * Forwards the reward type, reward id and level id unchanged; the outcome arrives on the
     * shared resResult channel.
     */
    public void union_event_receivereward(String eventId, int rewardType, String rewardId, String eventLevelId) {
        unionRepository.union_event_receivereward(eventId, rewardType, rewardId, eventLevelId, resResult);
    }

}
