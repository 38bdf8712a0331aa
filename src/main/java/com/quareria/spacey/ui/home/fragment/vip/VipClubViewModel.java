/*
 * Carries union, team-member and sharing request results to the UI as LiveData. Each request
 * method hands its arguments to one of two repositories, together with a MutableLiveData owned
 * here for that repository to fill. The UI observes the matching read-only getter. Both sharing
 * removals and the union join and leave calls share resResult, so a value there does not by itself
 * say which call produced it.
 */
package com.quareria.spacey.ui.home.fragment.vip;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.UnionTeamRepository;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.data.model.UnionDetailModel;
import com.quareria.spacey.data.model.UnionUserListModel;

public class VipClubViewModel extends ViewModel {

    /**
     * Target for four calls: social_removesharing, social_removesharingreply, ranking_unionleave
     * and ranking_unionjoin.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();

    /**
     * Filled through climber_team_searchmember.
     */
    private final MutableLiveData<Result<UnionUserListModel>> resTeamUserResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UnionDetailModel>> resResultUnionDetailModel = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    private final MutableLiveData<Result<SocialShareListModel>> resResultSocialShareListModel = new MutableLiveData<>();


    private final UnionRepository unionRepository;
    private final UnionTeamRepository teamRepository;


    /**
     * Each instance creates its own pair of repositories.
     */
    public VipClubViewModel() {
        unionRepository = new UnionRepository();
        teamRepository = new UnionTeamRepository();
    }

    /**
     * Each getter exposes its mutable field typed as LiveData, so observers read values without a
     * setter in view.
     */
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

    public LiveData<Result<UnionUserListModel>> getResUnionTeamUserResult() {
        return resTeamUserResult;
    }

    public void union_getbyid(String unionid) {
        // The detail for one union lands in resResultUnionDetailModel.
        unionRepository.union_getbyid(unionid, resResultUnionDetailModel);
    }

    public void social_removesharing(String sharingId) {
        unionRepository.social_removesharing(sharingId, resResult);
    }

    public void social_removesharingreply(String sharingId) {
        unionRepository.social_removesharingreply(sharingId, resResult);
    }


    /**
     * The search text, startNo and limit pass through unchanged, and matches land in
     * resTeamUserResult.
     */
    public void climber_team_searchmember(String unionId, String searchText,int startNo, int limit) {
        teamRepository.climber_team_searchmember(unionId, searchText, startNo, limit, resTeamUserResult);
    }

    public void ranking_unionleave(String unionId) {
        unionRepository.ranking_unionleave(unionId, resResult);
    }
    public void ranking_unionjoin(String unionId) {
        // Join reports into the same stream as leave, so an observer must know which of the two it
        // started.
        unionRepository.ranking_unionjoin(unionId, resResult);
    }



}
