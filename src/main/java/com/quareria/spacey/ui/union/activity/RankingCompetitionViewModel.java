/*
 * Holds the LiveData channels for a union ranking competition screen and forwards each request to
 * UnionRepository along with the channel its result belongs in. A caller observes a channel
 * through its read-only getter, then calls the matching request method. Each MutableLiveData is
 * created without a value, so observers receive nothing until a value is set on it. Sign-up and
 * both reward claims share one channel, so their results reach the same observer.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;

public class RankingCompetitionViewModel extends ViewModel {

    /**
     * Shared by ranking_unioneventsignup, union_event_receivereward and
     * union_event_receivedrealreward, so an observer has to tell their results apart itself, for
     * example by the result's business type.
     */
    private final MutableLiveData<Result<ResModel>> resResult;
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel;
    private final MutableLiveData<Result<RankCompetitionDetailModel>> resRankCompetitionDetailModelResult;
    private final MutableLiveData<Result<RankCompetitionListModel>> resRankCompetitionListModelResult;

    private final UnionRepository unionRepository;

    /**
     * Each instance builds its own UnionRepository instead of receiving one.
     */
    public RankingCompetitionViewModel() {
        resResult = new MutableLiveData<>();
        resResultRankTempModel = new MutableLiveData<>();
        resRankCompetitionDetailModelResult = new MutableLiveData<>();
        resRankCompetitionListModelResult = new MutableLiveData<>();
        unionRepository = new UnionRepository();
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
    public LiveData<Result<RankTempModel>> getResRankTempResult() {
        return resResultRankTempModel;
    }

    /**
     * The list result has its own channel, so it never mixes with sign-up or reward results.
     */
    public void ranking_unioneventlist(String unionId) {
        unionRepository.ranking_unioneventlist(unionId, resRankCompetitionListModelResult);
    }
    public void ranking_unioneventdetail(String eventId){unionRepository.ranking_unioneventdetail(eventId, resRankCompetitionDetailModelResult);}
    public void ranking_unioneventsignup(String eventId) {unionRepository.ranking_unioneventsignup(eventId, resResult); }
    public void ranking_unioneventranking(String eventId){unionRepository.ranking_unioneventranking(eventId, resResultRankTempModel);}

    public void union_event_receivereward(String eventId,int rewardType, String rewardId, String eventLevelId){unionRepository.union_event_receivereward(eventId, rewardType, rewardId, eventLevelId, resResult);}
    /**
     * Unlike the plain reward claim, this one also carries an order-create payload, yet it reports
     * to the same resResult channel.
     */
    public void union_event_receivedrealreward(String eventId,String realRewardId, String eventLevelId,ProductOrderPayModel.ProductOrderCreate productOrderCreate ){unionRepository.union_event_receivedrealreward(eventId,realRewardId,eventLevelId,productOrderCreate, resResult);}
}
