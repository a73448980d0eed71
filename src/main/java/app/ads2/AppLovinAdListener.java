/*
 * Waits for an AppLovin MAX interstitial to be hidden, then plays the captured media through the
 * row that built the listener. Each constructor sets one of host and movieHost and leaves the
 * other null. A MovieListAdapter row loads its stream through loadStream, while a MediaAdapter row
 * plays through its adapter's playMedia. Every other ad event, including load and display
 * failures, is ignored, so the media plays only after a hidden event.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.galvotix.data.local.entity.Media;

public final class AppLovinAdListener implements MaxAdListener
{
    public final Media media;
    public final MediaAdapter.MediaViewHolder host;
	
    public AppLovinAdListener(MediaAdapter.MediaViewHolder host, Media media)
    {
        this.host = host;
        this.media = media;
        this.movieHost = null;
    }
    /** A row of the player's anime list (ClickActionListener): its media loads once the ad is hidden. */
    public final MovieListAdapter.MovieViewHolder movieHost;

    public AppLovinAdListener(MovieListAdapter.MovieViewHolder movieHost, Media media)
    {
        this.host = null;
        this.media = media;
        this.movieHost = movieHost;
    }
    @Override
    public final void onAdClicked(MaxAd maxAd) { }
    @Override
    public final void onAdLoaded(MaxAd maxAd) { }
    @Override
    public final void onAdDisplayed(MaxAd maxAd) { }
    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) { }
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) { }
    @Override
    public final void onAdHidden(MaxAd maxAd)
    {
        // movieHost is checked first because the MediaAdapter constructor leaves it null, while
        // the movie constructor leaves host null.
        if (movieHost != null) {
            MovieListAdapter.MovieViewHolder.loadStream(movieHost, media);
            return;
        }
        MediaAdapter.MediaViewHolder holder = this.host;
        Media _media = this.media;

		MediaAdapter.playMedia(holder.adapter, _media);
        MaxInterstitialAd interstitialAd = holder.adapter.interstitialAd;
    }
}
