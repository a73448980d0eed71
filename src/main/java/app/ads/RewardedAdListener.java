/*
 * Routes a dismissed rewarded ad to one of four playback methods on its
 * CarouselAdapter.DownloadAdapter owner, chosen by providerKey.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/**
 * Zenvovel rewarded ad listener for one media item. Content opens only on dismissal, because
 * onRewardedCompleted does nothing. A failed load or failed show opens nothing.
 */
public final class RewardedAdListener implements RewardedAd.Listener {
    public final CarouselAdapter.DownloadAdapter owner;
    /**
     * Must be "streaming", "anime", "movie" or "serie". Any other value is only detected at
     * dismissal, where it throws IllegalStateException.
     */
    public final String providerKey;
    public final Media media;

    /**
     * The argument order differs from the field order: media comes first and the presenter second.
     */
    public RewardedAdListener(Media media, CarouselAdapter.DownloadAdapter presenter, String providerKey) {
        owner = presenter;
        this.providerKey = providerKey;
        this.media = media;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // No reward check is made here, so for key "movie" playMovie(media) runs whenever the ad
        // closes.
        switch (providerKey) {
            case "streaming":
                owner.playStreaming(media);
                break;
            case "anime":
                owner.playAnime(media);
                break;
            case "movie":
                owner.playMovie(media);
                break;
            case "serie":
                owner.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + providerKey);
        }
        RewardedAd currentAd = owner.outer.zenvovelAd;
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
