package com.galvotix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.HomeData;
import app.schedulers.ApiRequest;

import com.galvotix.data.local.entity.History;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Completable;

import java.util.List;

import threading.SchedulerFactory;

import vb.ApiServices;

/**
 * The home screen's lists: its rows, loaded from the home API when the view model is made, and
 * the continue-watching history that this device keeps (the account's and the active profile's
 * read the same entries).
 */
public class MoviesListViewModel extends ViewModel {

    public final ApiServices mediaRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<HomeData> homeList = new MutableLiveData<>();
    public final LiveData<List<History>> historyList;
    public final LiveData<List<History>> profileHistoryList;

    public MoviesListViewModel(ApiServices mediaRepository) {
        this.mediaRepository = mediaRepository;
        historyList = mediaRepository.historyDao.getAll();
        profileHistoryList = historyList;
        loadHome();
    }

    /** Loads the home rows into homeList; a failed request leaves the rows as they were. */
    public void loadHome() {
        compositeDisposable.add(mediaRepository.api.homeContent(mediaRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(homeList::setValue, Throwable::printStackTrace));
    }

    /** Empties the continue-watching history (logout, clear history). */
    public void clearHistory() {
        compositeDisposable.add(Completable.fromAction(mediaRepository.historyDao::deleteAll)
                .subscribeOn(ApiRequest.background).subscribe());
    }

    /** Empties the local My List, of media and of channels (logout). */
    public void clearFavorites() {
        mediaRepository.favorites.clear();
        mediaRepository.mediaFavorites.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
