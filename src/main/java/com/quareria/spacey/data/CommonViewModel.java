/*
 * Forwards team actions to its own TeamRepository and exposes the four LiveData streams the
 * repository posts into. Callers observe through the read-only getters and trigger requests
 * through the action methods. Several actions write to the same stream.
 */
package com.quareria.spacey.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;

public class CommonViewModel {
    /**
     * Created in the constructor, so every CommonViewModel instance talks to a separate
     * TeamRepository.
     */
    private final TeamRepository teamRepository;
    /**
     * Shared by climber_team_joinnow and users_climberteam_apply, so an observer sees the result
     * of whichever call answers last.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<TeamModel>> resTeamResult = new MutableLiveData<>();
    /**
     * Written by the daily, weekly and monthly rank calls alike. Issuing two of them back to back
     * leaves the later reply as the final value, whichever was requested first.
     */
    private final MutableLiveData<Result<TeamUserLog>> ranktempModel = new MutableLiveData<>();
    private final MutableLiveData<Result<ClimbLogData>> resClogResult = new MutableLiveData<>();

    public CommonViewModel() {
        this.teamRepository = new TeamRepository();
    }

    /**
     * Getters return the mutable fields typed as LiveData, so outside code can observe but not
     * post through this reference.
     */
    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<TeamModel>> getResTeamResult() {
        return resTeamResult;
    }

    public LiveData<Result<TeamUserLog>> getResTeamUserResult() {
        return ranktempModel;
    }

    public LiveData<Result<ClimbLogData>> getResTeamClogResult() {
        return resClogResult;
    }

    /**
     * Passes the team id and resResult straight through; the repository decides what gets posted.
     */
    public void climber_team_joinnow( String teamId){
        teamRepository.climber_team_joinnow(teamId,resResult);
    }

    public void users_climberteam_apply( String teamId){
        teamRepository.users_climberteam_apply(teamId,resResult);
    }

    /**
     * The three rank methods differ only in the repository call; all feed ranktempModel.
     */
    public void climber_team_userdailyrank( String teamId){
        teamRepository.climber_team_userdailyrank(teamId,ranktempModel);
    }

    public void climber_team_userweeklyrank( String teamId){
        teamRepository.climber_team_userweeklyrank(teamId,ranktempModel);
    }

    public void climber_team_usermonthlyrank( String teamId){
        teamRepository.climber_team_usermonthlyrank(teamId,ranktempModel);
    }

    /**
     * Team detail fills resTeamResult, and team activity fills resClogResult, each stream having a
     * single writer.
     */
    public void climber_team_detail(String teamid){
        teamRepository.climber_team_detail(teamid,resTeamResult);
    }

    public void climber_team_activity(String teamid){
        teamRepository.climber_team_activity(teamid,resClogResult);
    }
}
