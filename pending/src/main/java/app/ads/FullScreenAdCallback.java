package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob full-screen callback that clears the adapter's current ad once it has been shown or has
 * failed to show.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final LatestEpisodesAdapter.InterstitialHolder holder;

    public FullScreenAdCallback(LatestEpisodesAdapter.InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        LatestEpisodesAdapter.InterstitialHolder holder = this.holder;
        // The ad is cleared before reload, so the reload starts with no current ad.
        holder.adapter.currentAd = null;
        holder.reload();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad, but no reload follows.
        holder.adapter.currentAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
