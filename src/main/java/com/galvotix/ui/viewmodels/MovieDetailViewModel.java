package com.galvotix.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.credits.CastMember;

import app.data.HomeData;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.media.Resume;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import paging.MediaPage;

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
    /** The actor screen's actor, and the count of their media. */
    public final MutableLiveData<CastMember> castDetail = new MutableLiveData<>();
    public final MutableLiveData<String> totalResults = new MutableLiveData<>();
    /** The movie's cast, when the settings fetch it by the movie's TMDB id. */
    public final MutableLiveData<CastMember> castLiveData = new MutableLiveData<>();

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

    /** The actor's media, a page of twelve at a time; the first page sets totalResults. */
    public LiveData<PagedList<Media>> getCastMedia(String id) {
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                        MediaPage page = castMediaPage(id, 1);
                        if (page != null) {
                            totalResults.postValue(String.valueOf(page.getTotal()));
                            callback.onResult(page.getData(), null, page.getLastPage() > 1 ? 2 : null);
                        }
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        MediaPage page = castMediaPage(id, params.key);
                        if (page != null) {
                            callback.onResult(page.getData(), params.key < page.getLastPage() ? params.key + 1 : null);
                        }
                    }
                };
            }
        }, 12).build();
    }

    /** A page of the actor's media, or null when the request fails. */
    private MediaPage castMediaPage(String id, int page) {
        try {
            return repository.api.getCastMedia(id, settingsManager.getSettings().apiKey, page).execute().body();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
