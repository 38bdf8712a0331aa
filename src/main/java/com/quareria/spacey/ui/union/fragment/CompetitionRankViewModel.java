/*
 * Forwards ranking requests for an event to a UnionRepository, handing each one the rank LiveData
 * so the repository can set the outcome there. All four request methods write that one holder, so
 * its observer sees whichever response is set last and cannot tell which request produced it. The
 * other three holders are exposed read-only, and none of the methods here write them.
 */
package com.quareria.spacey.ui.union.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.data.model.UnionDetailModel;

public class CompetitionRankViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UnionDetailModel>> resResultUnionDetailModel = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    private final MutableLiveData<Result<SocialShareListModel>> resResultSocialShareListModel = new MutableLiveData<>();

    /**
     * One repository per view model, made in the constructor.
     */
    private final UnionRepository unionRepository;

    public CompetitionRankViewModel() {
        unionRepository = new UnionRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }
    public LiveData<Result<UnionDetailModel>> getResUnionDetailResult() {
        return resResultUnionDetailModel;
    }
    public LiveData<Result<RankTempModel>> getResRankTempResult() {
        return resResultRankTempModel;
    }
    public LiveData<Result<SocialShareListModel>> getResSocialShareListResult() {
        return resResultSocialShareListModel;
    }

    /**
     * Event-wide ranking; the fragment's choice for types other than 2 and 4, including -1.
     */
    public void ranking_unioneventranking(@NonNull String eventId) {
        unionRepository.ranking_unioneventranking(
                eventId,
                resResultRankTempModel);
    }

    public void ranking_unioneventranking2(@NonNull String eventId) {
        unionRepository.ranking_unioneventranking2(
                eventId,
                resResultRankTempModel);
    }

    /**
     * Team ranking within the event; both ids are passed through unchanged.
     */
    public void ranking_unioneventteamranking(@NonNull String eventId,@NonNull String eventTeamId) {
        unionRepository.ranking_unioneventteamranking(
                eventId,
                eventTeamId,
                resResultRankTempModel);
    }

    /**
     * Mountain ranking, chosen for type 2 and by getMoRankingList.
     */
    public void ranking_unionmountainranking(@NonNull String eventId) {
        unionRepository.ranking_unionmountainranking(
                eventId,
                resResultRankTempModel);
    }

}
