/*
 * Holds the home screen's LiveData and loads suggestions. loadSuggestions reads the current
 * session's access token and requests suggestions for an id and title on ApiRequest.workScheduler.
 * The subscriber is kept in disposables, which onCleared clears, so a pending request is disposed
 * with the view model.
 */
package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.listeners.AdHelpers;

import com.applovin.impl.mediation.SuggestionsLiveDataConsumer;
import com.appodeal.ads.regulator.HomeErrorAndRefreshHandler;
import com.galvotix.data.model.suggestions.Suggest;

import app.schedulers.ApiRequest;

import app.data.HomeData;

import managers.SessionState;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import sq.ObservableSubscriber;

import plandata.PlansResponse;

import vb.ApiServices;

public class HomeViewModel extends ViewModel {
    public final ApiServices apiService;
    /**
     * Within this class, only loadSuggestions feeds this field.
     */
    public final MutableLiveData<Suggest> suggestions = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final SessionState session;
    /**
     * Neither genres nor plansData is written anywhere in this class.
     */
    public final MutableLiveData<HomeData> genres = new MutableLiveData<>();
    public final MutableLiveData<PlansResponse> plansData = new MutableLiveData<>();

    public HomeViewModel(ApiServices apiService, SessionState session) {
        this.apiService = apiService;
        this.session = session;
    }

    public final void loadSuggestions(String id, String title) {
        // The token is read at call time and passed to fetchSuggestions first, ahead of id and
        // title.
        String token = this.session.current().getAccessToken();
        Observable stream = AdHelpers.resolveSingle(this.apiService.api
                .fetchSuggestions(token, id, title)
                .subscribeOn(ApiRequest.workScheduler));
        // Results are posted to suggestions through SuggestionsLiveDataConsumer(6). Errors go to HomeErrorAndRefreshHandler.
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new SuggestionsLiveDataConsumer(this.suggestions, 6),
                new HomeErrorAndRefreshHandler(this, 6));
        stream.subscribe(subscriber);
        this.disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
