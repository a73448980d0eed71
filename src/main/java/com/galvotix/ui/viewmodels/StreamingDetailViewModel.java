package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.HomeData;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.report.Report;

import io.reactivex.disposables.CompositeDisposable;

import threading.SchedulerFactory;

import vb.ApiServices;

/**
 * Loads a live-TV stream's details from the backend for the details screen. Every request is tied to
 * compositeDisposable and released in onCleared.
 */
public class StreamingDetailViewModel extends ViewModel {

    public final ApiServices repository;
    public final UserSettings settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> streamDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> streamDetails = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(ApiServices repository, UserSettings settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /** The loaded Media goes to streamDetailMutableLiveData; a failed request leaves it unset. */
    public void getStreamingDetails(String id) {
        compositeDisposable.add(repository.api.getStreamingDetails(id, settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(streamDetailMutableLiveData::setValue, Throwable::printStackTrace));
    }

    /** The stream's related channels go to streamDetails; a failed request leaves it unset. */
    public void getStreamDetails(int id) {
        compositeDisposable.add(repository.api.getStreamDetails(id, settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(streamDetails::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
