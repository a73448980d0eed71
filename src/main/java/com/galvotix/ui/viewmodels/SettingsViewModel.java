package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.schedulers.ApiRequest;

import com.galvotix.data.model.settings.Settings;

import io.reactivex.disposables.CompositeDisposable;

import threading.SchedulerFactory;

import vb.ApiServices;

/** The remote settings for the home screen: the stored ones first, then those the backend sends. */
public class SettingsViewModel extends ViewModel {

    public final ApiServices repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Settings> settingsData = new MutableLiveData<>();

    public SettingsViewModel(ApiServices repository) {
        this.repository = repository;
    }

    /** The settings the app keeps. */
    public void fetchSettings() {
        settingsData.setValue(repository.settingsManager.getSettings());
    }

    /** The settings the backend sends now; a failed request leaves the stored ones. */
    public void fetchAppInfo() {
        compositeDisposable.add(repository.api.getParams()
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(settingsData::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
