/*
 * Plays the channel when Appodeal reports that the rewarded video finished. The reward's amount
 * and currency are ignored. The other callbacks are empty, so a video that fails to load or show,
 * expires or is closed early plays nothing and tells the user nothing.
 */
package com.galvotix.ui.streaming;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvotix.data.local.entity.Media;

/** Appodeal's rewarded video on a channel's details: a finished video plays the channel. */
public final class StreamingetailsActivity$13 implements RewardedVideoCallbacks {

    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$13(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        activity.playStream(media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    /**
     * The finished flag of a close is not read; playback relies only on onRewardedVideoFinished.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
