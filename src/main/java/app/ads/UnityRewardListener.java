/*
 * A single object serves as both load and show listener. Once the ad loads it shows the ad and
 * registers itself for the show callbacks, and once the show completes the owner starts the
 * episode. Load or show failures do nothing, so in those cases the episode is not started.
 */
package app.ads;

import android.app.Activity;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows a Unity rewarded ad as soon as it loads; the end of the show, skipped or not, starts the
 * latest episode.
 */
public final class UnityRewardListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final CategoryAdapter.EpisodeActionsBuilder owner;
    public final LatestEpisodes episode;

    public UnityRewardListener(CategoryAdapter.EpisodeActionsBuilder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Passing this as the show listener is why the class implements both interfaces;
        // owner.outer.context must be an Activity or the cast throws.
        UnityAds.show((Activity) owner.outer.context, placementId, this);
    }

    /**
     * A failed load leaves the episode unstarted.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is ignored, so a skipped show starts the episode just as a finished
        // one does.
        owner.startEpisode(episode);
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
