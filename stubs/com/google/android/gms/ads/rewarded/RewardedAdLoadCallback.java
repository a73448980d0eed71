// Stand-in for Google Mobile Ads' rewarded load callback
// (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
