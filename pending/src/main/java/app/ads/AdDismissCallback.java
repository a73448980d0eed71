package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the fragment's AdMob rewarded ad when the ad ends either way. Playback continues only after a
 * dismissal, never after a failure to show.
 */
public final class AdDismissCallback
    extends FullScreenContentCallback {

    public final EpisodeRewardFragment.CastPresenter holder;

    public AdDismissCallback(EpisodeRewardFragment.CastPresenter hol) {
        super();
        this.holder = hol;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        holder.fragment.admobRewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared before playback continues.
        holder.fragment.admobRewardedAd = null;
        holder.continuePlayback();
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
