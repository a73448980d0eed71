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

    /** The featured slide's gate: the slide's media plays as type once the ad is dismissed. */
    public CarouselAdapter.DownloadAdapter slide;
    public String type;
    public com.galvotix.data.local.entity.Media media;

    public FacebookRewardListener(CarouselAdapter.DownloadAdapter slide, InterstitialAd ad, String type, com.galvotix.data.local.entity.Media media) {
        this(null, ad, null);
        this.slide = slide;
        this.type = type;
        this.media = media;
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
        if (slide != null) {
            slide.playAs(media, type);
            return;
        }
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
