/*
 * Forwards each login action to LoginRepository along with a MutableLiveData for the repository to
 * fill, and exposes those holders read-only to the screen. Phone login, code check, registration
 * and WeChat login all report to loginResult, while sending a code and logout report to resResult.
 * An observer therefore cannot tell which call produced a value. The ViewModel survives
 * configuration changes, so each holder keeps its last value and redelivers it to new observers.
 */
package com.quareria.spacey.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.R;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;

public class LoginViewModel extends ViewModel {

    private final MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    private final LoginRepository loginRepository;
    private final MutableLiveData<Result<User>> loginResult = new MutableLiveData<>();

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();

    LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    LiveData<Result<User>> getLoginResult() {
        return loginResult;
    }
    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public void logout() {
        this.loginRepository.logout(resResult);
    }

    /**
     * 手机号登录
     */
    public void loginWithPhone(String loginToken) {
        this.loginRepository.loginWithPhone(loginToken, loginResult);
    }

    /**
     * 手机短信登录 - 验证码检测
     */
    public void checkMsgCode(String encPhoneNum, String code) {
        this.loginRepository.checkMsgCode(encPhoneNum, code, loginResult);
    }

    /**
     * 手机短信登录 - 请求发送短信验证码
     */
    public void sendMsgCode(String encPhoneNum) {
        this.loginRepository.sendMsgCode(encPhoneNum, resResult);
    }

    /**
     * 手机注册新用户
     */
    public void registerWithPhone(String encPhoneNum, String nickName) {
        this.loginRepository.registerWithPhone(encPhoneNum, nickName, loginResult);
    }

    /**
     * 微信登录
     */
    public void loginWithWechat(String authCode) {
        this.loginRepository.loginWithWechat(authCode, loginResult);
    }

    /**
     * Publishes either an error holding R.string.invalid_username or a valid state. For example, "
     * abc " trims to 3 characters and is valid, while an 11-digit string is too long.
     */
    public void loginDataChanged(String username) {
        if (!isUserNameValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_username, null));
        } else {
            loginFormState.setValue(new LoginFormState(true));
        }
    }


    public boolean isUserNameValid(String username) {
        if (username == null) {
            return false;
        } else {
            // Valid means 1 to 10 characters after trimming; input made only of spaces trims to 0
            // and fails.
            return username.trim().length() > 0 && username.trim().length() <= 10;
        }
    }
}
