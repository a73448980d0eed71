// Stand-in for an IronSource SDK internal under its shrunk name, which no registry serves: only what
// the app's dispatcher calls, a home tab's switch-map function (kind 1) that hands each title on to
// the home tab's paged list of it (app.home.PagingSourceFactory).
package com.ironsource.sdk.controller;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.home.HomeFragment2;
import app.home.PagingSourceFactory;

public final class w_2 implements Function<String, LiveData<Object>> {
    public final HomeFragment2 fragment;
    public final int kind;

    public w_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public LiveData<Object> apply(String title) {
        return (LiveData<Object>) new PagingSourceFactory(fragment).invoke(title);
    }
}
