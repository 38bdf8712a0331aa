/*
 * Gives screens one object through which user-page requests are started and their outcomes
 * observed. Each request method hands its arguments and one of five MutableLiveData holders to a
 * repository call, and callers watch the matching read-only getter for the Result the repository
 * puts there. The holders are shared: apply, invite, accept, workout detail and unread-message
 * requests all report into resResult, and the three invite/apply list requests all report into
 * resNotifyResult. An observer can therefore only tell which request a value answers from the
 * order in which it issued them.
 */
package com.quareria.spacey.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserRealMedalModel;
import com.quareria.spacey.data.model.temp.UserMainDataModel;
import com.quareria.spacey.data.model.temp.UserNotifyListModel;

public class UserMainViewModel {
    /**
     * Shared by eight request methods, and each new Result replaces the previous one, so an
     * observer that attaches late sees only the latest value.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserRealMedalModel>> resUserRealMedalResult = new MutableLiveData<>();
    /**
     * Filled alike by the PK invite list, team apply list and team invite list requests.
     */
    private final MutableLiveData<Result<UserNotifyListModel>> resNotifyResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserMainDataModel>> resUserMainResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ClimbLogData>> resLogResult = new MutableLiveData<>();
    /**
     * Each instance creates its own five repository objects.
     */
    private final RankingRepository rankingRepository = new RankingRepository();
    private final CommonRepository commonRepository = new CommonRepository();
    private final UserRepository userRepository = new UserRepository();
    private final TeamRepository teamRepository = new TeamRepository();
    private final PkRepository pkRepository = new PkRepository();

    public LiveData<Result<UserNotifyListModel>> getNotifyResult(){
        return resNotifyResult;
    }

    public LiveData<Result<ClimbLogData>> getResLogResult() {
        return resLogResult;
    }

    public LiveData<Result<ResModel>> getResResult(){
        return resResult;
    }

    public LiveData<Result<UserRealMedalModel>> getResUserRealMedalResult(){
        return resUserRealMedalResult;
    }

    public LiveData<Result<UserMainDataModel>> getResUserMainResult() {
        return resUserMainResult;
    }

    /**
     * The city code is passed through unchanged, and the result lands in the shared resResult
     * rather than in a holder of its own.
     */
    public void post_userworkout_detail(String cityCode){
        commonRepository.post_userworkout_detail(cityCode,resResult);
    }

    public void post_social_profile(String userId){
        commonRepository.post_social_profile(userId,resUserMainResult);
    }

    public void post_medal_userrealmedals(String userId){
        commonRepository.post_medal_userrealmedals(userId,resUserRealMedalResult);
    }

    public void users_message_unread(){
        userRepository.users_message_unread(resResult);
    }

    public void user_workout_activity(){
        // The only request that writes to resLogResult.
        rankingRepository.user_workout_activity(resLogResult);}
    public void users_climberteam_apply(String teamId){userRepository.users_climberteam_apply(teamId,resResult);}
    public void climber_climberteam_invite(String userId){teamRepository.climber_climberteam_invite(userId,resResult);}
    public void pk_pk_invite(String userId){pkRepository.pk_pk_invite(userId,resResult);}
    public void users_pk_invitelist(){userRepository.users_pk_invitelist(resNotifyResult);}
    public void users_team_applylist(){userRepository.users_team_applylist(resNotifyResult);}
    public void users_team_invitelist(){userRepository.users_team_invitelist(resNotifyResult);}
    public void users_climberteam_inviteaccept(String teamId){userRepository.users_climberteam_inviteaccept(teamId,resResult);}
    public void users_team_applyaccept(String applyId){userRepository.users_team_applyaccept(applyId,resResult);}
    public void users_pk_inviteaccept(String invitePKId){userRepository.users_pk_inviteaccept(invitePKId,resResult);}
}
