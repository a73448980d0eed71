package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.HomeData;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.media.Resume;

import io.reactivex.disposables.CompositeDisposable;

import threading.SchedulerFactory;

import vb.ApiServices;

/**
 * Loads a movie's details from the backend for the details screen. Every request is tied to
 * compositeDisposable and released in onCleared.
 */
public class MovieDetailViewModel extends ViewModel {

    public final ApiServices mediaRepository;
    public final ApiServices repository;
    public final UserSettings settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(ApiServices mediaRepository, UserSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** The loaded Media goes to movieDetailMutableLiveData; a failed request leaves it unset. */
    public void getMovieDetails(String id) {
        compositeDisposable.add(mediaRepository.api.getMovieDetails(id, settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(movieDetailMutableLiveData::setValue, Throwable::printStackTrace));
    }

    /** The movie's related titles go to relatedLiveData. */
    public void getRelated(String id) {
        compositeDisposable.add(repository.api.getRelated(Integer.parseInt(id), settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(relatedLiveData::setValue, Throwable::printStackTrace));
    }

    /** The position saved for the movie on this device goes to resumeLiveData. */
    public void getResume(String id, String deviceId) {
        compositeDisposable.add(repository.api.getResume(id, deviceId)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(resumeLiveData::setValue, Throwable::printStackTrace));
    }

    /** The movie's comments go to commentsLiveData. */
    public void getComments(String id) {
        compositeDisposable.add(repository.api.getComments(Integer.parseInt(id), settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(commentsLiveData::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
