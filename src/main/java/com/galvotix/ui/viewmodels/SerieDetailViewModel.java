package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.HomeData;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.local.entity.Series;
import com.galvotix.data.model.report.Report;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import threading.SchedulerFactory;

import vb.ApiServices;

/**
 * Loads a serie's details from the backend for the details screen. Every request is tied to
 * compositeDisposable and released in onCleared.
 */
public class SerieDetailViewModel extends ViewModel {

    public final ApiServices mediaRepository;
    public final UserSettings settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> serieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> comments = new MutableLiveData<>();

    public SerieDetailViewModel(ApiServices mediaRepository, UserSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** The loaded Media goes to serieDetailMutableLiveData; a failed request leaves it unset. */
    public void getSerieDetails(String id) {
        compositeDisposable.add(mediaRepository.api.getSerieDetails(id, settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(serieDetailMutableLiveData::setValue, Throwable::printStackTrace));
    }

    /** The serie's related titles go to relatedLiveData; a failed request leaves it unset. */
    public void getRelateds(String id) {
        compositeDisposable.add(mediaRepository.api.getSerieRelateds(id, settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(relatedLiveData::setValue, Throwable::printStackTrace));
    }

    /** The serie's comments go to comments; a failed request leaves them unset. */
    public void loadComments(int id) {
        compositeDisposable.add(mediaRepository.api.getComments(id, settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(comments::setValue, Throwable::printStackTrace));
    }

    /** Takes the serie off this device's My List, on the background scheduler. */
    public void removeFromWatchlist(Series series) {
        compositeDisposable.add(Completable.fromAction(() -> mediaRepository.watchlistDao.removeFavorite(series))
                .subscribeOn(ApiRequest.background).subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
