/*
 * On a long click, runs the fragment's CallbackDispatcher action on the background scheduler. It
 * then delivers completion to EventCallback, or any error to AdCallbackHandler, on the main
 * thread. The subscription is added to the fragment's compositeDisposable, so it is disposed
 * together with the fragment's other subscriptions.
 */
package app.home;

import android.view.View;

import app.listeners.AdCallbackHandler;
import app.schedulers.ApiRequest;

import com.galvotix.ui.base.CallbackDispatcher;
import com.galvotix.ui.streaming.EventCallback;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import threading.SchedulerFactory;

/**
 * On long click, runs the fragment's callback as an Rx chain and registers the
 * resulting subscription with the fragment's disposables.
 */
public final class SubscribeLongClickListener implements View.OnLongClickListener {
    private final HomeFragment2 fragment;

    public SubscribeLongClickListener(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        HomeFragment2 homeFragment = this.fragment;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(homeFragment);
        // fromAction defers the work until the subscribe call below, and subscribeOn moves it off
        // the main thread.
        Completable source = Completable.fromAction(callbackDispatcher).subscribeOn(ApiRequest.background);
        Scheduler scheduler = SchedulerFactory.mainThread();
        // observeOn moves the result callbacks back to the main thread, where they can touch
        // views.
        Completable observed = source.observeOn(scheduler);
        EventCallback eventCallback = new EventCallback(homeFragment);
        AdCallbackHandler errorHandler = new AdCallbackHandler();
        Disposable observer = observed.subscribe(eventCallback, errorHandler);
        homeFragment.compositeDisposable.add(observer);
        // Returning false reports the long click as not handled.
        return false;
    }
}
