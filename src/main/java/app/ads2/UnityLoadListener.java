/*
 * Serves as both the load and show listener of a Unity interstitial for a movie list row. When the
 * load finishes, it shows the ad on the player activity and passes itself as the show listener.
 * When the show completes, it calls MovieViewHolder.loadStream for the row's media.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the Unity interstitial of a row of the player's anime list once it loads; the row's media
 * loads once the ad has been watched.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public UnityLoadListener(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The list's context must be the player activity. The placement that loaded is the one
        // shown.
        UnityAds.show((EasyPlexMainPlayer) holder.getOuter().context, placementId, this);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad loads the media as well.
        MovieListAdapter.MovieViewHolder.loadStream(holder, media);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }
}
