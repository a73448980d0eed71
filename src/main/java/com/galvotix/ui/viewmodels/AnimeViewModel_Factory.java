/*
 * Creates a new AnimeViewModel on each get(), asking each of the three providers for its value at
 * that moment.
 */
package com.galvotix.ui.viewmodels;

import javax.inject.Provider;

import di.BindingFactory;

import managers.SessionState;

import vb.ApiServices;

public final class AnimeViewModel_Factory implements BindingFactory {
    public final Provider<repository.Analytics> analyticsProvider;

    public final Provider<ApiServices> apiServiceProvider;

    public final Provider<SessionState> sessionProvider;

    /**
     * The providers arrive in the order api service, session, analytics, but AnimeViewModel takes
     * analytics, api service, session. get() reorders them, so callers must follow this
     * constructor's order.
     */
    public AnimeViewModel_Factory(Provider apiServiceProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new AnimeViewModel(this.analyticsProvider.get(), this.apiServiceProvider.get(), this.sessionProvider.get());
    }
}
