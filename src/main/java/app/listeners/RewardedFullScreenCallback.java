/*
 * Keeps the helper's AdMob rewarded ad slot in step with the ad's life: a dismissed ad is cleared
 * and a new one is loaded, while a failed show only clears it.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final DetailsActivityHelper.CastPlaybackHelper host;

    public RewardedFullScreenCallback(DetailsActivityHelper.CastPlaybackHelper host) {
        this.host = host;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing first means that a click arriving before a new ad is stored finds null and gets
        // the not-ready toast instead of reusing the spent ad.
        host.helper.admobRewardedAd = null;
        host.helper.loadAdmobRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        host.helper.admobRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
