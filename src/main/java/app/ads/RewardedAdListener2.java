/*
 * Plays a media item once AppLovin MAX grants the reward: onUserRewarded forwards to
 * onRewardedVideoCompleted, which picks the presenter method from a type string given at
 * construction. All other MAX events are ignored, so a failed load or display leaves the media
 * unplayed.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvotix.data.local.entity.Media;

public final class RewardedAdListener2 implements MaxRewardedAdListener {
    public final CarouselAdapter.DownloadAdapter presenter;
    /**
     * One of "streaming", "anime", "movie" or "serie"; it is read only when the reward is granted.
     */
    public final String type;
    public final Media media;

    public RewardedAdListener2(Media media, CarouselAdapter.DownloadAdapter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdClicked(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(@NonNull MaxAd maxAd) {
        MaxRewardedAd maxRewardedAd = presenter.outer.maxRewardedAd;
    }

    @Override
    public final void onAdHidden(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(@NonNull String str, @NonNull MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(@NonNull MaxAd maxAd) {
    }

    /**
     * Playback starts when the video completes: the served SDK tells it through onUserRewarded.
     */
    public final void onRewardedVideoCompleted(@NonNull MaxAd maxAd) {
        String type = this.type;
        Media media = this.media;
        CarouselAdapter.DownloadAdapter presenter = this.presenter;
        // An unknown type throws IllegalStateException and a null type throws
        // NullPointerException, both inside the SDK callback.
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

    /**
     * A no-op that none of this listener's callbacks call.
     */
    public final void onRewardedVideoStarted(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
        // The reward amount is ignored; only the media and type decide what plays.
        onRewardedVideoCompleted(maxAd);
    }
}
