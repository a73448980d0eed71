/*
 * One object serves as both the load and the show listener. Once loaded it passes itself to
 * UnityAds.show, so completion lands on the same instance that holds the episode, its row position
 * and the stream flag.
 */
package app.listeners;

import android.app.Activity;

import app.model.MediaSource2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the Unity rewarded ad once it loads; when it completes, the episode plays (stream) or
 * downloads. A failed load or show starts nothing.
 */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final DetailsActivityHelper.CastPlaybackHelper manager;
    public final boolean stream;
    public final MediaSource2 item;
    public final int position;

    public UnityRewardLoadListener(DetailsActivityHelper.CastPlaybackHelper manager, boolean stream, MediaSource2 item, int position) {
        this.manager = manager;
        this.stream = stream;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The helper's context must be an Activity for this cast to succeed.
        UnityAds.show((Activity) manager.helper.context, placementId, this);
    }

    /**
     * Load and show failures, plus the start and click events, are left empty, so the user sees no
     * message and nothing runs.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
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

    /**
     * state is not checked, so a skipped ad completes the same way as a fully watched one.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (stream) {
            manager.playMedia(item, position);
        } else {
            // Without stream, the episode goes to the helper's server list instead of straight to
            // playback.
            DetailsActivityHelper.showServers(manager.helper, item);
        }
    }
}
