/*
 * Each Rx call here follows one pattern. The API call is wrapped with AdHelpers.resolveSingle and
 * run on ApiRequest.workScheduler. It is subscribed with an ObservableSubscriber whose result
 * consumer writes a single LiveData. That subscriber is then added to compositeDisposable, so
 * onCleared disposes it. loginWithCredentials is the exception: it enqueues a callback-style call
 * and returns a fresh LiveData.
 */
package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.listeners.AdHelpers;

import com.applovin.impl.g10;
import com.applovin.impl.i10;
import com.criteo.publisher.LoginErrorConsumer;
import com.criteo.publisher.LiveDataResultConsumer;
import com.galvotix.data.model.auth.UserAuthInfo;

import app.schedulers.ApiRequest;

import ib.ProfileInfo;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import subscription.SubscriptionStatus;

import sq.ObservableSubscriber;

import vb.FavoriteRepository;
import vb.ResultCallback;

/**
 * Wraps the account calls. Each one publishes into its own LiveData and shares the LoginErrorConsumer(4) error
 * handler.
 */
public class LoginViewModel extends ViewModel {
    /**
     * Every request in this class goes through this repository's api field.
     */
    public final FavoriteRepository authRepository;
    /**
     * Holds the subscribers of all the Rx calls here; loginWithCredentials does not use it.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<UserAuthInfo> loginState = new MutableLiveData<>();
    /**
     * Written by logout().
     */
    public final MutableLiveData<UserAuthInfo> logoutState = new MutableLiveData<>();
    /**
     * loadCurrentUser subscribes a g10 consumer built on this field.
     */
    public final MutableLiveData<ProfileInfo> userInfo = new MutableLiveData<>();
    /**
     * Written by refreshSession(), which getAuthDetails() also reaches.
     */
    public final MutableLiveData<UserAuthInfo> sessionInfo = new MutableLiveData<>();
    /** The settings screen's name for sessionInfo. */
    public final MutableLiveData<UserAuthInfo> authDetailsLiveData = sessionInfo;
    public final MutableLiveData<SubscriptionStatus> subscriptionState = new MutableLiveData<>();
    /** Whether the shown title is in the user's online favourites (status 1). */
    public final MutableLiveData<status.SubscriptionStatus> favoriteStatus = new MutableLiveData<>();
    /**
     * Written by loadPaymentMethods and typed as UserAuthInfo, like loginState.
     */
    public final MutableLiveData<UserAuthInfo> paymentMethods = new MutableLiveData<>();

    /**
     * tokenState and stripeSubscription are both fed by api.isExpired(). Which one receives a
     * result depends on whether checkTokenExpired or loadStripeSubscription made the call.
     */
    public final MutableLiveData<SubscriptionStatus> tokenState = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> stripeSubscription = new MutableLiveData<>();

    public LoginViewModel(FavoriteRepository authRepository) {
        // Created but not retained
        new MutableLiveData<>();
        this.authRepository = authRepository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear() disposes every tracked subscriber but leaves the container usable for later
        // calls.
        this.compositeDisposable.clear();
    }

    public final void logout() {
        // The request made is api.getProfile(); its result goes to logoutState.
        Observable stream = AdHelpers.resolveSingle(this.authRepository
                .api
                .getProfile()
                .subscribeOn(ApiRequest.workScheduler));
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new LiveDataResultConsumer(this.logoutState),
                new LoginErrorConsumer(this, 4));
        stream.subscribe(subscriber);
        // Added after subscribe, so onCleared can dispose the call while it is still running.
        this.compositeDisposable.add(subscriber);
    }

    public final void loadPaymentMethods() {
        Observable stream = AdHelpers.resolveSingle(this.authRepository
                .api.getPaymentMethods()
                .subscribeOn(ApiRequest.workScheduler));
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new LiveDataResultConsumer(this.paymentMethods),
                new LoginErrorConsumer(this, 4));
        stream.subscribe(subscriber);
        this.compositeDisposable.add(subscriber);
    }

    public final void checkLoginState() {
        // Makes the same api.currentUser() call as PhoneAuthActivity.fetchUserInfo and posts the
        // result to loginState.
        Observable stream = AdHelpers.resolveSingle(this.authRepository
                .api.currentUser()
                .subscribeOn(ApiRequest.workScheduler));
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new LiveDataResultConsumer(this.loginState),
                new LoginErrorConsumer(this, 4));
        stream.subscribe(subscriber);
        this.compositeDisposable.add(subscriber);
    }

    public final void loadCurrentUser() {
        Observable stream = AdHelpers.resolveSingle(this.authRepository
                .api.getUser()
                .subscribeOn(ApiRequest.workScheduler));
        // The only call here whose result consumer is g10, built with the extra argument 5.
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new g10(this.userInfo, 5),
                new LoginErrorConsumer(this, 4));
        stream.subscribe(subscriber);
        this.compositeDisposable.add(subscriber);
    }

    /**
     * Calls api.isExpired() for the Stripe subscription and publishes the result to
     * stripeSubscription.
     */
    public final void loadStripeSubscription() {
        Observable stream = AdHelpers.resolveSingle(this.authRepository
                .api.isExpired()
                .subscribeOn(ApiRequest.workScheduler));
        // Same endpoint as checkTokenExpired; only the target LiveData differs.
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new i10(this.stripeSubscription),
                new LoginErrorConsumer(this, 4));
        stream.subscribe(subscriber);
        this.compositeDisposable.add(subscriber);
    }

    /**
     * Ends the expired PayPal subscription (api.getPaypalStatus()) and publishes the account as it
     * now stands to sessionInfo.
     */
    public final void refreshSession() {
        Observable stream = AdHelpers.resolveSingle(this.authRepository
                .api.getPaypalStatus()
                .subscribeOn(ApiRequest.workScheduler));
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new LiveDataResultConsumer(this.sessionInfo),
                new LoginErrorConsumer(this, 4));
        stream.subscribe(subscriber);
        this.compositeDisposable.add(subscriber);
    }

    /** The settings screen's name for refreshSession(). */
    public final void getAuthDetails() {
        refreshSession();
    }

    public final void checkTokenExpired() {
        // The result is routed to tokenState through an i10 built on that field.
        Observable stream = AdHelpers.resolveSingle(this.authRepository
                .api.isExpired()
                .subscribeOn(ApiRequest.workScheduler));
        ObservableSubscriber subscriber = new ObservableSubscriber<>(
                new i10(this.tokenState),
                new LoginErrorConsumer(this, 4));
        stream.subscribe(subscriber);
        this.compositeDisposable.add(subscriber);
    }

    /**
     * Returns a new LiveData on each call. It stays empty until ResultCallback delivers the
     * result. The call is not added to compositeDisposable, so onCleared does not cancel it.
     */
    public final MutableLiveData loginWithCredentials(String identityCode, String authToken, String otpCode, String emailAddress) {
        // A new instance for each call, so two logins never share a result holder, and an observer
        // of an earlier call does not see a later login.
        MutableLiveData data = new MutableLiveData<>();
        // The four arguments are passed in order, followed by a fixed provider string. enqueue
        // runs the call asynchronously and reports to ResultCallback.
        this.authRepository.api.loginWithCredentials(
                identityCode,
                authToken,
                otpCode,
                emailAddress,
                "paypal"
        ).enqueue(new ResultCallback(data));
        return data;
    }
}
