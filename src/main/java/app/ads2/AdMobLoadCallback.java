/*
 * Handles an AdMob interstitial load for a MediaAdapter item. A loaded ad is shown over the
 * adapter's context, cast to EasyPlexMainPlayer, and is given a FullScreenCallback built from this
 * object, with its adapter and media. A failed load only reads the adapter, so nothing is played
 * from here.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback
{
    public final Media media;
    public final MediaAdapter adapter;
	
    public AdMobLoadCallback(MediaAdapter adapter, Media media)
    {
        this.adapter = adapter;
        this.media = media;
    }
    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd)
    {
        MediaAdapter adapter = this.adapter;
        Context context = adapter.context;
		
        interstitialAd.show((EasyPlexMainPlayer) context);
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this));
    }
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        this.adapter.getClass();
    }
}
