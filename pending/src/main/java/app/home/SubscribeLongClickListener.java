package app.home;

import android.view.View;

import app.listeners.AdCallbackHandler;

import com.galvotix.ui.base.CallbackDispatcher;
import com.galvotix.ui.streaming.EventCallback;

/**
 * On long click, runs the fragment's callback as an Rx chain and registers the
 * resulting subscription with the fragment's disposables.
 */
public final class SubscribeLongClickListener implements View.OnLongClickListener {
    /**
     * Registering the observer in compositeDisposable ties this subscription to the fragment's
     * other disposables, so it is cleared together with them.
     */
    private final HomeFragment2 fragment;

    public SubscribeLongClickListener(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        HomeFragment2 homeFragment = this.fragment;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(homeFragment);
        tq.c_2 source = new tq.a_2(callbackDispatcher).d(er.a_2.b);
        mq.k_2 scheduler = lq.b_2.a();
        mq.b_2 observed = new tq.b_2(source, scheduler);
        EventCallback eventCallback = new EventCallback(homeFragment);
        AdCallbackHandler errorHandler = new AdCallbackHandler();
        sq.c_2 observer = new sq.c_2(errorHandler, eventCallback);
        observed.b(observer);
        homeFragment.compositeDisposable.a(observer);
        // Returning false leaves the long click unconsumed, so the view's own long-click handling
        // still runs.
        return false;
    }
}
