/*
 * Waits for a Unity rewarded ad to load, shows it through ViewUtils.showUnityAd, and from that
 * call's callback hands the media to the movie details activity: streaming it when playOnFinish is
 * true, downloading it otherwise.
 */
package com.galvotix.ui.moviedetails;

import com.galvotix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.util.ViewUtils;

/** Shows the Unity rewarded ad once loaded; when it completes, streams or downloads the movie. */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener {

    public final MovieDetailsActivity activity;
    public final boolean playOnFinish;
    public final Media media;

    public UnityRewardLoadListener(MovieDetailsActivity activity, boolean playOnFinish, Media media) {
        this.activity = activity;
        this.playOnFinish = playOnFinish;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The callback runs only when showUnityAd invokes it, and the branch it takes was fixed by
        // playOnFinish when this listener was built.
        ViewUtils.showUnityAd(activity, placementId, () -> {
            if (playOnFinish) {
                activity.startStreaming(media);
            } else {
                activity.startDownloading(media);
            }
        });
    }

    /**
     * A failed load leaves the body empty, so neither streaming nor downloading starts for this
     * request.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
