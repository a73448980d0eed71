/*
 * Builds a HomeViewModel on each get() from the ApiServices and SessionState providers.
 */
package com.galvotix.ui.viewmodels;

import javax.inject.Provider;

import di.BindingFactory;

import managers.SessionState;

import vb.ApiServices;

public final class HomeViewModel_Factory implements BindingFactory {
    public final Provider<ApiServices> apiServiceProvider;
    public final Provider<Boolean> flagProvider;
    public final Provider<SessionState> sessionProvider;

    /**
     * The providers arrive in the order api service, session, flag; HomeViewModel itself takes
     * only the first two.
     */
    public HomeViewModel_Factory(Provider<ApiServices> apiServiceProvider, Provider<SessionState> sessionProvider, Provider<Boolean> flagProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sessionProvider = sessionProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public Object get() {
        HomeViewModel instance = new HomeViewModel(this.apiServiceProvider.get(), this.sessionProvider.get());
        // The flag is requested but not used by the view model
        this.flagProvider.get().booleanValue();
        return instance;
    }
}
