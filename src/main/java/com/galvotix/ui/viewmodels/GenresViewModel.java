package com.galvotix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.media.MediaPagingSourceFactory;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;
import app.ui.clicks.EventCallback;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.GenresByID;
import com.galvotix.data.remote.ApiInterface;

import io.reactivex.disposables.CompositeDisposable;

import vb.ApiServices;

/** The genres, and a genre's media for the genre lists, loaded from the backend page after page. */
public class GenresViewModel extends ViewModel {

    public final ApiServices apiService;
    public final ApiInterface commentApi;
    public final UserSettings settingsManager;
    public final MutableLiveData<GenresByID> genresList = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public GenresViewModel(ApiServices apiService, ApiInterface commentApi, UserSettings settingsManager) {
        this.apiService = apiService;
        this.commentApi = commentApi;
        this.settingsManager = settingsManager;
    }

    /** The genre's media, a page of twelve at a time; the next page loads as the list nears its end. */
    public LiveData<PagedList<Media>> getMediaByGenre(String genreId) {
        return new LivePagedListBuilder<>(new MediaPagingSourceFactory(genreId, settingsManager), 12).build();
    }

    /** The genres go to genresList; a failed request leaves it unset. */
    public void loadGenres() {
        compositeDisposable.add(apiService.api.getGenresList(settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .subscribe(new EventCallback(genresList, 1), Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
