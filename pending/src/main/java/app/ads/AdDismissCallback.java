package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the adapter's pendingAd when the ad ends either way. Playback continues only after a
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
        holder.outer.pendingAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // pendingAd is cleared before playback continues.
        holder.outer.pendingAd = null;
        holder.continuePlayback();
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
