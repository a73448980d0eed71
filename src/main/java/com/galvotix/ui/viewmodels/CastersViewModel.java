/*
 * Keeps the casters list's ApiServices reference, a names LiveData and a paging configuration.
 * onCleared clears the CompositeDisposable, so any subscriptions added to it end with the view
 * model.
 */
package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;

import vb.ApiServices;

public class CastersViewModel extends ViewModel {
    public final ApiServices apiService;

    public final MutableLiveData<String> names = new MutableLiveData<>();

    public final PagedList.Config pagingConfig;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public CastersViewModel(ApiServices apiService) {
        // Created but not retained
        new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // No placeholders, pages of 12, a first-load hint of 12, and a new page requested once
        // access comes within 12 items of the loaded end.
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();
        this.apiService = apiService;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
