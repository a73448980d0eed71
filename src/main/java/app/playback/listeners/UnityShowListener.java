/*
 * Listens for a Unity Ads show on a series screen. Once the ad completes, it starts playback of
 * the stored history and media through the activity.
 */
package app.playback.listeners;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;
    public UnityShowListener(History history, Media media, SerieDetailsActivity activity) { this.activity = activity; this.history = history; this.media = media; }

    @Override public final void onUnityAdsShowFailure(String p, UnityAds.UnityAdsShowError p2, String p3) {}
    @Override public final void onUnityAdsShowStart(String p) {}
    @Override public final void onUnityAdsShowClick(String p) {}
    @Override
    public final void onUnityAdsShowComplete(String p, UnityAds.UnityAdsShowCompletionState p2) {
        // The completion state p2 is not checked, so playback starts for both skipped and
        // completed ads. Show failures start nothing.
        activity.startPlayback(history, media);
    }
}
