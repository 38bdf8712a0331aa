/*
 * Forwards each team operation to TeamRepository with the same resResult LiveData. Create, update,
 * disband, leave and code reset therefore all report to one observer, which must distinguish them
 * by the Result's business type.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.TeamRepository;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.TeamListModel;

public class UnionTeamSettingViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<TeamListModel>> resTeamListResult = new MutableLiveData<>();



    private final TeamRepository teamRepository = new TeamRepository();


    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public UnionTeamSettingViewModel() {

    }

    public void climber_team_create(String name, String team_desc,boolean auto_recruiting) {

            teamRepository.climber_team_create(name,team_desc,auto_recruiting,resResult);
    }

    public void climber_team_update(String team_id, String name, String team_desc, boolean auto_recruiting) {

        teamRepository.climber_team_update(team_id, name, team_desc, auto_recruiting,  resResult);
    }

    public void climber_team_disband(String team_id) {

        teamRepository.climber_team_disband(team_id,   resResult);
    }

    /**
     * Takes the user id explicitly; the settings screen supplies the current user's id.
     */
    public void climber_team_leave(String team_id,String user_id) {

        teamRepository.climber_team_leave(team_id, user_id, resResult);
    }

    /**
     * Each call replaces the value held on the shared channel, so an observer that attaches late
     * sees only the most recent operation's result.
     */
    public void climber_team_resetcode(String team_id) {

        teamRepository.climber_team_resetcode(team_id,  resResult);
    }

}
