package com.galvotix.ui.viewmodels;

import ir.Provider;

import kp.Factory;

import vb.ApiServices;

public final class CastersViewModel_Factory implements Factory {
    public final Provider<ApiServices> apiServiceProvider;

    public CastersViewModel_Factory(Provider<ApiServices> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        // Builds a new view model on each call.
        return new CastersViewModel(this.apiServiceProvider.get());
    }
}
