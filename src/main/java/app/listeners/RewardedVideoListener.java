/*
 * Listens to an AppLovin MAX rewarded ad and continues to the chosen media only when the user
 * earns the reward. onUserRewarded forwards to onRewardedVideoCompleted, which either plays the
 * item at the stored position or opens its server list, depending on directReward. The load,
 * display, hide and click callbacks do nothing, so closing the ad without a reward leaves the user
 * where they were.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import app.model.MediaSource2;

public final class RewardedVideoListener implements MaxRewardedAdListener {
    public final  DetailsActivityHelper.CastPlaybackHelper host;
    public final  boolean directReward;
    public final  MediaSource2 item;
    public final  int position;

    public RewardedVideoListener(DetailsActivityHelper.CastPlaybackHelper host, boolean directReward, MediaSource2 item, int position) {
        this.host = host;
        this.directReward = directReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

    @Override
    public final void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        // The next step hangs on the reward event rather than on onAdHidden, so the media opens
        // only after a rewarded view.
        onRewardedVideoCompleted(ad);
    }

    public final void onRewardedVideoStarted(final MaxAd ad) {
    }

    public final void onRewardedVideoCompleted(final MaxAd ad) {
        // Once the video is watched, start the chosen source at its position or open it through the helper
        if (directReward) {
            host.playMedia(item, position);
        } else {
            DetailsActivityHelper.showServers(host.helper, item);
        }
        final MaxRewardedAd maxRewardedAd = host.helper.maxRewardedAd;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
    }
}
