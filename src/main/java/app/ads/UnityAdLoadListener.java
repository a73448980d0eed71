/*
 * Shows a Unity ad as soon as one loads and, when the show completes, starts playback of the media
 * according to the content type. onUnityAdsAdLoaded takes the activity and placement id from the
 * carousel adapter reached through owner and passes an anonymous show listener to UnityAds.show.
 * Load failures and show failures, starts and clicks are ignored. Playback begins only from the
 * show-complete callback, whatever its completion state.
 */
package app.ads;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final CarouselAdapter.DownloadAdapter owner;
    public final String contentType;
    public final Media media;

    public UnityAdLoadListener(Media media, CarouselAdapter.DownloadAdapter context, String streamType) {
        this.owner = context;
        this.contentType = streamType;
        this.media = media;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String errorMsg) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        CarouselAdapter carouselAdapter = this.owner.outer;
        // The adapter's context must be a BaseActivity, or this cast throws.
        BaseActivity activity = (BaseActivity)carouselAdapter.context;
        // The placement shown is read from settings, not taken from the placementId that just
        // loaded.
        String placement = carouselAdapter.userSettings.getSettings().getUnityPlacementId();
        IUnityAdsShowListener listener = (IUnityAdsShowListener)(new IUnityAdsShowListener() {
            public void onUnityAdsShowClick(String placementId) {
            }

            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The content type must be "streaming", "anime", "movie" or "serie". Any other
                // string throws IllegalStateException inside the callback, and a null type throws
                // NullPointerException from the string switch.
                switch (UnityAdLoadListener.this.contentType) {
                    case "streaming":
                        UnityAdLoadListener.this.owner.playStreaming(UnityAdLoadListener.this.media);
                        break;
                    case "anime":
                        UnityAdLoadListener.this.owner.playAnime(UnityAdLoadListener.this.media);
                        break;
                    case "movie":
                        UnityAdLoadListener.this.owner.playMovie(UnityAdLoadListener.this.media);
                        break;
                    case "serie":
                        UnityAdLoadListener.this.owner.playSerie(UnityAdLoadListener.this.media);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + UnityAdLoadListener.this.contentType);
                }

            }

            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String errorMsg) {
            }

            public void onUnityAdsShowStart(String placementId) {
            }
        });
        UnityAds.show(activity, placement, listener);
    }
}
