/*
 * Exposes union server calls to a screen. Each action method passes its arguments and one of five
 * MutableLiveData holders to UnionRepository or UnionTeamRepository, and the screen observes the
 * read-only LiveData returned by the getters. Removing a sharing, removing a reply, leaving a
 * union and joining one all report into the same resResult holder, so an observer of getResResult
 * can tell those outcomes apart only from the Result it receives.
 */
package com.quareria.spacey.ui.union;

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

public class UnionViewModel extends ViewModel {

    /**
     * Shared by the four calls that answer with a plain ResModel. A later response replaces the
     * earlier value, and a newly attached observer gets only the latest one.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UnionUserListModel>> resTeamUserResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UnionDetailModel>> resResultUnionDetailModel = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    private final MutableLiveData<Result<SocialShareListModel>> resResultSocialShareListModel = new MutableLiveData<>();

    /**
     * Created once per ViewModel, so both repositories last as long as the ViewModel does across
     * configuration changes.
     */
    private final UnionRepository unionRepository = new UnionRepository();
    private final UnionTeamRepository teamRepository = new UnionTeamRepository();

    public UnionViewModel() {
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
    public LiveData<Result<UnionUserListModel>> getResUnionTeamUserResult() {
        return resTeamUserResult;
    }

    /**
     * The union detail response is posted into resResultUnionDetailModel, which
     * getResUnionDetailResult exposes.
     */
    public void union_getbyid(String unionId){
        unionRepository.union_getbyid(unionId,resResultUnionDetailModel) ;
    }

    public void social_removesharing(String sharingId) {
        unionRepository.social_removesharing(sharingId ,resResult) ;
    }

    public void social_removesharingreply(String replyId) {
        unionRepository.social_removesharingreply(replyId ,resResult) ;
    }

    /**
     * startno and limit are passed through unchanged for paging. Each answer replaces the previous
     * value in resTeamUserResult rather than adding to it.
     */
    public void climber_team_searchmember( String unionId, String searchString, int startno, int limit) {
        teamRepository.climber_team_searchmember(unionId,searchString, startno , limit,resTeamUserResult ) ;
    }

    public void ranking_unionleave(String unionId) {
        unionRepository.ranking_unionleave(unionId ,resResult) ;
    }

    public void ranking_unionjoin(String unionId) {
        unionRepository.ranking_unionjoin(unionId ,resResult) ;
    }
}
