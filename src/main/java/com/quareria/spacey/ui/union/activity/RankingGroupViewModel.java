/*
 * Gathers the requests for union event teams behind one view model: event detail, sign-up and
 * ranking, team creation and management, member rank tables, team activity and team detail. Each
 * method hands UnionRepository its arguments plus the MutableLiveData its result belongs in, and
 * screens observe those channels through the read-only getters. Many requests share a channel: ten
 * write actions report to resResult, the daily, weekly and monthly member ranks share one channel,
 * and event and team rankings share another. An observer of a shared channel cannot tell from the
 * channel alone which request produced a value.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.UnionMountainListModel;

public class RankingGroupViewModel extends ViewModel {

    /**
     * Receives the results of sign-up, reward claim, mountain pick, team create, update, disband,
     * code reset, leave, leader transfer and team join.
     */
    private final MutableLiveData<Result<ResModel>> resResult;
    /**
     * Used by both ranking_unioneventranking and ranking_unioneventteamranking.
     */
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel;
    /**
     * Filled by the daily, weekly and monthly member rank calls alike, so which period an observer
     * is shown depends on which of them was called.
     */
    private final MutableLiveData<Result<TeamUserLog>> resTeamUserLogModel;
    private final MutableLiveData<Result<ClimbLogData>> resTeamClimbLogDataModel;
    private final MutableLiveData<Result<TeamModel>> resTeamModelModel;
    private final MutableLiveData<Result<UnionMountainListModel>> resResultUnionMountainListModel;
    private final MutableLiveData<Result<RankCompetitionDetailModel>> resRankCompetitionDetailModelResult;

    private final UnionRepository unionRepository;

    /**
     * Like the other ranking view models, it builds its own UnionRepository.
     */
    public RankingGroupViewModel() {
        resResult = new MutableLiveData<>();
        resResultRankTempModel = new MutableLiveData<>();
        resTeamUserLogModel = new MutableLiveData<>();
        resTeamClimbLogDataModel = new MutableLiveData<>();
        resTeamModelModel =new MutableLiveData<>();
        resResultUnionMountainListModel = new  MutableLiveData<>();
        resRankCompetitionDetailModelResult = new MutableLiveData<>();
        unionRepository = new UnionRepository();
    }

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
    public LiveData<Result<TeamUserLog>> getResTeamUserLogModelResult() {return resTeamUserLogModel;}
    public LiveData<Result<ClimbLogData>> getResTeamClimbLogDataModelResult() {return resTeamClimbLogDataModel;}
    public LiveData<Result<TeamModel>> getResTeamModelModelResult() {return resTeamModelModel;}

    public void ranking_unioneventdetail(String eventId){unionRepository.ranking_unioneventdetail(eventId, resRankCompetitionDetailModelResult);}
    public void ranking_unioneventsignup(String eventId) {unionRepository.ranking_unioneventsignup(eventId, resResult); }
    public void ranking_unioneventranking(String eventId){unionRepository.ranking_unioneventranking(eventId, resResultRankTempModel);}
    public void union_event_receivereward(String eventId,int rewardType, String rewardId, String eventLevelId){unionRepository.union_event_receivereward(eventId, rewardType, rewardId, eventLevelId, resResult);}
    public void ranking_unionpickeventmountain(String eventId,String mountainId){unionRepository.ranking_unionpickeventmountain(eventId,mountainId, resResult);}
    /**
     * autoRecruiting is forwarded as given; creation and the later update both report to
     * resResult.
     */
    public void ranking_unioneventteamcreate(String eventId, String unionId, String teamName, String teamDesc,boolean autoRecruiting){unionRepository.ranking_unioneventteamcreate(eventId, unionId, teamName, teamDesc, autoRecruiting,resResult);}
    /**
     * Update needs the teamId in addition to the event and union ids that creation takes.
     */
    public void ranking_eventteam_update(String eventId, String unionId, String teamId, String teamName, String teamDesc,boolean autoRecruiting){unionRepository.ranking_eventteam_update(eventId,unionId,teamId,teamName,teamDesc,autoRecruiting,resResult);}
    public void ranking_eventteam_disband(String teamId){unionRepository.ranking_eventteam_disband(teamId, resResult);}
    public void ranking_eventteam_resetcode(String teamId){unionRepository.ranking_eventteam_resetcode(teamId, resResult);}
    /**
     * Leave sends a userId along with the team id, while disband and resetcode send only the team
     * id.
     */
    public void ranking_eventteam_leave(String teamId,String userId){unionRepository.ranking_eventteam_leave(teamId, userId, resResult);}
    /**
     * Only a userId is passed here; no team or event id is sent with it.
     */
    public void ranking_eventteam_transferleader(String userId){unionRepository.ranking_eventteam_transferleader(userId, resResult);}
    /**
     * The monthly, daily and weekly calls differ only in the repository method; all three take
     * just a teamId.
     */
    public void climber_team_usermonthlyrank(String teamId){unionRepository.climber_team_usermonthlyrank(teamId, resTeamUserLogModel);}
    public void climber_team_userdailyrank(String teamId){unionRepository.climber_team_userdailyrank(teamId, resTeamUserLogModel);}
    public void climber_team_userweeklyrank(String teamId){unionRepository.climber_team_userweeklyrank(teamId, resTeamUserLogModel);}
    public void climber_team_activity(String teamId){unionRepository.climber_team_activity(teamId, resTeamClimbLogDataModel);}
    public void climber_team_detail(String teamId){unionRepository.climber_team_detail(teamId, resTeamModelModel);}
    /**
     * Joining goes by team code rather than team id, and reports to resResult like the other write
     * actions.
     */
    public void ranking_unioneventteamjoin(String eventId,String teamcode){unionRepository.ranking_unioneventteamjoin(eventId,teamcode,resResult);}
    /**
     * Team ranking reuses resResultRankTempModel, so it and ranking_unioneventranking feed the
     * same observer.
     */
    public void ranking_unioneventteamranking(String eventId, String eventTeamId){unionRepository.ranking_unioneventteamranking(eventId,eventTeamId,resResultRankTempModel);}
}
