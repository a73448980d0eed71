/*
 * Builds a LoginViewModel on each get(), using the FavoriteRepository the provider returns at that
 * moment.
 */
package com.galvotix.ui.viewmodels;

import javax.inject.Provider;

import di.BindingFactory;

import vb.FavoriteRepository;

public final class LoginViewModel_Factory implements BindingFactory {
    public final Provider<FavoriteRepository> authRepositoryProvider;

    public LoginViewModel_Factory(Provider<FavoriteRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public Object get() {
        return new LoginViewModel(this.authRepositoryProvider.get());
    }
}
