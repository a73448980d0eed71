package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.paging.ActionChainBuilder;

import nq.CompositeDisposable;

import vb.ApiServices;

public class CastersViewModel extends ViewModel {
    public final ApiServices apiService;

    public final MutableLiveData<String> names = new MutableLiveData<>();

    public final ActionChainBuilder.Config pagingConfig;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public CastersViewModel(ApiServices apiService) {
        // Created but not retained
        new MutableLiveData<>();
        new MutableLiveData<>();
        // Paging setup: disabled, size 12, count 12, twelve visible.
        ActionChainBuilder.Config.Builder builder = new ActionChainBuilder.Config.Builder();
        builder.enabled = false;
        builder.setSize(12);
        builder.count = 12;
        builder.visibleCount = 12;
        pagingConfig = builder.build();
        this.apiService = apiService;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Releases any work added to disposables.
        this.disposables.clear();
    }
}
