package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.schedulers.ApiRequest;
import app.settings.UserSettings;

import com.galvotix.data.model.genres.GenresByID;

import io.reactivex.disposables.CompositeDisposable;

import threading.SchedulerFactory;

import vb.ApiServices;

/**
 * The live tab's channel genres, and the genre picked (genreId), whose channels GenreStreamsMapper
 * pages from the backend.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final ApiServices mediaRepository;
    public final UserSettings settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    /** The home sheets' category keys (latest episodes, latest animes, live TV), paged by the home tab. */
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    public final MutableLiveData<String> genreLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> filter = new MutableLiveData<>();
    public final PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .build();

    public StreamingGenresViewModel(ApiServices mediaRepository, UserSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** The loaded genres go to genresLiveData; a failed request leaves it unset. */
    public void loadGenres() {
        compositeDisposable.add(mediaRepository.api.getStreamingGenres(settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(genresLiveData::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
