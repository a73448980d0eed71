/*
 * Uses a Facebook Audience Network interstitial as a gate before a stream row plays. The ad object
 * given to the constructor is shown as soon as it loads, and the row's stream starts once the user
 * dismisses it. An error starts the stream only if playOnFailure is set. Display, click and
 * impression events take no action.
 */
package app.ads2;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.MediaSource2;

public final class FacebookInterstitialListener2 implements InterstitialAdListener
{
    public final Context context;
    public final MediaSource2 media;
    public final InterstitialAd ad;
    public final StreamListAdapter.StreamViewHolder host;
    public final int index;
    /** Set by StreamListAdapter's showAdThenPlay: its stream starts even when the ad fails. */
    public boolean playOnFailure;
	
    public FacebookInterstitialListener2(StreamListAdapter.StreamViewHolder host, InterstitialAd interstitialAd, MediaSource2 media, int index, Context context)
    {
        this.host = host;
        this.ad = interstitialAd;
        this.media = media;
        this.index = index;
        this.context = context;
    }
    @Override
    public final void onAdLoaded(Ad ad)
    {
        // Shows the ad stored at construction rather than the ad passed to this callback.
        this.ad.show();
    }
    @Override
    public final void onInterstitialDisplayed(Ad ad) { }
    @Override
    public final void onAdClicked(Ad ad) { }
    @Override
    public final void onLoggingImpression(Ad ad) { }
    /**
     * An error starts the stream directly when playOnFailure is set, so a failed ad does not
     * block that playback.
     */
    @Override
    public final void onError(Ad ad, AdError adError)
    {
        if (this.playOnFailure) {
            this.host.startStream(this.media, this.index, this.context);
        }
    }
    @Override
    public final void onInterstitialDismissed(Ad ad)
    {
        StreamListAdapter.StreamViewHolder holder = this.host;
        MediaSource2 mediaSource = this.media;
        int i = this.index;
        Context context = this.context;
        // Uses the same arguments as the error path, so on either path the row plays the media at
        // the index captured here.
        holder.startStream(mediaSource, i, context);
    }
}
