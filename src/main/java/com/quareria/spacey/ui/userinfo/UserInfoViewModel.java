/*
 * Handles profile and account actions for the user-info screens, forwarding each call to a
 * UserRepository along with one of two shared MutableLiveData fields. Every profile update
 * (nickname, weight, birthday, height, description, sex) reports through getUserResult. Logout,
 * account deletion, the unread-message query and joining by code all report through getResResult.
 */
package com.quareria.spacey.ui.userinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserRepository;
import com.quareria.spacey.data.model.InviteeNoticeModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;

public class UserInfoViewModel extends ViewModel {
    /**
     * Four different requests feed this one stream, so an observer of getResResult cannot tell
     * from the LiveData alone which call produced a value; it must go by call order or the
     * ResModel content.
     */
    private final MutableLiveData<Result<ResModel>> resResult= new MutableLiveData<>();
    private final MutableLiveData<Result<User>> userResult= new MutableLiveData<>();
    private final MutableLiveData<Result<InviteeNoticeModel>> resinviteeResult= new MutableLiveData<>();
    private final UserRepository userRepository = new UserRepository();

    public UserInfoViewModel(){

    }

    public LiveData<Result<ResModel>> getResResult(){
        return resResult;
    }
    public LiveData<Result<User>> getUserResult(){
        return userResult;
    }





    public void users_update_nickname(String userNickName) {
        userRepository.users_update_nickname(userNickName,userResult);
    }
    public void logout() {
        userRepository.logout(resResult);
    }
    public void acountDelete() {
        userRepository.acountDelete(resResult);
    }

    /**
     * Weight is passed as a double and height as an int, with no range check before forwarding.
     */
    public void users_update_weight(double weight) {
        userRepository.users_update_weight(weight,userResult);
    }
    public void users_update_birthday(String birthday) {
        userRepository.users_update_birthday(birthday,userResult);
    }

    public void users_update_height(int height) {
        userRepository.users_update_height(height,userResult);
    }
    public void users_update_desc(String userdesc) {
        userRepository.users_update_desc(userdesc,userResult);
    }

    public void users_update_sex(String sex) {
        userRepository.users_update_sex(sex,userResult);
    }

    public void users_message_unread() {
        userRepository.users_message_unread(resResult);
    }
    public void union_joinbycode(String unionCode) {
        userRepository.union_joinbycode(unionCode,resResult);
    }
}
