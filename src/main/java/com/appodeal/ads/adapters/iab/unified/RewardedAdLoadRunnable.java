package com.appodeal.ads.adapters.iab.unified;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import helpers.AccountUtils;

/** Deferred task; kind 5 (MovieDetailsActivity): loads the rewarded ad for the ad gate unless the user is premium. */
public final class RewardedAdLoadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RewardedAdLoadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            if (AccountUtils.getPremiumStatus(activity.authManager) != 1) {
                activity.loadRewardedAd();
            }
        }
    }
}
