/*
 * Keeps the anime screen's rewardedAd field in step with the latest AdMob load result.
 * RewardAdClickListener reads that field, and a null there makes the click show a not-ready toast
 * instead of an ad.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Stores the anime screen's loaded rewarded ad, or null when the load fails. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public RewardedLoadCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Clearing the field drops any ad from an earlier load, so a failed reload reads as not
        // ready.
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        activity.rewardedAd = ad;
    }
}
