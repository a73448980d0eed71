package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the adapter's AdMob ad when the ad ends either way. The next ad loads only after a
 * dismissal, never after a failure to show.
 */
public final class AdDismissCallback
    extends FullScreenContentCallback {

    public final EpisodeRowAdapter.EpisodeUpdateCallback holder;

    public AdDismissCallback(EpisodeRowAdapter.EpisodeUpdateCallback hol) {
        super();
        this.holder = hol;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        holder.outer.admobRewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared before the next one loads.
        holder.outer.admobRewardedAd = null;
        holder.reload();
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
