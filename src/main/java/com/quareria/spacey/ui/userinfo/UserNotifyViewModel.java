/*
 * Forwards the user-notification screen's requests to a UserRepository and hands back the replies
 * as observable results. Each public action passes one of two MutableLiveData holders to the
 * repository, which posts its Result there; the screen observes them through the read-only
 * getters. The unread-message request and the three accept actions share resResult, and the three
 * list requests share resNotifyResult. An observer therefore sees only the latest reply in each
 * group and cannot tell which call produced it.
 */
package com.quareria.spacey.ui.userinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserRepository;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.temp.UserNotifyListModel;

public class UserNotifyViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<Result<ResModel>>();
    private final MutableLiveData<Result<UserNotifyListModel>> resNotifyResult = new MutableLiveData<Result<UserNotifyListModel>>();

    private final MutableLiveData<Result<User>> userResult = new MutableLiveData<Result<User>>();

    private final UserRepository userRepository;


    /**
     * Each ViewModel builds its own repository rather than receiving one, so every request from
     * this screen goes through that single instance.
     */
    public UserNotifyViewModel() {
        userRepository = new UserRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<UserNotifyListModel>> getNotifyResult() {
        return resNotifyResult;
    }

    public void users_message_unread() {
        userRepository.users_message_unread(resResult);
    }


    public void users_pk_invitelist() {
        userRepository.users_pk_invitelist(resNotifyResult);
    }
    public void users_team_applylist() {
        userRepository.users_team_applylist(resNotifyResult);
    }
    public void users_team_invitelist() {
        userRepository.users_team_invitelist(resNotifyResult);
    }
    /**
     * The accept calls post into the same holder as the unread-message request, so an observer of
     * getResResult must expect either kind of reply.
     */
    public void users_climberteam_inviteaccept(String teamId) {
        userRepository.users_climberteam_inviteaccept(teamId, resResult);
    }
    public void users_team_applyaccept(String applyId) {
        userRepository.users_team_applyaccept(applyId, resResult);
    }
    public void users_pk_inviteaccept(String invitePKId) {
        userRepository.users_pk_inviteaccept(invitePKId, resResult);
    }


}
