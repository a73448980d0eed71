/*
 * Builds a GenresViewModel on each get() from three providers: ApiServices, ApiInterface and
 * UserSettings, passed in that order.
 */
package com.galvotix.ui.viewmodels;

import com.galvotix.data.remote.ApiInterface;

import di.BindingFactory;

import javax.inject.Provider;

import app.settings.UserSettings;

import vb.ApiServices;

public final class GenresViewModel_Factory implements BindingFactory {
    public final Provider<ApiServices> apiServiceProvider;
    public final Provider<ApiInterface> commentApiProvider;
    /**
     * Despite its name, this provider supplies UserSettings, which becomes the third constructor
     * argument.
     */
    public final Provider<UserSettings> sessionProvider;

    public GenresViewModel_Factory(Provider<ApiServices> apiServiceProvider, Provider<ApiInterface> commentApiProvider, Provider<UserSettings> sessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.commentApiProvider = commentApiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new GenresViewModel(this.apiServiceProvider.get(), this.commentApiProvider.get(), this.sessionProvider.get());
    }
}
