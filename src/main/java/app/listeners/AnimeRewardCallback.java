/*
 * Reacts to the end of a rewarded ad shown on the anime details screen by clearing the activity's
 * stored ad, and after a normal dismissal it requests a fresh one so the next show has an ad to
 * use.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AnimeRewardCallback extends FullScreenContentCallback {
    public final AnimeDetailsActivity activity;

    public AnimeRewardCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AnimeDetailsActivity activity = this.activity;
        // The reference is cleared first so the dismissed ad is not shown again while the new load
        // is pending.
        activity.rewardedAd = null;
        AdRequest build = new AdRequest.Builder().build();
        RewardedAd.load(activity, activity.settingsManager.getSettings().getAdmobRewardedUnitId(), build, new RewardedLoadCallback(activity));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull final AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show only clears the ad; unlike after a dismissal, no reload is started here.
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
