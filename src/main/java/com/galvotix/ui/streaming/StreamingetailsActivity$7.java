/*
 * Plays the channel when AppLovin MAX reports that the user earned the reward, whatever the
 * reward's label or amount. The other callbacks are empty, so a failure to load or display, or the
 * ad being hidden, is neither retried nor shown to the user.
 */
package com.galvotix.ui.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.galvotix.data.local.entity.Media;

/** AppLovin MAX's rewarded ad on a channel's details: an earned reward plays the channel. */
public final class StreamingetailsActivity$7 implements MaxRewardedAdListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$7(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        activity.playStream(media);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * No next ad is loaded here; showRewardedAd gets an instance and calls loadAd each time
     * AppLovin is the chosen network.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
