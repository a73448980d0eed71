/*
 * Builds a CastersViewModel on each get(), using the ApiServices the provider returns at that
 * moment.
 */
package com.galvotix.ui.viewmodels;

import javax.inject.Provider;

import di.BindingFactory;

import vb.ApiServices;

public final class CastersViewModel_Factory implements BindingFactory {
    public final Provider<ApiServices> apiServiceProvider;

    public CastersViewModel_Factory(Provider<ApiServices> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        return new CastersViewModel(this.apiServiceProvider.get());
    }
}
