/*
 * Plays the channel when IronSource's LevelPlay reports an earned reward. The Placement that names
 * the reward is not read. The availability, open, close, click and show-failure callbacks are
 * empty, so nothing retries or informs the user when the ad cannot show.
 */
package com.galvotix.ui.streaming;

import com.galvotix.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** IronSource's rewarded video on a channel's details: an earned reward plays the channel. */
public final class StreamingetailsActivity$8 implements LevelPlayRewardedVideoListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$8(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Playback is tied to the reward and not to onAdClosed, so closing the ad without a reward
        // plays nothing.
        activity.playStream(media);
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    /**
     * A failed show leaves the channel unplayed and the user without a message.
     */
    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
