/*
 * Watches the showing of a Unity ad and plays the channel only when the show ends in the COMPLETED
 * state. Any other completion state plays nothing. The failure, start and click callbacks are
 * empty.
 */
package com.galvotix.ui.streaming;

import com.galvotix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Unity's rewarded ad on a channel's details: an ad watched to its end plays the channel. */
public final class StreamingetailsActivity$14 implements IUnityAdsShowListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$14(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // An enum constant can be compared with ==.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.playStream(media);
        }
    }

    /**
     * A failed show is neither reported nor retried, so the user stays on the details screen.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
