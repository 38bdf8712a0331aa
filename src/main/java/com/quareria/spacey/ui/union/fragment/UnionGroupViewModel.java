/*
 * Gathers team actions and team queries for union team screens behind LiveData that outlives
 * configuration changes. Each public method forwards its arguments, together with the
 * MutableLiveData to fill, to UnionTeamRepository, or to CommonRepository for the user lookup;
 * screens then observe the matching getter. Several methods share one LiveData: every team change,
 * such as join, leave, transfer, reset, disband, create and update, posts to resResult, and the
 * daily, weekly and monthly ranks all post to ranktempModel. An observer of a shared LiveData sees
 * those calls' results on one stream, and a newly attached observer receives only the latest.
 */
package com.quareria.spacey.ui.union.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionTeamRepository;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.UnionTeamListModel;
import com.quareria.spacey.data.model.UnionUserListModel;
import com.quareria.spacey.data.model.User;

public class UnionGroupViewModel extends ViewModel {

    /**
     * Shared by every team-changing method below, so it holds whichever of them the repository
     * reported last.
     */
    private final MutableLiveData<Result<ResModel>> resResult;
    private final MutableLiveData<Result<TeamModel>> resTeamResult;
    private final MutableLiveData<Result<UnionUserListModel>> resTeamUserResult;
    private final MutableLiveData<Result<UnionTeamListModel>> resTeamListResult;
    /**
     * Read through getResTeamUserResult; resTeamUserResult, which holds the member search results,
     * is read through getResUnionTeamUserResult instead.
     */
    private final MutableLiveData<Result<TeamUserLog>> ranktempModel;
    private final MutableLiveData<Result<ClimbLogData>> resClogResult;
    private final MutableLiveData<Result<User>> loginResult;
    private final CommonRepository commonRepository;
    private final UnionTeamRepository teamRepository;

    public UnionGroupViewModel() {
        resResult = new MutableLiveData<>();
        resTeamResult = new MutableLiveData<>();
        resTeamUserResult = new MutableLiveData<>();
        resTeamListResult = new MutableLiveData<>();
        ranktempModel = new MutableLiveData<>();
        resClogResult = new MutableLiveData<>();
        loginResult = new MutableLiveData<>();
        commonRepository = new CommonRepository();
        teamRepository = new UnionTeamRepository();
    }

    public LiveData<Result<User>> getLoginResult() {
        return loginResult;
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<TeamModel>> getResTeamResult() {
        return resTeamResult;
    }

    /**
     * Returns ranktempModel, the rank logs, not resTeamUserResult.
     */
    public LiveData<Result<TeamUserLog>> getResTeamUserResult() {
        return ranktempModel;
    }
    public LiveData<Result<UnionUserListModel>> getResUnionTeamUserResult() {
        return resTeamUserResult;
    }

    public LiveData<Result<UnionTeamListModel>> getResTeamListResult() {
        return resTeamListResult;
    }
    public LiveData<Result<ClimbLogData>> getResTeamClogResult() {
        return resClogResult;
    }

    public void climber_team_detail(String teamId) {
        teamRepository.climber_team_detail(teamId,  resTeamResult);
    }

    /**
     * Joins by team code, while climber_team_joinnow takes a team id; both report to resResult.
     */
    public void climber_team_join(String teamCode) {
        teamRepository.climber_team_join(teamCode, resResult);
    }

    public void climber_team_joinnow(String teamId) {
        teamRepository.climber_team_joinnow(teamId, resResult);
    }
    /**
     * Fills loginResult with the user found for the current token; it is the only request here
     * that goes through CommonRepository.
     */
    public void getUserInfoByToken() {
        commonRepository.getUserInfoByToken(loginResult);
    }

    public void climber_team_transferleader(String userId) {
        teamRepository.climber_team_transferleader(userId, resResult);
    }

    public void climber_team_leave(String teamId, String userId) {
        teamRepository.climber_team_leave(teamId, userId, resResult);
    }
    public void climber_team_leave_tichu(String teamId, String userId) {
        teamRepository.climber_team_leave_tichu(teamId, userId, resResult);
    }

    public void climber_team_resetcode(String teamId) {
        teamRepository.climber_team_resetcode(teamId, resResult);
    }

    public void climber_team_activity(String teamId) {
        teamRepository.climber_team_activity(teamId, resClogResult);
    }

    public void climber_team_disband(String teamId) {
        teamRepository.climber_team_disband(teamId, resResult);
    }

    /**
     * Creates a team under unionId; climber_team_update takes a teamId instead, along with the
     * same name, description and recruiting flag.
     */
    public void climber_team_create(String unionId, String teamName, String teamDesc, boolean autoRecruiting) {
        teamRepository.climber_team_create(unionId, teamName, teamDesc, autoRecruiting, resResult);
    }

    public void climber_team_update(String teamId, String teamName, String teamDesc, boolean autoRecruiting) {
        teamRepository.climber_team_update(teamId, teamName, teamDesc, autoRecruiting, resResult);
    }
    public void climber_team_recommendteamlist(String unionId) {
        teamRepository.climber_team_recommendteamlist(unionId, resTeamListResult);
    }

    /**
     * Daily, weekly and monthly ranks overwrite one another in ranktempModel, so a screen
     * switching periods sees whichever one the repository posted last.
     */
    public void climber_team_userdailyrank(String teamId) {
        teamRepository.climber_team_userdailyrank(teamId, ranktempModel);
    }

    public void climber_team_userweeklyrank(String teamId) {
        teamRepository.climber_team_userweeklyrank(teamId, ranktempModel);
    }

    public void climber_team_usermonthlyrank(String teamId) {
        teamRepository.climber_team_usermonthlyrank(teamId, ranktempModel);
    }

    /**
     * The search text, startNo and limit are passed unchanged to the repository, and the results
     * go to resTeamUserResult.
     */
    public void climber_team_searchmember(String unionId, String searchText, int startNo, int limit) {
        teamRepository.climber_team_searchmember(unionId, searchText, startNo, limit, resTeamUserResult);
    }
}
