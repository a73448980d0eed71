package com.galvotix.ui.streaming;

import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob's rewarded ad on a channel's details: once it is closed, the next one has to load. */
public final class StreamingetailsActivity$12 extends FullScreenContentCallback {

    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$12(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
