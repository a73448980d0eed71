/*
 * Serves as both the load listener and the show listener for one episode's Unity rewarded ad. A
 * finished load shows the ad at once, with this same object as show listener. The show's
 * completion then hands the episode back to the activity's onRewardedAdFinished. The remaining
 * callbacks are left empty.
 */
package com.galvotix.ui.seriedetails;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the episode gate's Unity rewarded ad as soon as it loads; the end of the show, skipped or
 * not, plays the episode.
 */
public final class EpisodeUnityAdsListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeUnityAdsListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Passing this as the show listener is what routes the completion to onRewardedAdFinished,
        // and the placement shown is the one that just loaded.
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.onRewardedAdFinished(episode);
    }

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
