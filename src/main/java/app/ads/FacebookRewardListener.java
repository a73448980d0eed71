package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.galvotix.data.model.episode.LatestEpisodes;

/**
 * A Facebook interstitial in the rewarded slot of a latest episode: shown as soon as it loads, the
 * episode starts when the user dismisses it.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final CategoryAdapter.EpisodeActionsBuilder owner;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public FacebookRewardListener(CategoryAdapter.EpisodeActionsBuilder owner, InterstitialAd ad, LatestEpisodes episode) {
        this.owner = owner;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.startEpisode(episode);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
