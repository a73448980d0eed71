/*
 * Receives the result of loading an AdMob interstitial for one stream row. On success it shows the
 * ad over the player activity and attaches an AdMobFullScreenCallback, which starts the stream
 * when the ad is dismissed. On failure it starts the stream directly, but only if playOnFailure is
 * set. On both paths, the media, index and context captured at construction are the arguments
 * given to StreamViewHolder.startStream.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.model.MediaSource2;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback
{
    public final Context context;
    public final MediaSource2 media;
    public final StreamListAdapter.StreamViewHolder host;
    public final int index;
    /** Set by StreamListAdapter's showAdThenPlay: its stream starts even when the ad fails. */
    public boolean playOnFailure;
	
    public AdMobInterstitialLoadCallback(int index, Context context, MediaSource2 media, StreamListAdapter.StreamViewHolder host)
    {
        this.host = host;
        this.context = context;
        this.media = media;
        this.index = index;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd)
    {
        this.host.outer.getClass();
        // The context must be an EasyPlexMainPlayer, or this cast throws ClassCastException before
        // the ad is shown.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        // A failed load starts the stream only when playOnFailure is set.
        if (this.playOnFailure) {
            this.host.startStream(this.media, this.index, this.context);
        }
    }
}
