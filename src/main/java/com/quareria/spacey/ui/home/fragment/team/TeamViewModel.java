/*
 * Gives the team screens one place to start team requests and observe their results. Each request
 * method forwards its arguments to TeamRepository or CommonRepository along with one of six
 * LiveData holders, and the getters expose those holders read-only. Results arrive later through
 * the holders, not as return values. Many calls share a holder, so an observer sees only the
 * latest value written to it, whichever request wrote it.
 */
package com.quareria.spacey.ui.home.fragment.team;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.TeamRepository;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.temp.TeamListModel;

public class TeamViewModel extends ViewModel {

  /**
   * Shared by twelve write requests: join, joinnow, apply, transferleader, both leave calls,
   * resetcode, disband, create, update, setgroupqr and setavatar.
   */
  private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
  private final MutableLiveData<Result<TeamModel>> resTeamResult = new MutableLiveData<>();
  private final MutableLiveData<Result<TeamListModel>> resTeamListResult = new MutableLiveData<>();

  /**
   * Filled by the daily, weekly and monthly rank requests alike and exposed as
   * getResTeamUserResult, so whichever rank request writes last decides what observers see.
   */
  private final MutableLiveData<Result<TeamUserLog>> ranktempModel = new MutableLiveData<>();
  private final MutableLiveData<Result<ClimbLogData>> resClogResult = new MutableLiveData<>();

  /**
   * Filled only by getUserInfoByToken through CommonRepository.
   */
  private final MutableLiveData<Result<User>> loginResult = new MutableLiveData<>();
  /**
   * Both repositories are created with the view model and live as long as it does.
   */
  private final CommonRepository commonRepository = new CommonRepository();
  private final TeamRepository teamRepository = new TeamRepository();

  public LiveData<Result<User>> getLoginResult() {
    return loginResult;
  }

  public LiveData<Result<ResModel>> getResResult() {
    return resResult;
  }
  public LiveData<Result<TeamModel>> getResTeamResult() {
    return resTeamResult;
  }

  public LiveData<Result<TeamUserLog>> getResTeamUserResult() {
    return ranktempModel;
  }

  public LiveData<Result<TeamListModel>> getResTeamListResult() {
    return resTeamListResult;
  }
  public LiveData<Result<ClimbLogData>> getResTeamClogResult() {
    return resClogResult;
  }

  /**
   * Team detail goes to resTeamResult, apart from the shared write results.
   */
  public void climber_team_detail(String teamid) {
    teamRepository.climber_team_detail(teamid, resTeamResult);
  }
  public void climber_team_join(String inviteCode) {
    teamRepository.climber_team_join(inviteCode, resResult);
  }
  public void climber_team_joinnow(String teamid) {
    teamRepository.climber_team_joinnow(teamid, resResult);
  }
  public void users_climberteam_apply(String teamid) {
    teamRepository.users_climberteam_apply(teamid, resResult);
  }

  public void getUserInfoByToken() {
    commonRepository.getUserInfoByToken(loginResult);
  }

  public void climber_team_transferleader(String memberid) {
    teamRepository.climber_team_transferleader(memberid, resResult);
  }

  /**
   * climber_team_leave and climber_team_leave_tichu take the same team and member ids and report
   * into the same resResult.
   */
  public void climber_team_leave(String teamid,String memberid) {
    teamRepository.climber_team_leave(teamid, memberid, resResult);
  }
  public void climber_team_leave_tichu(String teamid,String memberid) {
    teamRepository.climber_team_leave_tichu(teamid, memberid, resResult);
  }

  public void climber_team_resetcode(String teamid) {
    teamRepository.climber_team_resetcode(teamid, resResult);
  }

  /**
   * The team activity log goes to resClogResult, exposed as getResTeamClogResult.
   */
  public void climber_team_activity(String teamid) {
    teamRepository.climber_team_activity(teamid, resClogResult);
  }

  public void climber_team_disband(String teamid) {
    teamRepository.climber_team_disband(teamid, resResult);
  }

  public void climber_team_create(String teamname,String teamdesc,boolean isremomend) {
    teamRepository.climber_team_create(teamname, teamdesc, isremomend, resResult);
  }

  /**
   * Takes the same fields as climber_team_create plus the teamid of the team to change.
   */
  public void climber_team_update(String teamid,String teamname,String teamdesc,boolean isremomend) {
    teamRepository.climber_team_update(teamid, teamname, teamdesc, isremomend, resResult);
  }

  /**
   * Recommended teams need no argument and land in resTeamListResult.
   */
  public void climber_team_recommendteamlist() {
    teamRepository.climber_team_recommendteamlist(resTeamListResult);
  }

  public void climber_team_userdailyrank(String teamid) {
    teamRepository.climber_team_userdailyrank(teamid, ranktempModel);
  }
  public void climber_team_userweeklyrank(String teamid) {
    teamRepository.climber_team_userweeklyrank(teamid, ranktempModel);
  }
  public void climber_team_usermonthlyrank(String teamid) {
    teamRepository.climber_team_usermonthlyrank(teamid, ranktempModel);
  }
  public void users_climberteam_setgroupqr(String teamid,String qrid) {
    teamRepository.users_climberteam_setgroupqr(teamid, qrid, resResult);
  }
  public void users_climberteam_setavatar(String teamid,String avatar) {
    teamRepository.users_climberteam_setavatar(teamid, avatar, resResult);
  }
}
