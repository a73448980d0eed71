/*
 * Starts playback of a media item after IronSource reports the reward, choosing the presenter
 * method from a type string fixed at construction. The other listener events do nothing, so an
 * unavailable ad or a failed show leaves the media unplayed.
 */
package app.ads;

import com.galvotix.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final CarouselAdapter.DownloadAdapter presenter;
    /**
     * Must be "streaming", "anime", "movie" or "serie"; it is matched when the reward arrives, not
     * when the listener is built.
     */
    public final String type;
    public final Media media;

    public IronSourceRewardListener(Media media, CarouselAdapter.DownloadAdapter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        String type = this.type;
        Media media = this.media;
        CarouselAdapter.DownloadAdapter presenter = this.presenter;
        // For example, type "anime" calls playAnime with the stored media. A null type throws
        // NullPointerException and an unknown value throws IllegalStateException, both inside the
        // SDK callback.
        switch (type) {
            case "streaming":
                presenter.playStreaming(media);
                break;
            case "anime":
                presenter.playAnime(media);
                break;
            case "movie":
                presenter.playMovie(media);
                break;
            case "serie":
                presenter.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
