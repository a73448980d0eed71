/*
 * Only onAdRewarded acts, streaming the movie when playOnFinish is true and downloading it
 * otherwise. The other six callbacks are empty, so an unavailable ad, a show failure or an early
 * close leaves the movie untouched.
 */
package moviedetails;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** After an IronSource rewarded video rewards the user, streams or downloads the movie. */
public final class GenreListObserver implements LevelPlayRewardedVideoListener {

    public final MovieDetailsActivity activity;
    public final boolean playOnFinish;
    public final Media media;

    public GenreListObserver(MovieDetailsActivity activity, boolean playOnFinish, Media media) {
        this.activity = activity;
        this.playOnFinish = playOnFinish;
        this.media = media;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The flag chosen when the listener is built decides between the two actions, since the
        // reward itself carries no choice.
        if (playOnFinish) {
            activity.startStreaming(media);
        } else {
            activity.startDownloading(media);
        }
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
