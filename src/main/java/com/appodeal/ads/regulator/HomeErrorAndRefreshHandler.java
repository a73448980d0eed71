package com.appodeal.ads.regulator;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeCallbacks;

import io.reactivex.functions.Consumer;

/**
 * Error dispatcher; kind 6 (HomeViewModel): a failed request is logged, its LiveData left as it was.
 * Kind 4 (the home screen) is its pull to refresh, which reloads the home content.
 */
public final class HomeErrorAndRefreshHandler implements Consumer<Throwable>, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public HomeErrorAndRefreshHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 6:
                Log.e("HomeViewModel", "request failed", error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (kind == 4) {
            ((HomeCallbacks) target).loadHomeContent();
        }
    }
}
