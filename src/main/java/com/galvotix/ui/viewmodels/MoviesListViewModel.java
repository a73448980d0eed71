package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.HomeData;
import app.schedulers.ApiRequest;

import com.galvotix.data.local.entity.Media;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import threading.SchedulerFactory;

import vb.ApiServices;

/**
 * The home screen's lists: its rows, loaded from the home API when the view model is made, and
 * the continue-watching history (the account's, or the active profile's).
 */
public class MoviesListViewModel extends ViewModel {

    public final ApiServices mediaRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<HomeData> homeList = new MutableLiveData<>();
    public final MutableLiveData<List<Media>> historyList = new MutableLiveData<>();
    public final MutableLiveData<List<Media>> profileHistoryList = new MutableLiveData<>();

    public MoviesListViewModel(ApiServices mediaRepository) {
        this.mediaRepository = mediaRepository;
        loadHome();
    }

    /** Loads the home rows into homeList; a failed request leaves the rows as they were. */
    public void loadHome() {
        compositeDisposable.add(mediaRepository.api.homeContent(mediaRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(homeList::setValue, Throwable::printStackTrace));
    }

    /** Empties the continue-watching rows (logout). */
    public void clearHistory() {
        historyList.setValue(new ArrayList<>());
        profileHistoryList.setValue(new ArrayList<>());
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
