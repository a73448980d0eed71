/*
 * Reacts to the end of an AdMob full-screen ad by clearing the outer adapter's rewarded ad, then
 * asks the holder to reload after a normal dismissal.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final CategoryAdapter.EpisodeActionsBuilder holder;

    public FullScreenAdCallback(CategoryAdapter.EpisodeActionsBuilder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        CategoryAdapter.EpisodeActionsBuilder holder = this.holder;
        // The field is cleared before reload, so the used ad is not shown again.
        holder.outer.admobRewardedAd = null;
        holder.reload();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // After a failed show the ad is cleared, but no reload is requested.
        holder.outer.admobRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
