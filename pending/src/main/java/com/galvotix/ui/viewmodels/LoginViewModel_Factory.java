package com.galvotix.ui.viewmodels;

import ir.Provider;

import kp.Factory;

import vb.FavoriteRepository;

public final class LoginViewModel_Factory implements Factory {
    public final Provider<FavoriteRepository> authRepositoryProvider;

    public LoginViewModel_Factory(Provider<FavoriteRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public Object get() {
        // Builds a new view model on each call.
        return new LoginViewModel(this.authRepositoryProvider.get());
    }
}
