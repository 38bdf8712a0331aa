/*
 * Hands out LoginViewModel instances, each built on the LoginRepository that getInstance returns
 * for a fresh LoginDataSource. Any other requested class throws IllegalArgumentException.
 */
package com.quareria.spacey.ui.login;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;

/**
 * Makes LoginViewModel, whose constructor takes the repository and is package-private, for
 * ViewModelProvider.
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is checked in this direction, so a request for LoginViewModel or for
        // any supertype of it, such as ViewModel itself, gets a LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(LoginRepository.getInstance(new LoginDataSource()));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
