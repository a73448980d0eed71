/*
 * Holds the anime screen's state and its network calls. Details, search results, a page of results
 * and comments are each fetched with RxJava and delivered into a MutableLiveData that the screen
 * observes. Each of the four load methods adds its subscription to the single CompositeDisposable.
 * onCleared clears that container, so requests still running when the view model is cleared are
 * disposed. apiService, apiServices and mediaRepository are one object under three names, as are
 * disposables and compositeDisposable.
 */
package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.PagedList;

import app.listeners.CallbackAdapter;
import app.listeners.AdHelpers;

import com.applovin.impl.sdk.ad.MediaRequestErrorConsumer;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.report.Report;
import com.google.android.exoplayer2.analytics.LiveDataValueConsumer;

import app.schedulers.ApiRequest;

import app.data.HomeData;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import managers.SessionState;

import sq.ObservableSubscriber;

import threading.SchedulerFactory;

import repository.Analytics;
import vb.ApiServices;

public class AnimeViewModel extends ViewModel {
    public final Analytics repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same set, as the anime screen's My List toggle (ActionClickListener kind 0) reads it. */
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * Written by both fetchAnimeDetails and search, so observers see whichever result arrives
     * last.
     */
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final ApiServices apiService;
    /** The same repository and its settings, as the anime screen's binder (MultiTypeObserver kind 0) reads them. */
    public final ApiServices apiServices;
    public final ApiServices mediaRepository;
    public final app.settings.UserSettings settingsManager;
    public final SessionState session;
    public final MutableLiveData<String> seasonId = new MutableLiveData<>();
    /** The season number picked in the episodes fragment; its episodes follow it. */
    public final MutableLiveData<String> seasonNumber = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final MutableLiveData<app.credits.CastMember> stats = new MutableLiveData<>();
    public final MutableLiveData<app.data.HomeData> searchResults = new MutableLiveData<>();

    public final MutableLiveData<HomeData> episodeResults = new MutableLiveData<>();
    public final MutableLiveData<HomeData> commentsLiveData = new MutableLiveData<>();

    public final PagedList.Config pagingConfig;

    /** Loads the anime's details into media (the anime screen shows each one that comes). */
    public final void fetchAnimeDetails(String id) {
        // The API key is read from repository.settings on every call. Errors are only printed, so
        // media keeps its previous value.
        disposables.add(apiService.api.getAnimeDetails(id, repository.settings.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(threading.SchedulerFactory.foreground())
                .subscribe(media::setValue, Throwable::printStackTrace));
    }

    public AnimeViewModel(Analytics repository, ApiServices apiService, SessionState session) {
        // Created but not retained
        new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        builder.build();
        // This is the config that is kept: no placeholders, a first-load hint of 5 items, pages of
        // 4, and a new page requested once access comes within 4 items of the loaded end.
        PagedList.Config.Builder builder2 = new PagedList.Config.Builder();
        builder2.setEnablePlaceholders(false);
        builder2.setPageSize(4);
        builder2.setPrefetchDistance(4);
        builder2.setInitialLoadSizeHint(5);
        pagingConfig = builder2.build();
        this.repository = repository;
        // One ApiServices instance fills apiService, apiServices and mediaRepository, and
        // settingsManager is read from that same instance, so all four refer to the same source.
        this.apiService = apiService;
        this.apiServices = apiService;
        this.mediaRepository = apiService;
        this.settingsManager = apiService.settingsManager;
        this.session = session;
    }

    /**
     * The matching media goes to media through CallbackAdapter(3). Errors go to MediaRequestErrorConsumer.
     */
    public final void search(String searchQuery) {
        // AdHelpers.resolveSingle turns the search call into an Observable whose request runs on
        // ApiRequest.workScheduler.
        Observable stream = AdHelpers.resolveSingle(this.repository
                .searchMedia(searchQuery)
                .subscribeOn(ApiRequest.workScheduler));
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new CallbackAdapter(this.media, 3),
                new MediaRequestErrorConsumer(this));
        stream.subscribe(subscriber);
        // The subscriber is also the Disposable. Adding it to disposables lets onCleared cancel a
        // search that is still running.
        this.disposables.add(subscriber);
    }

    public final void loadPage(int page) {
        // The access token is read from the session when loadPage is called, not when the view
        // model is built.
        String token = this.session.current().getAccessToken();
        Observable stream = AdHelpers.resolveSingle(this.apiService.api
                .fetchPage(page, token)
                .subscribeOn(ApiRequest.workScheduler));
        // Results go to episodeResults. Errors share the MediaRequestErrorConsumer handler with search.
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new LiveDataValueConsumer(this.episodeResults),
                new MediaRequestErrorConsumer(this));
        stream.subscribe(subscriber);
        this.disposables.add(subscriber);
    }

    /** The anime's comments go to commentsLiveData. */
    public final void loadComments(int id) {
        // Here the API key comes from apiService.settingsManager, while fetchAnimeDetails takes it
        // from repository.settings. Errors are only printed.
        disposables.add(apiService.api.getComments(id, apiService.settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(commentsLiveData::setValue, Throwable::printStackTrace));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear() disposes every added subscription but leaves the container usable, unlike
        // dispose().
        this.disposables.clear();
    }
}
