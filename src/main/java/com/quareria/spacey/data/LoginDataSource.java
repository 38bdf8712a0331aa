/*
 * Login source whose login returns null and whose logout does nothing; LoginRepository.login hands
 * that result on unchanged.
 */
package com.quareria.spacey.data;

import com.quareria.spacey.data.model.User;

public class LoginDataSource {

    private static final String TAG = "LoginDataSource";

    static final String LOGIN_WITH_PHONE = "/v1/loginWithPhone";


    public Result<User> login(String username, String password) {
        return null;
    }

    public void logout() {
    }
}
